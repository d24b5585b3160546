/*
 * Shows "just added" movies in a two-column grid, with a horizontal strip above it for entries
 * whose latest value is "yes". On first display it reads a JSON list cached in shared preferences
 * and shows up to 50 entries. It then posts to a server path, also taken from preferences, and on
 * a non-empty reply replaces the cache and rebuilds both lists. The grid fills 50 entries at a
 * time: moreData copies slices of listMessage into tempMessagesList, the list given to the grid
 * adapter. Those lists and the flags are static, so a recreated fragment view finds the data
 * already loaded and reuses it instead of rereading the cache.
 */
package obbemex.informationall.phonedialer.Movies.Movie.JustAdded;

import static android.content.Context.MODE_PRIVATE;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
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

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import obbemex.informationall.phonedialer.Adapter.FullListAdapter;
import obbemex.informationall.phonedialer.Movies.Extra.MoreActivity;
import obbemex.informationall.phonedialer.R;

@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
public class JustAddedActivity extends Fragment {
    /**
     * Static, so the grid view reference outlives this fragment instance; it is replaced each time
     * onCreateView runs.
     */
    public static RecyclerView mixList;
    private LinearLayoutManager layoutManager;
    /**
     * Starts true and is cleared by the first moreData call with listLoad 1. While true, the
     * delayed loader reads the cache and the network; afterwards it only re-pages the in-memory
     * listMessage.
     */
    private static boolean startFlag = true;
    /**
     * Marks where the next grid page starts in listMessage. It starts at 50 because the first fill
     * copies entries 0 to 49. A paging call adds 50 to it, and a full fill sets it to that call's
     * end.
     */
    private int lastVisiableItemCount =50;
    /**
     * tempMessagesList holds what the grid currently shows and grows page by page; newPrintTemp
     * holds the entries of listMessage whose latest value is "yes", for the horizontal strip.
     */
    private static List<JustAddedMessages> tempMessagesList,newPrintTemp;
    /**
     * The complete list, either parsed from the cached JSON or built from the last non-empty
     * server reply.
     */
    private static List<JustAddedMessages>listMessage;
    /**
     * Keeps the scroll listener from asking for a page until moreData has run. moreData clears it
     * at its first step.
     */
    private static boolean loadmore;
    private RecyclerView.Adapter adapter;
    private RelativeLayout scrollUpImage,topTextLayout,newPrintMoreText;
    /**
     * Set false by the scroll-up button so the next fully-collapsed callback does not show the
     * button again straight away; that callback resets it to true.
     */
    private boolean scrollImageView = true;
    private LinearLayout downLayout;
    private TextView newPrintText,justaddedText;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Safety timer that turns the refresh spinner off after 15 s if no data arrives; a full fill
     * in moreData cancels it.
     */
    private CountDownTimer loadDataTimer;
    private RecyclerView newPrintList;
    private RelativeLayout scrollInstructionLayout;
    /**
     * Static count of onStart calls across fragment instances; the scroll hint and its dismissal
     * only act once it exceeds 2.
     */
    private static int countInstructionFlag;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SuppressLint("ClickableViewAccessibility")
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stays null, and is returned as null, if inflation throws Resources.NotFoundException.
        View v=null;
        try {
            v = inflater.inflate(R.layout.fragment_movies_home, container, false);
            refreshLayout = v.findViewById(R.id.refreshList);
            newPrintList = v.findViewById(R.id.newPrintList);
            LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
            // Adds the same dimension-based inset around every card in the horizontal strip.
            JustAddedActivity.ItemOffsetDecoration itemDecoration = new JustAddedActivity.ItemOffsetDecoration(Objects.requireNonNull(getActivity()), R.dimen.item_space);
            newPrintList.addItemDecoration(itemDecoration);
            newPrintList.setLayoutManager(layoutManager1);
            newPrintList.setHasFixedSize(true);
            newPrintList.setNestedScrollingEnabled(true);
            mixList = v.findViewById(R.id.mixList);
            // Two columns; kept in a field because the scroll listener reads item count and last
            // visible position from it.
            layoutManager = new GridLayoutManager(getActivity(), 2);
            JustAddedActivity.ItemOffsetDecoration itemDecoration1 = new JustAddedActivity.ItemOffsetDecoration(Objects.requireNonNull(getActivity()), R.dimen.item_space);
            mixList.addItemDecoration(itemDecoration1);
            mixList.setLayoutManager(layoutManager);
            mixList.setHasFixedSize(true);
            mixList.setNestedScrollingEnabled(true);

            newPrintMoreText = v.findViewById(R.id.newPrintMore);
            newPrintMoreText.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Objects.requireNonNull(getActivity()), MoreActivity.class);
                    // Tells MoreActivity which list to open through the "name" extra.
                    intent.putExtra("name", "NewPrintList");
                    startActivity(intent);
                }
            });
            newPrintText = v.findViewById(R.id.newPrintText);

            justaddedText = v.findViewById(R.id.justaddedText);

            // The headings stay hidden until data is shown: moreData shows justaddedText and
            // NewPrintListLoad shows topTextLayout.
            justaddedText.setVisibility(View.GONE);
            topTextLayout = v.findViewById(R.id.topTextLayout);
            topTextLayout.setVisibility(View.GONE);
            // The spinner runs from the start and stops when moreData does a full fill or when
            // loadDataTimer finishes.
            refreshLayout.setRefreshing(true);
            refreshLayout.setColorScheme(R.color.holo_light_primary);
            refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    refreshLayout.setRefreshing(true);
                    // Once the hint can be on screen (third start onward) and the preference says
                    // it has not been dismissed, a pull-to-refresh counts as dismissal. It
                    // restores the dimmed layout, hides the hint and stores false so onStart will
                    // not show it again.
                    if(countInstructionFlag>2) {
                        try {
                            SharedPreferences pref = Objects.requireNonNull(getActivity()).getSharedPreferences("PhoneDialerAllValues", 0);
                            SharedPreferences.Editor editor = pref.edit();
                            if(pref.getBoolean("justAddedScrollDownInstruction",true)){
                                downLayout.setAlpha(1);
                                scrollInstructionLayout.setVisibility(View.GONE);
                                editor.putBoolean("justAddedScrollDownInstruction", false);
                                editor.apply();
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                    // Only onFinish matters; the 1 s ticks are ignored.
                    loadDataTimer = new CountDownTimer(15000, 1000) {
                        public void onTick(long millisUntilFinished) {
                        }

                        public void onFinish() {
                            refreshLayout.setRefreshing(false);
                        }
                    };
                    loadDataTimer.start();

                    try {
                        // The fetch starts 2 s after the pull; its reply, if non-empty, ends the
                        // spinner through moreData.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    getLatestDataFromDatabase();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                            }
                        }, 2000);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            });

            mixList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    // load the next page once the last visible item is within five of the end
                    int currentItems = layoutManager.getItemCount();
                    // Asks for more five items before the end. With 50 items and item 45 last
                    // visible, 45 + 5 = 50 and 50 <= 50, so moreData(50, 100, 0) runs.
                    int scrolledOutItem = layoutManager.findLastVisibleItemPosition() + 5;
                    if (!loadmore) {
                        if (currentItems <= scrolledOutItem) {
                            loadmore = true;
                            // listLoad 0 appends to the existing adapter's list instead of
                            // building a new adapter.
                            moreData(lastVisiableItemCount, lastVisiableItemCount + 50, 0);
                        }
                    }
                }
            });
            AppBarLayout appBarLayout = v.findViewById(R.id.appBarLayout);
            appBarLayout.addOnOffsetChangedListener((appBarLayout1, verticalOffset) -> {
                // An absolute offset equal to the total scroll range means the app bar is fully
                // collapsed, which is the only time the scroll-up button is shown.
                if (Math.abs(verticalOffset) - appBarLayout1.getTotalScrollRange() == 0) {
                    if(scrollImageView)
                        scrollUpImage.setVisibility(View.VISIBLE);
                    scrollImageView = true;
                } else {
                    scrollUpImage.setVisibility(View.GONE);
                }
            });

            // Runs 1 s after the view is built. On the first run it takes the cache-then-network
            // path. Later it gives a new view a fresh empty grid list and refills the first 50
            // entries from the static listMessage.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (startFlag) {
                        offlineDataShow();
                    } else {
                        tempMessagesList = new ArrayList<JustAddedMessages>();
                        try {
                            adapter = new FullListAdapter(Objects.requireNonNull(getActivity()), tempMessagesList, 1);
                            mixList.setAdapter(adapter);
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                        // Because listLoad is 1, moreData replaces the adapter set just above with
                        // one over the same tempMessagesList and stops the spinner.
                        moreData(0, 50, 1);
                    }
                }
            }, 1000);

            ImageView handImage = v.findViewById(R.id.handImage);
            // Only toYDelta is non-zero, an absolute 200 px, so the hand image slides straight
            // down 200 px each second and jumps back.
            Animation animation = new TranslateAnimation(0, 0, 0, 0, 0, 0,0, 200);
            animation.setDuration(1000);
            animation.setRepeatCount(Animation.INFINITE);
            animation.setRepeatMode(Animation.RESTART);
            animation.setInterpolator(new LinearInterpolator());
            handImage.startAnimation(animation);
            // onStart dims this layout to 0.3 alpha while the hint shows; the refresh handler sets
            // it back to 1.
            downLayout = v.findViewById(R.id.downLayout);

            scrollUpImage = v.findViewById(R.id.scrollUpImage);
            scrollUpImage.setVisibility(View.GONE);
            scrollUpImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    scrollImageView = false;
                    scrollUpImage.setVisibility(View.GONE);
                    // The smooth scroll starts the motion and the immediate scroll lands on
                    // position 0 at once; expanding the app bar lets the offset listener hide the
                    // button.
                    mixList.smoothScrollToPosition(0);
                    mixList.scrollToPosition(0);
                    appBarLayout.setExpanded(true,true);
                }
            });

            scrollInstructionLayout = v.findViewById(R.id.ScrollInstruction);

            // Hidden by default; onStart decides whether to show it.
            scrollInstructionLayout.setVisibility(View.GONE);

        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

        return v;
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    }
    @Override
    public void onStart() {
        super.onStart();
        // The count is static, so starts of earlier fragment instances also count toward the
        // threshold.
        countInstructionFlag = countInstructionFlag+1;
        if(countInstructionFlag>2) {
            SharedPreferences pref = Objects.requireNonNull(getActivity()).getSharedPreferences("PhoneDialerAllValues", 0);
            if(pref.getBoolean("justAddedScrollDownInstruction",true)) {
                // The layout is assigned in onCreateView, which runs before onStart in the
                // fragment lifecycle.
                downLayout.setAlpha((float) 0.3);
                scrollInstructionLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Loads the cached list from preference key "justAdded", shows up to 50 entries, and always
     * goes on to fetch fresh data. Parse errors are logged and leave listMessage as the empty list
     * created below.
     */
    private void   offlineDataShow() {
        tempMessagesList = new ArrayList<JustAddedMessages>();
        listMessage = new ArrayList<JustAddedMessages>();
        try {
            SharedPreferences mPrefs = Objects.requireNonNull(getActivity()).getSharedPreferences("PhoneDialerAllValues",0);
            Gson gson = new Gson();
            String json = mPrefs.getString("justAdded",null);
            Type type = new TypeToken<List<JustAddedMessages>>() {}.getType();
            if(json!=null){
                try {
                    // A JSON value that parses to null is replaced by an empty list at the next
                    // step.
                    listMessage = gson.fromJson(json, type);
                } catch (NullPointerException | IllegalArgumentException | JsonSyntaxException| IncompatibleClassChangeError e){
                    e.printStackTrace();
                }
            }
        } catch (NullPointerException e){
            e.printStackTrace();
        }
        try{
            if(listMessage==null){
                listMessage = new ArrayList<JustAddedMessages>();
            }
            newPrintTemp = new ArrayList<JustAddedMessages>();
            // An empty cache skips the display, but the network fetch below still runs.
            if(listMessage.size()>0){
                for (int a = 0; a < listMessage.size(); a++) {
                    // A null latest value throws NullPointerException, caught at the end of the
                    // method. The filtering stops there, and the network fetch is skipped.
                    if (listMessage.get(a).getLatest().equalsIgnoreCase("yes")) {
                        newPrintTemp.add(listMessage.get(a));
                    }
                }

                // Caps the first fill at 50: a cache of 120 entries copies 0 to 49, a cache of 30
                // copies 0 to 29.
                int size = Math.min(listMessage.size(), 50);
                moreData(0,size,1);
            }
            getLatestDataFromDatabase();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void getLatestDataFromDatabase() {
        SharedPreferences pref = Objects.requireNonNull(getActivity()).getSharedPreferences("PhoneDialerAllValues", 0);
        // The default "false" acts as a marker for no configured server; doInBackground then
        // returns null and onPostExecute does nothing.
        final String path = pref.getString("urlPath", "false");
        try {
            @SuppressLint("StaticFieldLeak")
            class loginUser extends AsyncTask<String, Void, String> {

                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                }

                @Override
                protected String doInBackground(String... params) {
                    String type = params[0];
                    if (path != null && type.equals("getAllMovieData")&&!path.equalsIgnoreCase("false")) {
                        // The endpoint is appended straight onto the stored path, so the path must
                        // carry its own trailing separator.
                        String needUrl = path + "PhpFile/justAdded.php";
                        try {
                            URL url = new URL(needUrl);
                            HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
                            httpURLConnection.setRequestMethod("POST");
                            httpURLConnection.setDoOutput(true);
                            httpURLConnection.setDoInput(true);
                            // Connect and read each time out after 5 s. The IOException is caught
                            // and the task returns null, so the display keeps its current data.
                            httpURLConnection.setReadTimeout(5000);
                            httpURLConnection.setConnectTimeout(5000);
                            OutputStream outputStream = httpURLConnection.getOutputStream();
                            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8));
                            // Sends a single form field, referNo, with the value "false" in the
                            // body of the URL-encoded POST.
                            String data = URLEncoder.encode("referNo", "UTF-8")
                                    + "=" + URLEncoder.encode("false", "UTF-8");
                            bufferedWriter.write(data);
                            bufferedWriter.flush();
                            bufferedWriter.close();
                            outputStream.close();
                            InputStream inputStream = httpURLConnection.getInputStream();
                            // Decodes as ISO-8859-1 and joins lines without separators. The reply
                            // is parsed as one JSON object, so line breaks in it do not matter.
                            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.ISO_8859_1));
                            String result = "";
                            String line;
                            while ((line = bufferedReader.readLine()) != null) {
                                result += line;
                            }
                            bufferedReader.close();
                            inputStream.close();
                            httpURLConnection.disconnect();
                            return result;
                        } catch (IOException | NullPointerException | IllegalArgumentException e) {
                            e.printStackTrace();
                        }

                    }
                    return null;
                }

                @Override
                protected void onPostExecute(String result) {
                    if (result != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // The reply must be an object holding a "justAddedList" array. Any
                            // element missing one of the keys makes getString throw JSONException,
                            // which abandons the whole reply at the outer catch.
                            JSONArray jsonArray = jsonObject.getJSONArray("justAddedList");

                            List<JustAddedMessages> temppList = new ArrayList<JustAddedMessages>();
                            for (int a = 0; a < jsonArray.length(); a++) {
                                JSONObject jo = jsonArray.getJSONObject(a);
                                JustAddedMessages movieMessages = null;
                                try {
                                    temppList.add(movieMessages = new JustAddedMessages(jo.getString("activity"), jo.getString("ImageUrlHorizontal"),
                                            jo.getString("ImageUrlVertical"), jo.getString("videoUrl"), jo.getString("videoUrlSecond"),
                                            jo.getString("downloadUrlOne"), jo.getString("downloadUrlSecond"),jo.getString("directOne"), jo.getString("directSecond"),
                                            jo.getString("movieName"),
                                            jo.getString("imbd"), jo.getString("catergory"), jo.getString("rating"),jo.getString("htmlFile"),
                                            jo.getString("Industry"),jo.getString("latest"),jo.getString("latestCatergory"),
                                            jo.getString("keyName"),jo.getString("pathName"),jo.getString("driveImageUrlHorizontal"),
                                            jo.getString("driveImageUrlVertical")));
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                            }
                            try {
                                if (listMessage == null) {
                                    listMessage = new ArrayList<JustAddedMessages>();
                                }
                                // Both working lists are reset before the size check, so a
                                // following moreData(0, ...) builds the grid from an empty list.
                                tempMessagesList = new ArrayList<JustAddedMessages>();
                                newPrintTemp = new ArrayList<JustAddedMessages>();

                                // An empty server list leaves listMessage and the cached JSON
                                // untouched.
                                if(temppList.size()>0){
                                    try {
                                        SharedPreferences pref = Objects.requireNonNull(getActivity()).getSharedPreferences(
                                            "PhoneDialerAllValues",
                                            MODE_PRIVATE);
                                        Editor editor = pref.edit();
                                        // Stored as false on every non-empty reply.
                                        editor.putBoolean("justAddedFirstTimeLoadDataComplete",false);
                                        editor.apply();
                                    } catch (NullPointerException e) {
                                        e.printStackTrace();
                                    }

                                    try {
                                        // The reply replaces the whole list and is written under
                                        // "justAdded", the same key offlineDataShow reads on the
                                        // next cold start.
                                        listMessage = temppList;
                                        SharedPreferences mPrefs = Objects.requireNonNull(getActivity()).getSharedPreferences("PhoneDialerAllValues",0);
                                        SharedPreferences.Editor prefsEditor = mPrefs.edit();
                                        Gson gson = new Gson();
                                        String json = gson.toJson(listMessage);
                                        prefsEditor.putString("justAdded", json);
                                        prefsEditor.apply();

                                        if(listMessage.size()>0){
                                            for (int a = 0; a < listMessage.size(); a++) {
                                                if (listMessage.get(a).getLatest().equalsIgnoreCase("yes")) {
                                                    newPrintTemp.add(listMessage.get(a));
                                                }
                                            }
                                            // Same 50-entry cap as the cached path; the full fill
                                            // builds a fresh adapter and stops the spinner and
                                            // timer.
                                            int size = Math.min(listMessage.size(), 50);
                                            moreData(0, size,1);
                                        }


                                    } catch (OutOfMemoryError | NullPointerException | NoSuchMethodError | JsonSyntaxException |ClassCastException e){
                                        e.printStackTrace();
                                    }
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
            // The thread-pool executor lets this task run alongside other AsyncTasks instead of
            // waiting in the serial queue.
            new loginUser().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,"getAllMovieData");
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
    /**
     * Fills the horizontal strip from newPrintTemp, showing at most 10 entries. With 14 latest
     * entries it shows the first 10 and saves all 14 as JSON under "JustAddedNewHDPrintList". With
     * 6 it shows all 6 and hides the More control.
     */
    private void NewPrintListLoad(){
        // Nothing happens for an empty listMessage, so the heading layout stays hidden.
        if(listMessage.size()>0){
            topTextLayout.setVisibility(View.VISIBLE);
            try {
                // With no latest entries the strip, its title and its More control are all hidden.
                if(newPrintTemp.size()<1){
                    newPrintText.setVisibility(View.GONE);
                    newPrintList.setVisibility(View.GONE);
                    newPrintMoreText.setVisibility(View.GONE);
                }else{
                    List<JustAddedMessages>newPrintList2 = new ArrayList<JustAddedMessages>();
                    int x = 10;
                    if (newPrintTemp.size() < 10)
                        x = newPrintTemp.size();
                    for(int a=0;a<x;a++){
                        newPrintList2.add(newPrintTemp.get(a));
                    }
                    FullListAdapter newPrintlistAdapter = new FullListAdapter(Objects.requireNonNull(getActivity()), newPrintList2,0,false,true,"justAddedNewList");
                    newPrintList.setAdapter(newPrintlistAdapter);

                    if (newPrintTemp.size() < 10){
                        newPrintMoreText.setVisibility(View.GONE);
                    }
                    else{
                        try {
                            SharedPreferences pref = Objects.requireNonNull(getActivity()).getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE);
                            Editor editor = pref.edit();
                            Gson gson = new Gson();
                            String json = gson.toJson(newPrintTemp);
                            editor.putString("JustAddedNewHDPrintList", json);
                            editor.apply();
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (NullPointerException | ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Copies listMessage entries from start up to end, clipped to the list size, onto
     * tempMessagesList. listLoad 1 is a full fill and listLoad 0 is a grid page. start may already
     * be past the list end, in which case nothing is copied.
     */
    private void moreData(int start,int end,int listLoad){
        // Runs on every call, so the grid heading appears as soon as any fill or page happens.
        justaddedText.setVisibility(View.VISIBLE);
        if(listLoad==1)
            NewPrintListLoad();
        // Cleared before copying so the next scroll event may request another page.
        loadmore = false;
        int last = end;
        if (last > listMessage.size()) {
            last = listMessage.size();
        }
        // With 120 entries and a page of 100 to 150, last becomes 120 and entries 100 to 119 are
        // copied.
        for (int i = start; i < last; i++) {
            tempMessagesList.add(listMessage.get(i));
        }
        // Paging only refreshes an existing adapter while the next-page mark is below the list
        // size. With 120 entries, the page at mark 100 refreshes; once the mark reaches 150, later
        // pages copy nothing and refresh nothing.
        if(lastVisiableItemCount<listMessage.size()){
            if(adapter!=null) {
                try {
                    adapter.notifyDataSetChanged();
                }catch (NullPointerException e){
                    e.printStackTrace();
                }
            }
        }
        if(listLoad==0){
            // Paging advances the mark by a fixed 50 whether or not that many entries were copied.
            lastVisiableItemCount = lastVisiableItemCount + 50;
        }else{
            // A full fill sets the mark to its end: a 30-entry first fill puts the next page at
            // 30.
            lastVisiableItemCount = end;
            try {
                // A new adapter over tempMessagesList is set for every full fill. Stopping the
                // spinner and cancelling the timer here is what ends a refresh that brought data.
                adapter = new FullListAdapter(Objects.requireNonNull(getActivity()), tempMessagesList, 1);
                mixList.setAdapter(adapter);
                refreshLayout.setRefreshing(false);
                if (loadDataTimer != null)
                    loadDataTimer.cancel();
                // From here on, a rebuilt view re-pages the static list instead of rereading the
                // cache.
                startFlag = false;
            }catch (NullPointerException e){
                e.printStackTrace();
            }
        }
    }
    /**
     * Puts the same inset on all four sides of every item, so two neighbouring items end up twice
     * the inset apart.
     */
    public static class ItemOffsetDecoration extends RecyclerView.ItemDecoration {

        private final int mItemOffset;

        public ItemOffsetDecoration(int itemOffset) {
            mItemOffset = itemOffset;
        }

        public ItemOffsetDecoration(@NonNull Context context, @DimenRes int itemOffsetId) {
            // getDimensionPixelSize converts the dimension resource into whole pixels for the
            // inset.
            this(context.getResources().getDimensionPixelSize(itemOffsetId));
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                   @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Overwrites whatever the base class put in outRect with the fixed inset on every
            // side.
            outRect.set(mItemOffset, mItemOffset, mItemOffset, mItemOffset);
        }
    }
    private void aLLListener(){

    }
}
