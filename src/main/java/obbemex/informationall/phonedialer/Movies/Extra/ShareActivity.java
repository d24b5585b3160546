/*
 * Turns an incoming shared video reference into a full catalogue entry and forwards the user to
 * the screen that plays or describes it. onCreate reads the "activity" extra into the url field;
 * when it is empty, the reference is taken from a Firebase Dynamic Link on the launching intent,
 * and otherwise the extra itself is the reference. getAllDataFromDatabase posts to a movie
 * endpoint under a base path saved in shared preferences and scans the reply's movieList for a
 * match. When nothing matches, it falls back to WebSeriesListFromOwnDatabase and its
 * webSeriesList. The same url field decides which entry field is matched (htmlFile or videoUrl)
 * and, in the 21-argument startActivity, whether a player screen or a detail screen is opened. The
 * progress dialog shown in onCreate is cancelled before any launch and before each error toast.
 */
package obbemex.informationall.phonedialer.Movies.Extra;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.firebase.client.Firebase;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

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

import obbemex.informationall.phonedialer.Movies.Movie.Home.DetailActivity;
import obbemex.informationall.phonedialer.Movies.Player.DrivePlayer;
import obbemex.informationall.phonedialer.Movies.Player.VideoPlayer;
import obbemex.informationall.phonedialer.Movies.Player.Youtube;
import obbemex.informationall.phonedialer.Movies.WebSeries.WebDetailActivity;
import obbemex.informationall.phonedialer.Network.NetworkError;
import obbemex.informationall.phonedialer.R;

/**
 * Screen with no interaction of its own. It shows the splash layout and a progress dialog while
 * one or two background requests run, then hands off to another activity.
 */
public class ShareActivity extends AppCompatActivity {

    // Empty when opened from a dynamic link, otherwise the video url to look up
    private String url = "";
    /**
     * Created and shown in onCreate before any request starts. Every cancel site checks isShowing
     * first, because setCancelable(true) lets the user dismiss the dialog with back while a
     * request is still running.
     */
    private ProgressDialog progressDialog;
    /**
     * One helper instance is shared by onStart, onPause and onStop, so the later two act on the
     * same object whose check onStart started.
     */
    private final NetworkError internetCheck=new NetworkError();
    /**
     * Order matters here. url must be read from the extras before the branch at the end, and the
     * dialog must be shown before either request starts, because the callbacks and startActivity
     * cancel it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // A NullPointerException from the Firebase context setup is only logged, and creation
        // carries on.
        try {
            Firebase.setAndroidContext(this);
        }catch (NullPointerException e){e.printStackTrace();}
        // Bundle.getString with a default returns "" when the key is absent or mapped to null, so
        // url is never null. The later equalsIgnoreCase calls on it rely on that. With no extras
        // at all, url keeps its "" initial value.
        Bundle bundle= getIntent().getExtras();
        if (bundle!=null){
            try {
                url = bundle.getString("activity", "");
            }catch (NullPointerException e){e.printStackTrace();}
        }
        // The layout's own progress bar is hidden because the ProgressDialog takes its place,
        // though its tint is still set. Any RuntimeException here, such as a NullPointerException
        // from a missing view, is logged and skipped.
        try {
        final ProgressBar progressBar= findViewById(R.id.progress_bar);
        progressBar.setVisibility(View.GONE);
        progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.colorPrimaryDark), PorterDuff.Mode.MULTIPLY);
    }catch (RuntimeException e){e.printStackTrace();}
        // The dialog can be dismissed with back but not by touching outside it.
        progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("Please Wait video fetching...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(true);
        progressDialog.show();

        // An empty url means the activity was opened by a link, so the reference must first be
        // extracted asynchronously. Otherwise the lookup starts at once with the extra's value.
        if (url.equalsIgnoreCase("")) {
            getShareLink();
        }else {
            getAllDataFromDatabase(url);
        }
    }

    /**
     * The check runs on every start, including a return to this screen, not only on creation.
     */
    @Override
    protected void onStart() {
        super.onStart();
        internetCheck.checkInternet(this);
    }

    /**
     * Paired with onStart: whatever the helper opened is dismissed when the screen loses focus.
     */
    @Override
    protected void onPause() {
        super.onPause();
        internetCheck.cancelDailogBox();
    }

    /**
     * The helper is released before super.onStop. If super.onStop throws IllegalArgumentException,
     * it is called a second time, and an exception from that second call propagates.
     */
    @Override
    protected void onStop() {
        internetCheck.ondestory(this);
        try {

            super.onStop();
        }catch (IllegalArgumentException e){super.onStop();}
    }

