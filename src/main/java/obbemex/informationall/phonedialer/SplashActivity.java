/*
 * Shows a full-screen splash while it fetches remote configuration and then picks the next screen.
 * On each start it runs a 30-second fallback timer. With no usable "key" extra, it fetches the
 * path list and then chains to the app-wide settings fetch. With a "key" extra, it fetches one
 * item and opens its detail screen. Requests run on AsyncTask thread-pool threads, and their
 * results are applied on the main thread into the "PhoneDialerAllValues" preferences and static
 * fields. A success path or the timer starts the next activity and finishes this one, and onStop
 * cancels any pending timer.
 */
package obbemex.informationall.phonedialer;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.firebase.client.Firebase;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import obbemex.informationall.phonedialer.Adapter.MixList;
import obbemex.informationall.phonedialer.Movies.Extra.AppCloseActivity;
import obbemex.informationall.phonedialer.Movies.Movie.Home.DetailActivity;
import obbemex.informationall.phonedialer.Movies.WebSeries.WebDetailActivity;
import obbemex.informationall.phonedialer.Network.NetworkError;

public class SplashActivity extends AppCompatActivity {

    /**
     * Holds the server-provided banner id once the mix data has been applied, and stays empty
     * until then. Because it is public and static, it can be reached without an instance and keeps
     * its value after this activity finishes.
     */
    public static String ADMOB_BANNER_ID = "";
    /**
     * Connectivity helper, notified from three places: checkInternet in onStart, cancelDailogBox
     * in onPause and ondestory in onStop.
     */
    private final NetworkError internetCheck = new NetworkError();
    /**
     * Static launch gate. launchActivity clears it, and getAppMixData sets it just before its
     * launch check, so on that path the check always sees true.
     */
    private static boolean loadActivityControlFlag = false;
    /**
     * Fallback timer, created in each onStart. It is cancelled in onStop and again once the mix
     * data is applied, so it fires only if neither happens within 30 seconds.
     */
    private CountDownTimer loadCountDown;
    /**
     * Created only on the notification path, that is, when a usable "key" extra is present. It is
     * cancelled when the item arrives or when the returned list is empty.
     */
    private ProgressDialog progressDialog;
    /**
     * Settings built from the first element of the server's mix data list. Being static, it keeps
     * a value from an earlier fetch when a later parse fails.
     */
    public static MixList mixList;
    private ProgressBar bar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the splash style before any content view is set.
        setTheme(R.style.splashTime);


        // Firebase setup failures are only logged, so the splash still loads. Subscribing to the
        // topic lets messages sent to that topic reach this install.
        try {
            //Notification or firebase firstTime initialisation
            Firebase.setAndroidContext(SplashActivity.this);
            FirebaseMessaging fm = FirebaseMessaging.getInstance();
            fm.setAutoInitEnabled(true);
            FirebaseMessaging.getInstance().subscribeToTopic("phonedialerAll");
        }catch (NullPointerException e){
            e.printStackTrace();
        }

        try {
            // The platform rejects a window feature requested after content is added, so this must
            // come before setContentView. The catch keeps a failure here from ending the activity.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setContentView(R.layout.activity_splash);
        }catch (RuntimeException | NoClassDefFoundError e){
            e.printStackTrace();
        }

        try {
            Display display = getWindowManager().getDefaultDisplay();

            // Scales the margins against a 360x640 dp reference. Example: a 1080x1920 px screen at
            // density 3 is 360x640 dp, which gives height 30 and width 60. After dpToPx those
            // become a 90 px bottom margin and a 180 px left margin.
            int height = (int) (30 * (((float) pxToDp(display.getHeight())) / 640));
            int width = (int) (60 * (((float) pxToDp(display.getWidth())) / 360));
            bar = findViewById(R.id.progress_bar);
            bar.setVisibility(View.VISIBLE);
            // Tints the indeterminate spinner by multiplying the dark primary colour over its
            // drawable.
            bar.getIndeterminateDrawable().setColorFilter(
                    getResources().getColor(R.color.colorPrimaryDark),
                    PorterDuff.Mode.MULTIPLY
            );


            // Pins the first bottom layout to the parent's bottom with the scaled left and bottom
            // margins. Replacing the layout params discards any rules set for this view in XML.
            RelativeLayout show_details_lay = findViewById(R.id.bottomLayout);
            RelativeLayout.LayoutParams lParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            );
            lParams.setMargins(dpToPx(width), 0, 0, dpToPx(height));
            lParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            show_details_lay.setLayoutParams(lParams);


