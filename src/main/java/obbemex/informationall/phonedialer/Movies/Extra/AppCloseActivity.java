/*
 * Shows a closing screen whose text and download behaviour come from a server. On each start it
 * posts to a stored path server and saves the per-feature paths it returns in the
 * "PhoneDialerAllValues" preferences. It then posts to a mix-data server whose base URL is read
 * from the same preferences, and the first record of that reply fills the text views and sets the
 * download mode. A progress dialog stays up from onCreate until that record is applied or the
 * activity stops. The download button either starts DownloadSongService after a storage permission
 * check or opens the link in a viewer. A DownloadManager completion broadcast registered in
 * onCreate asks the system to open the downloaded file as an APK.
 */
package obbemex.informationall.phonedialer.Movies.Extra;

import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.StrictMode;
import android.os.Vibrator;
import android.text.Html;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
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
import obbemex.informationall.phonedialer.Lib.DownloadSongService;
import obbemex.informationall.phonedialer.Network.NetworkError;
import obbemex.informationall.phonedialer.R;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

/**
 * Holds the views and the latest server values as instance state. The background tasks'
 * onPostExecute callbacks write these fields on the main thread, and the click listener and
 * receiver read them later.
 */
public class AppCloseActivity extends AppCompatActivity {

    /**
     * Views filled from the mix-data record; each one keeps its layout text whenever the matching
     * server value is the string "false".
     */
    private TextView titleText;
    private TextView subTitleText;
    private TextView appNameText;
    private TextView anyText;
    private TextView downloadLinkText;
    private TextView downloadLocationText;
    private TextView contactText;
    private TextView buttonText;
    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult only acts on results
     * that carry this code.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;

    /**
     * Helper whose checkInternet, cancelDailogBox and ondestory calls are tied to onStart, onPause
     * and onStop respectively.
     */
    private final NetworkError internetCheck = new NetworkError();
    /**
     * Cancelled as soon as the path server answers with a body, if a timer has been assigned.
     */
    private CountDownTimer mysqlPathCountDown;

    /**
     * Copies of the FinalAppClose* values from the latest mix-data record; appName also names the
     * file that onComplete opens after a download.
     */
    private String title;
    private String subTitle;
    private String appName;
    private String anyTextWritten;
    private String downloadLocation;
    /**
     * Download mode. "false" in any case makes the button download through DownloadSongService,
     * "1" makes it open downloadThroughtButton as a link, and any other value makes it do nothing.
     * It starts as "false", so before data arrives a click is blocked only by
     * downloadThroughtButton still being null.
     */
    private String flag = "false";
    private String downloadLink;
    /**
     * Link used by the button in both modes; it stays null until the mix data has been applied.
     */
    private String downloadThroughtButton;
    private String contact;
    private String buttonTextWritten;


    /**
     * Shown in onCreate and cancelled either when the mix data is applied or in onStop. It can be
     * dismissed with the back key but not by touching outside it.
     */
    private ProgressDialog progressDialog;

