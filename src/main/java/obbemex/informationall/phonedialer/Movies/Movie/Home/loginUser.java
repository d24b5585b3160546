/*
 * Fetches a remote settings record over an HTTP POST on a background thread, saves chosen values
 * to private shared preferences and static fields, then fills the movie fragment's list.
 * doInBackground acts only when its argument is "getAppMixData", posting one form field to a PHP
 * endpoint under the base URL in path[0] and returning the response body, or null on any failure.
 * onPostExecute parses the first element of "allMixDataList" into a MixList, stores ad and feature
 * settings, and chooses one of four list-display routes from "OnlyLatestListValue" and
 * MovieFragment.startFlag. A null result instead rotates path[0] to the next of three hosts and
 * starts a fresh task, giving at most three retries.
 */
package obbemex.informationall.phonedialer.Movies.Movie.Home;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.view.View;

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
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import obbemex.informationall.phonedialer.Adapter.CatergoryAdapter;
import obbemex.informationall.phonedialer.Adapter.MixList;
import obbemex.informationall.phonedialer.Adapter.ShortListAdapter;
import obbemex.informationall.phonedialer.SplashActivity;

/**
 * Runs as an AsyncTask whose execute argument selects the action; the same action is kept in type
 * so that a retry can replay it unchanged.
 */
class loginUser extends AsyncTask<String, Void, String> {
    /**
     * One-element array holding the base URL, shared by reference with the caller and with every
     * retry task, so the host rotation done on failure is also seen by whoever holds this array.
     */
    final String[] path;
    final String type;
    final View view;
    final MovieFragment movieFragment;
    /**
     * Starts at zero for the first task and is set one higher on each retry. The task with
     * retryCount 3 gives up, so there are at most four requests: 0, 1 and 2 each fail and retry,
     * then 3 fails and stops.
     */
    int retryCount;

    /**
     * Keeps the given references as they are; path is not copied, which is what lets the host
     * change on retry persist across tasks.
     */
    loginUser(MovieFragment movieFragment, String[] path, View view, String type) {
        this.movieFragment = movieFragment;
        this.path = path;
        this.view = view;
        this.type = type;
    }

