/*
 * Robolectric tests for VideoPlayer, the ExoPlayer screen: reaching it from a movie's detail page
 * and from the watch-later list, and what back does. Back stores a JustAddedMessages record in the
 * JSON list "recentAllList" in the "PhoneDialerAllValues" preferences, which recent parses with
 * Gson. A stored position is used to resume later. A local ContentServer serves the media URLs in
 * each test and is stopped afterwards.
 */
package obbemex.informationall.phonedialer.Movies.Player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.List;

import contentserver.ContentServer;
import obbemex.informationall.phonedialer.Movies.Movie.Home.DetailActivity;
import obbemex.informationall.phonedialer.Movies.Movie.JustAdded.JustAddedMessages;
import obbemex.informationall.phonedialer.Movies.Recent.WatchLaterActivity;
import obbemex.informationall.phonedialer.PlayerActivity;
import obbemex.informationall.phonedialer.R;
import obbemex.informationall.phonedialer.TestServer;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {

    private ContentServer server;

    @Before
    public void setUp() throws IOException {
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The ExoPlayer attached to the screen's PlayerView; the tests read its media item, error and
     * position from here.
     */
    private static Player player(VideoPlayer videoPlayer) {
        return ((PlayerView) videoPlayer.findViewById(R.id.player_view)).getPlayer();
    }

    /**
     * Defaults to an empty JSON array, so a missing key parses to an empty list.
     */
    private static List<JustAddedMessages> recent() {
        String json = RuntimeEnvironment.getApplication().getSharedPreferences("PhoneDialerAllValues", 0)
                .getString("recentAllList", "[]");
        return new Gson().fromJson(json, new TypeToken<List<JustAddedMessages>>() {
        }.getType());
    }

    @Test
    public void detailPlayPreparesTheUrlAndBackRecordsWhereItStopped() {
        String url = server.baseUrl() + "media/sholay-1.mp4";
        // The "activity" and "shareUrl" extras come back in the recent record as getActivity and
        // getHtmlFile, as the asserts at the end check.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
                .putExtra("url", url).putExtra("movieName", "Sholay").putExtra("activity", "1")
                .putExtra("shareUrl", "sholay").putExtra("Catergory", "Action").putExtra("Industry", "Bollywood");
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();

        // The play click starts VideoPlayer, and follow then creates that activity from the
        // started intent.
        detail.findViewById(R.id.button1).performClick();
        VideoPlayer videoPlayer = TestServer.follow(detail);
        Player player = player(videoPlayer);
        assertEquals(url, player.getCurrentMediaItem().playbackProperties.uri.toString());
        // the stand-in serves bytes that are no video: the player fetched them and could not read them
        // (the player reports a failed load on its next 10 ms work tick, on the emulated clock)
        assertTrue(TestServer.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            return player.getPlayerError() != null;
        }));
        // TYPE_SOURCE means that loading or parsing the media failed, not a renderer, so the URL
        // itself was reached.
        assertEquals(ExoPlaybackException.TYPE_SOURCE, player.getPlayerError().type);

        // forward moves 10 s ahead: from position 0 this gives the 10000 ms checked below, and
        // from 65000 it gives 75000 in the next test.
        videoPlayer.findViewById(R.id.forward).performClick();
        videoPlayer.onBackPressed();
        // The newest record is the last one in the list.
        JustAddedMessages last = recent().get(recent().size() - 1);
        assertEquals(url, last.getVideoUrl());
        assertEquals("sholay", last.getHtmlFile());
        assertEquals("1", last.getActivity());
        assertEquals("10000", last.getCurrentTime());
    }

    @Test
    public void recentItemResumesAtItsCurrentTimeAndWatchedAgainKeepsOneRecord() {
        String image = server.baseUrl() + "media/sholay-h.jpg";
        // Seeds the list with one record for the same video URL; its "65000" argument is the
        // stored position that the player resumes from.
        RuntimeEnvironment.getApplication().getSharedPreferences("PhoneDialerAllValues", 0).edit().putString("recentAllList",
                new Gson().toJson(new JustAddedMessages[]{new JustAddedMessages("Action", "1", image, image, "Sholay", "7",
                        "HD 720p", server.baseUrl() + "media/sholay-1.mp4", image, image, "false", "false", "false", "sholay",
                        "Bollywood", "no", "no", "FALSE", "FALSE", image, image, "65000", "600000")})).commit();
        WatchLaterActivity watchLater = Robolectric.buildActivity(WatchLaterActivity.class).setup().get();
        RecyclerView list = watchLater.findViewById(R.id.recyclerView);
        // Idling lets the RecyclerView bind and lay out its rows; without it,
        // findViewHolderForAdapterPosition(0) returns null.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder item = list.findViewHolderForAdapterPosition(0);

        item.itemView.findViewById(R.id.imageClick).performClick();
        VideoPlayer videoPlayer = TestServer.follow(watchLater);
        // The stored time, in milliseconds, becomes the player's starting position.
        assertEquals(65000, player(videoPlayer).getCurrentPosition());

        // watched again, the video keeps one record, with where it stopped this time
        videoPlayer.findViewById(R.id.forward).performClick();
        videoPlayer.onBackPressed();
        // One record, not two: replaying the same video replaces its record instead of adding
        // another.
        assertEquals(1, recent().size());
        assertEquals("75000", recent().get(0).getCurrentTime());
    }

    @Test
    public void backWithFlagOneGoesToPlayerActivity() {
        // Only the url and the flag are passed, with no detail extras; flag 1 makes back return to
        // PlayerActivity.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayer.class)
                .putExtra("url", server.baseUrl() + "media/a.mp4").putExtra("flag", 1);
        VideoPlayer videoPlayer = Robolectric.buildActivity(VideoPlayer.class, intent).setup().get();
        videoPlayer.onBackPressed();
        Intent next = shadowOf(videoPlayer).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), next.getComponent().getClassName());
        // The flag is masked out, so other flags on the intent don't affect the check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
}