    /**
     * Binds the views, wires the button, styles the toolbar, shows the wait dialog and registers
     * onComplete; the network loading is left to onStart. Any RuntimeException thrown during setup
     * is printed and swallowed, which can leave the screen partly bound.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_app_close);

            titleText = findViewById(R.id.title);
            subTitleText = findViewById(R.id.subTitle);
            appNameText = findViewById(R.id.appName);
            anyText = findViewById(R.id.anyText);
            downloadLinkText = findViewById(R.id.downloadLinkText);
            downloadLocationText = findViewById(R.id.downloadLocation);
            contactText = findViewById(R.id.contactText);
            buttonText = findViewById(R.id.buttonText);

            CardView downloadButton = findViewById(R.id.downloadButton);

            //---------------------------------------------------button for download and update app if possible-------------------------------------//
            downloadButton.setOnClickListener(v -> {
                        // The download branch runs only once a link has arrived. Example: with
                        // flag "false" and a link set on API 23+ but no storage permission, the
                        // click only asks for permission, and the download is started later from
                        // onRequestPermissionsResult.
                        if (flag.equalsIgnoreCase("false") && downloadThroughtButton != null) {
                            // Runtime permissions exist from API 23 on; on older versions the
                            // permission is granted at install time, so the download starts
                            // directly.
                            if (Build.VERSION.SDK_INT >= 23) {

                                if (checkPermission()) {
                                    Toast.makeText(AppCloseActivity.this, "Downloading start", Toast.LENGTH_LONG).show();
                                    // Passes the link, the folder string "DownloadManager/" and
                                    // appName to the service's intent factory, then starts that
                                    // service.
                                    startService(DownloadSongService.getDownloadService(AppCloseActivity.this, downloadThroughtButton, "DownloadManager" + "/", appName));
                                } else {
                                    requestPermission();
                                }

                            } else {
                                Toast.makeText(AppCloseActivity.this, "Downloading start", Toast.LENGTH_LONG).show();
                                startService(DownloadSongService.getDownloadService(AppCloseActivity.this, downloadThroughtButton, "DownloadManager" + "/", appName));
                            }
                        } else if (flag.equalsIgnoreCase("1")) {
                            // Flag "1" hands the same link to a viewer activity instead of
                            // downloading it.
                            goUpdateThroughPlayStore();
                        }
                    }
            );
            Toolbar toolbar = findViewById(R.id.tool_bar);

            setSupportActionBar(toolbar);
            try {
                // Html.fromHtml renders the font tag so the action bar title is drawn in white.
                // requireNonNull turns a missing action bar into the NullPointerException caught
                // below.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    Objects.requireNonNull(getSupportActionBar()).setTitle(Html.fromHtml("<font color='#ffffff'>Phone Dialer</font>"));
                }

            } catch (NullPointerException e) {
                e.printStackTrace();
            }

            progressDialog = new ProgressDialog(AppCloseActivity.this);
            progressDialog.setMessage("Please Wait...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(true);
            progressDialog.show();

            try {
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
                // Fires for every DownloadManager completion, not only for downloads started here;
                // the matching unregister is in onDestroy.
                registerReceiver(onComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            } catch (NullPointerException e) {
                e.printStackTrace();
            }


        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Runs each time the activity becomes visible, so returning to the screen repeats the path and
     * mix-data requests and refreshes the views.
     */
    @Override
    protected void onStart() {
        super.onStart();
        //------------check internet------------//
        internetCheck.checkInternet(AppCloseActivity.this);
        try {
            //------------get all server paths------------//
            getAllPathFromOwnDatabase();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        // Pairs with the check made in onStart and is called each time the activity leaves the
        // foreground.
        super.onPause();
        internetCheck.cancelDailogBox();
    }

    @Override
    protected void onStop() {
        internetCheck.ondestory(this);
        // Cancelling the dialog can throw IllegalArgumentException if its window is no longer
        // attached. super.onStop is reached on both paths because Android requires it to be
        // called.
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.cancel();
            }
            super.onStop();
        } catch (IllegalArgumentException e) {
            super.onStop();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registerReceiver call in onCreate so the receiver does not outlive the
        // activity.
        try {
            if (onComplete != null) {
                unregisterReceiver(onComplete);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    //---------------------------Storage permission result----------------//
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only one permission is requested, so grantResults normally holds one entry; an empty
        // array, as when the request is interrupted, leaves nothing to do. A granted result starts
        // the same download the button would have started.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:

                for (int grantResult : grantResults) {

                    if (grantResult == PackageManager.PERMISSION_DENIED) {
                        Toast.makeText(AppCloseActivity.this, "Permission Denied", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(AppCloseActivity.this, "Downloading start", Toast.LENGTH_LONG).show();
                        startService(DownloadSongService.getDownloadService(AppCloseActivity.this, downloadThroughtButton, "DownloadManager" + "/", appName));
                    }
                }

                break;
            default:
                break;
        }
    }

    /**
     * Called only on API 23 and above, from the button listener.
     */
    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Both branches send the same request. When the system reports that a rationale should be
     * shown, a toast explaining the storage use is shown first. The answer comes back through
     * onRequestPermissionsResult with PERMISSION_REQUEST_CODE.
     */
    private void requestPermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, WRITE_EXTERNAL_STORAGE)) {
            Toast.makeText(AppCloseActivity.this, "Write External Storage permission allows us to do store Apk. Please allow this permission in App Settings.", Toast.LENGTH_LONG).show();
            ActivityCompat.requestPermissions(this, new String[]{WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
        }
    }


    /**
     * Handles any finished DownloadManager download. It vibrates for 400 ms when a vibrator
     * service exists, shows a toast, and asks the system to open the file named by appName in the
     * external Download folder with the APK mime type.
     */
    BroadcastReceiver onComplete = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

                try {
                    if (v != null) {
                        v.vibrate(400);
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

            Toast.makeText(AppCloseActivity.this, "Downloading Complete", Toast.LENGTH_LONG).show();
            Intent intento = new Intent(Intent.ACTION_VIEW);
            intento.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Example: an appName of "Player.apk" resolves to the external storage root followed
            // by "/Download/Player.apk".
            intento.setDataAndType(Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/Download/" + appName)), "application/vnd.android.package-archive");
            intento.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppCloseActivity.this.startActivity(intento);
        }
    };

    // ----------------------Get all mySql Server path details from Own Database-------------------//
    private void getAllPathFromOwnDatabase() {
        // Reads the saved path-server base URL, which defaults to "false" when none is saved, and
        // starts the first path request; each success chains into getAppMixData. The value sits in
        // a one-element array so the local task class can replace it between retries, which a
        // captured plain local variable would not allow.
        SharedPreferences sharedPreferences = getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE);
        final String[] path = {sharedPreferences.getString("mysqlPathForAllPath", "false")};

        try {

            // Declared inside the method so its callbacks, and every retry instance it creates,
            // share the same path[0].
            class loginUser extends AsyncTask<String, Void, String> {
                /**
                 * Number of attempts made before this one. It is zero for the first task, and each
                 * retry receives the current value plus one.
                 */
                int retries;

                //this method will be called before execution
                @Override
                protected void onPreExecute() {
                }

                /**
                 * Posts the request to the path server in a background thread and returns the response body.
                 */
                @Override
                protected String doInBackground(String... strings) {
                    // Only the "getAllPath" command is handled, and only once a base URL is known;
                    // in every other case null is returned, which onPostExecute treats as a failed
                    // attempt.
                    String webUrl = strings[0];
                    if (webUrl.equals("getAllPath")) {
                        if (!path[0].equalsIgnoreCase("false")) {
                            String url = path[0] + "PhpFile/allPath.php";
                            try {
                                URL obj = new URL(url);
                                HttpURLConnection con = (HttpURLConnection) obj.openConnection();
                                con.setRequestMethod("POST");
                                con.setDoOutput(true);
                                con.setDoInput(true);
                                // Five-second limits on connecting and on each read keep an
                                // unresponsive server from stalling the retry chain for long.
                                con.setReadTimeout(5000);
                                con.setConnectTimeout(5000);

                                String htmlData = "VIDEO";

                                OutputStream outputStream = con.getOutputStream();
                                BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8));

                                // Builds a form-encoded body with the single field htmlFile=VIDEO.
                                // The UnsupportedEncodingException that URLEncoder declares is an
                                // IOException, so it falls into the catch below.
                                String data = URLEncoder.encode("htmlFile", "UTF-8") + "=" + URLEncoder.encode(htmlData, "UTF-8");
                                bufferedWriter.write(data);
                                bufferedWriter.flush();
                                bufferedWriter.close();
                                outputStream.close();
                                InputStream inputStream = con.getInputStream();
                                // Response bytes are decoded as ISO-8859-1, one char per byte.
                                // readLine drops the line breaks, so a multi-line reply is joined
                                // into one string before JSON parsing.
                                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.ISO_8859_1));

                                StringBuilder result = new StringBuilder();
                                String line;
                                while ((line = bufferedReader.readLine()) != null) {
                                    result.append(line);
                                }

                                bufferedReader.close();
                                inputStream.close();
                                con.disconnect();
                                return result.toString();
                            } catch (IOException | NullPointerException | IllegalArgumentException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(String s) {
                    // Any non-null body counts as success, even if it later fails to parse. Parse
                    // errors are only printed and never trigger a retry.
                    if (s != null) {
                        if (mysqlPathCountDown != null) {
                            mysqlPathCountDown.cancel();
                        }

                        try {
                            JSONObject jsonObject = new JSONObject(s);

                            //getting the pathList array from the response
                            JSONArray jsonArray = jsonObject.getJSONArray("pathList");

                            try {
                                if (jsonArray.length() >= 0) {
                                    // Only the first pathList element is read. Each getString
                                    // throws JSONException for a missing key, so one absent field
                                    // skips storing all of them, and getAppMixData is then not
                                    // called.
                                    JSONObject loginData = jsonArray.getJSONObject(0);

                                    //getting the single array element data from array
                                    String allMovieDataString = loginData.getString("allMovieData");
                                    String mixData = loginData.getString("mixData");
                                    String movie = loginData.getString("movie");
                                    String recent = loginData.getString("recent");
                                    String webSeries = loginData.getString("webSeries");
                                    String shareLink = loginData.getString("shareLink");
                                    String userDetail = loginData.getString("userDetail");
                                    String driveImageShowOrNot = loginData.getString("driveImageShowOrNot");


                                    //store the value
                                    SharedPreferences.Editor editor = getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE).edit();
                                    editor.putString("driveImageShowOrNot", driveImageShowOrNot);
                                    editor.putString("webSeriesPath", webSeries);
                                    editor.putString("all", allMovieDataString);
                                    editor.putString("recent", recent);
                                    editor.putString("movie", movie);
                                    editor.putString("mixData", mixData);
                                    editor.putString("shareLink", shareLink);
                                    editor.putString("userDetail", userDetail);
                                    // apply writes to disk in the background but updates the
                                    // in-memory preferences at once, so reads made afterwards in
                                    // this process see the new values.
                                    editor.apply();
                                    // The second request starts only after a successful path reply
                                    // has been stored.
                                    getAppMixData();
                                }

                            } catch (JSONException | NullPointerException e) {
                                e.printStackTrace();
                            }

                        } catch (JSONException | NullPointerException e) {
                            e.printStackTrace();
                        }
                    } else if (retries < 3) {
                        // request failed: switch to the next fallback server and retry, each one once
                        if (path[0].contains("mirror-a")) {
                            // A base containing mirror-a moves to the second server, one
                            // containing mirror-b moves to the third, and any other value,
                            // including the "false" default and the third server, moves to the
                            // first. Trace from "false": attempt one returns null at once, then
                            // server one runs with retries 1, server two with 2 and server three
                            // with 3. If that last attempt also fails, 3 < 3 is false and the
                            // chain stops after four attempts.
                            path[0] = "https://mirror-b.example/";
                        } else if (path[0].contains("mirror-b")) {
                            path[0] = "https://mirror-c.example/";
                        } else {
                            path[0] = "https://mirror-a.example/";
                        }
                        // A new task instance is needed for each retry because an AsyncTask can be
                        // executed only once.
                        loginUser storeUser = new loginUser();
                        storeUser.retries = retries + 1;
                        //executing the async task
                        storeUser.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "getAllPath");
                    }
                }
            }
            // THREAD_POOL_EXECUTOR runs this task in parallel with other AsyncTasks rather than
            // queuing it on the default serial executor.
            loginUser storeUser = new loginUser();
            //executing the async task
            storeUser.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "getAllPath");
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    //---------------------------getAppMixData started---------------------//

