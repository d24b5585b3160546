/*
 * Activity that shows one ad before handing a video link to an external viewer app. onCreate
 * copies the movie details from the intent extras into fields and opens a progress dialog. It then
 * asks for an AdMob rewarded video. If that fails to load, it loads an AdMob interstitial, and if
 * that fails too, a Facebook interstitial. Once an ad opens, the dialog and a 12-second timer are
 * cancelled; when the ad closes or errors, or the timer runs out, playVideoIfAdNotShow launches
 * the url. Counters kept in the shared preferences file "PhoneDialerAllValues" track plays against
 * a random threshold.
 */
package obbemex.informationall.phonedialer.Movies.Player;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import obbemex.informationall.phonedialer.Network.NetworkError;
import obbemex.informationall.phonedialer.PlayerActivity;
import obbemex.informationall.phonedialer.R;
import obbemex.informationall.phonedialer.SplashActivity;

public class DrivePlayer extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * Static, so all instances share these values; each onCreate with extras overwrites them, and
     * an intent without extras keeps the values an earlier instance stored.
     */
    private static String url, secondUrl;
    /**
     * A value of 1 makes the back button return to PlayerActivity; any other value, including the
     * default 0, uses the normal back behaviour.
     */
    private static int flag;
    boolean firstTimeCall = true;
    private ProgressDialog progressDialog;
    private CountDownTimer countDownTimer;
    private String movieName, key, verticalImage, horizontalImage, catergory, rating,
            Industry, activity, driveHorizontalImage, driveVerticalImage, htmlFile, latest, latestCatergory;
    private String episode, path;
    private TextView commentText;
    /**
     * Counts onStart calls, so the comment text stays hidden on the first start and shows on every
     * later one, such as on returning from an ad or the viewer.
     */
    private int showCommentText = 0;
    private final NetworkError internetCheck = new NetworkError();
    private InterstitialAdListener interstitialAdListener;
    private RewardedVideoAd mRewardedVideoAd;
    private InterstitialAd FirstInterstitialAd;
    /**
     * Set to true the moment playVideoIfAdNotShow runs; ad-close callbacks and onRestart check it
     * so the viewer is not launched again and the timer is not restarted.
     */
    private boolean videoShowOrNot = false;
    private com.facebook.ads.InterstitialAd interstitialAd;

    @Override
    public void onBackPressed() {
        if (flag == 1) {
            Intent intent = new Intent(DrivePlayer.this,PlayerActivity.class);
            // If PlayerActivity is already in the task, the activities above it are removed
            // instead of a second copy being stacked on top.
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

        try {
            setContentView(R.layout.activity_drive_player);
        } catch (IllegalStateException ex) {
            ex.printStackTrace();
        }
        View decorView = getWindow().getDecorView();
        // Hides the status and navigation bars at once; FullScreencall later replaces these flags
        // with immersive sticky mode.
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);

        Bundle bundle = getIntent().getExtras();

        // With no extras, the instance fields stay null while the static url and flag keep earlier
        // values.
        if (bundle != null) {
            try {
                // An empty url is allowed; playVideoIfAdNotShow then only closes the dialog and
                // opens nothing.
                url = bundle.getString("url", "");
                secondUrl = bundle.getString("urlSecond", "");
                flag = bundle.getInt("flag", 0);
                movieName = bundle.getString("movieName", "");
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
                // The text "false" is a marker that recentListAdd tests for and replaces, so it is
                // the default here rather than an empty string.
                latest = bundle.getString("latest", "false");
                latestCatergory = bundle.getString("latestCatergory", "false");
            } catch (NullPointerException ex) {
                ex.printStackTrace();
            }
        }

        progressDialog = new ProgressDialog(this);
        // The dialog can't be dismissed by tapping outside it; only the ad callbacks or
        // playVideoIfAdNotShow cancel it.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("Please Wait Video Fetching...");
        progressDialog.show();

        SharedPreferences prefrence = getSharedPreferences("PhoneDialerAllValues", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefrence.edit();
        // Counts launches of this screen, e.g. a stored 3 becomes 4.
        // ShareBoxShowRandomNumberFunction compares the new count with its threshold.
        int playCount = prefrence.getInt("howManyTimePlayVideoCount", 0);
        playCount++;
        editor.putBoolean("playVideoFirstTime", true);

        editor.putInt("howManyTimePlayVideoCount", playCount);
        editor.apply();

        // Created on every launch but only loaded after the AdMob interstitial reports a load
        // failure.
        interstitialAd = new com.facebook.ads.InterstitialAd(this, "YOUR_FACEBOOK_PLACEMENT_ID");
        String interstitialId = prefrence.getString("admobinterstitialId", null);
        String videoId = prefrence.getString("admobvideoId", "");

        // A null id means the ad ids have never been cached, so getMysqlAdmobId reads them from
        // SplashActivity.mixList and caches them. Both branches create the rewarded ad and the
        // interstitial together, so the interstitial exists whenever the rewarded ad does.
        if (interstitialId != null) {
            mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(DrivePlayer.this);
            mRewardedVideoAd.setRewardedVideoAdListener(DrivePlayer.this);
            // Loading starts here; onRewardedVideoAdLoaded shows the ad as soon as it arrives.
            mRewardedVideoAd.loadAd(videoId, new AdRequest.Builder().build());
            FirstInterstitialAd = new InterstitialAd(DrivePlayer.this);
            FirstInterstitialAd.setAdUnitId(interstitialId);
        } else {
            try {
                getMysqlAdmobId();
            } catch (NullPointerException ex) {
                ex.printStackTrace();
            }
        }

        // Must run after the branch above so the interstitial it attaches a listener to already
        // exists; if both branches left it null, only the timer will open the video.
        FirstadManage();
        // Open the video anyway if no ad has shown within 12 seconds
        countDownTimer = new CountDownTimer(12000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // No videoShowOrNot check is needed here, because playVideoIfAdNotShow cancels
                // this timer when it runs.
                playVideoIfAdNotShow();
            }
        };
        countDownTimer.start();
        commentText = findViewById(R.id.commentText);
        // Hidden explicitly; onStart also hides it on the first start because showCommentText is
        // still 0.
        commentText.setVisibility(View.GONE);
        ShareBoxShowRandomNumberFunction();
        FullScreencall();
    }


    /**
     * Keeps a random threshold from 5 to 10 in "rNumber", since nextInt(6) returns 0 to 5. The
     * first call stores a threshold. Later, once the play count reaches it, a new threshold is
     * drawn, the count is reset to 0 and "shareApkBox" is cleared. Example: with threshold 7, the
     * launch that raises the count to 7 triggers the reset.
     */
    private void ShareBoxShowRandomNumberFunction() {
        SharedPreferences prefrence = getSharedPreferences("PhoneDialerAllValues", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefrence.edit();
        int randomNumber = prefrence.getInt("rNumber", 0);
        int howManyTimePlayVideoCount = prefrence.getInt("howManyTimePlayVideoCount", 0);

        if (randomNumber == 0) {
            Random r = new Random();
            randomNumber = r.nextInt(6) + 5;
            editor.putInt("rNumber", randomNumber);
            editor.apply();
        } else if (howManyTimePlayVideoCount >= randomNumber) {
            Random r = new Random();
            randomNumber = r.nextInt(6) + 5;
            editor.putInt("rNumber", randomNumber);
            editor.putInt("howManyTimePlayVideoCount", 0);
            editor.putBoolean("shareApkBox", false);
            editor.apply();
        }
    }

    /**
     * Caches every ad id held by SplashActivity.mixList into preferences, publishes the banner id,
     * and then sets up the same two AdMob ads as the cached path. If mixList or an id is missing,
     * the caught NullPointerException can leave the ads unset.
     */
    private void getMysqlAdmobId() {
        try {
            String adminId = SplashActivity.mixList.getAdmobInterstitialid();
            String videoId = SplashActivity.mixList.getAdmobVideoid();
            String applodealId = SplashActivity.mixList.getAdmobAppodealid();
            String bannerId = SplashActivity.mixList.getAdmobBannerid();
            String nativeId = SplashActivity.mixList.getAdmobNativeid();

            SharedPreferences prefrence = getSharedPreferences("PhoneDialerAllValues", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit1 = prefrence.edit();
            edit1.putString("admobinterstitialId", adminId);
            edit1.putString("admobvideoId", videoId);
            edit1.putString("appodealld", applodealId);
            edit1.putString("bannerId", bannerId);
            edit1.putString("nativeId", nativeId);
            edit1.apply();

            // Publishes the banner id through a static field so other screens can use it without
            // reading preferences.
            SplashActivity.ADMOB_BANNER_ID = bannerId;

            mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(DrivePlayer.this);
            mRewardedVideoAd.setRewardedVideoAdListener(DrivePlayer.this);
            mRewardedVideoAd.loadAd(videoId, new AdRequest.Builder().build());
            FirstInterstitialAd = new InterstitialAd(DrivePlayer.this);
            FirstInterstitialAd.setAdUnitId(adminId);
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        internetCheck.checkInternet(this);
        // First start after onCreate: 0, so hidden. A return from the viewer brings 1 or more, so
        // shown.
        if (showCommentText > 0) {
            commentText.setVisibility(View.VISIBLE);
        } else {
            commentText.setVisibility(View.GONE);
        }
        showCommentText++;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // On returning before the viewer was launched, the timer starts again from the full 12
        // seconds, because onStop cancelled it.
        if (!videoShowOrNot && countDownTimer != null)
            countDownTimer.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes any dialog that NetworkError shows while the activity is in the background.
        internetCheck.cancelDailogBox();
    }

    @TargetApi(Build.VERSION_CODES.M)
    private boolean checkSystemWritePermission() {

        if (Build.VERSION.SDK_INT >= 23) {
            if (Settings.System.canWrite(this))
                return true;
            else
                openAndroidPermissionsMenu();
            return false;
        }
        return false;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void openAndroidPermissionsMenu() {
        if (Build.VERSION.SDK_INT >= 23) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
            // The package URI opens the settings screen for this app rather than the general list.
            intent.setData(Uri.parse("package:" + this.getPackageName()));
            startActivity(intent);
        }
    }

    /**
     * Writes 1 or 0 to the system auto-rotate setting, which needs the write-settings grant that
     * checkSystemWritePermission asks for.
     */
    private void setAutoOrientationEnabled(Context context, boolean enabled) {
        android.provider.Settings.System.putInt(
                context.getContentResolver(),
                android.provider.Settings.System.ACCELEROMETER_ROTATION,
                enabled ? 1 : 0);
    }

    private void FullScreencall() {
        // Sticky immersive mode lets a swipe bring the bars back briefly, after which they hide
        // again by themselves.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    /**
     * Attaches the AdMob interstitial listener and builds the Facebook listener. The Facebook
     * listener is stored in a field because only the AdMob failure callback passes it to loadAd.
     * Both listener sets follow one rule: opening an ad cancels the dialog and the timer, and
     * closing it or a Facebook error launches the video.
     */
    private void FirstadManage() {

        if (FirstInterstitialAd != null) {
            try {
                FirstInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        // The interstitial is shown as soon as it loads; loading starts only in
                        // onRewardedVideoAdFailedToLoad.
                        FirstInterstitialAd.show();
                    }

                    @Override
                    public void onAdFailedToLoad(int i) {
                        // Fall back to the Facebook interstitial
                        try {
                            if (interstitialAd != null) {
                                interstitialAd.loadAd(
                                        interstitialAd.buildLoadAdConfig()
                                                .withAdListener(interstitialAdListener)
                                                .build());
                            }
                        } catch (IllegalArgumentException ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onAdOpened() {
                        // While an ad is on screen the timer must not launch the viewer underneath
                        // it, so it is cancelled here together with the dialog.
                        try {
                            if (progressDialog != null) {
                                progressDialog.cancel();
                            }
                            if (countDownTimer != null)
                                countDownTimer.cancel();
                        } catch (IllegalArgumentException ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onAdLeftApplication() {

                    }

                    @Override
                    public void onAdClosed() {
                        // The check stops a second launch when the timer already opened the video
                        // before this ad closed.
                        if (!videoShowOrNot) {
                            playVideoIfAdNotShow();
                        }
                    }
                });
            } catch (NullPointerException ex) {
                ex.printStackTrace();
            }
        }

        if (interstitialAd != null)
            interstitialAdListener = new InterstitialAdListener() {

                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    try {
                        if (progressDialog != null) {
                            progressDialog.cancel();
                        }
                        if (countDownTimer != null)
                            countDownTimer.cancel();
                    } catch (IllegalArgumentException ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    if (!videoShowOrNot) {
                        playVideoIfAdNotShow();
                    }
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // A Facebook failure is the last fallback, so the video opens at once instead
                    // of waiting for the timer.
                    if (!videoShowOrNot) {
                        playVideoIfAdNotShow();
                    }
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Uses the field rather than the callback's ad argument; both refer to the
                    // single Facebook interstitial created in onCreate.
                    interstitialAd.show();
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            };
    }

    private void playVideoIfAdNotShow() {
        // Set before anything else so that callbacks arriving later see the video as already
        // handled.
        videoShowOrNot = true;
        try {
            if (progressDialog != null) {
                progressDialog.cancel();
            }
            if (countDownTimer != null)
                countDownTimer.cancel();

            // Only a non-empty url is opened; an ActivityNotFoundException from the launch is
            // caught below, so a link that no app handles leaves the user on this screen.
            if (!url.equalsIgnoreCase("")) {
                openApp();
            }

        } catch (IllegalArgumentException | ActivityNotFoundException ex) {
            ex.printStackTrace();
        }

    }

    /**
     * When the package named in the code is installed, the intent is restricted to it. Otherwise
     * any app able to view the URI may handle it.
     */
    private void openApp() {
        if (appInstalledOrNot()) {

            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.setPackage("com.google.android.apps.docs");
                startActivity(intent);
            } catch (WindowManager.BadTokenException | NullPointerException ex) {
                ex.printStackTrace();
            }

        } else {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    /**
     * Starts from true, so it reports the app as installed when no package manager was obtained.
     * getPackageInfo throws NameNotFoundException for an absent package, which turns the result to
     * false.
     */
    private boolean appInstalledOrNot() {
        PackageManager pm = null;
        if (Build.VERSION.SDK_INT >= 19) {
            try {
                pm = getPackageManager();
            } catch (NullPointerException ex) {
                ex.printStackTrace();
            }
        }
        // Assumed installed when the package manager is unavailable
        boolean app_installed = true;

        if (pm != null) {
            try {
                pm.getPackageInfo("com.google.android.apps.docs", PackageManager.GET_ACTIVITIES);
                app_installed = true;
            } catch (PackageManager.NameNotFoundException | RuntimeException ex) {
                ex.printStackTrace();
                app_installed = false;
            }
        }
        return app_installed;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases both ad objects so their listeners, which refer to this activity, stop
        // receiving callbacks.
        if (mRewardedVideoAd != null) {
            mRewardedVideoAd.destroy(DrivePlayer.this);
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }

    @Override
    protected void onStop() {
        // Cancelling the timer while stopped keeps it from launching the viewer in the background;
        // onRestart starts it again if the video has not opened.
        internetCheck.ondestory(this);
        try {
            super.onStop();
            if (countDownTimer != null)
                countDownTimer.cancel();
        } catch (IllegalArgumentException ex) {
            super.onStop();
        }
    }

    /**
     * Builds a record of the movie and pushes it under phonedialerRecentWatch/referNo/newKey in
     * the database whose URL is stored under "recent". The first clause needs only catergory equal
     * to FALSE, so any such category becomes webSeries. Otherwise an Industry of short movie sets
     * the category; e.g. catergory "Action" with Industry "short movie" becomes "short movie".
     */
    private void recentListAdd() {
        if (catergory.equalsIgnoreCase("FALSE") && catergory.equalsIgnoreCase("FALSE") ||
                catergory.equalsIgnoreCase("FALSE") && Industry.equalsIgnoreCase("webSeries")) {
            catergory = "webSeries";
        } else if (Industry.equalsIgnoreCase("short movie")) {
            catergory = "short movie";
        }

        // When no latest value came in, the episode is stored in its place.
        if (latest.equalsIgnoreCase("FALSE")) {
            latest = episode;
        }

        SharedPreferences prefrence = getSharedPreferences("PhoneDialerAllValues", Context.MODE_PRIVATE);
        String refNo = prefrence.getString("myRefer", "PRI98036");

        Map<String, String> movieMap = new HashMap<>();
        movieMap.put("referNo", refNo);
        movieMap.put("ImageUrlHorizontal", horizontalImage);
        movieMap.put("ImageUrlVertical", verticalImage);
        movieMap.put("driveImageUrlHorizontal", driveHorizontalImage);
        movieMap.put("driveImageUrlVertical", driveVerticalImage);
        movieMap.put("Industry", Industry);
        movieMap.put("activity", activity);
        movieMap.put("catergory", catergory);
        movieMap.put("htmlFile", htmlFile);
        movieMap.put("keyName", key);
        movieMap.put("latest", latest);
        movieMap.put("latestCatergory", latestCatergory);
        movieMap.put("movieName", movieName);
        movieMap.put("path", path);
        movieMap.put("rating", rating);
        movieMap.put("videoUrl", url);
        movieMap.put("videoUrlSecond", secondUrl);
        // New entries start with no playback position.
        movieMap.put("currentTime", "0");
        movieMap.put("totalTime", "0");

        boolean internet = false;
        String firebaseUrl = "false";
        try {
            firebaseUrl = prefrence.getString("recent", "false");
            // Counts as connected when the stored value is null or anything other than "false".
            // The next check still needs a non-null value, so a null URL never reaches the
            // database.
            if (firebaseUrl == null || !firebaseUrl.equalsIgnoreCase("false")) {
                internet = true;
            }

        } catch (NullPointerException ex) {
            ex.printStackTrace();
            internet = true;
        }
        if (firebaseUrl != null && internet && !firebaseUrl.equalsIgnoreCase("false")) {
            // Stored database URL carries one trailing character to strip
            StringBuilder stb = new StringBuilder(firebaseUrl);
            // Example: a stored value "abcd/" becomes "abcd" before it is passed to
            // FirebaseDatabase.getInstance.
            stb.deleteCharAt(firebaseUrl.length() - 1);
            DatabaseReference firebaseRef = FirebaseDatabase.getInstance(stb.toString()).getReference();
            // push().getKey() creates a unique, time-ordered child key on the device, so records
            // are never overwritten and sort by insertion.
            String keyName = firebaseRef.push().getKey();
            if (keyName != null && refNo != null) {
                // Both listeners are empty, so the outcome of the write is not acted on.
                firebaseRef.child("phonedialerRecentWatch").child(refNo).child(keyName).setValue(movieMap)
                        .addOnSuccessListener(new OnSuccessListener<Void>() {
                            @Override
                            public void onSuccess(Void aVoid) {
                            }
                        }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {


                    }
                });
            }
        }
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        // Shown immediately, so the rewarded video plays before the interstitial is ever
        // requested.
        mRewardedVideoAd.show();
    }

    @Override
    public void onRewardedVideoAdOpened() {
        try {
            if (countDownTimer != null)
                countDownTimer.cancel();
            if (progressDialog != null) {
                progressDialog.cancel();
            }
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onRewardedVideoStarted() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
        if (!videoShowOrNot) {
            playVideoIfAdNotShow();
        }
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        // The interstitial is loaded only here; its listener from FirstadManage shows it on load
        // or falls back to Facebook on failure.
        FirstInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onRewardedVideoCompleted() {

    }

}
