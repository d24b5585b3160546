/*
 * Shows the detail page for one movie using values passed in the launching Intent. From it the
 * user can pick one of two video servers, download, share, like, save or watch a trailer, and a
 * suggestion list or an ad area sits below. onCreate binds the views, reads the extras in
 * setPhoneDialerAllValues, and then picks the lower section from flags in the
 * "PhoneDialerAllValues" preferences. Nested AsyncTask classes post form data to PHP endpoints
 * under the stored "urlPath" base and parse the JSON replies on the main thread. Some replies
 * overwrite the movie fields; others cache lists back into the same preferences. The static fields
 * AdCounter and imagePosition, and a static flag in WebDetailActivity, carry state across
 * instances and screens.
 */
package obbemex.informationall.phonedialer.Movies.Movie.Home;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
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
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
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
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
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
import obbemex.informationall.phonedialer.Adapter.MoreListAdapter;
import obbemex.informationall.phonedialer.Adapter.ShortListAdapter;
import obbemex.informationall.phonedialer.Lib.RoundRectCornerImageView;
import obbemex.informationall.phonedialer.Movies.Download.InnerDownloadActivity;
import obbemex.informationall.phonedialer.Movies.Movie.JustAdded.InfinitePagerAdapter;
import obbemex.informationall.phonedialer.Movies.Movie.JustAdded.InfiniteViewPager;
import obbemex.informationall.phonedialer.Movies.Movie.JustAdded.JustAddedMessages;
import obbemex.informationall.phonedialer.Movies.Player.DrivePlayer;
import obbemex.informationall.phonedialer.Movies.Player.TrailerPlayer;
import obbemex.informationall.phonedialer.Movies.Player.VideoPlayer;
import obbemex.informationall.phonedialer.Movies.Player.Youtube;
import obbemex.informationall.phonedialer.Movies.WebSeries.WebDetailActivity;
import obbemex.informationall.phonedialer.Network.NetworkError;
import obbemex.informationall.phonedialer.PlayerActivity;
import obbemex.informationall.phonedialer.R;
import obbemex.informationall.phonedialer.SplashActivity;

/**
 * The activity is its own click listener, and onClick dispatches on the view id. Every field below
 * is touched only on the main thread: network work runs in doInBackground, and all results are
 * applied in onPostExecute or in SDK callbacks.
 */
