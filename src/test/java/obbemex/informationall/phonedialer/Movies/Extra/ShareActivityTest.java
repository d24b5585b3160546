/*
 * Robolectric tests for the screen that opens shared links. setUp starts the local content server
 * and runs the splash screen until it moves on, so the stored content paths exist. A link arrives
 * either as a resolved Firebase Dynamic Links deep link, which plays the matching movie or
 * episode, or as a video URL extra, which opens the detail screen of that movie or episode. Links
 * to nothing on the server and links without resolved data each end in a toast.
 */
package obbemex.informationall.phonedialer.Movies.Extra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;

import contentserver.ContentServer;
import obbemex.informationall.phonedialer.Movies.Movie.Home.DetailActivity;
import obbemex.informationall.phonedialer.Movies.Player.VideoPlayer;
import obbemex.informationall.phonedialer.Movies.WebSeries.WebDetailActivity;
import obbemex.informationall.phonedialer.R;
import obbemex.informationall.phonedialer.SplashActivity;
import obbemex.informationall.phonedialer.TestServer;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

    private ContentServer server;

    @Before
    public void setUp() throws IOException {
        server = TestServer.start();
        // the app has been started once before: the splash screen stores where the content is
        SplashActivity splash = TestServer.splash();
        // The splash screen starting its next activity shows it has finished reading the server
        // and storing its paths.
        assertTrue(TestServer.idleUntil(() -> shadowOf(splash).getNextStartedActivity() != null));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static Intent view() {
        // The intent is aimed explicitly at ShareActivity; the deep link itself comes from the
        // extra added in openLink, not from this data URI.
        return new Intent(Intent.ACTION_VIEW, Uri.parse("https://share.example/aBc1"))
                .setClassName(RuntimeEnvironment.getApplication(), ShareActivity.class.getName());
    }

    // a shared link as Android hands it over once Play services has resolved it to its deep link
    static ShareActivity openLink(String deepLink) {
        Intent link = view();
        // Puts the resolved link data under the extra key the Dynamic Links client reads, so no
        // network lookup takes place; of its fields only the deep link is set.
        SafeParcelableSerializer.serializeToIntentExtra(new DynamicLinkData(null, deepLink, 0, 0L, null, null), link,
                "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA");
        return Robolectric.buildActivity(ShareActivity.class, link).setup().get();
    }

    private static ShareActivity openWithVideo(String videoUrl) {
        return Robolectric.buildActivity(ShareActivity.class, view().putExtra("activity", videoUrl)).setup().get();
    }

    @Test
    public void sharedLinkOfAMoviePlaysIt() {
        ShareActivity share = openLink("thunder-road");
        assertEquals("Please Wait video fetching...",
                shadowOf((android.app.ProgressDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        Intent[] next = new Intent[1];
        // The intent is captured inside the condition because getNextStartedActivity removes what
        // it returns, so a second call would get null. The one-element array lets the lambda store
        // it.
        assertTrue(TestServer.idleUntil(() -> (next[0] = shadowOf(share).getNextStartedActivity()) != null));

        assertEquals(VideoPlayer.class.getName(), next[0].getComponent().getClassName());
        assertEquals(server.baseUrl() + "media/thunder-road-1.mp4", next[0].getStringExtra("url"));
        assertEquals(1, next[0].getIntExtra("flag", 0));
        // The share screen finishes once it has started the player.
        assertTrue(share.isFinishing());
    }

    @Test
    public void sharedLinkOfAnEpisodeIsFoundAmongTheSeriesAndPlayed() {
        // GOT-S1-e2 is found among the series, and the player gets episode "2", path "S1" and that
        // episode's video file.
        ShareActivity share = openLink("GOT-S1-e2");
        Intent[] next = new Intent[1];
        assertTrue(TestServer.idleUntil(() -> (next[0] = shadowOf(share).getNextStartedActivity()) != null));

        assertEquals(VideoPlayer.class.getName(), next[0].getComponent().getClassName());
        assertEquals(server.baseUrl() + "media/GOT-S1-e2-1.mp4", next[0].getStringExtra("url"));
        assertEquals("2", next[0].getStringExtra("episode"));
        assertEquals("S1", next[0].getStringExtra("path"));
    }

    @Test
    public void linkToNothingOnTheServerHasExpired() {
        ShareActivity share = openLink("removed-movie");

        assertTrue(TestServer.idleUntil(() -> ShadowToast.getLatestToast() != null));
        assertEquals("This link is expire please watch other videos", ShadowToast.getTextOfLatestToast());
        // The wait dialog is dismissed and nothing is started.
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(share).getNextStartedActivity());
    }

    @Test
    public void linkThatPlayServicesCannotResolveSaysSomethingWentWrong() {
        // There is no link data extra at all, so resolution fails.
        Robolectric.buildActivity(ShareActivity.class, view()).setup();

        assertTrue(TestServer.idleUntil(() -> ShadowToast.getLatestToast() != null));
        assertEquals("Something Wrong Please try Again", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void videoUrlOfAMovieOpensItsDetail() {
        // A video URL extra skips link resolution: the movie is found by its video file and its
        // detail screen opens.
        ShareActivity share = openWithVideo(server.baseUrl() + "media/thunder-road-3-1.mp4");
        DetailActivity detail = TestServer.follow(share);

        assertEquals("Thunder Road 3", ((TextView) detail.findViewById(R.id.nameText)).getText().toString());
    }

    @Test
    public void videoUrlOfAnEpisodeOpensItsSeasonAtThatEpisode() {
        ShareActivity share = openWithVideo(server.baseUrl() + "media/DARKLANES-S2-e2-1.mp4");
        WebDetailActivity detail = TestServer.follow(share);
        // Advances the main looper clock by 100 ms so delayed posts run before the episode text is
        // polled.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        // DARKLANES-S2-e2 opens season 2 at episode 2.
        assertTrue(TestServer.idleUntil(() -> "2".equals(((TextView) detail.findViewById(R.id.episodeText)).getText().toString())));
        assertEquals("2", ((TextView) detail.findViewById(R.id.seasonText)).getText().toString());
        assertEquals(3, detail.getIntent().getIntExtra("recentBackFlag", 0));
        assertTrue(share.isFinishing());
    }
}
