/*
 * Shows a paged list of movie entries fetched from a server whose base address is stored in shared
 * preferences, with keyword suggestions, a short search history and voice input.
 * getDataAllDataFromMySqlDatabase posts a start offset in a background task and either replaces or
 * appends to the static productList. It is called from onCreate, from pull-to-refresh, when the
 * text becomes empty and when scrolling nears the end. Typing runs
 * getKeyWorldDataForMySqlDatabase, which fills the suggestion ListView and two index-aligned
 * lists; picking a suggestion runs SearchItem, which shows the matching entry and records it
 * through addSearchHistory. History lives in MessageList, is saved as JSON under "searchHistory"
 * and is reloaded after every parsed page. searchListCheckListenerFlag ties the paths together: it
 * stops suggestion fetches and paging while a chosen result is shown, and it is restored when the
 * text is emptied.
 */
package obbemex.informationall.phonedialer.Movies.Search;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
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
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import obbemex.informationall.phonedialer.Lib.ListenerEditText;
import obbemex.informationall.phonedialer.Movies.Movie.JustAdded.JustAddedMessages;
import obbemex.informationall.phonedialer.Network.NetworkError;
import obbemex.informationall.phonedialer.R;

public class SearchActivity extends AppCompatActivity {


    /**
     * Search history entries, newest first, trimmed to five on each save. It is static, so it
     * outlives any one activity instance; it is replaced on reload and on clear.
     */
    public static List<JustAddedMessages> MessageList;
    /**
     * Rows of the main results list. A load with choose true clears it before adding, and a
     * load-more appends to it. It is static and shared across instances.
     */
    public static List<JustAddedMessages> productList;

    private ProgressBar searchTextProgressBar;

    private LinearLayout searchLayout;
    private ListenerEditText searchText;
    private RelativeLayout scrollUpImage;
    private RelativeLayout macButton;
    private RelativeLayout CrossButton;

    private TextView commentText;
    private ListView searchWordList;
    private RecyclerView recyclerView;

    private RecyclerView searchRecylerList;
    private RelativeLayout betweenLayout;
    private SearchListAdapter adapter;
    private CountDownTimer loadDataTimer;
    /**
     * The most recently started keyword request, kept so the next keystroke can cancel it before
     * starting another.
     */
    private AsyncTask<String, Void, String> keyWordTask;
    private final NetworkError internetCheck = new NetworkError();

    /**
     * Suggestions shown in searchWordList. A clicked position indexes straight into it, so it must
     * be the same list that is handed to the SearchAdapter.
     */
    private ArrayList<SearchList> arrayList = null;

    /**
     * Full entries from the latest keyword response, index-aligned with searchList so SearchItem
     * can find the entry for a matching name.
     */
    private List<JustAddedMessages> tempMessagesList;

    private SwipeRefreshLayout refreshLayout;
    /**
     * Set while a load-more request is pending and cleared in each page-load onPostExecute, so
     * scrolling asks for one page at a time. It is static and therefore shared by all instances.
     */
    private static boolean loadmore;
    private ProgressBar loadingBar;
    private ProgressBar loadMoreProgressBar;
    private LinearLayoutManager layoutManager;

    /**
     * Names from the latest keyword response, in response order; null until the first response
     * arrives.
     */
    private String[] searchList;

    private final int REQ_CODE_SPEECH_INPUT = 100;

    /**
     * Always true, so every call that passes it asks for a replace-and-rebuild of the results
     * rather than an append.
     */
    private final boolean scrollToDataLoadOrNot = true;

