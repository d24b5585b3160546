/*
 * Robolectric tests of WebDetailActivity, the screen for one season of a web series, run against a
 * ContentServer that is started before each test and stopped after it. Most tests reach the screen
 * the way a user would. They launch the app, wait until the Web Series tab fragment's outer list
 * has rows, and tap a poster in its first row. Then loaded advances the clock and waits for the
 * episode list adapter before any assertion is made. The helpers firstList and item find a nested
 * RecyclerView and force a layout so that a row's view holder exists. The last three tests build
 * the screen directly from an Intent, and one of them first seeds SharedPreferences to control the
 * recommendation list.
 */
package obbemex.informationall.phonedialer.Movies.WebSeries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import contentserver.ContentServer;
import obbemex.informationall.phonedialer.Movies.Download.InnerDownloadActivity;
import obbemex.informationall.phonedialer.Movies.Movie.Home.DetailActivity;
import obbemex.informationall.phonedialer.Movies.Movie.JustAdded.JustAddedMessages;
import obbemex.informationall.phonedialer.Movies.Player.DrivePlayer;
import obbemex.informationall.phonedialer.PlayerActivity;
import obbemex.informationall.phonedialer.R;
import obbemex.informationall.phonedialer.SplashActivity;
import obbemex.informationall.phonedialer.TestServer;

/**
 * The fixed width, height and density make the measured layout the same on every run, so rows land
 * where the touch coordinates and positions below expect.
 */
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
@RunWith(RobolectricTestRunner.class)
public class WebDetailActivityTest {

    // position of Dark Lanes season 2 in the Web Series tab's "Latest" row
    private static final int DARK_LANES_S2 = 3;

    /**
     * This is replaced in every setUp. Tests read its baseUrl to build the exact media URLs they
     * expect in intent extras.
     */
    private ContentServer server;

    @Before
    public void setUp() throws IOException {
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
        // AdCounter is a static field of DetailActivity, so it outlives any one activity.
        // Resetting it here keeps a count built up in one test from changing the behaviour of a
        // later one.
        DetailActivity.AdCounter = 0;
    }

    // the app as started from the launcher, then a tap on a series in the Web Series tab's first row
    private static WebDetailActivity openFromWebSeriesTab(int position) {
        // The cast is needed because the tab fragments are searched through the support fragment
        // manager, which only FragmentActivity offers.
        FragmentActivity player = (FragmentActivity) TestServer.launch();
        // A one-element array lets the lambda below store the list it finds, since a lambda can
        // only capture effectively final locals.
        RecyclerView[] rows = new RecyclerView[1];
        // This polls until a WebSeriesActivity fragment has a view whose recyclerView has at least
        // one child. If several such fragments are attached, the last one wins. A false result
        // fails the test here instead of leaving a null list for later.
        assertTrue(TestServer.idleUntil(() -> {
            for (Fragment tab : player.getSupportFragmentManager().getFragments()) {
                if (tab instanceof WebSeriesActivity && tab.getView() != null) {
                    rows[0] = tab.getView().findViewById(R.id.recyclerView);
                }
            }
            return rows[0] != null && rows[0].getChildCount() > 0;
        }));
        // The outer list's first child is one row, and the list of posters sits somewhere inside
        // that row's view tree. firstList digs it out, so the layout's nesting depth does not
        // matter.
        RecyclerView row = firstList((ViewGroup) rows[0].getChildAt(0));
        // item scrolls to the poster and lays out the row first, so the view holder exists before
        // imageClick is clicked.
        item(row, position).findViewById(R.id.imageClick).performClick();
        // The tap starts the detail screen, which follow hands back for the player. loaded then
        // makes sure its episodes have been requested and received.
        return loaded(TestServer.follow(player));
    }

