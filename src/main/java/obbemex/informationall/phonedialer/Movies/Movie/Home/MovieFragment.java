/*
 * Builds the movie home screen: a poster carousel that advances on its own at the top, category
 * tiles, optional update and message banners, and a main list. The main list is either a paged
 * three-column grid of latest titles or a list of category rows. Each section first shows a copy
 * cached in SharedPreferences as Gson JSON, then replaces it with data that AsyncTasks fetch by
 * POSTing to PHP endpoints under a stored base path. Static fields hold the carousel position, the
 * scroll handler and the movie lists, so they outlive a single fragment instance. onCreateView
 * picks the list mode from SplashActivity.mixList, onStart loads the carousel, and onStop halts
 * auto-scroll and the slow-connection timer.
 */
package obbemex.informationall.phonedialer.Movies.Movie.Home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.Display;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.wang.avi.AVLoadingIndicatorView;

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
import java.util.List;
import java.util.Objects;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import obbemex.informationall.phonedialer.Adapter.CatergoryAdapter;
import obbemex.informationall.phonedialer.Adapter.ExpandableListAdapter;
import obbemex.informationall.phonedialer.Adapter.ShortListAdapter;
import obbemex.informationall.phonedialer.Lib.DownloadSongService;
import obbemex.informationall.phonedialer.Movies.Extra.FilterActivity;
import obbemex.informationall.phonedialer.Movies.Extra.MoreActivity;
import obbemex.informationall.phonedialer.Movies.Movie.JustAdded.InfinitePagerAdapter;
import obbemex.informationall.phonedialer.Movies.Movie.JustAdded.InfiniteViewPager;
import obbemex.informationall.phonedialer.Movies.Movie.JustAdded.JustAddedMessages;
import obbemex.informationall.phonedialer.PlayerActivity;
import obbemex.informationall.phonedialer.R;
import obbemex.informationall.phonedialer.SplashActivity;

@SuppressWarnings("ALL")
public class MovieFragment extends Fragment {
    private InfiniteViewPager viewPager;
    /**
     * Current carousel page. It is static, so it survives the fragment being recreated and
     * showImageAdapter can return to the same page; onPageSelected, the auto-advance runnable and
     * AutoStopScroll all update it.
     */
    private static int imagePosition=0;
    private PagerAdapter pageAdapter;
    /**
     * The auto-advance handler and runnable are static, so whichever instance last called
     * AutoStartScroll owns the one schedule that AutoStopScroll cancels.
     */
    private static Handler handler;
    private static Runnable runnable;
    /**
     * A 20-second slow-connection alarm. It starts when a list build begins and is cancelled once
     * the list is filled; if it runs out, a toast warns the user and the progress bar is hidden.
     */
    CountDownTimer countDownTimer;
    /**
     * layoutTimerCounter is the 5-second fallback that reveals the PlayerActivity controls;
     * loadDataTimer caps how long the pull-to-refresh spinner can spin.
     */
    private CountDownTimer layoutTimerCounter,loadDataTimer;
    private RelativeLayout betweenLayout,moreListLayout,scrollInstructionLayout,downLayout;
    private RelativeLayout scrollUpImage;
    /**
     * When false, the next collapsed-offset event does not show the scroll-up button; a tap sets
     * it false and the offset listener sets it back to true.
     */
    private boolean scrollImageView=true;
    private AVLoadingIndicatorView movieProgressBar;
    private SwipeRefreshLayout refreshPage;
    /**
     * In category mode this turns true once moreData() has added the genre rows, so later
     * collapses of the app bar do not repeat that work; grid mode sets it true up front.
     */
    private static boolean loadmore =false;
    /**
     * Category titles handed to CatergoryAdapter: 4 header entries after AddRecylcerView, 19
     * entries after moreData().
     */
    static String[] staticCatergoryList;
    RecyclerView recentList;
    /**
     * Set true when a list build starts and false once data is shown; shared by every instance
     * because it is static.
     */
    static boolean startFlag = true;
    RecyclerView.Adapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Index where the next page of the grid begins. Pages hold 51 items, so paging forward moves
     * it to 102, 153 and so on.
     */
    private int lastVisiableItemCount = 51;
    /**
     * Source list. In grid mode it holds the full latest list that moreData slices into pages; in
     * category mode it holds header entries.
     */
    private static List<JustAddedMessages> movieMessageList;
    /**
     * Guard so that one page request runs each time the list nears its end; the scroll listener
     * sets it and moreData clears it.
     */
    private static boolean loadmorelatest = false;
    /**
     * The growing slice of movieMessageList that the grid's ShortListAdapter actually shows.
     */
    static List<JustAddedMessages> tempMessagesList;
    /**
     * Latest titles that CatergoryAdapter receives along with the category names.
     */
    static List<JustAddedMessages> latestList;