    /**
     * Start offset for the next load-more. It is set to the end of the last loaded page: after
     * loading 0 to 20, the next request asks for 20 to 40.
     */
    private int lastVisiableItemCount = 20;
    /**
     * True while typed text should fetch suggestions and scrolling may load more pages. It is
     * false from the moment a suggestion is picked until the text becomes empty again.
     */
    private boolean searchListCheckListenerFlag = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        searchTextProgressBar = findViewById(R.id.searchTextProgressBar);
        // Tints the spinner by multiplying the white_light color into its drawable; the load-more
        // spinner below is tinted the same way.
        searchTextProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.white_light), PorterDuff.Mode.MULTIPLY);
        searchTextProgressBar.setVisibility(View.GONE);
        searchLayout = (LinearLayout) findViewById(R.id.searchLayout1);
        searchLayout.setVisibility(View.GONE);

        RelativeLayout clearTextButton = findViewById(R.id.clear_text);
        RelativeLayout backPress = findViewById(R.id.backButton);
        AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appBarLayout);
        refreshLayout = findViewById(R.id.refreshList);
        macButton = findViewById(R.id.mac);
        CrossButton = findViewById(R.id.crossButton);


        betweenLayout = findViewById(R.id.betweenLayout);

        commentText = (TextView) findViewById(R.id.recontNotFoundText);
        commentText.setVisibility(View.GONE);

        loadingBar = findViewById(R.id.loadingBar);
        loadingBar.setVisibility(View.VISIBLE);

        searchWordList = (ListView) findViewById(R.id.searchWordList);
        searchWordList.setVisibility(View.GONE);

        loadMoreProgressBar = findViewById(R.id.loadMoreProgressBar);
        loadMoreProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.white_light), PorterDuff.Mode.MULTIPLY);
        loadMoreProgressBar.setVisibility(View.GONE);

        // setNestedScrollingEnabled exists on views only from API 21 onward, hence the version
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            searchWordList.setNestedScrollingEnabled(false);
        }

        searchText = (ListenerEditText) findViewById(R.id.enterTxt);
        searchText.setFocusable(true);

        backPress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        recyclerView = (RecyclerView) findViewById(R.id.searchRecylerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setItemViewCacheSize(20);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        layoutManager.setAutoMeasureEnabled(true);
        layoutManager.setSmoothScrollbarEnabled(true);

        searchRecylerList = (RecyclerView) findViewById(R.id.searchRecylerList);
        searchRecylerList.setHasFixedSize(true);
        searchRecylerList.setNestedScrollingEnabled(true);
        // History chips flow left to right and wrap onto new rows, limited to three rows.
        FlexboxLayoutManager layoutManagerSearchList = new FlexboxLayoutManager(this, FlexDirection.ROW);
        layoutManagerSearchList.setFlexWrap(FlexWrap.WRAP);
        layoutManagerSearchList.setMaxLine(3);
        layoutManagerSearchList.setFlexDirection(FlexDirection.ROW);
        layoutManagerSearchList.setJustifyContent(JustifyContent.FLEX_START);

        searchRecylerList.setLayoutManager(layoutManagerSearchList);

        refreshLayout.setColorScheme(R.color.holo_light_primary);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                refreshLayout.setRefreshing(true);
                // The timer hides the refresh spinner after 10 seconds if no response has arrived.
                // A successful replace-load hides the spinner itself and cancels this timer.
                loadDataTimer = new CountDownTimer(10000, 1000) {
                    public void onTick(long millisUntilFinished) {

                    }

                    public void onFinish() {
                        refreshLayout.setRefreshing(false);

                    }

                }.start();

                // Reloads the first 20 rows and replaces the list, because scrollToDataLoadOrNot
                // is true.
                getDataAllDataFromMySqlDatabase(0, 20, scrollToDataLoadOrNot);
            }
        });

        // Returning false lets the touch continue to the list so it still scrolls; the listener
        // only closes the keyboard.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideSoftKeyboard();
                return false;
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView DataView, int dx, int dy) {
                super.onScrolled(DataView, dx, dy);

                // The scroll-to-top button appears once the last visible row is past position 7.
                if (layoutManager.findLastVisibleItemPosition() > 7) {
                    scrollUpImage.setVisibility(View.VISIBLE);
                } else {
                    scrollUpImage.setVisibility(View.GONE);
                }
                int total = layoutManager.getItemCount();
                int lastVisible = layoutManager.findLastVisibleItemPosition();

                // More rows are requested when the last visible row is within five of the end.
                // Example: with 20 rows and row 15 last visible, last is 20; since 20 <= 20, rows
                // 20 to 40 are requested.
                int last = lastVisible + 5;

                if (!loadmore) {

                    if (total <= last) {
                        // Set before the flag is checked, so when the flag is false loadmore stays
                        // true until another page load completes and clears it.
                        loadmore = true;

                        if (searchListCheckListenerFlag) {
                            loadMoreProgressBar.setVisibility(View.VISIBLE);
                            // Passing false makes onPostExecute append the rows and hide the
                            // load-more spinner instead of rebuilding the adapter.
                            getDataAllDataFromMySqlDatabase(lastVisiableItemCount, lastVisiableItemCount + 20, false);
                        }

                    }

                }
            }


            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);


            }
        });

        betweenLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideSoftKeyboard();
                return false;
            }
        });

        clearTextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchLayout.setVisibility(View.GONE);

                SharedPreferences prefs = getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE);
                SharedPreferences.Editor prefsEditor = prefs.edit();
                Gson gson = new Gson();
                try {

                    Toast.makeText(SearchActivity.this, "Clear All Search History", Toast.LENGTH_LONG).show();
                    // Gson writes null as the JSON text "null". searchHistoryList reads that back
                    // as a null list and swaps in an empty one.
                    prefsEditor.putString("searchHistory", gson.toJson(null));
                    prefsEditor.apply();
                    // Resets the in-memory history to match the cleared preference.
                    MessageList = new ArrayList<>();

                } catch (ClassCastException | NullPointerException e) {
                    e.printStackTrace();
                }
            }
        });

        macButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promptSpeechInput();
            }
        });

        CrossButton.setVisibility(View.GONE);

        CrossButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Emptying the text runs the text watcher's empty branch, which restores the
                // history panel and reloads the first page. The loading bar shown here is hidden
                // when that replace-load succeeds.
                searchText.setText("");

                loadingBar.setVisibility(View.VISIBLE);
                macButton.setVisibility(View.VISIBLE);
                CrossButton.setVisibility(View.GONE);

            }
        });

        searchText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false keeps the field's own touch handling, so focus and cursor
                // placement still happen.
                hideSoftKeyboard();
                return false;
            }
        });

        searchText.setKeyImeChangeListener(new ListenerEditText.KeyImeChange() {
            @Override
            public void onKeyIme(int keyCode, KeyEvent event) {

            }
        });

        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This spinner is hidden when suggestions arrive, when the text becomes empty, or
                // when a suggestion is picked.
                searchTextProgressBar.setVisibility(View.VISIBLE);
                // Each change empties the main results by attaching an empty adapter. SearchItem
                // re-attaches its results after it sets the text for this reason.
                final ArrayList<JustAddedMessages> movieList = new ArrayList<>();
                try {
                    adapter = new SearchListAdapter(SearchActivity.this, movieList, 22);
                    recyclerView.setAdapter(adapter);

                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                String words = searchText.getText().toString().toLowerCase();

                // Skipped while a picked suggestion's name is being written into the field, so
                // that programmatic change does not fetch suggestions again. When the flag is
                // true, empty text is also sent.
                if (searchListCheckListenerFlag) {
                    getKeyWorldDataForMySqlDatabase(words);
                }

                // Empty text brings back the history and first-page view and turns suggestion
                // fetching and paging back on.
                if (words.isEmpty()) {
                    searchTextProgressBar.setVisibility(View.GONE);
                    searchListCheckListenerFlag = true;
                    betweenLayout.setVisibility(View.VISIBLE);
                    searchWordList.setVisibility(View.GONE);
                    searchLayout.setVisibility(View.VISIBLE);
                    macButton.setVisibility(View.VISIBLE);
                    CrossButton.setVisibility(View.GONE);
                    commentText.setVisibility(View.GONE);
                    getDataAllDataFromMySqlDatabase(0, 20, scrollToDataLoadOrNot);
                } else {
                    // Non-empty text hides the history and results area and shows the suggestion
                    // list in its place.
                    betweenLayout.setVisibility(View.GONE);
                    searchWordList.setVisibility(View.VISIBLE);
                    searchLayout.setVisibility(View.GONE);
                    macButton.setVisibility(View.GONE);
                    CrossButton.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

        searchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                boolean handled = false;
                // Returning true consumes the keyboard's search action so no default handling
                // runs. Results come from the suggestion list, not from this key.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    handled = true;
                }
                return handled;
            }
        });

        // setOnScrollChangeListener exists on views only from API 23 onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            searchText.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                }
            });
        }

        searchWordList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                searchTextProgressBar.setVisibility(View.GONE);
                // Cleared before SearchItem sets the field text, so the text watcher fired by that
                // call neither fetches suggestions nor lets scrolling load more pages.
                searchListCheckListenerFlag = false;

                String movies = "";
                try {
                    // position indexes arrayList directly. If the list is null, the
                    // NullPointerException is caught and the name stays an empty string.
                    movies = arrayList.get(position).getName();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }


                searchLayout.setVisibility(View.GONE);
                searchWordList.setVisibility(View.GONE);
                betweenLayout.setVisibility(View.VISIBLE);

                SearchItem(movies, SearchActivity.this);
                hideSoftKeyboard();

            }
        });

        scrollUpImage = (RelativeLayout) findViewById(R.id.scrollUpImage);

        scrollUpImage.setVisibility(View.GONE);
        scrollUpImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                scrollUpImage.setVisibility(View.GONE);
                // Starts a smooth scroll, then jumps straight to the top so the list ends at row
                // 0; the app bar is expanded with animation.
                recyclerView.smoothScrollToPosition(0);
                recyclerView.scrollToPosition(0);
                appBarLayout.setExpanded(true, true);
            }
        });

        // The lists exist before the first load so onPostExecute and the history code can add to
        // them.
        MessageList = new ArrayList<>();
        productList = new ArrayList<>();
        arrayList = new ArrayList<>();
        tempMessagesList = new ArrayList<>();

        searchText.setThreshold(1);

        // Loads the first page. When it is parsed, the search history is loaded too.
        getDataAllDataFromMySqlDatabase(0, 20, scrollToDataLoadOrNot);

        // Asks for the keyboard to be shown whenever this window gets focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);


    }

    @Override
    protected void onStart() {
        super.onStart();

        internetCheck.checkInternet(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    @Override
    protected void onPause() {
        super.onPause();
        internetCheck.cancelDailogBox();
    }

    @Override
    protected void onStop() {
        internetCheck.ondestory(this);
        // Stops any running refresh spinner before super.onStop. If IllegalArgumentException is
        // thrown here, super.onStop is still called exactly once, in the catch.
        try {
            if (refreshLayout != null) {
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
            }
            super.onStop();
        } catch (IllegalArgumentException ignored) {
            super.onStop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the refresh timer so its onFinish does not run against this activity's views
        // after destruction.
        if (loadDataTimer != null) {
            loadDataTimer.cancel();
        }
    }

    public void onBackPressed() {
        // A back press with text in the field only clears it, which triggers the empty-text
        // reload. Only an empty field leaves the activity, with a slide-down animation matching
        // the slide-up in onResume.
        if (searchText.getText().toString().isEmpty()) {
            super.onBackPressed();
            overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down);
        } else {
            searchText.setText("");
        }

    }

    /**
     * Puts a name at the front of the history unless it is already present, compared
     * case-insensitively. Example: with history [Avatar], adding "avatar" changes nothing.
     * SearchListAddAdapter still runs afterwards to trim, redisplay and save.
     */
    private void addSearchHistory(String movieName) {
        if (MessageList != null) {
            boolean saveornot = true;

            for (int i = 0; i < MessageList.size(); i++) {
                if (MessageList.get(i).getSearchText().equalsIgnoreCase(movieName)) {
                    saveornot = false;
                    break;
                }
            }

            if (saveornot) {

                MessageList.add(0, new JustAddedMessages(movieName));
            }


            SearchListAddAdapter();
        }

    }

    /**
     * Reloads the history from preferences into MessageList and shows the history panel only when
     * there is at least one entry. If parsing throws, the previous MessageList stays in place.
     */
    private void searchHistoryList() {

        try {
            SharedPreferences prefs = getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE);

            Gson gson = new Gson();
            String json = prefs.getString("searchHistory", null);

            Type type = new TypeToken<List<JustAddedMessages>>() {
            }.getType();


            // With no stored key, the in-memory list is left as it was.
            if (json != null) {
                try {
                    MessageList = gson.fromJson(json, type);
                } catch (NullPointerException | IllegalArgumentException | JsonSyntaxException e) {
                    e.printStackTrace();
                }

            }
        }catch (NullPointerException|NoSuchMethodError e){
            e.printStackTrace();
        }

        // A stored "null", written by the clear button, parses to null and is replaced here by an
        // empty list.
        if (MessageList == null) {
            MessageList = new ArrayList<>();
        }

        if (MessageList.size() > 0) {
            searchLayout.setVisibility(View.VISIBLE);

            SearchListAddAdapter();

        } else {
            searchLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Keeps the first five entries by removing index five until five or fewer remain. Example:
     * size 7 takes two removals. MessageList must not be null.
     */
    private void DeleteSearchText() {

        int deleteCount = 5;
        while (deleteCount < MessageList.size()) {
            MessageList.remove(deleteCount);
        }

    }

    /**
     * Copies the history into a new list in the same order, trims it to five, builds the display
     * labels, attaches the chip adapter and saves the trimmed full names as JSON.
     */
    private void SearchListAddAdapter() {
        List<JustAddedMessages> reverseList = new ArrayList<>();

        for (int i = 0; i < MessageList.size(); i++) {
            reverseList.add(MessageList.get(i));
        }


        MessageList = reverseList;

        // Trimming changes only lists longer than five; lists of four or five entries pass through
        // unchanged.
        if (reverseList.size() >= 4) {
            DeleteSearchText();
        }

        List<JustAddedMessages> movieList = MessageList;
        List<JustAddedMessages> tempList = new ArrayList<>();

        // Display names are shortened to 15 characters
        for (int i = 0; i < movieList.size(); i++) {

            String tempActivityName = toCamelCase(movieList.get(i).getSearchText());
            // Example: a 21-character name keeps its first 15 characters plus three dots, 18
            // characters in all. Names of 15 characters or fewer are kept whole, after
            // capitalisation.
            if (tempActivityName.length() > 15) {
                StringBuilder activity = new StringBuilder();
                for (int j = 0; j < 15; j++) {
                    activity.append(tempActivityName.charAt(j));
                }
                tempList.add(new JustAddedMessages(activity.append("...").toString()));
            } else {
                tempList.add(new JustAddedMessages(tempActivityName));
            }
        }

        // The adapter gets the full-name list and the label list in the same order, along with the
        // views it works on.
        SearchHistoryAdapter searchHistoryAdapter = new SearchHistoryAdapter(this,
                movieList, tempList, searchRecylerList, recyclerView, searchLayout, searchText);
        searchRecylerList.setAdapter(searchHistoryAdapter);

        SharedPreferences prefs = getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        Gson gson = new Gson();
        try {
            // The full names are saved, not the labels, so each reload rebuilds labels from the
            // original text.
            prefsEditor.putString("searchHistory", gson.toJson(movieList));
            prefsEditor.apply();
        } catch (ClassCastException | NullPointerException | IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the first entry from the latest keyword response whose name equals movieName ignoring
     * case. The entry is copied with the response's spelling of the name, and the name is recorded
     * in history. With no match, the results list is left empty.
     */
    private void SearchItem(String movieName, Activity activity) {
        hideSoftKeyboard();
        String tempActivityName = toCamelCase(movieName);
        // Setting the text fires the text watcher, which attaches an empty adapter and swaps the
        // panels. The steps at the end of this method undo that, so they must stay after this
        // call.
        searchText.setText(tempActivityName);
        searchText.setSelection(movieName.length());
        final List<JustAddedMessages> movieList = new ArrayList<>();

        try {
            // Relies on searchList and tempMessagesList coming from the same keyword response, so
            // index i in one matches index i in the other.
            if (searchList.length > 0) {
                if (tempMessagesList.size() > 0) {
                    for (int i = 0; i < searchList.length; i++) {

                        if (movieName.equalsIgnoreCase(searchList[i])) {
                            try {
                                // If the two lists differ in length, the IndexOutOfBoundsException
                                // is caught and the search moves on to the next name.
                                JustAddedMessages message = tempMessagesList.get(i);
                                movieList.add(new JustAddedMessages(message.getActivity(), message.getImageUrlHorizontal(),
                                        message.getImageUrlVertical(), message.getVideoUrl(), message.getVideoUrlSecond(),
                                        message.getDownloadUrlFirst(), message.getDownloadUrlSecond(), message.getDirectLinkFirst(),
                                        message.getDirectLinkSecond(), searchList[i], message.getImbd(), message.getCatergory(),
                                        message.getRating(), message.getHtmlFile(), message.getIndustry(), message.getLatest(),
                                        message.getLatestCatergory(), message.getKey(), message.getPath(), message.getDriveImageUrlHorizontal(),
                                        message.getDriveImageUrlVertical()));

                                // Only a matched name goes into the history, and the loop stops at
                                // the first match.
                                addSearchHistory(movieName);
                                break;
                            } catch (IndexOutOfBoundsException e) {
                                e.printStackTrace();
                            }
                        }

                    }
                }
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }

        try {
            searchTextProgressBar.setVisibility(View.GONE);
            searchWordList.setVisibility(View.GONE);
            betweenLayout.setVisibility(View.VISIBLE);
            adapter = new SearchListAdapter(activity, movieList, 22);
            recyclerView.setAdapter(adapter);

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Capitalises the first letter of each space-separated word and lowercases the rest. A space
     * is appended after a word only while the output is shorter than the input, which keeps runs
     * of spaces and adds no trailing space. Example: "a  b" splits into "a", "" and "b" and
     * becomes "A", then "A ", then "A  ", then "A  B".
     */
    private String toCamelCase(String s) {
        if (s == null) {
            // A null input gives a null result rather than an exception.
            return null;
        }

        String[] parts = s.split(" ");
        StringBuilder camelCaseString = new StringBuilder(s.length());
        for (String part : parts) {
            if (!part.isEmpty()) {
                camelCaseString.append(Character.toUpperCase(part.charAt(0)));
                camelCaseString.append(part.substring(1).toLowerCase());
            }
            if (camelCaseString.length() != s.length()) {
                camelCaseString.append(" ");
            }
        }
        return camelCaseString.toString();
    }

    /**
     * Launches the system speech recognizer with the free-form model, the device locale and a
     * prompt string. The reply comes back in onActivityResult under REQ_CODE_SPEECH_INPUT; when no
     * recognizer is installed, a short toast is shown instead.
     */
    private void promptSpeechInput() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt));
        try {
            startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
        } catch (ActivityNotFoundException a) {
            Toast.makeText(getApplicationContext(),
                    getString(R.string.speech_not_supported),
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_CODE_SPEECH_INPUT: {
                if (resultCode == RESULT_OK && null != data) {
                    ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    if (result != null) {
                        // Writes the top recognition result into the field, which fires the text
                        // watcher and so a suggestion request, then puts the cursor at the end.
                        searchText.setText(result.get(0));
                        searchText.setSelection(result.get(0).length());

                    }
                }
                break;
            }

        }
    }

    /**
     * Hides the keyboard for the focused view. With nothing focused, requireNonNull throws a
     * NullPointerException that is caught, so the call does nothing; below API 19 it also does
     * nothing.
     */
    private void hideSoftKeyboard() {
        try {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    inputMethodManager.hideSoftInputFromWindow(
                            Objects.requireNonNull(getCurrentFocus()).getWindowToken(),
                            0
                    );
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    /**
     * Loads one page of results. start is posted to the server, while end is only recorded as the
     * next offset after a parsed response. With choose true the list is replaced and a new adapter
     * attached; with false the rows are appended. Every parsed response also reloads the search
     * history.
     */
    @SuppressLint("StaticFieldLeak")
    private void getDataAllDataFromMySqlDatabase(final int start, final int end, final boolean choose) {

        SharedPreferences prefs = getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE);
        // With no stored path the default "false" is used. The background step then returns null
        // without any request, so onPostExecute only clears loadmore and, for an append, the
        // load-more spinner; the loading bar stays as it was.
        String path = prefs.getString("urlPath", "false");

        try {
            class loginUser extends AsyncTask<String, Void, String> {

                @Override
                protected void onPreExecute() {

                }

                @Override
                protected String doInBackground(String... urls) {

                    String urlName = urls[0];
                    if (path == null) {
                        return null;
                    }
                    // The first argument must be the "getAllMatchKeys" tag passed by the execute
                    // call at the end of this method.
                    if (!urlName.equals("getAllMatchKeys")) {
                        return null;
                    }
                    if (path.equalsIgnoreCase("false")) {
                        return null;
                    }
                    // path is joined directly to the script name, so it must end with a separator.
                    String urlHimpur = path + "PhpFile/searchList.php";
                    try {

                        String start = urls[1];
                        String end = urls[2];
                        URL url = new URL(urlHimpur);

                        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                        conn.setRequestMethod("POST");
                        conn.setDoOutput(true);
                        conn.setDoInput(true);
                        conn.setReadTimeout(5000);
                        conn.setConnectTimeout(5000);
                        OutputStream os = conn.getOutputStream();
                        BufferedWriter writer = new BufferedWriter(
                                new OutputStreamWriter(os, StandardCharsets.UTF_8));

                        // Only start goes into the URL-encoded form body, as start=<n>; end is not
                        // sent.
                        String data = URLEncoder.encode("start", "UTF-8") + "=" + URLEncoder.encode(start, "UTF-8");

                        writer.write(data);

                        writer.flush();
                        writer.close();
                        os.close();

                        InputStream inputStream = conn.getInputStream();
                        // The body is decoded as ISO-8859-1 and its lines are joined without
                        // separators, which is enough to hold one JSON document.
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.ISO_8859_1));
                        StringBuilder jsonDataBuilder = new StringBuilder();
                        String line;
                        while ((line = reader.readLine()) != null) {
                            jsonDataBuilder.append(line);
                        }
                        reader.close();
                        inputStream.close();
                        conn.disconnect();

                        return jsonDataBuilder.toString();


                    } catch (IOException | NullPointerException | IllegalArgumentException | ArrayIndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                    // Any network, encoding or argument failure ends here with null.
                    return null;

                }


                @Override
                protected void onPostExecute(String s) {
                    // Cleared on every completion, with or without data, so the scroll listener
                    // can request again.
                    loadmore = false;
                    if (!choose) {
                        loadMoreProgressBar.setVisibility(View.GONE);
                    }
                    if (s != null) {
                        try {
                            // Expects an object holding a "searchList" array. getString throws
                            // JSONException for a missing key; the outer catch takes it, so one
                            // incomplete item discards the whole page.
                            JSONObject jsonObject = new JSONObject(s);

                            JSONArray jsonArray = jsonObject.getJSONArray("searchList");
                            List<JustAddedMessages> data1 = new ArrayList<>();

                            try {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject allDataObject = jsonArray.getJSONObject(i);

                                    try {

                                        data1.add(new JustAddedMessages(allDataObject.getString("id"),
                                                allDataObject.getString("activity"), allDataObject.getString("ImageUrlHorizontal"),
                                                allDataObject.getString("ImageUrlVertical"), allDataObject.getString("videoUrl"),
                                                allDataObject.getString("videoUrlSecond"), allDataObject.getString("downloadUrlOne"),
                                                allDataObject.getString("downloadUrlSecond"), allDataObject.getString("directOne"),
                                                allDataObject.getString("directSecond"), allDataObject.getString("movieName"),
                                                allDataObject.getString("imbd"), allDataObject.getString("catergory"),
                                                allDataObject.getString("rating"), allDataObject.getString("htmlFile"),
                                                allDataObject.getString("Industry"), allDataObject.getString("latest"),
                                                allDataObject.getString("latestCatergory"), allDataObject.getString("keyName"),
                                                allDataObject.getString("pathName"), allDataObject.getString("driveImageUrlHorizontal"),
                                                allDataObject.getString("driveImageUrlVertical")));
                                    } catch (NullPointerException | OutOfMemoryError e) {
                                        e.printStackTrace();
                                    }
                                }

                                loadmore = false;
                                if (choose) {
                                    productList.clear();
                                }
                                productList.addAll(data1);
                                // The next load-more starts where this page ended.
                                lastVisiableItemCount = end;
                                if (choose) {
                                    // A replace-load attaches a new adapter over productList,
                                    // stops the refresh spinner and timer, and hides the initial
                                    // loading bar.
                                    adapter = new SearchListAdapter(SearchActivity.this, productList, 22);
                                    recyclerView.setAdapter(adapter);
                                    refreshLayout.setRefreshing(false);
                                    if (loadDataTimer != null) {
                                        loadDataTimer.cancel();
                                    }
                                    loadingBar.setVisibility(View.GONE);

                                } else {

                                    // An append only notifies whatever adapter is currently
                                    // attached.
                                    if (adapter != null) {
                                        adapter.notifyDataSetChanged();
                                    }
                                    loadMoreProgressBar.setVisibility(View.GONE);
                                }

                                // History is reloaded from preferences after every parsed page,
                                // which is what first shows it after onCreate.
                                searchHistoryList();
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            }

                        } catch (JSONException | NullPointerException e) {
                            e.printStackTrace();
                        }

                    }

                }
            }

            loginUser userData = new loginUser();
            // Runs on the thread pool rather than the default serial executor, so page loads and
            // keyword requests do not queue behind one another.
            userData.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "getAllMatchKeys", String.valueOf(start), String.valueOf(end));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }


    }

    /**
     * Fetches suggestions for the typed text. It rebuilds arrayList, searchList and
     * tempMessagesList from the "searchWordList" array of the response and shows the names in the
     * suggestion list.
     */
    @SuppressLint("StaticFieldLeak")
    private void getKeyWorldDataForMySqlDatabase(final String htmlFile) {

        SharedPreferences prefs = getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE);
        String path = prefs.getString("urlPath", "false");

        try {
            class loginUser extends AsyncTask<String, Void, String> {

                @Override
                protected void onPreExecute() {

                }

                @Override
                protected String doInBackground(String... urls) {

                    String urlName = urls[0];
                    // Same guards as the page loader: no stored path or the wrong tag returns null
                    // without a request.
                    if (path == null) {
                        return null;
                    }
                    if (!urlName.equals("getAllMatchKeys")) {
                        return null;
                    }
                    if (path.equalsIgnoreCase("false")) {
                        return null;
                    }
                    String urlHimpur = path + "PhpFile/searchWordList.php";
                    try {

                        String keyValue = urls[1];

                        URL url = new URL(urlHimpur);

                        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                        conn.setRequestMethod("POST");
                        conn.setDoOutput(true);
                        conn.setDoInput(true);
                        conn.setReadTimeout(5000);
                        conn.setConnectTimeout(5000);
                        OutputStream os = conn.getOutputStream();
                        BufferedWriter writer = new BufferedWriter(
                                new OutputStreamWriter(os, StandardCharsets.UTF_8));

                        // The typed text is posted URL-encoded as htmlFile=<text>; empty text is
                        // sent too.
                        String data = URLEncoder.encode("htmlFile", "UTF-8") + "=" + URLEncoder.encode(keyValue, "UTF-8");

                        writer.write(data);

                        writer.flush();
                        writer.close();
                        os.close();

                        InputStream inputStream = conn.getInputStream();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.ISO_8859_1));
                        StringBuilder jsonDataBuilder = new StringBuilder();
                        String line;
                        while ((line = reader.readLine()) != null) {
                            jsonDataBuilder.append(line);
                        }
                        reader.close();
                        inputStream.close();
                        conn.disconnect();

                        return jsonDataBuilder.toString();
                    } catch (IOException | NullPointerException | IllegalArgumentException | ArrayIndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                    return null;

                }


                @Override
                protected void onPostExecute(String s) {
                    if (s != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);

                            JSONArray jsonArray = jsonObject.getJSONArray("searchWordList");
                            arrayList = new ArrayList<>();
                            // Sized to the response so names fill indices 0 up to length minus one
                            // in response order, matching the order of tempMessagesList.
                            searchList = new String[jsonArray.length()];

                            tempMessagesList = new ArrayList<>();

                            try {
                                int totalCounter = 0;
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject allDataObject = jsonArray.getJSONObject(i);

                                    try {
                                        // totalCounter advances in step with i, keeping searchList
                                        // aligned with the other two lists.
                                        searchList[totalCounter++] = allDataObject.getString("movieName");
                                        arrayList.add(new SearchList(allDataObject.getString("movieName"), allDataObject.getString("ImageUrlVertical"), allDataObject.getString("driveImageUrlVertical")));
                                    } catch (NullPointerException | OutOfMemoryError e) {
                                        e.printStackTrace();
                                    }

                                    try {
                                        tempMessagesList.add(new JustAddedMessages(allDataObject.getString("id"),
                                                allDataObject.getString("activity"), allDataObject.getString("ImageUrlHorizontal"),
                                                allDataObject.getString("ImageUrlVertical"), allDataObject.getString("videoUrl"),
                                                allDataObject.getString("videoUrlSecond"), allDataObject.getString("downloadUrlOne"),
                                                allDataObject.getString("downloadUrlSecond"), allDataObject.getString("directOne"),
                                                allDataObject.getString("directSecond"), allDataObject.getString("movieName"),
                                                allDataObject.getString("imbd"), allDataObject.getString("catergory"),
                                                allDataObject.getString("rating"), allDataObject.getString("htmlFile"),
                                                allDataObject.getString("Industry"), allDataObject.getString("latest"),
                                                allDataObject.getString("latestCatergory"), allDataObject.getString("keyName"),
                                                allDataObject.getString("pathName"), allDataObject.getString("driveImageUrlHorizontal"), allDataObject.getString("driveImageUrlVertical")));
                                    } catch (NullPointerException | OutOfMemoryError e) {
                                        e.printStackTrace();
                                    }
                                }

                                // The spinner is hidden only after a parsed response. A failed
                                // request leaves it showing until the text changes or a suggestion
                                // is picked.
                                searchTextProgressBar.setVisibility(View.GONE);
                                SearchAdapter adapter = new SearchAdapter(SearchActivity.this, arrayList);
                                searchWordList.setAdapter(adapter);

                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            }

                        } catch (JSONException | NullPointerException e) {
                            e.printStackTrace();
                        }

                    }

                }
            }

            // cancel(false) does not interrupt a request already in flight. A cancelled AsyncTask
            // gets onCancelled instead of onPostExecute, though, so an older, slower response
            // cannot overwrite suggestions for newer text.
            if (keyWordTask != null) {
                keyWordTask.cancel(false);
            }
            loginUser userData = new loginUser();
            keyWordTask = userData;
            userData.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "getAllMatchKeys", htmlFile);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }


    }

}
