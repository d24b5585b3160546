/*
 * Plays the "url" extra with ExoPlayer behind custom controls, starting at the offset in the
 * "currentTime" extra. Player callbacks drive the buffering spinner, the total length and the
 * play/pause buttons, while a main-thread handler refreshes the seek bar and elapsed time every
 * second. On Back the position and length go to the recent list through recentListAdd, which
 * Youtube also calls, and the "flag" extra then picks the destination as in TrailerPlayer.
 * onDestroy stops the handler loop before releasing the player.
 */
package obbemex.informationall.phonedialer.Movies.Player;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import obbemex.informationall.phonedialer.Movies.Movie.JustAdded.JustAddedMessages;
import obbemex.informationall.phonedialer.PlayerActivity;
import obbemex.informationall.phonedialer.databinding.HplibActivityVideoPlayerBinding;

public class VideoPlayer extends AppCompatActivity {
    /**
     * Ten seconds in milliseconds, the step of the forward and rewind buttons.
     */
    private static final long SKIP_TIME = 10000;

    private HplibActivityVideoPlayerBinding binding;
    private SimpleExoPlayer player;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable updateProgress;

    private String url, movieName;
    private int flag;
    /**
     * Stays 0 when the extra is missing or not a number, so playback then starts from the
     * beginning.
     */
    private long currentTime;

