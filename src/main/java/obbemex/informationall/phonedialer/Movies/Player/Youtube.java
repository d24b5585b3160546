/*
 * Cues the YouTube video from the "url" extra in a YouTubePlayerView. On Back it records the video
 * in the recent list through VideoPlayer.recentListAdd, then reopens PlayerActivity when the
 * "flag" extra is 1 or goes back as usual otherwise. TrailerPlayer also uses videoId.
 */
package obbemex.informationall.phonedialer.Movies.Player;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.youtube.player.YouTubePlayerView;

import obbemex.informationall.phonedialer.Network.NetworkError;
import obbemex.informationall.phonedialer.PlayerActivity;
import obbemex.informationall.phonedialer.R;

public class Youtube extends AppCompatActivity {
    private String url;
    private int flag;
    private final NetworkError internetCheck = new NetworkError();

    @Override
    public void onBackPressed() {
        // YouTube gives no times here, so both are "0"
        VideoPlayer.recentListAdd(this, getIntent().getExtras(), "0", "0");
        if (flag == 1) {
            Intent intent = new Intent(Youtube.this, PlayerActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube);

        Bundle bundle = getIntent().getExtras();
        // Without extras, url and flag keep their defaults, null and 0.
        if (bundle != null) {
            url = bundle.getString("url", "");
            flag = bundle.getInt("flag", 0);
        }

        YouTubePlayerView youTubePlayerView = findViewById(R.id.youtubeVideo1);
        youTubePlayerView.cueVideo(videoId(url));
    }

    // "url" holds either a bare YouTube video id or a YouTube link (watch?v=<id>, youtu.be/<id>, embed/<id>)
    static String videoId(String url) {
        // Prefers the v query parameter, else the last path segment: "watch?v=abc" gives "abc",
        // "youtu.be/abc" has no v and also gives "abc", and a bare "abc" parses as a one-segment
        // path and gives "abc".
        Uri uri = Uri.parse(url);
        String id = uri.getQueryParameter("v");
        return id != null ? id : uri.getLastPathSegment();
    }

    @Override
    protected void onStart() {
        super.onStart();
        internetCheck.checkInternet(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        internetCheck.cancelDailogBox();
    }

    @Override
    protected void onStop() {
        internetCheck.ondestory(this);
        super.onStop();
    }
}
