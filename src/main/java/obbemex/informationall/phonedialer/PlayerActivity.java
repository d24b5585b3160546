/*
 * Runs the home screen: a four-page tab pager, a drawer menu, a banner slot and a poster.
 * Background POST requests fill it and cache JSON lists in the preferences file
 * "PhoneDialerAllValues". On a first run the content stays hidden while a five-step fetch chain
 * runs, and each step starts the next from its onPostExecute. Once per process, onStart works
 * through remote settings in SplashActivity.mixList to set ad ids and the invite link and to offer
 * update, exit, share and rating dialogs. Static fields carry views, flags and links across
 * instances and to static helpers.
 */
package obbemex.informationall.phonedialer;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.firebase.client.Firebase;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import obbemex.informationall.phonedialer.Adapter.SliderRecylerAdapter;
import obbemex.informationall.phonedialer.Lib.DownloadSongService;
import obbemex.informationall.phonedialer.Lib.MyTouchListener;
import obbemex.informationall.phonedialer.Movies.Download.DownloadManagerOwn;
import obbemex.informationall.phonedialer.Movies.Extra.NewInformationActivity;
import obbemex.informationall.phonedialer.Movies.Movie.Home.DetailActivity;
import obbemex.informationall.phonedialer.Movies.Movie.Home.MovieFragment;
import obbemex.informationall.phonedialer.Movies.Movie.JustAdded.JustAddedActivity;
import obbemex.informationall.phonedialer.Movies.Movie.JustAdded.JustAddedMessages;
import obbemex.informationall.phonedialer.Movies.Movie.ShortMovies.ShortMoviesActivity;
import obbemex.informationall.phonedialer.Movies.Search.SearchActivity;
import obbemex.informationall.phonedialer.Movies.WebSeries.WebDetailActivity;
import obbemex.informationall.phonedialer.Movies.WebSeries.WebSeriesActivity;
import obbemex.informationall.phonedialer.NavigiationDrawer.ShareAdapter;
import obbemex.informationall.phonedialer.Network.NetworkError;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

/**
 * Receives Play in-app update install states through onStateUpdate. The listener registered in
 * updateAppThroughtPlayStoreApi is a lambda that forwards to that same method, so both paths end
 * in the restart snackbar once a download completes.
 */
public class PlayerActivity extends AppCompatActivity implements InstallStateUpdatedListener{
    /**
     * Full-screen loading panel shown while the first data download runs. It is static and
     * reassigned in each onCreate, so a late callback from an older instance still reaches the
     * newest instance's view.
     */
    public static LinearLayout loadingLayout;
    public ViewPager viewPager;
    /**
     * Toolbar buttons and the drawer panel. They are hidden together with the pager during the
     * first download and shown again together, so a new top-level control has to join both lists
     * in FirstTimeLoaderLayout and LatestListFromOwnDatabse.
     */
    public static RelativeLayout searchButton,downloadListButton,silderLinear;
    public static ImageView backButton;
    /**
     * Holds the drawer list adapter from onCreate, then is overwritten with a ShareAdapter
     * whenever the share dialog builds or swaps its list. The drawer RecyclerView keeps its own
     * reference, so the reassignment leaves the drawer as it was.
     */
    private RecyclerView.Adapter adapter;
    /**
     * Drawer labels, filled once in onCreate and paired by index with the icon array passed next
     * to them, so both must keep the same length and order.
     */
    private final ArrayList<String> arrayList = new ArrayList<>();
    private final NetworkError internetCheck = new NetworkError();
    private ProgressDialog pDialog;
    /**
     * Tap guard for the buttons that open other screens. The first tap clears it so a quick second
     * tap starts nothing, and onStart sets it back when this screen becomes visible again.
     */
    private boolean doubleTapFlag = true;
    private ImageView poster;
    private DrawerLayout drawerLayout;
    private TabLayout tabLayout;
    /**
     * Boolean sent as the "flag" extra to the new-info and download screens; it is always true
     * here.
     */
    private static final boolean startFlag = true;
    /**
     * Both are static so they outlive a single instance. adFlag stays true until getMysqlAdmobId
     * has read the ad ids, which limits the remote-settings block in GetWebSeriesPath to one pass
     * per process. firstTimeLoadingLayout is cleared after the main views are first revealed from
     * cache.
     */
    private static boolean adFlag = true,firstTimeLoadingLayout = true;
    /**
     * Set by the first back press and cleared by a delayed runnable two seconds later; a second
     * press while it is true finishes the activity.
     */
    private boolean doubleBackToExitPressedOnce = false;
    /**
     * Kept as fields so onPause can cancel whichever of the share, exit and update dialogs is on
     * screen before the window goes away.
     */
    private Dialog dialog,appCloseDialog,updatDialog;
    /**
     * Share targets currently listed in the share dialog. The item tap reads it by adapter
     * position, so it must be replaced together with the adapter whenever the radio choice
     * changes.
     */
    private List<JustAddedMessages> list;
    /**
     * False while the APK radio is selected and true for the text radio; the item tap uses it to
     * choose between shareApkFile and sendInvitation.
     */
    private boolean whichFileShare = false;
    /**
     * Static switch that lets mysqlDownloadFromOtherWebSite run from GetWebSeriesPath. ShortLink
     * clears it before its request starts, so a short link is requested at most once per process
     * even when that request fails.
     */
    private static boolean shortLinkMovieFlag = true;
    /**
     * Invite link appended to the text sent by sendInvitation. It is set directly from remote
     * settings or later by the short-link completion callback, and is static so the static helpers
     * can reach it.
     */
    public static String shareUrlLink;
    /**
     * Request code matched in onRequestPermissionsResult for the storage permission asked before
     * an APK download.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;
    /**
     * Static copies of the update dialog's download link and of its file name cut at the first
     * dot, so onRequestPermissionsResult can start the same download once storage permission is
     * granted.
     */
    public static String APP_NAME,appDownloadLink;
    /**
     * Raw APK file name given to the last update dialog, before the cut that produces APP_NAME.
     */
    public static String apkFileName;
    /**
     * Interstitial created in getMysqlAdmobId; adlister requests a new one after each close so
     * another ad is prepared.
     */
    private InterstitialAd FirstInterstitialAd;
    private ImageView adImageView;

    /**
     * Replaced by a new manager in onResume and again in updateAppThroughtPlayStoreApi; the
     * restart snackbar calls completeUpdate on whichever instance is current at that moment.
     */
    private AppUpdateManager appUpdateManager;
    /**
     * Request code for the flexible update flow; onActivityResult compares against it to tell the
     * update result apart from any other result.
     */
    private final int MY_REQUEST_CODE = 100;

