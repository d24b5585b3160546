/*
 * Shows the detail screen for one web-series season or episode. It reads the poster URLs, series
 * key, season path and episode number from the launching intent. It then posts them to the server,
 * filters the returned rows for that key and season, and fills the titles, episode strip, season
 * strip and play, download and trailer buttons from the matching rows. A 3-second CountDownTimer
 * re-sends the episode request until a non-null response cancels it. Below the details the screen
 * shows one of three things, chosen by shared-preference flags: a recommended grid built from the
 * cached web-series list, an auto-scrolling banner pager fed from the server, or a native ad.
 * Tapping an episode reloads the same activity in place through startEpisodeList, and the two
 * server buttons hand a URL to a player activity chosen by the row's activity code.
 */
package obbemex.informationall.phonedialer.Movies.WebSeries;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdViewAttributes;
import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.RejectedExecutionException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import obbemex.informationall.phonedialer.Adapter.AdlayoutPageAdapter;
import obbemex.informationall.phonedialer.Adapter.ShortListAdapter;
import obbemex.informationall.phonedialer.Lib.MyTouchListener;
import obbemex.informationall.phonedialer.Lib.RoundRectCornerImageView;
import obbemex.informationall.phonedialer.Movies.Download.InnerDownloadActivity;
import obbemex.informationall.phonedialer.Movies.Movie.Home.DetailActivity;
import obbemex.informationall.phonedialer.Movies.Movie.JustAdded.InfinitePagerAdapter;
import obbemex.informationall.phonedialer.Movies.Movie.JustAdded.InfiniteViewPager;
import obbemex.informationall.phonedialer.Movies.Movie.JustAdded.JustAddedMessages;
import obbemex.informationall.phonedialer.Movies.Player.DrivePlayer;
import obbemex.informationall.phonedialer.Movies.Player.TrailerPlayer;
import obbemex.informationall.phonedialer.Movies.Player.VideoPlayer;
import obbemex.informationall.phonedialer.Movies.Player.Youtube;
import obbemex.informationall.phonedialer.Network.NetworkError;
import obbemex.informationall.phonedialer.PlayerActivity;
import obbemex.informationall.phonedialer.R;
import obbemex.informationall.phonedialer.SplashActivity;

/**
 * Implements View.OnClickListener so that one onClick switch, keyed on view id, serves every
 * button that onCreate registers with "this".
 */