public class DetailActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Filled from the int extra "backFlag", with 0 as the default. The value 5 makes back
     * navigation return to PlayerActivity, and the value is also passed to MoreListAdapter for the
     * suggestion rows.
     */
    private int backFlag = 0;

    private String movieName;
    private String rating;
    private String horizontalImage;
    private String verticalImage;
    private String Industry;
    private String imbdRating;
    /**
     * videoUrl feeds the Server 1 button and videoUrlSecond feeds Server 2. A value equal to
     * "FALSE", in any case, means that server has no video, and the click handler then points the
     * user to the other server.
     */
    private String videoUrl;
    private String videoUrlSecond;
    /**
     * Selects the recommendation filter. The spelling matters because recommendedList uses a
     * case-sensitive string switch on it, and a null value would make that switch throw.
     */
    private String catergory;
    private String path;
    /**
     * key names a group of related parts, and "FALSE" means the movie belongs to none. path holds
     * this movie's part number as text: it is shown in the parts row, and the siblings are sorted
     * by their numeric path values.
     */
    private String key;
    private String directLinkFirst;
    private String directLinkSecond;
    private String downloadUrlFirst;
    private String downloadUrlSecond;
    private String driveHorizontalImage;
    private String driveVerticalImage;
    /**
     * Selects the player in playVideo: "1", "2" or any other non-empty value. It also hides the
     * download button when it equals "2".
     */
    private String activity;
    /**
     * A three-second timer that is restarted on each video-URL request. If it finishes before a
     * reply arrives, it shows the play layout anyway, so the server buttons do not stay hidden
     * behind the spinner.
     */
    private CountDownTimer videoUrlTimer;
    /**
     * The listeners are kept in fields so that the one-shot playlist callbacks can unregister
     * themselves after they receive their first snapshot.
     */
    private ValueEventListener refListener;
    private ValueEventListener refDeleteListener;
    //TextView
    private TextView languageNameText;
    private TextView IndustryNameText;
    private TextView catergoryNameText;
    private TextView movieNameText;
    private TextView printNameText;
    private TextView imbdNameText;
    private TextView upperPartText;
    private TextView loadDataText;

    //ImageView
    private RoundRectCornerImageView verticalImageView;
    private ImageView blurImageView;
    private ImageView likeGrey;
    private ImageView likeBlue;
    private ImageView saveGrey;
    private ImageView saveBlue;
    private ImageView downloadButton;
    private ImageView NewPrintImage;

    //Relative layout
    private RelativeLayout scrollUpImage;
    private RelativeLayout playerServerLayout;
    private RelativeLayout loadBarLayout;
    private RelativeLayout playButton;
    private RelativeLayout trailerButton;
    private RelativeLayout backButton;

    //Linear Layout
    private LinearLayout videoPlayLayout;

    //RecyclerView
    private RecyclerView recyclerView;
    private RecyclerView partsRecyclerView;
    /**
     * productList is the pool that recommendations are drawn from. catergoryListAdapter holds the
     * subset that matches the category, and randomList holds what the list finally shows.
     */
    private List<JustAddedMessages> productList;
    private List<JustAddedMessages> catergoryListAdapter;
    private List<JustAddedMessages> randomList;

    /**
     * The movie's share identifier, taken from the "shareUrl" extra. It is the value posted to the
     * server for the URL and parts lookups, the link parameter in ShortLink, and the value that
     * playlist entries are matched against.
     */
    private String htmlFile;

    /**
     * Connectivity helper shared by onStart, onPause and onStop: it is checked on start, its
     * dialog is cancelled on pause, and it is torn down on stop.
     */
    private final NetworkError internetCheck = new NetworkError();

    /**
     * Set when the download icon is tapped and cleared in every onStart. The AdMob interstitial's
     * close callback opens the download screen only while this flag is set.
     */
    private boolean downloadActivityFlag = false;

    //Parts
    private TextView partText;
    /**
     * Retry timer for the remote parts request. Each time it runs out it calls
     * getVideoPartsForDataBase again, which restarts it and sends another request. This repeats
     * until a non-null reply cancels it, or until onDestroy does.
     */
    private CountDownTimer partsDataTimer;
    private TableRow partsTextRow;

    //swiperefresh
    private SwipeRefreshLayout refreshLayout;
    /**
     * Ten-second guard that ends the swipe-refresh spinner if the full data fetch has not finished
     * by then. It is cancelled when any recommendation path completes.
     */
    private CountDownTimer loadDataTimer;

    //AppbarLayout
    private boolean scrollImageView = true;
    /**
     * Cleared when the scroll-up button is tapped, so that one collapsed-bar callback during that
     * programmatic scroll does not show the button again. The next collapsed callback sets it back
     * to true.
     */
    private AppBarLayout appBarLayout;
    private ProgressBar videoUrlProgressBar;
    private ProgressBar partsProgressBar;
    /**
     * Modal dialog shown while a share link is being built. It is cancelled either in
     * sendInvitation or in the link error branch.
     */
    private ProgressDialog progressBar;

    //Facebook Interstital Ad
    private InterstitialAdListener interstitialAdListener;
    /**
     * The Facebook interstitial is created in onCreate but loaded only by adCountLogic, or as the
     * fallback when the AdMob interstitial fails to load.
     */
    private com.facebook.ads.InterstitialAd interstitialAd;
    /**
     * Static counter shared by every instance of this screen. adCountLogic loads the Facebook
     * interstitial on every third increment and then resets the counter to zero.
     */
    public static int AdCounter = 0;

    //AdlayOutFragment
    private Handler handler;
    /**
     * handler and runnable drive the ad pager's auto-scroll. AutoStopScroll needs both of them to
     * remove the pending posts.
     */
    private Runnable runnable;
    private PagerAdapter pageAdapter;
    private InfiniteViewPager viewPager;
    /**
     * Static current page of the ad pager. Because it is shared across instances, a newly created
     * screen's pager starts on the page last stored here.
     */
    private static int imagePosition = 0;

    //Admob Ad Interstital
    private InterstitialAd FirstInterstitialAd;

    /**
     * Sets up the page in a fixed order. Views are bound first. setPhoneDialerAllValues must run
     * before recommendedList, because the filter switches on catergory and compares against
     * movieName. The AdMob interstitial must exist before FirstadManage attaches its listener.
     * Failures while inflating or binding views are printed, and setup continues.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate, and the no-title feature before setContentView.
        // Window features have to be requested before any content is set.
        setTheme(R.style.moveInformation);
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        try {
            setContentView(R.layout.activity_detail);
        } catch (OutOfMemoryError | RuntimeException e) {
            e.printStackTrace();
        }

        try {
            videoUrlProgressBar = (ProgressBar) findViewById(R.id.videoUrlProgressBar);
            videoUrlProgressBar.setVisibility(View.VISIBLE);
            // Tints the indeterminate spinner by multiplying its drawable with the white_light
            // colour.
            Drawable drawable=videoUrlProgressBar.getIndeterminateDrawable();
            drawable.setColorFilter(getResources().getColor(R.color.white_light),  PorterDuff.Mode.MULTIPLY);

            videoPlayLayout = (LinearLayout) findViewById(R.id.videoPlayLayout);
            videoPlayLayout.setVisibility(View.GONE);

            loadBarLayout = (RelativeLayout) findViewById(R.id.loadingBarLayout);
            loadBarLayout.setVisibility(View.GONE);
            refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refreshPage);
            loadDataText = (TextView) findViewById(R.id.dataLoadText);
            loadDataText.setVisibility(View.GONE);

            blurImageView = (ImageView) findViewById(R.id.BlurImageView);
            playButton = (RelativeLayout) findViewById(R.id.playLayout);
            likeGrey = (ImageView) findViewById(R.id.likegrey);
            likeBlue = (ImageView) findViewById(R.id.likeblue);
            saveGrey = (ImageView) findViewById(R.id.savegrey);
            saveBlue = (ImageView) findViewById(R.id.saveblue);
            ImageView shareButton = (ImageView) findViewById(R.id.shareButton);
            RelativeLayout likeLayout = (RelativeLayout) findViewById(R.id.likelayout);
            LinearLayout shareLayout = (LinearLayout) findViewById(R.id.shareLayout);
            appBarLayout = (AppBarLayout) findViewById(R.id.appBarLayout);
            backButton = (RelativeLayout) findViewById(R.id.crossButton);
            downloadButton = (ImageView) findViewById(R.id.downloadIcon);
            verticalImageView = (RoundRectCornerImageView) findViewById(R.id.verticalPoster);

            // The parts area starts with its label hidden and its spinner visible. The parts
            // loaders called from setPhoneDialerAllValues decide the final state.
            partText = (TextView) findViewById(R.id.partText);
            partText.setVisibility(View.GONE);
            partsProgressBar = (ProgressBar) findViewById(R.id.partsProgressBar);
            partsProgressBar.setVisibility(View.VISIBLE);

            trailerButton = (RelativeLayout) findViewById(R.id.trailerButton);
            trailerButton.setVisibility(View.GONE);

            LinearLayout downloadLayout = (LinearLayout) findViewById(R.id.downloadLayout);

            partsTextRow = (TableRow) findViewById(R.id.row7);
            partsTextRow.setVisibility(View.GONE);

            upperPartText = (TextView) findViewById(R.id.partTxt);
            partsRecyclerView = (RecyclerView) findViewById(R.id.partsRecyclerView);
            partsRecyclerView.setHasFixedSize(true);
            partsRecyclerView.setNestedScrollingEnabled(false);
            // The parts list scrolls horizontally inside the page, so nested scrolling is turned
            // off and the layout manager's auto-measure is disabled.
            LinearLayoutManager mLayoutManagers = new LinearLayoutManager(DetailActivity.this, LinearLayoutManager.HORIZONTAL, false);
            partsRecyclerView.setLayoutManager(mLayoutManagers);
            mLayoutManagers.setAutoMeasureEnabled(false);
            mLayoutManagers.setSmoothScrollbarEnabled(true);

            NewPrintImage = (ImageView) findViewById(R.id.newImage);
            movieNameText = (TextView) findViewById(R.id.nameText);
            printNameText = (TextView) findViewById(R.id.printText);
            languageNameText = (TextView) findViewById(R.id.languageText);
            IndustryNameText = (TextView) findViewById(R.id.IndustryText);
            catergoryNameText = (TextView) findViewById(R.id.catergoryText);
            imbdNameText = (TextView) findViewById(R.id.ratingText);


            // Like and save show only their grey icon at first. Each tap swaps which icon of the
            // pair is visible. No stored state is read to set them here.
            likeGrey.setVisibility(View.VISIBLE);
            likeBlue.setVisibility(View.GONE);
            saveGrey.setVisibility(View.VISIBLE);
            saveBlue.setVisibility(View.GONE);
            downloadButton.setOnClickListener(this);
            playButton.setOnClickListener(this);
            likeGrey.setOnClickListener(this);
            likeBlue.setOnClickListener(this);
            saveGrey.setOnClickListener(this);
            saveBlue.setOnClickListener(this);
            shareButton.setOnClickListener(this);
            backButton.setOnClickListener(this);
            likeLayout.setOnClickListener(this);
            shareLayout.setOnClickListener(this);
            blurImageView.setOnClickListener(this);
            trailerButton.setOnClickListener(this);
        }
        catch (RuntimeException e)
        {
            e.printStackTrace();
        }

        // Any touch on the root layout hides the server chooser and restores the back and play
        // buttons. Returning true consumes the touch. playerServerLayout is assigned further down,
        // which works because the listener reads the field only when a touch arrives, after
        // onCreate has finished.
        CoordinatorLayout coordinatorLayout=(CoordinatorLayout)findViewById(R.id.firstRootLayout);

        coordinatorLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (playerServerLayout.getVisibility() == View.VISIBLE)
                {
                    playerServerLayout.setVisibility(View.GONE);
                    backButton.setVisibility(View.VISIBLE);
                    playButton.setVisibility(View.VISIBLE);
                }
                return true;
            }
        });

        //ViewPager For AdLayout Fragment
        viewPager = (InfiniteViewPager) findViewById(R.id.viewPager);
        // The ad pager is used only when the own-ad layout is chosen below. Its page margin and
        // padding are 5 pixels each.
        viewPager.setClipToPadding(true);
        viewPager.setPageMargin(5);
        viewPager.setPadding(5, 0, 5, 0);
        viewPager.setScrollDurationFactor(3);

        // Server chooser holding button1, which plays videoUrl, and button2, which plays
        // videoUrlSecond. It stays hidden until the play layout or the poster is tapped.
        playerServerLayout = (RelativeLayout) findViewById(R.id.playerServerLayout);
        playerServerLayout.setVisibility(View.GONE);
        Button button1 = (Button) findViewById(R.id.button1);
        Button button2 = (Button) findViewById(R.id.button2);
        button1.setOnClickListener(this);
        button2.setOnClickListener(this);

        //Next Page Recycler View Find

        scrollUpImage = (RelativeLayout) findViewById(R.id.scrollUpImage);
        // Scroll-to-top button. The app bar listener shows it only in recommended-list mode, and
        // only when the app bar is fully collapsed.
        scrollUpImage.setVisibility(View.GONE);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setNestedScrollingEnabled(false);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);

        mLayoutManager.setAutoMeasureEnabled(false);
        mLayoutManager.setSmoothScrollbarEnabled(true);

        //NestedScrollView For Tap and Lock
        final NestedScrollView nestedScrollView = (NestedScrollView) findViewById(R.id.nestedScrollView);
        // Gives focus to the scroll view itself and scrolls it to the top, so the page opens at
        // its start rather than at a focused child. Any later scroll closes the server chooser.
        nestedScrollView.getParent().requestChildFocus(nestedScrollView, nestedScrollView);

        nestedScrollView.setNestedScrollingEnabled(true);
        nestedScrollView.setSmoothScrollingEnabled(true);
        nestedScrollView.fullScroll(View.FOCUS_UP);
        nestedScrollView.scrollTo(0, 0);

        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView scrollView, int i, int y, int i2, int i3) {
                if (playerServerLayout.getVisibility() == View.VISIBLE)
                {
                    playerServerLayout.setVisibility(View.GONE);
                    backButton.setVisibility(View.VISIBLE);
                    playButton.setVisibility(View.VISIBLE);
                }
            }
        });

        LinearLayout bottomLayout = (LinearLayout) findViewById(R.id.bottomLayout);


        // Scrolls the content to the top and expands the app bar. scrollImageView is cleared
        // first, so a collapsed callback that fires during this scroll does not show the button
        // again.
        scrollUpImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollImageView = false;
                //Scroll to very Start Position.
                nestedScrollView.scrollTo(0, 0);
                nestedScrollView.smoothScrollTo(0, 0);
                appBarLayout.setExpanded(true, true);
                scrollUpImage.setVisibility(View.GONE);
            }
        });

        //Scroll image view
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The preferences are read again on every offset change, so a change to the
                // suggestion flag takes effect without recreating the screen.
                SharedPreferences sharedPreferences = Objects.requireNonNull(getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE));
                String recyclerViewPosition = sharedPreferences.getString("suggestionListShowOrNot", "");
                if (recyclerViewPosition != null && recyclerViewPosition.equals("true")) {
                    // Fully collapsed means the absolute offset equals the total scroll range. For
                    // example, a range of 300 and an offset of -300 give 300 - 300 = 0.
                    if (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0) {
                        // fully collapsed
                        if (scrollImageView) {
                            scrollUpImage.setVisibility(View.VISIBLE);
                        }
                        scrollImageView = true;
                    } else {
                        // not fully collapsed
                        scrollUpImage.setVisibility(View.GONE);
                    }
                }
            }
        });


        //NestedScroll View Scrolling
        bottomLayout.setOnTouchListener(new View.OnTouchListener() {
            // Touches on the bottom layout are consumed, and they close the server chooser in the
            // same way as the root listener.
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (playerServerLayout.getVisibility() == View.VISIBLE)
                {
                    playerServerLayout.setVisibility(View.GONE);
                    backButton.setVisibility(View.VISIBLE);
                    playButton.setVisibility(View.VISIBLE);
                }
                return true;
            }


        });


        appBarLayout.setExpanded(true);

        //Instance of context from Firebase
        try {
            // The com.firebase.client library needs an Android context before the playlist methods
            // create any Firebase reference.
            Firebase.setAndroidContext(DetailActivity.this);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        //Refresh Layout
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            // Refresh acts only when either suggestion flag is "true". While the static flag in
            // WebDetailActivity says no online load has happened yet, it fetches the full
            // catalogue under a 10-second guard. After that first load it rebuilds recommendations
            // from the cache. In any other case the spinner stops at once.
            @Override
            public void onRefresh() {
                refreshLayout.setRefreshing(true);
                SharedPreferences sharedPreferences = Objects.requireNonNull(getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE));
                String recyclerViewPosition = sharedPreferences.getString("suggestionListShowOrNot", "");
                String adsLayout = sharedPreferences.getString("playerSugggestionList", "");
                if (recyclerViewPosition != null) {
                    if (recyclerViewPosition.equalsIgnoreCase("true") || adsLayout.equalsIgnoreCase("true")) {
                        if (WebDetailActivity.MovieDataOnlineLoadFirstTime) {
                            loadDataTimer = new CountDownTimer(10000, 1000) {
                                @Override
                                public void onTick(long l) {
                                }

                                @Override
                                public void onFinish() {
                                    refreshLayout.setRefreshing(false);
                                }
                            };
                            loadDataTimer.start();
                            getAllDataFromDatabase();

                        } else {
                            recommendedList();
                        }
                    } else {
                        refreshLayout.setRefreshing(false);
                    }
                }

            }
        });
        refreshLayout.setColorScheme(R.color.holo_light_primary);

        //Facebook Interstitial
        interstitialAd = new com.facebook.ads.InterstitialAd(this, "FACEBOOK_INTERSTITIAL_PLACEMENT_ID");

        // Both ad containers start hidden. The branch below shows at most one of them.
        final RelativeLayout banner_container_layout = (RelativeLayout) findViewById(R.id.banner_container_layout);
        final RelativeLayout ownBannerLayout = (RelativeLayout) findViewById(R.id.ownBannerLayout);
        banner_container_layout.setVisibility(View.GONE);
        ownBannerLayout.setVisibility(View.GONE);

        TextView recommendedListText = (TextView) findViewById(R.id.recemenderListText);

        //Setting Next page
        setPhoneDialerAllValues();

        //All Recommended List According to the Requirements.
        SharedPreferences sharedPreferences = Objects.requireNonNull(getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE));
        // Chooses the lower section. If "suggestionListShowOrNot" is "true", recommendations are
        // shown with refresh enabled. Otherwise recommendations are still built when
        // "playerSugggestionList" is "true", and "adLayoutShowOrNot" chooses between the own ad
        // pager ("true") and a Facebook native ad (any other value).
        String recyclerViewPosition = sharedPreferences.getString("suggestionListShowOrNot", "");
        if (recyclerViewPosition != null) {
            if (recyclerViewPosition.equals("true")) {
                banner_container_layout.setVisibility(View.GONE);
                recommendedListText.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.VISIBLE);
                refreshLayout.setEnabled(true);
                recommendedList();
            } else {
                String adsLayout = sharedPreferences.getString("playerSugggestionList", "");
                String adsLayoutVisibility = sharedPreferences.getString("adLayoutShowOrNot", "");
                if (adsLayout != null && adsLayout.equals("true")) {
                    recommendedList();
                }
                if (adsLayoutVisibility != null) {
                    if (adsLayoutVisibility.equalsIgnoreCase("true")) {
                        //Own Ad Layout
                        banner_container_layout.setVisibility(View.GONE);
                        ownBannerLayout.setVisibility(View.VISIBLE);

                        recommendedListText.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.GONE);

                        loadBarLayout.setVisibility(View.GONE);
                        //Progress Spinner Remove
                        if (loadDataTimer != null) {
                            loadDataTimer.cancel();
                        }
                        refreshLayout.setRefreshing(false);
                        refreshLayout.setEnabled(false);

                        // Starts the own ad pager from cached ad images. When the cache is empty,
                        // it fetches them from the server.
                        adShowinLayout();

                    } else {
                        ownBannerLayout.setVisibility(View.GONE);
                        //FaceBook Layout Ad
                        banner_container_layout.setVisibility(View.VISIBLE);
                        // The container is made 500 dp tall through dpToPx, with a 30-pixel top
                        // margin. On a display with density 2.0 that is 1000 pixels.
                        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dpToPx());
                        linearParams.setMargins(0, 30, 0, 0);
                        banner_container_layout.setLayoutParams(linearParams);

                        recommendedListText.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.GONE);

                        loadBarLayout.setVisibility(View.GONE);
                        //Progress Spinner Remove
                        if (loadDataTimer != null) {
                            loadDataTimer.cancel();
                        }
                        refreshLayout.setRefreshing(false);
                        refreshLayout.setEnabled(false);

                        final RelativeLayout facebookLayout = findViewById(R.id.banner_container);
                        // The native ad is rendered only in onAdLoaded, with fixed colours, and
                        // added at a height of 1000 pixels. Load errors are ignored, which leaves
                        // the container empty.
                        final NativeAd nativeAd = new NativeAd(this, "FACEBOOK_NATIVE_PLACEMENT_ID");
                        NativeAdListener nativeAdListener = new NativeAdListener() {
                            @Override
                            public void onError(Ad ad, AdError adError) {
                                //Ad error callback
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                //Ad Loded Callback
                                NativeAdViewAttributes attributes = new NativeAdViewAttributes()
                                        .setBackgroundColor(Color.parseColor("#7b9052"))
                                        .setTitleTextColor(Color.BLACK)
                                        .setDescriptionTextColor(Color.BLACK)
                                        .setButtonColor(Color.YELLOW)
                                        .setButtonTextColor(Color.BLACK);

                                View adView = NativeAdView.render(DetailActivity.this, nativeAd, attributes);

                                // Add the Ad view into the ad container.

                                facebookLayout.addView(adView, new ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        1000));

                            }

                            @Override
                            public void onAdClicked(Ad ad) {
                                //Ad Clicked Callback
                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {
                                //Ad impression Callback
                            }

                            @Override
                            public void onMediaDownloaded(Ad ad) {
                                //Callback native ad Media Downloaded
                            }
                        };

                        // An IllegalArgumentException from building or loading the config is
                        // printed, and no native ad appears.
                        try {
                            NativeAd.NativeLoadAdConfig config = nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build();
                            nativeAd.loadAd(config);
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

        //Admob interstitial id
        String recentlink = sharedPreferences.getString("admobinterstitialId", null);
        // A stored interstitial unit id is used directly. Without one, getMysqlAdmobId copies the
        // ids from SplashActivity.mixList into preferences, so later visits take the first branch.
        MobileAds.initialize(this, "ADMOB_APP_ID");
        if (recentlink != null) {
            //Admob i.d
            FirstInterstitialAd = new InterstitialAd(this);
            FirstInterstitialAd.setAdUnitId(recentlink);
            FirstInterstitialAd.loadAd(new AdRequest.Builder().build());
        } else {
            try {
                //Method For Getting Mysql Admob Id
                getMysqlAdmobId();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }

        // Must run after the interstitial is created above. Otherwise FirstInterstitialAd would
        // still be null and no AdMob listener would be attached.
        FirstadManage();
    }

    /**
     * On every start: runs the connectivity check, clears the pending-download flag, closes the
     * server chooser, and counts this start toward the Facebook interstitial.
     */
    @Override
    protected void onStart() {
        super.onStart();
        //checking the internet connection
        internetCheck.checkInternet(this);
        downloadActivityFlag = false;

        if (playerServerLayout.getVisibility() == View.VISIBLE)
        {
            playerServerLayout.setVisibility(View.GONE);
            backButton.setVisibility(View.VISIBLE);
            playButton.setVisibility(View.VISIBLE);
        }

        adCountLogic();
    }

    /**
     * Plays the slide-up transition each time the screen comes to the front.
     */
    @Override
    protected void onResume() {
        super.onResume();
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    /**
     * Cancels the connectivity dialog when the screen leaves the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        internetCheck.cancelDailogBox();
    }

    /**
     * Stops the ad pager's auto-scroll before the screen stops. If that throws
     * IllegalArgumentException, super.onStop still runs in the catch, because Android requires
     * every Activity to call through to super.
     */
    @Override
    protected void onStop() {
        internetCheck.ondestory(this);
        try {
            AutoStopScroll();
            super.onStop();
        } catch (IllegalArgumentException e) {
            super.onStop();
        }
    }

    /**
     * Cancels the parts retry timer so that its onFinish cannot start another request after the
     * screen is gone. It also destroys the Facebook interstitial.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (partsDataTimer != null) {
            partsDataTimer.cancel();
            partsDataTimer = null;
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }

    /**
     * With backFlag equal to 5, the user returns to PlayerActivity with the activities above it
     * cleared, and this screen finishes. Otherwise back works normally. The slide-down transition
     * applies in both cases.
     */
    @Override
    public void onBackPressed() {
        if (backFlag == 5) {
            Intent intent = new Intent(DetailActivity.this, PlayerActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
        overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down);
    }

    /**
     * Counts screen starts in the static AdCounter. On the third start (1, 2, 3) it resets the
     * counter to 0 and loads the Facebook interstitial, whose listener from FirstadManage shows it
     * once loaded. An IllegalArgumentException or IllegalStateException from the load is printed
     * and ignored.
     */
    private void adCountLogic() {
        AdCounter++;
        if (AdCounter == 3) {
            AdCounter = 0;
            if (interstitialAd != null) {
                try {
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
                } catch (IllegalArgumentException | IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    //Method For Getting Mysql Admob Id
    private void getMysqlAdmobId() {
        // Fallback used when no interstitial id is stored. It reads the five ad ids held by
        // SplashActivity.mixList, saves them, publishes the banner id through a static field, and
        // loads the interstitial. A null mixList ends in the printed NullPointerException with
        // nothing saved. It also calls adCountLogic, so on this path one visit advances AdCounter
        // twice: for example, 1 becomes 2 here and then 3 in onStart, which loads the Facebook
        // interstitial.
        try {
            final String interstitialAdId = SplashActivity.mixList.getAdmobInterstitialid();
            final String rewardAdId = SplashActivity.mixList.getAdmobVideoid();
            final String appodealId = SplashActivity.mixList.getAdmobAppodealid();
            final String bannerId = SplashActivity.mixList.getAdmobBannerid();
            final String nativeAdId = SplashActivity.mixList.getAdmobNativeid();
            SharedPreferences.Editor editors = getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE).edit();
            editors.putString("admobinterstitialId", interstitialAdId);
            editors.putString("admobvideoId", rewardAdId);
            editors.putString("appodealld", appodealId);
            editors.putString("bannerId", bannerId);
            editors.putString("nativeId", nativeAdId);
            editors.apply();
            SplashActivity.ADMOB_BANNER_ID = bannerId;
            FirstInterstitialAd = new InterstitialAd(this);
            FirstInterstitialAd.setAdUnitId(interstitialAdId);
            FirstInterstitialAd.loadAd(new AdRequest.Builder().build());
            adCountLogic();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires the interstitial listeners. The Facebook ad is shown as soon as it loads. The AdMob ad
     * is shown on load. If it fails to load, the Facebook interstitial is loaded instead. When it
     * closes, the download screen opens if the download icon started the flow.
     */
    private void FirstadManage() {

        //Callback Facebook Interstitial Ad
        if (interstitialAd != null) {
            interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial displayed callback
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Interstitial dismissed callback
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Ad error callback
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    interstitialAd.show();
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback

                }
            };
        }
        if (FirstInterstitialAd != null) {
            try {
                FirstInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        FirstInterstitialAd.show();
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        if (interstitialAd != null) {
                            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
                        }
                    }

                    @Override
                    public void onAdOpened() {

                    }

                    @Override
                    public void onAdClosed() {
                        // Sends the same extras as the download branch in onClick. The fields may
                        // have been replaced by UpdateVideoUrlFromSearchActivity since the screen
                        // opened, so the newest values are passed.
                        if (downloadActivityFlag) {
                            //Showing Inner Video Player.
                            Intent intent = new Intent(DetailActivity.this, InnerDownloadActivity.class);
                            intent.putExtra("videoUrl", videoUrl);
                            intent.putExtra("movieName", movieName);
                            intent.putExtra("key", "false");
                            intent.putExtra("path", "false");
                            intent.putExtra("episode", "false");
                            intent.putExtra("imageHorizontalPoster", horizontalImage);
                            intent.putExtra("imageVericalPoster", verticalImage);
                            intent.putExtra("driveImageHorizontalPoster", driveHorizontalImage);
                            intent.putExtra("driveImageVerticalPoster", driveVerticalImage);
                            intent.putExtra("Catergory", catergory);
                            intent.putExtra("rating", rating);
                            intent.putExtra("Industry", Industry);
                            intent.putExtra("latestCatergory", "false");
                            intent.putExtra("latest", "false");
                            intent.putExtra("htmlFile", htmlFile);
                            intent.putExtra("videoUrlSecond", videoUrlSecond);
                            intent.putExtra("downloadUrlFirst", downloadUrlFirst);
                            intent.putExtra("downloadUrlSecond", downloadUrlSecond);
                            intent.putExtra("directLinkFirst", directLinkFirst);
                            intent.putExtra("directLinkSecond", directLinkSecond);
                            intent.putExtra("activity", activity);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onAdLeftApplication() {

                    }
                });
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fetches the own ads by posting referNo=false to nativeAdLayout.php under the stored base
     * path. It parses "nativeAdList" into image and target URL pairs, caches them as JSON under
     * "nativeAdLayoutList", and calls adShowinLayout again when any were found, which now finds
     * the cache filled. An empty reply list ends there, so the two methods do not call each other
     * again.
     */
    private void adsLayout() {
        String mfinalpath = null;
        try {

            SharedPreferences preferences = getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE);
            // A missing base path is read as "false". doInBackground then skips the request and
            // returns null.
            mfinalpath = preferences.getString("urlPath", "false");

        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        final String finalpath=mfinalpath;


        try {
            // A local AsyncTask subclass. The request runs on the shared thread pool, and
            // onPostExecute runs on the main thread, where views and preferences are updated. The
            // class holds a reference to the activity, and the lint warning about that is
            // suppressed.
            @SuppressLint("StaticFieldLeak")
            class loginUser extends AsyncTask<String, Void, String> {

                @Override
                protected void onPreExecute() {

                }

                @Override
                protected String doInBackground(String... params) {
                    String type = params[0];
                    // Only the "getAllMovieData" task type is handled. Every loader in this class
                    // passes that same string.
                    if (finalpath != null && type.equals("getAllMovieData")) {
                        if (!finalpath.equalsIgnoreCase("false")) {
                            String data = "";
                            String line;
                            String myUrl = finalpath + "PhpFile/nativeAdLayout.php";
                            URL url;
                            try {
                                url = new URL(myUrl);

                                HttpURLConnection con = (HttpURLConnection) url.openConnection();

                                con.setRequestMethod("POST");

                                con.setDoOutput(true);
                                con.setDoInput(true);

                                // Five-second connect and read limits. A timeout surfaces as an
                                // IOException, and the task then returns null.
                                con.setReadTimeout(5000);
                                con.setConnectTimeout(5000);

                                OutputStream outputStream = con.getOutputStream();
                                BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8));
                                String name = URLEncoder.encode("referNo", "UTF-8") + "=" + URLEncoder.encode("false", "UTF-8");
                                bufferedWriter.write(name);
                                bufferedWriter.flush();
                                bufferedWriter.close();
                                outputStream.close();

                                InputStream inputStream = con.getInputStream();
                                // The reply is decoded as ISO-8859-1, while the request body is
                                // written as UTF-8. Lines are joined without separators, which
                                // does not affect JSON parsing.
                                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.ISO_8859_1));

                                while ((line = reader.readLine()) != null) {
                                    data += line;
                                }
                                reader.close();
                                inputStream.close();
                                con.disconnect();

                            } catch (IOException | NullPointerException | IllegalArgumentException e) {
                                e.printStackTrace();
                                return null;
                            }
                            return data;
                        }

                    }
                    return null;
                }

                /**
                 * A null result, from a missing base path or a failed request, leaves everything
                 * unchanged. JSON errors are printed and the pager stays empty.
                 */
                @Override
                protected void onPostExecute(String result) {
                    List<JustAddedMessages> nativeAdLayoutList = null;
                    if (result != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            JSONArray jsonArray = jsonObject.getJSONArray("nativeAdList");
                            try {
                                nativeAdLayoutList = new ArrayList<>();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject JO = jsonArray.getJSONObject(i);
                                    try {
                                        JustAddedMessages nativeAd = new JustAddedMessages(JO.getString("imageUrl"), JO.getString("advertismentUrl"));
                                        nativeAdLayoutList.add(nativeAd);
                                    } catch (NullPointerException e) {
                                        e.printStackTrace();
                                    }
                                }

                                try {
                                    SharedPreferences.Editor editors = getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE).edit();
                                    Gson gson = new Gson();
                                    String json = gson.toJson(nativeAdLayoutList);
                                    editors.putString("nativeAdLayoutList", json);
                                    editors.apply();
                                    if (!nativeAdLayoutList.isEmpty()) {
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

            loginUser register = new loginUser();
            register.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "getAllMovieData");
        } catch (NullPointerException e) {
            e.printStackTrace();
        }


    }

    /**
     * Installs an empty infinite adapter first, so the pager has an adapter at once, then reads
     * the cached ad list. A non-empty cache goes to showImageAdapter. An empty or unreadable cache
     * makes adsLayout fetch the ads from the server.
     */
    private void adShowinLayout() {
        List<JustAddedMessages> imagesList = new ArrayList<>();
        AdlayoutPageAdapter pageAdapter = new AdlayoutPageAdapter(this, imagesList);
        InfinitePagerAdapter infiniteAdapter = new InfinitePagerAdapter(pageAdapter);
        //setting the pager
        viewPager.setAdapter(infiniteAdapter);

        List<JustAddedMessages> listData = null;
        try {
            SharedPreferences preferences = getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = preferences.getString("nativeAdLayoutList", null);
            // The TypeToken keeps the generic element type, so Gson builds JustAddedMessages
            // objects rather than generic maps.
            Type type = new TypeToken<List<JustAddedMessages>>() {
            }.getType();
            if (json != null)
                listData = gson.fromJson(json, type);
        } catch (JsonSyntaxException | NullPointerException | IllegalArgumentException | OutOfMemoryError e) {
            e.printStackTrace();
        }
        if (listData == null) {
            listData = new ArrayList<>();
        }
        if (listData.size() > 0) {
            showImageAdapter(listData.size(), listData);

        } else {
            adsLayout();
        }

    }

    /**
     * Replaces the adapter with one backed by the ads and stores it in pageAdapter, which the
     * auto-scroll runnable reads. It then restores the saved page and starts auto-scroll. Dragging
     * stops the timer and settling restarts it, so a user's swipe is not interrupted by an
     * automatic page change.
     */
    private void showImageAdapter(int count, List<JustAddedMessages> listData) {
        try {
            PagerAdapter adlayoutAdapter = new AdlayoutPageAdapter(DetailActivity.this, listData);
            pageAdapter = new InfinitePagerAdapter(adlayoutAdapter);
            viewPager.setAdapter(pageAdapter);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        /*After setting the adapter use the timer */
        try {
            viewPager.setCurrentItem(imagePosition);
        } catch (NullPointerException | ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Records every page change in the static imagePosition, so auto-scroll continues
                // from where the user left the pager.
                imagePosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    AutoStopScroll();
                } else if (state == ViewPager.SCROLL_STATE_SETTLING) {
                    AutoStartScroll();
                }
            }
        });
        AutoStartScroll();
    }

    /**
     * Cancels any earlier schedule, then posts a runnable every 5000 ms that advances
     * imagePosition by one. It wraps to 0 once the position equals the adapter count: with a count
     * of 4, starting at 0, the pages go 1, 2, 3, 4, 0. The runnable reposts itself even after a
     * caught exception, so scrolling continues until AutoStopScroll is called.
     */
    private void AutoStartScroll() {
        AutoStopScroll();
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    if (pageAdapter.getCount() == imagePosition) {
                        imagePosition = 0;
                    } else {
                        imagePosition += 1;
                    }
                    viewPager.setCurrentItem(imagePosition);
                } catch (NullPointerException | ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
                handler.postDelayed(this, 5000);
            }
        };
        handler.postDelayed(runnable, 5000);
    }


    /**
     * Steps imagePosition back by one, never below 0, then removes every pending post on the
     * handler, including the self-reposting runnable. AutoStartScroll calls it first, so a restart
     * at position 3 sets the position to 2, and the next tick moves back to 3.
     */
    public void AutoStopScroll() {
        imagePosition -= 1;
        if (imagePosition < 0)
            imagePosition = 0;
        try {
            if (handler != null && runnable != null) {
                handler.removeCallbacks(runnable);
                handler.removeCallbacksAndMessages(runnable);
                handler.removeCallbacksAndMessages(null);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    //Onclick Event
    @Override
    public void onClick(View v) {
        // Central click handler. Most actions first close the server chooser if it is open. Like
        // and save only swap which icon is visible; no storage call is made here.
        switch (v.getId()) {
            case R.id.BlurImageView:
                // Opens the chooser and hides the back and play buttons. In database mode the
                // video URLs may still be loading: if the spinner is still visible, the lookup
                // runs again and shows a toast when it succeeds. With the database off, the server
                // buttons appear at once.
                if (playerServerLayout.getVisibility() == View.GONE) {
                    playerServerLayout.setVisibility(View.VISIBLE);
                    backButton.setVisibility(View.GONE);
                    playButton.setVisibility(View.GONE);
                    String databaseUse = getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE).getString("databaseUseOrNot", "false");
                    if (databaseUse != null) {
                        if (databaseUse.equalsIgnoreCase("true")) {
                            if(videoUrlProgressBar.getVisibility()==View.VISIBLE)
                            {
                                UpdateVideoUrlFromSearchActivity(true);
                            }
                        } else {
                            videoUrlProgressBar.setVisibility(View.GONE);
                            videoPlayLayout.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    playerServerLayout.setVisibility(View.GONE);
                    backButton.setVisibility(View.VISIBLE);
                    playButton.setVisibility(View.VISIBLE);
                }
                break;
            // The play layout behaves exactly like tapping the poster: it opens or closes the
            // chooser and refreshes the URLs the same way.
            case R.id.playLayout:
                if (playerServerLayout.getVisibility() == View.GONE) {
                    playerServerLayout.setVisibility(View.VISIBLE);
                    backButton.setVisibility(View.GONE);
                    playButton.setVisibility(View.GONE);
                    String databaseUse = getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE).getString("databaseUseOrNot", "false");
                    if (databaseUse != null) {
                        if (databaseUse.equalsIgnoreCase("true")) {
                            if(videoUrlProgressBar.getVisibility()==View.VISIBLE)
                            {
                                UpdateVideoUrlFromSearchActivity(true);
                            }
                        } else {
                            videoUrlProgressBar.setVisibility(View.GONE);
                            videoPlayLayout.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    playerServerLayout.setVisibility(View.GONE);
                    backButton.setVisibility(View.VISIBLE);
                    playButton.setVisibility(View.VISIBLE);
                }
                break;
            // The grey and blue like icons always have exactly one visible, and each tap swaps
            // them. likeblue and likelayout apply the same toggle.
            case R.id.likegrey:
                if (playerServerLayout.getVisibility() == View.VISIBLE) {
                    playerServerLayout.setVisibility(View.GONE);
                    backButton.setVisibility(View.VISIBLE);
                    playButton.setVisibility(View.VISIBLE);
                }

                if (likeGrey.getVisibility() == View.VISIBLE) {
                    likeGrey.setVisibility(View.GONE);
                    likeBlue.setVisibility(View.VISIBLE);
                } else {
                    likeGrey.setVisibility(View.VISIBLE);
                    likeBlue.setVisibility(View.GONE);
                }

                break;
            case R.id.likeblue:
                if (playerServerLayout.getVisibility() == View.VISIBLE) {
                    playerServerLayout.setVisibility(View.GONE);
                    backButton.setVisibility(View.VISIBLE);
                    playButton.setVisibility(View.VISIBLE);
                }

                if (likeGrey.getVisibility() == View.VISIBLE) {
                    likeGrey.setVisibility(View.GONE);
                    likeBlue.setVisibility(View.VISIBLE);
                } else {
                    likeGrey.setVisibility(View.VISIBLE);
                    likeBlue.setVisibility(View.GONE);
                }

                break;
            // The save icons use the same two-state swap. It only changes which icon is visible.
            case R.id.savegrey:
                if (playerServerLayout.getVisibility() == View.VISIBLE) {
                    playerServerLayout.setVisibility(View.GONE);
                    backButton.setVisibility(View.VISIBLE);
                    playButton.setVisibility(View.VISIBLE);
                }

                if (saveGrey.getVisibility() == View.VISIBLE) {
                    saveBlue.setVisibility(View.VISIBLE);
                    saveGrey.setVisibility(View.GONE);
                } else {
                    saveBlue.setVisibility(View.GONE);
                    saveGrey.setVisibility(View.VISIBLE);
                }

                break;
            case R.id.saveblue:
                if (playerServerLayout.getVisibility() == View.VISIBLE) {
                    playerServerLayout.setVisibility(View.GONE);
                    backButton.setVisibility(View.VISIBLE);
                    playButton.setVisibility(View.VISIBLE);
                }

                if (saveGrey.getVisibility() == View.VISIBLE) {
                    saveBlue.setVisibility(View.VISIBLE);
                    saveGrey.setVisibility(View.GONE);
                } else {
                    saveBlue.setVisibility(View.GONE);
                    saveGrey.setVisibility(View.VISIBLE);
                }


                break;
            case R.id.crossButton:
                onBackPressed();
                break;
            case R.id.downloadIcon:
                if (playerServerLayout.getVisibility() == View.VISIBLE) {
                    playerServerLayout.setVisibility(View.GONE);
                    backButton.setVisibility(View.VISIBLE);
                    playButton.setVisibility(View.VISIBLE);
                }

                // Marks that the user asked to download, so a closing AdMob interstitial also
                // leads to the download screen. The screen opens directly here only when
                // "downloadButtonShowOrNot" is "1" or "2".
                downloadActivityFlag = true;
                SharedPreferences sharedPreferences = Objects.requireNonNull(getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE));
                String adManage = sharedPreferences.getString("downloadButtonShowOrNot", "");
                if (adManage != null && !adManage.equals("")) {
                    if (adManage.equalsIgnoreCase("1") || adManage.equalsIgnoreCase("2")) {


                        //Showing Inner Video Player.
                        Intent intent = new Intent(DetailActivity.this, InnerDownloadActivity.class);
                        intent.putExtra("videoUrl", videoUrl);
                        intent.putExtra("movieName", movieName);
                        intent.putExtra("key", "false");
                        intent.putExtra("path", "false");
                        intent.putExtra("episode", "false");
                        intent.putExtra("imageHorizontalPoster", horizontalImage);
                        intent.putExtra("imageVericalPoster", verticalImage);
                        intent.putExtra("driveImageHorizontalPoster", driveHorizontalImage);
                        intent.putExtra("driveImageVerticalPoster", driveVerticalImage);
                        intent.putExtra("Catergory", catergory);
                        intent.putExtra("rating", rating);
                        intent.putExtra("Industry", Industry);
                        intent.putExtra("latestCatergory", "false");
                        intent.putExtra("latest", "false");
                        intent.putExtra("htmlFile", htmlFile);
                        intent.putExtra("videoUrlSecond", videoUrlSecond);
                        intent.putExtra("downloadUrlFirst", downloadUrlFirst);
                        intent.putExtra("downloadUrlSecond", downloadUrlSecond);
                        intent.putExtra("directLinkFirst", directLinkFirst);
                        intent.putExtra("directLinkSecond", directLinkSecond);
                        intent.putExtra("activity", activity);
                        startActivity(intent);
                    }
                }

                break;
            case R.id.shareButton:
                if (playerServerLayout.getVisibility() == View.VISIBLE) {
                    playerServerLayout.setVisibility(View.GONE);
                    backButton.setVisibility(View.VISIBLE);
                    playButton.setVisibility(View.VISIBLE);
                }
                // The dialog blocks further taps until ShortLink finishes, and it cannot be
                // dismissed by touching outside it. It is cancelled in sendInvitation or in the
                // error branch.
                progressBar = new ProgressDialog(DetailActivity.this);
                progressBar.setMessage("Please Wait...");
                progressBar.setCanceledOnTouchOutside(false);
                progressBar.show();
                ShortLink(htmlFile);
                break;
            // Server 1. The value "FALSE" means there is no link, and the user is told to try
            // server 2. A null URL is still passed to playVideo.
            case R.id.button1:
                if (videoUrl != null) {
                    if (videoUrl.equalsIgnoreCase("FALSE")) {
                        Toast.makeText(DetailActivity.this, "Try On Server 2 to Play Video", Toast.LENGTH_SHORT).show();
                    } else {
                        playVideo(videoUrl);
                    }
                } else {
                    playVideo(videoUrl);
                }
                break;
            // Server 2 mirrors Server 1, pointing the user back to server 1 when its link is
            // "FALSE".
            case R.id.button2:
                if (videoUrlSecond != null) {
                    if (videoUrlSecond.equalsIgnoreCase("FALSE")) {
                        Toast.makeText(DetailActivity.this, "Try On Server 1 to Play Video", Toast.LENGTH_SHORT).show();
                    } else {
                        playVideo(videoUrlSecond);
                    }
                } else {
                    playVideo(videoUrlSecond);
                }
                break;
            case R.id.shareLayout:
                if (playerServerLayout.getVisibility() == View.VISIBLE) {
                    playerServerLayout.setVisibility(View.GONE);
                    backButton.setVisibility(View.VISIBLE);
                    playButton.setVisibility(View.VISIBLE);
                }
                progressBar = new ProgressDialog(DetailActivity.this);
                progressBar.setMessage("Please Wait...");
                progressBar.setCanceledOnTouchOutside(false);
                progressBar.show();
                ShortLink(htmlFile);
                break;
            case R.id.likelayout:
                if (playerServerLayout.getVisibility() == View.VISIBLE) {
                    playerServerLayout.setVisibility(View.GONE);
                    backButton.setVisibility(View.VISIBLE);
                    playButton.setVisibility(View.VISIBLE);
                }

                if (likeGrey.getVisibility() == View.VISIBLE) {
                    likeGrey.setVisibility(View.GONE);
                    likeBlue.setVisibility(View.VISIBLE);
                } else {
                    likeGrey.setVisibility(View.VISIBLE);
                    likeBlue.setVisibility(View.GONE);
                }

                break;

            // The trailer plays directLinkSecond, the same field that decides whether the trailer
            // button is shown.
            case R.id.trailerButton:
                // Showing Trailer
                Intent intent = new Intent(DetailActivity.this, TrailerPlayer.class);
                intent.putExtra("url", directLinkSecond);
                startActivity(intent);

                break;
        }
    }

    /**
     * Copies every extra into a field, using "" as the default except for key and path, which
     * default to "FALSE". In database mode it also starts the remote URL refresh and the remote
     * parts load. Otherwise the parts come from the cached movie list after 500 ms. It then fills
     * the header texts, sets up the trailer and download buttons, and loads both posters.
     */
    private void setPhoneDialerAllValues() {
        String shortLiveText = "";
        NewPrintImage.setVisibility(View.GONE);
        Intent i = getIntent();
        Bundle b = i.getExtras();
        if (b != null) {
            try {
                videoUrl = b.getString("url", "");
                videoUrlSecond = b.getString("urlSecond", "");
                downloadUrlFirst = b.getString("downloadUrlFirst", "");
                downloadUrlSecond = b.getString("downloadUrlSecond", "");
                directLinkFirst = b.getString("directLinkFirst", "");
                directLinkSecond = b.getString("directLinkSecond", "");
                movieName = b.getString("movieName", "");
                imbdRating = b.getString("imbd", "");
                horizontalImage = b.getString("imageHorizontalPoster", "");
                verticalImage = b.getString("imageVericalPoster", "");
                driveHorizontalImage = b.getString("driveImageHorizontalPoster", "");
                driveVerticalImage = b.getString("driveImageVerticalPoster", "");
                catergory = b.getString("Catergory", "");
                activity = b.getString("activity", "");
                rating = b.getString("rating", "");
                Industry = b.getString("Industry", "");
                htmlFile = b.getString("shareUrl", "");
                shortLiveText = b.getString("latest", "");
                // backFlag is read as an int, unlike the other string extras.
                backFlag = b.getInt("backFlag", 0);

                key = b.getString("key", "FALSE");
                path = b.getString("path", "FALSE");

                // When "databaseUseOrNot" is "true", the video URLs must be refreshed from the
                // server before play is offered, so the play layout stays hidden behind the
                // spinner.
                SharedPreferences sharedPreferences = getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE);
                String showDatabase = sharedPreferences.getString("databaseUseOrNot", "false");
                if (showDatabase != null) {
                    if (showDatabase.equalsIgnoreCase("true")) {
                        videoUrlProgressBar.setVisibility(View.VISIBLE);
                        videoPlayLayout.setVisibility(View.GONE);
                        // Created here but not started. UpdateVideoUrlFromSearchActivity starts it
                        // and cancels it when a reply arrives.
                        videoUrlTimer = new CountDownTimer(3000, 1000) {
                            @Override
                            public void onTick(long l) {
                            }

                            @Override
                            public void onFinish() {
                                videoUrlProgressBar.setVisibility(View.GONE);
                                videoPlayLayout.setVisibility(View.VISIBLE);
                            }
                        };
                        // Passes false so the "ready" toast stays silent, because the user has not
                        // tapped play yet.
                        UpdateVideoUrlFromSearchActivity(false);

                        // The part row shows this movie's own part label whenever path is non-null
                        // and not "FALSE".
                        if (path != null) {
                            if (!path.equalsIgnoreCase("FALSE")) {
                                partsTextRow.setVisibility(View.VISIBLE);
                                upperPartText.setText(path);
                            } else {
                                partsTextRow.setVisibility(View.GONE);
                            }
                        } else {
                            partsTextRow.setVisibility(View.GONE);
                        }

                        String checkAllMovieList = sharedPreferences.getString("movieSuggesionPartsShowOrNot", "");
                        if (checkAllMovieList != null) {
                            if (checkAllMovieList.equalsIgnoreCase("true")) {
                                // Parts are loaded only for movies with a key. Without one, only
                                // the parts spinner is hidden and the label keeps its hidden start
                                // state.
                                if (!key.equalsIgnoreCase("FALSE")) {

                                    // Each expiry calls getVideoPartsForDataBase, which restarts
                                    // this timer and sends another request. The load is therefore
                                    // retried every 3 seconds until a non-null reply arrives or
                                    // onDestroy cancels the timer.
                                    partsDataTimer = new CountDownTimer(3000, 1000) {
                                        @Override
                                        public void onTick(long l) {
                                        }

                                        @Override
                                        public void onFinish() {
                                            getVideoPartsForDataBase();
                                        }
                                    };

                                    // Makes the first attempt now. The call also starts the retry
                                    // timer created above.
                                    getVideoPartsForDataBase();
                                } else {
                                    partsProgressBar.setVisibility(View.GONE);
                                }
                            } else {
                                partText.setVisibility(View.GONE);
                                partsProgressBar.setVisibility(View.GONE);
                                partsRecyclerView.setVisibility(View.GONE);
                            }
                        } else {
                            partText.setVisibility(View.GONE);
                            partsProgressBar.setVisibility(View.GONE);
                            partsRecyclerView.setVisibility(View.GONE);
                        }

                    } else {
                        if (path != null) {
                            if (!path.equalsIgnoreCase("FALSE")) {
                                partsTextRow.setVisibility(View.VISIBLE);
                                upperPartText.setText(path);
                            } else {
                                partsTextRow.setVisibility(View.GONE);
                            }
                        } else {
                            partsTextRow.setVisibility(View.GONE);
                        }

                        String checkAllMovieList = sharedPreferences.getString("movieSuggesionPartsShowOrNot", "");
                        if (checkAllMovieList != null) {
                            if (checkAllMovieList.equalsIgnoreCase("true")) {
                                if (!key.equalsIgnoreCase("FALSE")) {
                                    // Posted 500 ms later on the main thread, so the cached list
                                    // is filtered after the rest of setup has run.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            //Executing Function in another way
                                            getVideoPartsForFirebaseOffline();
                                        }
                                    }, 500);
                                } else {
                                    partsProgressBar.setVisibility(View.GONE);
                                }
                            } else {
                                partText.setVisibility(View.GONE);
                                partsProgressBar.setVisibility(View.GONE);
                                partsRecyclerView.setVisibility(View.GONE);
                            }
                        } else {
                            partText.setVisibility(View.GONE);
                            partsProgressBar.setVisibility(View.GONE);
                            partsRecyclerView.setVisibility(View.GONE);
                        }
                    }


                }

            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }

        //Make Short Live Images visible
        if (!shortLiveText.equalsIgnoreCase("")) {
            // Only the value "yes", in any case, shows the new-print badge. Every other value
            // leaves it hidden.
            if (shortLiveText.equalsIgnoreCase("yes")) {
                NewPrintImage.setVisibility(View.VISIBLE);
            }
        }

        //MovieName find
        if (!movieName.equalsIgnoreCase("")) {

            //Short Name of Movie
            String text2;
            // Names longer than 55 characters are cut to their first 50 characters plus "...". A
            // 60-character name is shown as 53 characters, while a 55-character name is shown
            // whole.
            if (movieName.length() > 55) {
                StringBuilder str = new StringBuilder();
                int i1 = 0;
                while (i1 < 50) {
                    char g = movieName.charAt(i1);
                    str.append(g);
                    i1++;
                }
                str.append("...");

                text2 = str.toString();
            } else {
                text2 = movieName;
            }

            movieNameText.setText(text2);
        } else {
            movieNameText.setText("N/A");
        }


        //Print and Rating

        if (!rating.equalsIgnoreCase("")) {
            // These three values mean there is no print label, and "HD 720p" is shown instead. Any
            // other non-empty rating is shown as given.
            if (rating.equalsIgnoreCase("FALSE") || rating.equalsIgnoreCase("English") || rating.equalsIgnoreCase("Hindi")) {
                printNameText.setText("HD 720p");
            } else {
                printNameText.setText(rating);
            }

        } else {
            printNameText.setText("N/A");
        }

        //Language Find
        if (!directLinkFirst.equalsIgnoreCase("")) {
            // directLinkFirst is shown as the language. Both "FALSE" and an empty value show
            // "N/A".
            if (directLinkFirst.equalsIgnoreCase("FALSE")) {
                languageNameText.setText("N/A");
            } else {
                languageNameText.setText(directLinkFirst);
            }
        } else {
            languageNameText.setText("N/A");
        }
        //Industry Find
        if (!Industry.equalsIgnoreCase("")) {
            // "HollywoodEnglish" is shortened to "Hollywood" for display. Other values are shown
            // unchanged.
            if (Industry.equalsIgnoreCase("HollywoodEnglish")) {
                IndustryNameText.setText("Hollywood");
            } else {
                IndustryNameText.setText(Industry);
            }
        } else {
            IndustryNameText.setText("N/A");
        }
        //Catergory
        if (!catergory.equalsIgnoreCase("")) {
            if (!catergory.equalsIgnoreCase("FALSE")) {
                // For short movies, both vertical poster fields take the horizontal values, so the
                // portrait view below loads the landscape image. This runs before the Glide calls
                // that read those fields.
                if (catergory.equalsIgnoreCase("short movie")) {
                    driveVerticalImage = driveHorizontalImage;
                    verticalImage = horizontalImage;
                }
                catergoryNameText.setText(catergory);
            } else {
                catergoryNameText.setText("N/A");
            }

        } else {
            catergoryNameText.setText("N/A");
        }
        //imbd

        if (!imbdRating.equalsIgnoreCase("")) {
            // For example, "7.5" is shown as "7.5/10". "FALSE" or "NA" show "N/A". An empty value
            // leaves the text as it is in the layout.
            if (!imbdRating.equalsIgnoreCase("FALSE") && !imbdRating.equalsIgnoreCase("NA")) {
                imbdNameText.setText(imbdRating + "/10");
            } else {
                imbdNameText.setText("N/A");
            }
        }

        //Trailer Button Code
        if (directLinkSecond != null) {
            // The trailer button is visible whenever directLinkSecond is non-null and not "FALSE".
            if (!directLinkSecond.equalsIgnoreCase("FALSE")) {
                trailerButton.setVisibility(View.VISIBLE);
            } else {
                trailerButton.setVisibility(View.GONE);
            }
        } else {
            trailerButton.setVisibility(View.GONE);
        }

        //Download Button
        SharedPreferences sharedPreferences1 = Objects.requireNonNull(getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE));

        // The value "3" always hides the download button. Any other value hides it only when
        // activity is "2". An empty preference leaves the button as it is in the layout.
        String adManage = sharedPreferences1.getString("downloadButtonShowOrNot", "");
        if (adManage != null && !adManage.equals("")) {
            if (adManage.equalsIgnoreCase("3")) {
                downloadButton.setVisibility(View.GONE);
            } else {
                try {
                    if (!activity.equalsIgnoreCase("")) {
                        if (activity.equalsIgnoreCase("2")) {
                            downloadButton.setVisibility(View.GONE);
                        } else {
                            downloadButton.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        }


        try {
            // Tries the drive image with Glide first. If that fails, the listener loads
            // horizontalImage with Picasso, resized to 400 by 400, into the same view. Returning
            // true tells Glide the failure is handled, so it does not apply its own error state.
            // onResourceReady returns false, so Glide sets the image normally.
            Glide.with(DetailActivity.this)
                    .load(driveHorizontalImage)
                    .apply(new RequestOptions())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if (!horizontalImage.isEmpty()) {
                                try {
                                    Picasso.get()
                                            .load(horizontalImage)
                                            .error(R.drawable.banner_hoirzontal_image)
                                            .resize(400, 400)
                                            .placeholder(R.drawable.banner_hoirzontal_image)
                                            .into(blurImageView);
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
                    }).into(blurImageView);

        } catch (IllegalArgumentException | NullPointerException e) {
            e.printStackTrace();
        }

        try {
            // The same fallback for the portrait poster: verticalImage, resized to 200 by 200,
            // goes into the rounded view, with bannerimage as the placeholder and error image.
            Glide.with(DetailActivity.this)
                    .load(driveVerticalImage)
                    .apply(new RequestOptions())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if (!verticalImage.isEmpty()) {
                                try {
                                    Picasso.get()
                                            .load(verticalImage)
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

    }

    /**
     * Loads the other parts of this movie from getMovieParts.php, posting htmlFile and key as
     * partName. It starts the 3-second retry timer first, and a non-null reply cancels it. The
     * items in "partsList" are ordered by their numeric path, cached under "movieParts", and shown
     * in the horizontal parts list.
     */
    private void getVideoPartsForDataBase() {
        if (partsDataTimer != null) {
            partsDataTimer.start();
        }


        String mfinalpath = null;
        try {

            SharedPreferences preferences = getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE);
            mfinalpath = preferences.getString("urlPath", "false");

        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        final String finalpath=mfinalpath;


        try {
            @SuppressLint("StaticFieldLeak")
            class loginUser extends AsyncTask<String, Void, String> {

                @Override
                protected void onPreExecute() {

                }

                @Override
                protected String doInBackground(String... params) {
                    String type = params[0];
                    if (finalpath != null && type.equals("getAllMovieData")) {
                        if (!finalpath.equalsIgnoreCase("false")) {
                            String data = "";
                            String line;
                            String myUrl = finalpath + "PhpFile/getMovieParts.php";
                            URL url;
                            try {
                                url = new URL(myUrl);

                                HttpURLConnection con = (HttpURLConnection) url.openConnection();

                                con.setRequestMethod("POST");

                                con.setDoOutput(true);
                                con.setDoInput(true);

                                con.setReadTimeout(5000);
                                con.setConnectTimeout(5000);

                                OutputStream outputStream = con.getOutputStream();
                                BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8));
                                // Both values are URL-encoded. A null htmlFile or key makes
                                // URLEncoder.encode throw NullPointerException, which is caught
                                // below and treated as a failed request.
                                String name = URLEncoder.encode("htmlFile", "UTF-8") + "=" + URLEncoder.encode(htmlFile, "UTF-8") + "&" +
                                        URLEncoder.encode("partName", "UTF-8") + "=" + URLEncoder.encode(key, "UTF-8");
                                bufferedWriter.write(name);
                                bufferedWriter.flush();
                                bufferedWriter.close();
                                outputStream.close();

                                InputStream inputStream = con.getInputStream();
                                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.ISO_8859_1));

                                while ((line = reader.readLine()) != null) {
                                    data += line;
                                }
                                reader.close();
                                inputStream.close();
                                con.disconnect();

                            } catch (IOException | NullPointerException | IllegalArgumentException e) {
                                e.printStackTrace();
                                return null;
                            }
                            return data;
                        }

                    }
                    return null;
                }

                @Override
                protected void onPostExecute(String result) {

                    // A null result, from a failure or a missing base path, leaves the timer
                    // running, so the next expiry retries the request.
                    if (result != null) {
                        //Stop the time and remove loading
                        if (partsDataTimer != null) {
                            partsDataTimer.cancel();
                        }

                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            JSONArray jsonArray = jsonObject.getJSONArray("partsList");
                            try {
                                if (jsonArray.length() >= 0) {
                                    List<JustAddedMessages> sysDataList = null;
                                    JustAddedMessages data;
                                    sysDataList = new ArrayList<>();
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject JO = jsonArray.getJSONObject(i);
                                        try {
                                            data = new JustAddedMessages(JO.getString("activity"), JO.getString("ImageUrlHorizontal"), JO.getString("ImageUrlVertical"), JO.getString("videoUrl"), JO.getString("videoUrlSecond"), JO.getString("downloadUrlOne"), JO.getString("downloadUrlSecond"), JO.getString("directOne"), JO.getString("directSecond"),
                                                    JO.getString("movieName"), JO.getString("imbd"), JO.getString("catergory"), JO.getString("rating"), JO.getString("htmlFile"), JO.getString("Industry"), JO.getString("latest"), JO.getString("latestCatergory"), JO.getString("keyName"), JO.getString("pathName"), JO.getString("driveImageUrlHorizontal"), JO.getString("driveImageUrlVertical"));
                                            sysDataList.add(data);
                                        } catch (NullPointerException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    // Orders the parts by number. Each numeric path goes into
                                    // partsPosition, and non-numeric paths are skipped. The nested
                                    // loop sorts the first slots in ascending order, and the
                                    // matching pass then takes, for each slot, the first item
                                    // whose path string equals it. For example, paths "3", "1" and
                                    // "2" fill the slots 3, 1, 2, which sort to 1, 2, 3, giving
                                    // parts 1, 2 and 3 in that order. The remaining zero slots
                                    // match nothing unless some path is "0".
                                    if (sysDataList.size() > 0) {
                                        int[] partsPosition = new int[20];
                                        int count = 0;
                                        for (int i1 = 0; i1 < sysDataList.size(); i1++) {
                                            try {
                                                partsPosition[count] = Integer.parseInt(String.valueOf(sysDataList.get(i1).getPath()));
                                                count += 1;
                                            } catch (NumberFormatException e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        if (count > 0) {
                                            int temp = 0;
                                            // the following loop is to sort the array in ascending order.
                                            for (int i1 = 0; i1 < sysDataList.size(); i1++) {
                                                for (int m = i1 + 1; m < sysDataList.size(); m++) {
                                                    if (partsPosition[i1] > partsPosition[m]) {
                                                        temp = partsPosition[i1];
                                                        partsPosition[i1] = partsPosition[m];
                                                        partsPosition[m] = temp;
                                                    }
                                                }
                                            }
                                            List<JustAddedMessages> tempPartList = new ArrayList<>();
                                            // Walks all 20 slots, so the output holds at most one
                                            // item per distinct slot value.
                                            for (int i1 = 0; i1 < 20; i1++) {
                                                String ms = String.valueOf(partsPosition[i1]);
                                                for (int k1 = 0; k1 < sysDataList.size(); k1++) {
                                                    if (ms.equalsIgnoreCase(sysDataList.get(k1).getPath())) {
                                                        tempPartList.add(sysDataList.get(k1));
                                                        break;
                                                    }
                                                }
                                            }

                                            try {
                                                SharedPreferences.Editor editors = getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE).edit();
                                                Gson gson = new Gson();
                                                String json = gson.toJson(tempPartList);
                                                editors.putString("movieParts", json);
                                                editors.apply();
                                            } catch (OutOfMemoryError | NullPointerException | NoSuchMethodError e) {
                                                e.printStackTrace();
                                            }
                                            ShortListAdapter movieListAdapter = new ShortListAdapter(DetailActivity.this, tempPartList, 1, false, true);
                                            partsRecyclerView.setAdapter(movieListAdapter);
                                            partText.setVisibility(View.VISIBLE);
                                        } else {
                                            // When no path is numeric, the label stays hidden. In
                                            // both cases the spinner is hidden afterwards.
                                            partText.setVisibility(View.GONE);
                                        }
                                        partsProgressBar.setVisibility(View.GONE);
                                    }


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

            loginUser register = new loginUser();
            register.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "getAllMovieData");

        } catch (NullPointerException e) {
            e.printStackTrace();
        }


    }

    /**
     * Refreshes every movie field from notificationMovie.php, using htmlFile. The 3-second timer
     * shows the play layout if no reply comes in time. A reply cancels the timer, copies the first
     * "movieList" entry over every field (including key and path), and shows the play layout. When
     * flag is true, as onClick passes it, a toast tells the user the video is ready.
     */
    private void UpdateVideoUrlFromSearchActivity(final boolean flag) {
        if (videoUrlTimer != null) {
            videoUrlTimer.start();
        }


        String mfinalpath = null;
        try {

            SharedPreferences preferences = getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE);
            mfinalpath = preferences.getString("urlPath", "false");

        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        final String finalpath=mfinalpath;


        try {
            @SuppressLint("StaticFieldLeak")
            class loginUser extends AsyncTask<String, Void, String> {

                @Override
                protected void onPreExecute() {

                }

                @Override
                protected String doInBackground(String... params) {
                    String type = params[0];
                    if (finalpath != null && type.equals("getAllMovieData")) {
                        if (!finalpath.equalsIgnoreCase("false")) {
                            String data = "";
                            String line;
                            String myUrl = finalpath + "PhpFile/notificationMovie.php";
                            URL url;
                            try {
                                url = new URL(myUrl);

                                HttpURLConnection con = (HttpURLConnection) url.openConnection();

                                con.setRequestMethod("POST");

                                con.setDoOutput(true);
                                con.setDoInput(true);

                                con.setReadTimeout(5000);
                                con.setConnectTimeout(5000);

                                OutputStream outputStream = con.getOutputStream();
                                BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8));
                                String name = URLEncoder.encode("htmlFile", "UTF-8") + "=" + URLEncoder.encode(htmlFile, "UTF-8");
                                bufferedWriter.write(name);
                                bufferedWriter.flush();
                                bufferedWriter.close();
                                outputStream.close();

                                InputStream inputStream = con.getInputStream();
                                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.ISO_8859_1));

                                while ((line = reader.readLine()) != null) {
                                    data += line;
                                }
                                reader.close();
                                inputStream.close();
                                con.disconnect();

                            } catch (IOException | NullPointerException | IllegalArgumentException e) {
                                e.printStackTrace();
                                return null;
                            }
                            return data;
                        }

                    }
                    return null;
                }

                @Override
                protected void onPostExecute(String result) {

                    if (result != null) {
                        //Stop the time and remove loading
                        if (videoUrlTimer != null) {
                            videoUrlTimer.cancel();
                        }

                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            JSONArray jsonArray = jsonObject.getJSONArray("movieList");
                            try {
                                if (jsonArray.length() > 0) {

                                    JSONObject JO = jsonArray.getJSONObject(0);
                                    activity = JO.getString("activity");
                                    videoUrl = JO.getString("videoUrl");
                                    videoUrlSecond = JO.getString("videoUrlSecond");
                                    downloadUrlFirst = JO.getString("downloadUrlOne");
                                    downloadUrlSecond = JO.getString("downloadUrlSecond");
                                    directLinkFirst = JO.getString("directOne");
                                    directLinkSecond = JO.getString("directSecond");
                                    movieName = JO.getString("movieName");
                                    imbdRating = JO.getString("imbd");
                                    catergory = JO.getString("catergory");
                                    horizontalImage = JO.getString("ImageUrlHorizontal");
                                    verticalImage = JO.getString("ImageUrlVertical");
                                    rating = JO.getString("rating");
                                    htmlFile = JO.getString("htmlFile");
                                    Industry = JO.getString("Industry");
                                    driveHorizontalImage = JO.getString("driveImageUrlHorizontal");
                                    driveVerticalImage = JO.getString("driveImageUrlVertical");

                                    key = JO.getString("keyName");
                                    path = JO.getString("pathName");

                                    // A name of "FALSE" becomes an empty string, so later sharing
                                    // and the name filters use an empty name rather than that
                                    // marker.
                                    if (movieName.equalsIgnoreCase("FALSE")) {
                                        movieName = "";
                                    }

                                    if(flag) {
                                        Toast.makeText(DetailActivity.this, "Your Video is Ready Go and Play", Toast.LENGTH_SHORT).show();

                                    }

                                    videoUrlProgressBar.setVisibility(View.GONE);
                                    videoPlayLayout.setVisibility(View.VISIBLE);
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
            // RejectedExecutionException is caught as well, because the shared AsyncTask thread
            // pool can refuse a task when its queue is full.
            loginUser register = new loginUser();
            register.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "getAllMovieData");
        } catch (NullPointerException | RejectedExecutionException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the parts list without the network. It reads the cached "AllListMovieData" and keeps
     * the entries with the same key but a different htmlFile, which leaves this movie out. They
     * are then ordered by numeric path as in getVideoPartsForDataBase, cached under "movieParts",
     * and shown. If the cache is empty, the method returns without touching the parts views.
     */
    private void getVideoPartsForFirebaseOffline() {
        List<JustAddedMessages> movieList = null;
        try {
            SharedPreferences preferences = getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = preferences.getString("AllListMovieData", null);
            Type type = new TypeToken<List<JustAddedMessages>>() {
            }.getType();
            if (json != null)
                movieList = gson.fromJson(json, type);
        } catch (JsonSyntaxException | NullPointerException | IllegalArgumentException | OutOfMemoryError e) {
            e.printStackTrace();
        }
        if (movieList == null) {
            movieList = new ArrayList<>();
        }
        if (movieList.size() > 0) {
            List<JustAddedMessages> tempList = new ArrayList<>();
            for (int i = 0; i < movieList.size(); i++) {
                // Both comparisons ignore case. An entry with the same key but a different
                // htmlFile counts as another part of the same group.
                if (movieList.get(i).getKey().equalsIgnoreCase(key)) {
                    if (!movieList.get(i).getHtmlFile().equalsIgnoreCase(htmlFile)) {
                        tempList.add(movieList.get(i));
                    }
                }
            }

            if (tempList.size() > 0) {
                int[] partsPosition = new int[20];
                int count = 0;
                for (int i = 0; i < tempList.size(); i++) {
                    try {
                        partsPosition[count] = Integer.parseInt(String.valueOf(tempList.get(i).getPath()));
                        count += 1;
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }

                if (count > 0) {
                    int temp = 0;
                    // the following loop is to sort the array in ascending order.
                    for (int i = 0; i < tempList.size(); i++) {
                        for (int m = i + 1; m < tempList.size(); m++) {
                            if (partsPosition[i] > partsPosition[m]) {
                                temp = partsPosition[i];
                                partsPosition[i] = partsPosition[m];
                                partsPosition[m] = temp;
                            }
                        }
                    }
                    List<JustAddedMessages> tempPartList = new ArrayList<>();
                    for (int i = 0; i < 20; i++) {
                        String ms = String.valueOf(partsPosition[i]);
                        for (int m = 0; m < tempList.size(); m++) {
                            if (ms.equalsIgnoreCase(tempList.get(m).getPath())) {
                                tempPartList.add(tempList.get(m));
                                break;
                            }
                        }
                    }
                    try {
                        SharedPreferences.Editor editors = getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE).edit();
                        Gson gson = new Gson();
                        String json = gson.toJson(tempPartList);
                        editors.putString("movieParts", json);
                        editors.apply();
                    } catch (OutOfMemoryError | NullPointerException | NoSuchMethodError e) {
                        e.printStackTrace();
                    }
                    ShortListAdapter movieListAdapter = new ShortListAdapter(DetailActivity.this, tempPartList, 1, false, true);
                    partsRecyclerView.setAdapter(movieListAdapter);
                    partText.setVisibility(View.VISIBLE);
                } else {
                    partText.setVisibility(View.GONE);
                }
                partsProgressBar.setVisibility(View.GONE);
            } else {
                partText.setVisibility(View.GONE);
                partsProgressBar.setVisibility(View.GONE);
                partsRecyclerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds the recommendation pool from the first non-empty cache among "AllListMovieData",
     * "latestListShow" and "justAdded". If all three are empty, it fetches the just-added list
     * from the server, and that reply runs the category filter itself. Otherwise it filters now by
     * catergory. A category spelling that is not in the switch leaves the list and the loading
     * views as they are.
     */
    private void recommendedList() {

        loadDataText.setVisibility(View.GONE);

        boolean flag = true;
        try {
            SharedPreferences preferences = getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = preferences.getString("AllListMovieData", null);
            Type type = new TypeToken<List<JustAddedMessages>>() {
            }.getType();
            if (json != null)
                productList = gson.fromJson(json, type);
        } catch (JsonSyntaxException | NullPointerException | IllegalArgumentException | OutOfMemoryError e) {
            e.printStackTrace();
        }
        // productList stays null when no cache existed, and Gson returns null for a stored literal
        // null. Replacing null with an empty list keeps the size checks below valid.
        if (productList == null) {
            productList = new ArrayList<>();
        }
        if (productList.size() < 1) {
            try {
                SharedPreferences preferences = getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE);
                Gson gson = new Gson();
                String json = preferences.getString("latestListShow", null);
                Type type = new TypeToken<List<JustAddedMessages>>() {
                }.getType();
                if (json != null)
                    productList = gson.fromJson(json, type);
            } catch (JsonSyntaxException | NullPointerException | IllegalArgumentException | OutOfMemoryError e) {
                e.printStackTrace();
            }
            if (productList == null) {
                productList = new ArrayList<>();
            }
            if (productList.size() < 1) {

                try {
                    SharedPreferences preferences = getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE);
                    Gson gson = new Gson();
                    String json = preferences.getString("justAdded", null);
                    Type type = new TypeToken<List<JustAddedMessages>>() {
                    }.getType();
                    if (json != null)
                        productList = gson.fromJson(json, type);
                } catch (JsonSyntaxException | NullPointerException | IllegalArgumentException | OutOfMemoryError e) {
                    e.printStackTrace();
                }


            }
            if (productList == null) {
                productList = new ArrayList<>();
            }


            if (productList.size() < 1) {
                loadDataText.setVisibility(View.GONE);
                // flag false skips the switch below, because the filtering happens when the server
                // reply arrives.
                flag = false;
                getJustAddedDataFromOwnDatabase();
            }

        }

        if (flag) {
            // Lower-case and capitalised spellings are listed separately because a Java string
            // switch is case-sensitive, while checkCatergory then compares ignoring case. "short
            // movie" is matched against the Industry field, through checkIndustry.
            switch (catergory) {
                case "Action":
                    checkCatergory("Action");
                    break;
                case "action":
                    checkCatergory("action");
                    break;
                case "Comedy":
                    checkCatergory("Comedy");
                    break;
                case "comedy":
                    checkCatergory("comedy");
                    break;
                case "Drama":
                    checkCatergory("Drama");
                    break;
                case "drama":
                    checkCatergory("drama");
                    break;
                case "Romance":
                    checkCatergory("Romance");
                    break;
                case "romance":
                    checkCatergory("romance");
                    break;
                case "Thriller":
                    checkCatergory("Thriller");
                    break;
                case "thriller":
                    checkCatergory("thriller");
                    break;
                case "Horror":
                    checkCatergory("Horror");
                    break;
                case "horror":
                    checkCatergory("horror");
                    break;
                case "Motivational":
                    checkCatergory("Motivational");
                    break;
                case "motivational":
                    checkCatergory("motivational");
                    break;
                case "Animation":
                    checkCatergory("Animation");
                    break;
                case "animation":
                    checkCatergory("animation");
                    break;
                case "Animated":
                    checkCatergory("Animated");
                    break;
                case "Fantacy":
                    checkCatergory("Fantacy");
                    break;
                case "fantacy":
                    checkCatergory("fantacy");
                    break;
                case "Fantasy":
                    checkCatergory("Fantasy");
                    break;
                case "fantasy":
                    checkCatergory("fantasy");
                    break;
                case "Adult":
                    checkCatergory("Adult");
                    break;
                case "short movie":
                    checkIndustry();
                    break;
                case "Punjabi":
                    checkCatergory("Punjabi");
                    break;
                case "punjabi":
                    checkCatergory("punjabi");
                    break;
                case "South":
                    checkCatergory("South");
                    break;
                case "south":
                    checkCatergory("south");
                    break;
            }
        }
    }


/*******************************************Getting All Data From Own Database *****************************************************/

    private void getJustAddedDataFromOwnDatabase() {
        // Fetches justAdded.php, replaces productList with the "justAddedList" items, and runs the
        // same category dispatch as recommendedList. The fetched list is kept only in memory; it
        // is not written to preferences.
        String mfinalpath = null;
        try {

            SharedPreferences preferences = getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE);
            mfinalpath = preferences.getString("urlPath", "false");

        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        final String finalpath=mfinalpath;


        try {
            @SuppressLint("StaticFieldLeak")
            class loginUser extends AsyncTask<String, Void, String> {

                @Override
                protected void onPreExecute() {

                }

                @Override
                protected String doInBackground(String... params) {
                    String type = params[0];
                    if (finalpath != null && type.equals("getAllMovieData")) {
                        if (!finalpath.equalsIgnoreCase("false")) {
                            String data = "";
                            String line;
                            String myUrl = finalpath + "PhpFile/justAdded.php";
                            URL url;
                            try {
                                url = new URL(myUrl);

                                HttpURLConnection con = (HttpURLConnection) url.openConnection();

                                con.setRequestMethod("POST");

                                con.setDoOutput(true);
                                con.setDoInput(true);

                                con.setReadTimeout(5000);
                                con.setConnectTimeout(5000);

                                OutputStream outputStream = con.getOutputStream();
                                BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8));
                                String name = URLEncoder.encode("referNo", "UTF-8") + "=" + URLEncoder.encode("false", "UTF-8");
                                bufferedWriter.write(name);
                                bufferedWriter.flush();
                                bufferedWriter.close();
                                outputStream.close();

                                InputStream inputStream = con.getInputStream();
                                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.ISO_8859_1));

                                while ((line = reader.readLine()) != null) {
                                    data += line;
                                }
                                reader.close();
                                inputStream.close();
                                con.disconnect();

                            } catch (IOException | NullPointerException | IllegalArgumentException e) {
                                e.printStackTrace();
                                return null;
                            }
                            return data;
                        }

                    }
                    return null;
                }

                @Override
                protected void onPostExecute(String result) {

                    if (result != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            JSONArray jsonArray = jsonObject.getJSONArray("justAddedList");
                            // The list is rebuilt rather than appended to, so a second reply
                            // replaces the first one completely.
                            productList = new ArrayList<>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject JO = jsonArray.getJSONObject(i);
                                try {
                                    productList.add(new JustAddedMessages(JO.getString("activity"), JO.getString("ImageUrlHorizontal"), JO.getString("ImageUrlVertical"), JO.getString("videoUrl"), JO.getString("videoUrlSecond"), JO.getString("downloadUrlOne"), JO.getString("downloadUrlSecond"), JO.getString("directOne"), JO.getString("directSecond"),
                                            JO.getString("movieName"), JO.getString("imbd"), JO.getString("catergory"), JO.getString("rating"), JO.getString("htmlFile"), JO.getString("Industry"), JO.getString("latest"), JO.getString("latestCatergory"), JO.getString("keyName"), JO.getString("pathName"), JO.getString("driveImageUrlHorizontal"), JO.getString("driveImageUrlVertical")));
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                            }
                            try {
                                switch (catergory) {
                                    case "Action":
                                        checkCatergory("Action");
                                        break;
                                    case "action":
                                        checkCatergory("action");
                                        break;
                                    case "Comedy":
                                        checkCatergory("Comedy");
                                        break;
                                    case "comedy":
                                        checkCatergory("comedy");
                                        break;
                                    case "Drama":
                                        checkCatergory("Drama");
                                        break;
                                    case "drama":
                                        checkCatergory("drama");
                                        break;
                                    case "Romance":
                                        checkCatergory("Romance");
                                        break;
                                    case "romance":
                                        checkCatergory("romance");
                                        break;
                                    case "Thriller":
                                        checkCatergory("Thriller");
                                        break;
                                    case "thriller":
                                        checkCatergory("thriller");
                                        break;
                                    case "Horror":
                                        checkCatergory("Horror");
                                        break;
                                    case "horror":
                                        checkCatergory("horror");
                                        break;
                                    case "Motivational":
                                        checkCatergory("Motivational");
                                        break;
                                    case "motivational":
                                        checkCatergory("motivational");
                                        break;
                                    case "Animation":
                                        checkCatergory("Animation");
                                        break;
                                    case "animation":
                                        checkCatergory("animation");
                                        break;
                                    case "Animated":
                                        checkCatergory("Animated");
                                        break;
                                    case "Fantacy":
                                        checkCatergory("Fantacy");
                                        break;
                                    case "fantacy":
                                        checkCatergory("fantacy");
                                        break;
                                    case "Fantasy":
                                        checkCatergory("Fantasy");
                                        break;
                                    case "fantasy":
                                        checkCatergory("fantasy");
                                        break;
                                    case "Adult":
                                        checkCatergory("Adult");
                                        break;
                                    case "short movie":
                                        checkIndustry();
                                        break;
                                    case "Punjabi":
                                        checkCatergory("Punjabi");
                                        break;
                                    case "punjabi":
                                        checkCatergory("punjabi");
                                        break;
                                    case "South":
                                        checkCatergory("South");
                                        break;
                                    case "south":
                                        checkCatergory("south");
                                        break;
                                }
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            }
                        } catch (JSONException | NullPointerException e) {
                            e.printStackTrace();
                        }

                    }
                }
            }

            loginUser register = new loginUser();
            register.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "getAllMovieData");
        } catch (NullPointerException e) {
            e.printStackTrace();
        }


    }


    /******************************************For Loading Data From Offline database******************************/

    private void checkCatergory(String catergory) {
        // Collects the productList items whose category equals the given one, ignoring case, and
        // skips any item with the current movie's name. The result goes to getRandomList. For
        // example, for "action", items marked "Action" or "ACTION" match.
        int i = 0;
        catergoryListAdapter = new ArrayList<>();
        JustAddedMessages data;
        while (i < productList.size()) {
            data = productList.get(i);
            if (catergory.equalsIgnoreCase(data.getCatergory()) && !movieName.equalsIgnoreCase(data.getMovieName())) {
                catergoryListAdapter.add(data);
            }
            i++;
        }

        getRandomList();
    }

    /**
     * When the category is "short movie", items are selected by their Industry field instead,
     * again skipping the current movie by name.
     */
    private void checkIndustry() {
        int i = 0;
        catergoryListAdapter = new ArrayList<>();
        JustAddedMessages data;
        while (i < productList.size()) {
            data = productList.get(i);

            if ("short movie".equalsIgnoreCase(data.getIndustry())) {
                if (!movieName.equalsIgnoreCase(data.getMovieName())) {
                    catergoryListAdapter.add(data);
                }
            }

            i++;
        }
        getRandomList();
    }

    /**
     * Chooses what to show from catergoryListAdapter. Lists of more than 40 items get 40 random
     * draws, lists of 21 to 39 items get 30, and any other size (including exactly 20 or 40) is
     * copied whole. Draws come from indices 1 to size-1. The first draw is only recorded, and a
     * repeated draw is skipped with its slot freed, so fewer items are added than draws are made.
     * The result is cached under "playerSuggestionList" and bound to the list with backFlag.
     */
    private void getRandomList() {
        if (productList == null) {
            productList = new ArrayList<>();
        }

        randomList = new ArrayList<>();

        if (catergoryListAdapter.size() > 40) {
            int n = 40;
            int[] a = new int[n];
            int i = 0;
            Random rand = new Random();
            int start = 1;
            int end = catergoryListAdapter.size() - 1;
            JustAddedMessages messages;
            // fixed number of picks; the first pick is only recorded, repeats are skipped
            for (int pick = 0; pick < n; pick++) {
                // With 50 items, start 1 and end 49 give nextInt(49) + 1, which ranges from 1 to
                // 49. Draws of 7, 12 and 7 record 7 without adding it, add item 12, then find 7
                // again, step i back, and add nothing.
                int randomNum = rand.nextInt((end - start) + 1) + start;
                a[i++] = randomNum;
                if (pick > 0) {
                    boolean getExit = false;
                    for (int j = 0; j < i - 1; j++) {
                        if (a[j] == randomNum) {
                            getExit = true;
                            break;
                        }
                    }
                    if (getExit) {
                        i = i - 1;
                    } else {
                        messages = catergoryListAdapter.get(randomNum);
                        // Compares the name again before adding. The filter already skipped the
                        // current movie's name, so this check gives the same result.
                        if (!messages.getMovieName().equalsIgnoreCase(movieName)) {
                            randomList.add(messages);
                        }
                    }
                }
            }
        } else if (catergoryListAdapter.size() > 20 && catergoryListAdapter.size() < 40) {
            int n = 30;
            int[] a = new int[n];
            int i = 0;
            Random rand = new Random();
            int start = 1;
            int end = catergoryListAdapter.size() - 1;
            JustAddedMessages messages;
            // fixed number of picks; the first pick is only recorded, repeats are skipped
            for (int pick = 0; pick < n; pick++) {
                int randomNum = rand.nextInt((end - start) + 1) + start;
                a[i++] = randomNum;
                if (pick > 0) {
                    boolean getExit = false;
                    for (int j = 0; j < i - 1; j++) {
                        if (a[j] == randomNum) {
                            getExit = true;
                            break;
                        }
                    }
                    if (getExit) {
                        i = i - 1;
                    } else {
                        messages = catergoryListAdapter.get(randomNum);
                        if (!messages.getMovieName().equalsIgnoreCase(movieName)) {
                            randomList.add(messages);
                        }
                    }
                }
            }
        } else {
            int pos = 0;
            JustAddedMessages messages;
            int n = catergoryListAdapter.size();
            while (pos < n) {
                messages = catergoryListAdapter.get(pos);
                if (!messages.getMovieName().equalsIgnoreCase(movieName)) {
                    randomList.add(messages);
                }
                pos++;
            }
        }

        // Caches the shown list and binds it to MoreListAdapter, which receives backFlag for the
        // rows it opens.
        try {
            SharedPreferences.Editor editors = getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE).edit();
            Gson gson = new Gson();
            String json = gson.toJson(randomList);
            editors.putString("playerSuggestionList", json);
            editors.apply();

            MoreListAdapter listAdapter = new MoreListAdapter(DetailActivity.this, randomList, backFlag, true);
            recyclerView.setAdapter(listAdapter);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        // Clears the loading layout, the guard timer and the refresh spinner, because every
        // recommendation path ends here.
        loadBarLayout.setVisibility(View.GONE);
        //Progress Spinner Remove
        if (loadDataTimer != null) {
            loadDataTimer.cancel();
        }

        refreshLayout.setRefreshing(false);

    }

    /**
     * Opens the player selected by activity. "1" opens the in-app VideoPlayer, which also receives
     * key, path and the trailer link. "2" opens the Youtube screen. Any other non-empty value
     * opens the DrivePlayer. A null or empty activity does nothing.
     */
    private void playVideo(String url1) {
        try {
            if (activity != null && !activity.equalsIgnoreCase("")) {
                switch (activity) {
                    case "1":
                        //Showing Inner Video Player.
                        Intent intent = new Intent(DetailActivity.this, VideoPlayer.class);
                        intent.putExtra("url", url1);
                        intent.putExtra("movieName", movieName);
                        intent.putExtra("imageHorizontalPoster", horizontalImage);
                        intent.putExtra("imageVericalPoster", verticalImage);
                        intent.putExtra("driveImageHorizontalPoster", driveHorizontalImage);
                        intent.putExtra("driveImageVerticalPoster", driveVerticalImage);
                        intent.putExtra("Catergory", catergory);
                        intent.putExtra("activity", activity);
                        intent.putExtra("rating", rating);
                        intent.putExtra("Industry", Industry);
                        intent.putExtra("catergoryFlag", 0);
                        intent.putExtra("htmlFile", htmlFile);
                        intent.putExtra("key", key);
                        intent.putExtra("path", path);
                        intent.putExtra("directLinkSecond", directLinkSecond);
                        intent.putExtra("flag", 0);
                        startActivity(intent);

                        break;
                    case "2":
                        //Showing Youtube Player.
                        Intent youtubeIntent = new Intent(DetailActivity.this, Youtube.class);
                        youtubeIntent.putExtra("url", url1);
                        youtubeIntent.putExtra("movieName", movieName);
                        youtubeIntent.putExtra("imageHorizontalPoster", horizontalImage);
                        youtubeIntent.putExtra("imageVericalPoster", verticalImage);
                        youtubeIntent.putExtra("driveImageHorizontalPoster", driveHorizontalImage);
                        youtubeIntent.putExtra("driveImageVerticalPoster", driveVerticalImage);
                        youtubeIntent.putExtra("Catergory", catergory);
                        youtubeIntent.putExtra("activity", activity);
                        youtubeIntent.putExtra("rating", rating);
                        youtubeIntent.putExtra("Industry", Industry);
                        youtubeIntent.putExtra("htmlFile", htmlFile);
                        youtubeIntent.putExtra("flag", 0);
                        startActivity(youtubeIntent);
                        break;
                    default:
                        //Showing Drive Player.
                        Intent driveIntent = new Intent(DetailActivity.this, DrivePlayer.class);
                        driveIntent.putExtra("url", url1);
                        driveIntent.putExtra("movieName", movieName);
                        driveIntent.putExtra("imageHorizontalPoster", horizontalImage);
                        driveIntent.putExtra("imageVericalPoster", verticalImage);
                        driveIntent.putExtra("driveImageHorizontalPoster", driveHorizontalImage);
                        driveIntent.putExtra("driveImageVerticalPoster", driveVerticalImage);
                        driveIntent.putExtra("Catergory", catergory);
                        driveIntent.putExtra("activity", activity);
                        driveIntent.putExtra("rating", rating);
                        driveIntent.putExtra("Industry", Industry);
                        driveIntent.putExtra("htmlFile", htmlFile);
                        driveIntent.putExtra("flag", 0);
                        startActivity(driveIntent);
                        break;
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancels the wait dialog, then offers a plain-text share with the short link and the movie
     * name through the system chooser. The same text is sent as both the plain and the HTML extra.
     */
    private void sendInvitation(String url) {
        if(progressBar!=null)
        {
            if(progressBar.isShowing())
            {
                progressBar.cancel();
            }
        }
        String shareBody = "Watch Amazing Movies & WebSeries from Phone Dialer App " + "\n\n" + "Movie Name : " + movieName + "\n" + "Link : " + url + " " + "\n\n" + "Use this Link to Watch -" + movieName;
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Watch Amazing Movies & WebSeries from Phone Dialer App");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        sharingIntent.putExtra(Intent.EXTRA_HTML_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingIntent, "Share With"));
    }

    /**
     * Builds a long dynamic link whose link parameter is htmlFile and whose query carries this
     * app's package name. It asks Firebase Dynamic Links to shorten it and, on success, shares the
     * short link. A failure cancels the wait dialog and shows a toast. The listener is bound to
     * this activity, so the Tasks API drops it if the activity stops first.
     */
    private void ShortLink(String shortUrl) {
        String mainLink = "https://share.example/?link=" + shortUrl + "&apn=obbemex.informationall.phonedialer&amv=1&efr=1";
        FirebaseDynamicLinks.getInstance()
                .createDynamicLink()
                .setLongLink(Uri.parse(mainLink))
                .setDomainUriPrefix("share.example")
                .buildShortDynamicLink()
                .addOnCompleteListener(DetailActivity.this, new OnCompleteListener<ShortDynamicLink>() {
                    @Override
                    public void onComplete(@NonNull Task<ShortDynamicLink> task) {

                        if (task.isSuccessful()) {
                            // Short link created
                            Uri shortLink = null;
                            Uri flowchartLink = null;
                            // The short link is read only on KitKat or later. On older versions
                            // shortLink stays null and nothing is shared.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                shortLink = Objects.requireNonNull(task.getResult()).getShortLink();
                            }
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                flowchartLink = Objects.requireNonNull(task.getResult()).getPreviewLink();
                            }
                            if(shortLink != null) {
                                sendInvitation(shortLink.toString());
                            }
                        } else {
                            // Error
                            if(progressBar!=null)
                            {
                                if(progressBar.isShowing())
                                {
                                    progressBar.cancel();
                                }
                            }
                            Toast.makeText(DetailActivity.this, "Something Wrong Please try Again", Toast.LENGTH_LONG).show();

                        }

                    }

                });
    }

    /**
     * Downloads the full catalogue from allData.php and stores it as "AllListMovieData", with the
     * names stored as "searchNameList". It then clears
     * WebDetailActivity.MovieDataOnlineLoadFirstTime so later refreshes use the cache, stops the
     * refresh guard and spinner, and rebuilds the recommendations from the new data.
     */
    private void getAllDataFromDatabase() {

        String mfinalpath = null;
        try {

            SharedPreferences preferences = getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE);
            mfinalpath = preferences.getString("urlPath", "false");

        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        final String finalpath=mfinalpath;


        try {
            @SuppressLint("StaticFieldLeak")
            class loginUser extends AsyncTask<String, Void, String> {

                @Override
                protected void onPreExecute() {

                }

                @Override
                protected String doInBackground(String... params) {
                    String type = params[0];
                    if (finalpath != null && type.equals("getAllMovieData")) {
                        if (!finalpath.equalsIgnoreCase("false")) {
                            String data = "";
                            String line;
                            String myUrl = finalpath + "PhpFile/allData.php";
                            URL url;
                            try {
                                url = new URL(myUrl);

                                HttpURLConnection con = (HttpURLConnection) url.openConnection();

                                con.setRequestMethod("POST");

                                con.setDoOutput(true);

                                OutputStream outputStream = con.getOutputStream();
                                BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8));
                                String name = URLEncoder.encode("referNo", "UTF-8") + "=" + URLEncoder.encode("false", "UTF-8");
                                bufferedWriter.write(name);
                                bufferedWriter.flush();
                                bufferedWriter.close();
                                outputStream.close();

                                InputStream inputStream = con.getInputStream();
                                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.ISO_8859_1));

                                while ((line = reader.readLine()) != null) {
                                    data += line;
                                }
                                reader.close();
                                inputStream.close();
                                con.disconnect();

                            } catch (IOException | NullPointerException | IllegalArgumentException e) {
                                e.printStackTrace();
                                return null;
                            }
                            return data;
                        }

                    }
                    return null;
                }

                @Override
                protected void onPostExecute(String result) {
                    String[] listing = null;
                    List<JustAddedMessages> dataList = null;

                    if (result != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            JSONArray jsonArray = jsonObject.getJSONArray("movieList");

                            JustAddedMessages data;
                            listing = new String[jsonArray.length()];
                            dataList = new ArrayList<>();
                            int count = 0;
                            try {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject JO = jsonArray.getJSONObject(i);
                                    try {
                                        // The names array has the same length as the reply, and
                                        // count advances once per item, so the names stay in reply
                                        // order.
                                        listing[count++] = JO.getString("movieName");
                                        data = new JustAddedMessages(JO.getString("id"), JO.getString("activity"), JO.getString("ImageUrlHorizontal"), JO.getString("ImageUrlVertical"), JO.getString("videoUrl"), JO.getString("videoUrlSecond"), JO.getString("downloadUrlOne"), JO.getString("downloadUrlSecond"), JO.getString("directOne"), JO.getString("directSecond"),
                                                JO.getString("movieName"), JO.getString("imbd"), JO.getString("catergory"), JO.getString("rating"), JO.getString("htmlFile"), JO.getString("Industry"), JO.getString("latest"), JO.getString("latestCatergory"), JO.getString("keyName"), JO.getString("pathName"), JO.getString("driveImageUrlHorizontal"), JO.getString("driveImageUrlVertical"));
                                        dataList.add(data);
                                    } catch (NullPointerException e) {
                                        e.printStackTrace();
                                    }
                                }

                                try {
                                    SharedPreferences.Editor editors = getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE).edit();
                                    Gson gson = new Gson();
                                    String json = gson.toJson(dataList);
                                    String json2 = gson.toJson(listing);
                                    editors.putString("AllListMovieData", json);
                                    editors.putString("searchNameList", json2);
                                    editors.apply();
                                    // Clearing this static flag affects every later refresh of
                                    // this screen, which from then on calls recommendedList
                                    // directly.
                                    WebDetailActivity.MovieDataOnlineLoadFirstTime = false;

                                    if (loadDataTimer != null) {
                                        loadDataTimer.cancel();
                                    }

                                    refreshLayout.setRefreshing(false);
                                    //Recommended List
                                    recommendedList();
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
            loginUser register = new loginUser();
            register.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "getAllMovieData");
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts a fixed 500 dp to pixels using the system display density. For example, 500 × 2.75
     * gives 1375 pixels; the cast drops any fraction.
     */
    private int dpToPx() {
        int dp = 500;
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * density);
    }

    /**
     * The inverse conversion, also truncated: 1375 pixels at a density of 2.75 gives 500.
     */
    private int pxToDp(int px) {
        return (int) (px / Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Shows a one-time tutorial highlight on the download icon while "movieDownloadTarget" is
     * true, which is the default. Tapping the target saves false, so the highlight is not shown
     * again. Because it is not cancelable, tapping elsewhere does not dismiss it.
     */
    private void firstTimeShowTapTarget() {
        Boolean firstTime;
        final SharedPreferences sharedPref = getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE);
        firstTime = sharedPref.getBoolean("movieDownloadTarget", true);
        if (firstTime) {
            View downloadView = findViewById(R.id.downloadIcon);
            TapTargetView.showFor(DetailActivity.this,
                    TapTarget.forView(downloadView, "Download", "One Click to Download Any Movies & WebSeries")
                            .outerCircleColor(R.color.colorPrimaryDark)      // Specify a color for the outer circle
                            .outerCircleAlpha(0.96f)            // Specify the alpha amount for the outer circle
                            .targetCircleColor(R.color.white_light)     // Specify a color for the target circle
                            .titleTextSize(25)                  // Specify the size (in sp) of the title text
                            .titleTextColor(R.color.white_light)      // Specify the color of the title text
                            .descriptionTextSize(18)            // Specify the size (in sp) of the description text
                            .descriptionTextColor(R.color.light_gray)  // Specify the color of the description text
                            .textColor(R.color.white_light)            // Specify a color for both the title and description text
                            .textTypeface(Typeface.SANS_SERIF)  // Specify a typeface for the text
                            .dimColor(R.color.colorPrimaryDark)            // Dim color behind the view
                            .drawShadow(true)                   // Whether to draw a drop shadow or not
                            .cancelable(false)                  // Whether tapping outside the outer circle dismisses the view
                            .tintTarget(true)                   // Whether to tint the target view's color
                            .transparentTarget(false)           // Specify whether the target is transparent (displays the content underneath)
                            .targetRadius(60),                  // Specify the target radius (in dp)
                    new TapTargetView.Listener() {
                        boolean doubleTapFlag = true;

                        @Override
                        public void onTargetClick(TapTargetView view) {
                            super.onTargetClick(view);
                            SharedPreferences.Editor editor = sharedPref.edit();
                            editor.putBoolean("movieDownloadTarget", false);
                            editor.apply();
                        }
                    });
        }

    }

    /**
     * Capitalises each space-separated word: the first letter becomes upper case and the rest
     * lower case, so "the DARK knight" becomes "The Dark Knight". If the first word is empty, as
     * with input "" or input that starts with a space, an empty string is returned.
     */
    private String firstLetterCaps(String data) {
        String firstLetter;
        String remainingLetters;
        String[] dataName = data.split(" ");
        StringBuilder data1 = new StringBuilder();
        if (dataName[0].length() > 0) {
            firstLetter = String.valueOf(dataName[0].charAt(0));
            firstLetter = firstLetter.toUpperCase();
            remainingLetters = dataName[0].subSequence(1, dataName[0].length()).toString();
            remainingLetters = remainingLetters.toLowerCase();
            data1.append(firstLetter).append(remainingLetters);
            for (int i = 1; i < dataName.length; i++) {
                data1.append(" ");
                firstLetter = String.valueOf(dataName[i].charAt(0));
                firstLetter = firstLetter.toUpperCase();
                remainingLetters = dataName[i].subSequence(1, dataName[i].length()).toString();
                remainingLetters = remainingLetters.toLowerCase();
                data1.append(firstLetter).append(remainingLetters);
            }
        }
        return data1.toString();
    }

    /**
     * Adds this movie to the user's playlist, found under the stored "recent" base plus
     * "phonedialerPlaylist/" and the "myRefer" id. It does nothing while "recent" is "false". The
     * snapshot listener reads the playlist once and removes itself. Keys are numeric, and the new
     * entry goes under the last key plus one: for example, keys 1 to 10 lead to 11, and an empty
     * playlist writes 1. Above 50 entries the first key is removed first, so keys 1 to 51 lead to
     * removing 1 and writing 52.
     */
    private void saveVideotoDatabase() {
        saveGrey.setClickable(true);
        saveBlue.setClickable(true);
        String myRefer = "REF00000";
        String mRecent = "false";
        boolean flag = true;
        SharedPreferences preferences = getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE);
        myRefer = preferences.getString("myRefer", "REF00000");
        try {
            mRecent = preferences.getString("recent", "false");
            if (mRecent != null) {
                if (mRecent.equalsIgnoreCase("false")) {
                    flag = false;
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        if (mRecent != null && flag && !mRecent.equalsIgnoreCase("false")) {
            String mSetChild = mRecent + "phonedialerPlaylist/" + myRefer;
            Firebase ref = new Firebase(mSetChild);
            final String finalMRecent = mRecent;
            final String finalMyRefer = myRefer;
            refListener = ref.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    long sizePlayList = dataSnapshot.getChildrenCount();
                    // Over 50 entries, the first child of the snapshot is removed before the new
                    // one is added, so the size stays the same.
                    if (((int) sizePlayList) > 50) {
                        String[] arrayListid = new String[(int) sizePlayList];
                        String lastId = "false";
                        int i1 = 0;
                        for (DataSnapshot snapshot : dataSnapshot.getChildren()) {

                            String id = snapshot.getKey();
                            arrayListid[i1] = id;
                            lastId = id;
                            try {
                                lastId = Integer.toString(Integer.parseInt(lastId) + 1);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                            i1++;
                        }
                        Map<String, Object> root = new HashMap<>();
                        root.put("catergory", catergory);
                        root.put("activity", activity);
                        root.put("htmlFile", htmlFile);
                        root.put("ImageUrlHorizontal", horizontalImage);
                        root.put("ImageUrlVerical", verticalImage);
                        root.put("driveImageUrlHorizontal", driveHorizontalImage);
                        root.put("driveImageUrlVertical", driveVerticalImage);
                        root.put("movieName", movieName);
                        root.put("rating", rating);
                        root.put("videoUrl", videoUrl);
                        root.put("videoUrlSecond", videoUrlSecond);
                        root.put("Industry", Industry);
                        root.put("latest", "");
                        root.put("latestCatergory", "");
                        root.put("key", "");
                        root.put("path", "");
                        // The database instance URL is the stored base with its last character
                        // removed. The write goes through com.google.firebase.database, while the
                        // read used com.firebase.client.
                        StringBuilder builder = new StringBuilder(finalMRecent);
                        builder.deleteCharAt(finalMRecent.length() - 1);
                        DatabaseReference reff = FirebaseDatabase.getInstance(builder.toString()).getReference();
                        reff.child("phonedialerPlaylist").child(finalMyRefer).child(arrayListid[0]).removeValue();
                        reff.child("phonedialerPlaylist").child(finalMyRefer).child(lastId).setValue(root).addOnSuccessListener(new OnSuccessListener<Void>() {
                            @Override
                            public void onSuccess(Void aVoid) {
                                //Click Enable
                                saveGrey.setClickable(true);
                                saveBlue.setClickable(true);
                            }
                        }).addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception e) {
                                //Click Enable
                                saveGrey.setClickable(true);
                                saveBlue.setClickable(true);
                            }
                        });
                    } else {
                        String id = "0";
                        for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                            id = snapshot.getKey();
                        }
                        try {
                            id = Integer.toString(Integer.parseInt(id) + 1);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        Map<String, Object> root = new HashMap<>();
                        root.put("catergory", catergory);
                        root.put("activity", activity);
                        root.put("htmlFile", htmlFile);
                        root.put("ImageUrlHorizontal", horizontalImage);
                        root.put("ImageUrlVerical", verticalImage);
                        root.put("driveImageUrlHorizontal", driveHorizontalImage);
                        root.put("driveImageUrlVertical", driveVerticalImage);
                        root.put("movieName", movieName);
                        root.put("rating", rating);
                        root.put("videoUrl", videoUrl);
                        root.put("videoUrlSecond", videoUrlSecond);
                        root.put("Industry", Industry);
                        root.put("latest", "");
                        root.put("latestCatergory", "");
                        root.put("key", "");
                        root.put("path", "");

                        StringBuilder builder = new StringBuilder(finalMRecent);
                        builder.deleteCharAt(finalMRecent.length() - 1);
                        DatabaseReference reff = FirebaseDatabase.getInstance(builder.toString()).getReference();
                        if (finalMyRefer != null) {
                            reff.child("phonedialerPlaylist").child(finalMyRefer).child(id).setValue(root).addOnSuccessListener(new OnSuccessListener<Void>() {
                                @Override
                                public void onSuccess(Void aVoid) {
                                    //Click Enable
                                    saveGrey.setClickable(true);
                                    saveBlue.setClickable(true);
                                }
                            }).addOnFailureListener(new OnFailureListener() {
                                @Override
                                public void onFailure(@NonNull Exception e) {
                                    //Click Enable
                                    saveGrey.setClickable(true);
                                    saveBlue.setClickable(true);
                                }
                            });
                        }
                    }
                    // Removing the listener after one callback makes the write happen only once.
                    // If it stayed registered, the write itself would trigger another onDataChange
                    // and another append.
                    ref.removeEventListener(refListener);
                }

                @Override
                public void onCancelled(@NonNull FirebaseError firebaseError) {
                }
            });

        }

    }

    /**
     * Removes the playlist entry whose "htmlFile" equals this movie's htmlFile field. It stops at
     * the first match and then unregisters the listener, so it runs once. Children without an
     * "htmlFile" value throw NullPointerException on getValue, and the catch skips them.
     */
    private void deleteVideoToDatabase(String html) {
        String myRefer = "REF00000";
        String mRecent = "false";
        boolean flag = true;
        SharedPreferences preferences = getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE);
        myRefer = preferences.getString("myRefer", "REF00000");
        try {
            mRecent = preferences.getString("recent", "false");
            if (mRecent != null) {
                if (mRecent.equalsIgnoreCase("false")) {
                    flag = false;
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        if (mRecent != null && flag && !mRecent.equalsIgnoreCase("false")) {


            String mSetChild = mRecent + "phonedialerPlaylist/" + myRefer;
            Firebase ref = new Firebase(mSetChild);
            final String finalMRecent = mRecent;
            final String finalMyRefer = myRefer;
            refDeleteListener = ref.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                        try {
                            String htmlData = snapshot.child("htmlFile").getValue().toString();
                            if (!htmlData.equalsIgnoreCase("")) {
                                if (htmlData.equals(htmlFile)) {
                                    String id = snapshot.getKey();
                                    StringBuilder builder = new StringBuilder(finalMRecent);
                                    builder.deleteCharAt(finalMRecent.length() - 1);
                                    // The database URL is derived in the same way as when saving:
                                    // the stored base loses its last character.
                                    DatabaseReference playlistRef = FirebaseDatabase.getInstance(builder.toString()).getReference().child("phonedialerPlaylist");
                                    Objects.requireNonNull(finalMyRefer);
                                    playlistRef.child(finalMyRefer).child(id).removeValue().addOnSuccessListener(new OnSuccessListener<Void>() {
                                        @Override
                                        public void onSuccess(Void aVoid) {
                                            saveGrey.setClickable(true);
                                            saveBlue.setClickable(true);
                                        }
                                    }).addOnFailureListener(new OnFailureListener() {
                                        @Override
                                        public void onFailure(@NonNull Exception e) {
                                            saveGrey.setClickable(true);
                                            saveBlue.setClickable(true);
                                            Toast.makeText(DetailActivity.this, "Something Wrong Please try Again", Toast.LENGTH_LONG).show();
                                        }
                                    });
                                    break;
                                }
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                    ref.removeEventListener(refDeleteListener);
                }

                @Override
                public void onCancelled(@NonNull FirebaseError firebaseError) {
                    // Firebase error
                }
            });
        }
    }

    /**
     * Shows the blue save icon when any playlist entry has this movie's htmlFile. The listener
     * stays registered, so later playlist changes run the check again. It only ever switches the
     * icons to blue, never back to grey.
     */
    private void checkVideoSaveAlreadyORNot() {
        String myRefer = "REF00000";
        String mRecent = "false";
        boolean flag = true;
        SharedPreferences preferences = getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE);
        myRefer = preferences.getString("myRefer", "REF00000");
        try {
            mRecent = preferences.getString("recent", "false");
            if (mRecent != null) {
                if (mRecent.equalsIgnoreCase("false")) {
                    flag = false;
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        if (mRecent != null && flag && !mRecent.equalsIgnoreCase("false")) {
            String mSetChild = mRecent + "phonedialerPlaylist/" + myRefer;
            Firebase ref = new Firebase(mSetChild);
            refListener = ref.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                        try {
                            String myHtmlFile = snapshot.child("htmlFile").getValue().toString();
                            if (!myHtmlFile.equalsIgnoreCase("")) {
                                if (myHtmlFile.equals(htmlFile)) {
                                    saveBlue.setVisibility(View.VISIBLE);
                                    saveGrey.setVisibility(View.GONE);
                                }
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onCancelled(@NonNull FirebaseError firebaseError) {
                }
            });
        }
    }

}