    /**
     * Builds the screen in this order: window flags, banner choice, drawer list, toolbar buttons,
     * then tabs and pager with the starting page taken from the intent. After that come the poster
     * height and FirstTimeLoaderLayout, which either reveals the content or hides it and starts
     * the first download chain. The once-per-process remote steps start later, from onStart.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Title removal has to come before setContentView, because requesting a window feature
        // after the content is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_player);

        try{
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }catch(NullPointerException e){
            e.printStackTrace();
        }

        try{
            // The ad SDK is initialized before any AdView is created below, and the legacy
            // Firebase client gets its context here; onStart sets the context again on each start.
            AudienceNetworkAds.initialize(this);
            Firebase.setAndroidContext(this);
        }catch(NullPointerException e){
            e.printStackTrace();
        }

        // own banner or Audience Network banner
        RelativeLayout ownBannerLayout = findViewById(R.id.ownBannerLayout);
        RelativeLayout adverstimentLayout = findViewById(R.id.adverstimentLayout);
        adImageView = findViewById(R.id.imageView);

        // All settings and caches in this class share this one preferences file; the fetch methods
        // below write many of its keys.
        SharedPreferences sharedPreferences = getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE);
        Objects.requireNonNull(sharedPreferences);
        // The default "" is non-null, so a missing key falls to the else branch and shows the
        // network banner. Only the stored value "true", in any letter case, selects the own-banner
        // layout.
        String adLayoutShowOrNot = sharedPreferences.getString("adLayoutShowOrNot","");

        if(adLayoutShowOrNot != null){
            if(adLayoutShowOrNot.equalsIgnoreCase("true")){
                adverstimentLayout.setVisibility(View.GONE);
                ownBannerLayout.setVisibility(View.VISIBLE);

                // Shows a random cached own banner or, when that cache is empty, fetches the
                // banner list first and comes back here once it has entries.
                adShowinLayout();
            }else{
                adverstimentLayout.setVisibility(View.VISIBLE);
                ownBannerLayout.setVisibility(View.GONE);

                // The banner is 50 dp tall and starts loading into its container right away.
                AdView adView = new AdView(this, "YOUR_FACEBOOK_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
                LinearLayout adContainer =  findViewById(R.id.banner_container);
                adContainer.addView(adView);
                adView.loadAd();
            }
        }

        loadingLayout = findViewById(R.id.loadingLayout);
        RelativeLayout toolbar = findViewById(R.id.tollbarMovie);
        toolbar.setVisibility(View.VISIBLE);
        silderLinear = findViewById(R.id.silderLinear);
        // An empty click listener makes the drawer panel clickable, so taps on empty space inside
        // it are consumed instead of reaching the pager beneath.
        silderLinear.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            }
        });
        final RecyclerView recyclerView = findViewById(R.id.recyclerView);
        drawerLayout = findViewById(R.id.drawable_layout);
        silderLinear.setGravity(Gravity.NO_GRAVITY);

        // The drawer entries are laid out as a single vertical column.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        String pVersion;
        try {
            // The version name becomes the last drawer entry; "0" is shown when the package lookup
            // fails.
            pVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            pVersion = "0";
            e.printStackTrace();
        }
        final RelativeLayout newInformationButton = findViewById(R.id.newInformationButton);
        newInformationButton.setVisibility(View.GONE);
        newInformationButton.setOnClickListener(new View.OnClickListener() {
            // Opens the new-info screen at most once until onStart resets doubleTapFlag.
            public void onClick(View view) {
                if (doubleTapFlag) {
                    doubleTapFlag = false;
                    Intent detailPage = new Intent(PlayerActivity.this, NewInformationActivity.class);
                    detailPage.putExtra("flag",startFlag);
                    PlayerActivity.this.startActivity(detailPage);
                }
            }
        });

        // With the stored value "true" the drawer gets eight entries, with "New Info" at index 5.
        // Any other value, including the missing-key default "", gives seven entries. The later
        // entries shift by one between the two layouts; e.g. "Check For Update" is at index 6 in
        // one and 5 in the other.
        String newInfoShowIconOrNot = sharedPreferences.getString("newInfoShowIconOrNot","");
        if(newInfoShowIconOrNot != null){
            if(newInfoShowIconOrNot.equalsIgnoreCase("true")){
                newInformationButton.setVisibility(View.VISIBLE);
                // The labels and the icon array that follows are paired by index, so an entry
                // added to one must be added at the same index in the other.
                final String[] listofSlider = {"Movie Suggestion", "Invite Friends", "Privacy Policy", "Download Manager","Join Telegram","New Info","Check For Update","Version " + pVersion};
                arrayList.addAll(Arrays.asList(listofSlider));
                try{
                    adapter = new SliderRecylerAdapter(arrayList, new int[]{R.drawable.moviesuggestion, R.drawable.invite, R.drawable.privacy,R.drawable.downlaodbut,R.drawable.tgram,R.drawable.info,R.drawable.updateicon,R.drawable.version}, this);
                    recyclerView.setAdapter(adapter);
                }catch (NullPointerException e){
                    e.printStackTrace();
                }
            }else{
                newInformationButton.setVisibility(View.GONE);
                final String[] listofSlider = {"Movie Suggestion", "Invite Friends", "Privacy Policy", "Download Manager","Join Telegram","Check For Update","Version " + pVersion};
                arrayList.addAll(Arrays.asList(listofSlider));
                try{
                    adapter = new SliderRecylerAdapter(arrayList, new int[]{R.drawable.moviesuggestion, R.drawable.invite, R.drawable.privacy,R.drawable.downlaodbut,R.drawable.tgram,R.drawable.updateicon,R.drawable.version}, this);
                    recyclerView.setAdapter(adapter);
                }catch (NullPointerException e){
                    e.printStackTrace();
                }
            }
        }

        backButton = findViewById(R.id.backButton);
        backButton.setOnClickListener(new View.OnClickListener() {
            // The toolbar's back button opens the drawer rather than navigating back.
            public void onClick(View view) {
                drawerLayout.openDrawer(silderLinear);
            }
        });

        searchButton = findViewById(R.id.searchButton);
        searchButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if(doubleTapFlag){
                    doubleTapFlag = false;
                    Intent searchFragment = new Intent(PlayerActivity.this,SearchActivity.class);
                    PlayerActivity.this.startActivity(searchFragment);
                }
            }
        });

        downloadListButton = findViewById(R.id.downloadListButton);
        downloadListButton.setVisibility(View.VISIBLE);
        downloadListButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if(doubleTapFlag){
                    doubleTapFlag = false;
                    Intent Component = new Intent(PlayerActivity.this,DownloadManagerOwn.class);
                    Component.putExtra("flag",startFlag);
                    PlayerActivity.this.startActivity(Component);
                }
            }
        });

        tabLayout = findViewById(R.id.tab_layout);
        // Tab order must match the fragment order in PagerAdapter, since tab index and page index
        // are used interchangeably below.
        tabLayout.addTab(tabLayout.newTab().setText("Just Added"));
        tabLayout.addTab(tabLayout.newTab().setText("Movies"));
        tabLayout.addTab(tabLayout.newTab().setText("Web Series"));
        tabLayout.addTab(tabLayout.newTab().setText("Short Movies"));

        // Posted so it runs after the tabs are laid out; before layout getWidth would return 0 and
        // fixed mode would always be chosen.
        tabLayout.post(mTabLayout_config);

        ViewPager viewPager = findViewById(R.id.pager);
        PagerAdapter adapter = new PagerAdapter
                (getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(adapter);
        // With four pages, a limit of 4 keeps every page alive, so switching tabs never recreates
        // a fragment.
        viewPager.setOffscreenPageLimit(4);
        this.viewPager = viewPager;
        // The page listener moves the tab indicator when the user swipes, and the tab listener
        // below moves the pager when a tab is tapped; both are needed to keep the two in step.
        this.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // Movies is the default page; the extra handling below may move it.
        viewPager.setCurrentItem(1);
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            public void onTabUnselected(TabLayout.Tab tab) {

            }

            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // "flag" extra: 0 movies, 1 web series, 2 short movies, 3 just added
        Bundle bundle = getIntent().getExtras();
        try{
            if (bundle != null) {
                // getInt returns 0 when the key is absent, which lands on Movies. A value outside
                // 0..3 changes nothing and leaves the Movies page set earlier.
                int extra = bundle.getInt("flag",0);
                if(extra == 0){
                    viewPager.setCurrentItem(1);
                }else if(extra == 1){
                    viewPager.setCurrentItem(2);
                }else if(extra == 2){
                    viewPager.setCurrentItem(3);
                }else if(extra == 3){
                    viewPager.setCurrentItem(0);
                }
            }else{
                viewPager.setCurrentItem(1);
            }
        }catch (NullPointerException e){
            e.printStackTrace();
        }

        poster = findViewById(R.id.poster);
        // poster height is 200dp for every 640dp of screen height
        int height = getWindowManager().getDefaultDisplay().getHeight();
        // Worked example: a 1920 px tall display at density 3.0 is 640 dp, ratio 1.0, so the
        // poster gets 200 dp, which dpToPx turns into 600 px. At density 2.0 the same 1920 px is
        // 960 dp, ratio 1.5, giving 300 dp and again 600 px, so the poster keeps the same share of
        // the screen.
        int heightValuePx = pxToDp(height);
        float aspectRatio = ((float) heightValuePx / 640);
        int totalPx = (int) (aspectRatio * 200);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                dpToPx(totalPx));
        poster.setLayoutParams(params);

        // Runs last so that every view and static field it touches has already been looked up.
        FirstTimeLoaderLayout();
    }

    /**
     * Runs on every return to the screen. It re-enables the guarded buttons, has NetworkError
     * check connectivity, and calls GetWebSeriesPath, whose body only runs while adFlag is still
     * true.
     */
    @Override
    protected void onStart() {
        super.onStart();
        doubleTapFlag = true;
        internetCheck.checkInternet(PlayerActivity.this);
        try{
            Firebase.setAndroidContext(this);
        }catch(NullPointerException e){
            e.printStackTrace();
        }

        GetWebSeriesPath();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Any flexible update that finished downloading while the app was away is found here, and
        // the restart snackbar is shown again for it.
        appUpdateManager = AppUpdateManagerFactory.create(this);

        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(
                appUpdateInfo -> {
                    if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                        popupSnackbarForCompleteUpdate();
                    }
                });
    }

    /**
     * Cancelling, not dismissing, fires each dialog's cancel listener. For the share dialog that
     * stores shareApkBox as true, so leaving the screen while it is open counts as having answered
     * it.
     */
    protected void onPause() {
        super.onPause();
        internetCheck.cancelDailogBox();

        try{
            if(appCloseDialog != null && appCloseDialog.isShowing()){
                appCloseDialog.cancel();
            }
            if(dialog != null && dialog.isShowing()){
                dialog.cancel();
            }
            if(updatDialog != null && updatDialog.isShowing()){
                updatDialog.cancel();
            }

        }catch (IllegalStateException | IllegalArgumentException e){
            e.printStackTrace();
        }
    }

    protected void onStop(){
        // NetworkError is told about the stop before the framework's own onStop runs.
        internetCheck.ondestory(this);
        try{
            super.onStop();
        }catch (IllegalArgumentException e){
            super.onStop();
        }
    }

    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Back first closes an open drawer. Otherwise the first press shows a toast and opens a
     * two-second window in which a second press finishes. E.g. presses at 0 s and 1.2 s exit,
     * while presses at 0 s and 2.5 s just show the toast twice. When drawerLayout is null, back
     * does nothing.
     */
    public void onBackPressed() {
        if (drawerLayout != null) {
            if (drawerLayout.isDrawerOpen(silderLinear)) {
                drawerLayout.closeDrawer(silderLinear);
            }else {
                if (doubleBackToExitPressedOnce) {
                    finish();
                }
                if (!doubleBackToExitPressedOnce) {
                    Toast.makeText(this, "Press once again to exit", Toast.LENGTH_SHORT).show();
                }
                doubleBackToExitPressedOnce = true;
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        doubleBackToExitPressedOnce = false;
                    }
                }, 2000);
            }
        }
    }

    /**
     * Chooses the tab mode once the tabs have a measured width: tabs narrower than the screen are
     * fixed and stretched to fill it, wider ones scroll. On a 1080 px screen, tabs measuring 900
     * px become fixed, while 1300 px of tabs become scrollable.
     */
    Runnable mTabLayout_config = new Runnable() {
        public void run() {
            int tabsWidth = tabLayout.getWidth();
            DisplayMetrics metrics = new DisplayMetrics();
            PlayerActivity.this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int deviceWidth = metrics.widthPixels;
            if (tabsWidth < deviceWidth) {
                tabLayout.setTabMode(TabLayout.MODE_FIXED);
                tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
            } else {
                tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            }
        }
    };

    /**
     * Uses the system density, not this activity's resources, and truncates. At density 2.75, 100
     * dp becomes 275 px and 33 dp becomes 90 px (90.75 cut).
     */
    private int dpToPx(int dp) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        return (int) (dp * displayMetrics.density);
    }

    /**
     * Inverse of dpToPx with the same truncation; at density 2.75, 1000 px becomes 363 dp (363.6
     * cut), so a round trip can lose up to one unit.
     */
    private int pxToDp(int px) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        return (int) (px / displayMetrics.density);
    }

    /**
     * Downloads the own-banner list, caches it as "bannerAdLayoutList", and calls adShowinLayout
     * only when the list is non-empty. adShowinLayout calls back here only when its cache is
     * empty, so an empty server list ends the exchange instead of looping.
     */
    private void adsLayout(){
        SharedPreferences a = getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE);
        // "false" is the sentinel for a server address that has not been stored; in that case
        // doInBackground returns null and nothing else happens.
        String pathUrl = a.getString("urlPath", "false");

        try{
            // Local AsyncTask: doInBackground posts on a pool thread and returns the body or null,
            // and onPostExecute parses and stores on the main thread. The same shape repeats in
            // every fetch method below; only the script path, list key and follow-up step change.
            @SuppressLint("StaticFieldLeak")
            class loginUser extends AsyncTask<String, Void, String> {

                protected void onPreExecute() {

                }

                protected String doInBackground(String... params) {
                    String type = params[0];
                    // The task only acts on the "getAllMovieData" type that the call below passes,
                    // and skips the request when no server path is stored.
                    if (pathUrl != null && type.equals("getAllMovieData")){
                        if(!pathUrl.equalsIgnoreCase("false")){
                            // The script path is appended directly, so the stored pathUrl has to
                            // end with a slash.
                            String urlPath = pathUrl+"PhpFile/bannerAdLayout.php";
                            try {
                                URL url = new URL(urlPath);
                                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                                conn.setRequestMethod("POST");
                                conn.setDoOutput(true);
                                conn.setDoInput(true);
                                // Five-second connect and read limits. A timeout is an
                                // IOException, caught below, and the task then returns null.
                                conn.setReadTimeout(5000);
                                conn.setConnectTimeout(5000);
                                OutputStream os = conn.getOutputStream();
                                BufferedWriter writer = new BufferedWriter(
                                        new OutputStreamWriter(os, StandardCharsets.UTF_8));
                                // The request body is the single form field referNo with the value
                                // "false", URL-encoded.
                                String data = URLEncoder.encode("referNo", "UTF-8")
                                        + "=" + URLEncoder.encode("false", "UTF-8");
                                writer.write(data);
                                writer.flush();
                                writer.close();
                                os.close();
                                InputStream is = conn.getInputStream();
                                // Lines are joined with their breaks removed, which leaves a JSON
                                // document intact.
                                BufferedReader in = new BufferedReader(new InputStreamReader(
                                        is, StandardCharsets.ISO_8859_1));
                                // Put each line into a string
                                String line;
                                StringBuilder result = new StringBuilder();
                                while ((line = in.readLine()) != null) {
                                    result.append(line);
                                }
                                in.close();
                                is.close();
                                conn.disconnect();
                                return result.toString();
                            } catch (IOException | NullPointerException | IllegalArgumentException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // null stands for no server path, another type, or a failed request;
                    // onPostExecute then does nothing.
                    return null;
                }

                protected void onPostExecute(String response) {

                    if(response != null){
                        try{

                            JSONArray array;
                            JSONObject jsonobject = new JSONObject(response);
                            // The body must be a JSON object holding a "bannerAdList" array;
                            // anything else throws JSONException, caught at the end, and the cache
                            // stays as it was.
                            array = jsonobject.getJSONArray("bannerAdList");

                            List<JustAddedMessages> list = new ArrayList<>();

                            try{
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject jo = array.getJSONObject(i);
                                    try{
                                        // getString throws JSONException, not
                                        // NullPointerException, so an entry missing either key
                                        // stops the whole loop and nothing is stored.
                                        list.add(new JustAddedMessages(
                                                jo.getString("imageUrl"),
                                                jo.getString("advertismentUrl")));

                                    }catch(NullPointerException e){
                                        e.printStackTrace();
                                    }
                                }

                                try{
                                    SharedPreferences a = getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE);
                                    SharedPreferences.Editor editor = a.edit();
                                    Gson gson = new Gson();
                                    // The whole list is stored even when empty, so an empty server
                                    // answer clears the cached banners.
                                    String _strMyList_json = gson.toJson(list);
                                    editor.putString("bannerAdLayoutList",_strMyList_json );
                                    editor.apply();

                                    if(!list.isEmpty()){
                                        adShowinLayout();
                                    }

                                }catch(NullPointerException | NoSuchMethodError | OutOfMemoryError | JsonSyntaxException | ClassCastException e){
                                    e.printStackTrace();
                                }
                            }catch(JSONException | NullPointerException e){
                                e.printStackTrace();
                            }
                        }catch (JSONException | NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            loginUser la = new loginUser();
            // Runs on the shared thread pool rather than the default serial executor, so it does
            // not wait behind the other fetch tasks.
            la.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "getAllMovieData");
        }catch(NullPointerException e){
            e.printStackTrace();
        }
    }

    /**
     * Picks one cached banner at random and binds its image and its click. With an empty or
     * unreadable cache it calls adsLayout to fetch the list, which returns here only if the
     * fetched list has entries.
     */
    private void adShowinLayout(){
        List<JustAddedMessages> list = new ArrayList<>();
        try{
            SharedPreferences sharedPreferences = getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE);
            JustAddedMessages itemsLatest;
            Gson gson = new Gson();
            String storedLatest = sharedPreferences.getString("bannerAdLayoutList", null );
            Type typeLatest = new TypeToken<List<JustAddedMessages>>() {}.getType();

            if(storedLatest != null) {
                // Gson returns null for the stored text "null", which the check below turns into
                // an empty list.
                list = gson.fromJson(storedLatest,typeLatest);
            }

        }catch (JsonSyntaxException | NullPointerException | IllegalArgumentException | OutOfMemoryError e){
            e.printStackTrace();
        }

        if(list == null){
            list = new ArrayList<>();
        }

        if(list.size() >0){
            Random rn = new Random();
            // nextInt(size) gives 0..size-1; with three cached banners each has a one-in-three
            // chance per call.
            int randomNumber = rn.nextInt(list.size());
            final JustAddedMessages singleList = list.get(randomNumber);

            // ".gif" anywhere in the URL selects animated decoding; any other image loads as a
            // still bitmap.
            if(singleList.getImageUrl().contains(".gif")){
                try{
                    Glide.with(this).asGif()
                            .load(singleList.getImageUrl())
                            .apply(new RequestOptions().placeholder(R.drawable.banner_hoirzontal_image))
                            .into(adImageView);
                }catch(IllegalArgumentException | NullPointerException e){
                    e.printStackTrace();
                }
            }else{
                try{
                    Glide.with(this)
                            .load(singleList.getImageUrl())
                            .apply(new RequestOptions().placeholder(R.drawable.banner_hoirzontal_image))
                            .into(adImageView);
                }catch(IllegalArgumentException | NullPointerException e){
                    e.printStackTrace();
                }
            }

            adImageView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    String value = singleList.getAdverstimentUrl();
                    // Links outside the Play Store go to one fixed browser package and, if that is
                    // not installed, to a second one; when neither exists nothing opens. Play
                    // Store links go to whatever app handles them.
                    if(!value.contains("play.google.com")) {
                        Intent viewPage = new Intent(Intent.ACTION_VIEW, Uri.parse(value));
                        viewPage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        viewPage.setPackage("com.UCMobile.intl");
                        try {
                            PlayerActivity.this.startActivity(viewPage);
                        } catch (ActivityNotFoundException e) {
                            viewPage.setPackage("com.android.chrome");
                            try {
                                PlayerActivity.this.startActivity(viewPage);
                            } catch (ActivityNotFoundException ex) {
                                // Chrome is probably not installed
                                ex.printStackTrace();

                            }
                        }
                    }else{
                        try {
                            Uri uri = Uri.parse(value);
                            Intent gotoPlayStore = new Intent(Intent.ACTION_VIEW, uri);
                            PlayerActivity.this.startActivity(gotoPlayStore);
                        } catch (ActivityNotFoundException ee) {
                            ee.printStackTrace();
                        }
                    }
                }
            });
        }else{
            adsLayout();
        }
    }

    /**
     * Decides between the first-run loading screen and the normal content.
     * "movieFirstTimeLoadDataComplete" defaults to true, meaning no download has finished yet.
     * LatestListFromOwnDatabse writes false once its list is stored, after which every launch
     * shows the content straight away.
     */
    private void FirstTimeLoaderLayout(){
        // Hidden first, so the panel is only visible when the download branch turns it back on.
        loadingLayout.setVisibility(View.GONE);
        final SharedPreferences a = getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE);
        Objects.requireNonNull(a);
        boolean dummy = a.getBoolean("movieFirstTimeLoadDataComplete",true);
        if(dummy){
            silderLinear.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
            searchButton.setVisibility(View.GONE);
            downloadListButton.setVisibility(View.GONE);
            backButton.setVisibility(View.GONE);
            loadingLayout.setVisibility(View.VISIBLE);
            // Starts the chain latest, top banner, just added, web series, web series banner; the
            // content stays hidden until the first link succeeds.
            LatestListFromOwnDatabse();
        }else{
            // Both branches set the same visibility; the first also clears the static
            // firstTimeLoadingLayout, which only this method reads.
            if(firstTimeLoadingLayout){
                silderLinear.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.VISIBLE);
                searchButton.setVisibility(View.VISIBLE);
                downloadListButton.setVisibility(View.VISIBLE);
                backButton.setVisibility(View.VISIBLE);
                loadingLayout.setVisibility(View.GONE);

                firstTimeLoadingLayout = false;
            }else{
                silderLinear.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.VISIBLE);
                searchButton.setVisibility(View.VISIBLE);
                downloadListButton.setVisibility(View.VISIBLE);
                backButton.setVisibility(View.VISIBLE);
                loadingLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Serves the four fragments built in the constructor, returning the same instances on each
     * getItem. The count comes from the tab count, which must stay at or below the four fragments
     * or getItem throws IndexOutOfBoundsException.
     */
    static class PagerAdapter extends FragmentPagerAdapter {
        int mNumOfTabs;
        private final List<Fragment> fragments;

        /**
         * Fragment order here fixes the page indices used by the tabs and by the intent handling
         * in onCreate: 0 just added, 1 movies, 2 web series, 3 short movies.
         */
        PagerAdapter(FragmentManager fm, int NumOfTabs) {
            super(fm);
            this.mNumOfTabs = NumOfTabs;
            this.fragments = new ArrayList<>();
            fragments.add(new JustAddedActivity());
            fragments.add(new MovieFragment());
            fragments.add(new WebSeriesActivity());
            fragments.add(new ShortMoviesActivity());
        }

        public Fragment getItem(int position) {

            return fragments.get(position);
        }

        public int getCount() {
            return mNumOfTabs;
        }
    }

    // update through the Google Play in-app update api
    private void updateAppThroughtPlayStoreApi(){
        // Starts a flexible in-app update when Play reports one that is available and allowed. The
        // result comes back through onActivityResult with MY_REQUEST_CODE, and download progress
        // reaches onStateUpdate through the registered lambda.
        appUpdateManager = AppUpdateManagerFactory.create(this);

        InstallStateUpdatedListener listener = state -> {
            onStateUpdate(state);
        };

        // Before starting an update, register a listener for updates.
        appUpdateManager.registerListener(listener);

        // Checks that the platform will allow the specified type of update.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            // Both conditions must hold; an update that is allowed only as an immediate update
            // leaves this without any prompt.
            if (appUpdateInfo.updateAvailability()
                    == UpdateAvailability.UPDATE_AVAILABLE
                    && ((appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)))) {

                try {
                    appUpdateManager.startUpdateFlowForResult(
                            // Pass the info that is returned by 'getAppUpdateInfo()'.
                            appUpdateInfo,
                            AppUpdateType.FLEXIBLE,
                            // The current activity making the update request.
                            this,
                            // Include a request code to later monitor this update request.
                            MY_REQUEST_CODE);

                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            }

        });
    }

    /**
     * RESULT_OK shows the restart toast. Any other result for this request code, such as a
     * declined prompt, starts the flow again through updateAppThroughtPlayStoreApi.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MY_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                Toast.makeText(this, "Update is Complete Please Restart the App", Toast.LENGTH_LONG).show();
            } else {
                updateAppThroughtPlayStoreApi();
            }
        }
    }

    /**
     * Only the DOWNLOADED state acts; other states such as downloading or installing are ignored
     * here.
     */
    public void onStateUpdate(InstallState state) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            // After the update is downloaded, show a notification
            // and request user confirmation to restart the app.
            popupSnackbarForCompleteUpdate();
        }
    }

    /**
     * Stays up until acted on; RESTART calls completeUpdate, which installs the downloaded update
     * and restarts the app. The layout must contain overview_coordinator_layout, since Snackbar
     * needs a parent view to attach to.
     */
    private void popupSnackbarForCompleteUpdate() {
        Snackbar snackbar =
                Snackbar.make(
                        findViewById(R.id.overview_coordinator_layout),
                        "Phone Dialer Update is Completed.",
                        Snackbar.LENGTH_INDEFINITE);

        snackbar.setAction("RESTART", view -> appUpdateManager.completeUpdate());
        snackbar.setActionTextColor(getResources().getColor(R.color.white_light));
        snackbar.show();
    }

    /**
     * Shows the rating dialog when the remote setting is "true" and the local "showRatingBox"
     * flag, default true, has not been cleared by an answer. With any other remote value the local
     * flag is set back to true, so turning the remote setting on again asks even users who already
     * answered.
     */
    private void mysqlShowRatingBox(){

        SharedPreferences a = getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE);
        boolean showRatingBox = a.getBoolean("showRatingBox",true);

        // The comparison is case-sensitive. A null mixList or setting throws NullPointerException
        // here, which GetWebSeriesPath catches.
        if(SplashActivity.mixList.getShowRatingBoxValue().equals("true")){
            if(showRatingBox){
                showRatingDialog();
            }
        }else{
            SharedPreferences.Editor b = a.edit();
            b.putBoolean("showRatingBox",true);
            b.apply();
        }
    }

    /**
     * Both buttons clear "showRatingBox"; the back key only cancels and leaves the flag set, so
     * the dialog comes back on the next process start.
     */
    private void showRatingDialog(){

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setCancelable(false);
        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                int action = event.getAction();
                // Back is handled on key down only; returning true stops the dialog's own back
                // handling from running as well.
                if (action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.cancel();
                    return true;
                }
                return false;
            }
        });

        alertDialog.setMessage("If you enjoy playing the app, would you mind taking a moment to rate it? Thank you for your support!")
                .setCancelable(false).setPositiveButton("RATE IT NOW", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                SharedPreferences a = getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE);
                SharedPreferences.Editor b = a.edit();
                b.putBoolean("showRatingBox",false);
                b.apply();

                try {
                    // The market: scheme opens the store app; when nothing handles it, the web
                    // page for the same package is opened instead.
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(goToMarket);

                } catch (ActivityNotFoundException e) {
                    Uri uri = Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName());
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(goToMarket);
                }
            }
        }).setNegativeButton("NO THANKS", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
                try {
                    SharedPreferences a = getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE);
                    SharedPreferences.Editor b = a.edit();
                    b.putBoolean("showRatingBox",false);
                    b.apply();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        });
        AlertDialog alert = alertDialog.create();
        alert.setTitle("Rate this App");
        alert.show();
    }

    /**
     * Binds the first cached slider poster to the drawer's poster image at once, then refreshes
     * from sliderPoster.php. The refresh stores the new list and rebinds the poster and its click
     * to the fresh first entry.
     */
    private void getNavigationSliderPosterURLfromDatabase() {

        List<JustAddedMessages> latestList = new ArrayList<>();
        try{
            SharedPreferences sharedPreferences = getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE);
            JustAddedMessages itemsLatest;
            Gson gson;
            gson = new Gson();
            String storedString;
            storedString = sharedPreferences.getString("sliderNavigationList", null );
            Type typeCriList = new TypeToken<List<JustAddedMessages>>() {}.getType();
            if(storedString != null) {
                try{
                    latestList = gson.fromJson(storedString,typeCriList);

                }catch (NullPointerException | IllegalArgumentException | JsonSyntaxException e){
                    e.printStackTrace();
                }
            }

        }catch (NullPointerException | IncompatibleClassChangeError e){
            e.printStackTrace();
        }

        if(latestList == null){
            latestList = new ArrayList<>();
        }

        if(latestList.size() >0){
            final JustAddedMessages singleList = latestList.get(0);
            // The null check is on the plain horizontal URL, but Glide loads the drive URL first.
            // Only if that fails does the listener load the plain URL with Picasso, resized to 400
            // by 400 with the banner image on error.
            if(singleList.getImageUrlHorizontal() != null){
                try{
                    Glide.with(this)
                            .load(singleList.getDriveImageUrlHorizontal())
                            .apply(new RequestOptions().placeholder(R.drawable.banner_hoirzontal_image))
                            .listener(new RequestListener<Drawable>() {
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                                    try{
                                        Picasso.get()
                                                .load(singleList.getImageUrlHorizontal())
                                                .error(R.drawable.banner_hoirzontal_image)
                                                .resize(400, 400)
                                                .placeholder(R.drawable.banner_hoirzontal_image)
                                                .into(poster);
                                    }catch(IllegalArgumentException| NullPointerException em){
                                        em.printStackTrace();
                                    }

                                    // Returning true tells Glide the failure is handled, so it
                                    // does not apply its own failure handling over the image
                                    // Picasso is loading into the same view.
                                    return true;

                                }

                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    // false lets Glide put the loaded drawable on the view as
                                    // usual.
                                    return false;
                                }
                            })
                            .into(poster);

                }catch(IllegalArgumentException | NullPointerException e){
                    e.printStackTrace();
                }
            }

            // Copied into final locals because the anonymous click listener can only capture
            // effectively final variables.
            final String finalIndustry = singleList.getIndustry();
            final String finalHorizontalImage = singleList.getImageUrlHorizontal();
            final String finalDriveHorizontalImage = singleList.getDriveImageUrlHorizontal();
            final String finalKey = singleList.getKey();
            final String finalPath = singleList.getPath();
            final String finalMovieUrl = singleList.getVideoUrl();
            final String finalMovieUrlSecond = singleList.getVideoUrlSecond();
            final String finaldownloadUrlFirst = singleList.getDownloadUrlFirst();
            final String finaldownloadUrlSecond = singleList.getDownloadUrlSecond();
            final String finalDirectUrlFirst = singleList.getDirectLinkFirst();
            final String finalDirectUrlSecond = singleList.getDirectLinkSecond();
            final String finalActivity = singleList.getActivity();
            final String finalMovieName = singleList.getMovieName();
            final String finalImbd = singleList.getImbd();
            final String finalVerticalImage = singleList.getImageUrlVertical();
            final String finalDriveVerticalImage = singleList.getDriveImageUrlVertical();
            final String finalCatergory = singleList.getCatergory();
            final String finalHtmlFile = singleList.getHtmlFile();
            final String finalRating = singleList.getRating();
            final String finalEpisode = singleList.getLatest();
            final String finalLatestCatergory = singleList.getLatestCatergory();

            // Web series entries open WebDetailActivity, any other non-null Industry opens
            // DetailActivity, and a null Industry makes the tap do nothing. The two screens use
            // different keys for the same values; e.g. "url" carries the horizontal image for web
            // series but the video URL for movies.
            poster.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    try{
                        if(finalIndustry != null && finalIndustry.equalsIgnoreCase("webSeries")){
                            final Intent goToDetail = new Intent(PlayerActivity.this, WebDetailActivity.class);
                            goToDetail.putExtra("url", finalHorizontalImage);
                            goToDetail.putExtra("DriveUrl", finalDriveHorizontalImage);
                            goToDetail.putExtra("verticalImage", finalVerticalImage);
                            goToDetail.putExtra("driveVerticalImage", finalDriveVerticalImage);
                            goToDetail.putExtra("key", finalKey);
                            // "FALSE" in any case sends episode "1"; any other value, null
                            // included, is passed on as it is.
                            goToDetail.putExtra("episodeNo","FALSE".equalsIgnoreCase(finalEpisode) ? "1" : finalEpisode);
                            goToDetail.putExtra("flag","1");
                            goToDetail.putExtra("season", finalPath);
                            goToDetail.putExtra("videoUrl", finalMovieUrl);
                            goToDetail.putExtra("urlSecond",finalMovieUrlSecond);
                            goToDetail.putExtra("downloadUrlFirst",finaldownloadUrlFirst);
                            goToDetail.putExtra("downloadUrlSecond",finaldownloadUrlSecond);
                            goToDetail.putExtra("directLinkFirst",finalDirectUrlFirst);
                            goToDetail.putExtra("directLinkSecond",finalDirectUrlSecond);
                            goToDetail.putExtra("activity",finalActivity);
                            goToDetail.putExtra("fullName",finalMovieName);
                            goToDetail.putExtra("recentBackFlag",5);
                            PlayerActivity.this.startActivity(goToDetail);
                            // Only the web series path closes this screen, so returning from a
                            // movie detail screen lands back here.
                            PlayerActivity.this.finish();

                        }else if(finalIndustry != null){
                            final Intent movieDetailPage = new Intent(PlayerActivity.this, DetailActivity.class);
                            movieDetailPage.putExtra("url",finalMovieUrl);
                            movieDetailPage.putExtra("urlSecond",finalMovieUrlSecond);
                            movieDetailPage.putExtra("downloadUrlFirst",finaldownloadUrlFirst);
                            movieDetailPage.putExtra("downloadUrlSecond",finaldownloadUrlSecond);
                            movieDetailPage.putExtra("directLinkFirst",finalDirectUrlFirst);
                            movieDetailPage.putExtra("directLinkSecond",finalDirectUrlSecond);
                            movieDetailPage.putExtra("movieName", finalMovieName);
                            movieDetailPage.putExtra("imbd", finalImbd);

                            movieDetailPage.putExtra("imageHorizontalPoster", finalHorizontalImage);
                            movieDetailPage.putExtra("imageVericalPoster", finalVerticalImage);
                            movieDetailPage.putExtra("driveImageHorizontalPoster",finalDriveHorizontalImage);
                            movieDetailPage.putExtra("driveImageVerticalPoster", finalDriveVerticalImage);
                            movieDetailPage.putExtra("Catergory", finalCatergory);
                            movieDetailPage.putExtra("activity",finalActivity);
                            movieDetailPage.putExtra("shareUrl", finalHtmlFile);
                            movieDetailPage.putExtra("rating", finalRating);
                            movieDetailPage.putExtra("Industry",finalIndustry);
                            movieDetailPage.putExtra("latest",finalEpisode);
                            movieDetailPage.putExtra("key",finalKey);
                            movieDetailPage.putExtra("path",finalPath);
                            movieDetailPage.putExtra("latestCatergory",finalLatestCatergory);
                            PlayerActivity.this.startActivity(movieDetailPage);
                        }
                    }catch(NullPointerException e){
                        e.printStackTrace();
                    }
                }
            });
        }

        // The refresh runs even when a cached poster is already bound.
        SharedPreferences a = getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE);
        String pathUrl = a.getString("urlPath", "false");
        try{
            @SuppressLint("StaticFieldLeak")
            class loginUser extends AsyncTask<String, Void, String> {

                protected void onPreExecute() {

                }

                protected String doInBackground(String... params) {
                    String type = params[0];
                    if (pathUrl != null && type.equals("getAllMovieData")){
                        if(!pathUrl.equalsIgnoreCase("false")){
                            String urlPath = pathUrl+"PhpFile/sliderPoster.php";
                            try {
                                URL url = new URL(urlPath);
                                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                                conn.setRequestMethod("POST");
                                conn.setDoOutput(true);
                                conn.setDoInput(true);
                                conn.setReadTimeout(5000);
                                conn.setConnectTimeout(5000);
                                OutputStream os = conn.getOutputStream();
                                BufferedWriter writer = new BufferedWriter(
                                        new OutputStreamWriter(os, StandardCharsets.UTF_8));
                                String data = URLEncoder.encode("referNo", "UTF-8")
                                        + "=" + URLEncoder.encode("false", "UTF-8");
                                writer.write(data);
                                writer.flush();
                                writer.close();
                                os.close();
                                InputStream is = conn.getInputStream();
                                BufferedReader in = new BufferedReader(new InputStreamReader(
                                        is, StandardCharsets.ISO_8859_1));
                                // Put each line into a string
                                String line;
                                StringBuilder result = new StringBuilder();
                                while ((line = in.readLine()) != null) {
                                    result.append(line);
                                }
                                in.close();
                                is.close();
                                conn.disconnect();
                                return result.toString();
                            } catch (IOException | NullPointerException | IllegalArgumentException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    return null;
                }

                protected void onPostExecute(String response) {

                    if(response != null){
                        try{

                            JSONArray array;
                            JSONObject jsonobject = new JSONObject(response);
                            // The body must hold a "sliderPosterList" array; a missing key in any
                            // entry throws JSONException, and then nothing is stored or rebound.
                            array = jsonobject.getJSONArray("sliderPosterList");

                            List<JustAddedMessages> posterList = new ArrayList<>();

                            try{
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject jo = array.getJSONObject(i);
                                    try{

                                        // Argument order must match this 21-value constructor of
                                        // JustAddedMessages; getAllDataFromDatabase uses a longer
                                        // form that starts with an id.
                                        posterList.add(new JustAddedMessages(
                                                jo.getString("activity"),
                                                jo.getString("ImageUrlHorizontal"),
                                                jo.getString("ImageUrlVertical"),
                                                jo.getString("videoUrl"),
                                                jo.getString("videoUrlSecond"),
                                                jo.getString("downloadUrlOne"),
                                                jo.getString("downloadUrlSecond"),
                                                jo.getString("directOne"),
                                                jo.getString("directSecond"),
                                                jo.getString("movieName"),
                                                jo.getString("imbd"),
                                                jo.getString("catergory"),
                                                jo.getString("rating"),
                                                jo.getString("htmlFile"),
                                                jo.getString("Industry"),
                                                jo.getString("latest"),
                                                jo.getString("latestCatergory"),
                                                jo.getString("keyName"),
                                                jo.getString("pathName"),
                                                jo.getString("driveImageUrlHorizontal"),
                                                jo.getString("driveImageUrlVertical")));

                                    }catch(NullPointerException | ArrayIndexOutOfBoundsException e){
                                        e.printStackTrace();
                                    }
                                }

                                try{
                                    SharedPreferences a = getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE);
                                    final SharedPreferences.Editor editor = a.edit();
                                    final Gson gson = new Gson();
                                    final String strMyList_json = gson.toJson(posterList);
                                    // Saved before the empty check, so an empty answer clears the
                                    // cache and the next launch starts without a cached poster,
                                    // while the poster bound now stays.
                                    editor.putString("sliderNavigationList", strMyList_json);
                                    editor.apply();

                                }catch(OutOfMemoryError| NullPointerException|NoSuchMethodError e){
                                    e.printStackTrace();
                                }

                                if(posterList.isEmpty()){
                                    return;
                                }

                                // Same binding and click rules as the cached path above, applied
                                // to the fresh first entry.
                                final JustAddedMessages singleList = posterList.get(0);
                                if(singleList.getImageUrlHorizontal() != null){
                                    try{
                                        Glide.with(PlayerActivity.this)
                                                .load(singleList.getDriveImageUrlHorizontal())
                                                .apply(new RequestOptions().placeholder(R.drawable.banner_hoirzontal_image))
                                                .listener(new RequestListener<Drawable>() {
                                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                                                        try{
                                                            Picasso.get()
                                                                    .load(singleList.getImageUrlHorizontal())
                                                                    .error(R.drawable.banner_hoirzontal_image)
                                                                    .resize(400, 400)
                                                                    .placeholder(R.drawable.banner_hoirzontal_image)
                                                                    .into(poster);
                                                        }catch(IllegalArgumentException| NullPointerException em){
                                                            em.printStackTrace();
                                                        }
                                                        return true;

                                                    }

                                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                        return false;
                                                    }
                                                })
                                                .into(poster);

                                    }catch(IllegalArgumentException | NullPointerException e){
                                        e.printStackTrace();
                                    }
                                }

                                final String finalIndustry = singleList.getIndustry();
                                final String finalHorizontalImage = singleList.getImageUrlHorizontal();
                                final String finalDriveHorizontalImage = singleList.getDriveImageUrlHorizontal();
                                final String finalKey = singleList.getKey();
                                final String finalPath = singleList.getPath();
                                final String finalMovieUrl = singleList.getVideoUrl();
                                final String finalMovieUrlSecond = singleList.getVideoUrlSecond();
                                final String finaldownloadUrlFirst = singleList.getDownloadUrlFirst();
                                final String finaldownloadUrlSecond = singleList.getDownloadUrlSecond();
                                final String finalDirectUrlFirst = singleList.getDirectLinkFirst();
                                final String finalDirectUrlSecond = singleList.getDirectLinkSecond();
                                final String finalActivity = singleList.getActivity();
                                final String finalMovieName = singleList.getMovieName();
                                final String finalImbd = singleList.getImbd();
                                final String finalVerticalImage = singleList.getImageUrlVertical();
                                final String finalDriveVerticalImage = singleList.getDriveImageUrlVertical();
                                final String finalCatergory = singleList.getCatergory();
                                final String finalHtmlFile = singleList.getHtmlFile();
                                final String finalRating = singleList.getRating();
                                final String finalEpisode = singleList.getLatest();
                                final String finalLatestCatergory = singleList.getLatestCatergory();

                                poster.setOnClickListener(new View.OnClickListener() {
                                    public void onClick(View v) {
                                        try{
                                            if(finalIndustry != null && finalIndustry.equalsIgnoreCase("webSeries")){
                                                final Intent goToDetail = new Intent(PlayerActivity.this, WebDetailActivity.class);
                                                goToDetail.putExtra("url", finalHorizontalImage);
                                                goToDetail.putExtra("DriveUrl", finalDriveHorizontalImage);
                                                goToDetail.putExtra("verticalImage", finalVerticalImage);
                                                goToDetail.putExtra("driveVerticalImage", finalDriveVerticalImage);
                                                goToDetail.putExtra("key", finalKey);
                                                goToDetail.putExtra("episodeNo","FALSE".equalsIgnoreCase(finalEpisode) ? "1" : finalEpisode);
                                                goToDetail.putExtra("flag","1");
                                                goToDetail.putExtra("season", finalPath);
                                                goToDetail.putExtra("videoUrl", finalMovieUrl);
                                                goToDetail.putExtra("urlSecond",finalMovieUrlSecond);
                                                goToDetail.putExtra("downloadUrlFirst",finaldownloadUrlFirst);
                                                goToDetail.putExtra("downloadUrlSecond",finaldownloadUrlSecond);
                                                goToDetail.putExtra("directLinkFirst",finalDirectUrlFirst);
                                                goToDetail.putExtra("directLinkSecond",finalDirectUrlSecond);
                                                goToDetail.putExtra("activity",finalActivity);
                                                goToDetail.putExtra("fullName",finalMovieName);
                                                goToDetail.putExtra("recentBackFlag",5);
                                                PlayerActivity.this.startActivity(goToDetail);
                                                PlayerActivity.this.finish();
                                            }else if(finalIndustry != null){
                                                final Intent movieDetailPage = new Intent(PlayerActivity.this, DetailActivity.class);
                                                movieDetailPage.putExtra("url",finalMovieUrl);
                                                movieDetailPage.putExtra("urlSecond",finalMovieUrlSecond);
                                                movieDetailPage.putExtra("downloadUrlFirst",finaldownloadUrlFirst);
                                                movieDetailPage.putExtra("downloadUrlSecond",finaldownloadUrlSecond);
                                                movieDetailPage.putExtra("directLinkFirst",finalDirectUrlFirst);
                                                movieDetailPage.putExtra("directLinkSecond",finalDirectUrlSecond);
                                                movieDetailPage.putExtra("movieName", finalMovieName);
                                                movieDetailPage.putExtra("imbd", finalImbd);

                                                movieDetailPage.putExtra("imageHorizontalPoster", finalHorizontalImage);
                                                movieDetailPage.putExtra("imageVericalPoster", finalVerticalImage);
                                                movieDetailPage.putExtra("driveImageHorizontalPoster", finalDriveHorizontalImage);
                                                movieDetailPage.putExtra("driveImageVerticalPoster", finalDriveVerticalImage);
                                                movieDetailPage.putExtra("Catergory", finalCatergory);
                                                movieDetailPage.putExtra("activity",finalActivity);
                                                movieDetailPage.putExtra("shareUrl", finalHtmlFile);
                                                movieDetailPage.putExtra("rating", finalRating);
                                                movieDetailPage.putExtra("Industry",finalIndustry);
                                                movieDetailPage.putExtra("latest",finalEpisode);
                                                movieDetailPage.putExtra("key",finalKey);
                                                movieDetailPage.putExtra("path",finalPath);
                                                movieDetailPage.putExtra("latestCatergory",finalLatestCatergory);
                                                PlayerActivity.this.startActivity(movieDetailPage);
                                            }
                                        }catch(NullPointerException e){
                                            e.printStackTrace();
                                        }
                                    }
                                });

                            }catch(JSONException | NullPointerException e){
                                e.printStackTrace();
                            }
                        }catch (JSONException | NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            loginUser la = new loginUser();
            la.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "getAllMovieData");
        }catch(NullPointerException e){
            e.printStackTrace();
        }
    }

    /**
     * Reads the exit dialog's switch, text and image URL from the remote settings. It is called
     * from GetWebSeriesPath, so the dialog appears during the first start of the process, not on a
     * back press.
     */
    private void appCloseMySql() {
        try{
            String adminShowValue = SplashActivity.mixList.getAppCloseValue();
            String imageForRandom = SplashActivity.mixList.getAppCloseText();
            String imageAdminUrl = SplashActivity.mixList.getAdmobAppCloseImageUrl();

            // Case-sensitive; only lower-case "true" shows the dialog.
            if(adminShowValue.equals("true")){
                showDialogBoxAppClose(imageForRandom,imageAdminUrl);
            }
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    /**
     * Full-screen dialog that back and outside taps cannot dismiss; only the exit button closes
     * it, and that also finishes the activity.
     */
    private void showDialogBoxAppClose(final String functionName, final String imageUrl) {

        LayoutInflater factoryAdmin = LayoutInflater.from(this);
        final View dialogView = factoryAdmin.inflate(R.layout.appcloselayout, null);
        appCloseDialog = new Dialog(this,R.style.CustomAlertDialog);
        appCloseDialog.setContentView(dialogView);
        int height = ViewGroup.LayoutParams.MATCH_PARENT;
        int width = ViewGroup.LayoutParams.MATCH_PARENT;

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(width,height);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            lp.copyFrom(Objects.requireNonNull(appCloseDialog.getWindow()).getAttributes());
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Objects.requireNonNull(appCloseDialog.getWindow()).setAttributes(lp);
        }

        appCloseDialog.setCancelable(false);
        appCloseDialog.setCanceledOnTouchOutside(false);
        try{
            appCloseDialog.show();
        }catch(WindowManager.BadTokenException | IllegalStateException e){
            e.printStackTrace();
        }
        TextView updateText = dialogView.findViewById(R.id.text);
        final ImageView imageView = dialogView.findViewById(R.id.imageView);

        updateText.setText(functionName);
        try{
            Glide.with(this)
                    .load(imageUrl)
                    .apply(new RequestOptions().placeholder(R.drawable.posterround).error(R.drawable.posterround))
                    .listener(new RequestListener<Drawable>() {
                        // false lets Glide show the posterround error image when the load fails.
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }
                        // The dialog is shown again once the image is ready. If onPause cancelled
                        // it before the image arrived, this call brings it back.
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            try{
                                appCloseDialog.show();
                            }catch(WindowManager.BadTokenException e){
                                e.printStackTrace();
                            }
                            return false;
                        }
                    })
                    .into(imageView);
        }catch(IllegalArgumentException | NullPointerException e){
            e.printStackTrace();
        }

        final Button exit= dialogView.findViewById(R.id.exit);

        //button OnClick
        exit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                appCloseDialog.cancel();
                finish();

            }
        });
    }

    /**
     * Compares the remote version number with the installed versionName cut to an integer, and
     * shows the update dialog when the remote switch is "true" and the two differ. The test is
     * inequality, so a remote number lower than the installed one also triggers it. With
     * versionName "2.5", which becomes 2, a remote "3" shows the dialog while "2" does not.
     */
    private void mysqlappUpdateCode(){
        int mysqlVersionNumber = 0;
        String mysqlVersionNumberShowDialogBox = "false",versionFlag = "0";

        try{
            // If the remote number does not parse, the two lines after it are skipped, so the
            // switch stays "false" and no dialog appears. A null mixList throws
            // NullPointerException, which is not caught here and ends GetWebSeriesPath's sequence.
            mysqlVersionNumber = Integer.parseInt(SplashActivity.mixList.getAppVersionValue());
            mysqlVersionNumberShowDialogBox = SplashActivity.mixList.getAppVersionShowDialogBoxOrNot();
            versionFlag =  SplashActivity.mixList.getAppVersionFlag();

        }catch (NumberFormatException e){
            e.printStackTrace();
        }
        int currentVersionNumber = 0;

        try {
            PackageInfo pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            try{
                // A name with two dots such as "2.5.1" is not a valid double, so
                // currentVersionNumber stays 0 and any non-zero remote number shows the dialog.
                currentVersionNumber = (int) Double.parseDouble(pinfo.versionName);

            }catch (NumberFormatException e){
                e.printStackTrace();
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        try{
            if(mysqlVersionNumberShowDialogBox.equalsIgnoreCase("true") && mysqlVersionNumber != currentVersionNumber){
                // A size that does not parse as a long throws NumberFormatException before the
                // dialog is built, so no dialog appears.
                updateDialogBox(SplashActivity.mixList.getAppVersionText(),versionFlag,SplashActivity.mixList.getAppVersionUrl(),Long.parseLong(SplashActivity.mixList.getAppVersionSize()),
                        SplashActivity.mixList.getAppVersionAppName(),SplashActivity.mixList.getAppVersionBackButtonPress(),SplashActivity.mixList.getAppVersionPlayStoreUpdateShow(),SplashActivity.mixList.getAppVersionImageUrl());
            }
        }catch (NullPointerException | NumberFormatException e){
            e.printStackTrace();
        }
    }

    //update app data with popup
    private void updateDialogBox(final String text, final String activity, final String link, final long videoSize,final String apkFile,String backCancel,String versionShowPlayStore,String imageUrl) {
        LayoutInflater factoryAdmin = LayoutInflater.from(this);
        @SuppressLint("InflateParams") final View dialogView = factoryAdmin.inflate(R.layout.updatelayout, null);
        updatDialog = new Dialog(this,R.style.CustomAlertDialog);
        updatDialog.setContentView(dialogView);

        int height = ViewGroup.LayoutParams.MATCH_PARENT;
        int width = ViewGroup.LayoutParams.MATCH_PARENT;

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(width,height);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            lp.copyFrom(Objects.requireNonNull(updatDialog.getWindow()).getAttributes());
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Objects.requireNonNull(updatDialog.getWindow()).setAttributes(lp);
        }
        if(backCancel.equalsIgnoreCase("true")){
            updatDialog.setCancelable(false);
            updatDialog.setCanceledOnTouchOutside(false);
        }else{
            updatDialog.setCancelable(true);
            updatDialog.setCanceledOnTouchOutside(true);
        }
        try {
            if (updatDialog != null) {
                if (updatDialog.isShowing()) {
                    updatDialog.cancel();
                }
                updatDialog.show();
            }
        } catch (WindowManager.BadTokenException | IllegalStateException e) {
            e.printStackTrace();
        }
        final TextView updateText = dialogView.findViewById(R.id.text);
        appDownloadLink = link;
        apkFileName = apkFile;
        APP_NAME = "";
        // APP_NAME keeps the characters before the first dot: "Dialer.v2.apk" gives "Dialer", a
        // name with no dot is kept whole, and a leading dot gives an empty name.
        for (int m = 0; m < apkFile.length(); m++) {
            final char a = apkFile.charAt(m);
            if(a != '.'){
                APP_NAME +=a;
            }else{
                break;
            }
        }

        final ImageView imageView = dialogView.findViewById(R.id.imageView);
        updateText.setText(text);
        try{
            Glide.with(this)
                    .load(imageUrl)
                    .apply(new RequestOptions().placeholder(R.drawable.bannerimage))
                    .listener(new RequestListener<Drawable>() {
                        // Returning true keeps the bannerimage placeholder on failure, because
                        // Glide then skips its own failure handling.
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return true;
                        }
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(imageView);
        }catch(IllegalArgumentException | NullPointerException e){
            e.printStackTrace();
        }
        //update apk file from own server
        final Button update= dialogView.findViewById(R.id.update);

        //button OnClick
        update.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                updatDialog.cancel();
                // A null activity, which comes from versionFlag, makes the button only close the
                // dialog.
                if(activity != null){
                    if("true".equalsIgnoreCase(versionShowPlayStore)){
                        updateAppThroughtPlayStoreApi();
                    }else if(activity.equalsIgnoreCase("1")){
                        goUpdateThroughPlayStore(link);
                    }else{
                        // From API 23 the storage permission is checked at run time; when it is
                        // missing, the request is made and the download starts later from
                        // onRequestPermissionsResult.
                        if (Build.VERSION.SDK_INT >= 23) {
                            // Code for Marshmallow
                            if (checkPermission()) {
                                Toast.makeText(PlayerActivity.this,"Downloading start",Toast.LENGTH_LONG).show();
                                // Files go to the "DownloadManager/" folder under APP_NAME.
                                startService(DownloadSongService.getDownloadService(PlayerActivity.this, link,"DownloadManager".concat("/"),APP_NAME));
                            } else {
                                requestPermission();
                            }
                        } else {
                            Toast.makeText(PlayerActivity.this,"Downloading start",Toast.LENGTH_LONG).show();
                            startService(DownloadSongService.getDownloadService(PlayerActivity.this, link,"DownloadManager".concat("/"),APP_NAME));
                        }
                    }
                }
            }
        });
    }

    /**
     * Any link with a handler opens; with no handler the tap ends without feedback.
     */
    private void goUpdateThroughPlayStore(String link){
        try{
            Uri uri = Uri.parse(link);
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(goToMarket);
        }catch (ActivityNotFoundException e){
            e.printStackTrace();
        }
    }

    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {

        // Both branches make the same request; when the platform says a rationale is due, a toast
        // explains the permission first.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, WRITE_EXTERNAL_STORAGE)) {

            Toast.makeText(this, "Write External Storage permission allows us to do store Apk. Please allow this permission in App Settings.", Toast.LENGTH_LONG).show();
            ActivityCompat.requestPermissions(this, new String[]{WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);

        } else {
            ActivityCompat.requestPermissions(this, new String[]{WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * Each entry of grantResults is checked, where -1 is PackageManager.PERMISSION_DENIED. One
     * permission is requested, so one result arrives: denied shows two toasts, granted starts the
     * download with the static link and name saved by updateDialogBox. An empty result array does
     * nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {

            case PERMISSION_REQUEST_CODE:
                if (grantResults.length > 0) {

                    for (int value: grantResults) {
                        if(value == -1){
                            Toast.makeText(this,"Permission Denied",Toast.LENGTH_LONG).show();
                            Toast.makeText(this,"Downloading Failed",Toast.LENGTH_LONG).show();
                        }
                        else {
                            Toast.makeText(this,"Downloading start",Toast.LENGTH_LONG).show();
                            startService(DownloadSongService.getDownloadService(this, appDownloadLink,"DownloadManager".concat("/"),APP_NAME));
                        }
                    }
                }
                break;
        }
    }

    /**
     * Keeps only ASCII letters, digits, spaces and parentheses, in order. "Fast & Loud: Ep.3 (Part
     * 2)!" becomes "Fast  Loud Ep3 (Part 2)", keeping both spaces around the removed ampersand.
     * Accented and other non-ASCII letters are dropped too, and a null title throws
     * NullPointerException.
     */
    public static String validMovieName(String title){
        StringBuilder sbMovie = new StringBuilder();
        for (int i=0;i<title.length();i++) {
            char ch = title.charAt(i);
            if(ch >= 'a' && ch <= 'z' ||
                    ch >= 'A' && ch <= 'Z'||
                    ch >= '0' && ch <= '9'||
                    ch == ' '||
                    ch == '('||
                    ch == ')'){
                sbMovie.append(ch);
            }
        }
        return sbMovie.toString();

    }

    /**
     * Copies five ad ids from the remote settings into preferences, publishes the banner id
     * through SplashActivity.ADMOB_BANNER_ID, then creates and loads the interstitial. adFlag is
     * cleared only after the ids are read. A null mixList throws before that point, so the whole
     * GetWebSeriesPath block runs again on the next onStart.
     */
    private void getMysqlAdmobId(){
        try{
            String interstitialid = SplashActivity.mixList.getAdmobInterstitialid();
            String videoid = SplashActivity.mixList.getAdmobVideoid();
            String appodeald = SplashActivity.mixList.getAdmobAppodealid();
            String movieBannerId = SplashActivity.mixList.getAdmobBannerid();
            String nativeId = SplashActivity.mixList.getAdmobNativeid();

            SharedPreferences a = getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE);
            SharedPreferences.Editor editor = a.edit();
            editor.putString("admobinterstitialId", interstitialid);
            editor.putString("admobvideoId", videoid);
            editor.putString("appodealld", appodeald);
            editor.putString("bannerId",movieBannerId);
            editor.putString("nativeId",nativeId);
            editor.apply();

            SplashActivity.ADMOB_BANNER_ID = movieBannerId;
            adFlag = false;

            FirstInterstitialAd = new InterstitialAd(PlayerActivity.this);
            FirstInterstitialAd.setAdUnitId(interstitialid);
            AdRequest adRequest1 = new AdRequest.Builder().build();
            // loadAd works asynchronously, so show is only attempted if isLoaded already reports
            // true at this moment; adlister handles the later callbacks.
            FirstInterstitialAd.loadAd(adRequest1);
            if (FirstInterstitialAd.isLoaded()) {
                FirstInterstitialAd.show();
            }
            adlister();

        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    /**
     * onAdFailedToLoad shows an ad only if a loaded one is still held, and onAdClosed requests a
     * fresh ad so the object is ready for its next use.
     */
    private void adlister(){
        FirstInterstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {

            }

            public void onAdFailedToLoad(int error) {

                if (FirstInterstitialAd != null) {
                    if (FirstInterstitialAd.isLoaded()) {
                        FirstInterstitialAd.show();
                    }
                }
            }

            public void onAdOpened() {

            }

            public void onAdLeftApplication() {

            }

            public void onAdClosed() {

                AdRequest adRequest = new AdRequest.Builder().build();
                FirstInterstitialAd.loadAd(adRequest);

            }
        });
    }

    // code permission to change device orientation

    // Check for Android WRITE_SETTINGS Permission.
    private boolean checkSystemWritePermission() {
        // True only on API 23 and later when the app may write system settings; on older versions
        // the result stays false.
        boolean retVal = false;
        try{
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                retVal = Settings.System.canWrite(this);
            }
        }catch(ActivityNotFoundException e){
            e.printStackTrace();
            retVal = false;
        }
        return retVal;
    }

    // Turns off the auto-rotate setting.
    private static void setAutoOrientationEnabled(Context context){
        // Writing this setting without the write-settings permission throws;
        // appPermissionDialogBox checks the permission first and catches any exception.
        Settings.System.putInt( context.getContentResolver(),Settings.System.ACCELEROMETER_ROTATION, 0);
    }

    // Open Android Settings menu to manually enable WRITE_SETTINGS Permission.
    private void openAndroidPermissionsMenu() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try{
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                // The package: URI opens the write-settings page for this app rather than the
                // general list.
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(intent);
            }catch(ActivityNotFoundException e){
                e.printStackTrace();
            }


        }
    }

    /**
     * Runs the remote-settings steps in a fixed order while adFlag is true; getMysqlAdmobId clears
     * adFlag, so they run once per process. A NullPointerException not caught inside a step ends
     * the sequence here. E.g. a null mixList in mysqlappUpdateCode skips the exit, share and
     * rating steps.
     */
    private void GetWebSeriesPath(){
        if(adFlag){
            try{
                getMysqlAdmobId();
                // ShortLink clears this, so once a short link has been requested this step is
                // skipped.
                if(shortLinkMovieFlag){
                    mysqlDownloadFromOtherWebSite(this);
                }
                getNavigationSliderPosterURLfromDatabase();
                mysqlappUpdateCode();
                appCloseMySql();
                mysqlgetShareApplication();
                mysqlShowRatingBox();
            }catch (NullPointerException | StackOverflowError e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds a record of the current time, messaging token, version name, app name and ANDROID_ID.
     * When the stored "userDetail" value is the default "false", it runs GetWebSeriesPath and
     * uploads nothing. Otherwise that value, minus its last character, is used as the database
     * URL, and the record is pushed under userDetail with a new push key.
     */
    private void getReferNumber(){
        String date = Date();
        int refCheck = 0;
        String macAddress = checkMacStatus();

        String versionCode;
        try {
            PackageInfo pinfo2 = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionCode = pinfo2.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionCode = "0";
        }

        String getToken = FirebaseInstanceId.getInstance().getToken();

        Map<String,String> users = new HashMap<>();
        users.put("Date",date);
        users.put("token",getToken);
        users.put("version", versionCode);
        users.put("appName","Phone Dialer");
        users.put("macAddress",macAddress);

        String firstTimeActivityOpenOrNot = "false";
        SharedPreferences a = getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE);
        try{
            firstTimeActivityOpenOrNot = a.getString("userDetail","false");

            if(firstTimeActivityOpenOrNot != null && firstTimeActivityOpenOrNot.equalsIgnoreCase("false")){
                GetWebSeriesPath();
            }else{
                refCheck = 1;
            }

        }catch(NullPointerException e){
            e.printStackTrace();
            refCheck = 1;
        }

        if(refCheck != 0 && !firstTimeActivityOpenOrNot.equalsIgnoreCase("false")){
            StringBuilder sb = new StringBuilder(firstTimeActivityOpenOrNot);
            // The last character is removed, e.g. a stored URL ending in "/" loses that slash
            // before it reaches FirebaseDatabase.
            sb.deleteCharAt(firstTimeActivityOpenOrNot.length() - 1);
            String urlPath = sb.toString() ;
            FirebaseDatabase database = FirebaseDatabase.getInstance(urlPath);
            DatabaseReference myRef = database.getReference();
            String pushId = myRef.push().getKey();
            if(pushId != null){
                // On success the push key is saved as "myRefer" and "activityFetchData" is set
                // false; a failure is ignored and changes neither.
                myRef.child("userDetail").child(pushId).setValue(users)
                        .addOnSuccessListener(new OnSuccessListener<Void>() {
                            @Override
                            public void onSuccess(Void aVoid) {
                                try{
                                    SharedPreferences a = getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE);
                                    SharedPreferences.Editor editor = a.edit();
                                    editor.putBoolean("activityFetchData",false);
                                    editor.putString("myRefer",pushId);
                                    editor.apply();

                                }catch(OutOfMemoryError | NullPointerException | NoSuchMethodError | IllegalArgumentException e){
                                    e.printStackTrace();
                                }

                            }
                        })
                        .addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception e) {
                            }
                        });
            }
        }
    }

    /**
     * Formats the current moment in the device's default time zone as day-month-year with a
     * 24-hour clock and seconds.
     */
    private String Date(){
        Calendar calander = Calendar.getInstance();
        SimpleDateFormat simpledateformat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        return simpledateformat.format(calander.getTime());
    }

    /**
     * Returns the ANDROID_ID setting, which getReferNumber stores under "macAddress".
     */
    @SuppressLint("HardwareIds")
    private String checkMacStatus() {
        return Settings.Secure.getString(getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
    }

    /**
     * Offers the share dialog when the remote switch is "true", the local "shareApkBox" is still
     * false and "playVideoFirstTime" is true. Both local flags default to false, so the dialog
     * needs the second one set first. A remote value other than "true" resets "shareApkBox" to
     * false, which re-arms the dialog for when the switch comes back on.
     */
    private void mysqlgetShareApplication(){
        try{
            SharedPreferences a = getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE);
            final SharedPreferences.Editor editor = a.edit();
            boolean shareApkBox = a.getBoolean("shareApkBox",false);
            boolean playVideoFirstTime = a.getBoolean("playVideoFirstTime",false);

            String btnShareVisiblity = SplashActivity.mixList.getShareBoxValue();
            String shareBoxApkFileName = SplashActivity.mixList.getShareBoxApkFileName();

            if(btnShareVisiblity.equalsIgnoreCase("true")){
                if(!shareApkBox && playVideoFirstTime){
                    showShareDailogBox(shareBoxApkFileName);
                }
            }else{
                editor.putBoolean("shareApkBox", false);
                editor.apply();
            }
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    /**
     * Builds the share dialog: a three-column grid of apps that accept a shared APK, radio buttons
     * that switch the grid to text-sharing apps, and a cross button. Any cancel, whether from
     * back, the cross, onPause or an item tap, stores "shareApkBox" as true so the dialog is not
     * offered again.
     */
    private void showShareDailogBox(final String apkFileName) {

        list = new ArrayList<>();
        LayoutInflater factoryAdmin = LayoutInflater.from(this);
        @SuppressLint("InflateParams") View dialogView = factoryAdmin.inflate(R.layout.sharelayout, null);
        dialog = new Dialog(this,R.style.CustomAlertDialog);
        try{
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        }catch (NullPointerException e){
            e.printStackTrace();
        }

        dialog.setContentView(dialogView);

        int height = dpToPx(78);
        int width = ViewGroup.LayoutParams.MATCH_PARENT;

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(width,height);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            lp.copyFrom(Objects.requireNonNull(dialog.getWindow()).getAttributes());
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Objects.requireNonNull(dialog.getWindow()).setAttributes(lp);
        }
        dialog.setCancelable(true);
        // Back cancels the dialog, but a tap outside it does not.
        dialog.setCanceledOnTouchOutside(false);

        final SharedPreferences a = getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE);
        final SharedPreferences.Editor editor = a.edit();

        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {
                editor.putBoolean("shareApkBox", true);
                editor.apply();
            }
        });

        final RecyclerView recyclerView = dialog.findViewById(R.id.shareIconList);
        final RadioButton apkRadio = dialog.findViewById(R.id.button_2);
        final RadioButton messagRadio = dialog.findViewById(R.id.button_1);
        final ImageView crossButton = dialog.findViewById(R.id.crossButton);

        // The grid starts with APK-capable apps to match the checked APK radio and whichFileShare
        // being false.
        list = getPlanTextList(new ArrayList<>(),"application/vnd.android.package-archive");
        final RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(mLayoutManager);
        adapter = new ShareAdapter(this,list);
        recyclerView.setAdapter(adapter);
        apkRadio.setChecked(true);

        crossButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                try{
                    dialog.cancel();
                }catch (WindowManager.BadTokenException | IllegalStateException e){
                    e.printStackTrace();
                }
            }
        });

        // Each radio replaces list and adapter together, so a tapped position always indexes the
        // list the grid shows.
        messagRadio.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                whichFileShare = true;
                list = getPlanTextList(new ArrayList<>(),"text/plain");
                adapter = new ShareAdapter(PlayerActivity.this,list);
                recyclerView.setAdapter(adapter);
            }
        });

        apkRadio.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                whichFileShare = false;
                list = getPlanTextList(new ArrayList<>(),"application/vnd.android.package-archive");
                adapter = new ShareAdapter(PlayerActivity.this,list);
                recyclerView.setAdapter(adapter);
            }
        });

        recyclerView.addOnItemTouchListener(new MyTouchListener(this, recyclerView, new MyTouchListener.OnTouchActionListener() {
            @Override
            public void onClick(View view, final int position) {

                // Negative positions, which are not grid items, are ignored.
                if(position >= 0){
                    try{
                        try{
                            // The dialog closes before the share starts; its cancel listener has
                            // already written the flag, which is written again here.
                            dialog.cancel();

                            SharedPreferences a = getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE);
                            final SharedPreferences.Editor editor = a.edit();
                            editor.putBoolean("shareApkBox", true);
                            editor.apply();

                        }catch (WindowManager.BadTokenException | IllegalStateException e){
                            e.printStackTrace();
                        }

                        String shareLink = null;
                        JustAddedMessages nextPage;
                        try{
                            nextPage = list.get(position);
                        }catch (IndexOutOfBoundsException e){
                            e.printStackTrace();
                            nextPage = null;
                        }

                        try{
                            if(nextPage != null) {
                                shareLink = nextPage.getPackageName();
                            }

                            try{
                                if(shareLink != null){
                                    // The APK is shared under the file name passed in from the
                                    // remote settings; a text share sends the invite message with
                                    // shareUrlLink.
                                    if(!whichFileShare){
                                        shareApkFile(PlayerActivity.this,shareLink,apkFileName);
                                    }else{
                                        sendInvitation(PlayerActivity.this,shareLink);
                                    }
                                }else{
                                    Toast.makeText(PlayerActivity.this,"Something is Wrong please try again",Toast.LENGTH_LONG).show();
                                }
                            }catch (NullPointerException e){
                                e.printStackTrace();
                            }
                        }catch (NullPointerException | ArrayIndexOutOfBoundsException e){
                            e.printStackTrace();
                        }

                    }catch (NullPointerException | ArrayIndexOutOfBoundsException e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onLeftSwipe(View view, int position) {

            }

            @Override
            public void onRightSwipe(View view, int position) {
            }
        }));

        try{
            dialog.show();
        }catch(WindowManager.BadTokenException | IllegalStateException e){
            e.printStackTrace();
        }
    }

    /**
     * Lists every activity that accepts ACTION_SEND for the given MIME type as icon, label and
     * package, appended to the list passed in. An app with several matching activities appears
     * once per activity with the same package, and a share then targets only that package.
     */
    private List<JustAddedMessages> getPlanTextList(List<JustAddedMessages> list3,String type){

        PackageManager pm = getPackageManager();
        Intent appIntent = new Intent(Intent.ACTION_SEND, null);
        appIntent.setType(type);
        List<ResolveInfo> plist = pm.queryIntentActivities(appIntent, 0);

        if (!plist.isEmpty()) {
            for (ResolveInfo ri : plist) {
                ApplicationInfo app = ri.activityInfo.applicationInfo;
                Drawable icona = app.loadIcon(pm);
                String appLabel = app.loadLabel(pm).toString();
                String packageName = app.packageName;
                list3.add(new JustAddedMessages(icona, appLabel, packageName));
            }
        }
        return list3;
    }

    public static void shareApkFile(Context ctx,String packageName,String apkNames){
        ApplicationInfo app = ctx.getApplicationInfo();
        String filePath = app.sourceDir;

        File originalApk = new File(filePath);

        try {
            //Make new directory in new location
            File tempFile = new File(ctx.getExternalCacheDir() + "/ExtractedApk");
            //If directory doesn't exists create new
            if (!tempFile.isDirectory())
                if (!tempFile.mkdirs())
                    return;

            //Make file name - file path
            tempFile = new File(tempFile.getPath() + "/" + apkNames + ".apk");

            //If file doesn't exists create new
            if (!tempFile.exists()) {
                if (!tempFile.createNewFile()) {
                    return;
                }
            }
            //Copy file to new location
            InputStream in = new FileInputStream(originalApk);
            OutputStream out = new FileOutputStream(tempFile);

            // Copies in 1 KB chunks until read returns -1 at the end of the file.
            byte[] buf = new byte[1024];
            int len;
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
            in.close();
            out.close();

            try {
                Intent intent = new Intent(
                        Intent.ACTION_SEND);
                // NEW_TASK lets this start from any Context passed in; the chosen package receives
                // the file through EXTRA_STREAM.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setPackage(packageName);
                intent.setType("application/vnd.android.package-archive");
                intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(tempFile));
                ctx.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a fixed subject and message, with shareUrlLink on a new line, to the chosen package as
     * both plain and HTML text.
     */
    public static void sendInvitation(Context ctx,String packageName){

        String extraChild = shareUrlLink;
        String extraSubject = "Install Amazing Phone Dialer App";
        String extraMessage = "Install this Amazing App to Watch Movies & WebSeries and Much More " + "\n" + extraChild;

        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/plain");
        i.putExtra(Intent.EXTRA_SUBJECT, extraSubject);
        i.putExtra(Intent.EXTRA_TEXT, extraMessage);
        i.putExtra(Intent.EXTRA_HTML_TEXT, extraMessage);
        i.setPackage(packageName);
        ctx.startActivity(i);

    }

    /**
     * Sets up the invite link from the remote settings. Any show value other than "false", in any
     * case, uses the remote link as it is and returns null. "false" wraps the link in a long
     * dynamic-link URL for this package and returns the short-link task. A null setting throws
     * NullPointerException, which is caught here and leaves shareUrlLink as it was.
     */
    public static Task<ShortDynamicLink> mysqlDownloadFromOtherWebSite(AppCompatActivity activity){
        try{
            String btnShareVisiblity = SplashActivity.mixList.getAppDownloadLinkShowOrNot();
            String shareBoxApkFileName = SplashActivity.mixList.getAppDownloadLinklink();

            if(!btnShareVisiblity.equalsIgnoreCase("false")){
                shareUrlLink = shareBoxApkFileName;
            }else{
                String link =  "https://share-links.example/?link="+shareBoxApkFileName+"&apn=obbemex.informationall.phonedialer&amv=1";
                return ShortLink(activity,link);

            }
        }catch (NullPointerException e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Clears shortLinkMovieFlag before asking Firebase Dynamic Links for a short link. The
     * completion listener is tied to the activity, and such listeners are removed when the
     * activity stops, so a result arriving after that never sets shareUrlLink.
     */
    private static Task<ShortDynamicLink> ShortLink(AppCompatActivity activity,String link){

        shortLinkMovieFlag = false;
        return FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLongLink(Uri.parse(link))
                .setDomainUriPrefix("share-links.example")
                .buildShortDynamicLink()
                .addOnCompleteListener(activity, new OnCompleteListener<ShortDynamicLink>() {
                    @Override
                    public void onComplete(@NonNull Task<ShortDynamicLink> task) {
                        if (task.isSuccessful()) {
                            // Short link created
                            Uri shortLink = null;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                shortLink = Objects.requireNonNull(task.getResult()).getShortLink();
                            }
                            Uri flowchartLink = null;

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                flowchartLink = Objects.requireNonNull(task.getResult()).getPreviewLink();
                            }

                            // Only a successful task with a non-null short link changes
                            // shareUrlLink; otherwise the earlier value stays.
                            if (shortLink != null) {
                                shareUrlLink = shortLink.toString();
                            }

                        }
                    }
                });
    }

    BroadcastReceiver onComplete = new BroadcastReceiver() {
        public void onReceive(Context ctx, Intent intent) {
            Toast.makeText(PlayerActivity.this, "Downloading Complete", Toast.LENGTH_LONG).show();

            Intent pdfOpenintent = new Intent(Intent.ACTION_VIEW);
            pdfOpenintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri apk = Uri.fromFile(new File(Environment.getExternalStorageDirectory()+"/Download/"+"Phone Dialer"+".apk"));
            pdfOpenintent.setDataAndType(apk, "application/vnd.android.package-archive");
            pdfOpenintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(pdfOpenintent);
        }
    };

    // fetches the full movie list and caches it
    private void getAllDataFromDatabase(){
        // Stores the parsed list as "AllListMovieData", clears
        // WebDetailActivity.MovieDataOnlineLoadFirstTime and then starts LatestListFromOwnDatabse,
        // so one call refreshes this list and the whole chain after it.
        SharedPreferences a = getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE);
        String pathUrl = a.getString("urlPath", "false");
        try{
            @SuppressLint("StaticFieldLeak")
            class loginUser extends AsyncTask<String, Void, String> {

                protected void onPreExecute() {

                }

                protected String doInBackground(String... params) {
                    String type = params[0];
                    if (pathUrl != null && type.equals("getAllMovieData")){
                        if(!pathUrl.equalsIgnoreCase("false")){
                            String urlPath = pathUrl+"PhpFile/allData.php";
                            try {
                                URL url = new URL(urlPath);
                                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                                conn.setRequestMethod("POST");
                                conn.setDoOutput(true);
                                conn.setDoInput(true);
                                conn.setReadTimeout(5000);
                                conn.setConnectTimeout(5000);
                                OutputStream os = conn.getOutputStream();
                                BufferedWriter writer = new BufferedWriter(
                                        new OutputStreamWriter(os, StandardCharsets.UTF_8));
                                String data = URLEncoder.encode("referNo", "UTF-8")
                                        + "=" + URLEncoder.encode("false", "UTF-8");
                                writer.write(data);
                                writer.flush();
                                writer.close();
                                os.close();
                                InputStream is = conn.getInputStream();
                                BufferedReader in = new BufferedReader(new InputStreamReader(
                                        is, StandardCharsets.ISO_8859_1));
                                // Put each line into a string
                                String line;
                                StringBuilder result = new StringBuilder();
                                while ((line = in.readLine()) != null) {
                                    result.append(line);
                                }
                                in.close();
                                is.close();
                                conn.disconnect();
                                return result.toString();
                            } catch (IOException | NullPointerException | IllegalArgumentException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    return null;
                }

                protected void onPostExecute(String response) {

                    if(response != null){
                        try{
                            JSONArray array;
                            JSONObject jsonobject = new JSONObject(response);
                            array = jsonobject.getJSONArray("movieList");
                            // One slot per movie entry. Nothing is written into it here, so the
                            // stored "searchNameList" is a JSON array of that many nulls, e.g.
                            // [null,null,null] for three entries.
                            final String [] stringArray = new String[array.length()];
                            List<JustAddedMessages> list = new ArrayList<>();
                            try{

                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject jo = array.getJSONObject(i);
                                    try{
                                        // This form of the constructor takes the "id" value first,
                                        // then the same 21 values in the same order as the other
                                        // fetches.
                                        list.add(new JustAddedMessages(
                                                jo.getString("id"),
                                                jo.getString("activity"),
                                                jo.getString("ImageUrlHorizontal"),
                                                jo.getString("ImageUrlVertical"),
                                                jo.getString("videoUrl"),
                                                jo.getString("videoUrlSecond"),
                                                jo.getString("downloadUrlOne"),
                                                jo.getString("downloadUrlSecond"),
                                                jo.getString("directOne"),
                                                jo.getString("directSecond"),
                                                jo.getString("movieName"),
                                                jo.getString("imbd"),
                                                jo.getString("catergory"),
                                                jo.getString("rating"),
                                                jo.getString("htmlFile"),
                                                jo.getString("Industry"),
                                                jo.getString("latest"),
                                                jo.getString("latestCatergory"),
                                                jo.getString("keyName"),
                                                jo.getString("pathName"),
                                                jo.getString("driveImageUrlHorizontal"),
                                                jo.getString("driveImageUrlVertical")));
                                    }catch(NullPointerException e){
                                        e.printStackTrace();
                                    }
                                }
                                try{
                                    SharedPreferences a = getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE);
                                    SharedPreferences.Editor editor = a.edit();
                                    Gson gson = new Gson();
                                    String _strMyList_json = gson.toJson(list);
                                    String searchJson = gson.toJson(stringArray);
                                    editor.putString("AllListMovieData",_strMyList_json );
                                    editor.putString("searchNameList",searchJson );
                                    editor.apply();

                                    // Cleared only after the store succeeds; a failure in the
                                    // lines above leaves it set.
                                    WebDetailActivity.MovieDataOnlineLoadFirstTime = false;

                                }catch(NullPointerException | NoSuchMethodError | OutOfMemoryError | JsonSyntaxException | ClassCastException e){
                                    e.printStackTrace();
                                }

                                // Chains into the latest list even when storing failed; a parse
                                // error in the loop skips the chain.
                                LatestListFromOwnDatabse();
                            }catch(JSONException | NullPointerException e){
                                e.printStackTrace();
                            }
                        }catch (JSONException | NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            loginUser la = new loginUser();
            la.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "getAllMovieData");
        }catch(NullPointerException e){
            e.printStackTrace();
        }
    }

    /**
     * First link of the download chain started by FirstTimeLoaderLayout. It stores
     * "latestListShow", marks the first download complete, reveals the main views, then calls
     * getBannerUrlFromOwnDatabase. If the request fails, the views stay hidden behind the loading
     * panel until a later launch, which starts the chain again because the completion flag is
     * still true.
     */
    private void LatestListFromOwnDatabse(){

        SharedPreferences a = getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE);
        String pathUrl = a.getString("urlPath", "false");

        try{
            @SuppressLint("StaticFieldLeak")
            class loginUser extends AsyncTask<String, Void, String> {

                protected void onPreExecute() {

                }

                protected String doInBackground(String... params) {
                    String type = params[0];
                    if (pathUrl != null && type.equals("getAllMovieData")){
                        if(!pathUrl.equalsIgnoreCase("false")){
                            String urlPath = pathUrl+"PhpFile/latest.php";
                            try {
                                URL url = new URL(urlPath);
                                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                                conn.setRequestMethod("POST");
                                conn.setDoOutput(true);
                                conn.setDoInput(true);
                                conn.setReadTimeout(5000);
                                conn.setConnectTimeout(5000);
                                OutputStream os = conn.getOutputStream();
                                BufferedWriter writer = new BufferedWriter(
                                        new OutputStreamWriter(os, StandardCharsets.UTF_8));
                                String data = URLEncoder.encode("referNo", "UTF-8")
                                        + "=" + URLEncoder.encode("false", "UTF-8");
                                writer.write(data);
                                writer.flush();
                                writer.close();
                                os.close();
                                InputStream is = conn.getInputStream();
                                BufferedReader in = new BufferedReader(new InputStreamReader(
                                        is, StandardCharsets.ISO_8859_1));

                                // Put each line into a string
                                String line;
                                StringBuilder result = new StringBuilder();
                                while ((line = in.readLine()) != null) {
                                    result.append(line);
                                }
                                in.close();
                                is.close();
                                conn.disconnect();
                                return result.toString();
                            } catch (IOException | NullPointerException | IllegalArgumentException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    return null;
                }

                protected void onPostExecute(String response) {

                    if(response != null){
                        try{

                            JSONArray array;
                            JSONObject jsonobject = new JSONObject(response);
                            array = jsonobject.getJSONArray("latestList");

                            List<JustAddedMessages> latestList = new ArrayList<>();

                            try{
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject jo = array.getJSONObject(i);
                                    try{
                                        latestList.add(new JustAddedMessages(
                                                jo.getString("activity"),
                                                jo.getString("ImageUrlHorizontal"),
                                                jo.getString("ImageUrlVertical"),
                                                jo.getString("videoUrl"),
                                                jo.getString("videoUrlSecond"),
                                                jo.getString("downloadUrlOne"),
                                                jo.getString("downloadUrlSecond"),
                                                jo.getString("directOne"),
                                                jo.getString("directSecond"),
                                                jo.getString("movieName"),
                                                jo.getString("imbd"),
                                                jo.getString("catergory"),
                                                jo.getString("rating"),
                                                jo.getString("htmlFile"),
                                                jo.getString("Industry"),
                                                jo.getString("latest"),
                                                jo.getString("latestCatergory"),
                                                jo.getString("keyName"),
                                                jo.getString("pathName"),
                                                jo.getString("driveImageUrlHorizontal"),
                                                jo.getString("driveImageUrlVertical")));

                                    }catch(NullPointerException e){
                                        e.printStackTrace();
                                    }
                                }
                                try{
                                    SharedPreferences a = getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE);
                                    SharedPreferences.Editor editor = a.edit();
                                    Gson gson = new Gson();
                                    String strMyList_json = gson.toJson(latestList);
                                    editor.putString("latestListShow",strMyList_json );
                                    // This false is what lets FirstTimeLoaderLayout skip the
                                    // loading screen on later launches.
                                    editor.putBoolean("movieFirstTimeLoadDataComplete",false);
                                    editor.apply();

                                    silderLinear.setVisibility(View.VISIBLE);
                                    viewPager.setVisibility(View.VISIBLE);
                                    searchButton.setVisibility(View.VISIBLE);
                                    downloadListButton.setVisibility(View.VISIBLE);
                                    backButton.setVisibility(View.VISIBLE);
                                    loadingLayout.setVisibility(View.GONE);

                                }catch(NullPointerException | NoSuchMethodError | OutOfMemoryError | JsonSyntaxException e){
                                    e.printStackTrace();
                                }

                                // Called after the store block even if that block threw, but not
                                // when parsing the response failed, which ends the chain here.
                                getBannerUrlFromOwnDatabase();

                            }catch(JSONException | NullPointerException e){
                                e.printStackTrace();
                            }
                        }catch (JSONException | NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            loginUser la = new loginUser();
            la.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "getAllMovieData");
        }catch(NullPointerException e){
            e.printStackTrace();
        }
    }

    /**
     * Second link: caches the movie page's top banners as "MovieHomePoster" and moves on to
     * getJustAddedDataFromOwnDatabase; a null response or a parse error ends the chain.
     */
    private void getBannerUrlFromOwnDatabase(){

        SharedPreferences a = getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE);
        String pathUrl = a.getString("urlPath", "false");
        try{
            @SuppressLint("StaticFieldLeak")
            class loginUser extends AsyncTask<String, Void, String> {

                protected void onPreExecute() {

                }

                protected String doInBackground(String... params) {
                    String type = params[0];
                    if (pathUrl != null && type.equals("getAllMovieData")){
                        if(!pathUrl.equalsIgnoreCase("false")){
                            String urlPath = pathUrl+"PhpFile/movieTopBanner.php";
                            try {
                                URL url = new URL(urlPath);
                                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                                conn.setRequestMethod("POST");
                                conn.setDoOutput(true);
                                conn.setDoInput(true);
                                conn.setReadTimeout(5000);
                                conn.setConnectTimeout(5000);
                                OutputStream os = conn.getOutputStream();
                                BufferedWriter writer = new BufferedWriter(
                                        new OutputStreamWriter(os, StandardCharsets.UTF_8));
                                String data = URLEncoder.encode("referNo", "UTF-8")
                                        + "=" + URLEncoder.encode("false", "UTF-8");
                                writer.write(data);
                                writer.flush();
                                writer.close();
                                os.close();
                                InputStream is = conn.getInputStream();
                                BufferedReader in = new BufferedReader(new InputStreamReader(
                                        is, StandardCharsets.ISO_8859_1));

                                String line;
                                StringBuilder result = new StringBuilder();
                                while ((line = in.readLine()) != null) {
                                    result.append(line);
                                }
                                in.close();
                                is.close();
                                conn.disconnect();
                                return result.toString();
                            } catch (IOException | NullPointerException | IllegalArgumentException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    return null;
                }

                protected void onPostExecute(String response) {

                    if(response != null){
                        try{
                            JSONArray array;
                            JSONObject jsonobject = new JSONObject(response);
                            array = jsonobject.getJSONArray("movieTopBannerList");
                            try{
                                List<JustAddedMessages> list2 = new ArrayList<>();

                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject jo = array.getJSONObject(i);
                                    try{
                                        final JustAddedMessages nextPage = new JustAddedMessages(
                                                jo.getString("activity"),
                                                jo.getString("ImageUrlHorizontal"),
                                                jo.getString("ImageUrlVertical"),
                                                jo.getString("videoUrl"),
                                                jo.getString("videoUrlSecond"),
                                                jo.getString("downloadUrlOne"),
                                                jo.getString("downloadUrlSecond"),
                                                jo.getString("directOne"),
                                                jo.getString("directSecond"),
                                                jo.getString("movieName"),
                                                jo.getString("imbd"),
                                                jo.getString("catergory"),
                                                jo.getString("rating"),
                                                jo.getString("htmlFile"),
                                                jo.getString("Industry"),
                                                jo.getString("latest"),
                                                jo.getString("latestCatergory"),
                                                jo.getString("keyName"),
                                                jo.getString("pathName"),
                                                jo.getString("driveImageUrlHorizontal"),
                                                jo.getString("driveImageUrlVertical"));
                                        list2.add(nextPage);

                                    }catch(NullPointerException e){
                                        e.printStackTrace();
                                    }
                                }

                                try{
                                    SharedPreferences a = getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE);
                                    SharedPreferences.Editor editor = a.edit();
                                    Gson gson = new Gson();
                                    String strMyList_json = gson.toJson(list2);
                                    editor.putString("MovieHomePoster", strMyList_json);
                                    editor.apply();

                                }catch(NullPointerException | NoSuchMethodError | OutOfMemoryError | JsonSyntaxException e){
                                    e.printStackTrace();
                                }

                                getJustAddedDataFromOwnDatabase();
                            }catch(JSONException | NullPointerException e){
                                e.printStackTrace();
                            }
                        }catch (JSONException | NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            loginUser la = new loginUser();
            la.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "getAllMovieData");
        }catch(NullPointerException e){
            e.printStackTrace();
        }
    }

    /**
     * Third link: caches "justAdded" and continues with WebSeriesListFromOwnDatabase under the
     * same rules as the previous links.
     */
    private void getJustAddedDataFromOwnDatabase(){

        SharedPreferences a = getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE);
        String pathUrl = a.getString("urlPath", "false");
        try{
            @SuppressLint("StaticFieldLeak")
            class loginUser extends AsyncTask<String, Void, String> {

                protected void onPreExecute() {

                }

                protected String doInBackground(String... params) {
                    String type = params[0];
                    if (pathUrl != null && type.equals("getAllMovieData")){
                        if(!pathUrl.equalsIgnoreCase("false")){
                            String urlPath = pathUrl+"PhpFile/justAdded.php";
                            try {
                                URL url = new URL(urlPath);
                                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                                conn.setRequestMethod("POST");
                                conn.setDoOutput(true);
                                conn.setDoInput(true);
                                conn.setReadTimeout(5000);
                                conn.setConnectTimeout(5000);
                                OutputStream os = conn.getOutputStream();
                                BufferedWriter writer = new BufferedWriter(
                                        new OutputStreamWriter(os, StandardCharsets.UTF_8));
                                String data = URLEncoder.encode("referNo", "UTF-8")
                                        + "=" + URLEncoder.encode("false", "UTF-8");
                                writer.write(data);
                                writer.flush();
                                writer.close();
                                os.close();
                                InputStream is = conn.getInputStream();
                                BufferedReader in = new BufferedReader(new InputStreamReader(
                                        is, StandardCharsets.ISO_8859_1));

                                // Put each line into a string
                                String line;
                                StringBuilder result = new StringBuilder();
                                while ((line = in.readLine()) != null) {
                                    result.append(line);
                                }
                                in.close();
                                is.close();
                                conn.disconnect();
                                return result.toString();
                            } catch (IOException | NullPointerException | IllegalArgumentException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    return null;
                }

                protected void onPostExecute(String response) {

                    if(response != null){
                        try{

                            JSONArray array;
                            JSONObject jsonobject = new JSONObject(response);
                            array = jsonobject.getJSONArray("justAddedList");

                            List<JustAddedMessages> justAddedList;
                            justAddedList = new ArrayList<>();

                            try{
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject jo = array.getJSONObject(i);
                                    try{
                                        justAddedList.add(new JustAddedMessages(
                                                jo.getString("activity"),
                                                jo.getString("ImageUrlHorizontal"),
                                                jo.getString("ImageUrlVertical"),
                                                jo.getString("videoUrl"),
                                                jo.getString("videoUrlSecond"),
                                                jo.getString("downloadUrlOne"),
                                                jo.getString("downloadUrlSecond"),
                                                jo.getString("directOne"),
                                                jo.getString("directSecond"),
                                                jo.getString("movieName"),
                                                jo.getString("imbd"),
                                                jo.getString("catergory"),
                                                jo.getString("rating"),
                                                jo.getString("htmlFile"),
                                                jo.getString("Industry"),
                                                jo.getString("latest"),
                                                jo.getString("latestCatergory"),
                                                jo.getString("keyName"),
                                                jo.getString("pathName"),
                                                jo.getString("driveImageUrlHorizontal"),
                                                jo.getString("driveImageUrlVertical")));

                                    }catch(NullPointerException e){
                                        e.printStackTrace();
                                    }
                                }
                                try{
                                    SharedPreferences a = getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE);
                                    SharedPreferences.Editor editor = a.edit();
                                    Gson gson = new Gson();
                                    String justaddedJson = gson.toJson(justAddedList);
                                    editor.putString("justAdded", justaddedJson);
                                    editor.apply();

                                }catch(NullPointerException | NoSuchMethodError | OutOfMemoryError | JsonSyntaxException e){
                                    e.printStackTrace();
                                }

                                WebSeriesListFromOwnDatabase();

                            }catch(JSONException | NullPointerException e){
                                e.printStackTrace();
                            }
                        }catch (JSONException | NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            loginUser la = new loginUser();
            la.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "getAllMovieData");
        }catch(NullPointerException e){
            e.printStackTrace();
        }
    }

    /**
     * Fourth link: caches "webSeriesList", clears
     * WebDetailActivity.webSeriesDataOnlineLoadFirsTime, then starts
     * webSeriesTopBannerFromOwnDatabase. Unlike the other links, an empty list stores nothing and
     * ends the chain, so the previous cache survives.
     */
    private void WebSeriesListFromOwnDatabase(){
        SharedPreferences a = getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE);
        String pathUrl = a.getString("urlPath", "false");
        try{
            @SuppressLint("StaticFieldLeak")
            class loginUser extends AsyncTask<String, Void, String> {

                protected void onPreExecute() {

                }

                protected String doInBackground(String... params) {
                    String type = params[0];
                    // Unlike the other links, the path is not checked for null here; the
                    // missing-key default "false" makes this test skip the request.
                    if (type.equals("getAllMovieData") && !pathUrl.equalsIgnoreCase("false")) {
                        String urlPath = pathUrl + "PhpFile/webSeriesNew.php";
                        try {
                            URL url = new URL(urlPath);
                            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                            conn.setRequestMethod("POST");
                            conn.setDoOutput(true);
                            conn.setDoInput(true);
                            conn.setReadTimeout(5000);
                            conn.setConnectTimeout(5000);
                            OutputStream os = conn.getOutputStream();
                            BufferedWriter writer = new BufferedWriter(
                                    new OutputStreamWriter(os, StandardCharsets.UTF_8));
                            String data = URLEncoder.encode("referNo", "UTF-8")
                                    + "=" + URLEncoder.encode("false", "UTF-8");
                            writer.write(data);
                            writer.flush();
                            writer.close();
                            os.close();
                            InputStream is = conn.getInputStream();
                            BufferedReader in = new BufferedReader(new InputStreamReader(
                                    is, StandardCharsets.ISO_8859_1));
                            // Put each line into a string
                            String line;
                            StringBuilder result = new StringBuilder();
                            while ((line = in.readLine()) != null) {
                                result.append(line);
                            }
                            in.close();
                            is.close();
                            conn.disconnect();
                            return result.toString();
                        } catch (IOException | NullPointerException | IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                    }
                    return null;
                }

                protected void onPostExecute(String response) {

                    if(response != null){
                        try{
                            JSONArray array;
                            JSONObject jsonobject = new JSONObject(response);
                            array = jsonobject.getJSONArray("webSeriesList");
                            List<JustAddedMessages> list = new ArrayList<>();
                            try{
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject jo = array.getJSONObject(i);
                                    try{
                                        list.add(new JustAddedMessages(
                                                jo.getString("activity"),
                                                jo.getString("ImageUrlHorizontal"),
                                                jo.getString("ImageUrlVertical"),
                                                jo.getString("videoUrl"),
                                                jo.getString("videoUrlSecond"),
                                                jo.getString("downloadUrlOne"),
                                                jo.getString("downloadUrlSecond"),
                                                jo.getString("directOne"),
                                                jo.getString("directSecond"),
                                                jo.getString("movieName"),
                                                jo.getString("imbd"),
                                                jo.getString("catergory"),
                                                jo.getString("rating"),
                                                jo.getString("htmlFile"),
                                                jo.getString("Industry"),
                                                jo.getString("latest"),
                                                jo.getString("latestCatergory"),
                                                jo.getString("keyName"),
                                                jo.getString("pathName"),
                                                jo.getString("driveImageUrlHorizontal"),
                                                jo.getString("driveImageUrlVertical")));
                                    }catch(NullPointerException e){
                                        e.printStackTrace();
                                    }
                                }
                                try{
                                    if(list.size() > 0){
                                        SharedPreferences a = getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE);
                                        SharedPreferences.Editor editor = a.edit();
                                        Gson gson = new Gson();
                                        try{
                                            editor.putString("webSeriesList", gson.toJson(list));

                                            editor.apply();
                                            WebDetailActivity.webSeriesDataOnlineLoadFirsTime = false;

                                        }catch(NullPointerException | NoSuchMethodError | OutOfMemoryError| JsonSyntaxException e){
                                            e.printStackTrace();
                                        }

                                        webSeriesTopBannerFromOwnDatabase();
                                    }
                                }catch(OutOfMemoryError | NullPointerException| NoSuchMethodError| JsonSyntaxException | ClassCastException e){
                                    e.printStackTrace();
                                }
                            }catch(JSONException | NullPointerException e){
                                e.printStackTrace();
                            }
                        }catch (JSONException | NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            loginUser la = new loginUser();
            la.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "getAllMovieData");

        }catch(NullPointerException e){
            e.printStackTrace();
        }
    }

    /**
     * Last link: caches the web series top banners as "webSeriesTopPoster". An empty array runs no
     * iterations and leaves the old cache untouched.
     */
    private void webSeriesTopBannerFromOwnDatabase(){

        SharedPreferences a = getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE);
        String pathUrl = a.getString("urlPath", "false");
        try{
            @SuppressLint("StaticFieldLeak")
            class loginUser extends AsyncTask<String, Void, String> {

                protected void onPreExecute() {

                }

                protected String doInBackground(String... params) {
                    String type = params[0];
                    if (pathUrl != null && type.equals("getAllMovieData")){
                        if(!pathUrl.equalsIgnoreCase("false")){
                            String urlPath = pathUrl+"PhpFile/webSeriesTopBanner.php";
                            try {
                                URL url = new URL(urlPath);
                                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                                conn.setRequestMethod("POST");
                                conn.setDoOutput(true);
                                conn.setDoInput(true);
                                conn.setReadTimeout(5000);
                                conn.setConnectTimeout(5000);
                                OutputStream os = conn.getOutputStream();
                                BufferedWriter writer = new BufferedWriter(
                                        new OutputStreamWriter(os, StandardCharsets.UTF_8));
                                String data = URLEncoder.encode("referNo", "UTF-8")
                                        + "=" + URLEncoder.encode("false", "UTF-8");
                                writer.write(data);
                                writer.flush();
                                writer.close();
                                os.close();
                                InputStream is = conn.getInputStream();
                                BufferedReader in = new BufferedReader(new InputStreamReader(
                                        is, StandardCharsets.ISO_8859_1));

                                // Put each line into a string
                                String line;
                                StringBuilder result = new StringBuilder();
                                while ((line = in.readLine()) != null) {
                                    result.append(line);
                                }
                                in.close();
                                is.close();
                                conn.disconnect();
                                return result.toString();
                            } catch (IOException | NullPointerException | IllegalArgumentException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    return null;
                }

                protected void onPostExecute(String response) {
                    if(response != null){
                        try{
                            JSONArray array;
                            JSONObject jsonobject = new JSONObject(response);
                            array = jsonobject.getJSONArray("webSeriesTopBannerList");
                            try{
                                List<JustAddedMessages> list2 = new ArrayList<>();

                                // the cached list and the loading dialog are refreshed after every item
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject jo = array.getJSONObject(i);
                                    try{
                                        final JustAddedMessages nextPage = new JustAddedMessages(
                                                jo.getString("activity"),
                                                jo.getString("ImageUrlHorizontal"),
                                                jo.getString("ImageUrlVertical"),
                                                jo.getString("videoUrl"),
                                                jo.getString("videoUrlSecond"),
                                                jo.getString("downloadUrlOne"),
                                                jo.getString("downloadUrlSecond"),
                                                jo.getString("directOne"),
                                                jo.getString("directSecond"),
                                                jo.getString("movieName"),
                                                jo.getString("imbd"),
                                                jo.getString("catergory"),
                                                jo.getString("rating"),
                                                jo.getString("htmlFile"),
                                                jo.getString("Industry"),
                                                jo.getString("latest"),
                                                jo.getString("latestCatergory"),
                                                jo.getString("keyName"),
                                                jo.getString("pathName"),
                                                jo.getString("driveImageUrlHorizontal"),
                                                jo.getString("driveImageUrlVertical"));
                                        list2.add(nextPage);
                                    }catch(NullPointerException e){
                                        e.printStackTrace();
                                    }

                                    try{
                                        SharedPreferences a = getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE);
                                        SharedPreferences.Editor editor = a.edit();
                                        Gson gson = new Gson();
                                        String strMyList_json = gson.toJson(list2);
                                        editor.putString("webSeriesTopPoster", strMyList_json);
                                        editor.apply();
                                    }catch(NullPointerException | NoSuchMethodError | OutOfMemoryError | JsonSyntaxException e){
                                        e.printStackTrace();
                                    }

                                    try{
                                        // Only the first iteration can find pDialog showing, since
                                        // it is cancelled there, so the success toast appears at
                                        // most once per response.
                                        if(pDialog != null){
                                            if(pDialog.isShowing()){
                                                pDialog.cancel();
                                                Toast.makeText(PlayerActivity.this,"Your Data Load Successfully!!!",Toast.LENGTH_LONG).show();
                                            }
                                        }
                                    }catch(IllegalArgumentException | IllegalStateException e){
                                        e.printStackTrace();
                                    }
                                }

                            }catch(JSONException | NullPointerException e){
                                e.printStackTrace();
                            }
                        }catch (JSONException | NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            loginUser la = new loginUser();
            la.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "getAllMovieData");

        }catch(NullPointerException e){
            e.printStackTrace();
        }
    }

    /**
     * When the app may write system settings, auto-rotate is switched off and the orientation
     * request is handed back to the system. Otherwise a toast asks the user to allow the setting.
     * Any exception, including a rejected settings write, shows a failure toast.
     */
    private void appPermissionDialogBox(){
        try{
            if(checkSystemWritePermission()){
                setAutoOrientationEnabled(this);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

            }else{
                Toast.makeText(this, "Allow modify system settings ==> ON ", Toast.LENGTH_LONG).show();
            }
        }catch(Exception e){
            Toast.makeText(this, "Permission NOT Granted", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Explains why the write-settings permission is wanted. Allow opens this app's settings page
     * through openAndroidPermissionsMenu and Deny only closes. The outcome is not observed here,
     * so a granted permission takes effect at the next appPermissionDialogBox check.
     */
    private void CallDailogBoxWhenPermissionNotGranted(){
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this,R.style.AppCompatAlertDialogStyle);
        alertDialogBuilder.setTitle("Allow Permission");
        alertDialogBuilder.setMessage("Press Allow Button to Granted Screen Rotation Sensor Permission Which Help us to Rotation Screen Automatically when you see the Movie, If You Press Cancel So do Manually.");
        alertDialogBuilder.setPositiveButton("Allow", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                try{
                    dialog.cancel();
                    openAndroidPermissionsMenu();
                }catch(IllegalArgumentException e){
                    e.printStackTrace();
                }
            }
        });

        alertDialogBuilder.setNegativeButton("Deny",new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                try{
                    dialog.cancel();
                }catch(IllegalArgumentException e){
                    e.printStackTrace();
                }
            }
        });
        alertDialogBuilder.show();
    }

}