    public void getAppMixData() {

        // Reads the mix-data base URL saved under "urlPath", defaulting to "false", posts
        // movieName=phonedialer to it and applies the first record of the reply to this screen.
        // Unlike the path request there is no retry, so a failed or unparsable reply leaves the
        // views at their layout text and the progress dialog open.
        SharedPreferences sharedPreferences = getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE);

        final String path = sharedPreferences.getString("urlPath", "false");


        //--------------------------------------------------------------------------------------------------------//
        //------------------------------Background thread-----------------------------------------------------------//


        class loginUser extends AsyncTask<String, Void, String> {

            //this method will be called before execution
            @Override
            protected void onPreExecute() {
            }

            /**
             * Posts the request to the mix data server in a background thread and returns the response body.
             */
            @Override
            protected String doInBackground(String... strings) {
                // Returns null without any network call unless the command is "getAppMixData" and
                // a base URL is stored.
                String webUrl = strings[0];
                if (path != null) {
                    if (webUrl.equals("getAppMixData") && !path.equalsIgnoreCase("false")) {
                        String url = path + "PhpFile/getAllMixData.php";
                        try {
                            URL obj = new URL(url);
                            HttpURLConnection con = (HttpURLConnection) obj.openConnection();
                            con.setRequestMethod("POST");
                            con.setDoOutput(true);
                            con.setDoInput(true);
                            // Uses the same five-second connect and read limits as the path
                            // request.
                            con.setReadTimeout(5000);
                            con.setConnectTimeout(5000);

                            String htmlData = "phonedialer";

                            OutputStream outputStream = con.getOutputStream();
                            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8));

                            // Sends a single form field, movieName=phonedialer, with both parts
                            // URL-encoded as UTF-8.
                            String data = URLEncoder.encode("movieName", "UTF-8") + "=" + URLEncoder.encode(htmlData, "UTF-8");
                            bufferedWriter.write(data);
                            bufferedWriter.flush();
                            bufferedWriter.close();
                            outputStream.close();
                            InputStream inputStream = con.getInputStream();
                            // Decodes the reply one char per byte and joins its lines without
                            // separators, as the path request does.
                            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.ISO_8859_1));

