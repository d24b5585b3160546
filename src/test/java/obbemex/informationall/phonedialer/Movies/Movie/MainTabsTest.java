/*
 * Robolectric tests that start the app against a local content server and drive the main screen's
 * four tabs (Movies, Web Series, Just Added, Short Movies) through their sliders, rows, grids,
 * pulls and taps. The tests check the activities and services those actions start and the counts
 * and names the tabs show. Before each test a server is started, and after each test it is
 * stopped. The one-argument open() launches the app and stores the activity in player, which
 * next() then reads, so open must come first. Waiting is done by running the main looper's fake
 * clock, so timers such as slider turns and delayed reloads take no real time; some tests set
 * server mix flags or SharedPreferences before opening a tab to change what it loads.
 */
package obbemex.informationall.phonedialer.Movies.Movie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import contentserver.ContentServer;
import obbemex.informationall.phonedialer.PlayerActivity;
import obbemex.informationall.phonedialer.R;
import obbemex.informationall.phonedialer.SplashActivity;
import obbemex.informationall.phonedialer.Adapter.MixList;
import obbemex.informationall.phonedialer.TestServer;
import obbemex.informationall.phonedialer.Movies.Extra.FilterActivity;
import obbemex.informationall.phonedialer.Movies.Extra.MoreActivity;
import obbemex.informationall.phonedialer.Movies.Movie.Home.DetailActivity;
import obbemex.informationall.phonedialer.Movies.Movie.Home.MovieFragment;
import obbemex.informationall.phonedialer.Movies.Movie.JustAdded.JustAddedActivity;
import obbemex.informationall.phonedialer.Movies.Movie.JustAdded.JustAddedMessages;
import obbemex.informationall.phonedialer.Movies.Movie.ShortMovies.ShortMoviesActivity;
import obbemex.informationall.phonedialer.Movies.Player.DrivePlayer;
import obbemex.informationall.phonedialer.Movies.Player.VideoPlayer;
import obbemex.informationall.phonedialer.Movies.Player.Youtube;
import obbemex.informationall.phonedialer.Movies.WebSeries.WebDetailActivity;
import obbemex.informationall.phonedialer.Movies.WebSeries.WebSeriesActivity;

