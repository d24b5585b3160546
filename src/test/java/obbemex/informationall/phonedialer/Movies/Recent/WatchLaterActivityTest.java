/*
 * Robolectric tests of WatchLaterActivity, each against a ContentServer that serves the images and
 * videos its records point at. The screen is reached through RecentActivity's see-more click,
 * after records are saved to "recentAllList". The tests check one row per video, the progress bar
 * drawn from the stored times, the back button, and the DrivePlayer intent a drive row's image
 * starts.
 */
package obbemex.informationall.phonedialer.Movies.Recent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.Arrays;

import contentserver.ContentServer;
import obbemex.informationall.phonedialer.Movies.Movie.JustAdded.JustAddedMessages;
import obbemex.informationall.phonedialer.Movies.Player.DrivePlayer;
import obbemex.informationall.phonedialer.R;
import obbemex.informationall.phonedialer.TestServer;

@RunWith(RobolectricTestRunner.class)
public class WatchLaterActivityTest {

    private ContentServer server;

    @Before
    public void setUp() throws IOException {
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    // a record as the players append it to "recentAllList" (activity "1" VideoPlayer, "3" drive)
    private JustAddedMessages watched(String name, String activity, String currentTime) {
        // every URL of a record points at the server under media/<name>, for example
        // media/Drive-1.mp4 for "Drive"
        String media = server.baseUrl() + "media/" + name;
        return new JustAddedMessages("Action", activity, media + "-h.jpg", media + "-v.jpg", name, "7", "HD 720p", media + "-1.mp4",
                media + "-dh.jpg", media + "-dv.jpg", "false", "false", "false", name, "Bollywood", "no", "no", "FALSE", "FALSE",
                media + "-dh.jpg", media + "-dv.jpg", currentTime, "60000");
    }

    // from RecentActivity's "see more"
    private WatchLaterActivity open(JustAddedMessages... watched) {
        // the records are saved before RecentActivity is built, so both screens read the same list
        RuntimeEnvironment.getApplication().getSharedPreferences("PhoneDialerAllValues", 0).edit()
                .putString("recentAllList", new Gson().toJson(Arrays.asList(watched))).commit();
        RecentActivity recent = Robolectric.buildActivity(RecentActivity.class).setup().get();
        recent.findViewById(R.id.seeMoreText).performClick();
        return TestServer.follow(recent);
    }

    private static View item(WatchLaterActivity watchLater, int position) {
        // rows are laid out only when the main looper runs; without this idle the holder lookup
        // returns null
        shadowOf(Looper.getMainLooper()).idle();
        return ((RecyclerView) watchLater.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void showsEachWatchedVideoOnceNewestFirstWithHowFarItGotAndBackReturnsToRecent() {
        // the repeated "First" keeps its earlier record, at 15000, not the later one at 30000
        WatchLaterActivity watchLater = open(watched("First", "1", "15000"), watched("Second", "3", "0"), watched("First", "1", "30000"));
        assertEquals(2, ((RecyclerView) watchLater.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals("Second", ((TextView) item(watchLater, 0).findViewById(R.id.movieName)).getText().toString());
        // the "Second" row, stored at 0 with activity "3", shows no progress bar
        assertEquals(View.GONE, item(watchLater, 0).findViewById(R.id.progressBar).getVisibility());
        View first = item(watchLater, 1);
        assertEquals("First", ((TextView) first.findViewById(R.id.movieName)).getText().toString());
        ProgressBar bar = first.findViewById(R.id.progressBar);
        assertEquals(View.VISIBLE, bar.getVisibility());
        // progress and max come from the stored times: 15000 of 60000 ms, a quarter watched
        assertEquals(15000, bar.getProgress());
        assertEquals(60000, bar.getMax());

        // the back button starts RecentActivity and finishes this screen, rather than only
        // finishing
        watchLater.findViewById(R.id.backButton).performClick();
        assertEquals(RecentActivity.class.getName(), shadowOf(watchLater).getNextStartedActivity().getComponent().getClassName());
        assertTrue(watchLater.isFinishing());
    }

    @Test
    public void tappingTheImageOfADriveVideoOpensDrivePlayerWhereItStopped() {
        // activity "3" sends a row to DrivePlayer, with the stored time passed on as a string
        // extra
        WatchLaterActivity watchLater = open(watched("Drive", "3", "42000"));
        item(watchLater, 0).findViewById(R.id.image).performClick();
        Intent play = shadowOf(watchLater).getNextStartedActivity();
        assertEquals(DrivePlayer.class.getName(), play.getComponent().getClassName());
        assertEquals(server.baseUrl() + "media/Drive-1.mp4", play.getStringExtra("url"));
        assertEquals("42000", play.getStringExtra("currentTime"));
        assertEquals("Drive", play.getStringExtra("htmlFile"));
    }
}
