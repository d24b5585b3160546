/*
 * Runs the web-series screen as a fragment: a poster slider that advances on its own at the top
 * and, below it, either a three-column grid of the newest titles loaded 51 at a time or a list of
 * category rows. The layout is chosen from SplashActivity.mixList, and each path sends a form POST
 * to a PHP endpoint under the "urlPath" preference on AsyncTask's thread pool. Each reply is
 * parsed into JustAddedMessages and cached as Gson JSON in the "PhoneDialerAllValues" preferences,
 * so the next start can draw from the cache before the network answers. Static fields (item lists,
 * category array, paging flags and slider position) are shared by every instance of the fragment.
 * A 20-second timer, plus a 15-second one on pull-to-refresh, covers slow replies, and every path
 * that shows a list cancels both.
 */
package obbemex.informationall.phonedialer.Movies.WebSeries;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.firebase.client.Firebase;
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
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import obbemex.informationall.phonedialer.Adapter.CatergoryAdapter;
import obbemex.informationall.phonedialer.Adapter.ShortListAdapter;
import obbemex.informationall.phonedialer.Movies.Extra.FilterActivity;
import obbemex.informationall.phonedialer.Movies.Movie.Home.ViewPagerAdapter;
import obbemex.informationall.phonedialer.Movies.Movie.JustAdded.InfinitePagerAdapter;
import obbemex.informationall.phonedialer.Movies.Movie.JustAdded.InfiniteViewPager;
import obbemex.informationall.phonedialer.Movies.Movie.JustAdded.JustAddedMessages;
import obbemex.informationall.phonedialer.R;
import obbemex.informationall.phonedialer.SplashActivity;

import static android.content.Context.MODE_PRIVATE;
import static java.nio.charset.StandardCharsets.ISO_8859_1;

/**
 * onCreateView must run before onStart, because onStart fills mSlideViewPager, which is only
 * looked up in onCreateView, and the load started at the end of onCreateView needs countDownTimer,
 * refreshPage and recyclerView to be set.
 */
public class WebSeriesActivity extends Fragment {