/** The main screen's four tabs, each as the start opens it against the stand-in content server. */
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    /**
     * Tests build expected URLs from its baseUrl and call setMix on it before opening a tab, so
     * the launch sees the flag.
     */
    private ContentServer server;
    /**
     * Set by the one-argument open (and replaced in the last test); next() reads started intents
     * from it, so it is null until open has run.
     */
    private PlayerActivity player;

    @Before
    public void startServer() throws Exception {
        server = TestServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    // the app from its launcher start to the main screen, and the view of its tab `type`
    private View open(Class<? extends Fragment> type) {
        // The cast throws ClassCastException if the launch ends on any activity other than
        // PlayerActivity.
        player = (PlayerActivity) TestServer.launch();
        return open(type, player);
    }

    /**
     * Static overload for an activity the caller already holds, used for a second PlayerActivity
     * built directly or to reach a tab again on the current one.
     */
    private static View open(Class<? extends Fragment> type, PlayerActivity player) {
        // A one-element array, because the lambda may only capture effectively final locals but
        // still has to hand back the view it found.
        View[] tab = new View[1];
        // Each poll scans every attached fragment again; the test fails if idleUntil returns
        // false.
        assertTrue(TestServer.idleUntil(() -> {
            for (Fragment shown : player.getSupportFragmentManager().getFragments()) {
                // The last fragment of the type in the list decides, even when its view is still
                // null, so the poll keeps going until that fragment has a view.
                tab[0] = type.isInstance(shown) ? shown.getView() : tab[0];
            }
            return tab[0] != null;
        }));
        return tab[0];
    }

    private static void idleFor(int millis) {
        // Advances the main looper's clock by millis and runs every task that falls due, so
        // postDelayed work fires without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static SharedPreferences prefs() {
        // The preferences file whose keys the tests check (flags such as scrollDownInstruction)
        // and write (cached lists such as shortMovieList).
        return RuntimeEnvironment.getApplication().getSharedPreferences("PhoneDialerAllValues", Context.MODE_PRIVATE);
    }

    private Intent next() {
        // Pops the oldest started intent not yet read, so each call consumes one. It returns null
        // when none is left, and assertOpens then fails with a NullPointerException.
        return shadowOf(player).getNextStartedActivity();
    }

    private static int count(RecyclerView list) {
        // Zero while no adapter is set, so wait conditions can poll a list before the tab has
        // built it.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    // the laid-out row `position` of a list, scrolled into view
    private static View row(RecyclerView list, int position) {
        // The holder only exists after a layout pass, which runs on the looper; the loop gives it
        // up to 50 steps of 20 ms, that is 1000 ms of looper time.
        list.scrollToPosition(position);
        for (int frame = 0; frame < 50 && list.findViewHolderForAdapterPosition(position) == null; frame++) {
            idleFor(20);
        }
        // If the row never laid out, findViewHolderForAdapterPosition returns null and this line
        // throws a NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        // Throws ClassCastException if id is not a TextView.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    // the slider page that shows `name`
    private static View page(ViewPager slider, String name) {
        // Only pages the ViewPager has attached as children are searched, so callers first move
        // the current item next to the wanted page.
        for (int i = 0; i < slider.getChildCount(); i++) {
            if (name.equals(text(slider.getChildAt(i), R.id.movieName))) {
                return slider.getChildAt(i);
            }
        }
        throw new AssertionError(name + " not on the slider");
    }

    // what a pull on the list does: the SwipeRefreshLayout calls its listener
    private static void pull(SwipeRefreshLayout refresh) throws ReflectiveOperationException {
        // Reads the private listener field by its library name and calls it directly, without the
        // drag gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        // Compares the explicit component's class name, so an intent without a component fails
        // here with a NullPointerException.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    // ---------------------------------------------------------------- Movies

    // the Movies tab's slider once the first load is over (the main screen's last list is in)
    private ViewPager movieSlider() {
        ViewPager slider = open(MovieFragment.class).findViewById(R.id.viewPager);
        // Both conditions are checked at every idle step; the slider must already have an adapter,
        // or the lambda throws.
        assertTrue(TestServer.idleUntil(() -> prefs().contains("webSeriesTopPoster") && slider.getAdapter().getCount() > 0));
        return slider;
    }

    /**
     * Checks the slider's five-second turn, the stop a poster tap causes, and that the poster's
     * first server button plays that server's link.
     */
    @Test
    public void moviesSliderTurnsEveryFiveSecondsUntilATapOpensAPostersServerButtonsWhichPlayIt() {
        ViewPager slider = movieSlider();
        // Starting at page 0 with no animation makes the turn below land exactly on page 1.
        slider.setCurrentItem(0, false);
        // 5000 ms of looper time is one automatic turn: 0 becomes 1.
        idleFor(5000);
        assertEquals(1, slider.getCurrentItem());

        View poster = page(slider, "Blood Moon");
        // A tap on the poster image reveals its playLayout of server buttons.
        poster.findViewById(R.id.imageView).performClick();
        assertEquals(View.VISIBLE, poster.findViewById(R.id.playLayout).getVisibility());
        // After two more turn periods the slider is still on page 1, so the tap has stopped the
        // turning.
        idleFor(10000);
        assertEquals(1, slider.getCurrentItem());

        poster.findViewById(R.id.button1).performClick();
        Intent play = next();
        assertOpens(VideoPlayer.class, play);
        // button1 is the first server: the link ends in -1.mp4 and goes to VideoPlayer with flag
        // 3.
        assertEquals(server.baseUrl() + "media/blood-moon-1.mp4", play.getStringExtra("url"));
        assertEquals(3, play.getIntExtra("flag", 0));
    }

    @Test
    public void moviesSliderPlaysEachMovieInThePlayerItsActivityNames() {
        ViewPager slider = movieSlider();
        // Each entry is the page index, the title on that page and the player class it must open;
        // Lion Heart on page 2 goes to Youtube, Brothers in Arms on page 5 to DrivePlayer.
        Object[][] movies = {{2, "Lion Heart", Youtube.class}, {5, "Brothers in Arms", DrivePlayer.class}};
        for (Object[] movie : movies) {
            // Jumping to the index attaches that page, which page() needs before it can find the
            // title.
            slider.setCurrentItem((Integer) movie[0], false);
            idleFor(100);
            View poster = page(slider, (String) movie[1]);
            poster.findViewById(R.id.imageView).performClick();
            // button2 is the second server, whose link ends in -2.mp4.
            poster.findViewById(R.id.button2).performClick();
            Intent play = next();
            assertOpens((Class<?>) movie[2], play);
            assertTrue(play.getStringExtra("url").endsWith("-2.mp4"));
        }
    }

    @Test
    public void moviesIndustryButtonsOpenTheFilterForTheirIndustry() {
        View movies = open(MovieFragment.class);
        List<String> names = new ArrayList<>();
        // The ids are clicked in the same order as the expected names, so the hollywoodHindi
        // button is the one that passes "hollywood".
        for (int id : new int[]{R.id.bollywood, R.id.hollywoodHindi, R.id.hollywoodEnglish, R.id.south, R.id.punjabi, R.id.adult}) {
            movies.findViewById(id).performClick();
            // Each click's intent is read right after the click, so the nth name belongs to the
            // nth button.
            Intent filter = next();
            assertOpens(FilterActivity.class, filter);
            names.add(filter.getStringExtra("name"));
        }
        assertEquals(Arrays.asList("bollywood", "hollywood", "hollywoodEnglish", "south", "punjabi", "adult"), names);
    }

    // the Movies tab in its default mode, with its four rows filled
    private RecyclerView movieRows(View movies) {
        // recentList holds the rows; each row holds its own tile list under the id recyclerView.
        RecyclerView rows = movies.findViewById(R.id.recentList);
        // The inner tile list fills after the outer list, so the wait also needs ten tiles in row
        // 0, which row() scrolls into view and lays out.
        assertTrue(TestServer.idleUntil(() -> count(rows) == 4
                && count(row(rows, 0).findViewById(R.id.recyclerView)) == 10));
        // isShown also requires every ancestor to be visible, so this checks the list is visible
        // on screen in the default mode, not just set visible.
        assertTrue(rows.isShown());
        return rows;
    }

    @Test
    public void moviesRowsShowTenTilesEachAndARowsMoreOpensItsWholeList() {
        RecyclerView rows = movieRows(open(MovieFragment.class));
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            View row = row(rows, i);
            titles.add(text(row, R.id.text));
            assertEquals(10, count(row.findViewById(R.id.recyclerView)));
            // Every one of the four rows shows its More control.
            assertEquals(View.VISIBLE, row.findViewById(R.id.more).getVisibility());
        }
        assertEquals(Arrays.asList("Latest", "Popular", "Latest HD Print", "All HD Print"), titles);

        row(rows, 1).findViewById(R.id.moreListLayout).performClick();
        // follow returns the MoreActivity the tap led to, so its own list can be counted.
        MoreActivity more = TestServer.follow(player);
        assertEquals("popularList", more.getIntent().getStringExtra("name"));
        // The full popular list has 13 entries, while its row shows 10 tiles.
        assertEquals(13, count(more.findViewById(R.id.recyclerView)));
    }

    @Test
    public void aRowTileOpensItsMovieAndTheRowsLastTileOpensTheWholeList() {
        // Row 0 is the Latest row.
        View latest = row(movieRows(open(MovieFragment.class)), 0);
        row(latest.findViewById(R.id.recyclerView), 0).performClick();
        Intent detail = next();
        assertOpens(DetailActivity.class, detail);
        assertEquals("Deep Waters", detail.getStringExtra("movieName"));
        // A tile in a row passes backFlag 4; a tile in the only-latest grid passes 1.
        assertEquals(4, detail.getIntExtra("backFlag", 0));

        assertEquals("latestList", lastTileOpens(latest));
    }

    @Test
    public void collapsingTheMoviesHeaderAddsTheGenreRows() {
        View movies = open(MovieFragment.class);
        RecyclerView rows = movieRows(movies);
        ((AppBarLayout) movies.findViewById(R.id.appBarLayout)).setExpanded(false, false);
        idleFor(100);
        // The 4 default rows grow to 19, so the collapse adds 15 genre rows.
        assertEquals(19, count(rows));

        View horror = titled(rows, "Horror");
        assertEquals(10, count(horror.findViewById(R.id.recyclerView)));
        assertEquals(View.VISIBLE, horror.findViewById(R.id.more).getVisibility());
        horror.findViewById(R.id.moreListLayout).performClick();
        // A genre row's More passes the genre in lower case.
        assertEquals("horror", next().getStringExtra("name"));
        assertEquals("bollywood", lastTileOpens(titled(rows, "Bollywood")));
    }

    // the row of a tab's list that is titled `name`
    private static View titled(RecyclerView rows, String name) {
        // count(rows) is read on every pass and row() scrolls each row into view, so the scan
        // walks the whole list; a missing title ends in AssertionError.
        for (int i = 0; i < count(rows); i++) {
            if (text(row(rows, i), R.id.text).equals(name)) {
                return row(rows, i);
            }
        }
        throw new AssertionError("no " + name + " row");
    }

    // taps the "one more" tile that ends a full row and returns the list it opens
    private String lastTileOpens(View row) {
        RecyclerView tiles = row.findViewById(R.id.recyclerView);
        // The "one more" tile is the row's last position: in a ten-tile row that is position 9.
        View last = row(tiles, count(tiles) - 1).findViewById(R.id.oneMoreLayout);
        assertEquals(View.VISIBLE, last.getVisibility());
        last.performClick();
        return next().getStringExtra("name");
    }

    /**
     * With the OnlyLatestListValue flag, the Movies tab shows a three-column grid of 51 tiles,
     * along with betweenLayout and a tab-level More control.
     */
    @Test
    public void onlyLatestMoviesShowAsOneGridWhoseTilesAndMoreOpenTheirScreens() {
        server.setMix("OnlyLatestListValue", "true");
        View movies = open(MovieFragment.class);
        RecyclerView grid = movies.findViewById(R.id.recentList);
        assertTrue(TestServer.idleUntil(() -> count(grid) == 51));
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(View.VISIBLE, movies.findViewById(R.id.betweenLayout).getVisibility());

        row(grid, 0).performClick();
        Intent detail = next();
        assertEquals("Deep Waters", detail.getStringExtra("movieName"));
        // A tile in this grid passes backFlag 1, where a tile in a row passes 4.
        assertEquals(1, detail.getIntExtra("backFlag", 0));

        // This is the tab's own More control, not a row's.
        movies.findViewById(R.id.moreListLayout).performClick();
        Intent more = next();
        assertOpens(MoreActivity.class, more);
        assertEquals("latestList", more.getStringExtra("name"));
    }

    @Test
    public void scrollingTheOnlyLatestGridToItsEndAddsTheLatestMoviesAfterTheFirst51InOrder() {
        server.setMix("OnlyLatestListValue", "true");
        RecyclerView grid = open(MovieFragment.class).findViewById(R.id.recentList);
        assertTrue(TestServer.idleUntil(() -> count(grid) == 51));
        // Scrolling far past the end takes the grid to its bottom, which is where it asks for
        // more.
        grid.scrollBy(0, 100000);
        // One more movie is appended: 51 becomes 52.
        assertTrue(TestServer.idleUntil(() -> count(grid) == 52));
        assertEquals("Deep Waters", text(row(grid, 0), R.id.movieName));
        assertEquals("Thunder Road", text(row(grid, 31), R.id.movieName));
        // Positions 32 to 51 count down as 52 - i: i = 32 gives Archive 20 and i = 51 gives
        // Archive 01, so the appended item continues the order.
        for (int i = 32; i < 52; i++) {
            assertEquals(String.format("Archive %02d", 52 - i), text(row(grid, i), R.id.movieName));
        }
    }

    @Test
    public void pullingTheOnlyLatestGridReloadsItAndDropsTheScrollHint() throws Exception {
        server.setMix("OnlyLatestListValue", "true");
        View movies = open(MovieFragment.class);
        RecyclerView grid = movies.findViewById(R.id.recentList);
        assertTrue(TestServer.idleUntil(() -> count(grid) == 51));
        // The scroll hint shows before the first pull.
        assertEquals(View.VISIBLE, movies.findViewById(R.id.ScrollInstruction).getVisibility());

        SwipeRefreshLayout refresh = movies.findViewById(R.id.refreshPage);
        pull(refresh);
        // The default of true makes a missing key fail the assertion, so the pull must have
        // written false.
        assertFalse(prefs().getBoolean("scrollDownInstruction", true));
        assertEquals(View.GONE, movies.findViewById(R.id.ScrollInstruction).getVisibility());
        // The reload ends with the spinner stopped and the grid back at 51, not doubled.
        assertTrue(TestServer.idleUntil(() -> !refresh.isRefreshing() && count(grid) == 51));
    }

    @Test
    public void otherAppBannerDownloadsTheOtherApp() {
        // This flag turns on the banner that offers the other app.
        server.setMix("DownloadOtherApkFileValue", "true");
        View banner = open(MovieFragment.class).findViewById(R.id.apkDownloadLayout);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals("Try our other app", text(banner, R.id.textView));

        banner.findViewById(R.id.downloadButton).performClick();
        assertEquals("Downloading start", ShadowToast.getTextOfLatestToast());
        // The download runs as a service started on the application, with the URL and the file
        // name as extras.
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(server.baseUrl() + "media/other.apk", download.getStringExtra("downloadUrl"));
        assertEquals("Other.apk", download.getStringExtra("fileName"));
    }

    @Test
    public void topMessagesShowEveryLineUnderAHeaderThatFoldsThem() {
        server.setMix("TopMessageValue", "true");
        View movies = open(MovieFragment.class);
        View lines = movies.findViewById(R.id.messagesLayout);
        assertEquals("Welcome to Phone Dialer", text(movies, R.id.topTextTopic));
        // The two message lines sit in recyclerViewList.
        assertEquals(2, count(movies.findViewById(R.id.recyclerViewList)));
        assertTrue(lines.isShown());

        // A tap on the header id folds the lines away and shows downArrowButton, and a tap on that
        // arrow shows the lines again.
        movies.findViewById(R.id.messegesLayout).performClick();
        assertFalse(lines.isShown());
        assertTrue(movies.findViewById(R.id.downArrowButton).isShown());
        movies.findViewById(R.id.downArrowButton).performClick();
        assertTrue(lines.isShown());
    }

    // ---------------------------------------------------------------- Web Series

    private RecyclerView webSeriesRows(View series) {
        RecyclerView rows = series.findViewById(R.id.recyclerView);
        // Waits for both rows and for at least one tile in the first row, whose tile list fills
        // after the outer list.
        assertTrue(TestServer.idleUntil(() -> count(rows) == 2
                && count(row(rows, 0).findViewById(R.id.recyclerView)) > 0));
        return rows;
    }

    @Test
    public void webSeriesRowsShowTheNewestSeasonsAndThePopularOnes() {
        RecyclerView rows = webSeriesRows(open(WebSeriesActivity.class));
        View latest = row(rows, 0);
        RecyclerView seasons = latest.findViewById(R.id.recyclerView);
        assertEquals(8, count(seasons));
        // Tile names are cut to ten characters followed by three dots, as both "Night Watc..." and
        // "Game of Th..." show.
        assertEquals("Night Watc...", text(row(seasons, 0), R.id.movieName));
        assertEquals("Season- 2", text(row(seasons, 0), R.id.movieCatergory));
        assertEquals("Game of Th...", text(row(seasons, 6), R.id.movieName));
        // The second row holds the popular series: 5 tiles.
        assertEquals(5, count(row(rows, 1).findViewById(R.id.recyclerView)));

        row(rows, 0).findViewById(R.id.moreListLayout).performClick();
        assertEquals("WebSeriesLatest", next().getStringExtra("name"));
    }

    @Test
    public void aWebSeriesTileOpensThatSeason() {
        RecyclerView rows = webSeriesRows(open(WebSeriesActivity.class));
        row(row(rows, 0).findViewById(R.id.recyclerView), 0).performClick();
        Intent season = next();
        assertOpens(WebDetailActivity.class, season);
        // A season tile passes key and season separately, episode "1", and recentBackFlag 2.
        assertEquals("NIGHTWATCH", season.getStringExtra("key"));
        assertEquals("S2", season.getStringExtra("season"));
        assertEquals("1", season.getStringExtra("episodeNo"));
        assertEquals(2, season.getIntExtra("recentBackFlag", 0));
    }

    @Test
    public void collapsingTheWebSeriesHeaderAddsTheGenreRows() {
        View series = open(WebSeriesActivity.class);
        RecyclerView rows = webSeriesRows(series);
        // ten more seasons in the stored list fill the Comedy, Animated and Fantasy rows up to their "one more" tile
        Gson gson = new Gson();
        // TypeToken carries the generic List type, which a plain class literal would lose.
        List<JustAddedMessages> stored = gson.fromJson(prefs().getString("webSeriesList", null),
                new TypeToken<List<JustAddedMessages>>() { }.getType());
        for (int season = 0; season < 10; season++) {
            // The JSON round trip makes each added entry a new object, so setDirectOne leaves
            // stored.get(0) unchanged.
            JustAddedMessages header = gson.fromJson(gson.toJson(stored.get(0)), JustAddedMessages.class);
            header.setDirectOne("Comedy,Animated,Fantasy");
            stored.add(header);
        }
        // commit writes synchronously, so the list is already stored when the header is collapsed
        // below.
        prefs().edit().putString("webSeriesList", gson.toJson(stored)).commit();
        ((AppBarLayout) series.findViewById(R.id.appBarLayout)).setExpanded(false, false);
        idleFor(100);
        // The 2 rows grow to 13 after the collapse.
        assertEquals(13, count(rows));
        for (String genre : new String[]{"Comedy", "Animated", "Fantasy"}) {
            // The last tile of each genre row opens "webSeries" plus the genre, for example
            // webSeriesComedy.
            assertEquals("webSeries" + genre, lastTileOpens(titled(rows, genre)));
        }
    }

    @Test
    public void webSeriesSliderShowsTheTopSeasonsAndATapOpensOne() {
        ViewPager slider = open(WebSeriesActivity.class).findViewById(R.id.sliderView);
        assertTrue(TestServer.idleUntil(() -> slider.getAdapter().getCount() > 0));
        // Moving to page 2 attaches the Campus Days page, so page() can find it.
        slider.setCurrentItem(2, false);
        idleFor(100);
        page(slider, "Campus Days").findViewById(R.id.imageView).performClick();
        Intent season = next();
        assertOpens(WebDetailActivity.class, season);
        assertEquals("CAMPUS", season.getStringExtra("key"));
        // A slider tap also passes htmlFile, which the row tiles tested above are not checked for.
        assertEquals("CAMPUS-S1", season.getStringExtra("htmlFile"));
        assertEquals("1", season.getStringExtra("episodeNo"));
    }

    @Test
    public void webSeriesFilterButtonOpensTheSeriesFilter() {
        open(WebSeriesActivity.class).findViewById(R.id.filterImage).performClick();
        Intent filter = next();
        assertOpens(FilterActivity.class, filter);
        assertEquals("webSeries", filter.getStringExtra("name"));
        // The series filter passes flagName 1 along with the name webSeries.
        assertEquals(1, filter.getIntExtra("flagName", 0));
    }

    @Test
    public void onlyLatestWebSeriesShowAsOneGridNewestFirst() {
        // This flag switches the Web Series tab to one three-column grid of 51 episodes.
        server.setMix("OnlyLatestListWebSeriesValue", "true");
        RecyclerView grid = open(WebSeriesActivity.class).findViewById(R.id.recyclerView);
        assertTrue(TestServer.idleUntil(() -> count(grid) == 51));
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());

        row(grid, 0).performClick();
        Intent episode = next();
        assertOpens(WebDetailActivity.class, episode);
        assertEquals("Night Watch S2 E2", episode.getStringExtra("fullName"));
        // Grid tiles are episodes: the first passes its full name and episode "2".
        assertEquals("2", episode.getStringExtra("episodeNo"));
    }

    @Test
    public void scrollingTheOnlyLatestWebSeriesGridToItsEndAddsTheRestAfterTheFirst51InOrder() {
        server.setMix("OnlyLatestListWebSeriesValue", "true");
        RecyclerView grid = open(WebSeriesActivity.class).findViewById(R.id.recyclerView);
        assertTrue(TestServer.idleUntil(() -> count(grid) == 51));
        grid.scrollBy(0, 100000);
        assertTrue(TestServer.idleUntil(() -> count(grid) == 52));
        // Grid names are cut at thirteen characters plus three dots, so "Reels S1 E27" (12
        // characters) shows whole.
        assertEquals("Night Watch S...", text(row(grid, 0), R.id.movieName));
        // From position 17 (E27) to 43 (E1), episodes count down one per position: 17 + 26 = 43.
        assertEquals("Reels S1 E27", text(row(grid, 17), R.id.movieName));
        assertEquals("Reels S1 E1", text(row(grid, 43), R.id.movieName));
        assertEquals("Game of Thron...", text(row(grid, 50), R.id.movieName));
        // Position 51 is the single entry appended by the scroll.
        assertEquals("Reels", text(row(grid, 51), R.id.movieName));
    }

    @Test
    public void withoutTheMixRowTheTabsFetchItAndEachFollowsItsOwnGate() {
        server.setMix("OnlyLatestListWebSeriesValue", "true");
        // The first launch goes through the normal start, so SplashActivity.mixList holds a value
        // to save.
        open(WebSeriesActivity.class);
        // The static field outlives this test, so it is saved here and restored in finally for
        // later tests.
        MixList started = SplashActivity.mixList;
        SplashActivity.mixList = null; // as when the main screen follows a start from a notification (no mix row)
        try {
            // Built directly, this PlayerActivity skips the launcher start; setup() runs it
            // through create, start and resume.
            PlayerActivity again = Robolectric.buildActivity(PlayerActivity.class).setup().get();
            RecyclerView grid = open(WebSeriesActivity.class, again).findViewById(R.id.recyclerView);
            RecyclerView rows = open(MovieFragment.class, again).findViewById(R.id.recentList);
            // Both tabs wait on the mix row being fetched again: Web Series takes its grid mode
            // (51) from the flag, and Movies keeps its default four rows.
            assertTrue(TestServer.idleUntil(() -> SplashActivity.mixList != null && count(grid) == 51 && count(rows) == 4));
            assertTrue(grid.getLayoutManager() instanceof GridLayoutManager);
        } finally {
            SplashActivity.mixList = started;
        }
    }

    // ---------------------------------------------------------------- Just Added

    // the Just Added grid with its first 50, once the tab's own online reload (which sets the list anew) is over
    private static RecyclerView justAddedGrid(View justAdded) {
        RecyclerView grid = justAdded.findViewById(R.id.mixList);
        // The default of true keeps the wait going until the reload has written false and the grid
        // again holds 50.
        assertTrue(TestServer.idleUntil(() -> count(grid) == 50 && !prefs().getBoolean("justAddedFirstTimeLoadDataComplete", true)));
        return grid;
    }

    @Test
    public void justAddedShowsTheNewestMoviesAndTheirNewPrintStrip() {
        View justAdded = open(JustAddedActivity.class);
        RecyclerView grid = justAddedGrid(justAdded);
        // The new-print strip above the grid holds 10 movies.
        assertEquals(10, count(justAdded.findViewById(R.id.newPrintList)));

        // The tap goes to innerLayout inside the tile, not to the tile's root view.
        row(grid, 0).findViewById(R.id.innerLayout).performClick();
        Intent detail = next();
        assertOpens(DetailActivity.class, detail);
        assertEquals("Deep Waters", detail.getStringExtra("movieName"));

        justAdded.findViewById(R.id.newPrintMore).performClick();
        assertEquals("NewPrintList", next().getStringExtra("name"));
    }

    @Test
    public void pullingJustAddedReloadsItTwoSecondsLater() throws Exception {
        View justAdded = open(JustAddedActivity.class);
        RecyclerView grid = justAddedGrid(justAdded);
        // The current adapter is kept so the wait can tell when the reload has set a new one.
        RecyclerView.Adapter<?> before = grid.getAdapter();

        SwipeRefreshLayout refresh = justAdded.findViewById(R.id.refreshList);
        pull(refresh);
        // The spinner is on right after the pull and stays on through the two-second delay.
        assertTrue(refresh.isRefreshing());
        idleFor(2000);
        // A new adapter with 50 items shows the list was set anew, not just refreshed.
        assertTrue(TestServer.idleUntil(() -> grid.getAdapter() != before && count(grid) == 50));
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void scrollingJustAddedToItsEndAddsTheRestAfterTheFirst50InOrder() {
        RecyclerView grid = justAddedGrid(open(JustAddedActivity.class));
        grid.scrollBy(0, 100000);
        // The scroll appends the last two movies: 50 becomes 52.
        assertTrue(TestServer.idleUntil(() -> count(grid) == 52));
        assertEquals("Deep Waters", text(row(grid, 0), R.id.movieName));
        assertEquals("Archive 03", text(row(grid, 49), R.id.movieName));
        assertEquals("Archive 02", text(row(grid, 50), R.id.movieName));
        assertEquals("Archive 01", text(row(grid, 51), R.id.movieName));
    }

    // ---------------------------------------------------------------- Short Movies

    private RecyclerView shortMovies() {
        RecyclerView list = open(ShortMoviesActivity.class).findViewById(R.id.shortMovieRecyclerView);
        // The tab fills its list only after a delay, so 2000 ms run before the wait starts
        // polling.
        idleFor(2000);
        assertTrue(TestServer.idleUntil(() -> count(list) > 0));
        return list;
    }

    // the name that row `position` shows
    private static String name(RecyclerView list, int position) {
        // Binding a new holder gives any position's name without scrolling, which matters where
        // positions are random; it uses view type 0 for every row.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        return text(holder.itemView, R.id.name);
    }

    @Test
    public void shortMoviesShowThirtyAtRandomAndScrollingDownAddsTheUnseenRestInOrder() {
        RecyclerView list = shortMovies();
        list.scrollBy(0, 100000);
        idleFor(100);
        // Scrolling to the end takes the list from 30 to 60.
        assertEquals(60, count(list));
        Set<String> names = new HashSet<>();
        for (int i = 0; i < 60; i++) {
            names.add(name(list, i));
            // From i = 31 each name must be greater than the one before, so positions 30 to 59
            // ascend; the two-digit numbers make string order match number order.
            if (i > 30) {
                assertTrue(name(list, i).compareTo(name(list, i - 1)) > 0);
            }
        }
        // 60 distinct names means the appended 30 repeat none of the random 30.
        assertEquals(60, names.size());
        assertTrue(names.contains("Short Film 01"));
        assertTrue(names.contains("Short Film 60"));
    }

    @Test
    public void tappingAShortMoviePlaysItInThePlayerItsActivityNames() {
        RecyclerView list = shortMovies();
        list.scrollBy(0, 100000);
        idleFor(100);
        // Positions are random, so the loop searches by name.
        for (int i = 0; i < count(list); i++) {
            String name = name(list, i);
            if (name.equals("Short Film 01") || name.equals("Short Film 03")) {
                row(list, i).findViewById(R.id.image).performClick();
                Intent play = next();
                // Short Film 01 plays in VideoPlayer and Short Film 03 in Youtube.
                assertOpens(name.endsWith("1") ? VideoPlayer.class : Youtube.class, play);
                // charAt(12) is the last digit of "Short Film 0X", so 01 gives media/short-01.mp4.
                assertEquals(server.baseUrl() + "media/short-0" + name.charAt(12) + ".mp4", play.getStringExtra("url"));
                assertEquals("short movie", play.getStringExtra("Catergory"));
            }
        }
    }

    @Test
    public void aCachedShortMovieListGivesWayToTheServersList() {
        // The cached list is written before the tab opens, so the tab starts with it.
        cacheOneShortMovie();
        RecyclerView list = shortMovies();
        // The single cached "Only Short" gives way to the server's names.
        assertTrue(TestServer.idleUntil(() -> name(list, 0).startsWith("Short Film")));
    }

    private void cacheOneShortMovie() {
        List<JustAddedMessages> one = Collections.singletonList(new JustAddedMessages("short movie", "1",
                server.baseUrl() + "media/only-h.jpg", "false", "Only Short", "false",
                server.baseUrl() + "media/only.mp4", "only", server.baseUrl() + "media/only-dh.jpg", "false"));
        // commit stores the JSON synchronously, before the tab or the pull reads it.
        prefs().edit().putString("shortMovieList", new Gson().toJson(one)).commit();
    }

    @Test
    public void pullingShortMoviesWithoutTheServerShowsTheCachedListAndPlaysIt() throws Exception {
        RecyclerView list = shortMovies();
        // The server is stopped before the pull, so the reload cannot reach it and the pull falls
        // back to the cache.
        server.stop();
        cacheOneShortMovie();
        // With the existing player, open returns the tab view that is already there.
        pull(open(ShortMoviesActivity.class, player).findViewById(R.id.refreshPage));
        idleFor(2000);
        // After the two-second delay the list holds only the one cached entry.
        assertEquals(1, count(list));
        assertEquals("Only Short", name(list, 0));

        row(list, 0).findViewById(R.id.image).performClick();
        Intent play = next();
        assertEquals(server.baseUrl() + "media/only.mp4", play.getStringExtra("url"));
        assertEquals("short movie", play.getStringExtra("Catergory"));

        // the main screen opened again in the same process keeps the list it has
        player = Robolectric.buildActivity(PlayerActivity.class).setup().get();
        // The new activity's tab also shows that one entry.
        assertEquals(1, count(open(ShortMoviesActivity.class, player).findViewById(R.id.shortMovieRecyclerView)));
    }
}
