/*
 * Robolectric tests for SplashActivity, the launch screen that fetches the app's server paths and
 * then the mix data, stores both, and routes to the next screen. The helper opens builds it from a
 * launcher intent, optionally with a notification "key", and waits until it starts another
 * activity. The local ContentServer answers both requests. Tests that stop the server count the
 * retries through a paused AsyncTask executor.
 */
package obbemex.informationall.phonedialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import contentserver.ContentServer;
import obbemex.informationall.phonedialer.Movies.Extra.AppCloseActivity;
import obbemex.informationall.phonedialer.Movies.Movie.Home.DetailActivity;
import obbemex.informationall.phonedialer.Movies.WebSeries.WebDetailActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private ContentServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
        // These statics survive between tests in one JVM, so they are reset here to keep one
        // test's mix data from leaking into the next.
        SplashActivity.mixList = null;
        SplashActivity.ADMOB_BANNER_ID = "";
    }

    // SplashActivity as a notification opens it (key) or the launcher (null); the intent of the screen it opens
    private static Intent opens(String key) {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // putExtra adds the key to the same launcher intent, so both branches carry ACTION_MAIN
        // and the launcher category.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                key == null ? intent : intent.putExtra("key", key)).setup().get();
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda keep the intent it found; the result of idleUntil
        // is ignored, so a timeout shows up as a failed finishing check or a null return.
        TestServer.idleUntil(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertTrue(splash.isFinishing());
        return next[0];
    }

    @Test
    public void startStoresPathsAndMixDataThenOpensPlayer() {
        assertEquals(PlayerActivity.class.getName(), opens(null).getComponent().getClassName());
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("PhoneDialerAllValues", 0);
        // Both path keys get the server's base URL from the paths response.
        assertEquals(server.baseUrl(), prefs.getString("urlPath", null));
        assertEquals(server.baseUrl(), prefs.getString("recent", null));
        assertEquals("true", prefs.getString("driveImageShowOrNot", null));
        assertEquals("Phone Dialer", SplashActivity.mixList.getAppName());
        // The banner id is copied into the static field during the start, which is why tearDown
        // resets it.
        assertEquals("banner-0", SplashActivity.ADMOB_BANNER_ID);
    }

    @Test
    public void appCloseGateOpensAppCloseActivity() {
        server.setMix("AdmobAppClose", "true");
        assertEquals(AppCloseActivity.class.getName(), opens(null).getComponent().getClassName());
    }

    @Test
    public void notificationKeyOpensItsMovieOrEpisode() {
        opens(null); // the app has run once before the notification comes
        // A movie key opens DetailActivity with the title taken from the server's data.
        Intent movie = opens("thunder-road");
        assertEquals(DetailActivity.class.getName(), movie.getComponent().getClassName());
        assertEquals("Thunder Road", movie.getStringExtra("movieName"));
        // A key with season and episode parts is split up: "GOT-S2-e3" gives the key GOT, the
        // season S2 and the episode number 3, without the "e".
        Intent episode = opens("GOT-S2-e3");
        assertEquals(WebDetailActivity.class.getName(), episode.getComponent().getClassName());
        assertEquals("GOT", episode.getStringExtra("key"));
        assertEquals("S2", episode.getStringExtra("season"));
        assertEquals("3", episode.getStringExtra("episodeNo"));
    }

    @Test
    public void unknownNotificationKeyToastsAndOpensPlayer() {
        opens(null);
        // An unknown key still lands on the player, after a toast.
        assertEquals(PlayerActivity.class.getName(), opens("no-such-video").getComponent().getClassName());
        assertEquals("This link is expire please watch other videos", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unansweredServerTriesEachFallbackHostOnceThenTimesOutToPlayer() {
        server.stop(); // the setting now points at a closed local port
        PausedExecutorService requests = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(requests);
        SplashActivity splash = TestServer.splash();
        assertEquals(4, TestServer.requestsRun(requests)); // the setting, then the code's three fixed hosts, all refused
        // Even with every host refused, the splash waits instead of routing at once.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Advancing the emulated clock by 30 s lets the splash's timeout fire, which shows the
        // toast and opens the player.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("Your Internet is Very Slow Please Check and Try Again", ShadowToast.getTextOfLatestToast());
        assertEquals(PlayerActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unansweredMixDataTriesEachFallbackHostOnce() {
        PausedExecutorService requests = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(requests);
        TestServer.splash();
        // Only the paths request is queued at this point, and it is answered before the server
        // stops.
        assertEquals(1, requests.runAll()); // the paths, answered
        server.stop();
        // Idling delivers the paths answer, which queues the mix-data request against the
        // now-stopped server.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, TestServer.requestsRun(requests)); // the mix data from the setting, then the three fixed hosts
    }
}