    @Override
    public void onBackPressed() {
        // getDuration returns C.TIME_UNSET while the length is unknown, which is stored as "0".
        // After 95 s of a two-hour film the call passes "95000" and "7200000".
        long duration = player.getDuration();
        // recentListAdd reads every field from the intent extras, so this screen needs to have
        // been started with them.
        recentListAdd(this, getIntent().getExtras(), String.valueOf(player.getCurrentPosition()),
                duration == C.TIME_UNSET ? "0" : String.valueOf(duration));
        if (flag == 1) {
            Intent intent = new Intent(VideoPlayer.this, PlayerActivity.class);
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
        binding = HplibActivityVideoPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            url = bundle.getString("url", "");
            flag = bundle.getInt("flag", 0);
            movieName = bundle.getString("movieName", "");
            // resume position in milliseconds, as recentListAdd() stores it
            try {
                currentTime = Long.parseLong(bundle.getString("currentTime", "0"));
            } catch (NumberFormatException ex) {
                ex.printStackTrace();
            }
        }

        binding.movieName.setText(movieName);
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        player = new SimpleExoPlayer.Builder(this).build();
        // The built-in controller is off because the play, pause, forward, rewind and seek bar
        // views of the binding drive the player instead.
        binding.playerView.setUseController(false);
        binding.playerView.setPlayer(player);
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                // The spinner shows only while buffering and hides in the idle, ready and ended
                // states.
                if (state == Player.STATE_BUFFERING) {
                    binding.progressBar.setVisibility(View.VISIBLE);
                } else {
                    binding.progressBar.setVisibility(View.GONE);
                }
                if (state == Player.STATE_READY) {
                    // The seek bar counts in milliseconds, so progress and player position share
                    // one unit; an int holds up to about 596 hours of them.
                    binding.seekBar.setMax((int) player.getDuration());
                    binding.totalDuration.setText(timeText(player.getDuration()));
                }
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                // Exactly one of play and pause is visible, matching whether the player is
                // playing.
                binding.play.setVisibility(isPlaying ? View.GONE : View.VISIBLE);
                binding.pause.setVisibility(isPlaying ? View.VISIBLE : View.GONE);
            }
        });

        binding.play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player.play();
            }
        });
        binding.pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player.pause();
            }
        });
        binding.forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player.seekTo(player.getCurrentPosition() + SKIP_TIME);
            }
        });
        binding.rewind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clamped at 0: at 4 s a rewind goes to 0 instead of -6 s.
                player.seekTo(Math.max(0, player.getCurrentPosition() - SKIP_TIME));
            }
        });
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // setProgress in updateProgress also calls this, with fromUser false; without the
                // check every tick would seek to the current position.
                if (fromUser) {
                    player.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Re-posts itself every 1000 ms on the main looper until onDestroy removes it.
        updateProgress = new Runnable() {
            @Override
            public void run() {
                binding.seekBar.setProgress((int) player.getCurrentPosition());
                binding.currentDuration.setText(timeText(player.getCurrentPosition()));
                handler.postDelayed(this, 1000);
            }
        };

        // currentTime is the start position in milliseconds.
        player.setMediaItem(MediaItem.fromUri(url), currentTime);
        player.prepare();
        player.play();
        handler.post(updateProgress);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Nothing restarts playback when the screen returns; the play button does.
        player.pause();
    }

    @Override
    protected void onDestroy() {
        // The loop is removed before release so no tick reads the released player.
        handler.removeCallbacks(updateProgress);
        player.release();
        super.onDestroy();
    }

    private String timeText(long millis) {
        // Works in whole seconds split into hours, minutes and seconds: 3725000 ms gives 3725 s
        // and "01:02:05". Hours are not capped at two digits, and Locale.US keeps ASCII digits.
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, (seconds % 3600) / 60, seconds % 60);
    }

    // Appends the video of these player extras, with where it stopped (currentTime) and its length (totalTime),
    // to the list that RecentActivity and WatchLaterActivity show. VideoPlayer and Youtube both record through it.
    static void recentListAdd(Context context, Bundle bundle, String currentTime, String totalTime) {
        // A "latest" value of "false", in any case, is replaced by the "episode" extra, so one
        // field carries either value.
        String latest = bundle.getString("latest", "false");
        if (latest.equalsIgnoreCase("FALSE")) {
            latest = bundle.getString("episode", "");
        }
        String driveHorizontalImage = bundle.getString("driveImageHorizontalPoster", "");
        String driveVerticalImage = bundle.getString("driveImageVerticalPoster", "");

        SharedPreferences prefrence = context.getSharedPreferences("PhoneDialerAllValues", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        List<JustAddedMessages> recentList = null;
        // Broken JSON leaves recentList null and a new list is started, so the saved entries are
        // replaced on the write below.
        String json = prefrence.getString("recentAllList", null);
        Type type = new TypeToken<List<JustAddedMessages>>() {
        }.getType();
        if (json != null) {
            try {
                recentList = gson.fromJson(json, type);
            } catch (JsonSyntaxException ex) {
                ex.printStackTrace();
            }
        }
        if (recentList == null) {
            recentList = new ArrayList<>();
        }
        // a video watched again moves to the end with where it stopped this time
        String htmlFile = bundle.getString("htmlFile", "");
        // Walks backwards so remove(i) does not shift an unvisited entry into an index already
        // checked; every exact match is removed.
        for (int i = recentList.size() - 1; i >= 0; i--) {
            if (htmlFile.equals(recentList.get(i).getHtmlFile())) {
                recentList.remove(i);
            }
        }
        // The two drive poster values fill two pairs of arguments, and the two times passed in go
        // last, as strings.
        recentList.add(new JustAddedMessages(bundle.getString("Catergory", ""), bundle.getString("activity", ""),
                bundle.getString("imageHorizontalPoster", ""), bundle.getString("imageVericalPoster", ""),
                bundle.getString("movieName", ""), bundle.getString("imbd", "false"), bundle.getString("rating", ""),
                bundle.getString("url", ""), driveHorizontalImage, driveVerticalImage, "false", "false", "false",
                htmlFile, bundle.getString("Industry", ""), latest,
                bundle.getString("latestCatergory", "false"), bundle.getString("key", "false"),
                bundle.getString("path", "false"), driveHorizontalImage, driveVerticalImage, currentTime, totalTime));
        // The whole list is rewritten on each call and nothing caps its length; apply saves in the
        // background.
        prefrence.edit().putString("recentAllList", gson.toJson(recentList)).apply();
    }
}
