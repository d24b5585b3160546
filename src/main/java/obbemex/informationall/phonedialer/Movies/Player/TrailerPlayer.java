/*
 * Cues a YouTube trailer from the "url" extra in a YouTubePlayerView, taking the id through
 * Youtube.videoId. The "flag" extra decides Back: 1 reopens PlayerActivity with
 * FLAG_ACTIVITY_CLEAR_TOP and finishes this screen, and any other value goes back as usual. Unlike
 * Youtube, it writes nothing to the recent list.
 */
package obbemex.informationall.phonedialer.Movies.Player;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.youtube.player.YouTubePlayerView;

import obbemex.informationall.phonedialer.Network.NetworkError;
import obbemex.informationall.phonedialer.PlayerActivity;
import obbemex.informationall.phonedialer.R;

public class TrailerPlayer extends AppCompatActivity {
    private int flag;
    private final NetworkError internetCheck = new NetworkError();

    @Override
    public void onBackPressed() {
        if (flag == 1) {
            Intent intent = new Intent(TrailerPlayer.this, PlayerActivity.class);
            // With CLEAR_TOP, if PlayerActivity is already in the task, every activity above it is
            // closed instead of a second copy being stacked on top.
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
        setContentView(R.layout.activity_trailer_player);

        String url = getIntent().getStringExtra("url");
        flag = getIntent().getIntExtra("flag", 0);

        ProgressBar progressBar = findViewById(R.id.progress_bar);
        // The progress bar is shown and hidden again within this same call, before the screen is
        // first drawn.
        progressBar.setVisibility(View.VISIBLE);
        YouTubePlayerView youTubePlayerView = findViewById(R.id.youtubeVideo);
        // cueVideo loads the video without starting playback.
        youTubePlayerView.cueVideo(Youtube.videoId(url));
        progressBar.setVisibility(View.GONE);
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