public class WebDetailActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Public static flags keep their values across activity instances for the life of the process,
     * so they are shared with any screen that reads them.
     */
    public static boolean MovieDataOnlineLoadFirstTime=true;
    public static boolean webSeriesDataOnlineLoadFirsTime=true;
    /**
     * Starts true and is set to false by getDataFromAllDataAndWebSeries after the first episode
     * list is applied; because it is static, a later instance of this screen sees false.
     */
    public static  boolean firstTimeLoadData=true;
    public static boolean allEpisodeListFlag=true;
    private SwipeRefreshLayout refreshLayout;
    private Handler handler;
    private Runnable runnable;
    private InfiniteViewPager viewPager;
    private PagerAdapter pageAdapter;
    /**
     * Static page index for the banner pager. AutoStartScroll advances it, AutoStopScroll moves it
     * back by one (never below 0) and onPageSelected records manual swipes. It survives across
     * instances, so a reopened screen resumes at the same banner.
     */
    private static int imagePosition;
    private String activity,catergory;
    /**
     * Episode rows of the current key and season, in server order. The episode strip's click
     * handler reads index position as episode position + 1.
     */
    private List<JustAddedMessages> episodeMessage;
    /**
     * Rows for the other seasons of the same key, excluding a season whose path is "Complete";
     * sortSeasonList orders them for the season strip.
     */
    private List<JustAddedMessages> seasonMessage;
    private static List<JustAddedMessages> allEpisodeList;
    /**
     * Display name built in getDataFromAllDataAndWebSeries. For key "X", path "S1" and episode "3"
     * it becomes "X Season-1 Episode 3". It is passed as movieName to the players and the download
     * screen, and it is used in the share text.
     */
    private String saveMovieName;
    /**
     * key names the series and is matched case-insensitively against each row's key. htmlFile
     * comes from the chosen row; it is the link target for sharing and identifies an entry in the
     * saved playlist.
     */
    private String key,htmlFile;
    /**
     * Season path that was last applied by getDataFromAllDataAndWebSeries. The players receive it
     * as "path".
     */
    private String savePath;
    /**
     * Held as text: "" means no episode was chosen, "Complete" means the whole season, and
     * anything else is a 1-based episode number compared with the count of matching rows.
     */
    private String episodeNo;
    private TextView movieText, episodeText, languageText, ratingText, catergoryText, episodeNameText, seasonText,seasonNameText;
    private ImageView imageView;
    private ImageView downloadButton, saveGreyButton, saveBlueButton, likeGreyButton, likeBlueButton;
    /**
     * Server rows use the literal "FALSE" to mark a missing URL. The server buttons show a toast
     * for "FALSE" instead of playing, and the trailer button is hidden when directLinkSecond is
     * "FALSE".
     */
    private String horizontalImage, horizontalPoster, verticalImage, videoUrl,downloadUrlFirst,downloadUrlSecond,directLinkFirst,directLinkSecond;
    private String videoUrlSecond;
    private String driveHorizontalImage, driveHorizontalPoster, driveVerticalImage;
    private RoundRectCornerImageView verticalImageView;
    private LinearLayout bottomLayout;
    private TableLayout detailListLayout;

    private String path;
    private ProgressBar movieProgressBar;
    private LinearLayout buttonLayout;
    /**
     * Firebase listeners are kept in fields so that their own callbacks can pass them to
     * removeEventListener, which turns a value listener into a one-shot read.
     */
    private ValueEventListener refListener, refDeleteListener;

    private RelativeLayout likeLayout, crossButton,playButton;
    private RelativeLayout trailerButton;
    private RelativeLayout loadingLayout;
    private ProgressDialog progressBar;
    private LinearLayoutManager episodeLayoutManager;
    private RecyclerView episodeList, seasonList, recomendedList;
    private RelativeLayout facebookBannerLayout;
    private com.facebook.ads.InterstitialAd interstitialAd;
    private InterstitialAd FirstInterstitialAd;
    private InterstitialAdListener interstitialAdListener;
    private RelativeLayout playerServerLayout;
    /**
     * Read from the "recentBackFlag" extra with default 1. Value 5 makes onBackPressed open
     * PlayerActivity instead of returning to the previous screen.
     */
    private int homeBackFlag;
    private RecyclerView.Adapter adapter;
    /**
     * loadDataTimer stops the pull-to-refresh spinner after 10 s if no data arrives.
     * webSeriesEpisodeCountTimer re-sends the episode request every 3 s until a response arrives.
     */
    private CountDownTimer loadDataTimer,webSeriesEpisodeCountTimer;
    private RelativeLayout scrollUpImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //No Status bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The no-title feature and the fullscreen flag are set before any content view is added;
        // requestWindowFeature must come before setContentView or the platform rejects it.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        try {
            // Called from onCreate on the main thread, runOnUiThread runs the Runnable at once, so
            // the layout is inflated before the findViewById calls below. If inflation runs out of
            // memory, the error is only printed and the later lookups return null.
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setContentView(R.layout.activity_web_detail);
                }
            });
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        //Loadind layout
        try {
            // The loading overlay stays visible until recommenderList or getRandomList hides it,
            // whichever of its branches runs.
            loadingLayout = findViewById(R.id.loadingBarLayout);
            loadingLayout.setVisibility(View.VISIBLE);
            likeLayout = findViewById(R.id.likelayout);
            crossButton = findViewById(R.id.crossButton);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        // The widgets below are looked up once and kept in fields, because the network callbacks
        // later change their text and visibility.
        trailerButton = findViewById(R.id.trailerButton);
        refreshLayout = findViewById(R.id.refreshPage);
        buttonLayout = findViewById(R.id.buttonLayout);
        imageView = findViewById(R.id.BlurImageView);
        playButton = findViewById(R.id.playLayout);
        movieText = findViewById(R.id.nameText);
        episodeText = findViewById(R.id.episodeTxt);
        seasonText = findViewById(R.id.seasonTxt);
        //episode name & season text
        episodeNameText = findViewById(R.id.episodeText);
        seasonNameText=findViewById(R.id.seasonText);
        languageText = findViewById(R.id.languageText);
        ratingText = findViewById(R.id.ratingText);
        catergoryText = findViewById(R.id.catergoryText);
        verticalImageView = findViewById(R.id.verticalPoster);
        downloadButton = findViewById(R.id.downloadIcon);
        detailListLayout = findViewById(R.id.detailListLayout);
        //Progess bar color changes
        movieProgressBar = findViewById(R.id.movieNameProgresBar);
        // Tints the indeterminate spinner with the white_light color using MULTIPLY, then shows
        // it. getDataFromAllDataAndWebSeries hides it once the rows arrive.
        movieProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.white_light),
                PorterDuff.Mode.MULTIPLY);
        movieProgressBar.setVisibility(View.VISIBLE);
        //Hide until data loads
        downloadButton.setVisibility(View.GONE);
        // Action buttons, the trailer, the details table and the episode and season labels stay
        // hidden until getDataFromAllDataAndWebSeries has rows to fill them with.
        buttonLayout.setVisibility(View.GONE);
        trailerButton.setVisibility(View.GONE);
        //gone layout
        detailListLayout.setVisibility(View.GONE);
        episodeText.setVisibility(View.GONE);
        seasonText.setVisibility(View.GONE);
        //button list layout
        LinearLayout downloadLayout = findViewById(R.id.downloadLayout);//Linear layout
        saveGreyButton = findViewById(R.id.savegrey);
        saveBlueButton = findViewById(R.id.saveblue);
        ImageView shareButton = findViewById(R.id.shareButton);
        likeGreyButton = findViewById(R.id.likegrey);
        likeBlueButton = findViewById(R.id.likeblue);
        //Button Onclick
        saveGreyButton.setOnClickListener(this);
        // All of these buttons go to the single onClick switch below. The server buttons and the
        // scroll-up image are wired further down.
        saveBlueButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        likeGreyButton.setOnClickListener(this);
        likeBlueButton.setOnClickListener(this);
        imageView.setOnClickListener(this);
        playButton.setOnClickListener(this);
        crossButton.setOnClickListener(this);
        likeLayout.setOnClickListener(this);
        downloadButton.setOnClickListener(this);
        trailerButton.setOnClickListener(this);

        // Horizontal strip of episodes. Nested scrolling is off so it does not fight the outer
        // NestedScrollView.
        episodeList = findViewById(R.id.episodeList);//Horizontal Recyclerview List
        episodeList.setHasFixedSize(true);
        episodeList.setNestedScrollingEnabled(false);//Scrool falsed
        // The manager is kept in a field because getDataFromAllDataAndWebSeries scrolls it to the
        // current episode after the adapter is set.
        episodeLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);//Layout Layoutmanager
        episodeList.setLayoutManager(episodeLayoutManager);
        // Auto-measure is turned off on all three list managers, together with setHasFixedSize.
        episodeLayoutManager.setAutoMeasureEnabled(false);
        episodeLayoutManager.setSmoothScrollbarEnabled(true);

        // Horizontal strip of the series' other seasons, filled by sortSeasonList.
        seasonList = findViewById(R.id.seasonList);//horizontal recyclerview List
        seasonList.setHasFixedSize(true);
        seasonList.setNestedScrollingEnabled(false);//Scrool falsed
        LinearLayoutManager seasonLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);//horizontal Layoutmanager
        seasonList.setLayoutManager(seasonLayoutManager);
        seasonLayoutManager.setAutoMeasureEnabled(false);
        seasonLayoutManager.setSmoothScrollbarEnabled(true);

        // Three-column grid for the recommended list, filled by getRandomList.
        recomendedList = findViewById(R.id.recommenderList);//grid recyclerview List
        recomendedList.setHasFixedSize(true);
        recomendedList.setNestedScrollingEnabled(false);//scroll disable
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 3);//Grid view Layoutmanager
        recomendedList.setLayoutManager(layoutManager);
        layoutManager.setAutoMeasureEnabled(false);
        ((GridLayoutManager) layoutManager).setSmoothScrollbarEnabled(true);
        //facebook banner layout
        facebookBannerLayout = findViewById(R.id.banner_container_layout);
        // Native-ad container, hidden until recommenderList takes its native-ad branch.
        facebookBannerLayout.setVisibility(View.GONE);
        //Image layout
        viewPager = findViewById(R.id.viewPager);//Viewpager for show image
        // Pager that shows the server-fed banner images; showImageAdapter sets its adapter and
        // AutoStartScroll pages it.
        viewPager.setClipToPadding(true);
        viewPager.setPageMargin(5);
        viewPager.setPadding(5, 0, 5, 0);
        viewPager.setScrollDurationFactor(3);
        //**************************BANNER AD********************************************************
        AdRequest adRequestBanner = new AdRequest.Builder().build();
        // The AdMob banner is requested once per creation of the screen.
        AdView mAdViewBanner = findViewById(R.id.adView);
        mAdViewBanner.loadAd(adRequestBanner);
        //***************************************************************************
        //Database link fetch
        try {
            // The legacy Firebase client needs an Android context before any Firebase reference is
            // built; the playlist methods below create such references.
            Firebase.setAndroidContext(this);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        //Default loading
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh shows the spinner and starts a 10-second timer that clears it. A
                // successful response clears the spinner sooner and cancels this timer.
                refreshLayout.setRefreshing(true);
                loadDataTimer = new CountDownTimer(10000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                    }

                    @Override
                    public void onFinish() {
                        refreshLayout.setRefreshing(false);
                    }
                };
                loadDataTimer.start();
                // The old retry timer is cancelled before a new one replaces it. Otherwise the old
                // one would keep firing requests with nothing able to cancel it.
                if (webSeriesEpisodeCountTimer != null) {
                    webSeriesEpisodeCountTimer.cancel();
                }
                //Retry episode list if it is not loaded in time
                webSeriesEpisodeCountTimer= new CountDownTimer(3000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                    }
                    @Override
                    public void onFinish() {
                        // Each expiry sends another request, and getWebSeriesEpisodeList starts
                        // this same timer again, so requests repeat about every 3 seconds until
                        // onPostExecute gets a non-null response and cancels it.
                        getWebSeriesEpisodeList();
                    }
                };
                // Sends the first request at once; the timer above only covers retries.
                getWebSeriesEpisodeList();
            }
        });
        // Color of the refresh spinner.
        refreshLayout.setColorScheme(R.color.holo_light_primary);//Refresh layout loading Color
        //facebook Interstials ad
        interstitialAd = new com.facebook.ads.InterstitialAd(this, "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID");
        // The AdMob interstitial unit id is cached in preferences. If it is missing,
        // getMysqlAdmobId copies the ids from SplashActivity.mixList into preferences and creates
        // and loads the ad right away.
        String id = getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE).getString("admobinterstitialId", null);
        //getting All Interstials Id
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        // With a cached id the ad object is created but not loaded here; FirstadManage attaches
        // the listener that shows it once it loads.
        if (id != null) {
            FirstInterstitialAd = new InterstitialAd(this);
            FirstInterstitialAd.setAdUnitId(id);
        } else {
            try {
                getMysqlAdmobId();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
        //Coordinate layout Touch Listener
        CoordinatorLayout firstRelativeLayout = findViewById(R.id.firstRootLayout);
        // Any touch on the root closes the server picker and restores the cross and play buttons.
        // Returning true consumes the event.
        firstRelativeLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if( playerServerLayout.getVisibility() == View.VISIBLE) {
                    playerServerLayout.setVisibility(View.GONE);
                    crossButton.setVisibility(View.VISIBLE);
                    playButton.setVisibility(View.VISIBLE);
                }
                return true;
            }
        });
        //player server select layout
        playerServerLayout=findViewById(R.id.playerServerLayout);//Play Server Selection
        // The server picker stays hidden until the play layout or the poster image is tapped;
        // almost every other interaction closes it again.
        playerServerLayout.setVisibility(View.GONE);//Gone this layout
        // button1 plays videoUrl and button2 plays videoUrlSecond; both go through onClick.
        Button button1=findViewById(R.id.button1);//Server one Button
        Button button2=findViewById(R.id.button2);//Server Two Button
        button1.setOnClickListener(this);
        button2.setOnClickListener(this);
        //Scrool up image layout
        scrollUpImage=findViewById(R.id.scrollUpImage);//scrool image Click Layout
        // The scroll-up button is shown only by the app-bar offset listener below.
        scrollUpImage.setVisibility(View.GONE);//Gone this layout
        //NestedScrollView
        NestedScrollView nestedScrollView=findViewById(R.id.nestedScrollView);//NestedScroolList Initilized
        // Asking the parent to focus the scroll view, together with fullScroll and scrollTo, opens
        // the content at its top.
        nestedScrollView.getParent().requestChildFocus(nestedScrollView,nestedScrollView);
        nestedScrollView.setNestedScrollingEnabled(true);//Nesterd scrool View Enable
        nestedScrollView.setSmoothScrollingEnabled(true);//Smooth scrool Enable
        nestedScrollView.fullScroll(ScrollView.FOCUS_UP);//Full Top scroll
        nestedScrollView.scrollTo(0, 0);//Scroll to top
        //Scroll Change Listener
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Scrolling the details also closes the server picker.
                if( playerServerLayout.getVisibility() == View.VISIBLE) {//If player layout is visible
                    playerServerLayout.setVisibility(View.GONE);
                    crossButton.setVisibility(View.VISIBLE);
                    playButton.setVisibility(View.VISIBLE);
                }
            }
        });
        //sPPBARLAYOUT
        AppBarLayout appBarLayout=findViewById(R.id.appBarLayout);
        // bottomLayout becomes visible in getDataFromAllDataAndWebSeries and is hidden again by
        // startEpisodeList while a new episode loads.
        bottomLayout=findViewById(R.id.bottomLayout);//Bottom SCrool up layout
        //gone this layout
        bottomLayout.setVisibility(View.GONE);
        //Scroll Up Image
        scrollUpImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing scrollImageView makes the next fully collapsed callback skip showing
                // the button while setting the flag back to true. So after a tap, the button
                // reappears only on a later collapse.
                scrollImageView=false;
                // Both an instant and a smooth scroll to the top are issued, and the app bar is
                // expanded, so the header comes back into view.
                nestedScrollView.scrollTo(0, 0);
                nestedScrollView.smoothScrollTo(0, 0);
                appBarLayout.setExpanded(true,true);
                scrollUpImage.setVisibility(View.GONE);
            }
        });
        // verticalOffset is 0 when the app bar is expanded and -totalScrollRange when it is fully
        // collapsed. For example, with range 600 and offset -600, 600 - 600 == 0 marks the
        // collapsed state.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener()
        {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (Math.abs(verticalOffset)-appBarLayout.getTotalScrollRange() == 0)
                {
                    // The scroll-up button is considered only when suggestionListShowOrNot is the
                    // text "true", the same flag that makes recommenderList show the recommended
                    // grid.
                    if (!getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE).getString("suggestionListShowOrNot", "").isEmpty() && getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE).getString("suggestionListShowOrNot", "").equals("true")) {
                        if (Math.abs(verticalOffset)-appBarLayout.getTotalScrollRange() == 0) {
                            if (scrollImageView) {
                                scrollUpImage.setVisibility(View.VISIBLE);
                            }
                            scrollImageView = true;
                        } else {
                            scrollUpImage.setVisibility(View.GONE);
                        }
                    }
                }

            }
        });
        // Touches on the bottom area close the server picker the same way the root does, and are
        // consumed.
        bottomLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if( playerServerLayout.getVisibility() == View.VISIBLE) {
                    playerServerLayout.setVisibility(View.GONE);
                    crossButton.setVisibility(View.VISIBLE);
                    playButton.setVisibility(View.VISIBLE);
                }
                return true;
            }
        });
        //Expanded
        appBarLayout.setExpanded(true);
        // Without extras, no fields are filled and no request is scheduled, so the loading overlay
        // stays up.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            try {
                // A null "flag" makes requireNonNull throw. The catch at the end of this block
                // swallows it, so neither branch runs and the poster loads are skipped too. Flag
                // "0" carries the full set of playback and download URLs; any other flag carries
                // only images, key, episode and season.
                if (Objects.requireNonNull(b.getString("flag")).equalsIgnoreCase("0")) {
                    horizontalPoster = b.getString("url", "");
                    driveHorizontalPoster = b.getString("DriveUrl", "");
                    verticalImage = b.getString("verticalImage", "");
                    driveVerticalImage = b.getString("driveVerticalImage", "");
                    key = b.getString("key", "");
                    episodeNo = b.getString("episodeNo", "");
                    activity = b.getString("activity", "");
                    videoUrl = b.getString("videoUrl", "");
                    videoUrlSecond = b.getString("urlSecond", "");
                    downloadUrlFirst=b.getString("downloadUrlFirst","");
                    downloadUrlSecond=b.getString("downloadUrlSecond","");
                    directLinkFirst=b.getString("directLinkFirst","");
                    directLinkSecond=b.getString("directLinkSecond","");
                    // Defaults to 1 when absent. Only 5 changes the back behaviour.
                    homeBackFlag=b.getInt("recentBackFlag",1);
                    // Season path such as "S1". It is sent as "season" to the server and matched
                    // against each row's path.
                    path = b.getString("path", "");
                    //Start WebSeries list
                    //Delay List
                    //getWebSeriesEpisodeList
                    new Handler().postDelayed(new Runnable() {
                        // After a 100 ms delay, getInnerKey starts the episode request with its
                        // retry timer and recommenderList fills the lower section.
                        @Override
                        public void run() {
                            if (firstTimeLoadData) {
                                getInnerKey();//getWebSeriesEpisodeList
                                recommenderList();//RECOMEND LIST
                            } else {
                                getInnerKey();//getWebSeriesEpisodeList
                                recommenderList();//RECOMEND LIST
                            }
                        }
                    }, 100);
                } else {
                    // Cleared to "", so until the server rows arrive the server buttons pass "" to
                    // playVideo. activity is also unset on this branch, so playVideo does nothing
                    // yet.
                    videoUrl = "";
                    videoUrlSecond = "";
                    horizontalPoster = b.getString("url", "");
                    driveHorizontalPoster = b.getString("DriveUrl", "");
                    verticalImage = b.getString("verticalImage", "");
                    driveVerticalImage = b.getString("driveVerticalImage", "");
                    key = b.getString("key", "");
                    episodeNo = b.getString("episodeNo", "");
                    // This branch reads the season from the "season" extra rather than "path".
                    path = b.getString("season", "");
                    homeBackFlag=b.getInt("recentBackFlag",1);
                    //getWebSeriesEpisodeList
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (firstTimeLoadData) {
                                getInnerKey();//getWebSeriesEpisodeList
                                recommenderList();//Reccomend list
                            } else {
                                getInnerKey();//getWebSeriesEpisodeList
                                recommenderList();//reccomend lsit
                            }
                        }
                    }, 100);

                }
                //Drive Image Glide Library
                try {
                    // Loads the blurred header from the drive URL with Glide. When that fails,
                    // Picasso loads the plain URL at 400x400 with a bundled placeholder, but only
                    // if horizontalPoster is non-empty. Returning true from onLoadFailed tells
                    // Glide the failure is handled, so it does not apply its own error image.
                    // Returning false from onResourceReady lets Glide set the image.
                    Glide.with(this)
                            .load(driveHorizontalPoster).apply(new RequestOptions())
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    //HORIZONTAL IMAGE
                                    if (!horizontalPoster.isEmpty()) {
                                        try {
                                            //Picasso Image Library
                                            Picasso.get().load(horizontalPoster)
                                                    .error(R.drawable.banner_hoirzontal_image)
                                                    .resize(400, 400)
                                                    .placeholder(R.drawable.banner_hoirzontal_image)
                                                    .into(imageView);
                                        } catch (IllegalArgumentException | NullPointerException e1) {
                                            e1.printStackTrace();
                                        }
                                    }
                                    return true;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    return false;
                                }
                            }).into(imageView);
                } catch (IllegalArgumentException | NullPointerException e1) {
                    e1.printStackTrace();
                }
                //Drive Glide Image Load
                try {
                    // Same Glide-then-Picasso fallback for the vertical poster, at 200x200 with a
                    // different bundled image.
                    Glide.with(this).load(driveVerticalImage)
                            .apply(new RequestOptions())
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    //Vertical Image
                                    if (!verticalImage.isEmpty()) {
                                        try {
                                            Picasso.get().load(verticalImage)
                                                    .error(R.drawable.bannerimage)
                                                    .resize(200, 200)
                                                    .placeholder(R.drawable.bannerimage)
                                                    .into(verticalImageView);
                                        } catch (IllegalArgumentException | NullPointerException e1) {
                                            e1.printStackTrace();
                                        }
                                    }
                                    return true;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    return false;
                                }
                            }).into(verticalImageView);
                } catch (IllegalArgumentException | NullPointerException e) {
                    e.printStackTrace();
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * downloadActivityFlag is set by a download tap and read in the AdMob onAdClosed callback,
     * which then opens the download screen. scrollImageView gates the scroll-up button.
     */
    private boolean downloadActivityFlag=false,scrollImageView=true;
    /**
     * Network helper: checkInternet runs on start, cancelDailogBox on pause and ondestory on stop.
     */
    private final NetworkError internetCheck=new NetworkError();
    @Override
    protected void onStart() {
        super.onStart();
        //Check Network Connected Or Not
        internetCheck.checkInternet(this);
        // Reset on every start, so returning from another screen does not reopen the download
        // screen when an interstitial later closes.
        downloadActivityFlag=false;
        // Closes a server picker left open before the screen was stopped.
        if( playerServerLayout.getVisibility() == View.VISIBLE) {//player layout is Visible
            playerServerLayout.setVisibility(View.GONE);//gone this layout
            crossButton.setVisibility(View.VISIBLE);//Visible this layout
            playButton.setVisibility(View.VISIBLE);//Visible this layout
        }
        // Listeners must exist before adCountLogic loads the Facebook ad, because loadAd is passed
        // interstitialAdListener.
        FirstadManage();//Set up interstitial ad listeners
        // Each start counts as one view toward the shared interstitial counter.
        adCountLogic();//AdCOunt
        // Tapping an episode in the strip reloads this screen for that episode; the swipe
        // callbacks do nothing.
        episodeList.addOnItemTouchListener(new MyTouchListener(this, episodeList, new MyTouchListener.OnTouchActionListener() {
            @Override
            public void onLeftSwipe(View view, int position) {

            }

            @Override
            public void onRightSwipe(View view, int position) {

            }
            @Override
            public void onClick(View view, int position) {
                if (position >= 0) {
                    try {
                        int j = 0;
                        try {
                            // episodeNo "" or "Complete" fails to parse and leaves j at 0, so any
                            // tapped episode is loaded.
                            j = Integer.parseInt(episodeNo);
                        } catch (NumberFormatException | StringIndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                        if (j >= 0) {
                            // k is the 1-based episode of the tapped position. Tapping the episode
                            // already shown does nothing: with episodeNo "3", a tap at position 2
                            // gives k = 3 and is ignored.
                            int k = position + 1;
                            if (j != k) {
                                JustAddedMessages dataMessages = episodeMessage.get(position);
                                if (dataMessages != null) {
                                    // The row's drive horizontal image is passed as the second
                                    // argument, which startEpisodeList stores in
                                    // driveHorizontalPoster for the header.
                                    String horizontalPhoto = dataMessages.getImageUrlHorizontal();
                                    String videoImage = dataMessages.getDriveImageUrlHorizontal();
                                    String key = dataMessages.getKey();
                                    String path = dataMessages.getPath();
                                    // The new episode number is passed as text so later
                                    // comparisons with the counted rows match.
                                    String episodeNo = Integer.toString(k);
                                    startEpisodeList(horizontalPhoto, videoImage, key, path, episodeNo);
                                }
                            }
                        }
                    } catch (NullPointerException | ArrayIndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                }
            }
        }));
    }

    @Override
    protected void onResume() {
        super.onResume();
        //Activity Up to Down Animation
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //Dismiss network dialog
        internetCheck.cancelDailogBox();
    }

    @Override
    protected void onStop() {
        // The network helper is released before the banner auto-scroll stops.
        internetCheck.ondestory(this);
        try {
            // Stops the banner auto-scroll while the screen is not visible. super.onStop is called
            // on both paths, so the lifecycle call is made even if AutoStopScroll throws
            // IllegalArgumentException.
            AutoStopScroll();
            super.onStop();
        } catch (IllegalArgumentException e) {
            super.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (interstitialAd != null) {
            // Releases the Facebook interstitial.
            interstitialAd.destroy();
        }
        if (webSeriesEpisodeCountTimer != null) {
            // Cancels the retry timer so that no episode requests fire after the screen is gone.
            webSeriesEpisodeCountTimer.cancel();
            webSeriesEpisodeCountTimer = null;
        }
    }

    @Override
    public void onBackPressed() {
        // With flag 5, PlayerActivity is opened with CLEAR_TOP and this screen finishes; any other
        // value uses the default back behaviour. The slide-down transition is applied on both
        // paths.
        if (homeBackFlag == 5) {//back flag 5 starts the home screen activity again
            Intent i = new Intent(this, PlayerActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            finish();
        } else {//Go back this time
            super.onBackPressed();
        }
        overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down);//Activity animation
    }

    /**
     * DetailActivity.AdCounter is a static counter shared with the movie detail screen. Every
     * third increment resets it and loads the Facebook interstitial: for example 2 -> 3 loads and
     * resets to 0, then 0 -> 1 and 1 -> 2 do nothing.
     */
    private void adCountLogic() {
        DetailActivity.AdCounter = DetailActivity.AdCounter + 1;
        if (DetailActivity.AdCounter == 3) {
            DetailActivity.AdCounter = 0;//Reset AdCounter
            //facebook Intersials AD
            if (interstitialAd != null) {
                try {
                    // The ad is shown from onAdLoaded of interstitialAdListener, which
                    // FirstadManage assigns. Load errors from bad arguments or state are printed
                    // and skipped.
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
                } catch (IllegalArgumentException | IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Attaches the AdMob listener, which shows the ad as soon as it loads. When it closes after a
     * download tap, it opens the download screen with the same extras the download button uses. It
     * also builds the Facebook listener, which shows that ad on load.
     */
    private void FirstadManage() {
        if (FirstInterstitialAd != null) {
            try {
                FirstInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        // Shows as soon as the ad arrives, so the ad appears whenever a load
                        // started by getMysqlAdmobId completes.
                        FirstInterstitialAd.show();//show admob Interstials
                    }
                    @Override
                    public void onAdFailedToLoad(int i) {
                    }
                    @Override
                    public void onAdOpened() {
                    }

                    @Override
                    public void onAdLeftApplication() {
                    }
                    @Override
                    public void onAdClosed() {
                        // Only a download tap sets this flag, so closing an ad that appeared for
                        // any other reason opens nothing.
                        if(downloadActivityFlag)
                        {
                            // Extras mirror the download button's intent in onClick, including the
                            // "path" field rather than savePath.
                            Intent i = new Intent(WebDetailActivity.this, InnerDownloadActivity.class);
                            i.putExtra("activity",activity);
                            i.putExtra("videoUrl", videoUrl);
                            i.putExtra("movieName", saveMovieName);
                            i.putExtra("key", key);
                            i.putExtra("path", path);
                            i.putExtra("imageHorizontalPoster", horizontalImage);
                            i.putExtra("imageVericalPoster", verticalImage);
                            i.putExtra("driveImageHorizontalPoster", driveHorizontalImage);
                            i.putExtra("driveImageVerticalPoster", driveVerticalImage);
                            i.putExtra("Catergory", catergory);
                            i.putExtra("rating", "false");
                            i.putExtra("Industry", "webSeries");
                            i.putExtra("latestCatergory", "false");
                            i.putExtra("latest", "false");
                            i.putExtra("htmlFile", htmlFile);
                            i.putExtra("videoUrlSecond",videoUrlSecond);
                            i.putExtra("downloadUrlFirst",downloadUrlFirst);
                            i.putExtra("downloadUrlSecond",downloadUrlSecond);
                            i.putExtra("directLinkFirst",directLinkFirst);
                            i.putExtra("directLinkSecond",directLinkSecond);
                            i.putExtra("activity",activity);
                            startActivity(i);//Open THIS ACTIVITY
                        }
                    }
                });
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
        /************Facebook********/
        if (interstitialAd != null) {
            // Kept in a field because adCountLogic passes it to the load configuration.
            interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }
                @Override
                public void onInterstitialDismissed(Ad ad) {
                }
                @Override
                public void onError(Ad ad, AdError adError) {
                }
                @Override
                public void onAdLoaded(Ad ad) {
                    // Shows as soon as the ad arrives; display, dismiss and error events are
                    // ignored.
                    interstitialAd.show();//Shows Facebook Intersails ad

                }
                @Override
                public void onAdClicked(Ad ad) {
                }
                @Override
                public void onLoggingImpression(Ad ad) {
                }
            };
        }
    }
    /**
     * Copies the AdMob ids from SplashActivity.mixList into preferences so the next creation finds
     * "admobinterstitialId". It also sets the static banner id and creates and loads the
     * interstitial right away. A null mixList throws NullPointerException, which is printed,
     * leaving FirstInterstitialAd unset.
     */
    private void getMysqlAdmobId() {
        try {
            //getADMOBId
            String ADMOB_INTERSTITIAL_ID = SplashActivity.mixList.getAdmobInterstitialid();
            String ADMOB_VIDEO_ID = SplashActivity.mixList.getAdmobVideoid();
            String APPODEAL_ID = SplashActivity.mixList.getAdmobAppodealid();
            String ADMOB_BANNER_ID = SplashActivity.mixList.getAdmobBannerid();
            String ADMOB_NATIVE_ID = SplashActivity.mixList.getAdmobNativeid();
            SharedPreferences preferences = getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("admobinterstitialId", ADMOB_INTERSTITIAL_ID);
            editor.putString("admobvideoId", ADMOB_VIDEO_ID);
            editor.putString("appodealld", APPODEAL_ID);
            editor.putString("bannerId", ADMOB_BANNER_ID);
            editor.putString("nativeId", ADMOB_NATIVE_ID);
            editor.apply();
            SplashActivity.ADMOB_BANNER_ID = ADMOB_BANNER_ID;
            FirstInterstitialAd = new InterstitialAd(this);
            FirstInterstitialAd.setAdUnitId(ADMOB_INTERSTITIAL_ID);
            // This load runs during onCreate, before FirstadManage attaches a listener in onStart;
            // a listener attached before the load completes still gets onAdLoaded.
            FirstInterstitialAd.loadAd(new AdRequest.Builder().build());
            // Counts this view toward the Facebook interstitial as well.
            adCountLogic();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /*********************************************************START EPSIODE LAYOUT************************************************/
    private void startEpisodeList(String horizontalImage, String driveHorizontalPoster, String key, String path, String episodeNo) {
        // Shows the spinner and hides the bottom section while the new episode's rows are fetched.
        movieProgressBar.setVisibility(View.VISIBLE);
        bottomLayout.setVisibility(View.GONE);
        // The fields are replaced first because getWebSeriesEpisodeList reads key and path from
        // the fields on its background thread, and getDataFromAllDataAndWebSeries reads episodeNo.
        this.horizontalImage = horizontalImage;
        this.driveHorizontalPoster = driveHorizontalPoster;
        this.key = key;
        this.path = path;
        this.episodeNo = episodeNo;
        //Drive Image Glide Library
        try {
            // Reloads the header with the new drive image using the same Glide-then-Picasso
            // fallback as onCreate.
            Glide.with(this)
                    .load(this.driveHorizontalPoster).apply(new RequestOptions())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            //HORIZONTAL IMAGE
                            if (!horizontalPoster.isEmpty()) {
                                try {
                                    Picasso.get().load(horizontalPoster)
                                            .error(R.drawable.banner_hoirzontal_image)
                                            .resize(400, 400)
                                            .placeholder(R.drawable.banner_hoirzontal_image)
                                            .into(imageView);
                                } catch (IllegalArgumentException | NullPointerException e1) {
                                    e1.printStackTrace();
                                }
                            }
                            return true;
                        }
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    }).into(imageView);
        } catch (IllegalArgumentException | NullPointerException e1) {
            e1.printStackTrace();
        }

        //Episode Start List
        if (firstTimeLoadData) {

            //After 200 ms start episode List
            new Handler().postDelayed(new Runnable() {
                // After 200 ms, the request with retry timer and the lower section are started
                // again for the new key and season.
                @Override
                public void run() {
                    getInnerKey();//getWebSeriesEpisodeList
                    recommenderList();//Reccomend Layout
                }
            }, 200);

        } else {
            //After 200 ms start episode List
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getInnerKey();//getWebSeriesEpisodeList
                    recommenderList();//reccomend layout
                }
            }, 200);
        }
    }

    //******************************************************RECOMEND LAYOUT**************************************************************************
    private void recommenderList() {
        // Decides the lower section from preferences. suggestionListShowOrNot "true" gives the
        // recommended grid. Otherwise adLayoutShowOrNot "true" gives the banner pager, and any
        // other value gives the native ad.
        RelativeLayout ownBannerLayout = (RelativeLayout) findViewById(R.id.ownBannerLayout);
        ownBannerLayout.setVisibility(View.GONE);
        //Recomender List
        TextView recommenderText = (TextView) findViewById(R.id.recemenderListText);
        //video Suggetion list
        SharedPreferences preference = getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE);//List get
        // A missing key reads as "", which is neither "true" branch, so the lower section falls
        // through to the native ad.
        String recommender = preference.getString("suggestionListShowOrNot", "");//
        if (recommender != null) {
            if (recommender.equals("true")) {
                //gone facebook ad layout
                facebookBannerLayout.setVisibility(View.GONE);
                recommenderText.setVisibility(View.VISIBLE);
                recomendedList.setVisibility(View.VISIBLE);
                //online
                Gson gson = new Gson();
                Type type = new TypeToken<List<JustAddedMessages>>() {
                }.getType();
                // Reads the cached web-series list from preferences; a missing cache gives a null
                // list and leaves the grid empty and the loading overlay visible.
                List<JustAddedMessages> list = gson.fromJson(preference.getString("webSeriesList", null), type);//Get MovieList from cahce(First time)
                if (list != null) {
                    try {
                        if (list.size() > 0) {
                            List<JustAddedMessages> unViewedList = new ArrayList<>();
                            // Takes only the leading rows whose activity is "FALSE" and stops at
                            // the first row that is not. For example, activities FALSE, FALSE, 1,
                            // FALSE give two rows.
                            for (int i = 0; i < list.size(); i++) {
                                //Find Unviewed Movies and Webseries
                                if (list.get(i).getActivity().equalsIgnoreCase("FALSE")) {
                                    unViewedList.add(list.get(i));//Add value in unviewed List
                                } else {//Break this condition
                                    break;
                                }
                            }
                            //Random list for Recommended List
                            getRandomList(unViewedList);
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                //Get Admob id Shows Or not
                String recommender1 = preference.getString("adLayoutShowOrNot", "");
                if (recommender1 != null) {
                    if (recommender1.equalsIgnoreCase("true")) {
                        //gone facebook ad layout
                        facebookBannerLayout.setVisibility(View.GONE);
                        ownBannerLayout.setVisibility(View.VISIBLE);
                        recommenderText.setVisibility(View.GONE);
                        recomendedList.setVisibility(View.GONE);
                        // No list needs to load in this branch, so the overlay is hidden and the
                        // refresh timer is cancelled at once.
                        loadingLayout.setVisibility(View.GONE);
                        if (loadDataTimer != null) {
                            loadDataTimer.cancel();
                        }
                        // Shows cached banners, or fetches them first when the cache is empty.
                        adShowinLayout();////User Can swipe layout
                    } else {//False User Can show native ad
                        try {
                            //gone althier Layout
                            ownBannerLayout.setVisibility(View.GONE);
                            facebookBannerLayout.setVisibility(View.VISIBLE);
                            recommenderText.setVisibility(View.GONE);
                            recomendedList.setVisibility(View.GONE);
                            try {
                                // 500 dp in pixels, used as the native-ad container height.
                                int pixel = dpToPx();
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT, pixel);
                                // The container gets LinearLayout parameters with a 30-pixel top
                                // margin.
                                layoutParams.setMargins(0, 30, 0, 0);
                                facebookBannerLayout.setLayoutParams(layoutParams);
                            } catch (ClassCastException e) {
                                e.printStackTrace();
                            }
                            loadingLayout.setVisibility(View.GONE);
                            if (loadDataTimer != null) {
                                loadDataTimer.cancel();
                            }
                            //Facebook Native Ad
                            //**************************************FACEBOOK NATIVE ADD ************************************************************

                            //Ad Container
                            RelativeLayout nativeAdContainer = (RelativeLayout) findViewById(R.id.banner_container);
                            // Create a native ad request with a unique placement ID (generate your own on the Facebook app settings).
                            final NativeAd nativeAd = new NativeAd(this, "YOUR_FACEBOOK_NATIVE_PLACEMENT_ID");
                            NativeAdListener nativeAdListener = new NativeAdListener() {
                                @Override
                                public void onMediaDownloaded(Ad ad) {
                                }

                                @Override
                                public void onError(Ad ad, AdError adError) {
                                }

                                @Override
                                public void onAdLoaded(Ad ad) {

                                    // The rendered ad uses fixed colors for the background, title,
                                    // description and button.
                                    NativeAdViewAttributes viewAttributes = new NativeAdViewAttributes()
                                            .setBackgroundColor(Color.parseColor("#7b9052"))
                                            .setTitleTextColor(Color.BLACK)
                                            .setDescriptionTextColor(Color.BLACK)
                                            .setButtonColor(Color.YELLOW)
                                            .setButtonTextColor(Color.BLACK);
                                    //Make A native Ad View
                                    View adView = NativeAdView.render(WebDetailActivity.this, nativeAd, viewAttributes);
                                    // The rendered view is added to the container at full width
                                    // and a fixed 1000-pixel height.
                                    nativeAdContainer.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1000));


                                }

                                @Override
                                public void onAdClicked(Ad ad) {
                                }

                                @Override
                                public void onLoggingImpression(Ad ad) {
                                }
                            };
                            try {
                                //Load Ad
                                nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
                            } catch (IllegalArgumentException e) {
                                e.printStackTrace();
                            }
                        } catch (ClassCastException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    /********************************************************************GET NATIVE ADLAYOUT FORM SERVER**********************************/
    private void adsLayout() {
        // Server base URL from preferences. The string "false", which is also the default, means
        // no server is set, and then no request is made.
        String path = getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE).getString("urlPath", "false");
        try {
            // A local AsyncTask does the POST on a worker thread and parses the result on the main
            // thread.
            class loginUser extends AsyncTask<String, Void, String> {
                @Override
                protected void onPreExecute() {
                }

                @SuppressLint("StaticFieldLeak")
                @Override
                protected String doInBackground(String... params) {
                    // Requests go out only for the "getAllMovieData" action with a usable base
                    // URL; otherwise doInBackground returns null and nothing changes.
                    String value = params[0];
                    if (path != null && value.equals("getAllMovieData") && !path.equalsIgnoreCase("false")) {
                        // The endpoint path is appended to the base URL, so the base must end
                        // where that path can follow.
                        String link = path + "PhpFile/nativeAdLayout.php";
                        try {
                            // The form field "referNo" is sent with the fixed value "false".
                            String userEmail = "false";
                            URL url = new URL(link);
                            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                            conn.setRequestMethod("POST");
                            conn.setDoOutput(true);
                            conn.setDoInput(true);
                            // Read and connect timeouts are 5 s each; a timeout surfaces as an
                            // IOException and returns null.
                            conn.setReadTimeout(5 * 1000);
                            conn.setConnectTimeout(5 * 1000);
                            OutputStream outputStream = conn.getOutputStream();
                            BufferedWriter bufferedWriter = new BufferedWriter
                                    (new OutputStreamWriter(outputStream, StandardCharsets.UTF_8));
                            // Form-encoded body: each name and value is URL-encoded in UTF-8 and
                            // joined with "=".
                            String post_data = URLEncoder.encode("referNo", "UTF-8") + "=" + URLEncoder.encode(userEmail, "UTF-8");
                            bufferedWriter.write(post_data);
                            bufferedWriter.flush();
                            bufferedWriter.close();
                            outputStream.close();
                            InputStream inputStream = conn.getInputStream();
                            BufferedReader bufferedReader = new BufferedReader
                                    (new InputStreamReader(inputStream, StandardCharsets.ISO_8859_1));
                            StringBuilder stringBuilder = new StringBuilder();
                            String line = "";
                            while ((line = bufferedReader.readLine()) != null) {
                                stringBuilder.append(line);
                            }
                            bufferedReader.close();
                            inputStream.close();
                            conn.disconnect();
                            return stringBuilder.toString();
                        } catch (IOException | NullPointerException | IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                    }
                    return null;
                }

                //2ND ONLINE FETCH
                @Override
                protected void onPostExecute(String json) {
                    if (json != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            // Expects an object with an array "nativeAdList" whose items have
                            // "imageUrl" and "advertismentUrl"; a missing field throws
                            // JSONException and drops the whole list.
                            JSONArray jsonArray = jsonObject.getJSONArray("nativeAdList");
                            List<JustAddedMessages> messagesList = new ArrayList<>();
                            try {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonSubObject = jsonArray.getJSONObject(i);
                                    try {
                                        messagesList.add(new JustAddedMessages(
                                                jsonSubObject.getString("imageUrl"),
                                                jsonSubObject.getString("advertismentUrl")));
                                    } catch (NullPointerException e) {
                                        e.printStackTrace();
                                    }
                                }
                                try {
                                    SharedPreferences preferences = getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE);
                                    SharedPreferences.Editor editor = preferences.edit();
                                    Gson gson = new Gson();
                                    String json1 = gson.toJson(messagesList);
                                    // Caches the banners as JSON, where adShowinLayout reads them.
                                    editor.putString("nativeAdLayoutList", json1);
                                    editor.apply();
                                    // Calls back only for a non-empty list. adShowinLayout fetches
                                    // from the server when the cache is empty, so an empty reply
                                    // ends the cycle instead of starting another fetch.
                                    if (messagesList.size() > 0) {
                                        adShowinLayout();
                                    }
                                } catch (NullPointerException | NoSuchMethodError | OutOfMemoryError | JsonSyntaxException | ClassCastException e) {
                                    e.printStackTrace();
                                }
                            } catch (JSONException | NullPointerException e) {
                                e.printStackTrace();
                            }
                        } catch (JSONException | NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            //For Executing Class
            loginUser loginUser = new loginUser();
            // The thread-pool executor runs this in parallel with the episode request rather than
            // queuing it behind it.
            loginUser.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "getAllMovieData");
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    //Show Ad in Layout After Getting data from Database And Saved in session
    private void adShowinLayout() {
        // Sets an empty adapter first, so the pager is cleared while the cache is read.
        List<JustAddedMessages> postList = new ArrayList<>();
        //Infinite ViewPager
        final InfinitePagerAdapter pageAdapter = new InfinitePagerAdapter(new AdlayoutPageAdapter(this, postList));
        viewPager.setAdapter(pageAdapter);
        try {
            SharedPreferences preferences = getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = preferences.getString("nativeAdLayoutList", null);
            Type type = new TypeToken<List<JustAddedMessages>>() {
            }.getType();
            if (json != null) {
                // A cached value of the wrong shape throws JsonSyntaxException, which is caught;
                // the list then stays empty and a server fetch follows.
                postList = gson.fromJson(json, type);
            }
        } catch (JsonSyntaxException | NullPointerException | IllegalArgumentException | OutOfMemoryError e) {
            e.printStackTrace();
        }
        if (postList == null) {
            postList = new ArrayList<>();
        }
        //POSTION SIZE 0
        if (postList.size() > 0) {
            // Cached banners are shown directly; an empty cache starts adsLayout, which calls back
            // here after it stores a non-empty list.
            showImageAdapter(postList.size(), postList);
        } else {
            adsLayout();
        }
    }

    //Show Flipping Image with customise viewpager
    private void showImageAdapter(int flag, List<JustAddedMessages> list) {
        //Poster layout
        try {
            // The banner adapter is wrapped in InfinitePagerAdapter and stored in the field that
            // AutoStartScroll reads for its count.
            pageAdapter = new InfinitePagerAdapter(new AdlayoutPageAdapter(this, list));
            viewPager.setAdapter(pageAdapter);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        try {
            // Resumes at the static position, so a reopened screen continues from the banner it
            // last showed.
            viewPager.setCurrentItem(imagePosition);//Static Image Position
        } catch (NullPointerException | ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //Current image Position Get and change
                imagePosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Dragging stops auto-scroll, and settling restarts it, so the 5-second wait
                // begins again after a manual swipe.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    AutoStopScroll();
                } else if (state == ViewPager.SCROLL_STATE_SETTLING) {
                    AutoStartScroll();
                }
            }
        });
        //Start Auto Scrool Image
        AutoStartScroll();
    }

    //Auto start scroll Image
    private void AutoStartScroll() {
        // Clears any earlier runnable so that only one 5-second chain runs; this also moves
        // imagePosition back by one.
        AutoStopScroll();
        //long delay=5 second
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // Wraps to 0 when the position equals the adapter count, and otherwise
                    // advances. For example, with a count of 4, positions go 3 -> 4, then 4 -> 0
                    // on the next tick.
                    if (pageAdapter.getCount() == imagePosition) {
                        imagePosition = 0;
                    } else {
                        //Increase Image Position after 5 seconds
                        imagePosition++;
                    }
                    viewPager.setCurrentItem(imagePosition);
                } catch (NullPointerException | ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
                // Re-posts itself, giving one page change every 5 seconds until AutoStopScroll
                // removes it.
                handler.postDelayed(this, 5000);//After 5 seconds delay changes image
            }
        };
        // The first step happens 5 s after start, not immediately.
        handler.postDelayed(runnable, 5000);
    }

    //Stop Auto Scrool When User Manually Change Image
    public void AutoStopScroll() {
        // Moves the shared position back one page, clamped at 0. AutoStartScroll calls this first,
        // so each restart resumes one page earlier before advancing.
        imagePosition--;
        if (imagePosition < 0)
            imagePosition = 0;
        try {
            // The handler is created per start, so clearing all of its callbacks removes only this
            // screen's auto-scroll.
            if (handler != null && runnable != null) {
                handler.removeCallbacks(runnable);
                handler.removeCallbacksAndMessages(runnable);
                handler.removeCallbacks(null);
                handler.removeCallbacksAndMessages(null);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    //Set Height of NativeAdLayout
    private int dpToPx() {
        // Converts 500 dp with the system density and truncates; a density of 2.75 gives 1375 px.
        float px = Resources.getSystem().getDisplayMetrics().density * 500;
        return (int) px;
    }

    /****************************RANDOM LIST CREATE ***********************/
    private void getRandomList(List<JustAddedMessages> messagesList) {
        // Fills the recommended grid. With more than 31 rows it picks up to 30 distinct random
        // rows whose key differs from the current series; otherwise it shows the list as given.
        List<JustAddedMessages> jsonList = new ArrayList<>();
        List<JustAddedMessages> randomnews = new ArrayList<>();
        // max is the last index. The random branch runs when max > 30, which means at least 32
        // rows.
        int max = messagesList.size() - 1;
        int min = 0;
        if (max > 30) {
            try {
                // Candidate indices run from 0 to max - 1. For 40 rows, max is 39 and indices 0
                // through 38 are drawn.
                ArrayList<Integer> ints = new ArrayList<>(max);
                for (int i = min; i < max; i++) {
                    ints.add(i);
                }
                Random rand = new Random();
                int temp = 0;
                // Draws without replacement until 30 rows are kept or the pool is empty.
                while (ints.size() > 0) {
                    if (temp == 30) {
                        break;
                    }
                    int randomIndex = rand.nextInt(ints.size());
                    if (ints.size() > randomIndex) {
                        // Removing the index from the pool keeps each row from being drawn twice.
                        int randomvalue = ints.remove(randomIndex);
                        try {
                            // Rows of the series on screen are skipped and do not count toward the
                            // 30.
                            if (!messagesList.get(randomvalue).getKey().equals(key)) {
                                randomnews.add(messagesList.get(randomvalue));
                                temp++;
                            }
                        } catch (ArrayIndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                    }
                }

            } catch (ArrayIndexOutOfBoundsException | NullPointerException e) {
                e.printStackTrace();
            }

            ///Show In Xml And Layout
            try {
                jsonList = randomnews;
                adapter = new ShortListAdapter(this, jsonList, 0);
                recomendedList.setAdapter(adapter);
            } catch (NullPointerException | ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            }

        } else {
            try {
                // A short list is shown whole, including any row of the current series.
                jsonList = messagesList;//ORIGINAL LIST
                adapter = new ShortListAdapter(this, jsonList, 0);
                recomendedList.setAdapter(adapter);
            } catch (NullPointerException | ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }
        // Whichever branch ran, the grid is now set, so the overlay is hidden and the refresh
        // timer cancelled.
        loadingLayout.setVisibility(View.GONE);
        if (loadDataTimer != null) {
            loadDataTimer.cancel();
        }
    }

    /********************************SEASONLIST ACCORDING TO KEYS**********************************************************/
    private void getInnerKey() {
        // Replaces the retry timer before the first request so that an older timer cannot fire for
        // a previous key or season.
        if (webSeriesEpisodeCountTimer != null) {
            webSeriesEpisodeCountTimer.cancel();
        }
        //Retry episode list if it is not loaded in time
        webSeriesEpisodeCountTimer= new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                getWebSeriesEpisodeList();
            }
        };
        // getWebSeriesEpisodeList starts the new timer and sends the first request.
        getWebSeriesEpisodeList();
    }

    private void getWebSeriesEpisodeList() {
        if(webSeriesEpisodeCountTimer!=null)
        {
            // Re-arms the retry timer on every call, including calls made from the timer's own
            // onFinish.
            webSeriesEpisodeCountTimer.start();
        }
        // Same base-URL setting and "false" convention as adsLayout.
        String databasePath = getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE).getString("urlPath", "false");//GETPATH LINK
        try {
            try {
                class loginUser extends AsyncTask<String, Void, String> {
                    @Override
                    protected void onPreExecute() {
                    }

                    @SuppressLint("StaticFieldLeak")
                    @Override
                    protected String doInBackground(String... params) {
                        String value = params[0];
                        if (databasePath != null && value.equals("getAllMovieData") && !databasePath.equalsIgnoreCase("false")) {
                            // Endpoint for the episode rows of one key and season.
                            String link = databasePath + "PhpFile/webSeriesEpisodeList.php";

                            try {
                                // key and path are read from the activity fields when the worker
                                // runs, so a startEpisodeList that ran in between changes what is
                                // sent.
                                String key = WebDetailActivity.this.key;
                                String season = WebDetailActivity.this.path;
                                URL url = new URL(link);
                                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                                conn.setRequestMethod("POST");
                                conn.setDoOutput(true);
                                conn.setDoInput(true);
                                conn.setReadTimeout(5 * 1000);
                                conn.setConnectTimeout(5 * 1000);
                                OutputStream outputStream = conn.getOutputStream();
                                BufferedWriter bufferedWriter = new BufferedWriter
                                        (new OutputStreamWriter(outputStream, StandardCharsets.UTF_8));
                                // Body "key=<key>&season=<path>", each part URL-encoded in UTF-8.
                                // A null key or path throws NullPointerException, which is
                                // printed, and the request returns null.
                                String post_data = URLEncoder.encode("key", "UTF-8") + "=" + URLEncoder.encode(key, "UTF-8") + "&" +
                                        URLEncoder.encode("season", "UTF-8") + "=" + URLEncoder.encode(season, "UTF-8");
                                bufferedWriter.write(post_data);
                                bufferedWriter.flush();
                                bufferedWriter.close();
                                outputStream.close();
                                InputStream inputStream = conn.getInputStream();
                                BufferedReader bufferedReader = new BufferedReader
                                        (new InputStreamReader(inputStream, StandardCharsets.ISO_8859_1));
                                StringBuilder stringBuilder = new StringBuilder();
                                String line = "";
                                while ((line = bufferedReader.readLine()) != null) {
                                    stringBuilder.append(line);
                                }
                                bufferedReader.close();
                                inputStream.close();
                                conn.disconnect();
                                return stringBuilder.toString();
                            } catch (IOException | NullPointerException | IllegalArgumentException e) {
                                e.printStackTrace();
                            }
                        }
                        return null;
                    }

                    @Override
                    protected void onPostExecute(String json) {
                        // A null response leaves the retry timer running, so failures and timeouts
                        // are retried.
                        if (json != null) {
                            if(webSeriesEpisodeCountTimer!=null)
                            {
                                //Reset Timer when data load
                                webSeriesEpisodeCountTimer.cancel();
                            }
                            try {
                                JSONObject jsonObject = new JSONObject(json);
                                // Expects the array "webSeriesEpisodeList". Each item must carry
                                // all 21 fields read below.
                                JSONArray jsonArray = jsonObject.getJSONArray("webSeriesEpisodeList");
                                List<JustAddedMessages> messagesList = new ArrayList<>();
                                try {
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jsonSubObject = jsonArray.getJSONObject(i);
                                        try {
                                            // getString throws JSONException for any missing
                                            // field. That exception escapes the inner catch, which
                                            // only handles NullPointerException, and the outer
                                            // catch drops the whole list.
                                            messagesList.add(new JustAddedMessages(
                                                    jsonSubObject.getString("activity"),
                                                    jsonSubObject.getString("ImageUrlHorizontal"),
                                                    jsonSubObject.getString("ImageUrlVertical"),
                                                    jsonSubObject.getString("videoUrl"),
                                                    jsonSubObject.getString("videoUrlSecond"),
                                                    jsonSubObject.getString("downloadUrlOne"),
                                                    jsonSubObject.getString("downloadUrlSecond"),
                                                    jsonSubObject.getString("directOne"),
                                                    jsonSubObject.getString("directSecond"),
                                                    jsonSubObject.getString("movieName"),
                                                    jsonSubObject.getString("imbd"),
                                                    jsonSubObject.getString("catergory"),
                                                    jsonSubObject.getString("rating"),
                                                    jsonSubObject.getString("htmlFile"),
                                                    jsonSubObject.getString("Industry"),
                                                    jsonSubObject.getString("latest"),
                                                    jsonSubObject.getString("latestCatergory"),
                                                    jsonSubObject.getString("keyName"),
                                                    jsonSubObject.getString("pathName"),
                                                    jsonSubObject.getString("driveImageUrlHorizontal"),
                                                    jsonSubObject.getString("driveImageUrlVertical")));
                                        } catch (NullPointerException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    try {
                                        // Stops the refresh timer and spinner, since fresh data
                                        // has arrived.
                                        if (loadDataTimer != null) {
                                            loadDataTimer.cancel();
                                        }
                                        if (refreshLayout.isRefreshing()) {
                                            refreshLayout.setRefreshing(false);//Refresh Layout Stop
                                        }
                                        //Get season name when season Changes
                                        getDataFromAllDataAndWebSeries(path, messagesList);
                                    } catch (OutOfMemoryError | NullPointerException | NoSuchMethodError | JsonSyntaxException e) {
                                        e.printStackTrace();
                                    }
                                } catch (JSONException | NullPointerException e) {
                                    e.printStackTrace();
                                }
                            } catch (JSONException | NullPointerException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                //For Execiting Class
                loginUser loginUser = new loginUser();
                loginUser.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "getAllMovieData");
            } catch (RejectedExecutionException e) {
                e.printStackTrace();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    //**************************************************************get deatjl**********************************************
    private void getDataFromAllDataAndWebSeries(String path, List<JustAddedMessages> messagesList) {
        short j = 0;
        try {
            // Both lists are rebuilt on each call, so a reload replaces the previous strips rather
            // than appending to them.
            this.seasonMessage = new ArrayList<>();
            this.savePath = path;
            this.episodeMessage = new ArrayList<>();
            movieProgressBar.setVisibility(View.GONE);//MOVIE NAME HIDE
            downloadButton.setVisibility(View.VISIBLE);//Download BuTTON
            buttonLayout.setVisibility(View.VISIBLE);//BUTTON VISIBLE
            bottomLayout.setVisibility(View.VISIBLE);
            trailerButton.setVisibility(View.VISIBLE);//TRAILER
            detailListLayout.setVisibility(View.VISIBLE);
            episodeText.setVisibility(View.VISIBLE);
            seasonText.setVisibility(View.VISIBLE);
            String rating = "",latestCatergory="",matchedPath="";
            //Store this List in session
            SharedPreferences preferences = getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            Gson gson = new Gson();
            // The full row list is cached as "playerSuggestionList" for the players to read.
            String json = gson.toJson(messagesList);
            editor.putString("playerSuggestionList", json);
            editor.apply();
            firstTimeLoadData = false;
            /***************************************EPISODE LIST********************************/
            //Add List according Online Database Link
            if (messagesList != null && key != null) {
                // The first row with latest "FALSE" and the same key and path is treated as the
                // season header: its directLinkFirst holds the category list and its imbd gives
                // the rating text.
                boolean flag = true;
                for (int i = 0; i < messagesList.size(); i++) {
                    JustAddedMessages message = messagesList.get(i);
                    if (flag && message.getLatest().equalsIgnoreCase("FALSE")
                            && message.getKey().equalsIgnoreCase(key)
                            && message.getPath().equalsIgnoreCase(path)) {
                        String directLinkFirst = messagesList.get(i).getDirectLinkFirst();//Category list stored in directLinkFirst
                        StringBuilder catergoryBuilder = new StringBuilder();
                        //Live Catergory  in Starting point seperator
                        for (int c = 0; c < directLinkFirst.length(); c++) {
                            char d = directLinkFirst.charAt(c);
                            catergoryBuilder.append(d);
                            if (d == ',') {
                                catergoryBuilder.append(" ");
                            }
                        }
                        // For example, imbd "8.1" is shown as "8.1/10".
                        ratingText.setText(messagesList.get(i).getImbd() + "/10");
                        catergoryText.setText(catergoryBuilder.toString());//Show live catergory
                        flag = false;// flag
                    }
                    //Assign Catergory value
                    if (!message.getLatest().equalsIgnoreCase("FALSE")
                            && message.getKey().equalsIgnoreCase(key)
                            && message.getPath().equalsIgnoreCase(path)) {
                        j++;//Increasing j
                        try
                        {
                            latestCatergory=message.getLatest();
                        }catch (NullPointerException e)
                        {
                            e.printStackTrace();
                        }
                        try {
                            // Episodes are kept in server order, which the strip's click handler
                            // relies on to map position to episode.
                            this.episodeMessage.add(messagesList.get(i));
                            //Custom Episode List
                            if (episodeNo.equalsIgnoreCase("") && j == 1) {
                                //When episodeNo Not Available
                                activity = message.getActivity();
                                catergory = message.getCatergory();
                                rating = message.getRating();
                                htmlFile = message.getHtmlFile();
                                videoUrl = message.getVideoUrl();
                                videoUrlSecond = message.getVideoUrlSecond();
                                horizontalImage = message.getImageUrlHorizontal();
                                verticalImage = message.getImageUrlVertical();
                                driveHorizontalImage = message.getDriveImageUrlHorizontal();
                                driveVerticalImage = message.getDriveImageUrlVertical();
                                downloadUrlFirst=message.getDownloadUrlFirst();
                                downloadUrlSecond=message.getDownloadUrlSecond();
                                directLinkFirst=message.getDirectLinkFirst();
                                directLinkSecond=message.getDirectLinkSecond();
                            } else if (episodeNo.equalsIgnoreCase(Integer.toString(j))) {//retake this value
                                activity = message.getActivity();
                                catergory = message.getCatergory();
                                rating = message.getRating();
                                htmlFile = message.getHtmlFile();
                                videoUrl = message.getVideoUrl();
                                videoUrlSecond = message.getVideoUrlSecond();
                                horizontalImage = message.getImageUrlHorizontal();
                                verticalImage = message.getImageUrlVertical();
                                driveHorizontalImage = message.getDriveImageUrlHorizontal();
                                driveVerticalImage = message.getDriveImageUrlVertical();
                                downloadUrlFirst=message.getDownloadUrlFirst();
                                downloadUrlSecond=message.getDownloadUrlSecond();
                                directLinkFirst=message.getDirectLinkFirst();
                                directLinkSecond=message.getDirectLinkSecond();

                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                        // Remembers that at least one episode row matched this path, for the
                        // "Complete" check below.
                        matchedPath = path;
                    }
                    //************************************************************SEASON LIST ADD INSIDE SSN IF CONDTIONS SATISTED**************************
                    if (message.getIndustry().equalsIgnoreCase("webSeries")) {
                        if (message.getVideoUrl().equalsIgnoreCase("FALSE")
                                && message.getKey().equalsIgnoreCase(key)
                                && !message.getPath().equalsIgnoreCase(path)
                                && !message.getPath().equalsIgnoreCase("Complete")) {//FOR AVOIDING COMPLETE SEASON LIST
                            try {
                                this.seasonMessage.add(messagesList.get(i));
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
            //Show Detail when server side detail selected
            episodeText.setVisibility(View.VISIBLE);
            // Two or more episode rows: a chosen episode gets titles and its number. With no
            // episode chosen, this block leaves the titles and saveMovieName unset.
            if(j>=2)
            {
                //CaterGory
                if (!episodeNo.equalsIgnoreCase("")) {
                    //movieName
                    if (key.equalsIgnoreCase("GOT")) {
                        movieText.setText("Game of Thrones");
                    } else {
                        movieText.setText(key);
                    }

                    //S10 Change
                    String replaceString = path;
                    StringBuilder builder = new StringBuilder(replaceString);
                    builder.insert(1, "eason-");
                    replaceString = builder.toString();
                    //NAME
                    saveMovieName = key + " " + replaceString + " Episode " + episodeNo;
                    //SeasonNO
                    seasonNameText.setText(path.replaceAll("[^0-9]", ""));
                    //EpisodeNo
                    if (episodeNo.equalsIgnoreCase("Complete")) {
                        episodeText.setVisibility(View.GONE);
                        saveMovieName = key + " " + replaceString + " Complete";
                        episodeNameText.setText("Complete");

                    }
                    else {
                        // A rating of "FALSE" or "" means none; otherwise languageText shows the
                        // rating.
                        if(rating.equalsIgnoreCase("FALSE")||rating.equalsIgnoreCase(""))
                        {
                            //Without Rating
                            episodeNameText.setText(episodeNo);
                        }else
                        {
                            //With Rating
                            episodeNameText.setText(episodeNo);
                            languageText.setText(rating);
                        }
                    }
                }
            }else
            {
                // Fewer than two episode rows: the season is shown either as one complete entry or
                // as episode 1.
                episodeText.setVisibility(View.GONE);
                if (key.equalsIgnoreCase("GOT")) {
                    movieText.setText("Game of Thrones");
                } else {
                    movieText.setText(key);
                }
                // The season is complete when the last episode row's latest is "Complete" or when
                // the matched path itself is "Complete".
                if (latestCatergory.equalsIgnoreCase("Complete")||matchedPath.equalsIgnoreCase("Complete")) {
                    String replaceString = savePath;
                // The length check keeps insert(1, ...) from running on an empty path.
                if(replaceString.length()>0) {
                    try {
                        StringBuilder builder = new StringBuilder(replaceString);
                        builder.insert(1, "eason-");
                        replaceString = builder.toString();
                    } catch (StringIndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                }
                //NAME
                saveMovieName = key + " " + replaceString + " Complete";
                if(rating.equalsIgnoreCase("FALSE")||rating.equalsIgnoreCase(""))
                {
                    //Without Rating
                    episodeNameText.setText("Complete");
                }else
                {
                    //With Rating
                    seasonNameText.setText(savePath.replaceAll("[^0-9]", ""));//NAME
                    episodeNameText.setText("Complete");
                    languageText.setText(rating);
                }
                }else
                {
                    try {
                        if (savePath != null) {
                            String replaceString = savePath;
                            if(replaceString.length()>0) {
                                try {
                                    StringBuilder builder = new StringBuilder(replaceString);
                                    builder.insert(1, "eason-");
                                    replaceString = builder.toString();
                                } catch (StringIndexOutOfBoundsException e) {
                                    e.printStackTrace();
                                }
                            }
                            //NAME
                            saveMovieName = key + " " + replaceString + " Episode 1";
                            seasonNameText.setText(savePath.replaceAll("[^0-9]", ""));//NAME
                            //LATest
                            if (rating.equalsIgnoreCase("FALSE")||rating.equalsIgnoreCase("")) {
                                //Without Rating
                                episodeNameText.setText("Episode-1");
                            } else {
                                //With Rating
                                episodeNameText.setText("Episode-1");
                                languageText.setText(rating);
                            }
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                    //Continue as an episode list
                    j = 2;
                }
            }
            try {
                downloadButton.setVisibility(View.VISIBLE);
                buttonLayout.setVisibility(View.VISIBLE);
                // The episode strip is built for two or more rows unless the whole season was
                // chosen; the adapter receives the rows and the current episode number.
                if (j > 1 && !episodeNo.equalsIgnoreCase("Complete")) {
                    try {
                        adapter = new EpisodeAdapter(this, episodeMessage,
                                episodeNo);
                        episodeList.setAdapter(adapter);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                    int q = 0;
                    try {
                        // Text that is not a number, such as "" or "Complete", leaves q at 0 and
                        // the strip at its start.
                        q = Integer.parseInt(episodeNo);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    int pos = 0;
                    // Beyond episode 3 the strip scrolls to two items before the current episode,
                    // so for episode 7 it scrolls to position 5.
                    if (q > 3) {
                        pos = q - 2;
                    }
                    if (episodeMessage != null) {
                        if (episodeMessage.size() > 0) {
                            episodeLayoutManager.scrollToPosition(pos);
                            episodeLayoutManager.scrollToPositionWithOffset(pos, episodeMessage.size());
                            episodeLayoutManager.setSmoothScrollbarEnabled(true);
                        }
                    }
                }
                /********************************SEASON LIST****************************/
                String season = preferences.getString("webSeriesSeasonShowOrNot", "");
                if (season != null) {
                    if (season.equalsIgnoreCase("true")) {//IF TRUE
                        if (seasonMessage != null) {
                            if (seasonMessage.size() > 0) {
                                seasonText.setVisibility(View.VISIBLE);//SEASON TEXT VISIBLE
                                //Get Season List and Shows
                                try {
                                    sortSeasonList();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                seasonText.setVisibility(View.GONE);
                            }
                        }

                    } else {
                        seasonText.setVisibility(View.GONE);
                    }
                } else {
                    seasonText.setVisibility(View.GONE);
                }
                //DRIVE IMAGE IMPLEMENTRATIONS
                //Drive Image Glide Library
                try {
                    // Reloads the posters once the rows are known. The header uses
                    // driveHorizontalPoster from the intent or from startEpisodeList, while the
                    // vertical poster uses the driveVerticalImage taken from the chosen row.
                    Glide.with(this)
                            .load(driveHorizontalPoster).apply(new RequestOptions())
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    //HORIZONTAL IMAGE
                                    if (!horizontalPoster.isEmpty()) {
                                        try {
                                            //Picasso Image Library
                                            Picasso.get().load(horizontalPoster)
                                                    .error(R.drawable.banner_hoirzontal_image)
                                                    .resize(400, 400)
                                                    .placeholder(R.drawable.banner_hoirzontal_image)
                                                    .into(imageView);
                                        } catch (IllegalArgumentException | NullPointerException e1) {
                                            e1.printStackTrace();
                                        }
                                    }
                                    return true;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    return false;
                                }
                            }).into(imageView);
                } catch (IllegalArgumentException | NullPointerException e1) {
                    e1.printStackTrace();
                }
                //Drive Glide Image Load
                try {
                    Glide.with(this).load(driveVerticalImage)
                            .apply(new RequestOptions())
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    //Vertical Image
                                    if (!verticalImage.isEmpty()) {
                                        try {
                                            Picasso.get().load(verticalImage)
                                                    .error(R.drawable.bannerimage)
                                                    .resize(200, 200)
                                                    .placeholder(R.drawable.bannerimage)
                                                    .into(verticalImageView);
                                        } catch (IllegalArgumentException | NullPointerException e1) {
                                            e1.printStackTrace();
                                        }
                                    }
                                    return true;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    return false;
                                }
                            }).into(verticalImageView);
                } catch (IllegalArgumentException | NullPointerException e) {
                    e.printStackTrace();
                }
                // The trailer button is shown when directLinkSecond holds a link other than
                // "FALSE"; a trailer tap plays that same link.
                if (directLinkSecond != null) {//LINK
                    if (!directLinkSecond.equalsIgnoreCase("FALSE")) {//When Link Available
                        trailerButton.setVisibility(View.VISIBLE);//TRAILER VISIBLE
                    } else {

                        trailerButton.setVisibility(View.GONE);//TRAILER HIDE
                    }
                } else {
                    trailerButton.setVisibility(View.GONE);
                }
                //DOWNLOAD BuTTON HIDE OR NOt
                String download = preferences.getString("downloadButtonShowOrNot", "");
                if (download != null) {
                    if (!download.equals("")) {
                        if (download.equalsIgnoreCase("3")) {
                            downloadButton.setVisibility(View.GONE);
                        } else {
                            downloadButton.setVisibility(View.VISIBLE);
                        }
                    }
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Orders the other seasons by number. It parses the text after the first character of each
     * path, sorts the numbers, rebuilds each label as "S" plus the number, and picks the first row
     * whose path equals that label.
     */
    private void sortSeasonList() {
        String[] replaceString;//Array Style
        // A path whose tail does not parse keeps the default 0 and sorts first.
        int[] j = new int[seasonMessage.size()];//Array style
        List<JustAddedMessages> jsonList = new ArrayList<>();
        //Selecct List Number for Season List
        if (seasonMessage.size() > 1) {
            replaceString = new String[seasonMessage.size()];
            for (int q = 0; q < seasonMessage.size(); q++) {
                JustAddedMessages message = seasonMessage.get(q);
                try {
                    String k = message.getPath();
                    //Read Number Char Array
                    j[q] = Integer.parseInt(k.substring(1));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            // Sort SeasonNumber List
            for (int l = 0; l < seasonMessage.size(); l++) {
                for (int k = l + 1; k < seasonMessage.size(); k++) {
                    if (j[l] > j[k]) {
                        int t = j[l];
                        j[l] = j[k];
                        j[k] = t;
                    }
                }
            }
            //season Path get
            for (int q = 0; q < seasonMessage.size(); q++) {
                try {
                    String k = "S" + j[q];
                    replaceString[q] = k;
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            //Find Season And Value are equal
            for (int s = 0; s < replaceString.length; s++) {
                String v = replaceString[s];
                for (int t = 0; t < seasonMessage.size(); t++) {
                    JustAddedMessages vd = seasonMessage.get(t);
                    if (v.equalsIgnoreCase(vd.getPath())) {
                        jsonList.add(seasonMessage.get(t));
                        break;
                    }
                }
            }
            //Show In Xml And Layout
            try {
                // The adapter receives the sorted rows with mode 1 and flag true.
                adapter = new ShortListAdapter(this, jsonList, 1, true);
                seasonList.setAdapter(adapter);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        } else {
            //Show In Xml And Layout
            try {
                // A single season needs no sorting and is passed as it is.
                adapter = new ShortListAdapter(this, seasonMessage, 1, true);
                seasonList.setAdapter(adapter);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens the player chosen by the row's activity code: "1" VideoPlayer, "2" Youtube, and any
     * other non-empty code DrivePlayer. A null or empty code does nothing, which is the case until
     * the rows have loaded.
     */
    private void playVideo(String videoUrl) {
        if (activity != null) {
            try {
                if (!activity.equalsIgnoreCase("")) {
                    switch (activity) {
                        case "1": {
                            Intent intent = new Intent(this, VideoPlayer.class);
                            intent.putExtra("url", videoUrl);
                            intent.putExtra("movieName", saveMovieName);
                            // VideoPlayer also receives "catergoryFlag" and "directLinkSecond",
                            // which the other two players do not; all three receive the episode
                            // number as "latest".
                            intent.putExtra("flag", 0);
                            intent.putExtra("catergoryFlag",1);
                            intent.putExtra("key", key);
                            // The players receive the season from savePath, the last path applied
                            // from server rows.
                            intent.putExtra("path", savePath);
                            intent.putExtra("episode", episodeNo);
                            intent.putExtra("imageHorizontalPoster", horizontalImage);
                            intent.putExtra("imageVericalPoster", verticalImage);
                            intent.putExtra("driveImageHorizontalPoster", driveHorizontalImage);
                            intent.putExtra("driveImageVerticalPoster", driveVerticalImage);
                            intent.putExtra("Catergory", catergory);
                            intent.putExtra("activity", activity);
                            intent.putExtra("rating", "false");
                            intent.putExtra("Industry", "webSeries");
                            intent.putExtra("latestCatergory", "false");
                            intent.putExtra("directLinkSecond",directLinkSecond);
                            intent.putExtra("latest", episodeNo);
                            intent.putExtra("htmlFile", htmlFile);
                            startActivity(intent);
                            break;
                        }
                        case "2": {
                            //YouTube player
                            Intent intent = new Intent(this, Youtube.class);
                            intent.putExtra("url", videoUrl);//GIVEN
                            intent.putExtra("movieName", saveMovieName);//GIVEN
                            intent.putExtra("flag", 0);//GIVEN
                            intent.putExtra("key", key);
                            intent.putExtra("path", savePath);//GIVEN
                            intent.putExtra("episode", episodeNo);///GIVEN
                            intent.putExtra("imageHorizontalPoster", horizontalImage);//GIVEN
                            intent.putExtra("imageVericalPoster", verticalImage);//GIVEN
                            intent.putExtra("driveImageHorizontalPoster", driveHorizontalImage);//GIVEN
                            intent.putExtra("driveImageVerticalPoster", driveVerticalImage);//GIVEN
                            intent.putExtra("Catergory", catergory);
                            intent.putExtra("activity", activity);
                            intent.putExtra("rating", "false");
                            intent.putExtra("Industry", "webSeries");
                            intent.putExtra("latestCatergory", "false");
                            intent.putExtra("latest", episodeNo);
                            intent.putExtra("htmlFile", htmlFile);
                            startActivity(intent);
                            break;
                        }
                        default: {

                            //forDrive
                            Intent intent = new Intent(this, DrivePlayer.class);
                            intent.putExtra("url", videoUrl);//GIVEN
                            intent.putExtra("movieName", saveMovieName);//GIVEN
                            intent.putExtra("flag", 0);//GIVEN
                            intent.putExtra("key", key);
                            intent.putExtra("path", savePath);//GIVEN
                            intent.putExtra("episode", episodeNo);///GIVEN
                            intent.putExtra("imageHorizontalPoster", horizontalImage);//GIVEN
                            intent.putExtra("imageVericalPoster", verticalImage);//GIVEN
                            intent.putExtra("driveImageHorizontalPoster", driveHorizontalImage);//GIVEN
                            intent.putExtra("driveImageVerticalPoster", driveVerticalImage);//GIVEN
                            intent.putExtra("Catergory", catergory);
                            intent.putExtra("activity", activity);
                            intent.putExtra("rating", "false");
                            intent.putExtra("Industry", "webSeries");
                            intent.putExtra("latestCatergory", "false");
                            intent.putExtra("latest", episodeNo);
                            intent.putExtra("htmlFile", htmlFile);
                            startActivity(intent);
                        }
                    }
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Almost every case first closes an open server picker, so the screen returns to its
        // normal state before acting.
        switch (v.getId()) {
            case R.id.downloadIcon:
                //Download activity
                if( playerServerLayout.getVisibility() == View.VISIBLE) {
                    playerServerLayout.setVisibility(View.GONE);
                    crossButton.setVisibility(View.VISIBLE);
                    playButton.setVisibility(View.VISIBLE);
                }
                // Marks the tap so that an AdMob interstitial closing later also opens the
                // download screen.
                downloadActivityFlag=true;
                SharedPreferences preferences = getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE);
                String download = preferences.getString("downloadButtonShowOrNot", "");
                if (download != null) {
                    if (!download.equals("")) {
                        // Only the values "1" and "2" open the download screen directly; "3" and
                        // unknown values do nothing here.
                        if(download.equalsIgnoreCase("1")||download.equalsIgnoreCase("2"))
                        {
                            //INNERDOWNLOAD ACTIVITY
                            Intent i = new Intent(this, InnerDownloadActivity.class);
                            i.putExtra("activity",activity);
                            i.putExtra("videoUrl", videoUrl);//GIVEN
                            i.putExtra("movieName", saveMovieName);
                            i.putExtra("key", key);
                            i.putExtra("path", path);
                            i.putExtra("imageHorizontalPoster", horizontalImage);
                            i.putExtra("imageVericalPoster", verticalImage);
                            i.putExtra("driveImageHorizontalPoster", driveHorizontalImage);
                            i.putExtra("driveImageVerticalPoster", driveVerticalImage);
                            i.putExtra("Catergory",catergory);
                            i.putExtra("rating", "false");
                            i.putExtra("Industry", "webSeries");
                            i.putExtra("latestCatergory", "false");
                            i.putExtra("latest", "false");
                            i.putExtra("htmlFile", htmlFile);
                            i.putExtra("videoUrlSecond",videoUrlSecond);
                            i.putExtra("downloadUrlFirst",downloadUrlFirst);
                            i.putExtra("downloadUrlSecond",downloadUrlSecond);
                            i.putExtra("directLinkFirst",directLinkFirst);
                            i.putExtra("directLinkSecond",directLinkSecond);
                            i.putExtra("activity",activity);
                            startActivity(i);
                        }
                    }
                }
                break;
            case R.id.saveblue:
                if( playerServerLayout.getVisibility() == View.VISIBLE) {
                    playerServerLayout.setVisibility(View.GONE);
                    crossButton.setVisibility(View.VISIBLE);
                    playButton.setVisibility(View.VISIBLE);
                }
                // Save taps only swap which of the two save icons is visible.
                if (saveGreyButton.getVisibility() == View.VISIBLE) {
                    //Grey To Blue
                    saveBlueButton.setVisibility(View.VISIBLE);
                    saveGreyButton.setVisibility(View.GONE);

                } else {
                    //Blue To Grey
                    saveBlueButton.setVisibility(View.GONE);
                    saveGreyButton.setVisibility(View.VISIBLE);

                }
                break;
            case R.id.savegrey:
                if( playerServerLayout.getVisibility() == View.VISIBLE) {
                    playerServerLayout.setVisibility(View.GONE);
                    crossButton.setVisibility(View.VISIBLE);
                    playButton.setVisibility(View.VISIBLE);
                }
                if (saveGreyButton.getVisibility() == View.VISIBLE) {
                    //Grey To Blue
                    saveBlueButton.setVisibility(View.VISIBLE);
                    saveGreyButton.setVisibility(View.GONE);
                } else {
                    //Blue To Grey
                    saveBlueButton.setVisibility(View.GONE);
                    saveGreyButton.setVisibility(View.VISIBLE);

                }
                break;
            case R.id.shareButton:
                if( playerServerLayout.getVisibility() == View.VISIBLE) {
                    playerServerLayout.setVisibility(View.GONE);
                    crossButton.setVisibility(View.VISIBLE);
                    playButton.setVisibility(View.VISIBLE);
                }
                //Code for Sharing Movies And WebSeries
                progressBar = new ProgressDialog(WebDetailActivity.this);
                progressBar.setMessage("Please Wait...");
                progressBar.setCanceledOnTouchOutside(false);
                progressBar.show();
                //Short Link Send
                ShortLink(htmlFile);

                break;
            case R.id.likelayout:
                if( playerServerLayout.getVisibility() == View.VISIBLE) {
                    playerServerLayout.setVisibility(View.GONE);
                    crossButton.setVisibility(View.VISIBLE);
                    playButton.setVisibility(View.VISIBLE);
                }
                //Yellow to grey
                if (likeGreyButton.getVisibility() == View.VISIBLE) {
                    likeGreyButton.setVisibility(View.GONE);
                    likeBlueButton.setVisibility(View.VISIBLE);
                } else {
                    //Grey To Yellow
                    likeGreyButton.setVisibility(View.VISIBLE);
                    likeBlueButton.setVisibility(View.GONE);
                }
                break;
            case R.id.crossButton:
                //Finish Activity
                onBackPressed();
                break;
            case R.id.trailerButton:
                //jUST OPEN THIS Video in New Activity
                Intent intent = new Intent(this,TrailerPlayer.class);
                intent.putExtra("url",directLinkSecond);
                startActivity(intent);
                break;
            case R.id.playLayout:
                // The play layout toggles the server picker and hides the cross and play buttons
                // while it is open; the poster image does the same.
                if ( playerServerLayout.getVisibility()== View.GONE) {
                    playerServerLayout.setVisibility(View.VISIBLE);
                    crossButton.setVisibility(View.GONE);
                    playButton.setVisibility(View.GONE);
                } else {
                    playerServerLayout.setVisibility(View.GONE);
                    crossButton.setVisibility(View.VISIBLE);
                    playButton.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.likegrey:
                if( playerServerLayout.getVisibility() == View.VISIBLE) {
                    playerServerLayout.setVisibility(View.GONE);
                    crossButton.setVisibility(View.VISIBLE);
                    playButton.setVisibility(View.VISIBLE);
                }
                //Yellow to grey
                if (likeGreyButton.getVisibility() == View.VISIBLE) {
                    likeGreyButton.setVisibility(View.GONE);
                    likeBlueButton.setVisibility(View.VISIBLE);
                } else {
                    //Grey To Yellow
                    likeGreyButton.setVisibility(View.VISIBLE);
                    likeBlueButton.setVisibility(View.GONE);
                }
                break;
            case R.id.likeblue:
                if( playerServerLayout.getVisibility()== View.VISIBLE) {
                    playerServerLayout.setVisibility(View.GONE);
                    crossButton.setVisibility(View.VISIBLE);
                    playButton.setVisibility(View.VISIBLE);
                }
                //Yellow to grey
                if (likeGreyButton.getVisibility() == View.VISIBLE) {
                    likeGreyButton.setVisibility(View.GONE);
                    likeBlueButton.setVisibility(View.VISIBLE);
                } else {
                    //Grey To Yellow
                    likeGreyButton.setVisibility(View.VISIBLE);
                    likeBlueButton.setVisibility(View.GONE);
                }

                break;
            case R.id.BlurImageView:
                if ( playerServerLayout.getVisibility()== View.GONE) {
                    playerServerLayout.setVisibility(View.VISIBLE);
                    crossButton.setVisibility(View.GONE);
                    playButton.setVisibility(View.GONE);
                } else {
                    playerServerLayout.setVisibility(View.GONE);
                    crossButton.setVisibility(View.VISIBLE);
                    playButton.setVisibility(View.VISIBLE);
                }
                break;
            // Server one refuses "FALSE" with a toast, and any other value, null included, goes to
            // playVideo.
            case R.id.button1:
                //Server One
                if (videoUrl != null) {
                    if (videoUrl.equalsIgnoreCase("FALSE")) {
                        //When Not Working
                            Toast.makeText(this,"Try On Server 2 to Play Video",Toast.LENGTH_SHORT).show();
                    } else {
                        //When working
                        playVideo(videoUrl);
                    }
                }else
                {
                    playVideo(videoUrl);
                }
                break;
            case R.id.button2:
                //Server Two
                if (videoUrlSecond != null) {
                    if (videoUrlSecond.equalsIgnoreCase("FALSE")) {
                        //When Not present
                            Toast.makeText(this,"Try On Server 1 to Play Video",Toast.LENGTH_SHORT).show();

                    } else {
                        //When it Present
                        playVideo(videoUrlSecond);
                    }
                }else
                {
                    playVideo(videoUrlSecond);
                }
                break;
        }
    }

    //Send Movie List to Friends
    private void sendInvitation(String shortLink) {
        // Closes the wait dialog before the share sheet opens.
        if (progressBar != null) {
            if (progressBar.isShowing()) {
                progressBar.cancel();
            }
        }
        String appInstall = "Watch Amazing Movies & WebSeries from Phone Dialer App";
        // The share text holds a fixed line, the series name from saveMovieName and the short
        // link.
        String sharebody = "" + appInstall + " \n\n" + "WebSeries Name : " + saveMovieName + "\n" + "Link : " + shortLink + " \n\n" + "Use this Link to Watch -" + saveMovieName;
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, appInstall);
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, sharebody);
        sharingIntent.putExtra(android.content.Intent.EXTRA_HTML_TEXT, sharebody);
        // A chooser lets the user pick the app that sends the plain-text message.
        startActivity(Intent.createChooser(sharingIntent, "Share With"));

    }

    /**
     * The long link carries htmlFile as its "link" parameter, appended without encoding, plus the
     * app package and fixed flags. Firebase Dynamic Links shortens it asynchronously, and the
     * callback runs tied to this activity.
     */
    private void ShortLink(String url) {
        String longURL = "https://share-links.example/?link=" + url + "&apn=obbemex.informationall.phonedialer&amv=1&efr=1";
        FirebaseDynamicLinks.getInstance()
                .createDynamicLink()
                .setLongLink(Uri.parse(longURL))
                .setDomainUriPrefix("share-links.example")
                .buildShortDynamicLink()
                .addOnCompleteListener(this, new OnCompleteListener<ShortDynamicLink>() {
                    @Override
                    public void onComplete(@NonNull Task<ShortDynamicLink> task) {
                        // On success the short link goes to sendInvitation; a preview link is also
                        // read.
                        if (task.isSuccessful()) {
                            // Short link created
                            Uri shortLink = null;
                            // Below KitKat the short link stays null, and no share sheet opens.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                shortLink = Objects.requireNonNull(task.getResult()).getShortLink();
                            }
                            Uri flowchartLink = null;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                flowchartLink = Objects.requireNonNull(task.getResult()).getPreviewLink();
                            }
                            if (shortLink != null) {
                                sendInvitation(shortLink.toString());
                            }
                        } else {
                            // On failure the dialog is closed and a retry toast is shown.
                            if (progressBar != null) {
                                if (progressBar.isShowing()) {
                                    progressBar.cancel();
                                }
                            }
                            Toast.makeText(WebDetailActivity.this, "Something Wrong Please try Again", Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    //***************************************************************************************************************
    //FOr Details List Layout
    private void saveVideotoDatabase() {
        // Adds the current episode to the user's playlist in Firebase under
        // phonedialerPlaylist/<myRefer>. It reads the children once, then writes the entry at the
        // next numeric key, first deleting the oldest entry when more than 50 exist.
        SharedPreferences preferences = getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE);
        String referNo = preferences.getString("myRefer", "PRI98036");
        boolean flag = true;
        String url = "false";
        try {
            // "recent" holds the database base URL; "false" or a missing value means no database,
            // and nothing is written.
            url = preferences.getString("recent", "false");
            if (url == null || !url.equalsIgnoreCase("false")) {
                flag = true;
            } else {
                flag = false;
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        if (url != null) {
            if (flag && !url.equalsIgnoreCase("false")) {
                String addLink = url + "phonedialerPlaylist/" + referNo;
                Firebase reference = new Firebase(addLink);
                String startingPath = url;
                // The listener removes itself at the end of onDataChange, so the write happens
                // once per call.
                refListener = reference.addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        int i = (int) snapshot.getChildrenCount();
                        String key = "0", value1 = "0";
                        // Over 50 children: every key is collected in snapshot order, and l
                        // becomes the last key plus 1. With keys 1 to 51, l is "52" and k[0], "1",
                        // is deleted.
                        if (i > 50) {
                            String[] k = new String[i];
                            int j = 0;
                            String l = "false";
                            for (DataSnapshot child : snapshot.getChildren()) {
                                //Each Key Number Save in variable
                                key = child.getKey();//Get Firebase Key
                                k[j] = key;
                                l = key;
                                try {
                                    //Next Firebase Key
                                    l = Integer.toString(Integer.parseInt(key) + 1);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                                j++;
                            }

                            Map<String, Object> value = new HashMap<>();
                            value.put("catergory", catergory);// GIVEN VALUES
                            value.put("activity", activity);
                            value.put("htmlFile", htmlFile);
                            value.put("ImageUrlHorizontal", horizontalImage);
                            value.put("ImageUrlVerical", verticalImage);
                            value.put("driveImageUrlHorizontal", driveHorizontalImage);
                            value.put("driveImageUrlVertical", driveVerticalImage);
                            value.put("movieName", saveMovieName);
                            value.put("rating", "false");
                            value.put("videoUrl", videoUrl);
                            value.put("secondUrl",videoUrlSecond);//TILL
                            value.put("Industry", "webSeries");
                            value.put("latest", episodeNo);
                            value.put("latestCatergory", "");
                            value.put("key",WebDetailActivity.this.key);//GIVEN VALUES
                            value.put("path",savePath);//GIVe Values
                            //Delete the oldest entry k[0] before adding a new one
                            StringBuilder stringBuilder = new StringBuilder(startingPath);
                            // Drops the final character of the base URL before handing it to
                            // FirebaseDatabase.getInstance.
                            stringBuilder.deleteCharAt(startingPath.length() - 1);
                            String replacedValue = stringBuilder.toString();
                            FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance(replacedValue);
                            DatabaseReference databaseReference = firebaseDatabase.getReference();
                            //Delete when 50 Child Created
                            if (referNo != null) {
                                //DElete last Positoin list
                                databaseReference.child("phonedialerPlaylist").child(referNo).child(k[0]).removeValue();
                            }
                            if (referNo != null) {
                                databaseReference.child("phonedialerPlaylist").child(referNo).child(l)
                                        .setValue(value)
                                        .addOnSuccessListener(new OnSuccessListener<Void>() {
                                            @Override
                                            public void onSuccess(Void aVoid) {
                                                // The save icons are made clickable again after the
                                                // write, whether it succeeded or failed.
                                                saveGreyButton.setClickable(true);
                                                saveBlueButton.setClickable(true);

                                            }
                                        })
                                        .addOnFailureListener(new OnFailureListener() {
                                            @Override
                                            public void onFailure(@NonNull Exception e) {
                                                saveGreyButton.setClickable(true);
                                                saveBlueButton.setClickable(true);

                                            }
                                        });
                            }

                        } else {

                            // At 50 children or fewer, the new key is the last key plus 1. An
                            // empty playlist keeps "0", so the first entry is written at "1".
                            for (DataSnapshot child : snapshot.getChildren()) {
                                value1 = child.getKey();
                            }
                            try {
                                //Next Firebase Key
                                value1 = Integer.toString(Integer.parseInt(value1) + 1);

                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                            Map<String, Object> value = new HashMap<>();
                            value.put("catergory", catergory);
                            value.put("activity", activity);
                            value.put("htmlFile", htmlFile);
                            value.put("ImageUrlHorizontal", horizontalImage);
                            value.put("ImageUrlVerical", verticalImage);
                            value.put("driveImageUrlHorizontal", driveHorizontalImage);
                            value.put("driveImageUrlVertical", driveVerticalImage);
                            value.put("movieName", saveMovieName);
                            value.put("rating", "false");
                            value.put("videoUrl", videoUrl);
                            value.put("secondUrl",videoUrlSecond);//TILL
                            value.put("Industry", "webSeries");
                            value.put("latest", episodeNo);
                            value.put("latestCatergory", "");
                            value.put("key",WebDetailActivity.this.key);//GIVEN VALUES
                            value.put("path",savePath);//GIVe Values
                            StringBuilder stringBuilder = new StringBuilder(startingPath);
                            stringBuilder.deleteCharAt(startingPath.length() - 1);
                            String replacedValue = stringBuilder.toString();
                            FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance(replacedValue);
                            DatabaseReference databaseReference = firebaseDatabase.getReference();
                            if (referNo != null) {
                                databaseReference.child("phonedialerPlaylist").child(referNo).child(value1)
                                        .setValue(value)
                                        .addOnSuccessListener(new OnSuccessListener<Void>() {
                                            @Override
                                            public void onSuccess(Void aVoid) {
                                                saveGreyButton.setClickable(true);
                                                saveBlueButton.setClickable(true);
                                            }
                                        })
                                        .addOnFailureListener(new OnFailureListener() {
                                            @Override
                                            public void onFailure(@NonNull Exception e) {
                                                saveGreyButton.setClickable(true);
                                                saveBlueButton.setClickable(true);
                                            }
                                        });
                            }
                        }
                        // Detaching here makes the read one-shot; the writes above would otherwise
                        // fire onDataChange again.
                        reference.removeEventListener(refListener);
                    }

                    @Override
                    public void onCancelled(FirebaseError firebaseError) {

                    }
                });
            }
        }
    }

    //*******************************************DELETE VIDEO *************************************************************
    private void deleteVideoToDatabase(String videoUrl) {
        // Removes from the playlist the first entry whose htmlFile equals the current htmlFile. It
        // uses the same "recent" and "myRefer" settings and one-shot listener as
        // saveVideotoDatabase.
        SharedPreferences preferences = getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE);
        String referNo = preferences.getString("myRefer", "PRI98036");
        boolean flag = true;
        String url = "false";
        try {
            url = preferences.getString("recent", "false");
            if (url == null || !url.equalsIgnoreCase("false")) {
                flag = true;
            } else {
                flag = false;
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        if (url != null) {
            if (flag && !url.equalsIgnoreCase("false")) {
                String addLink = url + "phonedialerPlaylist/" + referNo;
                Firebase reference = new Firebase(addLink);
                String value = url;
                refDeleteListener = reference.addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {

                        String position = "0";
                        for (DataSnapshot child : snapshot.getChildren()) {
                            //Each Key Number Saved in variable
                            try {
                                // Entries without an htmlFile value throw NullPointerException,
                                // which is caught, so they are skipped. Empty htmlFile values
                                // never match.
                                if (!child.child("htmlFile").getValue().toString().equalsIgnoreCase("")
                                        && child.child("htmlFile").getValue().toString().equals(htmlFile)) {
                                    position = child.getKey();
                                    StringBuilder stringBuilder = new StringBuilder(value);
                                    //Replace Url
                                    stringBuilder.deleteCharAt(value.length() - 1);
                                    String replacedValue = stringBuilder.toString();
                                    FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance(replacedValue);
                                    DatabaseReference databaseReference = firebaseDatabase.getReference();
                                    if (referNo != null) {
                                        databaseReference.child("phonedialerPlaylist").child(referNo).child(position).removeValue()
                                                .addOnSuccessListener(new OnSuccessListener<Void>() {
                                                    @Override
                                                    public void onSuccess(Void aVoid) {
                                                        saveGreyButton.setClickable(true);
                                                        saveBlueButton.setClickable(true);
                                                    }
                                                }).addOnFailureListener(new OnFailureListener() {
                                            @Override
                                            public void onFailure(@NonNull Exception e) {
                                                saveGreyButton.setClickable(true);
                                                saveBlueButton.setClickable(true);
                                                Toast.makeText(WebDetailActivity.this, "Something Wrong Please try Again", Toast.LENGTH_LONG).show();
                                            }
                                        });
                                    }
                                    // Stops after the first match, so a duplicate entry for the
                                    // same episode stays in the list.
                                    break;
                                }
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            }
                        }

                        snapshot.exists();
                        // Detaches after one snapshot, as in saveVideotoDatabase.
                        reference.removeEventListener(refDeleteListener);
                    }

                    @Override
                    public void onCancelled(FirebaseError firebaseError) {

                    }
                });
            }
        }

    }

    //***************************************************************************************************************
    //FOr Details List Layout
    private void checkVideoSaveAlreadyORNot() {
        // Shows the blue save icon when any playlist entry has the current htmlFile, compared
        // ignoring case. This listener is not removed, so later playlist changes run the check
        // again; nothing here switches the icon back to grey.
        SharedPreferences preferences = getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE);
        String referNo = preferences.getString("myRefer", "PRI98036");
        boolean flag = true;
        String url = "false";
        try {
            url = preferences.getString("recent", "false");
            flag = !url.equalsIgnoreCase("false");
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        if (flag && !url.equalsIgnoreCase("false")) {
            String addLink = url + "phonedialerPlaylist/" + referNo;
            Firebase reference = new Firebase(addLink);
            refListener = reference.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    for (DataSnapshot child : snapshot.getChildren()) {
                        //Each Key Number Saved in variable
                        try {
                            // Entries without an htmlFile value are skipped through the
                            // NullPointerException catch.
                            String url = child.child("htmlFile").getValue().toString();
                            if (!url.equalsIgnoreCase("") && url.equalsIgnoreCase(htmlFile)) {
                                saveBlueButton.setVisibility(View.VISIBLE);
                                saveGreyButton.setVisibility(View.GONE);
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onCancelled(FirebaseError firebaseError) {

                }
            });
        }
    }

}