    RecyclerView recyclerView;
    /**
     * Set to a ShortListAdapter over tempMessagesList only in grid mode; moreData notifies it when
     * a page is appended and replaces it on the first page.
     */
    RecyclerView.Adapter adapter;
    private AVLoadingIndicatorView loadingBar;
    private AppBarLayout appBarLayout;
    private SwipeRefreshLayout refreshPage;
    private RelativeLayout scrollUpImage;
    /**
     * Created only on pull-to-refresh; it clears the spinner after 15 seconds if no list has been
     * shown by then, and every path that shows a list cancels it.
     */
    private CountDownTimer loadDataTimer;
    /**
     * movieMessageList holds every title from the latest-only reply in reversed order;
     * tempMessagesList is the prefix shown so far, which is the list the grid adapter reads and
     * which grows a page at a time.
     */
    static List<JustAddedMessages> tempMessagesList, movieMessageList;
    private List<JustAddedMessages> list;
    static List<JustAddedMessages> latestList;
    /**
     * Exclusive end index of the next page; the first page sets it to its own size, and each
     * scroll-triggered page adds 51.
     */
    private int lastVisiableItemCount = 51;
    private boolean scrollImageView = true;
    CountDownTimer countDownTimer;
    LinearLayoutManager layoutManager;
    /**
     * Category names passed to CatergoryAdapter: two after AddRecylcerView, thirteen after
     * moreData(). Its length decides whether collapsing the app bar should expand the list.
     */
    static String [] staticCatergoryList;
    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_webseries, container, false);
        loadingBar = view.findViewById(R.id.loadingBar);
        recyclerView = view.findViewById(R.id.recyclerView);
        refreshPage = view.findViewById(R.id.refreshPage);
        appBarLayout = view.findViewById(R.id.appBarLayout);
        // The spinner shows from the first frame and stays until a list is shown, or until the
        // refresh timer ends if the user pulled to refresh.
        refreshPage.setRefreshing(true);
        refreshPage.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshPage.setRefreshing(true);
                (loadDataTimer = new CountDownTimer(15000, 1000) {
                    @Override
                    public void onTick(long l) {
                    }

                    @Override
                    public void onFinish() {
                        refreshPage.setRefreshing(false);
                    }
                }).start();
                // The reload is posted two seconds after the pull, so the spinner is visible for
                // at least that long before any request starts.
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            mysqlWhichListLoadOnlyLatestOrOther();
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                }, 2000);
            }
        });
        refreshPage.setColorScheme(R.color.holo_light_primary);
        try {
            // requireNonNull turns a detached fragment into a NullPointerException, which is
            // caught and logged, so setup continues without the Firebase context.
            Firebase.setAndroidContext(Objects.requireNonNull(getActivity()));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        LinearLayout topBannerLayout = view.findViewById(R.id.topBannerLayout);
        FragmentActivity activity = getActivity();
        Display display = Objects.requireNonNull(activity)
                .getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        int height = display.getHeight();
        // Scales a 200 dp banner by screen height relative to 640 dp. A 1920 px screen at density
        // 3 is 640 dp, so the ratio is 1.0 and the banner is 200 dp, or 600 px. A 2400 px screen
        // at density 3 is 800 dp, so the ratio is 1.25 and the banner is 250 dp, or 750 px.
        height = pxToDp(height);
        float heightReatio = (float) height / 640;
        int bannerHeigh = (int) (heightReatio * 200);
        bannerHeigh = dpToPx(bannerHeigh);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, bannerHeigh);
        topBannerLayout.setLayoutParams(params);

        try {
            // Starts as a vertical list; mysqlWhichListLoadOnlyLatestOrOther may swap in a
            // three-column grid, and the field then points at that manager.
            layoutManager = new LinearLayoutManager(Objects.requireNonNull(getActivity()), LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setItemViewCacheSize(20);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);

        // Not started here; each load attempt starts it, and showing a list cancels it. If 20
        // seconds pass first, a slow-connection toast appears, provided the fragment is still
        // attached.
        countDownTimer = new CountDownTimer(20000, 1000) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                try {
                    Toast.makeText(Objects.requireNonNull(getActivity()), "Your internet connection is very slow please check it and try again", Toast.LENGTH_LONG).show();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        };
        // With clipToPadding off, the 40 px side padding lets the neighbouring posters show at
        // both edges, with a 20 px margin between pages.
        mSlideViewPager = view.findViewById(R.id.sliderView);
        mSlideViewPager.setClipToPadding(false);
        mSlideViewPager.setPageMargin(20);
        int padding = 40;
        mSlideViewPager.setPadding(padding, 0, padding, 0);
        mSlideViewPager.setScrollDurationFactor(3.0);

        scrollUpImage = view.findViewById(R.id.scrollUpImage);
        scrollUpImage.setVisibility(View.GONE);

        scrollUpImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The smooth and the instant scroll are both issued, and the app bar is expanded,
                // so the header and slider come back into view together.
                scrollUpImage.setVisibility(View.GONE);
                recyclerView.smoothScrollToPosition(0);
                recyclerView.scrollToPosition(0);
                appBarLayout.setExpanded(true, true);
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            appBarLayout.setNestedScrollingEnabled(false);
        }

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Paging only applies to the grid of latest titles; the category list grows
                // through the app-bar listener instead.
                if (whichListShow) {
                    // layoutManager is read at scroll time, so it reflects whichever manager the
                    // most recent load installed.
                    int visibleItemCount = layoutManager.getItemCount();
                    int pastVisiblesItems = layoutManager.findLastVisibleItemPosition();
                    if (!loadmorelatest) {
                        // load the next page once the list is within five items of its end
                        pastVisiblesItems = pastVisiblesItems + 5;
                        // With 51 items loaded and last visible position 46, 46 + 5 = 51 and 51 <=
                        // 51, so items 51 to 101 are requested. loadmorelatest blocks further
                        // requests until moreData clears it.
                        if (visibleItemCount <= (pastVisiblesItems)) {
                            loadmorelatest = true;
                            moreData(lastVisiableItemCount, (lastVisiableItemCount + 51), 0);
                        }
                    }
                }
            }
        }); 

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // A difference of zero means the app bar is fully collapsed.
                if ((Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange()) == 0) {
                    if (scrollImageView) {
                        scrollUpImage.setVisibility(View.VISIBLE);
                        // Only in category mode. On the first collapse, loadmore is false, so
                        // staticCatergoryList is not read and moreData() expands the two default
                        // rows to thirteen. Once loadmore is true and thirteen names are set,
                        // later collapses do nothing. If AddRecylcerView resets the list to two
                        // entries, the next collapse expands it again.
                        if (!whichListShow && !(loadmore && staticCatergoryList.length >= 3)) {
                            moreData();
                        }
                        scrollImageView = true;
                    }
                } else {
                    scrollUpImage.setVisibility(View.GONE);
                }
            }
        });

        RelativeLayout filterImage = view.findViewById(R.id.filterImage);
        filterImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent filterActivity = new Intent(getActivity(), FilterActivity.class);
                // FilterActivity receives the section name and a flag of 1 as extras.
                filterActivity.putExtra("name", "webSeries");
                filterActivity.putExtra("flagName", 1);
                startActivity(filterActivity);
            }
        });
        try {
            // The first load runs as soon as the views are wired; the spinner started above stays
            // until it shows a list.
            mysqlWhichListLoadOnlyLatestOrOther();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return view;
    }

    /**
     * Uses the system display density and truncates: 67 dp at density 2.75 gives 184.25, stored as
     * 184 px.
     */
    private int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * The inverse of dpToPx, also truncating, so converting a value one way and back can lose a
     * pixel.
     */
    private int pxToDp(int px) {
        return (int) (px / Resources.getSystem().getDisplayMetrics().density);
    }
    @Override
    public void onStart() {
        super.onStart();
            // Cached posters are drawn first so the slider is not empty; the network request then
            // rebuilds it when its reply arrives.
            topPosterOfflineShow();
        topPosterFromOwnDatabase();
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            // Stops the slider handler and the slow-connection timer so neither fires while the
            // fragment is stopped. loadDataTimer and running requests are not touched here.
            AutoStopScroll();
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Static and shared across instances: set to true when a load begins and to false once any
     * list is shown.
     */
    static boolean startFlag = true;

    /**
     * True in grid mode; the scroll listener pages only when this is set, and the app-bar listener
     * expands categories only when it is clear.
     */
    boolean whichListShow = false;

    /**
     * Chooses the layout from SplashActivity.mixList: the value "true" in any case gives the grid
     * of latest titles, and any other value gives the category list. startFlag is set to true on
     * entry, so each call restarts the 20-second timer and loads from the network or the cache.
     */
    private void mysqlWhichListLoadOnlyLatestOrOther() {
        startFlag = true;
        if(SplashActivity.mixList!=null) {
            try {
                if (SplashActivity.mixList.getOnlyLatestListWebSeriesValue().equalsIgnoreCase("true")) {
                    whichListShow = true;
                    try {
                        // The three-column grid replaces the vertical list; the scroll listener
                        // reads the field and so pages against this grid.
                        layoutManager = new GridLayoutManager(Objects.requireNonNull(getActivity()), 3);
                        recyclerView.setLayoutManager(layoutManager);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                    // Fresh lists are created before the request so a reload does not append to
                    // titles from an earlier load.
                    tempMessagesList = new ArrayList<>();
                    movieMessageList = new ArrayList<>();
                    if (startFlag) {
                        countDownTimer.start();
                        try {
                            WebSeriesOnlyLatestListFromOwnDatabase();
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    } else {
                        tempMessagesList = new ArrayList<>();
                        try {
                            adapter = new ShortListAdapter(Objects.requireNonNull(getActivity()), tempMessagesList, 1);
                            recyclerView.setAdapter(adapter);
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                        moreData(0, 51, 1);
                    }
                } else {
                    whichListShow = false;
                    try {
                        layoutManager = new LinearLayoutManager(Objects.requireNonNull(getActivity()), LinearLayoutManager.VERTICAL, false);
                        recyclerView.setLayoutManager(layoutManager);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                    if (startFlag) {
                        countDownTimer.start();
                        // Shows cached categories if any exist, then requests fresh data.
                        offlineDataShow();
                    } else {
                        CatergoryAdapter catergoryAdapter = new CatergoryAdapter(Objects.requireNonNull(getActivity()), staticCatergoryList, latestList, 0, true);
                        recyclerView.setAdapter(catergoryAdapter);
                    }
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }else {
            FragmentActivity activity = getActivity();
            // Without mix data the layout cannot be chosen, so LoginUser is started with this
            // fragment and the "mysqlPathForAllPath" address, which defaults to "false" when
            // unset. Nothing is drawn by this branch itself.
            String name = Objects.requireNonNull(activity).getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE).getString("mysqlPathForAllPath", "false");
            String[] url = new String[1];
            url[0] = name;
            try {
                new LoginUser(this, url, "getAppMixData").executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "getAppMixData");
            } catch (NullPointerException | IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * loadmorelatest is true while a grid page is pending; loadmore becomes true once moreData()
     * has built the full category list.
     */
    static boolean loadmorelatest, loadmore;

    @SuppressLint("StaticFieldLeak")
    final void WebSeriesOnlyLatestListFromOwnDatabase() {
        FragmentActivity activity = getActivity();
        String name = Objects.requireNonNull(activity).getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE).getString("urlPath", "false");
        try {
            @SuppressLint("StaticFieldLeak")
            class loginUser extends AsyncTask<String, Void, String> {
                @Override
                protected void onPreExecute() {
                }

                @Override
                protected String doInBackground(String... strings) {
                    String key = strings[0];
                    // When urlPath is unset (default "false"), no request is sent and null is
                    // returned; onPostExecute then does nothing, so only the timers end the wait.
                    if (name != null && key.equals("getAllMovieData") && !name.equalsIgnoreCase("false")) {
                        String link = name + "PhpFile/webSeriesNew.php";
                        try {
                            URL url = new URL(link);
                            HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
                            httpURLConnection.setRequestMethod("POST");
                            httpURLConnection.setDoOutput(true);
                            httpURLConnection.setDoInput(true);
                            // Connect and read are each limited to 5 seconds; a timeout or any
                            // other IOException is logged and yields null.
                            httpURLConnection.setReadTimeout(5000);
                            httpURLConnection.setConnectTimeout(5000);
                            OutputStream outputStream = httpURLConnection.getOutputStream();
                            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8));
                            // The body is the single form field referNo=false, URL-encoded as
                            // UTF-8.
                            String post_data = URLEncoder.encode("referNo", "UTF-8") + "=" +
                                    URLEncoder.encode("false", "UTF-8");
                            bufferedWriter.write(post_data);
                            bufferedWriter.flush();
                            bufferedWriter.close();
                            outputStream.close();
                            InputStream inputStream = httpURLConnection.getInputStream();
                            // Decoded as ISO-8859-1, and readLine drops line breaks, so a reply
                            // spread over several lines is joined into one string before parsing.
                            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, ISO_8859_1));
                            StringBuilder response = new StringBuilder();
                            String line;
                            while ((line = bufferedReader.readLine()) != null) {
                                response.append(line);
                            }
                            bufferedReader.close();
                            inputStream.close();
                            httpURLConnection.disconnect();
                            return response.toString();
                        } catch (IOException | NullPointerException | IllegalArgumentException e) {
                            e.printStackTrace();
                        } 
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(String response) {
                    if (response != null) {
                        try {
                            JSONObject jsonObject;
                            jsonObject = new JSONObject(response);
                            // The reply must be an object with a "webSeriesList" array; otherwise
                            // JSONException is caught below and nothing changes on screen.
                            JSONArray jsonArray = jsonObject.getJSONArray("webSeriesList");
                            movieMessageList = new ArrayList<>();
                            tempMessagesList = new ArrayList<>();
                            try {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject8 = jsonArray.getJSONObject(i);
                                    try {
                                        // Each entry must carry all 21 keys. A missing key makes
                                        // getString throw JSONException, which is caught outside
                                        // the loop, so parsing stops and nothing is saved or shown
                                        // for that reply.
                                        movieMessageList.add(new JustAddedMessages(
                                                jsonObject8.getString("activity"),
                                                jsonObject8.getString("ImageUrlHorizontal"),
                                                jsonObject8.getString("ImageUrlVertical"),
                                                jsonObject8.getString("videoUrl"),
                                                jsonObject8.getString("videoUrlSecond"),
                                                jsonObject8.getString("downloadUrlOne"),
                                                jsonObject8.getString("downloadUrlSecond"),
                                                jsonObject8.getString("directOne"),
                                                jsonObject8.getString("directSecond"),
                                                jsonObject8.getString("movieName"),
                                                jsonObject8.getString("imbd"),
                                                jsonObject8.getString("catergory"),
                                                jsonObject8.getString("rating"),
                                                jsonObject8.getString("htmlFile"),
                                                jsonObject8.getString("Industry"),
                                                jsonObject8.getString("latest"),
                                                jsonObject8.getString("latestCatergory"),
                                                jsonObject8.getString("keyName"),
                                                jsonObject8.getString("pathName"),
                                                jsonObject8.getString("driveImageUrlHorizontal"),
                                                jsonObject8.getString("driveImageUrlVertical")));
                                    } catch (NullPointerException e) {
                                        e.printStackTrace();
                                    }
                                }
                                try {
                                    // Reversed so the reply's last entry is shown first.
                                    Collections.reverse(movieMessageList);
                                    // An empty array leaves the old cache, the spinner and both
                                    // timers as they were.
                                    if (movieMessageList.size() > 0) {
                                        SharedPreferences.Editor editor = Objects.requireNonNull(getActivity()).getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE).edit();
                                        Gson gson = new Gson();
                                        try {
                                            String json = gson.toJson(movieMessageList);
                                            // Written under the same key that offlineDataShow
                                            // reads, in reversed order on this path.
                                            editor.putString("webSeriesList", json);
                                            editor.apply();
                                        } catch (ClassCastException | NullPointerException e) {
                                            e.printStackTrace();
                                        }
                                        WebDetailActivity.webSeriesDataOnlineLoadFirsTime = false;
                                        // The first page is capped at 51: a reply of 30 shows all
                                        // 30, and a reply of 120 shows indexes 0 to 50.
                                        int size = movieMessageList.size();
                                        if (size > 51) {
                                            size = 51;
                                        }
                                        moreData(0, size, 1);
                                    }
                                } catch (OutOfMemoryError | NullPointerException | NoSuchMethodError | JsonSyntaxException | ClassCastException e) {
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
            new loginUser().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "getAllMovieData");
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends movieMessageList[ind, min(size, total)) to tempMessagesList. Flag 1 builds the first
     * page; flag 0 appends a scroll page. With 120 titles, (0, 51, 1) shows 0–50 and sets the end
     * to 51. Then (51, 102, 0) appends 51–101 and moves the end to 102. Then (102, 153, 0) is
     * clamped to 120 and appends 102–119. A later (153, 204, 0) adds nothing and does not notify.
     */
    final void moreData(int ind, int size, int flag) {
        loadmorelatest = false;
        int index = size;
        // Clamping keeps the last page within the list: a request for 102 to 153 over 120 titles
        // stops at 119.
        if (index > movieMessageList.size()) {
            index = movieMessageList.size();
        }
        for (int i = ind; i < index; i++) {
            tempMessagesList.add(movieMessageList.get(i));
        }
        // The check runs before lastVisiableItemCount is advanced, so for a paging call it
        // compares the page start with the total and skips the notify once every title is shown.
        if (lastVisiableItemCount < movieMessageList.size()) {
            if (adapter != null) {
                try {
                    adapter.notifyDataSetChanged();
                } catch (NullPointerException | IllegalArgumentException | IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        }
        // A paging call only moves the end index on; the adapter and the spinner are left alone.
        if (flag == 0) {
            lastVisiableItemCount = lastVisiableItemCount + 51;
        } else {
            try {
                // The first page records its own size as the end, so the first scroll page starts
                // right after it.
                lastVisiableItemCount = size;
                try {
                    if (tempMessagesList.isEmpty()) {
                        // With nothing appended, the call is repeated as a paging call, which
                        // advances the end index and keeps the earlier adapter in place.
                        moreData(ind, size, 0);
                    } else {
                        adapter = new ShortListAdapter(Objects.requireNonNull(getActivity()), tempMessagesList, 1);
                        recyclerView.setAdapter(adapter);
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                // Showing the first page ends the load: spinner and loading bar off, startFlag
                // cleared, and both timers cancelled so no late toast appears.
                refreshPage.setRefreshing(false);

                recyclerView.setVisibility(View.VISIBLE);
                loadingBar.setVisibility(View.GONE);
                startFlag = false;
                if (loadDataTimer != null) {
                    loadDataTimer.cancel();
                }
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the cached "webSeriesList" only to see whether it is empty. If it holds anything, the
     * category rows appear at once. A network refresh follows either way.
     */
    final void offlineDataShow() {
        List<JustAddedMessages> arrayList = new ArrayList<>();
        try {
            FragmentActivity activity = getActivity();
            SharedPreferences sharedPreferences = Objects.requireNonNull(activity).getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE);
            Gson gson1 = new Gson();
            String json = sharedPreferences.getString("webSeriesList", null);
            Type type = new TypeToken<List<JustAddedMessages>>() {
            }.getType();
            // A missing key leaves the empty list; unparseable JSON is caught, and a null result
            // from Gson is replaced below.
            if (json != null) {
                arrayList = gson1.fromJson(json, type);
            }
        } catch (JsonSyntaxException | NullPointerException | IllegalArgumentException | OutOfMemoryError e) {
            e.printStackTrace();
        }
        if (arrayList == null) {
            arrayList = new ArrayList<>();
        }
        try {
            if (arrayList.size() > 0) {
                startFlag = false;
                AddRecylcerView();
            }
            // The request runs 500 ms later whether or not the cache had data, and its reply
            // redraws the rows.
            final Handler mHandler = new Handler();
            mHandler.postDelayed(() -> {
                try {
                    WebSeriesListFromOwnDatabase();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }, 500);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("StaticFieldLeak")
    private void WebSeriesListFromOwnDatabase() {
        FragmentActivity activity = getActivity();
        String name = Objects.requireNonNull(activity).getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE).getString("urlPath", "false");
        try {
            @SuppressLint("StaticFieldLeak")
            class loginUser extends AsyncTask<String, Void, String> {
                @Override
                protected void onPreExecute() {
                }

                @Override
                protected String doInBackground(String... strings) {
                    String key = strings[0];
                    if (name != null && key.equals("getAllMovieData") && !name.equalsIgnoreCase("false")) {
                        String link = name + "PhpFile/webSeriesNew.php";
                        try {
                            URL url = new URL(link);
                            HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
                            httpURLConnection.setRequestMethod("POST");
                            httpURLConnection.setDoOutput(true);
                            httpURLConnection.setDoInput(true);
                            httpURLConnection.setReadTimeout(5000);
                            httpURLConnection.setConnectTimeout(5000);
                            OutputStream outputStream = httpURLConnection.getOutputStream();
                            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8));
                            String post_data = URLEncoder.encode("referNo", "UTF-8") + "=" +
                                    URLEncoder.encode("false", "UTF-8");
                            bufferedWriter.write(post_data);
                            bufferedWriter.flush();
                            bufferedWriter.close();
                            outputStream.close();
                            InputStream inputStream = httpURLConnection.getInputStream();
                            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, ISO_8859_1));
                            StringBuilder response = new StringBuilder();
                            String line;
                            while ((line = bufferedReader.readLine()) != null) {
                                response.append(line);
                            }
                            bufferedReader.close();
                            inputStream.close();
                            httpURLConnection.disconnect();
                            return response.toString();
                        } catch (IOException | NullPointerException | IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(String response) {
                    if (response != null) {
                        try {
                            JSONObject jsonObject;
                            jsonObject = new JSONObject(response);
                            JSONArray jsonArray = jsonObject.getJSONArray("webSeriesList");
                            // Kept in the reply's order, unlike the latest-only path, which
                            // reverses before saving under the same key.
                            List<JustAddedMessages> arrayList = new ArrayList<>();
                            try {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject8 = jsonArray.getJSONObject(i);
                                    try {
                                        arrayList.add(new JustAddedMessages(
                                                jsonObject8.getString("activity"),
                                                jsonObject8.getString("ImageUrlHorizontal"),
                                                jsonObject8.getString("ImageUrlVertical"),
                                                jsonObject8.getString("videoUrl"),
                                                jsonObject8.getString("videoUrlSecond"),
                                                jsonObject8.getString("downloadUrlOne"),
                                                jsonObject8.getString("downloadUrlSecond"),
                                                jsonObject8.getString("directOne"),
                                                jsonObject8.getString("directSecond"),
                                                jsonObject8.getString("movieName"),
                                                jsonObject8.getString("imbd"),
                                                jsonObject8.getString("catergory"),
                                                jsonObject8.getString("rating"),
                                                jsonObject8.getString("htmlFile"),
                                                jsonObject8.getString("Industry"),
                                                jsonObject8.getString("latest"),
                                                jsonObject8.getString("latestCatergory"),
                                                jsonObject8.getString("keyName"),
                                                jsonObject8.getString("pathName"),
                                                jsonObject8.getString("driveImageUrlHorizontal"),
                                                jsonObject8.getString("driveImageUrlVertical")));
                                    } catch (NullPointerException e) {
                                        e.printStackTrace();
                                    }
                                }
                                try {
                                    // An empty array saves nothing and leaves the spinner on until
                                    // a timer or a later load clears it.
                                    if (arrayList.size() > 0) {
                                        SharedPreferences.Editor editor = Objects.requireNonNull(getActivity()).getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE).edit();
                                        Gson gson = new Gson();
                                        try {
                                            String json = gson.toJson(arrayList);
                                            editor.putString("webSeriesList", json);
                                            editor.apply();
                                        } catch (ClassCastException | NullPointerException e) {
                                            e.printStackTrace();
                                        }
                                        WebDetailActivity.webSeriesDataOnlineLoadFirsTime = false;
                                        refreshPage.setRefreshing(false);
                                        AddRecylcerView();
                                    }
                                } catch (OutOfMemoryError | NullPointerException | NoSuchMethodError | JsonSyntaxException | ClassCastException e) {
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
            new loginUser().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "getAllMovieData");
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows the two default category rows and ends any pending load state, including both timers,
     * whichever path called it.
     */
    private void AddRecylcerView() {
        startFlag = false;
        // Only two names are set here; collapsing the app bar later expands them through
        // moreData().
        staticCatergoryList = new String[]{"Latest", "Popular"};
        loadingBar.setVisibility(View.GONE);
        refreshPage.setRefreshing(false);
        if (loadDataTimer != null) {
            loadDataTimer.cancel();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        CatergoryAdapter catergoryAdapter = new CatergoryAdapter(Objects.requireNonNull(getActivity()), staticCatergoryList, 0, false);
        recyclerView.setAdapter(catergoryAdapter);
    }

    // Shows "Latest" and "Popular" followed by the other categories in random order
    private void moreData() {
        // loadmore stays true afterwards, which together with the 13-entry array keeps the app-bar
        // listener from calling this again until AddRecylcerView shrinks the array.
        loadmore = true;
        String[] defaultCatergoryList = {"Latest", "Popular"};
        String[] catergoryList = {"Thriller","Action","Mystery","Crime","Drama","Romance","Hot","Horror","Animated","Fantasy","Comedy"};
        String[] otherCatergoryList = new String[11];

        String[] catergoryList1 = new String[13];

        // Eleven distinct values from 0 to 10 cover every index of catergoryList exactly once, so
        // this is a shuffle. For example, [3, 0, 10, …] puts "Crime", "Thriller" and "Comedy"
        // first.
        ArrayList<Integer> positionList = getRandomNonRepeatingIntegers(11, 10);
        for (int i = 0; i < positionList.size(); i++) {
            int num = positionList.get(i);
            if(num>=11){
                num = 11;
            }
            try {
                otherCatergoryList[i] = catergoryList[num];
            }catch (ArrayIndexOutOfBoundsException e){
                e.printStackTrace();
            }
        }
        // Positions 0 and 1 take "Latest" and "Popular"; the loop below fills positions 2 to 12
        // with the 11 shuffled names in order.
        System.arraycopy(defaultCatergoryList, 0, catergoryList1, 0, 2);
        int count = 0;
        for(int i=2;i<13;i++){
            try {
                catergoryList1[i] = otherCatergoryList[count];
            }catch (ArrayIndexOutOfBoundsException e){
                e.printStackTrace();
            }
            count++;
        }

        staticCatergoryList = catergoryList1;

        // Like AddRecylcerView, this clears the spinner and both timers before installing the new
        // adapter.
        refreshPage.setRefreshing(false);
        startFlag = false;
        if (loadDataTimer != null) {
            loadDataTimer.cancel();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        CatergoryAdapter catergoryAdapter = new CatergoryAdapter(Objects.requireNonNull(getActivity()), staticCatergoryList, 0, false);
        recyclerView.setAdapter(catergoryAdapter);
    }

    /**
     * Draws random values and keeps only unseen ones until size are collected, so the result is in
     * random order. size must not exceed max + 1, or the loop never ends; 11 from 0..10 is exactly
     * full.
     */
    private static ArrayList<Integer> getRandomNonRepeatingIntegers(int size, int max) {
        ArrayList<Integer> numbers = new ArrayList<>();
        int count = 0;
        while (count < size) {
            int num = getRandomInt(max);
            if (!numbers.contains(num)) {
                numbers.add(num);
                count++;
            }
        }
        return numbers;
    }

    /**
     * Returns 0 to max inclusive because nextInt's bound is exclusive: max 10 gives 0..10. A new
     * Random is made on each call.
     */
    private static int getRandomInt(int max) {
        Random random = new Random();
        return random.nextInt(max + 1);
    }

    /**
     * mSlideViewPager is the poster slider; handler and runnable drive its five-second
     * auto-advance and are replaced on each start.
     */
    private InfiniteViewPager mSlideViewPager;
    private Handler handler;
    private Runnable runnable;

    @SuppressLint("StaticFieldLeak")
    private void topPosterOfflineShow() {
        list = new ArrayList<>();
        try {
            FragmentActivity activity = getActivity();
            SharedPreferences sharedPreferencesHashMap = Objects.requireNonNull(activity).getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE);
            Gson gson1 = new Gson();
            String json = sharedPreferencesHashMap.getString("webSeriesTopPoster", null);
            Type type = new TypeToken<List<JustAddedMessages>>() {
            }.getType();
            if (json != null) {
                try {
                    list = gson1.fromJson(json, type);
                } catch (NullPointerException | IllegalArgumentException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        if (list.size() > 0) {
            showImageAdapter(list.size(), list);
        }
    }

    @SuppressLint("StaticFieldLeak")
    private void topPosterFromOwnDatabase() {
        FragmentActivity activity = getActivity();
        String name = Objects.requireNonNull(activity).getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE).getString("urlPath", "false");
        try {
            class loginUser extends AsyncTask<String, Void, String> {
                @Override
                protected void onPreExecute() {
                }

                @Override
                protected String doInBackground(String... strings) {
                    String key = strings[0];
                    // The same urlPath guard as the list loaders: an unset path yields null and
                    // the cached posters stay.
                    if (name != null && key.equals("getAllMovieData") && !name.equalsIgnoreCase("false")) {
                        String link = name + "PhpFile/webSeriesTopBanner.php";
                        try {
                            URL url = new URL(link);
                            HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
                            httpURLConnection.setRequestMethod("POST");
                            httpURLConnection.setDoOutput(true);
                            httpURLConnection.setDoInput(true);
                            httpURLConnection.setReadTimeout(5000);
                            httpURLConnection.setConnectTimeout(5000);
                            OutputStream outputStream = httpURLConnection.getOutputStream();
                            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8));
                            String post_data = URLEncoder.encode("referNo", "UTF-8") + "=" + URLEncoder.encode("false", "UTF-8");
                            bufferedWriter.write(post_data);
                            bufferedWriter.flush();
                            bufferedWriter.close();
                            outputStream.close();
                            InputStream inputStream = httpURLConnection.getInputStream();
                            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, ISO_8859_1));
                            StringBuilder response = new StringBuilder();
                            String line;
                            while ((line = bufferedReader.readLine()) != null) {
                                response.append(line);
                            }
                            bufferedReader.close();
                            inputStream.close();
                            httpURLConnection.disconnect();
                            return response.toString();
                        } catch (IOException | NullPointerException | IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(String response) {
                    if (response != null) {
                        try {
                            JSONObject jsonObject;
                            jsonObject = new JSONObject(response);
                            JSONArray jsonArray = jsonObject.getJSONArray("webSeriesTopBannerList");
                            list = new ArrayList<>();
                            // Counts successful entries plus one, so placeholders go in before the
                            // 5th, 10th and 15th entries. Nine entries give e1 e2 e3 e4 P e5 e6 e7
                            // e8 e9.
                            int positionCount = 1;
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject8 = jsonArray.getJSONObject(i);
                                // every fifth position gets an extra placeholder entry
                                if (positionCount % 5 == 0) {
                                    list.add(new JustAddedMessages(true));
                                }
                                try {
                                    list.add(new JustAddedMessages(
                                            jsonObject8.getString("activity"),
                                            jsonObject8.getString("ImageUrlHorizontal"),
                                            jsonObject8.getString("ImageUrlVertical"),
                                            jsonObject8.getString("videoUrl"),
                                            jsonObject8.getString("videoUrlSecond"),
                                            jsonObject8.getString("downloadUrlOne"),
                                            jsonObject8.getString("downloadUrlSecond"),
                                            jsonObject8.getString("directOne"),
                                            jsonObject8.getString("directSecond"),
                                            jsonObject8.getString("movieName"),
                                            jsonObject8.getString("imbd"),
                                            jsonObject8.getString("catergory"),
                                            jsonObject8.getString("rating"),
                                            jsonObject8.getString("htmlFile"),
                                            jsonObject8.getString("Industry"),
                                            jsonObject8.getString("latest"),
                                            jsonObject8.getString("latestCatergory"),
                                            jsonObject8.getString("keyName"),
                                            jsonObject8.getString("pathName"),
                                            jsonObject8.getString("driveImageUrlHorizontal"),
                                            jsonObject8.getString("driveImageUrlVertical")));
                                    // Incremented only after a successful add, so an entry dropped
                                    // by a NullPointerException does not shift the placeholder
                                    // spacing.
                                    positionCount++;
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                // Runs on each loop pass, so the cache and slider are rewritten
                                // after every entry. If a later entry throws JSONException, the
                                // partial list from earlier passes is what remains saved and
                                // shown.
                                try {
                                    SharedPreferences.Editor editor;
                                    editor = Objects.requireNonNull(getActivity()).getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE).edit();
                                    Gson gson = new Gson();
                                    String json = gson.toJson(list);
                                    editor.putString("webSeriesTopPoster", json);
                                    editor.apply();
                                    showImageAdapter(list.size(), list);
                                } catch (OutOfMemoryError | NullPointerException | NoSuchMethodError | JsonSyntaxException | ClassCastException e) {
                                    e.printStackTrace();
                                }
                            }
                        } catch (JSONException | NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            new loginUser().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "getAllMovieData");
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private PagerAdapter pageAdapter;

    /**
     * Wraps ViewPagerAdapter in InfinitePagerAdapter, moves to the saved position, then starts the
     * five-second auto-advance. Each call installs a new adapter.
     */
    private void showImageAdapter(int count, List<JustAddedMessages> imageArrayList) {
        try {
            ViewPagerAdapter imageAdapter = new ViewPagerAdapter(getActivity(), imageArrayList, 1);
            pageAdapter = new InfinitePagerAdapter(imageAdapter);
            mSlideViewPager.setAdapter(pageAdapter);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        try {
            // imagePosition is static, so a recreated fragment resumes near the page reached
            // before.
            mSlideViewPager.setCurrentItem(imagePosition);
        } catch (NullPointerException | ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }

        mSlideViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int i) {
                imagePosition = i;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // 1 and 2 are ViewPager's SCROLL_STATE_DRAGGING and SCROLL_STATE_SETTLING: a drag
                // pauses the auto-advance, and release restarts it with a full 5 seconds before
                // the next move.
                if (state == 1) {
                    AutoStopScroll();
                } else if (state == 2) {
                    AutoStartScroll();
                }
            }
        });
        AutoStartScroll();
    }

    /**
     * Static slider index shared by every instance; onPageSelected, the auto-advance runnable and
     * AutoStopScroll all change it.
     */
    private static int imagePosition;

    /**
     * Clears any earlier schedule, then moves the slider one page every 5 seconds on a fresh
     * Handler of the creating thread.
     */
    private void AutoStartScroll() {
        AutoStopScroll();
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // On the tick after imagePosition equals the adapter count, it returns to 0;
                    // every other tick moves one page forward.
                    if (pageAdapter.getCount() == imagePosition) {
                        imagePosition = 0;
                    } else {
                        imagePosition = imagePosition + 1;
                    }
                    mSlideViewPager.setCurrentItem(imagePosition);
                } catch (NullPointerException | ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
                // The runnable reposts itself, so advancing continues until AutoStopScroll removes
                // it, even when setCurrentItem throws.
                handler.postDelayed(this, 5000);
            }
        };
        handler.postDelayed(runnable, 5000);
    }

    private void AutoStopScroll() {
        // Steps the index back one, floored at 0. AutoStartScroll calls this first, so this rewind
        // and the runnable's one-step advance cancel out, and the first tick targets the page
        // imagePosition held before the restart.
        imagePosition = imagePosition - 1;
        if (imagePosition < 0) {
            imagePosition = 0;
        }
        try {
            if (handler != null && runnable != null) {
                // AutoStartScroll calls this before replacing handler, so the old handler's queue
                // is cleared before its reference is lost. Passing null clears every callback and
                // message on it.
                handler.removeCallbacks(runnable);
                handler.removeCallbacksAndMessages(runnable);
                handler.removeCallbacksAndMessages(null);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