                            StringBuilder result = new StringBuilder();
                            String line;
                            while ((line = bufferedReader.readLine()) != null) {
                                result.append(line);
                            }

                            bufferedReader.close();
                            inputStream.close();
                            con.disconnect();
                            return result.toString();
                        } catch (IllegalArgumentException | NullPointerException | IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                // A null body, whether from a failed request or a missing base URL, is ignored:
                // there is no retry and the dialog stays as it is.
                if (s != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);

                        //getting the allMixDataList array from the response
                        JSONArray jsonArray = jsonObject.getJSONArray("allMixDataList");

                        try {
                            // Only the first element of allMixDataList is used, and an empty array
                            // throws JSONException here, which skips the whole update. The MixList
                            // arguments are passed by position, so their order must match the
                            // constructor. Any absent key throws before the object exists.
                            JSONObject loginData = jsonArray.getJSONObject(0);

                            //getting the single array element data from array
                            MixList homeGameList = new MixList(

                                    loginData.getString("id"),
                                    loginData.getString("AppName"),
                                    loginData.getString("AppSize"),
                                    loginData.getString("AppSizeUrl"),
                                    loginData.getString("FinalAppCloseAnyText"),
                                    loginData.getString("FinalAppCloseAppName"),
                                    loginData.getString("FinalAppCloseButtonText"),
                                    loginData.getString("FinalAppCloseContact"),
                                    loginData.getString("FinalAppCloseDownloadLink"),
                                    loginData.getString("FinalAppCloseDownloadLocation"),
                                    loginData.getString("FinalAppCloseDownloadThroughButtonLink"),
                                    loginData.getString("FinalAppCloseFlag"),
                                    loginData.getString("FinalAppCloseSubTitle"),
                                    loginData.getString("FinalAppCloseTitle"),
                                    loginData.getString("ShareBoxApkFileName"),
                                    loginData.getString("ShareBoxValue"),
                                    loginData.getString("TopMessagesMessage"),
                                    loginData.getString("TopMessageText"),
                                    loginData.getString("TopMessageValue"),
                                    loginData.getString("AdmobAdLayout"),
                                    loginData.getString("AdmobAppClose"),
                                    loginData.getString("AdmobAppodealid"),
                                    loginData.getString("AdmobBannerid"),
                                    loginData.getString("AdmobDatabaseUse"),
                                    loginData.getString("AdmobDownloadButtonShowOrNot"),
                                    loginData.getString("AdmobForPathFirebaseUseOrNot"),
                                    loginData.getString("AdmobInterstitialid"),
                                    loginData.getString("AdmobMovieParts"),
                                    loginData.getString("AdmobNativeid"),
                                    loginData.getString("AdmobPathUrl"),
                                    loginData.getString("AdmobPlayerSuggestionList"),
                                    loginData.getString("AppMobSuggestionList"),
                                    loginData.getString("AdmobUrlPath"),
                                    loginData.getString("AdmobVideoid"),
                                    loginData.getString("AdmobWebSeriesSeason"),
                                    loginData.getString("AppCloseImageUrl"),
                                    loginData.getString("AppCloseText"),
                                    loginData.getString("AppCloseValue"),
                                    loginData.getString("AppDownloadLinklink"),
                                    loginData.getString("AppDownloadLinkShowOrNot"),
                                    loginData.getString("AppVersionAppName"),
                                    loginData.getString("AppVersionBackButtonPress"),
                                    loginData.getString("AppVersionFlag"),
                                    loginData.getString("AppVersionImageUrl"),
                                    loginData.getString("AppVersionPlayStoreUpdateShow"),
                                    loginData.getString("AppVersionShowDialogBoxOrNot"),
                                    loginData.getString("AppVersionSize"),
                                    loginData.getString("AppVersionText"),
                                    loginData.getString("AppVersionUrl"),
                                    loginData.getString("AppVersionValue"),
                                    loginData.getString("DownloadOtherApkFileApkUrl"),
                                    loginData.getString("DownloadOtherApkFileAppName"),
                                    loginData.getString("DownloadOtherApkFileText"),
                                    loginData.getString("DownloadOtherApkFileValue"),
                                    loginData.getString("NavigationSliderPosterImageUrl"),
                                    loginData.getString("NewInstructionDialogBoxImageUrl"),
                                    loginData.getString("NewInstructionDialogBoxText"),
                                    loginData.getString("NewInstructionDialogBoxValue"),
                                    loginData.getString("OnlyLatestListValue"),
                                    loginData.getString("OnlyLatestListWebSeriesValue"),
                                    loginData.getString("ShareImageImageUrl"),
                                    loginData.getString("ShareImageShareText"),
                                    loginData.getString("ShowRatingBoxValue"),
                                    loginData.getString("NewInformationTitle"),
                                    loginData.getString("NewInformationMessage"),
                                    loginData.getString("NewInformationImageUrl"),
                                    loginData.getString("NewInfoShowIconOrNot")
                            );
                            try {
                                // Fields are copied before the view checks so the button listener
                                // sees the new flag and link even if a later setText step throws.
                                title = homeGameList.getFinalAppCloseTitle();
                                subTitle = homeGameList.getFinalAppCloseSubTitle();
                                appName = homeGameList.getFinalAppCloseAppName();
                                anyTextWritten = homeGameList.getFinalAppCloseAnyText();
                                downloadLocation = homeGameList.getFinalAppCloseDownloadLocation();
                                downloadLink = homeGameList.getFinalAppCloseDownloadLink();
                                downloadThroughtButton = homeGameList.getFinalAppCloseDownloadThroughButtonLink();
                                contact = homeGameList.getFinalAppCloseContact();
                                buttonTextWritten = homeGameList.getFinalAppCloseButtonText();
                                flag = homeGameList.getFinalAppCloseFlag();

                                // The string "false" from the server means keep the layout's
                                // default text. A null getter result would throw a
                                // NullPointerException here, which is caught below and leaves the
                                // remaining views unchanged.
                                if (!title.equalsIgnoreCase("false")) {
                                    titleText.setText(title);
                                }

                                if (!subTitle.equalsIgnoreCase("false")) {
                                    subTitleText.setText(subTitle);
                                }
                                if (!appName.equalsIgnoreCase("false")) {
                                    appNameText.setText(appName);
                                }
                                if (!anyTextWritten.equalsIgnoreCase("false")) {
                                    anyText.setText(anyTextWritten);
                                }
                                if (!downloadLocation.equalsIgnoreCase("false")) {
                                    downloadLocationText.setText(downloadLocation);
                                }

                                if (!contact.equalsIgnoreCase("false")) {
                                    contactText.setText(contact);
                                }

                                if (!buttonTextWritten.equalsIgnoreCase("false")) {
                                    buttonText.setText(buttonTextWritten);
                                }

                                // The location line is shown or hidden only when a download link
                                // is present. Example: with a link set, flag "1" hides it because
                                // the button then opens the link rather than saving a file, while
                                // flag "false" shows it.
                                if (!downloadLink.equalsIgnoreCase("false")) {
                                    downloadLinkText.setText(downloadLink);
                                    if (flag.equalsIgnoreCase("1")) {
                                        downloadLocationText.setVisibility(View.GONE);
                                    } else {
                                        downloadLocationText.setVisibility(View.VISIBLE);
                                    }
                                }

                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            }


                            // The dialog is dismissed once a record has parsed into a MixList,
                            // even if one of the view updates above failed.
                            if (progressDialog != null) {
                                if (progressDialog.isShowing()) {
                                    progressDialog.cancel();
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

        // Starts the mix-data task. Its onPostExecute runs on the main thread, so it can update
        // the views directly.
        try {
            //---------------------------------------------------------------------------------------------------------------------------------------------------//
            //-------------------------------getAppMixData start from here------------------------------------------------------------------------------//
            //---------------------------------------------------------------------------------------------------------------------------------------------------//
            loginUser storeUser = new loginUser();
            //executing the async task
            storeUser.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "getAppMixData");
            //---------------------------------------------------------------------------------------------------------------------------------------------------//
            //-------------------------------getAppMixData closed------------------------------------------------------------------------------------------//
            //---------------------------------------------------------------------------------------------------------------------------------------------------//


        } catch (NullPointerException | IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    //---------------------------getAppMixData Closed---------------------//

    private void goUpdateThroughPlayStore() {

        // Opens downloadThroughtButton with ACTION_VIEW and lets the system pick a handler for the
        // Uri. If no activity accepts it, the ActivityNotFoundException is printed and the click
        // has no effect.
        try {
            Uri uri = Uri.parse(downloadThroughtButton);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }

    }
}