    /**
     * This searches depth-first in child order and returns the first RecyclerView under group, or
     * null if there is none. A RecyclerView child is returned as it is; the search never goes
     * inside it.
     */
    private static RecyclerView firstList(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            RecyclerView found = child instanceof RecyclerView ? (RecyclerView) child
                    : child instanceof ViewGroup ? firstList((ViewGroup) child) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    // the screen once its episode list has arrived (it asks 100 ms after opening)
    private static WebDetailActivity loaded(WebDetailActivity detail) {
        // The view is looked up before the clock moves, so the lambda polls one fixed view.
        RecyclerView episodes = detail.findViewById(R.id.episodeList);
        // This advances the main looper's clock by 100 ms, which runs whatever was posted with
        // that delay, including the episode request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // An attached adapter is the sign used here that the episodes arrived. Callers such as
        // count would otherwise hit a null adapter.
        assertTrue(TestServer.idleUntil(() -> episodes.getAdapter() != null));
        return detail;
    }

    // the row at `position`, scrolled into view
    private static View item(RecyclerView list, int position) {
        // Scrolling only asks for a layout. The explicit measure and layout at 320 by 470 pixels
        // carry it out, so findViewHolderForAdapterPosition finds a bound holder instead of
        // returning null, which would make the itemView access throw.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 470);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * This throws if id is missing from the activity's layout or is not a TextView, which makes a
     * changed layout fail loudly.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The count comes from whatever adapter is attached now. It throws NullPointerException when
     * none is set, which is why tests go through loaded first.
     */
    private static int count(Activity activity, int id) {
        return ((RecyclerView) activity.findViewById(id)).getAdapter().getItemCount();
    }

    @Test
    public void seriesFromTheWebSeriesTabShowsItsSeasonWithItsEpisodes() {
        // This checks season 2 of DARKLANES as the test server describes it: episode 1 is selected
        // on arrival, two episodes are listed, and the season list offers only the other season,
        // labelled "Season- 1".
        WebDetailActivity detail = openFromWebSeriesTab(DARK_LANES_S2);

        assertEquals("DARKLANES", text(detail, R.id.nameText));
        assertEquals("2", text(detail, R.id.seasonText));
        assertEquals("1", text(detail, R.id.episodeText));
        assertEquals("8.1/10", text(detail, R.id.ratingText));
        assertEquals("Crime, Mystery, Thriller", text(detail, R.id.catergoryText));
        assertEquals("HD 720p", text(detail, R.id.languageText));
        assertEquals(2, count(detail, R.id.episodeList));
        RecyclerView seasons = detail.findViewById(R.id.seasonList);
        assertEquals(1, seasons.getAdapter().getItemCount());
        assertEquals("Season- 1", ((TextView) item(seasons, 0).findViewById(R.id.movieCatergory)).getText().toString());
    }

    @Test
    public void tappingAnEpisodeLoadsAndHighlightsIt() {
        WebDetailActivity detail = openFromWebSeriesTab(DARK_LANES_S2);
        RecyclerView episodes = detail.findViewById(R.id.episodeList);
        View second = item(episodes, 1);
        // A real down and up touch pair is dispatched instead of performClick, so the list's own
        // touch handling decides which row is hit. Both events share the same down time, and the
        // up comes 50 ms after it.
        long time = SystemClock.uptimeMillis();
        // The touch point is 10 pixels inside the second row's top-left corner, in the list's own
        // coordinates, because the list receives the events.
        float x = second.getLeft() + 10;
        float y = second.getTop() + 10;
        episodes.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        episodes.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        // This runs everything the touch queued on the main looper within the next 200 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        // The selected episode number is updated asynchronously, so it is polled until it reads
        // "2" rather than read once.
        assertTrue(TestServer.idleUntil(() -> "2".equals(text(detail, R.id.episodeText))));
        // The row is looked up again after the update, and its background must have been created
        // from the blue episode drawable that marks the selection.
        assertEquals(R.drawable.episodebuttonbluelayout, shadowOf(item(episodes, 1).findViewById(R.id.buttonLayout)
                .getBackground()).getCreatedFromResId());
        // button1 now plays the tapped episode, so the started intent's url names the e2 file, not
        // e1.
        detail.findViewById(R.id.button1).performClick();
        assertEquals(server.baseUrl() + "media/DARKLANES-S2-e2-1.mp4",
                shadowOf(detail).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void choosingAnotherSeasonOpensThatSeason() {
        WebDetailActivity detail = openFromWebSeriesTab(DARK_LANES_S2);
        // Season 1 is the only entry in the season list. Tapping its image starts a new detail
        // screen instead of changing the current one.
        item(detail.findViewById(R.id.seasonList), 0).findViewById(R.id.imageClick).performClick();
        WebDetailActivity season = loaded(TestServer.follow(detail));

        assertEquals("1", text(season, R.id.seasonText));
        assertEquals("1", text(season, R.id.episodeText));
        // On the season 1 screen the season list offers season 2, the other season of the series.
        assertEquals("Season- 2", ((TextView) item(season.findViewById(R.id.seasonList), 0)
                .findViewById(R.id.movieCatergory)).getText().toString());
    }

    @Test
    public void playOpensTheEpisodeInItsPlayer() {
        WebDetailActivity detail = openFromWebSeriesTab(DARK_LANES_S2);
        // Play first shows the server choice layout. Only button1 inside it starts DrivePlayer.
        detail.findViewById(R.id.playLayout).performClick();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.playerServerLayout).getVisibility());
        detail.findViewById(R.id.button1).performClick();
        DrivePlayer player = TestServer.follow(detail);

        Intent play = player.getIntent();
        assertEquals(server.baseUrl() + "media/DARKLANES-S2-e1-1.mp4", play.getStringExtra("url"));
        assertEquals("DARKLANES Season-2 Episode 1", play.getStringExtra("movieName"));
        assertEquals("webSeries", play.getStringExtra("Industry"));
        // The player gets the season code as path and the episode number as latest, alongside the
        // url, the display name and the industry.
        assertEquals("S2", play.getStringExtra("path"));
        assertEquals("1", play.getStringExtra("latest"));
    }

    @Test
    public void downloadOpensTheDownloadScreenForTheEpisode() {
        WebDetailActivity detail = openFromWebSeriesTab(DARK_LANES_S2);
        detail.findViewById(R.id.downloadIcon).performClick();
        InnerDownloadActivity download = TestServer.follow(detail);

        assertEquals("DARKLANES Season-2 Episode 1", text(download, R.id.movieName));
        // The download screen receives the same episode 1 URL that play would use, under the extra
        // name videoUrl instead of url.
        assertEquals(server.baseUrl() + "media/DARKLANES-S2-e1-1.mp4", download.getIntent().getStringExtra("videoUrl"));
        assertEquals("webSeries", download.getIntent().getStringExtra("Industry"));
    }

    @Test
    public void shareWithoutTheLinkServiceSaysSomethingWentWrong() {
        WebDetailActivity detail = openFromWebSeriesTab(DARK_LANES_S2);
        // The share attempt fails here, and the screen reports it with a toast. The toast is
        // polled because it appears asynchronously.
        detail.findViewById(R.id.shareButton).performClick();

        assertTrue(TestServer.idleUntil(() -> ShadowToast.getLatestToast() != null));
        assertEquals("Something Wrong Please try Again", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recommendationsListTheSeriesSeasonsAndOpenOne() {
        WebDetailActivity detail = openFromWebSeriesTab(DARK_LANES_S2);
        RecyclerView recommended = detail.findViewById(R.id.recommenderList);
        // Eight recommendations come from the test server's data, and the one at position 1 is a
        // Game of Thrones season that opens on season 1.
        assertEquals(8, recommended.getAdapter().getItemCount());

        item(recommended, 1).findViewById(R.id.imageClick).performClick();
        WebDetailActivity got = loaded(TestServer.follow(detail));
        assertEquals("Game of Thrones", text(got, R.id.nameText));
        assertEquals("1", text(got, R.id.seasonText));
    }

    @Test
    public void backOnASeriesOpenedFromANotificationGoesToTheMainScreen() {
        // A plain splash start is first run until it has started its next screen. Only then is a
        // second SplashActivity built, this time carrying the notification's key.
        SplashActivity start = TestServer.splash();
        assertTrue(TestServer.idleUntil(() -> shadowOf(start).getNextStartedActivity() != null));
        // The key DARKLANES-S1-e2 names the series, season 1 and episode 2, and the screen it
        // reaches opens on episode 2.
        Intent notification = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("key", "DARKLANES-S1-e2");
        WebDetailActivity detail = loaded(TestServer.follow(Robolectric.buildActivity(SplashActivity.class, notification).setup().get()));
        assertEquals("2", text(detail, R.id.episodeText));

        // When the screen was opened through the splash, back starts PlayerActivity with CLEAR_TOP
        // and finishes the detail screen.
        detail.onBackPressed();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), next.getComponent().getClassName());
        // The mask checks the CLEAR_TOP bit alone, whatever other flags the intent carries.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void backOnASeriesOpenedFromAListReturnsToTheList() {
        // With flag "1" and recentBackFlag 2, back only finishes the screen and starts nothing.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebDetailActivity.class)
                .putExtra("flag", "1").putExtra("key", "GOT").putExtra("season", "S1").putExtra("recentBackFlag", 2);
        WebDetailActivity detail = Robolectric.buildActivity(WebDetailActivity.class, intent).setup().get();
        detail.onBackPressed();

        assertTrue(detail.isFinishing());
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void longCatalogueRecommendsAtMostThirtySeasonsOfOtherSeries() {
        List<JustAddedMessages> headers = new ArrayList<>();
        for (int i = 0; i < 40; i++) {
            // Entries 0 to 27 get the distinct keys SERIES0 to SERIES27. Entries 28 to 39 all use
            // GOT, the series the screen will show.
            String key = i < 28 ? "SERIES" + i : "GOT";
            headers.add(new JustAddedMessages("FALSE", "h", "v", "FALSE", "FALSE", "FALSE", "FALSE", "Drama", "FALSE",
                    key, "8", "webSeries", "FALSE", key + "-S1", "webSeries", "FALSE", "webSeries", key, "S1", "dh", "dv"));
        }
        // This seeds the preference file the app reads: suggestions are switched on and the web
        // series list is stored as Gson JSON. commit writes synchronously, so the values are in
        // place before the activity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("PhoneDialerAllValues", 0).edit()
                .putString("suggestionListShowOrNot", "true").putString("webSeriesList", new Gson().toJson(headers)).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebDetailActivity.class)
                .putExtra("flag", "1").putExtra("key", "GOT").putExtra("season", "S1").putExtra("episodeNo", "1");
        WebDetailActivity detail = Robolectric.buildActivity(WebDetailActivity.class, intent).setup().get();
        // The clock is advanced by 100 ms so anything the new screen posted with that delay runs
        // before the recommendations are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        RecyclerView recommended = detail.findViewById(R.id.recommenderList);
        // Of the 40 entries, all 12 GOT entries are left out, which leaves 28.
        assertEquals(28, recommended.getAdapter().getItemCount());
        // Each listed row's name starts with SERIES, which confirms no GOT entry slipped in.
        for (int i = 0; i < 28; i++) {
            assertTrue(((TextView) item(recommended, i).findViewById(R.id.movieName)).getText().toString().startsWith("SERIES"));
        }
    }
}
