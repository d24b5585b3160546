/*
 * Robolectric tests of DrivePlayer as a movie detail screen or a shared link would start it.
 * Before each test a ContentServer is started, and the splash screen runs until it starts its next
 * activity, so the preferences the player reads are filled. After each test the server is stopped.
 * The tests check the wait dialog, the play counters kept in the "PhoneDialerAllValues"
 * preferences, the viewer intent sent after the delay, and where back leads.
 */
package obbemex.informationall.phonedialer.Movies.Player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;

import contentserver.ContentServer;
import obbemex.informationall.phonedialer.Movies.Extra.ShareActivity;
import obbemex.informationall.phonedialer.PlayerActivity;
import obbemex.informationall.phonedialer.R;
import obbemex.informationall.phonedialer.SplashActivity;
import obbemex.informationall.phonedialer.TestServer;

@RunWith(RobolectricTestRunner.class)
public class DrivePlayerTest {

    private ContentServer server;
    /**
     * the preferences file the app writes, opened with mode 0 (MODE_PRIVATE); the tests read the
     * play count, the drawn number "rNumber" and the "shareApkBox" flag from it
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("PhoneDialerAllValues", 0);

    @Before
    public void setUp() throws IOException {
        server = TestServer.start();
        // the app has been started: the splash screen stores the ad ids and where the content is
        SplashActivity splash = TestServer.splash();
        // idleUntil returns whether its condition came true, so setUp fails here rather than
        // letting a test run before the splash has handed off
        assertTrue(TestServer.idleUntil(() -> shadowOf(splash).getNextStartedActivity() != null));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    // DrivePlayer as a movie's DetailActivity starts it for a drive video
    private ActivityController<DrivePlayer> fromDetail() {
        // activity "3" marks a drive video and flag 0 an open from a detail screen;
        // backFromADetailReturnsToIt relies on flag 0 so that back only finishes
        Intent play = new Intent(RuntimeEnvironment.getApplication(), DrivePlayer.class)
                .putExtra("url", server.baseUrl() + "media/brothers-in-arms-1.mp4").putExtra("movieName", "Brothers in Arms")
                .putExtra("activity", "3").putExtra("htmlFile", "brothers-in-arms").putExtra("flag", 0);
        // setup() runs create, start and resume, so the dialog and the preference writes made on
        // opening are in place when it returns
        return Robolectric.buildActivity(DrivePlayer.class, play).setup();
    }

    @Test
    public void openWaitsForAnAdThenOpensTheVideoInAViewer() {
        ActivityController<DrivePlayer> controller = fromDetail();
        DrivePlayer player = controller.get();
        ProgressDialog wait = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Please Wait Video Fetching...", shadowOf(wait).getMessage().toString());
        // the count starts from 0, so this open is play 1; the drawn number must lie between 5 and
        // 10 inclusive
        assertEquals(1, prefs.getInt("howManyTimePlayVideoCount", 0));
        assertTrue(prefs.getInt("rNumber", 0) >= 5 && prefs.getInt("rNumber", 0) <= 10);

        // the main looper is paused, so delayed work runs only as the test advances the clock: at
        // 11 seconds no viewer has started, and one more second, 12 in all, starts it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertNull(shadowOf(player).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent video = shadowOf(player).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals(Uri.parse(server.baseUrl() + "media/brothers-in-arms-1.mp4"), video.getData());
        // the wait dialog is gone once the viewer intent has been sent
        assertFalse(wait.isShowing());

        // coming back from the viewer goes through restart and resume, after which the comment
        // text is shown
        controller.pause().stop().restart().start().resume();
        assertEquals(View.VISIBLE, player.findViewById(R.id.commentText).getVisibility());
    }

    @Test
    public void reachingTheDrawnPlayCountReArmsTheShareBox() {
        // count 4 with drawn number 5: this open makes play 5, which reaches the number, so the
        // count goes back to 0, the share box flag is cleared and a new number from 5 to 10 is
        // drawn
        prefs.edit().putInt("rNumber", 5).putInt("howManyTimePlayVideoCount", 4).putBoolean("shareApkBox", true).commit();
        fromDetail();

        assertEquals(0, prefs.getInt("howManyTimePlayVideoCount", -1));
        assertFalse(prefs.getBoolean("shareApkBox", true));
        assertTrue(prefs.getInt("rNumber", 0) >= 5 && prefs.getInt("rNumber", 0) <= 10);
    }

    @Test
    public void backAfterASharedLinkGoesToTheMainScreen() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://share.example/aBc1"))
                .setClassName(RuntimeEnvironment.getApplication(), ShareActivity.class.getName());
        // the link data holds "brothers-in-arms" in its second field; the test expects
        // ShareActivity to build the drive video URL from it and start DrivePlayer
        SafeParcelableSerializer.serializeToIntentExtra(new DynamicLinkData(null, "brothers-in-arms", 0, 0L, null, null), link,
                "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA");
        DrivePlayer player = TestServer.follow(Robolectric.buildActivity(ShareActivity.class, link).setup().get());
        assertEquals(server.baseUrl() + "media/brothers-in-arms-1.mp4", player.getIntent().getStringExtra("url"));

        player.onBackPressed();
        Intent next = shadowOf(player).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), next.getComponent().getClassName());
        // masking keeps the check to the CLEAR_TOP bit, so other flags on the intent do not fail
        // it
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        assertTrue(player.isFinishing());
    }

    @Test
    public void backFromADetailReturnsToIt() {
        DrivePlayer player = fromDetail().get();
        player.onBackPressed();

        assertTrue(player.isFinishing());
        // no next activity: back from a detail only finishes, and the detail below shows again
        assertNull(shadowOf(player).getNextStartedActivity());
    }
}