    /**
     * Inflates the screen, initialises the ads SDK, sizes the poster strip and wires the carousel,
     * then chooses the list mode and sets up the banners and tiles. The slow-connection timer is
     * created before the mode check because that check starts it. If inflation throws, the method
     * returns null.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View x=null;
        try {
            x = inflater.inflate(R.layout.fragment_movie, container, false);

            try {
                // requireNonNull turns a missing activity into a NullPointerException, which the
                // catch absorbs, so the screen still builds without the ads SDK being initialised.
                AudienceNetworkAds.initialize(Objects.requireNonNull(getActivity()));
            }catch (NullPointerException e){
                e.printStackTrace();
            }catch (IllegalArgumentException e){
                e.printStackTrace();
            }

            betweenLayout=x.findViewById(R.id.betweenLayout);
            betweenLayout.setVisibility(View.GONE);
            moreListLayout=x.findViewById(R.id.moreListLayout);
            recentList=x.findViewById(R.id.recentList);
            viewPager= x.findViewById(R.id.viewPager);
            movieProgressBar=x.findViewById(R.id.loadingBar);
            downLayout=x.findViewById(R.id.downLayout);
            scrollUpImage=x.findViewById(R.id.scrollUpImage);
            ImageView handImage=x.findViewById(R.id.handImage);
            // Translates only on the Y axis, in absolute pixels from 0 to 200, and restarts from
            // the top every second forever, so the hand image keeps sliding down as a scroll hint.
            TranslateAnimation animation = new TranslateAnimation(0,0,0,0,
                    0,0, 0, 200);
            animation.setDuration(1000);
            animation.setRepeatCount(-1);
            animation.setRepeatMode(Animation.RESTART);
            animation.setInterpolator(new LinearInterpolator());
            handImage.startAnimation(animation);

            try{
                LinearLayout topPosterLayout=x.findViewById(R.id.topPosterLayout);
                Display display = Objects.requireNonNull(getActivity()).getWindowManager().getDefaultDisplay();
                int width = display.getWidth();
                int height = display.getHeight();
                // Sets the poster strip to 200/640 of the screen height in dp. Example: a screen
                // 1920 px tall at density 3 is 640 dp, which gives 200 dp; dpToPx turns that back
                // into 600 px.
                int height1 = (int) (pxToDp(height) / 640.0f * 200.0f);
                int showViewHeight=dpToPx(height1);
                topPosterLayout.setLayoutParams(new LinearLayout.LayoutParams(width,showViewHeight));

            }catch (NullPointerException e){
                e.printStackTrace();
            }

            // With clipping off, the 40 px side padding lets the neighbouring posters peek in at
            // each edge, separated by a 20 px margin.
            viewPager.setClipToPadding(false);
            viewPager.setPageMargin(20);
            viewPager.setPadding(40, 0, 40, 0);

            double autoScrollFactor = 3.0;

            viewPager.setScrollDurationFactor(autoScrollFactor);
            movieProgressBar.setVisibility(View.GONE);
            scrollUpImage.setVisibility(View.GONE);

            // Ticks are ignored; only the 20-second finish matters.
            countDownTimer=new CountDownTimer(20000,1000) {
                @Override
                public void onTick(long l) {

                }

                @Override
                public void onFinish() {
                    try{

                        // If the fragment has detached, requireNonNull throws and the toast is
                        // skipped, but the progress bar is still hidden below.
                        Toast.makeText(Objects.requireNonNull(getActivity()), "Your internet connection is very slow please check it and try again", Toast.LENGTH_LONG).show();

                    }catch (NullPointerException e){
                        e.printStackTrace();
                    }
                    movieProgressBar.setVisibility(View.GONE);

                }
            };


            try{
                // All three calls read SplashActivity.mixList. They share one catch, so a
                // NullPointerException that escapes the first call skips the two banners after it.
                mysqlWhichListLoadOnlyLatestOrOther(x);
                mysqlCheckNewAppAvailableorNot(x);
                mysqlMessageListDataShowOnTop(x);
            }catch (NullPointerException e){
                e.printStackTrace();
            }

            catergoryLayoutButtonChange(x);


            // Placeholder: an empty carousel adapter stays in place until onStart supplies cached
            // or fetched posters through showImageAdapter.
            List<JustAddedMessages> list=new ArrayList<JustAddedMessages>();
            InfinitePagerAdapter emptyPagerAdapter =new InfinitePagerAdapter(new ViewPagerAdapter(getActivity(),list,0));
            viewPager.setAdapter(emptyPagerAdapter);

        }catch (InflateException e){
            e.printStackTrace();
        }
        return x;
    }

    /**
     * On Android 10 (API 29) and later, requests fine, coarse and background location plus phone
     * state under request code 100; on older versions it requests nothing.
     */
    private void permissionMonedata() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            String[] permissions = {
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                    Manifest.permission.READ_PHONE_STATE
            };
            ActivityCompat.requestPermissions(Objects.requireNonNull(getActivity()), permissions, 100);

        }
    }
    /**
     * Arms a 5-second fallback that reveals the PlayerActivity controls even if no list data
     * arrives. It then shows the cached carousel posters before fetching fresh ones, and it does
     * this on every start, so returning to the screen refreshes the carousel.
     */
    @Override
    public void onStart() {
        super.onStart();


        layoutTimerCounter=new CountDownTimer(5000,1000 ) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                goneLayoutWhenDataLoad();
            }
        };

        layoutTimerCounter.start();


        loadOfflineDataTopPoster();
        getBannerUrlFromOwnDatabase();

    }

    @Override
    public void onStop() {
        super.onStop();
        try{
            // Stops auto-advance so the static handler no longer posts while the screen is hidden,
            // and cancels the slow-connection timer so its toast cannot fire after the user has
            // left.
            AutoStopScroll();
            if(countDownTimer!=null)
                countDownTimer.cancel();
        }catch (NullPointerException e){
            e.printStackTrace();
        }

    }



    /**
     * Uses the system display density and truncates toward zero; for example, 100 dp at density
     * 2.75 gives 275 px.
     */
    private int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Inverse of dpToPx, also truncated: 1000 px at density 2.75 is 363.6, which gives 363 dp.
     */
    private int pxToDp(int px) {
        return (int) (px / Resources.getSystem().getDisplayMetrics().density);
    }




    /**
     * Each of the six category tiles opens FilterActivity with its key in the "name" extra. The
     * Hollywood-in-Hindi tile sends "hollywood" and the English one sends "hollywoodEnglish", so
     * FilterActivity must match these exact strings.
     */
    private void catergoryLayoutButtonChange(View x) {
        RelativeLayout bollywoodLayout=x.findViewById(R.id.bollywood);
        RelativeLayout hollywoodHinidLayout=x.findViewById(R.id.hollywoodHindi);
        RelativeLayout hollywoodEnglishLayout=x.findViewById(R.id.hollywoodEnglish);
        RelativeLayout southLayout=x.findViewById(R.id.south);
        RelativeLayout punjabiLayout=x.findViewById(R.id.punjabi);
        RelativeLayout adultLayout=x.findViewById(R.id.adult);

        bollywoodLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               Intent intent=new Intent(getActivity(), FilterActivity.class);
               intent.putExtra("name","bollywood");
               startActivity(intent);

            }
        });

        hollywoodHinidLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(getActivity(), FilterActivity.class);
                intent.putExtra("name","hollywood");
                startActivity(intent);

            }
        });

        hollywoodEnglishLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(getActivity(), FilterActivity.class);
                intent.putExtra("name","hollywoodEnglish");
                startActivity(intent);

            }
        });

        southLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(getActivity(), FilterActivity.class);
                intent.putExtra("name","south");
                startActivity(intent);

            }
        });

        punjabiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(getActivity(), FilterActivity.class);
                intent.putExtra("name","punjabi");
                startActivity(intent);

            }
        });

        adultLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent=new Intent(getActivity(), FilterActivity.class);
                intent.putExtra("name","adult");
                startActivity(intent);

            }
        });
    }

    /**
     * Chooses the main list mode from SplashActivity.mixList. If its only-latest value equals
     * "true" in any case, the paged grid is built; otherwise the category list is built. Without
     * mixList, the stored base path goes to the loginUser task, tagged getAppMixData, instead.
     * Grid mode calls this again on every pull-to-refresh.
     */
    private void mysqlWhichListLoadOnlyLatestOrOther(View x) {
        // Set true just before the test, so each call starts the 20-second timer and rebuilds from
        // the cache; the list builders clear it again once data is shown.
        startFlag = true;

        if (SplashActivity.mixList != null) {

            try {

                if (SplashActivity.mixList.getOnlyLatestListValue().equalsIgnoreCase("true")) {

                    if (startFlag) {
                        countDownTimer.start();
                        onlyLatestCatergoryOfflineShow(x);
                    } else {
                        tempMessagesList = new ArrayList<>();

                        try {


                            recentList.setAdapter((adapter = new ShortListAdapter(Objects.requireNonNull(getActivity()), tempMessagesList, 1)));
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }


                        moreData(0, 51, 1);
                    }

                } else {


                    if (startFlag) {
                        countDownTimer.start();
                        alllistOfflineDataShow(x);
                    } else {
                        recentList.setAdapter(new CatergoryAdapter(Objects.requireNonNull(getActivity()), staticCatergoryList, latestList, 0, true));
                    }

                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

        } else {

            // The stored value is read from key mysqlPathForAllPath, and the literal "false" comes
            // back when nothing was stored.
            SharedPreferences sharedPreferences = Objects.requireNonNull(getActivity()).getSharedPreferences("PhoneDialerAllValues", Context.MODE_PRIVATE);
            String refer_Path = sharedPreferences.getString("mysqlPathForAllPath", "false");

            String[] params = new String[1];
            params[0] = refer_Path;

            try {

                // The thread pool executor lets this task run at the same time as the other
                // AsyncTasks rather than queueing behind them on the serial executor.
                new loginUser(this, params, x, "getAppMixData").executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "getAppMixData");

            } catch (NullPointerException | IllegalArgumentException e) {
                e.printStackTrace();

            }

        }

    }



    /**
     * Shows the carousel straight from the "MovieHomePoster" cache that
     * getBannerUrlFromOwnDatabase writes. Malformed JSON is caught and leaves the list empty, a
     * null result from Gson becomes an empty list, and an empty list leaves the placeholder
     * adapter in place.
     */
    private void loadOfflineDataTopPoster() {

        List<JustAddedMessages> mixList = new ArrayList<>();
        try {

            SharedPreferences sharedPreferences = Objects.requireNonNull(getActivity()).getSharedPreferences("PhoneDialerAllValues", Context.MODE_PRIVATE);
            Gson gson = new Gson();
            String json = sharedPreferences.getString("MovieHomePoster", null);
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // JustAddedMessages objects instead of generic maps.
            Type type = new TypeToken<List<JustAddedMessages>>() {
            }.getType();
            if (json != null) {
                try{
                    mixList = gson.fromJson(json, type);
                }catch (NullPointerException | IllegalArgumentException | JsonSyntaxException | NoSuchMethodError e){
                    e.printStackTrace();
                }
            }
        } catch (NullPointerException | IncompatibleClassChangeError e) {
            e.printStackTrace();
        }
        if (mixList == null) {
            mixList = new ArrayList<>();
        }
        if (mixList.size() > 0) {
            showImageAdapter(mixList.size(), mixList);
        }

    }

    /**
     * Fetches carousel items from movieTopBanner.php under the "urlPath" base, caches them as
     * "MovieHomePoster" and shows them. doInBackground does the network work; onPostExecute
     * parses, caches and updates views on the main thread. A skipped or failed request yields null
     * and leaves the cached carousel untouched.
     */
    private void getBannerUrlFromOwnDatabase() {

        SharedPreferences sharedPreferences=Objects.requireNonNull(getActivity()).getSharedPreferences("PhoneDialerAllValues", Context.MODE_PRIVATE);
        // Declared final so the local task class can read it; the literal "false" means no base
        // path was stored, and then no request is made.
        final String  path=sharedPreferences.getString("urlPath","false");


        try{

            class loginUser extends AsyncTask<String,Void,String> {


                @Override
                protected void onPreExecute() {

                }

                @Override
                protected String doInBackground(String... params) {
                    // Only the getAllMovieData tag triggers a request; any other tag, or a null or
                    // "false" path, returns null.
                    String name= params[0];
                    BufferedReader bufferedreader;
                    String json;
                    if(path!=null) {
                        if (name.equals("getAllMovieData")) {
                            if (!path.equalsIgnoreCase("false")) {
                                // The file path is appended with no separator added, so the stored
                                // base must already end with one.
                                String url = path + "PhpFile/movieTopBanner.php";
                                try {

                                    URL url1 = new URL(url);
                                    HttpURLConnection httpURLConnection = (HttpURLConnection) url1.openConnection();
                                    // A POST with 5-second connect and read timeouts; a slow
                                    // server ends in an IOException and a null result.
                                    httpURLConnection.setRequestMethod("POST");
                                    httpURLConnection.setDoOutput(true);
                                    httpURLConnection.setDoInput(true);
                                    httpURLConnection.setReadTimeout(5000);
                                    httpURLConnection.setConnectTimeout(5000);
                                    OutputStream outputStream = httpURLConnection.getOutputStream();
                                    BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8));
                                    // Form-encoded body with one field, referNo=false.
                                    String data = URLEncoder.encode("referNo", "UTF-8") + "=" + URLEncoder.encode("false", "UTF-8");
                                    bufferedWriter.write(data);
                                    bufferedWriter.flush();
                                    bufferedWriter.close();
                                    outputStream.close();
                                    InputStream inputStream = httpURLConnection.getInputStream();
                                    // The response is decoded as ISO-8859-1 and its lines are
                                    // joined with nothing between them; the dropped line breaks do
                                    // not affect JSON parsing.
                                    bufferedreader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.ISO_8859_1));
                                    StringBuilder stringBuilder = new StringBuilder();
                                    while ((json = bufferedreader.readLine()) != null) {
                                        stringBuilder.append(json);
                                    }
                                    bufferedreader.close();
                                    inputStream.close();
                                    httpURLConnection.disconnect();
                                    return stringBuilder.toString();

                                } catch (IOException | NullPointerException | IllegalArgumentException e) {
                                    e.printStackTrace();
                                }
                            } else {
                             return null;
                            }
                        }
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(String result) {

                    // A null result means the request was skipped or failed, so the cached
                    // carousel stays as it is.
                    if(result!=null) {

                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // The reply must carry the array under movieTopBannerList; if it is
                            // missing, the outer catch takes the JSONException and nothing
                            // changes.
                            JSONArray jsonArray = jsonObject.getJSONArray("movieTopBannerList");

                            try{

                                List<JustAddedMessages> userlist=new ArrayList<>();

                                // j counts items actually added, starting at 1, and a marker entry
                                // built with JustAddedMessages(true) goes in before every fifth
                                // one. Trace: items 1 to 4 go in with j at 1 to 4; for the fifth,
                                // j is 5, so the marker is added first and j becomes 6 after the
                                // item; the next marker comes before the tenth item.
                                int j=1;
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jObject = jsonArray.getJSONObject(i);


                                    if(j%5==0){
                                        userlist.add(new JustAddedMessages(true));
                                    }

                                    // getString throws JSONException when a field is missing,
                                    // which this NullPointerException catch does not handle. One
                                    // incomplete entry therefore ends the loop, and the outer
                                    // catch drops the whole batch, with no cache write and no
                                    // display.
                                    try{


                                        userlist.add(new JustAddedMessages(

                                                jObject.getString("activity"),
                                                jObject.getString("ImageUrlHorizontal"),
                                                jObject.getString("ImageUrlVertical"),
                                                jObject.getString("videoUrl"),
                                                jObject.getString("videoUrlSecond"),
                                                jObject.getString("downloadUrlOne"),
                                                jObject.getString("downloadUrlSecond"),
                                                jObject.getString("directOne"),
                                                jObject.getString("directSecond"),
                                                jObject.getString("movieName"),
                                                jObject.getString("imbd"),
                                                jObject.getString("catergory"),
                                                jObject.getString("rating"),
                                                jObject.getString("htmlFile"),
                                                jObject.getString("Industry"),
                                                jObject.getString("latest"),
                                                jObject.getString("latestCatergory"),
                                                jObject.getString("keyName"),
                                                jObject.getString("pathName"),
                                             jObject.getString("driveImageUrlHorizontal"),
                                                jObject.getString("driveImageUrlVertical")
                                        ));

                                        // j only advances after an add succeeds, so a skipped
                                        // entry does not shift where the markers land.
                                        j++;
                                    }catch (NullPointerException e){
                                        e.printStackTrace();
                                    }
                                }

                                try{
                                    // The cache is written before the carousel is rebuilt, so the
                                    // next onStart shows this batch at once. If the fragment has
                                    // detached, requireNonNull throws and both steps are skipped.
                                    SharedPreferences sharedPreferences=Objects.requireNonNull(getActivity()).getSharedPreferences("PhoneDialerAllValues", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor=sharedPreferences.edit();
                                    Gson gson = new Gson();
                                    String json = gson.toJson(userlist);
                                    editor.putString("MovieHomePoster", json);
                                    editor.apply();
                                    showImageAdapter(userlist.size(),userlist);

                                }catch (OutOfMemoryError | JsonSyntaxException | ClassCastException| NullPointerException | NoSuchMethodError e){
                                    e.printStackTrace();
                                }

                            }catch (JSONException | NullPointerException e){
                                e.printStackTrace();
                            }

                        }catch (JSONException | NullPointerException e){
                            e.printStackTrace();
                        }
                    }


                }
            }

            try{
                new loginUser().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,"getAllMovieData");
            }catch (NullPointerException e){
                e.printStackTrace();
            }

        }catch (NullPointerException e){
            e.printStackTrace();
        }




    }

    /**
     * Wraps the poster list in a new InfinitePagerAdapter, returns to the saved imagePosition,
     * listens for page changes and starts auto-advance.
     */
    private void showImageAdapter(int iteamShow, List<JustAddedMessages> mList) {

        try{
            pageAdapter =new InfinitePagerAdapter(new ViewPagerAdapter(getActivity(),mList,0));
            viewPager.setAdapter(pageAdapter);
        }catch (NullPointerException e){
            e.printStackTrace();
        }

        try {
            // imagePosition is static, so a recreated fragment resumes on the page that was shown
            // before.
            viewPager.setCurrentItem(imagePosition);
        }catch (NullPointerException | ArrayIndexOutOfBoundsException e){
            e.printStackTrace();
        }



        if (viewPager != null) {
            try {
                viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Keeps the static position in step with manual swipes, so auto-advance
                        // carries on from the page the user chose.
                        imagePosition=position;
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                        // A drag stops auto-advance so it cannot fight the finger; settling
                        // restarts it with a fresh 5-second delay.
                        if (state == ViewPager.SCROLL_STATE_DRAGGING) { // 1 is dragging
                            AutoStopScroll();
                        } else if (state == ViewPager.SCROLL_STATE_SETTLING) { // 2 is settling
                            AutoStartScroll();
                        }

                    }
                });
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

        }
        AutoStartScroll();

    }

    /**
     * Posts a runnable that repeats itself every 5 seconds on a new Handler bound to the calling
     * thread's looper, the main thread here, and each run advances the carousel one page.
     */
    private void AutoStartScroll() {

        // The stop also moves imagePosition back by one, which the first tick undoes: starting on
        // page 3 gives 2, and the first tick sets page 3 again, so the carousel holds the current
        // page for one interval before moving on.
        AutoStopScroll(); // cancel any pending scroll before scheduling a new one

        handler = new Handler();
        runnable = new Runnable() {
            public void run() {
                try {
                    // Wraps to page 0 on the tick after imagePosition has reached the adapter's
                    // count; any other value moves on by one page.
                    if (pageAdapter.getCount() == imagePosition) {
                        imagePosition = 0;
                    } else {
                        imagePosition = imagePosition + 1;
                    }

                    viewPager.setCurrentItem(imagePosition);
                }catch (NullPointerException | ArrayIndexOutOfBoundsException e){
                    e.printStackTrace();
                }
                // Reposting from inside run keeps the cycle going until AutoStopScroll removes it.
                // This line sits outside the try, so a failed page change does not end the cycle.
                handler.postDelayed(this, 5000);
            }
        };
        handler.postDelayed(runnable, 5000);
    }

    /**
     * Moves imagePosition back by one, with a floor of 0, then clears the shared handler. Passing
     * null to removeCallbacksAndMessages removes every pending callback and message on that
     * handler, not only this runnable.
     */
    public void AutoStopScroll() {

        imagePosition=imagePosition-1;
        if(imagePosition<0){
            imagePosition=0;
        }

        try {
            if(handler!=null & runnable!=null) {
                handler.removeCallbacks(runnable);
                handler.removeCallbacksAndMessages(runnable);

                handler.removeCallbacks(null);
                handler.removeCallbacksAndMessages(null);
            }

        }catch (NullPointerException e){
            e.printStackTrace();
        }

    }


    /**
     * Builds the three-column latest grid. It wires paging, pull-to-refresh, the scroll-up button
     * and the More link. It shows the "latestList" cache through moreData if one exists, then
     * fetches fresh posters and latest titles. Cached and fetched titles both pass through
     * movieMessageList into 51-item pages of tempMessagesList.
     */
    final void  onlyLatestCatergoryOfflineShow(View x) {

        // Marks grid mode; the category-mode collapse listener reads this flag.
        loadmore = true;

        final AppBarLayout appBarLayout=x.findViewById(R.id.appBarLayout);
        scrollInstructionLayout=x.findViewById(R.id.ScrollInstruction);
        scrollInstructionLayout.setVisibility(View.GONE);
        refreshPage=x.findViewById(R.id.refreshPage);
        refreshPage.setColorScheme(R.color.holo_light_primary);

        try{
            // Three items per row. The paging listener below reads positions from this same
            // layoutManager, so it must remain the one attached to recentList.
            layoutManager = new GridLayoutManager(Objects.requireNonNull(getActivity()),3);
            recentList.setLayoutManager(layoutManager);
            recentList.setHasFixedSize(true);
            recentList.setNestedScrollingEnabled(true);
            recentList.setItemViewCacheSize(20);
            layoutManager.setSmoothScrollbarEnabled(true);
            recentList.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        }catch (NullPointerException e){
            e.printStackTrace();
        }

        moreListLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               Intent intent=new Intent(getActivity(), MoreActivity.class);
               // MoreActivity receives the list key "latestList" in the "name" extra.
               intent.putExtra("name","latestList");
                startActivity(intent);

            }
        });


        betweenLayout.setVisibility(View.VISIBLE);
        movieProgressBar.setVisibility(View.VISIBLE);

        recentList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                //check for scroll down
                int visibleItemCount = layoutManager.getItemCount();
                // Despite its name, visibleItemCount holds the adapter's total item count. When
                // the last visible position comes within 5 of it, the next page is requested. With
                // 51 items shown and position 46 visible, 51 <= 51 triggers moreData(51, 102, 0).
                int pastVisiblesItems = layoutManager.findLastVisibleItemPosition();
                // The flag blocks repeat requests while scroll events keep arriving; moreData
                // clears it when it starts.
                if (!loadmorelatest) {
                    if ((visibleItemCount) <= (pastVisiblesItems + 5)) {
                        loadmorelatest = true;
                        moreData(lastVisiableItemCount, lastVisiableItemCount + 51, 0);
                    }
                }
            }
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });


        // The spinner shows at once while the cache and network load; moreData, or the refresh
        // timer, turns it off.
        refreshPage.setRefreshing(true);
        refreshPage.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() { @Override public void onRefresh() {
            refreshPage.setRefreshing(true);


            SharedPreferences sharedPreferences=Objects.requireNonNull(getActivity()).getSharedPreferences("PhoneDialerAllValues", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor=sharedPreferences.edit();

            // The first refresh counts as having learned the gesture: the hint is hidden, the list
            // returns to full opacity, and the preference is set so the hint is not shown again.
            if(sharedPreferences.getBoolean("scrollDownInstruction",true)) {
                    downLayout.setAlpha(1.0f);
                    scrollInstructionLayout.setVisibility(View.GONE);
                    editor.putBoolean("scrollDownInstruction", false);
                    editor.apply();
                }


            // Stops the spinner after 10 seconds if no data has arrived; moreData cancels this
            // timer once a page is shown.
            loadDataTimer=new CountDownTimer(10000, 1000) {
                    @Override
                    public void onTick(long m) {

                    }
                    @Override
                    public void onFinish() {
                        refreshPage.setRefreshing(false);
                    }
                };

           loadDataTimer.start();

           try{
               // Rebuilds the grid from scratch through the mode check, which restarts the
               // slow-connection timer and repeats the cache and network loads.
               mysqlWhichListLoadOnlyLatestOrOther(x);
           }catch (NullPointerException e){
               e.printStackTrace();
           }


        } });




        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Collapsed means the offset's magnitude equals the full scroll range; any smaller
                // value counts as expanded.
                if (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0) {
                    //Collapsed
                    if(scrollImageView)
                        scrollUpImage.setVisibility(View.VISIBLE);
                    scrollImageView=true;

                } else {
                    //Expanded
                    scrollUpImage.setVisibility(View.GONE);
                }
            }
        });

        // Turns off the next collapsed-offset display, jumps the list to the top and expands the
        // app bar with animation. scrollToPosition follows the smooth scroll, so the list reaches
        // the top at once.
        scrollUpImage.setOnClickListener(view -> {
            scrollImageView=false;
            scrollUpImage.setVisibility(View.GONE);
            recentList.smoothScrollToPosition(0);
            recentList.scrollToPosition(0);
            appBarLayout.setExpanded(true, true);
        });

        // Both lists start empty, so the adapter attached below shows nothing until moreData
        // copies a page in.
        tempMessagesList = new ArrayList<>();
        movieMessageList=new ArrayList<>();

        try{

            // The adapter is kept in the shared field so moreData can notify it when a page is
            // added.
            recentList.setAdapter((adapter = new ShortListAdapter(Objects.requireNonNull(getActivity()), movieMessageList, 1)));
        }catch (NullPointerException e){
            e.printStackTrace();
        }

        try{
            SharedPreferences sharedPreferences=Objects.requireNonNull(getActivity()).getSharedPreferences("PhoneDialerAllValues", Context.MODE_PRIVATE);
            Gson gson = new Gson();
            String json = sharedPreferences.getString("latestList", null);
            Type type = new TypeToken<List<JustAddedMessages>>() {}.getType();
            if (json != null) {
                try{
                    // Gson may return null here; the check below replaces null with an empty list.
                    movieMessageList = gson.fromJson(json, type);
                }catch (NullPointerException | IllegalArgumentException | JsonSyntaxException e){
                    e.printStackTrace();
                }
            }
        }catch (NullPointerException | NoSuchMethodError e){
            e.printStackTrace();
        }


        if(movieMessageList == null){
            movieMessageList = new ArrayList<>();
        }

        if(movieMessageList.size() > 0) {

            try{
                SharedPreferences sharedPreferences=Objects.requireNonNull(getActivity()).getSharedPreferences("PhoneDialerAllValues", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor=sharedPreferences.edit();
                Gson gson = new Gson();
                String json = gson.toJson(movieMessageList);
                // The cached list is copied to "randomAllList" as well, the same pair of keys that
                // the network path writes.
                editor.putString("randomAllList", json);
                editor.apply();
            }catch (OutOfMemoryError | NullPointerException | NoSuchMethodError e){
                e.printStackTrace();
            }

            // A cache hit counts as loaded, so the slow-connection warning is cancelled.
            startFlag = false;
            if(countDownTimer!=null) {
                countDownTimer.cancel();
            }

            // The first page holds at most 51 items; a cache of 30 gives moreData(0, 30, 1).
            int loadItem=51;
            if(movieMessageList.size() <= loadItem) {
                loadItem=movieMessageList.size();
            }

          moreData(0,loadItem,1);

        }



        // The network loads run even when the cache was shown, and their replies replace the
        // cached data.
        getBannerUrlFromOwnDatabase();
        LatestListFromOwnDatabse();



    }

    /**
     * Fetches the latest titles for grid mode from latest.php under "urlPath". A non-empty reply
     * replaces movieMessageList, is cached under both "latestList" and "randomAllList", and is
     * shown again from its first page. A failed or empty reply does not rebuild the grid.
     */
    private void LatestListFromOwnDatabse() {

        SharedPreferences sharedPreferences=Objects.requireNonNull(getActivity()).getSharedPreferences("PhoneDialerAllValues", Context.MODE_PRIVATE);
        final String  path=sharedPreferences.getString("urlPath","false");


        try{

            class loginUser extends AsyncTask<String,Void,String> {


                @Override
                protected void onPreExecute() {

                }

                @Override
                protected String doInBackground(String... params) {
                    String name= params[0];
                    BufferedReader bufferedreader;
                    String json;
                    if(path!=null) {
                        if (name.equals("getAllMovieData")) {
                            if (!path.equalsIgnoreCase("false")) {
                                // Same POST, timeouts and decoding as the banner fetch, sent to a
                                // different file.
                                String url = path + "PhpFile/latest.php";
                                try {

                                    URL url1 = new URL(url);
                                    HttpURLConnection httpURLConnection = (HttpURLConnection) url1.openConnection();
                                    httpURLConnection.setRequestMethod("POST");
                                    httpURLConnection.setDoOutput(true);
                                    httpURLConnection.setDoInput(true);
                                    httpURLConnection.setReadTimeout(5000);
                                    httpURLConnection.setConnectTimeout(5000);
                                    OutputStream outputStream = httpURLConnection.getOutputStream();
                                    BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8));
                                    String data = URLEncoder.encode("referNo", "UTF-8") + "=" + URLEncoder.encode("false", "UTF-8");
                                    bufferedWriter.write(data);
                                    bufferedWriter.flush();
                                    bufferedWriter.close();
                                    outputStream.close();
                                    InputStream inputStream = httpURLConnection.getInputStream();
                                    bufferedreader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.ISO_8859_1));
                                    StringBuilder stringBuilder = new StringBuilder();
                                    while ((json = bufferedreader.readLine()) != null) {
                                        stringBuilder.append(json);
                                    }
                                    bufferedreader.close();
                                    inputStream.close();
                                    httpURLConnection.disconnect();
                                    return stringBuilder.toString();

                                } catch (IOException | NullPointerException | IllegalArgumentException e) {
                                    e.printStackTrace();

                                }
                            } else {
                                return null;
                            }
                        }
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(String result) {

                    if(result!=null) {

                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // The reply must carry the array under "latestList"; a missing key or
                            // field raises JSONException, and the reply is discarded.
                            JSONArray jsonArray = jsonObject.getJSONArray("latestList");

                            List<JustAddedMessages> userlist1=new ArrayList<>();

                            try{


                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jObject = jsonArray.getJSONObject(i);

                                    try{
                                        userlist1.add(new JustAddedMessages(

                                                jObject.getString("activity"),
                                                jObject.getString("ImageUrlHorizontal"),
                                                jObject.getString("ImageUrlVertical"),
                                                jObject.getString("videoUrl"),
                                                jObject.getString("videoUrlSecond"),
                                                jObject.getString("downloadUrlOne"),
                                                jObject.getString("downloadUrlSecond"),
                                                jObject.getString("directOne"),
                                                jObject.getString("directSecond"),
                                                jObject.getString("movieName"),
                                                jObject.getString("imbd"),
                                                jObject.getString("catergory"),
                                                jObject.getString("rating"),
                                                jObject.getString("htmlFile"),
                                                jObject.getString("Industry"),
                                                jObject.getString("latest"),
                                                jObject.getString("latestCatergory"),
                                                jObject.getString("keyName"),
                                                jObject.getString("pathName"),
                            jObject.getString("driveImageUrlHorizontal"),
                                                jObject.getString("driveImageUrlVertical")
                                        ));



                                    }catch (NullPointerException e){
                                        e.printStackTrace();
                                    }
                                }


                                // tempMessagesList is replaced before the size check, so the first
                                // page below starts from an empty slice instead of appending to
                                // the old one.
                                tempMessagesList = new ArrayList<>();
                                try{

                                    if (movieMessageList == null) {
                                        movieMessageList = new ArrayList<>();
                                    }
                                    if(userlist1.size() > 0) {
                                        try {
                                            movieMessageList = userlist1;

                                            SharedPreferences sharedPreferences = Objects.requireNonNull(getActivity()).getSharedPreferences("PhoneDialerAllValues", Context.MODE_PRIVATE);
                                            SharedPreferences.Editor editor = sharedPreferences.edit();
                                            final Gson gson = new Gson();
                                            final String json = gson.toJson(userlist1);
                                            try{
                                                editor.putString("randomAllList", json);
                                                editor.putString("latestList", json);
                                                // firstTimeLoadDataComplete is stored as false after
                                                // each successful load.
                                                editor.putBoolean("firstTimeLoadDataComplete", false);
                                                editor.apply();
                                            }catch (ClassCastException  e){
                                                e.printStackTrace();
                                            }

                                            // Until the user has refreshed once, the scroll hint
                                            // shows over a list dimmed to 30% opacity.
                                            if(sharedPreferences.getBoolean("scrollDownInstruction",true)) {
                                                downLayout.setAlpha(0.3f);
                                                scrollInstructionLayout.setVisibility(View.VISIBLE);
                                            }



                                            startFlag = false;

                                            // Reveals the PlayerActivity controls and cancels the
                                            // 5-second fallback started in onStart.
                                            goneLayoutWhenDataLoad();


                                            int loadItem=51;


                                            if(movieMessageList.size() <= loadItem) {
                                                loadItem=movieMessageList.size();
                                            }

                                            // Mode 1 attaches a new ShortListAdapter over the
                                            // fresh slice and resets lastVisiableItemCount to the
                                            // end of the page.
                                            moreData(0,loadItem,1);



                                        } catch (NullPointerException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                }catch (OutOfMemoryError | NullPointerException | NoSuchMethodError | JsonSyntaxException | ClassCastException e){
                                    e.printStackTrace();
                                }






                            }catch (JSONException | NullPointerException e){
                                e.printStackTrace();
                            }

                        }catch (JSONException | NullPointerException e){
                            e.printStackTrace();
                        }
                    }


                }
            }

            try{
                new loginUser().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,"getAllMovieData");
            }catch (NullPointerException e){
                e.printStackTrace();
            }

        }catch (NullPointerException e){
            e.printStackTrace();
        }


    }

    /**
     * Copies items rows up to rowInsert of movieMessageList into tempMessagesList. Mode 0 pages
     * forward: it notifies the current adapter and adds 51 to lastVisiableItemCount. Mode 1 starts
     * a list: it attaches a new ShortListAdapter, sets lastVisiableItemCount to rowInsert and ends
     * the loading state. Trace with 120 items: (0,51,1) shows 0 to 50; (51,102,0) adds 51 to 101;
     * (102,153,0) is clamped to 120 and adds 102 to 119; (153,204,0) copies nothing and skips the
     * notify.
     */
    final void  moreData(int rows,int rowInsert,int load) {

        // Cleared first so the scroll listener can ask for the page after this one.
        loadmorelatest = false;
        movieProgressBar.setVisibility(View.GONE);

        // copy only as many items as the full list holds
        int rowEnd = rowInsert;
        if(rowEnd>movieMessageList.size()) {
            rowEnd=movieMessageList.size();
        }


        for (int i = rows; i < rowEnd; i++) {
            tempMessagesList.add(movieMessageList.get(i));
        }


        // The notify is skipped once the start index has passed the end of the list, since nothing
        // new was copied.
        if (lastVisiableItemCount < movieMessageList.size()) {
            if (adapter != null) {
                try {
                    adapter.notifyDataSetChanged();
                } catch (NullPointerException | IllegalArgumentException | IllegalStateException e) {
                    e.printStackTrace();
                }
            }


        }


        if (load == 0) {
            lastVisiableItemCount = lastVisiableItemCount + 51;
        } else {

            try {

                lastVisiableItemCount = rowInsert;


                try{

                    // An empty slice is not attached; instead the call drops to mode 0, which adds
                    // 51 to the index that was just set to rowInsert.
                    if (!tempMessagesList.isEmpty()) {
                        recentList.setAdapter((adapter = new ShortListAdapter(Objects.requireNonNull(getActivity()), tempMessagesList, 1)));
                    } else {
                        moreData(rows, rowInsert, 0);
                    }


                }catch (NullPointerException e){
                    e.printStackTrace();
                }

                // Only mode 1 ends the loading state: the spinner goes off, the More link appears,
                // and both timers are cancelled.
                refreshPage.setRefreshing(false);
                moreListLayout.setVisibility(View.VISIBLE);
                startFlag = false;
                if(loadDataTimer!=null) {
                    loadDataTimer.cancel();
                }
                if(countDownTimer!=null)
                    countDownTimer.cancel();

            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds category mode, a vertical list whose adapter receives the category names and the
     * latest titles. The "latestListShow" cache is shown first through AddRecylcerView, then
     * LatestListFromOwnDatabse(false) fetches fresh titles and rebuilds the list. Collapsing the
     * app bar adds the fifteen genre rows after the four headers.
     */
    final void alllistOfflineDataShow(View x) {


        // Category mode starts with the genre rows not yet added, which lets the first collapse
        // call moreData().
        loadmore = false;

        final AppBarLayout appBarLayout=x.findViewById(R.id.appBarLayout);
        scrollInstructionLayout=x.findViewById(R.id.ScrollInstruction);
        scrollInstructionLayout.setVisibility(View.GONE);
        refreshPage=x.findViewById(R.id.refreshPage);
        refreshPage.setColorScheme(R.color.holo_light_primary);

        try{
            layoutManager = new LinearLayoutManager(Objects.requireNonNull(getActivity()), LinearLayoutManager.VERTICAL, false);
            recentList.setLayoutManager(layoutManager);
            recentList.setHasFixedSize(true);
            recentList.setNestedScrollingEnabled(true);
            recentList.setItemViewCacheSize(20);
            layoutManager.setSmoothScrollbarEnabled(true);
            recentList.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        }catch (NullPointerException e){
            e.printStackTrace();
        }


        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0) {
                    //Collapsed
                    if(scrollImageView) {
                        scrollUpImage.setVisibility(View.VISIBLE);

                        if(!refreshPage.isRefreshing()) {
                            // Adds the genre rows when they have not been added yet, or when
                            // AddRecylcerView has reset the list to four headers. After moreData()
                            // the list has 19 entries and loadmore is true, so later collapses
                            // skip this; nothing happens while a refresh is running.
                            if (!loadmore || staticCatergoryList.length < 5) {
                                moreData();
                            }
                        }

                    }
                    scrollImageView=true;
                } else {
                    //Expanded
                    scrollUpImage.setVisibility(View.GONE);
                }
            }
        });

        scrollUpImage.setOnClickListener(view -> {
            scrollImageView=false;
            scrollUpImage.setVisibility(View.GONE);
            recentList.smoothScrollToPosition(0);
            recentList.scrollToPosition(0);
            appBarLayout.setExpanded(true, true);
        });

        refreshPage.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() { @Override public void onRefresh() {
            refreshPage.setRefreshing(true);


            SharedPreferences sharedPreferences=Objects.requireNonNull(getActivity()).getSharedPreferences("PhoneDialerAllValues", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor=sharedPreferences.edit();

            if(sharedPreferences.getBoolean("scrollDownInstruction",true)) {
                downLayout.setAlpha(1.0f);
                scrollInstructionLayout.setVisibility(View.GONE);
                editor.putBoolean("scrollDownInstruction", false);
                editor.apply();
            }


            // Stops the spinner after 15 seconds if the fetch has not answered.
            loadDataTimer=new CountDownTimer(15000, 1000) {
                @Override
                public void onTick(long m) {

                }
                @Override
                public void onFinish() {
                    refreshPage.setRefreshing(false);
                }
            };

            loadDataTimer.start();


            // Passing false makes the reply rebuild the list through AddRecylcerView, which also
            // stops the spinner and cancels this timer.
            LatestListFromOwnDatabse(false);




        } });



        betweenLayout.setVisibility(View.GONE);
        movieProgressBar.setVisibility(View.VISIBLE);


        // Reset before the cache read; an empty or unreadable cache leaves the progress bar
        // visible until the fetch answers.
        movieMessageList=new ArrayList<>();




        try{
            SharedPreferences sharedPreferences=Objects.requireNonNull(getActivity()).getSharedPreferences("PhoneDialerAllValues", Context.MODE_PRIVATE);
            Gson gson = new Gson();
            String json = sharedPreferences.getString("latestListShow", null);
            Type type = new TypeToken<List<JustAddedMessages>>() {}.getType();
            if (json != null) {
                try{
                    movieMessageList = gson.fromJson(json, type);
                }catch (NullPointerException | IllegalArgumentException | JsonSyntaxException e){
                    e.printStackTrace();
                }

            }
        }catch (NullPointerException | NoSuchMethodError e){
            e.printStackTrace();
        }


        if(movieMessageList == null){
            movieMessageList = new ArrayList<>();
        }

        if(movieMessageList.size() > 0) {
            AddRecylcerView(movieMessageList);
        }

        LatestListFromOwnDatabse(false);


    }

    /**
     * Fetches the same latest.php list for category mode, sets latestList to the reply and caches
     * it as "latestListShow". With load false the list is rebuilt through AddRecylcerView; with
     * load true only the refresh spinner and its timer stop, and the list stays as it is. A
     * failed, empty or malformed reply changes nothing.
     */
    private void LatestListFromOwnDatabse(boolean load) {

        SharedPreferences sharedPreferences=Objects.requireNonNull(getActivity()).getSharedPreferences("PhoneDialerAllValues", Context.MODE_PRIVATE);
        final String  path=sharedPreferences.getString("urlPath","false");


        try{

            class loginUser extends AsyncTask<String,Void,String> {


                @Override
                protected void onPreExecute() {

                }

                @Override
                protected String doInBackground(String... params) {
                    String name= params[0];
                    BufferedReader bufferedreader;
                    String json;
                    if(path!=null) {
                        if (name.equals("getAllMovieData")) {
                            if (!path.equalsIgnoreCase("false")) {
                                String url = path + "PhpFile/latest.php";
                                try {

                                    URL url1 = new URL(url);
                                    HttpURLConnection httpURLConnection = (HttpURLConnection) url1.openConnection();
                                    httpURLConnection.setRequestMethod("POST");
                                    httpURLConnection.setDoOutput(true);
                                    httpURLConnection.setDoInput(true);
                                    httpURLConnection.setReadTimeout(5000);
                                    httpURLConnection.setConnectTimeout(5000);
                                    OutputStream outputStream = httpURLConnection.getOutputStream();
                                    BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8));
                                    String data = URLEncoder.encode("referNo", "UTF-8") + "=" + URLEncoder.encode("false", "UTF-8");
                                    bufferedWriter.write(data);
                                    bufferedWriter.flush();
                                    bufferedWriter.close();
                                    outputStream.close();
                                    InputStream inputStream = httpURLConnection.getInputStream();
                                    bufferedreader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.ISO_8859_1));
                                    StringBuilder stringBuilder = new StringBuilder();
                                    while ((json = bufferedreader.readLine()) != null) {
                                        stringBuilder.append(json);
                                    }
                                    bufferedreader.close();
                                    inputStream.close();
                                    httpURLConnection.disconnect();
                                    return stringBuilder.toString();

                                } catch (IOException | NullPointerException | IllegalArgumentException e) {
                                    e.printStackTrace();

                                }
                            } else {
                                return null;
                            }
                        }
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(String result) {

                    if(result!=null) {

                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            JSONArray jsonArray = jsonObject.getJSONArray("latestList");

                            List<JustAddedMessages> userlist1=new ArrayList<>();

                            try{


                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jObject = jsonArray.getJSONObject(i);

                                    try{
                                        userlist1.add(new JustAddedMessages(

                                                jObject.getString("activity"),
                                                jObject.getString("ImageUrlHorizontal"),
                                                jObject.getString("ImageUrlVertical"),
                                                jObject.getString("videoUrl"),
                                                jObject.getString("videoUrlSecond"),
                                                jObject.getString("downloadUrlOne"),
                                                jObject.getString("downloadUrlSecond"),
                                                jObject.getString("directOne"),
                                                jObject.getString("directSecond"),
                                                jObject.getString("movieName"),
                                                jObject.getString("imbd"),
                                                jObject.getString("catergory"),
                                                jObject.getString("rating"),
                                                jObject.getString("htmlFile"),
                                                jObject.getString("Industry"),
                                                jObject.getString("latest"),
                                                jObject.getString("latestCatergory"),
                                                jObject.getString("keyName"),
                                                jObject.getString("pathName"),
                              jObject.getString("driveImageUrlHorizontal"),
                                                jObject.getString("driveImageUrlVertical")
                                        ));



                                    }catch (NullPointerException e){
                                        e.printStackTrace();
                                    }
                                }


                                try{

                                    if(userlist1.size() > 0) {
                                        try {

                                            // latestList is set before the cache write, so a later
                                            // moreData() uses the new titles even when the rebuild
                                            // below is skipped.
                                            latestList = userlist1;

                                            SharedPreferences sharedPreferences = Objects.requireNonNull(getActivity()).getSharedPreferences("PhoneDialerAllValues", Context.MODE_PRIVATE);
                                            SharedPreferences.Editor editor = sharedPreferences.edit();
                                            final Gson gson = new Gson();
                                            final String json = gson.toJson(userlist1);
                                            try{
                                                editor.putString("latestListShow", json);
                                                editor.putBoolean("firstTimeLoadDataComplete", false);
                                                editor.apply();
                                            }catch (ClassCastException  e){
                                                e.printStackTrace();
                                            }

                                            // The hint rule is the same as in grid mode: it shows
                                            // over a dimmed list until the first refresh.
                                            if(sharedPreferences.getBoolean("scrollDownInstruction",true)) {
                                                downLayout.setAlpha(0.3f);
                                                scrollInstructionLayout.setVisibility(View.VISIBLE);
                                            }


                                            goneLayoutWhenDataLoad();

                                            if(!load) {
                                                AddRecylcerView(userlist1);

                                            }else{
                                                if(loadDataTimer!=null)
                                                    loadDataTimer.cancel();
                                                refreshPage.setRefreshing(false);
                                            }




                                        } catch (NullPointerException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                }catch (OutOfMemoryError | NullPointerException | NoSuchMethodError | JsonSyntaxException | ClassCastException e){
                                    e.printStackTrace();
                                }






                            }catch (JSONException | NullPointerException e){
                                e.printStackTrace();
                            }

                        }catch (JSONException | NullPointerException e){
                            e.printStackTrace();
                        }
                    }


                }
            }

            try{
                new loginUser().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,"getAllMovieData");
            }catch (NullPointerException e){
                e.printStackTrace();
            }

        }catch (NullPointerException e){
            e.printStackTrace();
        }

    }

    /**
     * Resets category mode to the four header categories, with one header entry in
     * movieMessageList, ends all loading state and attaches a CatergoryAdapter over the titles.
     * The category list now has fewer than 5 entries, so the next collapse of the app bar adds the
     * genres again through moreData().
     */
    private void AddRecylcerView(List<JustAddedMessages> userlist1) {
        latestList = userlist1;

        movieMessageList = new ArrayList<>();
        staticCatergoryList = new String[]{"Latest", "Popular", "Latest HD Print", "All HD Print"};
        movieMessageList.add(new JustAddedMessages(staticCatergoryList));



        movieProgressBar.setVisibility(View.GONE);
        refreshPage.setRefreshing(false);
        startFlag = false;
        if(loadDataTimer!=null)
            loadDataTimer.cancel();
        if(countDownTimer!=null)
            countDownTimer.cancel();

        recentList.setAdapter(new CatergoryAdapter(Objects.requireNonNull(getActivity()), staticCatergoryList, userlist1, 0, true));





    }
    /**
     * Builds a 19-entry category list: the four headers in slots 0 to 3, then the fifteen genres
     * in random order in slots 4 to 18. Example: if the shuffle starts 3, 0, the genres begin
     * Drama, Bollywood. It then appends a header entry for the list, ends the loading state and
     * attaches a new CatergoryAdapter over latestList, stored in the adapter field.
     */
    private void moreData() {

        loadmore = true;

        String[] headerCatergoryList = {"Latest", "Popular", "Latest HD Print", "All HD Print"};
        String[] originalCatergoryList = {"Bollywood", "Action", "Comedy", "Drama", "Horror", "Motivational", "Romance", "Thriller", "Animated", "Fantasy", "Hollywood in Hindi", "Adult", "Hollywood in English", "Punjabi", "South"};

         String[] randomCatergory = new String[15];
         String[] LatestCatergoryList = new String[19];

        // Drawing 15 distinct values from 0 to 14 yields a shuffle of every index, so each genre
        // appears exactly once.
        ArrayList<Integer> rnList = getRandomNonRepeatingIntegers(15, 0, 14);

        for(int i=0;i<rnList.size();i++){
            int random=rnList.get(i);

            if(random >= 15) {
                random=15;
            }

            try{

                randomCatergory[i] = originalCatergoryList[random];
            }catch (ArrayIndexOutOfBoundsException e){
                e.printStackTrace();
            }

        }

        // The headers fill slots 0 to 3, and the loop below fills slots 4 to 18 from the shuffled
        // genres.
        System.arraycopy(headerCatergoryList, 0, LatestCatergoryList, 0, 4);

        for (int i = 4, j = 0; i < 19; i++, j++) {
            try{
                LatestCatergoryList[i] = randomCatergory[j];
            }catch (ArrayIndexOutOfBoundsException e){
                e.printStackTrace();
            }

        }

        staticCatergoryList = LatestCatergoryList;


        // Appended, so header entries from AddRecylcerView and from earlier calls remain in
        // movieMessageList.
        movieMessageList.add(new JustAddedMessages(staticCatergoryList));
        movieProgressBar.setVisibility(View.GONE);
        refreshPage.setRefreshing(false);
        startFlag = false;
        if(loadDataTimer!=null)
            loadDataTimer.cancel();
        if(countDownTimer!=null)
            countDownTimer.cancel();
        recentList.setAdapter((adapter=new CatergoryAdapter(Objects.requireNonNull(getActivity()), staticCatergoryList, latestList, 0, true)));

    }

    /**
     * Inclusive at both ends: min 0 and max 14 call nextInt(15), which gives 0 to 14, then add 0.
     * Each call creates a new Random.
     */
    private static int getRandomInt(int min, int max) {
        return new Random().nextInt((max - min) + 1) + min;
    }

    /**
     * Draws until it has size distinct values from min to max, discarding repeats, and returns
     * them in the order first drawn. size must not exceed max - min + 1, or the loop cannot
     * finish. When size equals the range, as in moreData(), the result is a random permutation,
     * and the last value alone takes about that many draws on average.
     */
    public static ArrayList<Integer> getRandomNonRepeatingIntegers(int size, int min, int max) {
        ArrayList<Integer> numbers = new ArrayList<>();
        int i = 0;
        while (i < size) {
            int number = getRandomInt(min, max);
            if (!numbers.contains(number)) {
                numbers.add(number);
                i++;
            }
        }
        return numbers;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    /**
     * Reveals the PlayerActivity slider, search, download-list and back controls and hides its
     * loading overlay, all through static fields of PlayerActivity. The 5-second fallback and
     * every successful list load both call it; cancelling the timer first stops the fallback from
     * firing later, and repeated calls set the same visibility.
     */
    private void goneLayoutWhenDataLoad() {

        if(layoutTimerCounter!=null)
            layoutTimerCounter.cancel();
        PlayerActivity.silderLinear.setVisibility(View.VISIBLE);
        PlayerActivity.searchButton.setVisibility(View.VISIBLE);
        PlayerActivity.downloadListButton.setVisibility(View.VISIBLE);
        PlayerActivity.backButton.setVisibility(View.VISIBLE);
        PlayerActivity.loadingLayout.setVisibility(View.GONE);

    }
    /**
     * Shows a download banner with its text when the download value in SplashActivity.mixList is
     * "true" in any case. The button starts DownloadSongService with the configured URL,
     * "DownloadManager/" and the app name. Without mixList, the NullPointerException is caught and
     * the banner stays hidden.
     */
    private void mysqlCheckNewAppAvailableorNot(View x) {

        RelativeLayout linearLayout;
        RelativeLayout downloadButton;
        TextView textView;


        linearLayout = x.findViewById(R.id.apkDownloadLayout);
        downloadButton = x.findViewById(R.id.downloadButton);
        textView = x.findViewById(R.id.textView);
        // Hidden by default, so any failure below leaves no empty banner on screen.
        linearLayout.setVisibility(View.GONE);

        try{

            String downloadApk = SplashActivity.mixList.getDownloadOtherApkFileValue();
            // The URL and app name are final so the click listener can capture them.
            final String apkUrl = SplashActivity.mixList.getDownloadOtherApkFileApkUrl();
            String titleMessage = SplashActivity.mixList.getDownloadOtherApkFileText();
            final String appName = SplashActivity.mixList.getDownloadOtherApkFileAppName();

            if (downloadApk.equalsIgnoreCase("true")) {
                linearLayout.setVisibility(View.VISIBLE);
                textView.setText(titleMessage);

                downloadButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try{
                            Toast.makeText(Objects.requireNonNull(getActivity()), "Downloading start", Toast.LENGTH_LONG).show();

                            Objects.requireNonNull(getActivity()).startService(DownloadSongService.getDownloadService(Objects.requireNonNull(getActivity()), apkUrl,"DownloadManager" + "/", appName));

                        }catch (NullPointerException e){
                            e.printStackTrace();
                        }
                    }
                });

            } else
                linearLayout.setVisibility(View.GONE);
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }



    /**
     * Shows a collapsible message panel driven by SplashActivity.mixList: a title bar, plus the
     * message split into lines in an expandable list. The panel starts expanded; tapping the bar
     * toggles it, and the arrows open or close it directly. When the value is not "true", only the
     * collapsed defaults set below apply.
     */
    private void mysqlMessageListDataShowOnTop(View x) {

        LinearLayout linearLayoutTopViewLy;
        TextView topTextView;
        ImageView downArrow;
        ImageView upperArrow;
        RecyclerView recyclerView;
        RelativeLayout messegesLayout;


        linearLayoutTopViewLy=x.findViewById(R.id.messagesLayout);
        topTextView=x.findViewById(R.id.topTextTopic);
        messegesLayout=x.findViewById(R.id.messegesLayout);
        downArrow=x.findViewById(R.id.downArrowButton);
        upperArrow=x.findViewById(R.id.upperArrowButton);
        recyclerView=x.findViewById(R.id.recyclerViewList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Defaults: the panel is closed and the bar hidden; they apply whenever mixList is missing
        // or its value is not "true".
        linearLayoutTopViewLy.setVisibility(View.GONE);
        messegesLayout.setVisibility(View.GONE);
        upperArrow.setVisibility(View.GONE);
        downArrow.setVisibility(View.VISIBLE);
        topTextView.setVisibility(View.VISIBLE);

        try{

            String topMessageBar = SplashActivity.mixList.getTopMessageValue();
            String topMessageText = SplashActivity.mixList.getTopMessageText();
            final String topMessageShow=SplashActivity.mixList.getTopMessagesMessage();

            if (topMessageBar.equalsIgnoreCase("true")) {

                messegesLayout.setVisibility(View.VISIBLE);
                upperArrow.setVisibility(View.VISIBLE);
                downArrow.setVisibility(View.GONE);
                topTextView.setVisibility(View.VISIBLE);
                topTextView.setText(topMessageText);
                linearLayoutTopViewLy.setVisibility(View.VISIBLE);

                ArrayList<String> task = new ArrayList<>();
                StringBuilder encrptedValue = new StringBuilder();

                try{
                    // A message that is the literal text "null", or empty, means there is no body:
                    // both arrows are hidden and only the title bar shows.
                    if ((!topMessageShow.equalsIgnoreCase("null"))) {
                        if (!topMessageShow.equalsIgnoreCase("")) {

                            if (topMessageShow.length() > 0) {
                                // Splits on line breaks and keeps the empty segments between
                                // consecutive breaks, while a trailing break adds nothing.
                                // Example: "a\nb\n\nc" gives a, b, an empty line and c; "a\n"
                                // gives only a.
                                for (int i = 0; i < topMessageShow.length(); i++) {
                                    char c = topMessageShow.charAt(i);
                                    if (c == '\n') {
                                        task.add(encrptedValue.toString());
                                        encrptedValue = new StringBuilder();
                                    } else {
                                        encrptedValue.append(c);
                                    }
                                }
                                if (encrptedValue.length() > 0) {
                                    task.add(encrptedValue.toString());
                                }
                            }

                        }else{
                            upperArrow.setVisibility(View.GONE);
                            downArrow.setVisibility(View.GONE);

                        }
                    }else{
                        upperArrow.setVisibility(View.GONE);
                        downArrow.setVisibility(View.GONE);

                    }
                }catch (NullPointerException e){
                    upperArrow.setVisibility(View.GONE);
                    downArrow.setVisibility(View.GONE);
                    e.printStackTrace();
                }

                try{
                    // The list adapter is attached only when there is at least one line, and it is
                    // stored in the shared adapter field.
                    if(task.size() > 0) {
                        recyclerView.setAdapter(adapter=new ExpandableListAdapter(task, Objects.requireNonNull(getActivity()), 0));
                    }
                }catch (NullPointerException e){
                    e.printStackTrace();
                }


                messegesLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Tapping the bar toggles the body by its current visibility and keeps the
                        // arrows showing the opposite action.
                        if (linearLayoutTopViewLy.getVisibility() == View.VISIBLE) {
                            linearLayoutTopViewLy.setVisibility(View.GONE);
                            upperArrow.setVisibility(View.GONE);
                            downArrow.setVisibility(View.VISIBLE);
                        } else {
                            upperArrow.setVisibility(View.VISIBLE);
                            downArrow.setVisibility(View.GONE);
                            linearLayoutTopViewLy.setVisibility(View.VISIBLE);
                        }

                    }
                });

                downArrow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        upperArrow.setVisibility(View.VISIBLE);
                        downArrow.setVisibility(View.GONE);
                        linearLayoutTopViewLy.setVisibility(View.VISIBLE);


                    }
                });

                upperArrow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        upperArrow.setVisibility(View.GONE);
                        downArrow.setVisibility(View.VISIBLE);
                        linearLayoutTopViewLy.setVisibility(View.GONE);

                    }
                });

            } else {
                messegesLayout.setVisibility(View.GONE);
            }
        }catch (NullPointerException e){
            e.printStackTrace();
        }


    }
}