    /**
     * Asks Firebase Dynamic Links for the deep link carried by the launching intent. Both
     * listeners are scoped to this activity, so they are removed if it stops before the task
     * completes. On success with data, the link's full string becomes the key later matched
     * against each entry's htmlFile. On success with null data, no request is made and the dialog
     * stays showing.
     */
    private void getShareLink(){
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                        if (pendingDynamicLinkData != null) {
                            // A null link throws NullPointerException from requireNonNull; nothing
                            // in this listener catches it.
                            getAllDataFromDatabase(Objects.requireNonNull(pendingDynamicLinkData.getLink()).toString());
                        }
                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // A failed link extraction ends the flow here with a retry toast. The
                        // activity stays open on the splash layout.
                        if (progressDialog != null  && progressDialog.isShowing()){
                            progressDialog.cancel();
                        }
                        Toast.makeText(ShareActivity.this, "Something Wrong Please try Again", Toast.LENGTH_LONG).show();

                    }
                });
    }

    /**
     * Fetches the movie list in the background, then, on the main thread, looks for the entry that
     * matches shareUrl. The base path comes from the "urlPath" preference. Its default "false"
     * means the path was never saved, which makes the task return null and show the retry toast.
     * The field matched depends on the url field: htmlFile when url is empty, videoUrl otherwise.
     */
    private void getAllDataFromDatabase(final String shareUrl) {
        final SharedPreferences sharedPreferences = getSharedPreferences("PhoneDialerAllValues", Context.MODE_PRIVATE);
        final String path = sharedPreferences.getString("urlPath", "false");
        try {
            // A local AsyncTask subclass, so it can read the final path and shareUrl captured from
            // this method. As an inner class it also holds a reference to this activity while it
            // runs.
            class loginUser extends AsyncTask<String, Void, String> {
                /**
                 * Nothing to prepare, because the dialog is already showing from onCreate.
                 */
                @Override
                protected void onPreExecute() {
                }

                @Override
                protected String doInBackground(String... params) {
                    // The only accepted argument is "getAllMovieData", the string passed at launch
                    // below. Any other value, or a base path still at its "false" default,
                    // short-circuits to null.
                    String method = params[0];
                    String phpFileName = "";
                    if (path == null || !method.equals("getAllMovieData") || path.equalsIgnoreCase("false")) {
                        return null;
                    }else {

                        // The endpoint is built by plain concatenation, so the stored path must
                        // end with a separator. For example, a base ending in "/api/" gives
                        // ".../api/PhpFile/allData.php".
                        phpFileName=path+"PhpFile/allData.php";
                        String data;
                        try {
                            URL url = new URL(phpFileName);
                            // url.openConnection() but not yet connect
                            HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
                            // The request is a form POST, so output must be enabled before
                            // getOutputStream is called.
                            httpURLConnection.setRequestMethod("POST");

                            // httpURLConnection.setDoInput()--> it dictates whether the http connection wants
                            // to read/input or get data from the server
                            httpURLConnection.setDoOutput(true);
                            httpURLConnection.setDoInput(true);

                            // The connect step and each blocking read may wait up to 5000 ms. When
                            // a timeout expires, SocketTimeoutException (an IOException) is caught
                            // below, the task returns null, and the retry toast appears.
                            httpURLConnection.setReadTimeout(5000);
                            httpURLConnection.setConnectTimeout(5000);

                            // OutputStream -> data to be send to the server
                            OutputStream outputStream = httpURLConnection.getOutputStream();
                            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream,StandardCharsets.UTF_8));
                            // The body is the single form field referNo=false, the same on every
                            // call. Filtering against shareUrl happens on the device after the
                            // reply arrives.
                            data = URLEncoder.encode("referNo", "UTF-8")+"="+URLEncoder.encode("false", "UTF-8");
                            bufferedWriter.write(data);
                            // The writer is flushed and closed before getInputStream, which sends
                            // the body and waits for the response status and headers.
                            bufferedWriter.flush();
                            bufferedWriter.close();
                            outputStream.close();


                            // if you want the data from the server which the server have selected/queried
                            // then
                            InputStream inputStream = httpURLConnection.getInputStream();

                            // reading data from the inputStream are also should be done using bufferedReader
                            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream,StandardCharsets.ISO_8859_1));
                            // readLine drops line terminators, so a multi-line reply is joined
                            // without newlines. JSON still parses, because newlines only separate
                            // tokens. Bytes are decoded as ISO-8859-1, one byte per char, so a
                            // two-byte UTF-8 character arrives as two chars.
                            String line;
                            StringBuilder stringBuilder = new StringBuilder();
                            while ((line = bufferedReader.readLine()) != null) {
                                stringBuilder.append(line);
                            }
                            bufferedReader.close();
                            inputStream.close();

                            // The connection is released only on the success path. On an exception
                            // the catch below returns without disconnecting.
                            httpURLConnection.disconnect();

                            return stringBuilder.toString();

                        } catch (IOException | NullPointerException | IllegalArgumentException e) {
                            // Network and URL errors all collapse to null here. A malformed base
                            // path raises MalformedURLException, itself an IOException.
                            // onPostExecute treats null as failure.
                            e.printStackTrace();
                            return null;

                        }
                    }
                }

                /**
                 * Runs on the main thread, so it can touch the dialog and start activities. A
                 * non-null reply must be a JSON object holding a movieList array; a JSONException
                 * from that parse is only logged, and the dialog stays up.
                 */
                @Override
                protected void onPostExecute(String data) {
                    if (data != null){
                        try {
                            JSONObject jsonObject=new JSONObject(data);
                            JSONArray jsonArray=jsonObject.getJSONArray("movieList");
                            // isActivity records whether some entry claimed the key. It is set
                            // before the entry's fields are read, so a failure while reading still
                            // blocks the web-series fallback.
                            boolean isActivity=false;
                            try {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject object = jsonArray.getJSONObject(i);
                                    // An empty url means shareUrl is the dynamic-link string,
                                    // compared with each entry's htmlFile. equalsIgnoreCase makes
                                    // the match case-insensitive, so "ABC" matches "abc".
                                    if (ShareActivity.this.url.equalsIgnoreCase("")) {
                                        try {
                                            // getString throws JSONException for a missing key.
                                            // Only NullPointerException is caught in this loop, so
                                            // that JSONException reaches the handler around the
                                            // loop, which ends the scan without running the
                                            // fallback check.
                                            if (shareUrl.equalsIgnoreCase(object.getString("htmlFile"))) {
                                                isActivity = true;
                                                try {
                                                    // All 21 fields are read with getString. A single
                                                    // missing key, even one the chosen screen never
                                                    // uses, aborts the launch through the JSONException
                                                    // path.
                                                    String getActivity= object.getString("activity");
                                                    String videoUrl= object.getString("videoUrl");
                                                    String videoUrlSecond= object.getString("videoUrlSecond");
                                                    String downloadUrlOne=object.getString("downloadUrlOne");
                                                    String downloadUrlSecond= object.getString("downloadUrlSecond");
                                                    String directOne= object.getString("directOne");
                                                    String directSecond= object.getString("directSecond");
                                                    String movieName= object.getString("movieName");
                                                    String imbd= object.getString("imbd");
                                                    String imageHorizontalUrl= object.getString("ImageUrlHorizontal");
                                                    String imageVerticallUrl= object.getString("ImageUrlVertical");
                                                    String driveImageHorizontalUrl= object.getString("driveImageUrlHorizontal");
                                                    String driveImageVerticalUrl= object.getString("driveImageUrlVertical");
                                                    String rating= object.getString("rating");
                                                    String htmlFile= object.getString("htmlFile");
                                                    String industry= object.getString("Industry");
                                                    String latestCatergory= object.getString("latestCatergory");
                                                    String key=object.getString("keyName");
                                                    // This local path shadows the captured base path for
                                                    // the rest of the block; here it holds the entry's
                                                    // pathName.
                                                    String path=object.getString("pathName");
                                                    String episodeNumber= object.getString("latest");
                                                    String catergory= object.getString("catergory");

                                                    // A movieName of "FALSE" in any letter case is
                                                    // replaced with "", so "False" is passed on as an
                                                    // empty name.
                                                    if (movieName.equalsIgnoreCase("FALSE")){
                                                        movieName="";
                                                    }

                                                    // Hands off to the 21-argument startActivity below,
                                                    // which cancels the dialog and opens the target
                                                    // screen.
                                                    startActivity(getActivity,movieName,imbd,videoUrl,videoUrlSecond,downloadUrlOne,downloadUrlSecond,directOne,directSecond,key,path,episodeNumber,catergory,imageHorizontalUrl,imageVerticallUrl,rating,htmlFile,industry,driveImageHorizontalUrl,driveImageVerticalUrl,latestCatergory);
                                                }catch (NullPointerException e){e.printStackTrace(); continue;}
                                                // The scan stops at the first matching entry, so
                                                // later entries with the same key are ignored. The
                                                // NullPointerException handler just above instead
                                                // continues the scan, with isActivity already true.
                                                break;
                                            }

                                        } catch (NullPointerException e) {
                                            // A NullPointerException around the comparison ends
                                            // the scan and counts as claimed, so neither the
                                            // fallback nor a toast follows.
                                            e.printStackTrace();
                                            isActivity = true;
                                            break;
                                        }
                                    } else {
                                        try{
                                            // With url set, the key is the value from the intent
                                            // extra, compared with each entry's videoUrl. The
                                            // fields read and the launch are the same as in the
                                            // branch above.
                                            if (shareUrl.equalsIgnoreCase(object.getString("videoUrl"))) {
                                                isActivity = true;
                                                try {
                                                    String getActivity = object.getString("activity");
                                                    String videoUrl = object.getString("videoUrl");
                                                    String videoUrlSecond = object.getString("videoUrlSecond");
                                                    String downloadUrlOne = object.getString("downloadUrlOne");
                                                    String downloadUrlSecond = object.getString("downloadUrlSecond");
                                                    String directOne = object.getString("directOne");
                                                    String directSecond = object.getString("directSecond");
                                                    String movieName = object.getString("movieName");
                                                    String imbd = object.getString("imbd");
                                                    String imageHorizontalUrl = object.getString("ImageUrlHorizontal");
                                                    String imageVerticallUrl = object.getString("ImageUrlVertical");
                                                    String driveImageHorizontalUrl = object.getString("driveImageUrlHorizontal");
                                                    String driveImageVerticalUrl = object.getString("driveImageUrlVertical");
                                                    String rating = object.getString("rating");
                                                    String htmlFile = object.getString("htmlFile");
                                                    String industry = object.getString("Industry");
                                                    String latestCatergory = object.getString("latestCatergory");
                                                    String key = object.getString("keyName");
                                                    String path = object.getString("pathName");
                                                    String episodeNumber = object.getString("latest");
                                                    String catergory = object.getString("catergory");
                                                    // Same "FALSE" to "" rule as in the htmlFile branch.
                                                    if (movieName.equalsIgnoreCase("FALSE")){
                                                        movieName="";
                                                    }

                                                    startActivity(getActivity, movieName, imbd, videoUrl, videoUrlSecond, downloadUrlOne, downloadUrlSecond, directOne, directSecond, key, path, episodeNumber, catergory, imageHorizontalUrl, imageVerticallUrl, rating, htmlFile, industry, driveImageHorizontalUrl, driveImageVerticalUrl, latestCatergory);
                                                }catch (NullPointerException e){e.printStackTrace(); continue;}

                                                // Again only the first videoUrl match is used.
                                                break;
                                            }
                                        } catch (NullPointerException e) {
                                            // A NullPointerException here ends the scan as
                                            // claimed, exactly as in the htmlFile branch.
                                            e.printStackTrace();
                                            isActivity = true;
                                            break;
                                        }
                                    }


                                }

                                // The web-series list is tried only when no entry claimed the key.
                                // The dialog stays up across that second request.
                                if (!isActivity){
                                    WebSeriesListFromOwnDatabase(shareUrl);
                                }
                            }catch (JSONException | NullPointerException e){e.printStackTrace();}

                        }catch (JSONException|NullPointerException e){e.printStackTrace();}

                    } else {
                        // A null result means the base path was unset or the request failed. The
                        // dialog is cancelled and a retry toast is shown.
                        if (progressDialog != null  && progressDialog.isShowing()){
                            progressDialog.cancel();
                        }
                        Toast.makeText(ShareActivity.this, "Something Wrong Please try Again", Toast.LENGTH_LONG).show();
                    }
                }

            }
            // executeOnExecutor with THREAD_POOL_EXECUTOR runs the request in parallel with other
            // AsyncTasks instead of queueing it on the default serial executor.
            loginUser login = new loginUser();
            login.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "getAllMovieData");
        }catch (NullPointerException e){e.printStackTrace();}
    }

    /**
     * Second lookup, reached only from getAllDataFromDatabase when movieList had no match. It
     * repeats the same request and matching rules against webSeriesNew.php and its webSeriesList
     * array. Unlike the first lookup, a miss here ends the chain with an expired-link toast
     * instead of another request.
     */
    private void WebSeriesListFromOwnDatabase(final String shareUrl) {
        final SharedPreferences sharedPreferences = getSharedPreferences("PhoneDialerAllValues", Context.MODE_PRIVATE);
        final String path = sharedPreferences.getString("urlPath", "false");
        try {
            // Same shape as the movie task: a local class capturing path and shareUrl, run once
            // per call.
            class loginUser extends AsyncTask<String, Void, String> {
                @Override
                protected void onPreExecute() {
                }

                @Override
                protected String doInBackground(String... params) {
                    // The caller passes the same "getAllMovieData" string, so this guard fails
                    // only when the base path is unset.
                    String method = params[0];
                    String phpFileName = "";
                    if (path == null || !method.equals("getAllMovieData") || path.equalsIgnoreCase("false")) {
                        return null;
                    }else {

                        // Same concatenation rule as the movie endpoint: the stored base path must
                        // end with a separator.
                        phpFileName=path+"PhpFile/webSeriesNew.php";
                        String data;
                        try {
                            URL url = new URL(phpFileName);
                            // url.openConnection() but not yet connect
                            HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
                            httpURLConnection.setRequestMethod("POST");

                            // httpURLConnection.setDoInput()--> it dictates whether the http connection wants
                            // to read/input or get data from the server
                            httpURLConnection.setDoOutput(true);
                            httpURLConnection.setDoInput(true);

                            // Same 5000 ms connect and read limits. A timeout becomes a null
                            // result and the retry toast.
                            httpURLConnection.setReadTimeout(5000);
                            httpURLConnection.setConnectTimeout(5000);

                            // OutputStream -> data to be send to the server
                            OutputStream outputStream = httpURLConnection.getOutputStream();
                            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream,StandardCharsets.UTF_8));
                            // Same fixed referNo=false body; matching again happens on the device.
                            data = URLEncoder.encode("referNo", "UTF-8")+"="+URLEncoder.encode("false", "UTF-8");
                            bufferedWriter.write(data);
                            bufferedWriter.flush();
                            bufferedWriter.close();
                            outputStream.close();


                            // if you want the data from the server which the server have selected/queried
                            // then
                            InputStream inputStream = httpURLConnection.getInputStream();

                            // reading data from the inputStream are also should be done using bufferedReader
                            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream,StandardCharsets.ISO_8859_1));
                            // Same line joining and ISO-8859-1 decoding as the movie request.
                            String line;
                            StringBuilder stringBuilder = new StringBuilder();
                            while ((line = bufferedReader.readLine()) != null) {
                                stringBuilder.append(line);
                            }
                            bufferedReader.close();
                            inputStream.close();

                            httpURLConnection.disconnect();

                            return stringBuilder.toString();

                        } catch (IOException | NullPointerException | IllegalArgumentException e) {
                            // Any network or URL error becomes null, handled as failure in
                            // onPostExecute.
                            e.printStackTrace();
                            return null;

                        }
                    }
                }

                /**
                 * Expects a webSeriesList array instead of movieList. Each entry must carry the
                 * same 21 keys as a movie entry.
                 */
                @Override
                protected void onPostExecute(String data) {
                    if (data != null){
                        try {
                            JSONObject jsonObject=new JSONObject(data);
                            JSONArray jsonArray=jsonObject.getJSONArray("webSeriesList");
                            boolean isActivity=false;
                            try {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject object = jsonArray.getJSONObject(i);
                                    // Same key choice as the movie scan: htmlFile for a
                                    // link-opened screen, videoUrl for a url passed in the intent.
                                    if (ShareActivity.this.url.equalsIgnoreCase("")) {
                                        try {
                                            if (shareUrl.equalsIgnoreCase(object.getString("htmlFile"))) {
                                                isActivity = true;
                                                try {
                                                    String getActivity= object.getString("activity");
                                                    String videoUrl= object.getString("videoUrl");
                                                    String videoUrlSecond= object.getString("videoUrlSecond");
                                                    String downloadUrlOne=object.getString("downloadUrlOne");
                                                    String downloadUrlSecond= object.getString("downloadUrlSecond");
                                                    String directOne= object.getString("directOne");
                                                    String directSecond= object.getString("directSecond");
                                                    String movieName= object.getString("movieName");
                                                    String imbd= object.getString("imbd");
                                                    String imageHorizontalUrl= object.getString("ImageUrlHorizontal");
                                                    String imageVerticallUrl= object.getString("ImageUrlVertical");
                                                    String driveImageHorizontalUrl= object.getString("driveImageUrlHorizontal");
                                                    String driveImageVerticalUrl= object.getString("driveImageUrlVertical");
                                                    String rating= object.getString("rating");
                                                    String htmlFile= object.getString("htmlFile");
                                                    String industry= object.getString("Industry");
                                                    String latestCatergory= object.getString("latestCatergory");
                                                    String key=object.getString("keyName");
                                                    // As in the movie scan, this local path shadows the
                                                    // base path and carries pathName.
                                                    String path=object.getString("pathName");
                                                    String episodeNumber= object.getString("latest");
                                                    String catergory= object.getString("catergory");

                                                    // A movieName of "FALSE" in any case is passed on as
                                                    // "".
                                                    if (movieName.equalsIgnoreCase("FALSE")){
                                                        movieName="";
                                                    }
                                                    startActivity(getActivity,movieName,imbd,videoUrl,videoUrlSecond,downloadUrlOne,downloadUrlSecond,directOne,directSecond,key,path,episodeNumber,catergory,imageHorizontalUrl,imageVerticallUrl,rating,htmlFile,industry,driveImageHorizontalUrl,driveImageVerticalUrl,latestCatergory);
                                                }catch (NullPointerException e){e.printStackTrace(); continue;}
                                                // Only the first matching series entry is used.
                                                break;
                                            }

                                        } catch (NullPointerException e) {
                                            // A NullPointerException counts as claimed and stops
                                            // the scan, so the expired-link toast below is not
                                            // shown.
                                            e.printStackTrace();
                                            isActivity = true;
                                            break;
                                        }
                                    } else {
                                        try{
                                            // videoUrl matching for the case where url came from
                                            // the intent extra.
                                            if (shareUrl.equalsIgnoreCase(object.getString("videoUrl"))) {
                                                isActivity = true;
                                                try {
                                                    String getActivity = object.getString("activity");
                                                    String videoUrl = object.getString("videoUrl");
                                                    String videoUrlSecond = object.getString("videoUrlSecond");
                                                    String downloadUrlOne = object.getString("downloadUrlOne");
                                                    String downloadUrlSecond = object.getString("downloadUrlSecond");
                                                    String directOne = object.getString("directOne");
                                                    String directSecond = object.getString("directSecond");
                                                    String movieName = object.getString("movieName");
                                                    String imbd = object.getString("imbd");
                                                    String imageHorizontalUrl = object.getString("ImageUrlHorizontal");
                                                    String imageVerticallUrl = object.getString("ImageUrlVertical");
                                                    String driveImageHorizontalUrl = object.getString("driveImageUrlHorizontal");
                                                    String driveImageVerticalUrl = object.getString("driveImageUrlVertical");
                                                    String rating = object.getString("rating");
                                                    String htmlFile = object.getString("htmlFile");
                                                    String industry = object.getString("Industry");
                                                    String latestCatergory = object.getString("latestCatergory");
                                                    String key = object.getString("keyName");
                                                    String path = object.getString("pathName");
                                                    String episodeNumber = object.getString("latest");
                                                    String catergory = object.getString("catergory");
                                                    if (movieName.equalsIgnoreCase("FALSE")){
                                                        movieName="";
                                                    }
                                                    startActivity(getActivity,movieName,imbd,videoUrl,videoUrlSecond,downloadUrlOne,downloadUrlSecond,directOne,directSecond,key,path,episodeNumber,catergory,imageHorizontalUrl,imageVerticallUrl,rating,htmlFile,industry,driveImageHorizontalUrl,driveImageVerticalUrl,latestCatergory);
                                                }catch (NullPointerException e){e.printStackTrace(); continue;}
                                                // Stops at the first videoUrl match.
                                                break;
                                            }
                                        } catch (NullPointerException e) {
                                            // Same claimed-and-stop handling as the htmlFile
                                            // branch.
                                            e.printStackTrace();
                                            isActivity = true;
                                            break;
                                        }
                                    }


                                }

                                // No entry in either list matched. The dialog is cancelled and an
                                // expired-link toast is shown, and the activity stays open on the
                                // splash layout.
                                if (!isActivity){
                                    if (progressDialog != null  && progressDialog.isShowing()){
                                        progressDialog.cancel();
                                    }

                                    Toast.makeText(ShareActivity.this,"This link is expire please watch other videos", Toast.LENGTH_LONG).show();

                                }
                            }catch (JSONException | NullPointerException e){e.printStackTrace();}

                        }catch (JSONException|NullPointerException e){e.printStackTrace();}

                    } else {
                        // Failure of the second request gets the same retry toast as the first.
                        if (progressDialog != null  && progressDialog.isShowing()){
                            progressDialog.cancel();
                        }
                        Toast.makeText(ShareActivity.this, "Something Wrong Please try Again", Toast.LENGTH_LONG).show();
                    }
                }

            }
            // Also runs on the thread pool, started from the first task's onPostExecute on the
            // main thread.
            loginUser login = new loginUser();
            login.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "getAllMovieData");
        }catch (NullPointerException e){e.printStackTrace();}
    }

    /**
     * Overloaded by name only: its 21 String parameters keep it apart from
     * Activity.startActivity(Intent), which it calls itself. The argument order must match the
     * call sites above exactly, because every argument is a String and a swap would compile
     * silently.
     */
    private void startActivity(String getActivity, String movieName, String imbd, String videoUrl, String videoUrlSecond, String downloadUrlOne, String downloadUrlSecond, String directOne, String directSecond,
                               String key,String path,String episodeNumber,String catergory,String imageHorizontalUrl,String imageVerticallUrl,String rating,String htmlFile,String industry,
                               String driveImageHorizontalUrl,String driveImageVerticalUrl,String latestCatergory){

        // Cancelled before branching, so the dialog is gone even when no screen is launched.
        if (progressDialog != null  && progressDialog.isShowing()){
            progressDialog.cancel();
        }
        // Same url rule as the lookups. An empty url means the screen was opened from a link, so
        // it goes straight to a player; otherwise a detail screen is opened.
        if (url.equalsIgnoreCase("")){

            // A null activity code launches nothing. The dialog is already cancelled, so only the
            // splash layout remains.
            if(getActivity!=null) {
                try {
                    // Code "1" picks VideoPlayer and "2" picks Youtube. Any other value, including
                    // "" or "3", falls to DrivePlayer.
                    switch (getActivity) {
                        // VideoPlayer receives a narrower set of extras: of the link fields, only
                        // the first video url and directLinkSecond. It also gets catergoryFlag 0,
                        // which the other players do not receive.
                        case "1": {
                            Intent intent = new Intent(this, VideoPlayer.class);
                            intent.putExtra("url", videoUrl);
                            intent.putExtra("movieName", movieName);
                            intent.putExtra("imbd", imbd);
                            // flag is put as the int 1 here, while WebDetailActivity below
                            // receives it as the String "1". Receivers must read it with the
                            // matching type.
                            intent.putExtra("flag", 1);
                            intent.putExtra("catergoryFlag", 0);
                            intent.putExtra("key", key);
                            intent.putExtra("path", path);
                            intent.putExtra("episode", episodeNumber);
                            intent.putExtra("imageHorizontalPoster", imageHorizontalUrl);
                            intent.putExtra("imageVericalPoster", imageVerticallUrl);
                            intent.putExtra("driveImageHorizontalPoster", driveImageHorizontalUrl);
                            intent.putExtra("driveImageVerticalPoster", driveImageVerticalUrl);
                            intent.putExtra("Catergory", catergory);
                            intent.putExtra("activity", getActivity);
                            intent.putExtra("rating", rating);
                            intent.putExtra("Industry", industry);
                            intent.putExtra("latestCatergory", latestCatergory);
                            // episode and latest both carry the entry's "latest" value.
                            intent.putExtra("latest", episodeNumber);
                            intent.putExtra("directLinkSecond", directSecond);
                            intent.putExtra("htmlFile", htmlFile);
                            // setFlags replaces any flags on the new intent with
                            // FLAG_ACTIVITY_CLEAR_TOP alone. With finish() right after, this
                            // screen does not remain behind the player.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();

                            break;
                        }
                        // Youtube receives both video urls, both download urls and both direct
                        // links, but no catergoryFlag.
                        case "2": {
                            Intent intent = new Intent(this, Youtube.class);
                            intent.putExtra("url", videoUrl);
                            intent.putExtra("urlSecond", videoUrlSecond);
                            intent.putExtra("downloadUrlFirst", downloadUrlOne);
                            intent.putExtra("downloadUrlSecond", downloadUrlSecond);
                            intent.putExtra("directLinkFirst", directOne);
                            intent.putExtra("directLinkSecond", directSecond);
                            intent.putExtra("movieName", movieName);
                            intent.putExtra("imbd", imbd);
                            intent.putExtra("flag", 1);
                            intent.putExtra("key", key);
                            intent.putExtra("path", path);
                            intent.putExtra("episode", episodeNumber);
                            intent.putExtra("imageHorizontalPoster", imageHorizontalUrl);
                            intent.putExtra("imageVericalPoster", imageVerticallUrl);
                            intent.putExtra("driveImageHorizontalPoster", driveImageHorizontalUrl);
                            intent.putExtra("driveImageVerticalPoster", driveImageVerticalUrl);
                            intent.putExtra("Catergory", catergory);
                            intent.putExtra("activity", getActivity);
                            intent.putExtra("rating", rating);
                            intent.putExtra("Industry", industry);
                            intent.putExtra("latestCatergory", latestCatergory);
                            intent.putExtra("latest", episodeNumber);
                            intent.putExtra("htmlFile", htmlFile);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();

                            break;
                        }
                        // DrivePlayer gets the same extras as Youtube. The default branch is the
                        // last in the switch, so it needs no break.
                        default: {
                            Intent intent = new Intent(this, DrivePlayer.class);
                            intent.putExtra("url", videoUrl);
                            intent.putExtra("urlSecond", videoUrlSecond);
                            intent.putExtra("downloadUrlFirst", downloadUrlOne);
                            intent.putExtra("downloadUrlSecond", downloadUrlSecond);
                            intent.putExtra("directLinkFirst", directOne);
                            intent.putExtra("directLinkSecond", directSecond);
                            intent.putExtra("flag", 1);
                            intent.putExtra("movieName", movieName);
                            intent.putExtra("imbd", imbd);
                            intent.putExtra("key", key);
                            intent.putExtra("path", path);
                            intent.putExtra("episode", episodeNumber);
                            intent.putExtra("imageHorizontalPoster", imageHorizontalUrl);
                            intent.putExtra("imageVericalPoster", imageVerticallUrl);
                            intent.putExtra("driveImageHorizontalPoster", driveImageHorizontalUrl);
                            intent.putExtra("driveImageVerticalPoster", driveImageVerticalUrl);
                            intent.putExtra("Catergory", catergory);
                            intent.putExtra("activity", getActivity);
                            intent.putExtra("rating", rating);
                            intent.putExtra("Industry", industry);
                            intent.putExtra("latestCatergory", latestCatergory);
                            intent.putExtra("latest", episodeNumber);
                            intent.putExtra("htmlFile", htmlFile);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();
                        }
                    }

                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        }else{
            // A NullPointerException anywhere in this branch is logged, and nothing is launched.
            try {


            // industry chooses between the two detail screens. The comparison ignores case, so
            // "WebSeries" also selects WebDetailActivity. A null industry throws
            // NullPointerException, caught below.
            if (industry.equalsIgnoreCase("webSeries")) {
                Intent intent = new Intent(this, WebDetailActivity.class);
                // The keys differ from the player intents. url carries the horizontal image rather
                // than the video, which goes under videoUrl; season carries pathName, and fullName
                // carries the movie name.
                intent.putExtra("url", imageHorizontalUrl);
                intent.putExtra("DriveUrl", driveImageHorizontalUrl);
                intent.putExtra("verticalImage", imageVerticallUrl);
                intent.putExtra("driveVerticalImage", driveImageVerticalUrl);
                intent.putExtra("key", key);
                intent.putExtra("episodeNo", episodeNumber);
                intent.putExtra("flag", "1");
                intent.putExtra("season", path);
                intent.putExtra("videoUrl", videoUrl);
                intent.putExtra("urlSecond", videoUrlSecond);
                intent.putExtra("downloadUrlFirst", downloadUrlOne);
                intent.putExtra("downloadUrlSecond", downloadUrlSecond);
                intent.putExtra("directLinkFirst", directOne);
                intent.putExtra("directLinkSecond", directSecond);
                intent.putExtra("activity", getActivity);
                intent.putExtra("fullName", movieName);
                intent.putExtra("imbd", imbd);
                // recentBackFlag is set only here; it is the int 3.
                intent.putExtra("recentBackFlag", 3);
                startActivity(intent);
                finish();
            } else {

                // The htmlFile value is sent under shareUrl on this path, and no intent flags are
                // set.
                Intent intent = new Intent(ShareActivity.this, DetailActivity.class);
                intent.putExtra("url", videoUrl);
                intent.putExtra("urlSecond", videoUrlSecond);
                intent.putExtra("downloadUrlFirst", downloadUrlOne);
                intent.putExtra("downloadUrlSecond", downloadUrlSecond);
                intent.putExtra("directLinkFirst", directOne);
                intent.putExtra("directLinkSecond", directSecond);
                intent.putExtra("movieName", movieName);
                intent.putExtra("imbd", imbd);
                intent.putExtra("imageHorizontalPoster", imageHorizontalUrl);
                intent.putExtra("imageVericalPoster", imageVerticallUrl);
                intent.putExtra("driveImageHorizontalPoster", driveImageHorizontalUrl);
                intent.putExtra("driveImageVerticalPoster", driveImageVerticalUrl);
                intent.putExtra("Catergory", catergory);
                intent.putExtra("activity", getActivity);
                intent.putExtra("shareUrl", htmlFile);
                intent.putExtra("rating", rating);
                intent.putExtra("Industry", industry);
                intent.putExtra("latest", episodeNumber);
                intent.putExtra("key", key);
                intent.putExtra("path", path);
                intent.putExtra("latestCatergory", latestCatergory);

                // No finish() follows this launch, so ShareActivity stays on the back stack
                // beneath DetailActivity. Every other launch in this method finishes it.
                startActivity(intent);

            }
        }catch (NullPointerException  e){e.printStackTrace();}

        }

    }




}