            // Same scaling with a 5 dp reference height, so the second layout sits nearer the
            // bottom. A 640 dp tall screen gives 5 dp, which is 15 px at density 3.
            int height2 = (int) (5 * (((float) pxToDp(getWindowManager().getDefaultDisplay().getHeight())) / 640));
            RelativeLayout show_details_lay2 = findViewById(R.id.bottomLayout2);
            RelativeLayout.LayoutParams lParams2 = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            );
            lParams2.setMargins(dpToPx(width), 0, 0, dpToPx(height2));
            lParams2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

            show_details_lay2.setLayoutParams(lParams2);
        }catch (IllegalStateException e){
            e.printStackTrace();
        }


        try {
            // Only the navigation bar is handled here; the status bar is already hidden by
            // FLAG_FULLSCREEN above.
            FullScreencall();
        }catch (NullPointerException | IllegalArgumentException | IllegalStateException e){
            e.printStackTrace();
        }

    }


    private int dpToPx(int dp) {
        // Multiplies by the system display density and truncates. Example: 30 dp at density 2.75
        // gives 82 px, not 82.5.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    // Converting Pixels to Dp dynamically on runtime
    private int pxToDp(int px) {
        // Division truncates toward zero. Example: 1080 px at density 2.75 gives 392 dp, because
        // 392.7 is rounded down.
        return (int) (px / Resources.getSystem().getDisplayMetrics().density);
    }



    @Override
    protected void onStart() {
        super.onStart();
        // Runs before the timer and the fetch start, on every start of the activity.
        internetCheck.checkInternet(SplashActivity.this);

        // Counts 30 seconds with one-second ticks that do nothing; only onFinish matters. onStart
        // runs each time the activity becomes visible, so each return starts a new timer and a new
        // fetch, and onStop cancels the previous timer.
        loadCountDown = new CountDownTimer(30000, 1000) {
            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {
                // When the timer runs out, the user is sent to PlayerActivity without any fetched
                // settings being applied, and the splash finishes.
                Toast.makeText(SplashActivity.this, "Your Internet is Very Slow Please " +
                        "Check and Try Again", Toast.LENGTH_LONG).show();
                Intent syncIntent = new Intent(SplashActivity.this, PlayerActivity.class);
                startActivity(syncIntent);
                finish();
            }

        }.start();


       try {
           // A "key" extra other than "false" (ignoring case) opens the single-item path behind a
           // cancelable progress dialog. A missing key, or one equal to "false", takes the normal
           // two-stage configuration fetch instead.
           if (getIntent().getStringExtra("key") != null) {
               if (!Objects.requireNonNull(getIntent().getStringExtra("key")).equalsIgnoreCase("false")) {
                   progressDialog = new ProgressDialog(this, R.style.AppCompatAlertDialogStyle);
                   progressDialog.setMessage("Please Wait video fetching...");
                   progressDialog.setCanceledOnTouchOutside(false);
                   progressDialog.setCancelable(true);
                   progressDialog.show();
                   getAllDataFromDatabase(getIntent().getStringExtra("key"));
               } else {
                   getAllPathFromOwnDatabase();
               }
           } else {
               getAllPathFromOwnDatabase();
           }
       }catch (NullPointerException e){
           e.printStackTrace();
       }
    }

    @Override
    protected void onStop() {
        // Tells the connectivity helper about the stop before super.onStop runs.
        internetCheck.ondestory(this);
        // If the first super.onStop call throws IllegalArgumentException, super.onStop is called
        // once more inside the catch.
        try {
            super.onStop();
        } catch (IllegalArgumentException e) {
            super.onStop();
        }

        // Stops a pending timer from opening PlayerActivity after this screen has left. This also
        // covers the finish() calls in the success paths, and it is how the notification path
        // stops its timer.
        if (loadCountDown != null)
            loadCountDown.cancel();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismisses the connectivity helper's dialog while the activity is leaving the foreground.
        internetCheck.cancelDailogBox();
    }

    @Override
    public void onDestroy() {
        // An OutOfMemoryError thrown during teardown is logged instead of propagating.
        try {
            super.onDestroy();
        }catch (OutOfMemoryError e){
            e.printStackTrace();
        }
    }


    /**
     * Opens AppCloseActivity when the argument equals "true" (ignoring case) and PlayerActivity
     * otherwise. It then finishes, so Back does not return to the splash. The static gate is
     * cleared first, so any later launch needs getAppMixData to set it again.
     */
    private void launchActivity(String showOrNOT) {
        loadActivityControlFlag = false;

        try {


            if (showOrNOT.equalsIgnoreCase("true")) {
                Intent go = new Intent(SplashActivity.this, AppCloseActivity.class);
                startActivity(go);
                finish();
            } else {
                Intent go = new Intent(SplashActivity.this, PlayerActivity.class);
                startActivity(go);
                finish();
            }
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }


    private void getAllPathFromOwnDatabase() {
        // Base URL comes from preferences, as written by an earlier getAppMixData, or defaults to
        // the primary host. It is kept in a one-element array so the local task class can reassign
        // it. Every retry task is created inside this same method body and shares the array, so
        // each retry sees the previous host switch.
        final String[] WEB_URL = {getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE).
                getString("mysqlPathForAllPath", "https://primary-host.example/")};
        try {
            class loginUser extends AsyncTask<String, Void, String> {
                /**
                 * Count of earlier attempts: 0 for the first task, and each retry task gets one
                 * more. That allows at most four requests, the first plus three retries.
                 */
                int retries;

                @Override
                protected void onPreExecute() {

                }

                @Override
                protected void onPostExecute(String s) {

                    // Only a null result, from a skipped or failed request, is retried. A non-null
                    // response that fails to parse, or has an empty list, is just logged, and the
                    // 30-second timer moves the user on.
                    if (s != null) {
                        try {
                            JSONObject jsonObject1 = new JSONObject(s);
                            JSONArray result = jsonObject1.getJSONArray("pathList");
                            try {

                                // Only index 0 is ever handled. The loop breaks at once when the
                                // array is empty, and right after the first element otherwise.
                                for (int i = 0; i >= 0; i++) {
                                    if (i >= result.length()) {
                                        break;
                                    } else {
                                        JSONObject jsonObject = result.getJSONObject(i);

                                        String allPath = jsonObject.getString("allMovieData");
                                        String mixData = jsonObject.getString("mixData");
                                        String moviePath = jsonObject.getString("movie");
                                        String recentPath = jsonObject.getString("recent");
                                        String webSeriesPath = jsonObject.getString("webSeries");
                                        String shareLink = jsonObject.getString("shareLink");
                                        String userDetail = jsonObject.getString("userDetail");
                                        String driveUseOrNot = jsonObject.getString("driveImageShowOrNot");


                                        // All eight values are stored before getAppMixData starts.
                                        // apply() updates the in-memory preferences at once and
                                        // writes to disk in the background, so the next fetch
                                        // already reads the new values.
                                        SharedPreferences.Editor editor =
                                                getSharedPreferences("PhoneDialerAllValues",
                                                        MODE_PRIVATE).edit();
                                        editor.putString("driveImageShowOrNot", driveUseOrNot);
                                        editor.putString("webSeriesPath", webSeriesPath);
                                        editor.putString("all", allPath);
                                        editor.putString("recent", recentPath);
                                        editor.putString("movie", moviePath);
                                        editor.putString("mixData", mixData);
                                        editor.putString("shareLink", shareLink);
                                        editor.putString("userDetail", userDetail);
                                        editor.apply();

                                        // The second stage is chained only after a path entry has
                                        // been read. If any getString above throws, this call is
                                        // skipped and the splash waits for the timer.
                                        getAppMixData();

                                        break;
                                    }
                                }
                            } catch (JSONException | NullPointerException e) {
                                e.printStackTrace();
                            }
                        }catch (JSONException | NullPointerException e){
                            e.printStackTrace();
                        }
                    } else if (retries < 3) {
                        // Fall back to the next server and retry, each fallback server once
                        if (WEB_URL[0].contains("primary-host")) {
                            WEB_URL[0] = "https://secondary-host.example/";
                        } else if (WEB_URL[0].contains("secondary-host")) {
                            WEB_URL[0] = "https://tertiary-host.example/";
                        } else {
                            // Any base matching neither host, such as a stored custom URL or
                            // "false", restarts at the primary host. A stored "false" therefore
                            // cycles through primary, then secondary, then tertiary over the three
                            // retries.
                            WEB_URL[0] = "https://primary-host.example/";
                        }
                        // A new task is needed because an AsyncTask instance can be executed only
                        // once. The thread-pool executor keeps it from queuing behind other tasks
                        // on the serial executor.
                        loginUser logMeIn = new loginUser();
                        logMeIn.retries = retries + 1;
                        logMeIn.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                                "getAllPath");

                    }

                }

                @Override
                protected String doInBackground(String... params) {
                    // The endpoint is built from the current base, so a retry after a host switch
                    // goes to the new host.
                    String Url = WEB_URL[0] + "PhpFile/allPath.php";
                    String response = null;


                    String line;
                    // Returns null unless the label is "getAllPath" and the base is not "false".
                    // Either way, a null result sends onPostExecute into the retry branch.
                    if (params[0].equals("getAllPath")) {
                        if (!WEB_URL[0].equalsIgnoreCase("false")) {

                            try {
                                URL url = new URL(Url);


                                //Connection
                                HttpURLConnection http = (HttpURLConnection) url.openConnection();
                                // POST with 5-second connect and read timeouts. A slow or
                                // unreachable server ends in an exception, which is logged and
                                // yields a null result.
                                http.setRequestMethod("POST");
                                http.setReadTimeout(5000);
                                http.setConnectTimeout(5000);
                                http.setDoOutput(true);
                                http.setDoInput(true);


                                // Send the post body
                                OutputStream os = http.getOutputStream();
                                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os,
                                        StandardCharsets.UTF_8));

                                // Form-encoded body with a single field.
                                String post_data = URLEncoder.encode("htmlFile", "UTF-8") + "=" +
                                        URLEncoder.encode("VIDEO", "UTF-8");

                                writer.write(post_data);
                                writer.flush();
                                writer.close();
                                os.close();

                                // Decodes the body as ISO-8859-1 and joins lines without
                                // separators. Line breaks between JSON tokens are only whitespace,
                                // so parsing is unaffected by dropping them.
                                InputStream is = http.getInputStream();
                                BufferedReader bufferedReader = new BufferedReader(new
                                        InputStreamReader(is, StandardCharsets.ISO_8859_1));
                                StringBuilder stringBuilder = new StringBuilder();
                                while ((line = bufferedReader.readLine()) != null) {
                                    stringBuilder.append(line);

                                }
                                bufferedReader.close();
                                is.close();
                                http.disconnect();

                                return stringBuilder.toString();


                            } catch (IOException | NullPointerException | IllegalArgumentException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    return response;
                }


            }
            // First attempt, starting with retries at 0.
            loginUser logMeIn = new loginUser();
            logMeIn.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "getAllPath");
        }catch (NullPointerException e){
            e.printStackTrace();
        }

    }

    /**
     * Second stage: fetches app-wide settings, keeps the first entry as mixList, saves selected
     * values to preferences and opens the next screen. It re-reads the base from preferences
     * instead of reusing a host the path fetch switched to. So it starts again from the stored
     * base or the primary host, with its own chain of up to four requests.
     */
    private void getAppMixData() {

        final String[] WEB_URL = {getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE)
                .getString("mysqlPathForAllPath", "https://primary-host.example/")};

        try {
            class loginUser extends AsyncTask<String, Void, String> {
                int retries;

                @Override
                protected void onPreExecute() {

                }

                @Override
                protected void onPostExecute(String s) {

                    // Everything below runs only for a non-null response. Parse errors are logged,
                    // and execution still goes on to read mixList.
                    if (s != null) {
                        try {
                            JSONObject jsonObject1 = new JSONObject(s);
                            JSONArray result = jsonObject1.getJSONArray("allMixDataList");
                            try {

                                for (int i = 0; i >= 0; i++) {
                                    if (i >= result.length()) {
                                        break;
                                    } else {
                                        JSONObject jsonObject = result.getJSONObject(i);

                                        // Each getString throws JSONException when its key is
                                        // missing, which leaves mixList as it was. The arguments
                                        // are positional, so their order must match the MixList
                                        // constructor's parameter order.
                                        mixList = new MixList(jsonObject.getString("id"),
                                                jsonObject.getString("AppName"),
                                                jsonObject.getString("AppSize"),
                                                jsonObject.getString("AppSizeUrl"),
                                                jsonObject.getString("FinalAppCloseAnyText"),
                                                jsonObject.getString("FinalAppCloseAppName"),
                                                jsonObject.getString("FinalAppCloseButtonText"),
                                                jsonObject.getString("FinalAppCloseContact"),
                                                jsonObject.getString("FinalAppCloseDownloadLink"),
                                                jsonObject.getString("FinalAppCloseDownloadLocation"),
                                                jsonObject.getString("FinalAppCloseDownloadThroughButtonLink"),
                                                jsonObject.getString("FinalAppCloseFlag"),
                                                jsonObject.getString("FinalAppCloseSubTitle"),
                                                jsonObject.getString("FinalAppCloseTitle"),
                                                jsonObject.getString("ShareBoxApkFileName"),
                                                jsonObject.getString("ShareBoxValue"),
                                                jsonObject.getString("TopMessagesMessage"),
                                                jsonObject.getString("TopMessageText"),
                                                jsonObject.getString("TopMessageValue"),
                                                jsonObject.getString("AdmobAdLayout"),
                                                jsonObject.getString("AdmobAppClose"),
                                                jsonObject.getString("AdmobAppodealid"),
                                                jsonObject.getString("AdmobBannerid"),
                                                jsonObject.getString("AdmobDatabaseUse"),
                                                jsonObject.getString("AdmobDownloadButtonShowOrNot"),
                                                jsonObject.getString("AdmobForPathFirebaseUseOrNot"),
                                                jsonObject.getString("AdmobInterstitialid"),
                                                jsonObject.getString("AdmobMovieParts"),
                                                jsonObject.getString("AdmobNativeid"),
                                                jsonObject.getString("AdmobPathUrl"),
                                                jsonObject.getString("AdmobPlayerSuggestionList"),
                                                jsonObject.getString("AppMobSuggestionList"),
                                                jsonObject.getString("AdmobUrlPath"),
                                                jsonObject.getString("AdmobVideoid"),
                                                jsonObject.getString("AdmobWebSeriesSeason"),
                                                jsonObject.getString("AppCloseImageUrl"),
                                                jsonObject.getString("AppCloseText"),
                                                jsonObject.getString("AppCloseValue"),
                                                jsonObject.getString("AppDownloadLinklink"),
                                                jsonObject.getString("AppDownloadLinkShowOrNot"),
                                                jsonObject.getString("AppVersionAppName"),
                                                jsonObject.getString("AppVersionBackButtonPress"),
                                                jsonObject.getString("AppVersionFlag"),
                                                jsonObject.getString("AppVersionImageUrl"),
                                                jsonObject.getString("AppVersionPlayStoreUpdateShow"),
                                                jsonObject.getString("AppVersionShowDialogBoxOrNot"),
                                                jsonObject.getString("AppVersionSize"),
                                                jsonObject.getString("AppVersionText"),
                                                jsonObject.getString("AppVersionUrl"),
                                                jsonObject.getString("AppVersionValue"),
                                                jsonObject.getString("DownloadOtherApkFileApkUrl"),
                                                jsonObject.getString("DownloadOtherApkFileAppName"),
                                                jsonObject.getString("DownloadOtherApkFileText"),
                                                jsonObject.getString("DownloadOtherApkFileValue"),
                                                jsonObject.getString("NavigationSliderPosterImageUrl"),
                                                jsonObject.getString("NewInstructionDialogBoxImageUrl"),
                                                jsonObject.getString("NewInstructionDialogBoxText"),
                                                jsonObject.getString("NewInstructionDialogBoxValue"),
                                                jsonObject.getString("OnlyLatestListValue"),
                                                jsonObject.getString("OnlyLatestListWebSeriesValue"),
                                                jsonObject.getString("ShareImageImageUrl"),
                                                jsonObject.getString("ShareImageShareText"),
                                                jsonObject.getString("ShowRatingBoxValue"),
                                                jsonObject.getString("NewInformationTitle"),
                                                jsonObject.getString("NewInformationMessage"),
                                                jsonObject.getString("NewInformationImageUrl"),
                                                jsonObject.getString("NewInfoShowIconOrNot"),
                                                jsonObject.getString("MoneDataStartOrNot"));

                                        // Stops after the first element, so any further entries
                                        // are ignored.
                                        break;
                                    }
                                }
                            } catch (JSONException | NullPointerException e) {
                                e.printStackTrace();
                            }
                        }catch (JSONException | NullPointerException e){
                            e.printStackTrace();
                        }

                        // Set right before the launch decision so the check further down passes on
                        // this path.
                        loadActivityControlFlag = true;

                        try {
                            // If mixList is still null, the first getter throws and the catch logs
                            // it. In that case nothing is saved, the timer stays running and the
                            // splash waits for it.
                            String interstitialId = mixList.getAdmobInterstitialid();
                            String videoId = mixList.getAdmobVideoid();
                            String adAppodealId = mixList.getAdmobAppodealid();
                            String bannerId = mixList.getAdmobBannerid();
                            String adDatabaseValue = mixList.getAdmobDatabaseUse();
                            String adNativeId = mixList.getAdmobNativeid();
                            String adPathUrl = mixList.getAdmobPathUrl();
                            String adUrlPathFirebase = mixList.getAdmobUrlPath();
                            String adPathFirebase = mixList.getAdmobForPathFirebaseUseOrNot();
                            String adAppClose = mixList.getAdmobAppClose();
                            String admobSuggestionListValue = mixList.getAppMobSuggestionList();
                            String admobPlayerSuggestionListValue = mixList.getAdmobPlayerSuggestionList();
                            String admobAdLayoutList = mixList.getAdmobAdLayout();
                            String admobDownloadButtonShowOrNotValue = mixList.getAdmobDownloadButtonShowOrNot();
                            String adMobWebSeriesSeason = mixList.getAdmobWebSeriesSeason();
                            String adMobMovieParts = mixList.getAdmobMovieParts();
                            String newInfoShowIconValue = mixList.getNewInfoShowIconOrNotValue();
                            mixList.getMonedataStartOrNot();


                            // Persists ad ids and display switches. "mysqlPathForAllPath" is
                            // overwritten with the server's path URL, so the next run's fetches
                            // start from that base. "urlPath" becomes the base used by
                            // getAllDataFromDatabase.
                            SharedPreferences.Editor editor =
                                    getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE).edit();
                            editor.putString("admobinterstitialId", interstitialId);
                            editor.putString("admobvideoId", videoId);
                            editor.putString("appodealld", adAppodealId);
                            editor.putString("bannerId", bannerId);
                            editor.putString("nativeId", adNativeId);
                            editor.putString("urlPath", adUrlPathFirebase);
                            editor.putString("databaseUseOrNot", adDatabaseValue);
                            editor.putString("mysqlPathForAllPath", adPathUrl);
                            editor.putString("firebaseUseOrNot", adPathFirebase);
                            editor.putString("suggestionListShowOrNot", admobSuggestionListValue);
                            editor.putString("playerSugggestionList", admobPlayerSuggestionListValue);
                            editor.putString("adLayoutShowOrNot", admobAdLayoutList);
                            editor.putString("downloadButtonShowOrNot", admobDownloadButtonShowOrNotValue);
                            editor.putString("webSeriesSeasonShowOrNot", adMobWebSeriesSeason);
                            editor.putString("movieSuggesionPartsShowOrNot", adMobMovieParts);
                            editor.putString("newInfoShowIconOrNot", newInfoShowIconValue);
                            editor.apply();


                            // Published statically only after the preferences write has been
                            // queued.
                            ADMOB_BANNER_ID = bannerId;

                            // Cancelled before launching so the timer cannot also open
                            // PlayerActivity later.
                            if (loadCountDown != null) {
                                loadCountDown.cancel();
                            }

                            if (loadActivityControlFlag) {
                                // "true" in any case opens AppCloseActivity, and any other value
                                // opens PlayerActivity. A null adAppClose throws and is caught, so
                                // no launch happens and the timer has already been cancelled.
                                if (adAppClose.equalsIgnoreCase("true")) {
                                    launchActivity("true");
                                } else
                                    launchActivity("false");
                            }

                        }catch (NullPointerException e){
                            e.printStackTrace();
                        }
                    } else if (retries < 3) {
                        // Fall back to the next server and retry, each fallback server once
                        if (WEB_URL[0].contains("primary-host")) {
                            WEB_URL[0] = "https://secondary-host.example/";
                        } else if (WEB_URL[0].contains("secondary-host")) {
                            WEB_URL[0] = "https://tertiary-host.example/";
                        } else {
                            // Same rotation as the path fetch; any unrecognised base restarts at
                            // the primary host.
                            WEB_URL[0] = "https://primary-host.example/";
                        }
                        // Retry task carrying the "getAppMixData" label, which doInBackground
                        // requires before it sends anything.
                        loginUser logMeIn = new loginUser();
                        logMeIn.retries = retries + 1;
                        logMeIn.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                                "getAppMixData");

                    }

                }

                @Override
                protected String doInBackground(String... params) {
                    // Built from the current base, so each retry targets the host chosen in
                    // onPostExecute.
                    String Url = WEB_URL[0] + "PhpFile/getAllMixData.php";
                    String response = null;


                    String line;
                    // Returns null when the label differs or the base is "false", which leads to a
                    // host switch and a retry.
                    if (params[0].equals("getAppMixData")) {
                        if (!WEB_URL[0].equalsIgnoreCase("false")) {

                            try {
                                URL url = new URL(Url);


                                //Connection
                                HttpURLConnection http = (HttpURLConnection) url.openConnection();
                                http.setRequestMethod("POST");
                                http.setDoOutput(true);
                                http.setDoInput(true);
                                http.setReadTimeout(5000);
                                http.setConnectTimeout(5000);


                                // Send the post body
                                OutputStream os = http.getOutputStream();
                                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os,
                                        StandardCharsets.UTF_8));

                                // Single form field identifying which settings set the server
                                // should return.
                                String post_data = URLEncoder.encode("movieName", "UTF-8") + "="
                                        + URLEncoder.encode("phonedialer", "UTF-8");

                                writer.write(post_data);
                                writer.flush();
                                writer.close();
                                os.close();


                                InputStream is = http.getInputStream();
                                BufferedReader bufferedReader = new BufferedReader(new
                                        InputStreamReader(is, StandardCharsets.ISO_8859_1));
                                StringBuilder stringBuilder = new StringBuilder();
                                while ((line = bufferedReader.readLine()) != null) {
                                    stringBuilder.append(line);

                                }
                                bufferedReader.close();
                                is.close();
                                http.disconnect();

                                return stringBuilder.toString();


                            } catch (IllegalArgumentException | NullPointerException | IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    return response;
                }


            }
            loginUser logMeIn = new loginUser();
            // First attempt, starting with retries at 0.
            logMeIn.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "getAppMixData");
        }catch (NullPointerException | IllegalArgumentException e){
            e.printStackTrace();
        }

    }


    /**
     * On API 19 and above, hides the navigation bar in sticky immersive mode, where a swipe
     * reveals it briefly before it hides again. Older versions keep the bar.
     */
    private void FullScreencall() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }


    /**
     * Fetches the one item identified by the share value and opens its detail screen. The base is
     * "urlPath" from preferences, which getAppMixData writes. Until that has happened it defaults
     * to "false", the request is skipped and nothing opens until the timer fires. This path has no
     * retry or host fallback.
     */
    private void getAllDataFromDatabase(String shareUrl) {

        final String path = getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE).getString("urlPath", "false");

        try {
            class loginUser extends AsyncTask<String, Void, String> {
                @Override
                protected void onPreExecute() {

                }

                @Override
                protected void onPostExecute(String s) {

                    try {
                        // A null response does nothing here. The dialog stays up until the user
                        // cancels it or the timer finishes the activity.
                        if (s != null) {
                            JSONObject jsonObject1 = new JSONObject(s);
                            JSONArray result = jsonObject1.getJSONArray("movieList");
                            try {

                                // Only the first entry is used. An empty list means the share
                                // value matched nothing, so the user is sent to PlayerActivity
                                // with a message.
                                if (result.length() > 0) {
                                    JSONObject jsonObject = result.getJSONObject(0);


                                    String activity = jsonObject.getString("activity");
                                    String videoUrlFirst = jsonObject.getString("videoUrl");
                                    String videoUrlSecond = jsonObject.getString("videoUrlSecond");
                                    String downloadUrlFirst = jsonObject.getString("downloadUrlOne");
                                    String downloadUrlSecond = jsonObject.getString("downloadUrlSecond");
                                    String directLinkFirst = jsonObject.getString("directOne");
                                    String directLinkSecond = jsonObject.getString("directSecond");
                                    String movieNameFromFirebase = jsonObject.getString("movieName");
                                    String ImbdId = jsonObject.getString("imbd");
                                    String keyFromFirebase = jsonObject.getString("keyName");
                                    String movieOrSesonFromFirebase = jsonObject.getString("pathName");
                                    String latestCatergory = jsonObject.getString("latest");
                                    String movieCatergory = jsonObject.getString("catergory");
                                    String imageHorizontal = jsonObject.getString("ImageUrlHorizontal");
                                    String imageVertical = jsonObject.getString("ImageUrlVertical");
                                    String rating = jsonObject.getString("rating");
                                    String shareUrlFirebase = jsonObject.getString("htmlFile");
                                    String industry = jsonObject.getString("Industry");

                                    String driveImageHorizontal = jsonObject.getString("driveImageUrlHorizontal");
                                    String driveImageVertical = jsonObject.getString("driveImageUrlVertical");
                                    // A movie name of "FALSE" (ignoring case) becomes an empty
                                    // string; any other value passes through unchanged.
                                    String movieOrSeasonName = movieNameFromFirebase.equalsIgnoreCase("FALSE") ? "" : movieNameFromFirebase;


                                    // Arguments are positional and follow the parameter list, not
                                    // the order the fields were read. For example, the movie name
                                    // comes second here but was read eighth.
                                    movieAndWebSeriesNotificationFunction(activity, movieOrSeasonName, ImbdId,
                                            videoUrlFirst, videoUrlSecond, downloadUrlFirst,
                                            downloadUrlSecond, directLinkFirst, directLinkSecond,
                                            keyFromFirebase, movieOrSesonFromFirebase, latestCatergory,
                                            movieCatergory, imageHorizontal, imageVertical, rating,
                                            shareUrlFirebase, industry, driveImageHorizontal, driveImageVertical
                                    );
                                } else {
                                    if (progressDialog != null && progressDialog.isShowing()) {
                                        progressDialog.cancel();
                                    }
                                    Toast.makeText(SplashActivity.this,
                                            "This link is expire please watch other videos", Toast.LENGTH_LONG).show();
                                    Intent play = new Intent(SplashActivity.this, PlayerActivity.class);
                                    startActivity(play);
                                    finish();
                                }
                            } catch (JSONException | NullPointerException e) {
                                e.printStackTrace();
                            }
                        }
                    }catch (JSONException | NullPointerException e){
                        e.printStackTrace();
                    }
                }

                @Override
                protected String doInBackground(String... params) {
                    String response = null;


                    String line;

                    // Three guards: a non-null path, the "getAllMovieData" label and a path not
                    // equal to "false". Failing any of them returns null.
                    if (path != null) {
                        if (params[0].equals("getAllMovieData")) {
                            if (!path.equalsIgnoreCase("false")) {

                                try {
                                    String Url = path + "PhpFile/notificationMovie.php";

                                    URL url = new URL(Url);


                                    //Connection
                                    HttpURLConnection http = (HttpURLConnection) url.openConnection();
                                    http.setRequestMethod("POST");
                                    http.setDoOutput(true);
                                    http.setDoInput(true);
                                    http.setReadTimeout(5000);
                                    http.setConnectTimeout(5000);


                                    // Send the post body
                                    OutputStream os = http.getOutputStream();
                                    BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os,
                                            StandardCharsets.UTF_8));

                                    // The share value is URL-encoded, so spaces and reserved
                                    // characters survive inside the form body.
                                    String post_data = URLEncoder.encode("htmlFile", "UTF-8")
                                            + "=" + URLEncoder.encode(shareUrl, "UTF-8");

                                    writer.write(post_data);
                                    writer.flush();
                                    writer.close();
                                    os.close();


                                    InputStream is = http.getInputStream();
                                    BufferedReader bufferedReader = new BufferedReader(new
                                            InputStreamReader(is, StandardCharsets.ISO_8859_1));
                                    StringBuilder stringBuilder = new StringBuilder();
                                    while ((line = bufferedReader.readLine()) != null) {
                                        stringBuilder.append(line);

                                    }
                                    bufferedReader.close();
                                    is.close();
                                    http.disconnect();

                                    return stringBuilder.toString();


                                } catch (IOException | NullPointerException | IllegalArgumentException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }


                    return response;
                }

            }
            loginUser logMeIn = new loginUser();
            // Single attempt; a failure is only logged.
            logMeIn.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "getAllMovieData");
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }


    /**
     * Turns one fetched item into an explicit intent and opens it. Items whose industry is
     * "webSeries" (ignoring case) go to WebDetailActivity, and all others go to DetailActivity,
     * each with a fixed back flag of 5. Nothing happens when activity is null. A null industry or
     * latest throws and is only logged, leaving the splash until the timer fires.
     */
    private void movieAndWebSeriesNotificationFunction(String activity, String moviename, String imbd, String videoUrlOne,
                                                       String videoUrlSecond, String downloadUrlFirst, String downloadUrlSecond,
                                                       String directLinkFirst, String directLinkSecond, String name, String path,
                                                       String latest, String catergory, String imageHorizontal, String imageVertical,
                                                       String rating, String shareUrlValue, String industry, String driveImageHorizontal,
                                                       String driveImageVertical) {

        try {
            // Dismissed before the activity finishes so the dialog is not left attached to it.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.cancel();
            }
        }catch (IllegalArgumentException e){
            e.printStackTrace();
        }

        // Extra key names. The same value travels under different keys on the two paths. For
        // example, the horizontal image goes under "url" for web series, while for movies "url"
        // carries the first video URL and the image goes under "imageHorizontalPoster".
        String URL = "url";
        String web_extra_url = "DriveUrl";
        String web_extra_verticalImage = "verticalImage";
        String web_extra_driveVerticalImage = "driveVerticalImage";
        String KEY = "key";
        String EPISODE_MOVIE_NAME = "episodeNo";
        String ACTIVITY = "activity";
        String VIDEO_URL = "videoUrl";
        String VIDEO_URL_SECOND = "urlSecond";
        String DOWNLOAD_URL_FIRST = "downloadUrlFirst";
        String DOWNLOAD_URL_SECOND = "downloadUrlSecond";
        String DIRECT_LINK_FIRST = "directLinkFirst";
        String DIRECT_LINK_SECOND = "directLinkSecond";
        String FULLNAME = "fullName";
        String IMBD_ID = "imbd";
        String SEASON_NAME = "season";
        String WEB_FLAG = "flag";

        String MovieName = "movieName";
        String MoviePath = "path";
        String movieEpisode = "episode";
        String horizontalImage = "imageHorizontalPoster";
        String verticalImage = "imageVericalPoster";
        String driveHorizontalImage = "driveImageHorizontalPoster";
        String driveverticalImage = "driveImageVerticalPoster";
        String movieCatergory = "Catergory";
        String ratingFirebaseExtraName = "rating";
        String industryName = "Industry";
        String latestCatergory = "latestCatergory";
        String latestValueComeOrNot = "latest";
        String extra_shareUrl = "shareUrl";


        try {
            if (activity != null) {
                if (industry.equalsIgnoreCase("webSeries")) {
                    Intent intent = new Intent(SplashActivity.this, WebDetailActivity.class);
                    intent.putExtra(URL, imageHorizontal);
                    intent.putExtra(web_extra_url, driveImageHorizontal);
                    intent.putExtra(web_extra_verticalImage, imageVertical);
                    intent.putExtra(web_extra_driveVerticalImage, driveImageVertical);
                    intent.putExtra(KEY, name);

                    // A latest value of "FALSE" (ignoring case) means no episode was given, so "1"
                    // is sent. Otherwise latest itself is sent as the episode.
                    if (latest.equalsIgnoreCase("FALSE")) {
                        intent.putExtra(EPISODE_MOVIE_NAME, "1");
                    } else {
                        intent.putExtra(EPISODE_MOVIE_NAME, latest);
                    }

                    intent.putExtra(ACTIVITY, activity);
                    intent.putExtra(VIDEO_URL, videoUrlOne);
                    intent.putExtra(VIDEO_URL_SECOND, videoUrlSecond);
                    intent.putExtra(DOWNLOAD_URL_FIRST, downloadUrlFirst);
                    intent.putExtra(DOWNLOAD_URL_SECOND, downloadUrlSecond);
                    intent.putExtra(DIRECT_LINK_FIRST, directLinkFirst);
                    intent.putExtra(DIRECT_LINK_SECOND, directLinkSecond);
                    // Constant markers included with every web-series launch, the flag as "1" and
                    // the back flag as the integer 5.
                    intent.putExtra(WEB_FLAG, "1");
                    intent.putExtra(FULLNAME, moviename);
                    intent.putExtra(IMBD_ID, imbd);
                    intent.putExtra(SEASON_NAME, path);
                    intent.putExtra("recentBackFlag", 5);
                    startActivity(intent);
                    // Finishing triggers onStop, which cancels the pending fallback timer.
                    finish();
                } else {


                    Intent intent = new Intent(SplashActivity.this, DetailActivity.class);
                    intent.putExtra(URL, videoUrlOne);
                    intent.putExtra(VIDEO_URL_SECOND, videoUrlSecond);
                    intent.putExtra(DOWNLOAD_URL_FIRST, downloadUrlFirst);
                    intent.putExtra(DOWNLOAD_URL_SECOND, downloadUrlSecond);
                    intent.putExtra(DIRECT_LINK_FIRST, directLinkFirst);
                    intent.putExtra(DIRECT_LINK_SECOND, directLinkSecond);
                    intent.putExtra(MovieName, moviename);
                    intent.putExtra(IMBD_ID, imbd);
                    intent.putExtra("backFlag", 5);
                    intent.putExtra(KEY, name);
                    intent.putExtra(MoviePath, path);
                    intent.putExtra(movieEpisode, latest);

                    intent.putExtra(horizontalImage, imageHorizontal);
                    intent.putExtra(verticalImage, imageVertical);
                    intent.putExtra(driveHorizontalImage, driveImageHorizontal);
                    intent.putExtra(driveverticalImage, driveImageVertical);

                    intent.putExtra(movieCatergory, catergory);
                    intent.putExtra(ACTIVITY, activity);
                    intent.putExtra(ratingFirebaseExtraName, rating);
                    intent.putExtra(industryName, industry);
                    // "latestCatergory" is always sent as the string "false", while the raw latest
                    // value goes under both "episode" and "latest".
                    intent.putExtra(latestCatergory, "false");
                    intent.putExtra(latestValueComeOrNot, latest);
                    intent.putExtra(extra_shareUrl, shareUrlValue);
                    startActivity(intent);
                    // Finishing here likewise lets onStop cancel the timer, so PlayerActivity is
                    // not opened on top of the detail screen.
                    finish();
                }
            }
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }


}
