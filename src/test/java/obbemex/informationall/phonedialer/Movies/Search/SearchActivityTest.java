/*
 * Robolectric tests of SearchActivity, opened from the running app's main screen against a
 * ContentServer. open() stores the screen's views in fields and waits for the first page, so every
 * test calls it before touching them. Helpers save and read the "searchHistory" preference, bind
 * result rows to read titles, and wait for rows or suggestions to appear. Paging, typed
 * suggestions, history chips, voice input and the clear and back buttons are each driven by clicks
 * and text changes, and checked through the views and preferences.
 */
package obbemex.informationall.phonedialer.Movies.Search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import contentserver.ContentServer;
import obbemex.informationall.phonedialer.Adapter.MoreListAdapter;
import obbemex.informationall.phonedialer.Movies.Movie.Home.DetailActivity;
import obbemex.informationall.phonedialer.Movies.Movie.JustAdded.JustAddedMessages;
import obbemex.informationall.phonedialer.Movies.WebSeries.WebDetailActivity;
import obbemex.informationall.phonedialer.R;
import obbemex.informationall.phonedialer.TestServer;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    private ContentServer server;
    /**
     * set by open() and used by the helpers below
     */
    private SearchActivity search;
    private RecyclerView results;
    private EditText text;
    private ListView words;

    @Before
    public void start() throws IOException {
        server = TestServer.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    // the running app's main screen, its search button, and the first page of the list
    private void open() {
        Activity player = TestServer.launch();
        player.findViewById(R.id.searchButton).performClick();
        search = TestServer.follow(player);
        results = search.findViewById(R.id.searchRecylerView);
        text = search.findViewById(R.id.enterTxt);
        words = search.findViewById(R.id.searchWordList);
        // the first page arrives from the server asynchronously, so open waits until the list has
        // rows
        assertTrue(TestServer.idleUntil(() -> results.getAdapter() != null && results.getAdapter().getItemCount() > 0));
    }

    private SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("PhoneDialerAllValues", 0);
    }

    /**
     * writes records that hold only the search text, in the order given, the first being the
     * newest
     */
    private void saveHistory(String... names) {
        List<JustAddedMessages> saved = new ArrayList<>();
        for (String s : names) {
            saved.add(new JustAddedMessages(s));
        }
        prefs().edit().putString("searchHistory", new Gson().toJson(saved)).commit();
    }

    private List<String> history() {
        List<String> names = new ArrayList<>();
        List<JustAddedMessages> saved = new Gson().fromJson(prefs().getString("searchHistory", null),
                new TypeToken<List<JustAddedMessages>>() { }.getType());
        for (JustAddedMessages m : saved) {
            names.add(m.getSearchText());
        }
        return names;
    }

    /**
     * binds a fresh holder at the position, so a title can be read without scrolling to it
     */
    private String name(int position) {
        RecyclerView.ViewHolder holder = results.getAdapter().createViewHolder(results, 0);
        results.getAdapter().bindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(R.id.movieName)).getText().toString();
    }

    /**
     * clicks need the holder the list itself laid out, which exists only once the row is on screen
     * after a layout pass
     */
    private RecyclerView.ViewHolder shown(RecyclerView list, int position) {
        list.scrollToPosition(position);
        assertTrue(TestServer.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null));
        return list.findViewHolderForAdapterPosition(position);
    }

    /**
     * waits until the suggestions hold exactly that many rows and are shown
     */
    private void type(String word, int suggestions) {
        text.setText(word);
        assertTrue(TestServer.idleUntil(() -> words.getAdapter() != null && words.getAdapter().getCount() == suggestions));
        assertTrue(words.isShown());
    }

    @Test
    public void listPagesOnFromWhereThePageBeforeEnded() {
        open();
        // pages are 20 rows; reaching the end fetches the next page and appends it: 20, then 40,
        // then 60
        assertEquals(20, results.getAdapter().getItemCount());
        assertEquals("Archive 01", name(0));
        assertEquals(View.GONE, search.findViewById(R.id.loadingBar).getVisibility());

        // 100000 px goes past the end of any page, so each scroll reaches the last row and starts
        // the next load
        results.scrollBy(0, 100000);
        assertTrue(TestServer.idleUntil(() -> results.getAdapter().getItemCount() == 40));
        assertEquals("Thunder Road", name(20));
        results.scrollBy(0, 100000);
        assertTrue(TestServer.idleUntil(() -> results.getAdapter().getItemCount() == 60));
        // row 40 is the first of the third page, so each page starts where the one before ended
        assertEquals("Thunder Road 3", name(40));
        assertEquals("Reels", name(52));
        assertEquals("Game of Thrones", name(53));

        // row 53 is a web series, so its tap starts WebDetailActivity with key, season and
        // recentBackFlag 4 instead of a movie detail
        shown(results, 53).itemView.findViewById(R.id.imageClick).performClick();
        Intent web = shadowOf(search).getNextStartedActivity();
        assertEquals(WebDetailActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("GOT", web.getStringExtra("key"));
        assertEquals("S1", web.getStringExtra("season"));
        assertEquals(4, web.getIntExtra("recentBackFlag", 0));
    }

    @Test
    public void resultTapOpensItsDetailScreen() {
        open();
        shown(results, 0).itemView.findViewById(R.id.imageClick).performClick();
        // a movie row starts DetailActivity with the row's name and a backFlag of 22
        DetailActivity detail = TestServer.follow(search);
        assertEquals("Archive 01", detail.getIntent().getStringExtra("movieName"));
        assertEquals(22, detail.getIntent().getIntExtra("backFlag", 0));
    }

    @Test
    public void typedWordSuggestsTitlesAndPickingOneShowsItAndSavesItInHistory() {
        saveHistory("Silent Lake");
        open();
        // three titles contain "Thunder"; while typing, the between layout is hidden and the cross
        // is shown
        type("Thunder", 3);
        TextView row = words.getAdapter().getView(1, null, words).findViewById(R.id.tvCustomer);
        assertEquals("Thunder Road 2", row.getText().toString());
        assertEquals(View.GONE, search.findViewById(R.id.betweenLayout).getVisibility());
        assertEquals(View.VISIBLE, search.findViewById(R.id.crossButton).getVisibility());

        // picking a suggestion fills the text, hides the suggestions and filters the results to
        // that one title
        words.performItemClick(null, 1, 1);
        assertEquals("Thunder Road 2", text.getText().toString());
        assertEquals(View.GONE, words.getVisibility());
        assertTrue(results.isShown());
        assertEquals(1, results.getAdapter().getItemCount());
        assertEquals("Thunder Road 2", name(0));
        // the picked title goes to the front of the saved history, ahead of "Silent Lake"
        assertEquals(Arrays.asList("Thunder Road 2", "Silent Lake"), history());
    }

    @Test
    public void historyKeepsTheFiveNewestInOrderAndItsChipsDeleteAndSearch() {
        // six names are saved; opening keeps the first five, so "Deep Waters", the sixth, is
        // dropped
        saveHistory("Silent Lake", "Archive 01", "Fast Lane", "Blood Moon", "Lion Heart", "Deep Waters");
        open();
        RecyclerView chips = search.findViewById(R.id.searchRecylerList);
        assertTrue(chips.isShown());
        assertEquals(Arrays.asList("Silent Lake", "Archive 01", "Fast Lane", "Blood Moon", "Lion Heart"), history());
        assertEquals(5, chips.getAdapter().getItemCount());

        // the chip's cross removes the name both from the stored history and from the chips
        shown(chips, 0).itemView.findViewById(R.id.crossButton).performClick();
        assertEquals(Arrays.asList("Archive 01", "Fast Lane", "Blood Moon", "Lion Heart"), history());
        assertEquals(4, chips.getAdapter().getItemCount());

        shown(chips, 0).itemView.findViewById(R.id.searchText).performClick();
        assertEquals("Archive 01", text.getText().toString());
        // a chip's text filters the results into a MoreListAdapter holding the one match
        assertTrue(results.getAdapter() instanceof MoreListAdapter);
        assertEquals(1, results.getAdapter().getItemCount());
        assertEquals("Archive 01", name(0));
        // the chip's text goes through the typed search: its suggestions show, covering the filtered list
        assertTrue(TestServer.idleUntil(() -> words.getAdapter() != null && words.getAdapter().getCount() == 1));
        assertEquals(View.GONE, search.findViewById(R.id.betweenLayout).getVisibility());

        // clearing leaves the stored value as the four-letter string "null", not a missing key,
        // and hides the history layout
        search.findViewById(R.id.clear_text).performClick();
        assertEquals("Clear All Search History", ShadowToast.getTextOfLatestToast());
        assertEquals("null", prefs().getString("searchHistory", null));
        assertEquals(View.GONE, search.findViewById(R.id.searchLayout1).getVisibility());
    }

    @Test
    public void voiceSearchAsksTheRecognizerAndSearchesItsWordOrSaysItIsMissing() {
        open();
        // with checks on, no activity resolves the recognizer intent, and the screen answers with
        // the speech_not_supported toast
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        search.findViewById(R.id.mac).performClick();
        assertEquals(search.getString(R.string.speech_not_supported), ShadowToast.getTextOfLatestToast());

        // with checks off, the intent is recorded as started for result with request code 100
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        search.findViewById(R.id.mac).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(search).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.getAction());
        assertEquals(RecognizerIntent.LANGUAGE_MODEL_FREE_FORM, asked.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL));
        assertEquals(search.getString(R.string.speech_prompt), asked.intent.getStringExtra(RecognizerIntent.EXTRA_PROMPT));
        assertEquals(100, asked.requestCode);

        // the recognizer's first result becomes the search text and runs the typed search, which
        // finds one suggestion
        shadowOf(search).receiveResult(asked.intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("laugh riot"))));
        assertEquals("laugh riot", text.getText().toString());
        assertTrue(TestServer.idleUntil(() -> words.getAdapter() != null && words.getAdapter().getCount() == 1));
    }

    @Test
    public void emptiedWordShowsTheWholeListAgainAndBackThenLeaves() {
        open();
        type("road", 3);
        // the cross empties the text, hides the suggestions, shows the mic again and reloads the
        // first page of 20
        search.findViewById(R.id.crossButton).performClick();
        assertEquals("", text.getText().toString());
        assertEquals(View.GONE, words.getVisibility());
        assertEquals(View.VISIBLE, search.findViewById(R.id.mac).getVisibility());
        assertTrue(TestServer.idleUntil(() -> results.getAdapter().getItemCount() > 0
                && search.findViewById(R.id.loadingBar).getVisibility() == View.GONE));
        assertEquals(20, results.getAdapter().getItemCount());

        type("lake", 1);
        // the first back with text only clears it; the second back leaves the screen
        search.onBackPressed();
        assertEquals("", text.getText().toString());
        search.onBackPressed();
        assertTrue(search.isFinishing());
    }
}
