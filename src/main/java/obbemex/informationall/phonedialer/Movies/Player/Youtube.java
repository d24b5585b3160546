package obbemex.informationall.phonedialer.Movies.Player;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.youtube.player.YouTubePlayerView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import obbemex.informationall.phonedialer.Movies.Movie.JustAdded.JustAddedMessages;
import obbemex.informationall.phonedialer.Network.NetworkError;
import obbemex.informationall.phonedialer.PlayerActivity;
import obbemex.informationall.phonedialer.R;

public class Youtube extends AppCompatActivity {
    private String url, movieName, key, path, episode, horizontalImage, verticalImage, driveHorizontalImage,
            driveVerticalImage, catergory, activity, rating, Industry, htmlFile, latest, latestCatergory, imbd;
    private int flag;
    private final NetworkError internetCheck = new NetworkError();

    @Override
    public void onBackPressed() {
        recentListAdd();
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
        if (bundle != null) {
            url = bundle.getString("url", "");
            flag = bundle.getInt("flag", 0);
            movieName = bundle.getString("movieName", "");
            imbd = bundle.getString("imbd", "false");
            key = bundle.getString("key", "false");
            path = bundle.getString("path", "false");
            episode = bundle.getString("episode", "");
            horizontalImage = bundle.getString("imageHorizontalPoster", "");
            verticalImage = bundle.getString("imageVericalPoster", "");
            driveHorizontalImage = bundle.getString("driveImageHorizontalPoster", "");
            driveVerticalImage = bundle.getString("driveImageVerticalPoster", "");
            catergory = bundle.getString("Catergory", "");
            activity = bundle.getString("activity", "");
            rating = bundle.getString("rating", "");
            Industry = bundle.getString("Industry", "");
            htmlFile = bundle.getString("htmlFile", "");
            latest = bundle.getString("latest", "false");
            latestCatergory = bundle.getString("latestCatergory", "false");
        }

        YouTubePlayerView youTubePlayerView = findViewById(R.id.youtubeVideo1);
        youTubePlayerView.cueVideo(videoId(url));
    }

    // "url" holds either a bare YouTube video id or a YouTube link (watch?v=<id>, youtu.be/<id>, embed/<id>)
    static String videoId(String url) {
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

    // Appends this video to the list that RecentActivity and WatchLaterActivity show,
    // in the record shape VideoPlayer uses (YouTube gives no times here, so both are "0").
    private void recentListAdd() {
        if (latest.equalsIgnoreCase("FALSE")) {
            latest = episode;
        }

        SharedPreferences prefrence = getSharedPreferences("PhoneDialerAllValues", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        List<JustAddedMessages> recentList = null;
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
        recentList.add(new JustAddedMessages(catergory, activity, horizontalImage, verticalImage, movieName, imbd,
                rating, url, driveHorizontalImage, driveVerticalImage, "false", "false", "false", htmlFile, Industry,
                latest, latestCatergory, key, path, driveHorizontalImage, driveVerticalImage, "0", "0"));
        prefrence.edit().putString("recentAllList", gson.toJson(recentList)).apply();
    }
}