    @Override
    protected String doInBackground(String... args) {

        // Any other argument returns null without network work, and onPostExecute then handles it
        // exactly like a failed request, rotating the host and retrying.
        if (args[0].equals("getAppMixData")) {

            // A base path of "false" skips the request; the null result then goes to the retry
            // branch, which sets path[0] to the first host because "false" contains neither host
            // name.
            if (path[0].equalsIgnoreCase("false")) {
                return null;
            }
            String link = path[0] + "PhpFile/getAllMixData.php";

            BufferedReader bufferedReader;
            String result;
            try {

                URL url = new URL(link);
                HttpURLConnection con = (HttpURLConnection) url.openConnection();

                con.setRequestMethod("POST");
                con.setDoOutput(true);
                con.setDoInput(true);
                // Both limits are 5000 ms; a timeout raises an IOException subclass, which is
                // caught below and turns into a null result and a retry.
                con.setReadTimeout(5000);
                con.setConnectTimeout(5000);

                OutputStream outputStream = con.getOutputStream();
                BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8));

                // The body is a single form-encoded pair, movieName=phonedialer.
                String postData = URLEncoder.encode("movieName", "UTF-8") + "=" + URLEncoder.encode("phonedialer", "UTF-8");

                bufferedWriter.write(postData);
                bufferedWriter.flush();
                // The request body must be fully written and closed before getInputStream, which
                // sends the request and waits for the response status.
                bufferedWriter.close();
                outputStream.close();
                InputStream inputStream = con.getInputStream();
                // The body is decoded as ISO-8859-1, so multi-byte UTF-8 characters in the reply
                // come out as separate Latin-1 characters.
                bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.ISO_8859_1));
                result = "";
                String line;
                // readLine drops line terminators, so the lines are joined with no separator; JSON
                // parsing is unaffected because newlines are only whitespace there.
                while ((line = bufferedReader.readLine()) != null) {
                    result += line;
                }
                bufferedReader.close();
                inputStream.close();
                con.disconnect();

                return result;

            } catch (IllegalArgumentException | NullPointerException | IOException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    /**
     * Nothing is prepared before the request; all UI work happens after it in onPostExecute.
     */
    @Override
    protected void onPreExecute() {

    }

    /**
     * Runs on the main thread, which is why the adapters and the fragment's views can be touched
     * here.
     */
    @Override
    protected void onPostExecute(String result) {

        if (result != null) {
            try {

                // Expects a JSON object containing the array "allMixDataList"; a missing array or
                // malformed body is caught by the outer handler, ending the task without a retry.
                JSONObject jsonObject = new JSONObject(result);

                JSONArray jsonArray = jsonObject.getJSONArray("allMixDataList");

                try {

                    // Only the first array element is read; an empty array throws JSONException.
                    // getString throws on any missing key below, so one absent field aborts the
                    // whole update.
                    JSONObject json = jsonArray.getJSONObject(0);
                    String id = json.getString("id");
                    String AppName = json.getString("AppName");
                    String AppSize = json.getString("AppSize");
                    String AppSizeUrl = json.getString("AppSizeUrl");
                    String FinalAppCloseAnyText = json.getString("FinalAppCloseAnyText");
                    String FinalAppCloseAppName = json.getString("FinalAppCloseAppName");
                    String FinalAppCloseButtonText = json.getString("FinalAppCloseButtonText");
                    String FinalAppCloseContact = json.getString("FinalAppCloseContact");
                    String FinalAppCloseDownloadLink = json.getString("FinalAppCloseDownloadLink");
                    String FinalAppCloseDownloadLocation = json.getString("FinalAppCloseDownloadLocation");
                    String FinalAppCloseDownloadThroughButtonLink = json.getString("FinalAppCloseDownloadThroughButtonLink");
                    String FinalAppCloseFlag = json.getString("FinalAppCloseFlag");
                    String FinalAppCloseSubTitle = json.getString("FinalAppCloseSubTitle");
                    String FinalAppCloseTitle = json.getString("FinalAppCloseTitle");
                    String ShareBoxApkFileName = json.getString("ShareBoxApkFileName");
                    String ShareBoxValue = json.getString("ShareBoxValue");
                    String TopMessagesMessage = json.getString("TopMessagesMessage");
                    String TopMessageText = json.getString("TopMessageText");
                    String TopMessageValue = json.getString("TopMessageValue");
                    String AdmobAdLayout = json.getString("AdmobAdLayout");
                    String AdmobAppClose = json.getString("AdmobAppClose");
                    String admobAppodealid = json.getString("AdmobAppodealid");
                    String admobBanneridJ = json.getString("AdmobBannerid");
                    String admobDatabaseUse = json.getString("AdmobDatabaseUse");
                    String admobDownloadButtonShowOrNot = json.getString("AdmobDownloadButtonShowOrNot");
                    String admobForPathFirebaseUseOrNot = json.getString("AdmobForPathFirebaseUseOrNot");
                    String admobInterstitialid = json.getString("AdmobInterstitialid");
                    String admobMovieParts = json.getString("AdmobMovieParts");
                    String admobNativeid = json.getString("AdmobNativeid");
                    String admobPathUrl = json.getString("AdmobPathUrl");
                    String admobPlayerSuggestionList = json.getString("AdmobPlayerSuggestionList");
                    String appMobSuggestionListJ = json.getString("AppMobSuggestionList");
                    String admobUrlPathJ = json.getString("AdmobUrlPath");
                    String admobVideoid = json.getString("AdmobVideoid");
                    String admobWebSeriesSeason = json.getString("AdmobWebSeriesSeason");
                    String appCloseImageUrl = json.getString("AppCloseImageUrl");
                    String appCloseText = json.getString("AppCloseText");
                    String appCloseValue = json.getString("AppCloseValue");
                    String appDownloadLinklinkJ = json.getString("AppDownloadLinklink");
                    String appDownloadLinkShowOrNot = json.getString("AppDownloadLinkShowOrNot");
                    String appVersionAppName = json.getString("AppVersionAppName");
                    String appVersionBackButtonPress = json.getString("AppVersionBackButtonPress");
                    String appVersionFlag = json.getString("AppVersionFlag");
                    String appVersionImageUrl = json.getString("AppVersionImageUrl");
                    String appVersionPlayStoreUpdateShow = json.getString("AppVersionPlayStoreUpdateShow");
                    String appVersionShowDialogBoxOrNot = json.getString("AppVersionShowDialogBoxOrNot");
                    String appVersionSize = json.getString("AppVersionSize");
                    String appVersionText = json.getString("AppVersionText");
                    String appVersionUrl = json.getString("AppVersionUrl");
                    String appVersionValue = json.getString("AppVersionValue");
                    String downloadOtherApkFileApkUrl = json.getString("DownloadOtherApkFileApkUrl");
                    String downloadOtherApkFileAppName = json.getString("DownloadOtherApkFileAppName");
                    String downloadOtherApkFileText = json.getString("DownloadOtherApkFileText");
                    String downloadOtherApkFileValue = json.getString("DownloadOtherApkFileValue");
                    String navigationSliderPosterImageUrl = json.getString("NavigationSliderPosterImageUrl");
                    String newInstructionDialogBoxImageUrl = json.getString("NewInstructionDialogBoxImageUrl");
                    String newInstructionDialogBoxText = json.getString("NewInstructionDialogBoxText");
                    String newInstructionDialogBoxValue = json.getString("NewInstructionDialogBoxValue");
                    String onlyLatestListValue = json.getString("OnlyLatestListValue");
                    String onlyLatestListWebSeriesValue = json.getString("OnlyLatestListWebSeriesValue");
                    String shareImageImageUrl = json.getString("ShareImageImageUrl");
                    String shareImageShareText = json.getString("ShareImageShareText");
                    String showRatingBoxValue = json.getString("ShowRatingBoxValue");
                    String newInformationTitle = json.getString("NewInformationTitle");
                    String newInformationMessage = json.getString("NewInformationMessage");
                    String newInformationImageUrl = json.getString("NewInformationImageUrl");
                    String newInfoShowIconOrNot = json.getString("NewInfoShowIconOrNot");

                    // Arguments are positional and must stay in the order the MixList constructor
                    // declares; all are strings, so a swap compiles but stores values under the
                    // wrong getters.
                    MixList mixList = new MixList(id, AppName, AppSize, AppSizeUrl, FinalAppCloseAnyText, FinalAppCloseAppName,
                            FinalAppCloseButtonText, FinalAppCloseContact, FinalAppCloseDownloadLink, FinalAppCloseDownloadLocation,
                            FinalAppCloseDownloadThroughButtonLink, FinalAppCloseFlag, FinalAppCloseSubTitle, FinalAppCloseTitle, ShareBoxApkFileName,
                            ShareBoxValue, TopMessagesMessage, TopMessageText, TopMessageValue, AdmobAdLayout, AdmobAppClose, admobAppodealid,
                            admobBanneridJ, admobDatabaseUse, admobDownloadButtonShowOrNot, admobForPathFirebaseUseOrNot, admobInterstitialid,
                            admobMovieParts, admobNativeid, admobPathUrl, admobPlayerSuggestionList, appMobSuggestionListJ, admobUrlPathJ,
                            admobVideoid, admobWebSeriesSeason, appCloseImageUrl, appCloseText, appCloseValue, appDownloadLinklinkJ,
                            appDownloadLinkShowOrNot, appVersionAppName, appVersionBackButtonPress, appVersionFlag, appVersionImageUrl,
                            appVersionPlayStoreUpdateShow, appVersionShowDialogBoxOrNot, appVersionSize, appVersionText, appVersionUrl,
                            appVersionValue, downloadOtherApkFileApkUrl, downloadOtherApkFileAppName, downloadOtherApkFileText,
                            downloadOtherApkFileValue, navigationSliderPosterImageUrl, newInstructionDialogBoxImageUrl, newInstructionDialogBoxText,
                            newInstructionDialogBoxValue, onlyLatestListValue, onlyLatestListWebSeriesValue, shareImageImageUrl,
                            shareImageShareText, showRatingBoxValue, newInformationTitle, newInformationMessage, newInformationImageUrl,
                            newInfoShowIconOrNot);

                    try {

                        String intersId = mixList.getAdmobInterstitialid();
                        String videoId = mixList.getAdmobVideoid();
                        String appodealId = mixList.getAdmobAppodealid();
                        String admobBannerId = mixList.getAdmobBannerid();
                        String getAdmobNativeid = mixList.getAdmobNativeid();
                        String getAdmobUrlPath = mixList.getAdmobUrlPath();
                        String getAdmobDatabaseUse = mixList.getAdmobDatabaseUse();
                        String getAdmobPathUrl = mixList.getAdmobPathUrl();
                        String getAdmobForPathFirebaseUseOrNot = mixList.getAdmobForPathFirebaseUseOrNot();
                        String getAppMobSuggestionList = mixList.getAppMobSuggestionList();
                        String getAdmobPlayerSuggestionList = mixList.getAdmobPlayerSuggestionList();
                        String getAdmobAdLayout = mixList.getAdmobAdLayout();
                        String getAdmobDownloadButtonShowOrNot = mixList.getAdmobDownloadButtonShowOrNot();
                        String getAdmobWebSeriesSeason = mixList.getAdmobWebSeriesSeason();
                        String getAdmobMovieParts = mixList.getAdmobMovieParts();
                        String getNewInfoShowIconOrNotValue = mixList.getNewInfoShowIconOrNotValue();

                        // requireNonNull throws if the fragment is no longer attached to an
                        // activity; that is caught below, which returns before any list is shown.
                        SharedPreferences.Editor editor2 = Objects.requireNonNull(movieFragment.getActivity()).getSharedPreferences("PhoneDialerAllValues", Context.MODE_PRIVATE).edit();
                        editor2.putString("admobinterstitialId", intersId);
                        editor2.putString("admobvideoId", videoId);
                        editor2.putString("appodealld", appodealId);
                        editor2.putString("bannerId", admobBannerId);
                        editor2.putString("nativeId", getAdmobNativeid);
                        editor2.putString("urlPath", getAdmobUrlPath);
                        editor2.putString("databaseUseOrNot", getAdmobDatabaseUse);
                        editor2.putString("mysqlPathForAllPath", getAdmobPathUrl);
                        editor2.putString("firebaseUseOrNot", getAdmobForPathFirebaseUseOrNot);
                        editor2.putString("suggestionListShowOrNot", getAppMobSuggestionList);
                        editor2.putString("playerSugggestionList", getAdmobPlayerSuggestionList);
                        editor2.putString("adLayoutShowOrNot", getAdmobAdLayout);
                        editor2.putString("downloadButtonShowOrNot", getAdmobDownloadButtonShowOrNot);
                        editor2.putString("webSeriesSeasonShowOrNot", getAdmobWebSeriesSeason);
                        editor2.putString("movieSuggesionPartsShowOrNot", getAdmobMovieParts);
                        editor2.putString("newInfoShowIconOrNot", getNewInfoShowIconOrNotValue);
                        // apply writes the preferences in the background, so values are visible in
                        // memory at once but may not yet be on disk.
                        editor2.apply();

                        // These static fields are set only after the preferences succeed, and the
                        // display code below reads SplashActivity.mixList, so it must be assigned
                        // first.
                        SplashActivity.ADMOB_BANNER_ID = admobBannerId;
                        SplashActivity.mixList = mixList;

                    } catch (NullPointerException j) {
                        j.printStackTrace();
                        return;
                    }

                    try {

                        // The comparison ignores case, so "TRUE" or "True" also select the
                        // latest-only route; any other value, including an empty one, takes the
                        // all-categories route.
                        if (SplashActivity.mixList.getOnlyLatestListValue().equalsIgnoreCase("true")) {
                            // When startFlag is set, the countdown timer is started and offline
                            // data is shown for this route instead of the online list.
                            if (MovieFragment.startFlag) {
                                movieFragment.countDownTimer.start();
                                movieFragment.onlyLatestCatergoryOfflineShow(view);
                            } else {
                                // A new empty list replaces the old static one so the adapter
                                // starts clean; moreData is then called with 0, 51 and 1 to fill
                                // it.
                                MovieFragment.tempMessagesList = new ArrayList<>();
                                try {
                                    // If the activity is gone the adapter is not set, but moreData
                                    // is still called afterwards because that exception is caught
                                    // inside this inner block.
                                    movieFragment.adapter = new ShortListAdapter(Objects.requireNonNull(movieFragment.getActivity()), MovieFragment.tempMessagesList, 1);
                                    movieFragment.recentList.setAdapter(movieFragment.adapter);
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                movieFragment.moreData(0, 51, 1);
                            }
                        } else {
                            if (MovieFragment.startFlag) {
                                movieFragment.countDownTimer.start();
                                movieFragment.alllistOfflineDataShow(view);
                            } else {
                                // The category adapter is built straight from the fragment's
                                // static category and latest lists, with no new data loaded for
                                // this route.
                                CatergoryAdapter catergoryAdapter = new CatergoryAdapter(Objects.requireNonNull(movieFragment.getActivity()), MovieFragment.staticCatergoryList, MovieFragment.latestList, 0, true);
                                movieFragment.recentList.setAdapter(catergoryAdapter);
                            }
                        }

                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }

                } catch (JSONException | NullPointerException e) {
                    e.printStackTrace();
                }

            } catch (JSONException | NullPointerException e) {
                e.printStackTrace();
            }


        } else {

            // Stops after the task whose retryCount is 3, as traced at the field.
            if (retryCount >= 3) {
                return;
            }

            // Switch to the next server host and retry
            if (path[0].contains("hostone")) {
                // Matching uses contains, so any URL with the host text counts; the order is
                // hostone, then hosttwo, then hostthree, and anything else, including hostthree,
                // goes back to hostone.
                path[0] = "https://hosttwo.example/";
            } else if (path[0].contains("hosttwo")) {
                path[0] = "https://hostthree.example/";
            } else {
                path[0] = "https://hostone.example/";
            }

            // A new task is needed because an AsyncTask instance can execute only once; it shares
            // the same path array and replays type as its argument.
            loginUser loginUser = new loginUser(movieFragment, path, view, type);
            // Set after construction but before execution, so the new task sees the raised count
            // when its onPostExecute checks the limit.
            loginUser.retryCount = retryCount + 1;
            // The thread-pool executor lets the retry run alongside other queued tasks instead of
            // waiting behind them on the serial executor.
            loginUser.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, type);

        }
    }
}
