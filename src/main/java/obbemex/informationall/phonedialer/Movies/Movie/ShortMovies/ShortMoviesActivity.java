/*
 * Shows a list of short movies, first from a JSON copy cached in shared preferences and then from
 * a list fetched by HTTP POST, which is cached again. Both sources fill the same static parallel
 * arrays by position. The first screen is a random pick of up to 30 distinct entries, and each
 * later page adds up to 30 not-yet-shown entries in index order when scrolling nears the end. The
 * dublicated array with its randomOffset counter records shown indices so neither path repeats an
 * entry. Because the arrays, oldNumberSave and startFlag are static, a fragment created after the
 * first load rebuilds the same first page from memory instead of reading the cache.
 */
package obbemex.informationall.phonedialer.Movies.Movie.ShortMovies;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.firebase.client.Firebase;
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
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import obbemex.informationall.phonedialer.Movies.Movie.JustAdded.JustAddedMessages;
import obbemex.informationall.phonedialer.R;

public class ShortMoviesActivity extends Fragment {

    private RecyclerView list;
    /**
     * Indices of the first page's random picks, in display order; static so that moreData with
     * mode 1 on a later fragment instance can show the same entries in the same order.
     */
    private static final int[] oldNumberSave = new int[30];
    /**
     * Backing list handed to ShortMovieAdapter; every full load replaces it with a new list, and
     * paging appends to it.
     */
    private static List<JustAddedMessages> messagesList;
    /**
     * First of seven parallel arrays: entry k of each holds one field of the k-th loaded movie,
     * and all seven are reallocated together to the size of the source list.
     */
    private static String[] MoreCatergory;
    private static String[] Moreactivity;
    private static String[] MoreImageUrlHorizontal;
    private static String[] MoreDriveImageUrlHorizontal;
    private static String[] MoreMovieName;
    private static String[] MoreVideoUrl;
    private static String[] MoreShareUrl;
    /**
     * Number of entries filled in the parallel arrays; the bound for random draws and for the
     * paging scan.
     */
    private static int offset;
    /**
     * True until a load has set an adapter; onCreateView reads the cache while it is true and
     * restores from static state once it is false.
     */
    private static boolean startFlag = true;
    /**
     * Indices already shown, valid from 0 up to randomOffset; entries are distinct, so
     * randomOffset never exceeds offset, and more than 500 loaded entries make a write throw
     * ArrayIndexOutOfBoundsException.
     */
    private int[] dublicated = new int[500];
    /**
     * Count of valid entries in dublicated, which is also the next write position.
     */
    private int randomOffset = 0;
    private RecyclerView.Adapter adapter;
    /**
     * Item count the list should have reached; it starts at 30 for the first page and grows by 30
     * per paging call.
     */
    private int lastVisiableItemCount = 30;
    private LinearLayoutManager layoutManager;
    private SwipeRefreshLayout refreshPage;
    private RelativeLayout scrollUpImage, rootLayout;
    /**
     * Guards against requesting another page; moreData clears it first and runs synchronously on
     * the UI thread, so the guard covers only that one call.
     */
    private static boolean loadmore = false;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_short_movies, container, false);
        list = view.findViewById(R.id.shortMovieRecyclerView);
        list.setNestedScrollingEnabled(false);
        try {
            layoutManager = new LinearLayoutManager(Objects.requireNonNull(getActivity()), LinearLayoutManager.VERTICAL, false);
            list.setLayoutManager(layoutManager);
            list.setHasFixedSize(true);
            list.setNestedScrollingEnabled(true);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        layoutManager.setAutoMeasureEnabled(false);
        refreshPage = view.findViewById(R.id.refreshPage);
        // The spinner stays on until an adapter is set or the network reply comes back empty.
        refreshPage.setRefreshing(true);
        refreshPage.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets the paging counter so the reloaded first page starts the count at 30
                // again.
                lastVisiableItemCount = 30;
                offlineDataShow();
            }
        });
        rootLayout = view.findViewById(R.id.latestFirstLayout);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // getItemCount is the total held by the adapter. Loading starts when the last
                // visible position is within 5 of the end: with 30 items and last visible position
                // 25, 25 + 5 = 30 and 30 <= 30 triggers it.
                int visibleItemCount = layoutManager.getItemCount();
                int lastItem = layoutManager.findLastVisibleItemPosition() + 5;
                if (!loadmore) {
                    if (visibleItemCount <= lastItem) {
                        loadmore = true;
                        // In append mode moreData takes its page from the shown-index record, not
                        // from the two range arguments.
                        moreData(lastVisiableItemCount, (lastVisiableItemCount + 50), 0);
                    }
                }
                // Scrolling up hides the back-to-top button and scrolling down shows it; a dy of 0
                // leaves it as it is.
                if (dy < 0) {
                    scrollUpImage.setVisibility(View.GONE);
                } else if (dy > 0) {
                    scrollUpImage.setVisibility(View.VISIBLE);
                }
            }
        });
        scrollUpImage = view.findViewById(R.id.scrollUpImage);
        scrollUpImage.setVisibility(View.GONE);
        scrollUpImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                list.smoothScrollToPosition(0);
                list.scrollToPosition(0);
            }
        });
        try {
            Firebase.setAndroidContext(Objects.requireNonNull(getActivity()));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        // The first instance reads the cache. Later instances rebuild the previous first page from
        // the static arrays and oldNumberSave through moreData(0, 30, 1), which also sets a new
        // adapter.
        if (startFlag) {
            offlineDataShow();
        } else {
            messagesList = new ArrayList<>();
            moreData(0, 30, 1);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Shows the cached list and then refreshes it from the server. With nothing cached it only
     * schedules the network load after 2 seconds, and the spinner keeps running until then.
     */
    private void offlineDataShow() {
        messagesList = new ArrayList<>();
        List<JustAddedMessages> justAddedMessagesList = new ArrayList<>();
        try {
            SharedPreferences logInSettings = ((FragmentActivity) Objects.requireNonNull(getActivity())).getSharedPreferences("PhoneDialerAllValues", Context.MODE_PRIVATE);
            Gson gson = new Gson();
            // Holds the full list as last written by onPostExecute; null means nothing is cached,
            // and a parse failure leaves the empty list in place.
            String json = logInSettings.getString("shortMovieList", null);
            Type type = new TypeToken<List<JustAddedMessages>>() {
            }.getType();
            if (json != null) {
                try {
                    justAddedMessagesList = gson.fromJson(json, type);
                } catch (IllegalArgumentException | NullPointerException | JsonSyntaxException e) {
                    try {
                        e.printStackTrace();
                    } catch (IllegalArgumentException | NullPointerException f) {
                        try {
                            f.printStackTrace();
                        } catch (NullPointerException g) {
                            g.printStackTrace();
                        }
                    }
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        // Gson's fromJson can return null, for example for an empty string, so an empty list is
        // used instead.
        if (justAddedMessagesList == null) {
            justAddedMessagesList = new ArrayList<>();
        }
        if (justAddedMessagesList.size() > 0) {
            MoreCatergory = new String[justAddedMessagesList.size()];
            Moreactivity = new String[justAddedMessagesList.size()];
            MoreImageUrlHorizontal = new String[justAddedMessagesList.size()];
            MoreDriveImageUrlHorizontal = new String[justAddedMessagesList.size()];
            MoreMovieName = new String[justAddedMessagesList.size()];
            MoreVideoUrl = new String[justAddedMessagesList.size()];
            MoreShareUrl = new String[justAddedMessagesList.size()];
            // offset doubles as the fill index, so after the loop it equals the list size.
            offset = 0;
            for (int i = 0; i < justAddedMessagesList.size(); i++) {
                JustAddedMessages justAddedMessages = justAddedMessagesList.get(i);
                MoreCatergory[offset] = justAddedMessages.getCatergory();
                Moreactivity[offset] = justAddedMessages.getActivity();
                MoreImageUrlHorizontal[offset] = justAddedMessages.getImageUrlHorizontal();
                MoreDriveImageUrlHorizontal[offset] = justAddedMessages.getDriveImageUrlHorizontal();
                MoreMovieName[offset] = justAddedMessages.getMovieName();
                MoreVideoUrl[offset] = justAddedMessages.getVideoUrl();
                MoreShareUrl[offset] = justAddedMessages.getHtmlFile();
                offset++;
            }
            try {
                // The first page has at most 30 entries and fewer when fewer exist, so enough
                // distinct indices always exist for the pick loop.
                int itemCount = Math.min(offset, 30);
                // A fresh record, so picks and pages from an earlier load do not block indices of
                // the new data.
                dublicated = new int[500];
                int randomNumber;
                randomOffset = 0;
                for (int i = 0; i < itemCount; i++) {
                    randomNumber = getRandomNumber();
                    if (randomNumber != -1) {
                        try {
                            oldNumberSave[i] = randomNumber;
                        } catch (ArrayIndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                        messagesList.add(new JustAddedMessages(MoreCatergory[randomNumber], Moreactivity[randomNumber],
                                MoreImageUrlHorizontal[randomNumber], "false", MoreMovieName[randomNumber], "false",
                                MoreVideoUrl[randomNumber], MoreShareUrl[randomNumber], MoreDriveImageUrlHorizontal[randomNumber], "false"));
                    } else {
                        // A repeat draw returns -1 and the same slot is retried. With 10 entries
                        // all 10 must be drawn, so the late slots may take many tries.
                        i--;
                    }
                }
            } catch (NullPointerException | ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            }
            try {
                adapter = new ShortMovieAdapter(Objects.requireNonNull(getActivity()), messagesList, 21);
                list.setAdapter(adapter);
                rootLayout.setVisibility(View.VISIBLE);
                refreshPage.setRefreshing(false);
                // startFlag becomes false only after the adapter is in place, so a failed attempt
                // on a detached fragment keeps the next instance on the cache path.
                startFlag = false;
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            try {
                // The network load runs even after a cache hit and replaces the shown page with
                // fresh data when it answers.
                getShortListFromDatabase();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        } else {
            try {
                // Handler() without arguments binds to the calling thread's Looper, here the main
                // thread, so the delayed load starts on the UI thread.
                new Handler().postDelayed(() -> {
                    try {
                        getShortListFromDatabase();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }, 2 * 1000);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Posts to the server path stored in preferences from a background task, then on the UI thread
     * rebuilds the arrays, the random first page and the cache from the reply.
     */
    private void getShortListFromDatabase() {
        SharedPreferences logInSettings = ((FragmentActivity) Objects.requireNonNull(getActivity())).getSharedPreferences("PhoneDialerAllValues", Context.MODE_PRIVATE);
        // The default "false" means no server is configured; doInBackground then returns null and
        // only the spinner is stopped.
        String path = logInSettings.getString("urlPath", "false");

        class loginUser extends AsyncTask<String, Void, String> {

            @Override
            protected void onPreExecute() {
            }

            @Override
            protected String doInBackground(String... params) {
                // Only the "getAllMovieData" request type makes a call; any other type yields
                // null.
                String type = params[0];
                String url;
                if (path != null) {
                    if (type.equals("getAllMovieData")) {
                        if (!path.equalsIgnoreCase("false")) {
                            // path is joined without a separator, so the stored value needs its
                            // own trailing slash.
                            url = path + "PhpFile/shortMovie.php";
                            try {
                                URL url1 = new URL(url);
                                HttpURLConnection httpURLConnection = (HttpURLConnection) url1.openConnection();
                                httpURLConnection.setRequestMethod("POST");
                                httpURLConnection.setDoOutput(true);
                                httpURLConnection.setDoInput(true);
                                // Both timeouts are 5 seconds; a timeout raises an IOException,
                                // which the catch below turns into a null result.
                                httpURLConnection.setReadTimeout(5000);
                                httpURLConnection.setConnectTimeout(5000);
                                OutputStream outputStream = httpURLConnection.getOutputStream();
                                BufferedWriter buffer = new BufferedWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8));
                                // The body is one URL-encoded form field, referNo=false.
                                String data = URLEncoder.encode("referNo", "UTF-8") + "=" + URLEncoder.encode("false", "UTF-8");
                                buffer.write(data);
                                buffer.flush();
                                buffer.close();
                                outputStream.close();
                                InputStream inputStream = httpURLConnection.getInputStream();
                                // The reply is decoded as ISO-8859-1, and readLine drops line
                                // breaks, so a multi-line reply is joined into one string.
                                BufferedReader bufferData = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.ISO_8859_1));
                                StringBuilder result = new StringBuilder();
                                String line;
                                while ((line = bufferData.readLine()) != null) {
                                    result.append(line);
                                }
                                bufferData.close();
                                inputStream.close();
                                httpURLConnection.disconnect();
                                return result.toString();
                            } catch (IOException | NullPointerException | IllegalArgumentException e) {
                                e.printStackTrace();
                                return null;
                            }
                        }
                    }
                }
                // Reached when the path is null or "false", or when the type is not the expected
                // one.
                return null;
            }

            @Override
            protected void onPostExecute(String result) {
                // Runs on the UI thread. The reply must be an object whose "shortMovieList" array
                // holds objects with the seven string keys below. A missing key throws
                // JSONException, which ends this whole pass at the outer catch after the arrays
                // were reallocated.
                if (result != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        JSONArray jsonArray = jsonObject.getJSONArray("shortMovieList");
                        MoreCatergory = new String[jsonArray.length()];
                        Moreactivity = new String[jsonArray.length()];
                        MoreImageUrlHorizontal = new String[jsonArray.length()];
                        MoreDriveImageUrlHorizontal = new String[jsonArray.length()];
                        MoreMovieName = new String[jsonArray.length()];
                        MoreVideoUrl = new String[jsonArray.length()];
                        MoreShareUrl = new String[jsonArray.length()];
                        offset = 0;
                        messagesList = new ArrayList<>();
                        // The full list in server order. It is what gets cached, while
                        // messagesList holds only the random first page.
                        List<JustAddedMessages> justAddedMessagesList = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);
                            try {
                                // The JSON key "Industry" fills the category slot, which the cache
                                // path reads through getCatergory.
                                MoreCatergory[offset] = object.getString("Industry");
                                Moreactivity[offset] = object.getString("activity");
                                MoreImageUrlHorizontal[offset] = object.getString("ImageUrlHorizontal");
                                MoreDriveImageUrlHorizontal[offset] = object.getString("driveImageUrlHorizontal");
                                MoreMovieName[offset] = object.getString("movieName");
                                MoreVideoUrl[offset] = object.getString("videoUrl");
                                MoreShareUrl[offset] = object.getString("htmlFile");
                                justAddedMessagesList.add(new JustAddedMessages(MoreCatergory[offset], Moreactivity[offset],
                                        MoreImageUrlHorizontal[offset], "false", MoreMovieName[offset], "false",
                                        MoreVideoUrl[offset], MoreShareUrl[offset], MoreDriveImageUrlHorizontal[offset], "false"));
                                offset++;
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            int itemCount;
                            // The same cap as the cache path: at most 30 random picks.
                            if (offset > 30) {
                                itemCount = 30;
                            } else {
                                itemCount = offset;
                            }
                            dublicated = new int[500];
                            randomOffset = 0;
                            int randomNumber;
                            for (int i = 0; i < itemCount; i++) {
                                randomNumber = getRandomNumber();
                                if (randomNumber != -1) {
                                    try {
                                        oldNumberSave[i] = randomNumber;
                                    } catch (ArrayIndexOutOfBoundsException e) {
                                        e.printStackTrace();
                                    }
                                    messagesList.add(new JustAddedMessages(MoreCatergory[randomNumber], Moreactivity[randomNumber],
                                            MoreImageUrlHorizontal[randomNumber], "false", MoreMovieName[randomNumber], "false",
                                            MoreVideoUrl[randomNumber], MoreShareUrl[randomNumber], MoreDriveImageUrlHorizontal[randomNumber], "false"));
                                } else {
                                    i--;
                                }
                            }
                            try {
                                SharedPreferences logInSettings = ((FragmentActivity) Objects.requireNonNull(getActivity())).getSharedPreferences("PhoneDialerAllValues", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = logInSettings.edit();
                                Gson gson = new Gson();
                                // The whole server list is stored, so the next start can pick a
                                // new random first page from every entry.
                                String json = gson.toJson(justAddedMessagesList);
                                editor.putString("shortMovieList", json);
                                editor.apply();
                            } catch (OutOfMemoryError | NullPointerException | NoSuchMethodError | JsonSyntaxException e) {
                                e.printStackTrace();
                            }
                            try {
                                adapter = new ShortMovieAdapter(Objects.requireNonNull(getActivity()), messagesList, 21);
                                list.setAdapter(adapter);
                                rootLayout.setVisibility(View.VISIBLE);
                                refreshPage.setRefreshing(false);
                                startFlag = false;
                            } catch (NullPointerException | ClassCastException e) {
                                e.printStackTrace();
                            }
                        } catch (NullPointerException | ArrayIndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                    } catch (JSONException | NullPointerException e) {
                        e.printStackTrace();
                    }
                } else {
                    // A null reply leaves the current list and arrays untouched and only hides the
                    // spinner.
                    refreshPage.setRefreshing(false);
                }
            }
        }
        try {
            loginUser ru = new loginUser();
            // THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks instead of
            // waiting on the serial default executor.
            ru.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "getAllMovieData");
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * With newOrUpdate 1 it rebuilds the first page from oldNumberSave and sets a new adapter.
     * With any other value it appends the next unshown entries in index order and notifies the
     * existing adapter.
     */
    private void moreData(int firstDataValue, int lastDataValue, int newOrUpdate) {
        // Cleared before the work, so the next scroll event may request another page as soon as
        // this call returns.
        loadmore = false;
        try {
            if (newOrUpdate == 1) {
                // The restore path records the earlier picks in this instance's fresh dublicated
                // so that paging skips them. With offset 12, all 12 saved indices are copied and
                // shown.
                for (int i = 0; i < Math.min(offset, 30); i++) {
                    dublicated[randomOffset++] = oldNumberSave[i];
                    messagesList.add(new JustAddedMessages(MoreCatergory[oldNumberSave[i]], Moreactivity[oldNumberSave[i]],
                            MoreImageUrlHorizontal[oldNumberSave[i]], "false", MoreMovieName[oldNumberSave[i]],
                            "false", MoreVideoUrl[oldNumberSave[i]], MoreShareUrl[oldNumberSave[i]],
                            MoreDriveImageUrlHorizontal[oldNumberSave[i]], "false"));
                }
            } else {
                // Up to 30 indices followed by -1 padding; only the real indices are appended.
                int[] arraySave = getSerialWiseNumber();
                for (int i = 0; i < 30; i++) {
                    if (arraySave[i] != -1) {
                        messagesList.add(new JustAddedMessages(MoreCatergory[arraySave[i]], Moreactivity[arraySave[i]], MoreImageUrlHorizontal[arraySave[i]], "false", MoreMovieName[arraySave[i]], "false", MoreVideoUrl[arraySave[i]], MoreShareUrl[arraySave[i]], MoreDriveImageUrlHorizontal[arraySave[i]], "false"));
                    }
                }
            }
            // Example: offset 100 and a 30-entry random first page. Three calls append 30, 30 and
            // 10 entries while the counter goes 30, 60, 90, 120, and each time the counter was
            // below 100, so the adapter is notified. A fourth call finds nothing, and 120 is not
            // below 100.
            if (lastVisiableItemCount < offset) {
                if (newOrUpdate == 0) {
                    try {
                        adapter.notifyDataSetChanged();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }
            if (newOrUpdate == 0) {
                lastVisiableItemCount = lastVisiableItemCount + 30;
            } else {
                // In restore mode the counter becomes lastDataValue, which is 30 from
                // onCreateView.
                lastVisiableItemCount = lastDataValue;
                try {
                    adapter = new ShortMovieAdapter(Objects.requireNonNull(getActivity()), messagesList, 21);
                    list.setAdapter(adapter);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }

                rootLayout.setVisibility(View.VISIBLE);
                refreshPage.setRefreshing(false);
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            // On an index outside the arrays, the field is pointed at a new empty list, and
            // entries added before the failure are not in it.
            e.printStackTrace();
            messagesList = new ArrayList<>();
        }
    }

    // Picks a random index not yet recorded in dublicated; returns -1 when a repeat was drawn.
    private int getRandomNumber() {
        // A new Random for each call. nextInt(offset) needs offset >= 1, and callers draw only
        // when itemCount >= 1, which implies that.
        Random r = new Random();
        int ran = r.nextInt(offset);
        // The draw is written first and then compared only with entries below randomOffset - 1, so
        // it never matches itself.
        dublicated[randomOffset++] = ran;
        if (randomOffset > 0) {
            boolean flag = false;
            for (int i = 0; i < randomOffset - 1; i++) {
                if (dublicated[i] == ran) {
                    flag = true;
                    break;
                }
            }
            // On a repeat the counter steps back so the next draw overwrites the slot. Example:
            // with dublicated [4, 7], drawing 4 writes at 2, finds 4 at 0, sets randomOffset back
            // to 2 and returns -1.
            if (flag) {
                randomOffset--;
                return -1;
            } else {
                return ran;
            }
        } else {
            return ran;
        }
    }

    // Collects up to 30 indices in order that have not been shown yet and marks them as shown.
    private int[] getSerialWiseNumber() {
        boolean dublicateFound;
        // At most 30 slots are filled because m stops at 30; the rest stay -1, and moreData skips
        // them.
        int[] constOldNumberSave = new int[100];
        Arrays.fill(constOldNumberSave, -1);
        int m = 0;
        // An ascending scan with a linear search per index, so the cost grows with offset times
        // randomOffset.
        for (int i = 0; i < offset; i++) {
            dublicateFound = false;
            for (int j = 0; j < randomOffset; j++) {
                if (dublicated[j] == i) {
                    dublicateFound = true;
                    break;
                }
            }
            if (!dublicateFound) {
                constOldNumberSave[m] = i;
                m++;
            }
            // Example: with offset 100 and 30 random picks recorded, this returns the 30 lowest
            // unpicked indices in ascending order.
            if (m >= 30) {
                break;
            }
        }
        // Recording the results here lets the next call continue after them.
        for (int i = 0; i < m; i++) {
            dublicated[randomOffset++] = constOldNumberSave[i];
        }
        return constOldNumberSave;
    }
}
