/*
 * Fetches one configuration record from a remote PHP script on a background thread, stores
 * selected ad and feature values in shared preferences and in static fields of SplashActivity,
 * then sets up the web series list in the owning WebSeriesActivity. doInBackground posts a fixed
 * form field and returns the raw response text, or null on any failure or unsupported operation;
 * onPostExecute parses it on the main thread. A null result moves the shared base URL in path[0]
 * to the next host and starts a fresh task with a higher retry count, so the caller's array ends
 * up holding whichever host was tried last. A non-null body that fails to parse is logged and not
 * retried.
 */
package obbemex.informationall.phonedialer.Movies.WebSeries;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import obbemex.informationall.phonedialer.Adapter.CatergoryAdapter;
import obbemex.informationall.phonedialer.Adapter.MixList;
import obbemex.informationall.phonedialer.Adapter.ShortListAdapter;
import obbemex.informationall.phonedialer.SplashActivity;

/**
 * Each instance runs a single request, because an AsyncTask can be executed only once; a retry
 * therefore builds a new instance that carries the same path array, type and activity.
 */
class LoginUser extends AsyncTask<String, Void, String> {
    /**
     * One-element array shared with the caller and with every retry task, so the host switch made
     * in onPostExecute is visible to all of them and to later requests.
     */
    final String[] path;
    /**
     * Operation name passed to execute, kept so that a retry can be started with the same
     * argument.
     */
    final String type;

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

    }

    @Override
    protected String doInBackground(String... params) {

       // Only the getAppMixData operation sends a request. Any other first parameter falls through
       // to return null, which onPostExecute treats as a failed response and retries.
       if (params[0].equals("getAppMixData")) {
           // A base path of false, in any letter case, skips the request and yields null. For
           // example, path[0] FALSE returns null without using the network; onPostExecute then
           // replaces it with the first fallback host, because it matches neither of the other two
           // host names.
           if (!path[0].equalsIgnoreCase("false")) {

               // The base path has to end with a slash, since the script name is appended to it
               // directly.
               String url = path[0] + "PhpFile/getAllMixData.php";
               try {

                   URL url1 = new URL(url);
                   HttpURLConnection httpURLConnection = (HttpURLConnection) url1.openConnection();
                   // A POST with output enabled is needed to send the form body written below.
                   httpURLConnection.setRequestMethod("POST");

                   httpURLConnection.setDoOutput(true);
                   httpURLConnection.setDoInput(true);
                   // Connecting and reading each wait at most 5000 ms. A timeout raises an
                   // IOException, caught below, so the task returns null and the fallback starts.
                   httpURLConnection.setReadTimeout(5000);
                   httpURLConnection.setConnectTimeout(5000);
                   // Builds a single form-encoded pair, movieName set to phonedialer, which the
                   // script receives as the request body.
                   String movieNameDataPost = URLEncoder.encode("movieName", "UTF-8") + "=" + URLEncoder.encode("phonedialer", "UTF-8");

                   // Closing the writer completes the request body before the response is read.
                   // getInputStream then throws an IOException for error status codes of 400 and
                   // above, which ends in the null return.
                   OutputStream outputStream = httpURLConnection.getOutputStream();
                   BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8));
                   bufferedWriter.write(movieNameDataPost);
                   bufferedWriter.flush();
                   bufferedWriter.close();
                   outputStream.close();

                   InputStream inputStream = httpURLConnection.getInputStream();
                   // The body is decoded as ISO-8859-1, which maps each byte to one char.
                   BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.ISO_8859_1));

                   String temp;
                   StringBuilder response = new StringBuilder();
                   // readLine drops line terminators and nothing is added back, so a reply of
                   // several lines is joined into one string. JSON parsing accepts this, because
                   // line breaks between tokens are only whitespace.
                   while ((temp = bufferedReader.readLine()) != null) {
                       response.append(temp);
                   }
                   bufferedReader.close();
                   inputStream.close();
                   httpURLConnection.disconnect();

                   // The full body is returned even when it is empty. An empty string is not null,
                   // so onPostExecute tries to parse it, fails with a JSONException and does not
                   // retry.
                   return response.toString();

               } catch (IllegalArgumentException | NullPointerException | IOException e) {
                   // Failures are only logged; the null returned next is the only signal
                   // onPostExecute receives.
                   e.printStackTrace();
               }
               return null;
           }

       }

       // Reached for an unsupported operation name or a base path of false.
       return null;
    }

    @Override
    protected void onPostExecute(String value) {
        super.onPostExecute(value);

        // Any non-null value, even an empty body or an error page, is parsed and never retried;
        // only null moves to another host.
        if(value != null) {
            try {
                JSONObject jsonObject = new JSONObject(value);
                // Throws a JSONException if the key is missing or is not an array. The outer
                // handler catches it, and preferences and the list are left untouched.
                JSONArray jsonArray = jsonObject.getJSONArray("allMixDataList");

                String idV;
                String appNameV;
                String appSizeV;
                String appSizeUrlV;
                String finalAppCloseAnyTextV;
                String finalAppCloseAppNameV;
                String finalAppCloseButtonTextV;
                String finalAppCloseContactV;
                String finalAppCloseDownloadLinkV;
                String finalAppCloseDownloadLocationV;
                String finalAppCloseDownloadThroughButtonLinkV;
                String finalAppCloseFlagV;
                String finalAppCloseSubTitleV;
                String finalAppCloseTitleV;
                String shareBoxApkFileNameV;
                String shareBoxValueV;
                String topMessagesMessageV;
                String topMessageTextV;
                String topMessageValueV;
                String admobAdLayoutV;
                String admobAppCloseV;
                String admobAppodealidV;
                String admobBannerid;
                String admobDatabaseUseV;
                String admobDownloadButtonShowOrNotV;
                String admobForPathFirebaseUseOrNot;
                String admobInterstitialid;
                String admobMovieParts;
                String admobNativeidV;
                String admobPathUrlV;
                String admobPlayerSuggestionListV;
                String appMobSuggestionListV;
                String admobUrlPathV;
                String admobVideoId;
                String admobWebSeasonV;
                String appCloseImageUrlV;
                String appCloseTextV;
                String appCloseValueV;
                String appDownloadLinkLinkV;
                String appDownloadLinkShowOrNotV;
                String appVersionAppNameV;
                String appVersionBackButtonPressV;
                String appVersionFlagV;
                String appVersionImageUrlV;
                String appVersionPlayStoreUpdateShowV;
                String appVersionShowDialogBoxOrNotV;
                String appVersionSizeV;
                String appVersionTextV;
                String appVersionUrlV;
                String appVersionValueV;
                String downloadOtherApkFileApkUrlV;
                String downloadOtherApkFileAppNameV;
                String downloadOtherApkFileTextV;
                String downloadOtherApkFileValueV;
                String navigationSliderPosterImageUrlV;
                String newInstructionDialogBoxImageUrlV;
                String newInstructionDialogBoxTextV;
                String newInstructionDialogBoxValueV;
                String onlyLatestListValueV;
                String onlyLatestListWebSeriesValueV;
                String shareImageImageUrlV;
                String shareImageShareTextV;
                String showRatingBoxValueV;
                String newInformationTitleV;
                String newInformationMessageV;
                String newInformationImageV;
                String newInfoShowIconOrNot;


                try {
                    // Only the first record of the array is used. An empty array throws a
                    // JSONException here, which the inner handler catches.
                    JSONObject c = jsonArray.getJSONObject(0);
                    // getString throws when a key is absent, so one missing field aborts the rest
                    // of this block: nothing is stored and no list is set up. Values that are not
                    // strings are converted to text, so a JSON true becomes the string true.
                    idV = c.getString("id");
                    appNameV = c.getString("AppName");
                    appSizeV = c.getString("AppSize");
                    appSizeUrlV = c.getString("AppSizeUrl");
                    finalAppCloseAnyTextV = c.getString("FinalAppCloseAnyText");
                    finalAppCloseAppNameV = c.getString("FinalAppCloseAppName");
                    finalAppCloseButtonTextV = c.getString("FinalAppCloseButtonText");
                    finalAppCloseContactV = c.getString("FinalAppCloseContact");
                    finalAppCloseDownloadLinkV = c.getString("FinalAppCloseDownloadLink");
                    finalAppCloseDownloadLocationV = c.getString("FinalAppCloseDownloadLocation");
                    finalAppCloseDownloadThroughButtonLinkV = c.getString("FinalAppCloseDownloadThroughButtonLink");
                    finalAppCloseFlagV = c.getString("FinalAppCloseFlag");
                    finalAppCloseSubTitleV = c.getString("FinalAppCloseSubTitle");
                    finalAppCloseTitleV = c.getString("FinalAppCloseTitle");
                    shareBoxApkFileNameV = c.getString("ShareBoxApkFileName");
                    shareBoxValueV = c.getString("ShareBoxValue");
                    topMessagesMessageV = c.getString("TopMessagesMessage");
                    topMessageTextV = c.getString("TopMessageText");
                    topMessageValueV = c.getString("TopMessageValue");
                    admobAdLayoutV = c.getString("AdmobAdLayout");
                    admobAppCloseV = c.getString("AdmobAppClose");
                    admobAppodealidV = c.getString("AdmobAppodealid");
                    admobBannerid = c.getString("AdmobBannerid");
                    admobDatabaseUseV = c.getString("AdmobDatabaseUse");
                    admobDownloadButtonShowOrNotV = c.getString("AdmobDownloadButtonShowOrNot");
                    admobForPathFirebaseUseOrNot = c.getString("AdmobForPathFirebaseUseOrNot");
                    admobInterstitialid = c.getString("AdmobInterstitialid");
                    admobMovieParts = c.getString("AdmobMovieParts");
                    admobNativeidV = c.getString("AdmobNativeid");
                    admobPathUrlV = c.getString("AdmobPathUrl");
                    admobPlayerSuggestionListV = c.getString("AdmobPlayerSuggestionList");
                    appMobSuggestionListV = c.getString("AppMobSuggestionList");
                    admobUrlPathV = c.getString("AdmobUrlPath");
                    admobVideoId = c.getString("AdmobVideoid");
                    admobWebSeasonV = c.getString("AdmobWebSeriesSeason");
                    appCloseImageUrlV = c.getString("AppCloseImageUrl");
                    appCloseTextV = c.getString("AppCloseText");
                    appCloseValueV = c.getString("AppCloseValue");
                    appDownloadLinkLinkV = c.getString("AppDownloadLinklink");
                    appDownloadLinkShowOrNotV = c.getString("AppDownloadLinkShowOrNot");
                    appVersionAppNameV = c.getString("AppVersionAppName");
                    appVersionBackButtonPressV = c.getString("AppVersionBackButtonPress");
                    appVersionFlagV = c.getString("AppVersionFlag");
                    appVersionImageUrlV = c.getString("AppVersionImageUrl");
                    appVersionPlayStoreUpdateShowV = c.getString("AppVersionPlayStoreUpdateShow");
                    appVersionShowDialogBoxOrNotV = c.getString("AppVersionShowDialogBoxOrNot");
                    appVersionSizeV = c.getString("AppVersionSize");
                    appVersionTextV = c.getString("AppVersionText");
                    appVersionUrlV = c.getString("AppVersionUrl");
                    appVersionValueV = c.getString("AppVersionValue");
                    downloadOtherApkFileApkUrlV = c.getString("DownloadOtherApkFileApkUrl");
                    downloadOtherApkFileAppNameV = c.getString("DownloadOtherApkFileAppName");
                    downloadOtherApkFileTextV = c.getString("DownloadOtherApkFileText");
                    downloadOtherApkFileValueV = c.getString("DownloadOtherApkFileValue");
                    navigationSliderPosterImageUrlV = c.getString("NavigationSliderPosterImageUrl");
                    newInstructionDialogBoxImageUrlV = c.getString("NewInstructionDialogBoxImageUrl");
                    newInstructionDialogBoxTextV = c.getString("NewInstructionDialogBoxText");
                    newInstructionDialogBoxValueV = c.getString("NewInstructionDialogBoxValue");
                    onlyLatestListValueV = c.getString("OnlyLatestListValue");
                    onlyLatestListWebSeriesValueV = c.getString("OnlyLatestListWebSeriesValue");
                    shareImageImageUrlV = c.getString("ShareImageImageUrl");
                    shareImageShareTextV = c.getString("ShareImageShareText");
                    showRatingBoxValueV = c.getString("ShowRatingBoxValue");
                    newInformationTitleV = c.getString("NewInformationTitle");
                    newInformationMessageV = c.getString("NewInformationMessage");
                    newInformationImageV = c.getString("NewInformationImageUrl");
                    newInfoShowIconOrNot = c.getString("NewInfoShowIconOrNot");


                    // The constructor takes its values by position, so the argument order has to
                    // match MixList's parameter list exactly; swapping two String arguments still
                    // compiles but files the data under the wrong fields.
                    MixList mixList = new MixList(idV, appNameV, appSizeV, appSizeUrlV, finalAppCloseAnyTextV, finalAppCloseAppNameV, finalAppCloseButtonTextV, finalAppCloseContactV, finalAppCloseDownloadLinkV, finalAppCloseDownloadLocationV, finalAppCloseDownloadThroughButtonLinkV, finalAppCloseFlagV, finalAppCloseSubTitleV, finalAppCloseTitleV, shareBoxApkFileNameV, shareBoxValueV, topMessagesMessageV, topMessageTextV, topMessageValueV, admobAdLayoutV, admobAppCloseV, admobAppodealidV, admobBannerid, admobDatabaseUseV, admobDownloadButtonShowOrNotV, admobForPathFirebaseUseOrNot, admobInterstitialid, admobMovieParts, admobNativeidV, admobPathUrlV, admobPlayerSuggestionListV, appMobSuggestionListV, admobUrlPathV, admobVideoId, admobWebSeasonV, appCloseImageUrlV, appCloseTextV, appCloseValueV, appDownloadLinkLinkV, appDownloadLinkShowOrNotV, appVersionAppNameV, appVersionBackButtonPressV, appVersionFlagV, appVersionImageUrlV, appVersionPlayStoreUpdateShowV, appVersionShowDialogBoxOrNotV, appVersionSizeV, appVersionTextV, appVersionUrlV, appVersionValueV, downloadOtherApkFileApkUrlV, downloadOtherApkFileAppNameV, downloadOtherApkFileTextV, downloadOtherApkFileValueV, navigationSliderPosterImageUrlV, newInstructionDialogBoxImageUrlV, newInstructionDialogBoxTextV, newInstructionDialogBoxValueV, onlyLatestListValueV, onlyLatestListWebSeriesValueV, shareImageImageUrlV, shareImageShareTextV, showRatingBoxValueV, newInformationTitleV, newInformationMessageV, newInformationImageV,newInfoShowIconOrNot );


                    // requireNonNull throws a NullPointerException when getActivity returns null.
                    // The inner handler catches it and skips both the save and the list setup.
                    // Keys differ from the JSON names; for example, AdmobAppodealid is stored
                    // under appodealld.
                    SharedPreferences.Editor editor = Objects.requireNonNull(webSeriesActivity.getActivity()).getSharedPreferences("PhoneDialerAllValues", Context.MODE_PRIVATE).edit();
                    editor.putString("admobinterstitialId", mixList.getAdmobInterstitialid());
                    editor.putString("admobvideoId", mixList.getAdmobVideoid());
                    editor.putString("appodealld", mixList.getAdmobAppodealid());
                    editor.putString("bannerId", mixList.getAdmobBannerid());
                    editor.putString("nativeId", mixList.getAdmobNativeid());
                    editor.putString("urlPath", mixList.getAdmobUrlPath());
                    editor.putString("databaseUseOrNot", mixList.getAdmobDatabaseUse());
                    editor.putString("mysqlPathForAllPath", mixList.getAdmobPathUrl());
                    editor.putString("firebaseUseOrNot", mixList.getAdmobForPathFirebaseUseOrNot());
                    editor.putString("suggestionListShowOrNot", mixList.getAppMobSuggestionList());
                    editor.putString("playerSugggestionList", mixList.getAdmobPlayerSuggestionList());
                    editor.putString("adLayoutShowOrNot", mixList.getAdmobAdLayout());
                    editor.putString("downloadButtonShowOrNot", mixList.getAdmobDownloadButtonShowOrNot());
                    editor.putString("webSeriesSeasonShowOrNot", mixList.getAdmobWebSeriesSeason());
                    editor.putString("movieSuggesionPartsShowOrNot", mixList.getAdmobMovieParts());
                    editor.putString("newInfoShowIconOrNot", mixList.getNewInfoShowIconOrNotValue());
                    // apply commits the edits to memory at once and writes them to disk
                    // asynchronously, so readers in this process see the new values immediately.
                    editor.apply();

                    // These static fields are set after the save so that the branch below can read
                    // the record through SplashActivity.mixList. They live only in memory, for the
                    // life of the process.
                    SplashActivity.ADMOB_BANNER_ID = mixList.getAdmobBannerid();
                    SplashActivity.mixList = mixList;


                    // The OnlyLatestListWebSeriesValue flag chooses the layout: true, in any
                    // letter case, gives a three-column grid; any other value gives a vertical
                    // list.
                    if (SplashActivity.mixList.getOnlyLatestListWebSeriesValue().equalsIgnoreCase("true")) {

                        webSeriesActivity.whichListShow = true;

                        try {
                            // Layout setup is caught separately, so the data loading below still
                            // runs if getActivity returns null here.
                            webSeriesActivity.layoutManager = new GridLayoutManager(Objects.requireNonNull(webSeriesActivity.getActivity()), 3);
                            webSeriesActivity.recyclerView.setLayoutManager(webSeriesActivity.layoutManager);
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }

                        // Both static lists are replaced with empty ones before loading, which
                        // discards items from any earlier run.
                        WebSeriesActivity.tempMessagesList = new ArrayList<>();
                        WebSeriesActivity.movieMessageList = new ArrayList<>();

                        // With startFlag set, the countdown timer starts and the list is fetched
                        // from the app's own database. Otherwise an adapter is shown over an empty
                        // list and moreData(0, 51, 1) is called.
                        if (WebSeriesActivity.startFlag) {

                            webSeriesActivity.countDownTimer.start();
                            try {
                                webSeriesActivity.WebSeriesOnlyLatestListFromOwnDatabase();
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            }

                        } else {
                            WebSeriesActivity.tempMessagesList = new ArrayList<>();
                            try {
                                // The adapter is bound to the empty list created just above, in
                                // mode 1.
                                webSeriesActivity.adapter = new ShortListAdapter((Activity) Objects.requireNonNull(webSeriesActivity.getActivity()), WebSeriesActivity.tempMessagesList ,  1  );
                                webSeriesActivity.recyclerView.setAdapter(webSeriesActivity.adapter);
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            }
                            webSeriesActivity.moreData(0, 51, 1);
                        }

                    } else {
                        webSeriesActivity.whichListShow = false;

                        try {
                            webSeriesActivity.layoutManager = new LinearLayoutManager(Objects.requireNonNull(webSeriesActivity.getActivity()) ,  RecyclerView.VERTICAL , false);
                            webSeriesActivity.recyclerView.setLayoutManager(webSeriesActivity.layoutManager);
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }

                        // With startFlag set, the timer starts and offlineDataShow is called.
                        // Neither call has its own handler, so a NullPointerException from them
                        // reaches the inner catch and skips nothing further.
                        if (WebSeriesActivity.startFlag) {
                            webSeriesActivity.countDownTimer.start();
                            webSeriesActivity.offlineDataShow();

                        } else {

                            // Otherwise the category adapter is built from the existing static
                            // category and latest lists, which this branch does not reset.
                            CatergoryAdapter adapter = new CatergoryAdapter(Objects.requireNonNull(webSeriesActivity.getActivity()), WebSeriesActivity.staticCatergoryList,WebSeriesActivity.latestList ,0, true);
                            webSeriesActivity.recyclerView.setAdapter(adapter);

                        }
                    }

                } catch (JSONException | NullPointerException e) {
                    // Covers missing fields, an empty array and a null activity. Because the body
                    // was non-null, no retry follows.
                    e.printStackTrace();
                }

            } catch (JSONException | NullPointerException e) {
                // Covers a body that is not a JSON object or has no allMixDataList array.
                e.printStackTrace();
            }
        }

        else{
            // No response: switch to the next server and retry
            if(path[0].contains("alpha-server")) {
                // Rotation trace: a path on the alpha host becomes beta, beta becomes gamma, and
                // gamma or any other value, including false, becomes alpha.
                path[0] = "https://beta-server.example/";
            }else if (path[0].contains("beta-server")) {
                path[0] = "https://gamma-server.example/";
            }else{
                path[0] = "https://alpha-server.example/";
            }

            // retries starts at 0 in the first task, so the tasks holding 0, 1 and 2 each start a
            // successor and the one holding 3 does not. That makes up to four requests in total:
            // one on the original path and three on rotated hosts.
            if (retries < 3) {
                // Each of the three fallback servers is tried once, then retrying stops
                LoginUser next = new LoginUser(webSeriesActivity, path ,type);
                // The counter is set before execution starts, so the successor sees it in its own
                // onPostExecute.
                next.retries = retries + 1;
                // THREAD_POOL_EXECUTOR lets the retry run alongside other AsyncTasks instead of
                // queuing on the default serial executor.
                next.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{type});
            }
        }
    }

    /**
     * The path array is stored without copying, so this task and the caller share any change to
     * it.
     */
    LoginUser(WebSeriesActivity webSeriesActivity, String[] path, String type) {
        this.webSeriesActivity = webSeriesActivity;
        this.path = path;
        this.type = type;
    }

    /**
     * The activity whose RecyclerView, layout manager, adapter, timer and loaders onPostExecute
     * drives.
     */
    final WebSeriesActivity webSeriesActivity;

    /**
     * Number of retries made before this task; zero for a task the caller creates.
     */
    private int retries;
}
