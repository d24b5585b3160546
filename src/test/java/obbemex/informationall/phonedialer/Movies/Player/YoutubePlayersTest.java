/*
 * Robolectric tests of the two YouTube screens a movie's detail screen starts: Youtube for a
 * YouTube movie and TrailerPlayer for its trailer. Both build the detail with the same helper,
 * press its buttons, and check the video id cued in the YouTubePlayerView. The movie test also
 * checks the record that back appends to "recentAllList".
 */
package obbemex.informationall.phonedialer.Movies.Player;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.google.android.youtube.player.YouTubePlayerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import obbemex.informationall.phonedialer.Movies.Movie.Home.DetailActivity;
import obbemex.informationall.phonedialer.Movies.Movie.JustAdded.JustAddedMessages;
import obbemex.informationall.phonedialer.R;
import obbemex.informationall.phonedialer.TestServer;

@RunWith(RobolectricTestRunner.class)
public class YoutubePlayersTest {

    // a movie's DetailActivity as the lists open it
    private static DetailActivity detail(String activity, String url, String trailer) {
        // each test passes "FALSE" for the link it does not use: the movie test has no trailer and
        // the trailer test no movie URL
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
                .putExtra("url", url).putExtra("urlSecond", "FALSE").putExtra("movieName", "Laugh Riot")
                .putExtra("activity", activity).putExtra("directLinkSecond", trailer).putExtra("Catergory", "Comedy")
                .putExtra("Industry", "Bollywood").putExtra("rating", "Hindi").putExtra("shareUrl", "laugh-riot");
        return Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
    }

    @Test
    public void playButtonOfAYoutubeMovieCuesItsVideoAndBackRecordsItAsWatched() {
        // activity "2" marks a YouTube movie; the v parameter of the watch URL is the id to cue
        DetailActivity detail = detail("2", "https://www.youtube.com/watch?v=abc123XYZ_-", "FALSE");
        // two clicks are needed: the play layout first, then button1, which starts Youtube
        detail.findViewById(R.id.playLayout).performClick();
        detail.findViewById(R.id.button1).performClick();
        Youtube youtube = TestServer.follow(detail);

        // the id is everything after "v=", "abc123XYZ_-", with its underscore and dash kept
        assertEquals("abc123XYZ_-", ((YouTubePlayerView) youtube.findViewById(R.id.youtubeVideo1)).getVideoId());

        youtube.onBackPressed();
        // the default is null: if back wrote nothing, fromJson returns null and reading the last
        // entry fails the test
        List<JustAddedMessages> recent = new Gson().fromJson(RuntimeEnvironment.getApplication()
                .getSharedPreferences("PhoneDialerAllValues", 0).getString("recentAllList", null),
                new TypeToken<List<JustAddedMessages>>() { }.getType());
        JustAddedMessages last = recent.get(recent.size() - 1);
        assertEquals("Laugh Riot", last.getMovieName());
        assertEquals("2", last.getActivity());
        assertEquals("https://www.youtube.com/watch?v=abc123XYZ_-", last.getVideoUrl());
    }

    @Test
    public void trailerButtonCuesTheTrailer() {
        // a youtu.be short link: its path, "trailer42", is the id cued
        DetailActivity detail = detail("1", "FALSE", "https://youtu.be/trailer42");
        detail.findViewById(R.id.trailerButton).performClick();
        TrailerPlayer trailer = TestServer.follow(detail);

        assertEquals("trailer42", ((YouTubePlayerView) trailer.findViewById(R.id.youtubeVideo)).getVideoId());
        // the progress bar is hidden by the time setup has returned
        assertEquals(View.GONE, trailer.findViewById(R.id.progress_bar).getVisibility());
    }
}
