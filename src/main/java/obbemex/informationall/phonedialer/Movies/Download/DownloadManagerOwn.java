/*
 * Shows the queue of pending movie downloads, controls which one DownloadService fetches, and lets
 * the user pause, start, queue, restart or delete entries. State is kept in SharedPreferences as
 * Gson JSON and held in two index-aligned lists: list holds the JustAddedMessages items and
 * pauseStartList holds one state code per item, where 1 marks the running row, 2 a paused row and
 * 0 a waiting row. downloadList loads that state and builds a DownloadAdapter; binding the row in
 * state 1 starts the service and registers a local receiver for its progress broadcasts. User
 * actions and connectivity changes rewrite the codes, stop the service, save both lists and
 * rebuild the adapter, so the next bind starts whichever row is then in state 1.
 */
package obbemex.informationall.phonedialer.Movies.Download;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.PowerManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.sasank.roundedhorizontalprogress.RoundedHorizontalProgressBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.URL;
import java.net.URLConnection;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import obbemex.informationall.phonedialer.Movies.Download.Models.Download;
import obbemex.informationall.phonedialer.Movies.Movie.JustAdded.JustAddedMessages;
import obbemex.informationall.phonedialer.Network.NetworkError;
import obbemex.informationall.phonedialer.R;
import obbemex.informationall.phonedialer.SplashActivity;

public class DownloadManagerOwn extends AppCompatActivity {

    /**
     * Action of the local progress broadcasts. Their Download extra is stored under DOWNLOADNAME,
     * and the receiver registered while binding the running row filters on this action. It is
     * public, so code outside this class can use the same string.
     */
    public static final String MESSAGE_PROGRESS = "message_progress";
    private static final DecimalFormat DF = new DecimalFormat("0.00");

    /**
     * Name of the SharedPreferences file that holds all three JSON keys below. Every read and
     * write in this class opens it in MODE_PRIVATE.
     */
    private static final String PhoneDialerAllValues = "PhoneDialerAllValues";
    /**
     * Key of the JSON array of pending JustAddedMessages items. The array under PauseStartListData
     * must keep the same length and order, because both are read by position.
     */
    private static final String NewDownloadList = "newDownloadList";
    /**
     * Key of the JSON array of integer state codes, one per pending item at the same index. Some
     * handlers rewrite only this key and leave the item list untouched.
     */
    private static final String PauseStartListData = "pauseStartListData";
    /**
     * Key of the JSON array of finished items. In this class it only grows, when a progress
     * broadcast reports 100, and its size sets the text of the completed-downloads button.
     */
    private static final String DownloadCompletedList = "DownloadCompletedList";
    /**
     * Extra name under which a progress broadcast carries its Parcelable Download.
     */
    private static final String DOWNLOADNAME = "download";

    /**
     * Static, so one value is shared by every instance and can be read outside this class. Each
     * pause, start, restart, delete and connectivity change sets it to true, and binding the
     * running row sets it back to false.
     */
    public static boolean pauseFlag = false;

    private RecyclerView recyclerView;
    private DownloadAdapter adapter;
    private RelativeLayout downloadCompleteButton;

    private final NetworkError internetCheck = new NetworkError();
    /**
     * Read from the launching intent. When true, back navigation goes to SplashActivity instead of
     * the previous screen.
     */
    private boolean notificationValue;

    /**
     * Pending downloads, shared with the adapter as its productList. Index i here pairs with index
     * i in pauseStartList, so every removal is made on both lists at the same index.
     */
    private List<JustAddedMessages> list;
    /**
     * Finished items. downloadList loads them, and a progress broadcast reporting 100 percent
     * appends to them.
     */
    private List<JustAddedMessages> completeDownloadList;
    private LinearLayoutManager layoutManager;
    private int[] grantResults;
    /**
     * When false, progress broadcasts only repaint the running row as Paused instead of drawing
     * numbers. A pause or a lost connection sets it to false; starts, restarts and reconnects set
     * it back to true.
     */
    private boolean tempPauseFlag = true;
    /**
     * State code per pending item: 1 for the row the service should fetch, 2 for paused, and 0 for
     * waiting. Binding treats any value other than 1 or 2 as waiting.
     */
    private List<Integer> pauseStartList;
    /**
     * Last status text written by any row, not one value per row. The resume check for a paused
     * row reads it to see whether the text last written was Downloading....
     */
    private String messagesListText = "";
    /**
     * Starts true and is changed only by the connectivity receivers. While it is false, binding
     * the running row shows the offline message instead of starting the service.
     */
    private boolean internetConnectionFlag = true;
    /**
     * Holds the connectivity receiver that a view holder created most recently. onStop unregisters
     * only this one; connectivityReceivers keeps all of them for onDestroy.
     */
    private BroadcastReceiver DownloadBroadcastReceiver;
    /**
     * The progress receiver currently registered with LocalBroadcastManager. Each bind of the
     * running row replaces it and unregisters the old one first, so only one holder receives
     * progress at a time.
     */
    private BroadcastReceiver progressReceiver;
    /**
     * Every connectivity receiver registered by the view holders. onDestroy unregisters each one
     * and then clears the list.
     */
    private final List<BroadcastReceiver> connectivityReceivers = new ArrayList<>();
    private TextView completeText;
    private ProgressBar bar;
    private ImageView emptyImageView;
    /**
     * Delete confirmation dialog. It is kept in a field so the button listeners created alongside
     * it can dismiss it.
     */
    private Dialog main_dialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_manager);

        // Extras are optional. Without them notificationValue stays false and back behaves
        // normally.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            try {
                notificationValue = bundle.getBoolean("notificationValue", false);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
        RelativeLayout back = findViewById(R.id.backButton);
        downloadCompleteButton = findViewById(R.id.downloadCompleteButton);
        // Hidden until downloadList finds at least one completed item.
        downloadCompleteButton.setVisibility(View.GONE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Opens the completed-downloads screen; the button is reachable only after downloadList
        // has made it visible.
        downloadCompleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CLEAR_TOP together with finish replaces this screen with the completed list
                // instead of leaving it underneath.
                Intent intent = new Intent(DownloadManagerOwn.this, CompleteDownloadActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });
        completeText = findViewById(R.id.completeText);
        // The spinner, the empty image and the completed text are kept as fields because
        // downloadList, the permission callback and the progress receiver all toggle them later.
        bar = findViewById(R.id.progressBar);
        emptyImageView = findViewById(R.id.imageView);

        // Tints the loading spinner. It stays visible until downloadList or the permission-denied
        // path hides it.
        bar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.white_light), android.graphics.PorterDuff.Mode.MULTIPLY);
        bar.setVisibility(View.VISIBLE);
        emptyImageView.setVisibility(View.GONE);

        recyclerView = findViewById(R.id.recyclerView);
        // Vertical, non-reversed layout. The adapter constructor uses this same layoutManager to
        // scroll the running row into view.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // -1 is PackageManager.PERMISSION_DENIED. With storage permission already granted,
        // downloadList loads the saved state and builds the adapter at once; otherwise the
        // permission request decides what happens.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == -1) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        1);
                this.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, grantResults);
            } else {
                adapter = new DownloadAdapter(DownloadManagerOwn.this, list, 0);
                recyclerView.setAdapter(adapter);
            }
        } else {
            downloadList();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, int[] grantResults) {
        // Only request code 1, the storage request made in onCreate, is handled. Other codes fall
        // through with no effect.
        switch (requestCode) {
            case 1: {
                // A null grantResults array leaves the spinner showing. A non-empty array whose
                // first entry is PERMISSION_GRANTED loads the list; an empty array or a refusal
                // hides the spinner, shows the empty image, hides the completed button and shows a
                // toast.
                if (grantResults != null) {
                    if (grantResults.length > 0
                            && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        Log.d("permission", "granted");
                        downloadList();

                    } else {
                        bar.setVisibility(View.GONE);
                        emptyImageView.setVisibility(View.VISIBLE);
                        downloadCompleteButton.setVisibility(View.GONE);
                        Toast.makeText(this, "Permission denied to read your External storage", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }

        }
    }

    @Override
    public void onBackPressed() {

        // When the launching intent set notificationValue, back starts SplashActivity and finishes
        // this activity. Otherwise the default back handling pops to the previous activity.
        if (notificationValue) {
            Intent intent = new Intent(DownloadManagerOwn.this, SplashActivity.class);
            startActivity(intent);
            finish();
        } else {
            // Default back handling finishes this activity; onStop and onDestroy then release the
            // receivers.
            super.onBackPressed();
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Clears the notification with id 3253 each time the screen becomes visible. The delete
        // handler clears the same id after removing an item.
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The assert is not active in a normal app build, so a null manager would fail at the next
        // call.
        assert notificationManager != null;
        notificationManager.cancel(3253);
        // The NetworkError helper receives this activity here; onPause and onStop call it again.
        internetCheck.checkInternet(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first launch, so the slide animation also plays when
        // the user returns to this screen.
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    @Override
    protected void onPause() {
        super.onPause();
        internetCheck.cancelDailogBox();
    }

    @Override
    protected void onStop() {
        super.onStop();
        internetCheck.ondestory(this);
        // Unregisters only the connectivity receiver held in the field. An
        // IllegalArgumentException, which Android throws for a receiver that is not registered, is
        // printed and ignored; onDestroy later tries the same receiver again through
        // connectivityReceivers and ignores the same exception.
        try {
            if (DownloadBroadcastReceiver != null) {
                unregisterReceiver(DownloadBroadcastReceiver);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The progress receiver is registered with LocalBroadcastManager, not with the activity,
        // so it has to be removed there. The field is nulled after removal.
        if (progressReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(progressReceiver);
            progressReceiver = null;
        }
        // Unregisters every connectivity receiver any view holder registered. One that onStop
        // already removed throws IllegalArgumentException, which is caught for each receiver so
        // the loop continues.
        for (BroadcastReceiver receiver : connectivityReceivers) {
            try {
                unregisterReceiver(receiver);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        connectivityReceivers.clear();
    }

    /**
     * Reloads pending items and their state codes from preferences, then shows either the adapter
     * or the empty view, then loads the completed items and updates the completed button. It runs
     * at start-up, after a completion, after a restart from waiting and after a delete with the
     * file checkbox ticked. Each call with items pending builds a new adapter, whose constructor
     * scrolls to the running row and whose new holders may promote a waiting item to running.
     */
    private void downloadList() {
        try {
            SharedPreferences sharedPreferences = getSharedPreferences(PhoneDialerAllValues, MODE_PRIVATE);
            Gson gson = new Gson();
            // Both strings are null when their keys were never saved. Parsing is then skipped, and
            // the fields keep whatever they held before this call.
            String downloadListData = sharedPreferences.getString(NewDownloadList, null);
            String json = sharedPreferences.getString(PauseStartListData, null);
            Type type = new TypeToken<List<JustAddedMessages>>() {
            }.getType();
            if (downloadListData != null) {
                try {
                    // A malformed string throws inside fromJson. The exception is printed, and
                    // list keeps the value it had before this call.
                    list = gson.fromJson(downloadListData, type);
                } catch (NullPointerException | NoSuchMethodError | JsonSyntaxException | IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
            Type type2 = new TypeToken<List<Integer>>() {
            }.getType();
            if (json != null) {
                try {
                    // The state codes are parsed the same way, so a bad string also leaves the
                    // previous pauseStartList in place.
                    pauseStartList = gson.fromJson(json, type2);
                } catch (NullPointerException | NoSuchMethodError | JsonSyntaxException | IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        } catch (NullPointerException | IncompatibleClassChangeError e) {
            e.printStackTrace();
        }

        // These defaults ensure non-null lists for the size checks below and for the adapter
        // constructor, which iterates pauseStartList.
        if (list == null) {
            list = new ArrayList<>();
        }
        if (pauseStartList == null) {
            pauseStartList = new ArrayList<>();
        }
        // With items pending, a Facebook banner ad is added to banner_container and loaded, and a
        // new adapter replaces the old one. The adapter reads list directly, so later edits to
        // list show up in it.
        if (list.size() > 0) {
            AdView adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
            LinearLayout adContainer = findViewById(R.id.banner_container);
            adContainer.addView(adView);
            adView.loadAd();
            bar.setVisibility(View.GONE);
            adapter = new DownloadAdapter(DownloadManagerOwn.this, list, 0);
            recyclerView.setAdapter(adapter);
        } else {
            // With nothing pending, the spinner gives way to the empty image.
            bar.setVisibility(View.GONE);
            emptyImageView.setVisibility(View.VISIBLE);
            // Nothing is pending, so the download service is stopped. Calling stopService for a
            // service that is not running has no effect.
            stopService(new Intent(this, DownloadService.class));
        }

        try {
            SharedPreferences sharedPreferences = getSharedPreferences(PhoneDialerAllValues, MODE_PRIVATE);
            Gson gson = new Gson();
            // Completed items are read the same way, and a parse failure also keeps the previous
            // value.
            String json = sharedPreferences.getString(DownloadCompletedList, null);
            Type type = new TypeToken<List<JustAddedMessages>>() {
            }.getType();
            if (json != null) {
                try {
                    completeDownloadList = gson.fromJson(json, type);
                } catch (NullPointerException | IllegalArgumentException | JsonSyntaxException | NoSuchMethodError e) {
                    e.printStackTrace();
                }
            }

        } catch (NullPointerException | IncompatibleClassChangeError e) {
            e.printStackTrace();
        }

        // An absent or unreadable key leaves an empty list, which hides the button below.
        if (completeDownloadList == null) {
            completeDownloadList = new ArrayList<>();
        }
        // Shows the count on the button; for example, three finished items give "(3) DOWNLOADS
        // COMPLETE". With none, the button is hidden.
        if (completeDownloadList.size() > 0) {
            downloadCompleteButton.setVisibility(View.VISIBLE);
            completeText.setText("(" + completeDownloadList.size() + ") DOWNLOADS COMPLETE");
        } else {
            downloadCompleteButton.setVisibility(View.GONE);
        }

    }


    /**
     * Binds each pending item to a row whose appearance depends on the item's code in
     * pauseStartList at the same position. It reads and writes the activity's fields directly
     * (list, pauseStartList, the flags, adapter and recyclerView), so every adapter instance works
     * on the same shared state. Most state changes take effect by setting a newly built
     * DownloadAdapter on the RecyclerView rather than by editing this one.
     */
    public class DownloadAdapter extends RecyclerView.Adapter<DownloadAdapter.RecyclerViewHolder> {

        /**
         * Every construction in this class passes the activity's list, so this is the same object
         * that the removals and replacements elsewhere act on.
         */
        private final List<JustAddedMessages> productList;
        private final Activity ctx;
        /**
         * Last downloaded size for the running row, kept as the string that the row prints before
         * "M". It is set whenever a stored or broadcast size is shown, and it is written into the
         * previously running item when another row starts or this row pauses. It belongs to one
         * adapter instance, so a rebuilt adapter starts with it unset.
         */
        private String currentFileCurrentPosition;

        DownloadAdapter(Activity ctx, List<JustAddedMessages> productList, int id) {
            this.productList = productList;
            this.ctx = ctx;
            // Scrolls the first item in state 1 into view. The loop stops at the first match, so a
            // later item with code 1 is not considered.
            for (int i = 0; i < pauseStartList.size(); i++) {
                if (pauseStartList.get(i) == 1) {
                    layoutManager.scrollToPosition(i);
                    recyclerView.scrollToPosition(i);
                    recyclerView.smoothScrollToPosition(i);
                    layoutManager.scrollToPositionWithOffset(i, productList.size());
                    break;

                }
            }
        }


        @NonNull
        @Override
        public DownloadAdapter.RecyclerViewHolder
        onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view
                    = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.downloaditemlayout, parent,
                            false);
            // The activity is passed to the holder, which uses it for SharedPreferences and the
            // service intent in the restart-from-zero path.
            return new RecyclerViewHolder(view, ctx);
        }

        @Override
        public void onBindViewHolder(@NonNull final DownloadAdapter.RecyclerViewHolder holder, final int position) {

            // Even and odd positions get different background colours, which alternates the rows.
            if (position % 2 == 0) {
                holder.rootLayout.setBackgroundColor(getResources().getColor(R.color.premissionBoxBackground));
            } else {
                holder.rootLayout.setBackgroundColor(getResources().getColor(R.color.light_black_color));
            }
            // A null item leaves the row with whatever a previous bind drew there.
            final JustAddedMessages productItem = productList.get(position);
            if (productItem != null) {

                holder.movieName.setText(productItem.getMovieName());
                try {
                    // A position missing from pauseStartList throws IndexOutOfBoundsException,
                    // which is caught at the end of this method and leaves the row only partly
                    // bound. The two lists therefore have to stay the same length.
                    if (pauseStartList.get(position) == 1) {
                        // Binding the running row clears the static pauseFlag that the pause,
                        // start and connectivity handlers set.
                        if (pauseFlag) {
                            pauseFlag = false;
                        }
                        // The running row shows only the resume icon; the paused and waiting icons
                        // are hidden.
                        holder.pauseImage.setVisibility(View.GONE);
                        holder.resumeImage.setVisibility(View.VISIBLE);
                        holder.waitingImage.setVisibility(View.GONE);
                        holder.messageText.setText("Starting...");
                        // Starting... stays until the first progress broadcast replaces it with
                        // Downloading..., Completed or Paused.
                        messagesListText = "Starting...";
                        holder.videoProgressBar.setProgressColors(ResourcesCompat.getColor(getResources(), R.color.downloadprogressbarcolor, null), ResourcesCompat.getColor(getResources(), R.color.Green, null));
                        holder.messageText.setTextColor(getResources().getColor(R.color.white_light));
                        try {
                            if (list != null) {
                                // Shows the progress saved with the item before the service
                                // reports anything. The stored current size is printed as it is,
                                // while the stored total is divided by 1024*1024. For example, a
                                // current of 50 and a total of 209715200 give a total of 200, 25
                                // percent and "50.00M/200.00M". A total of "0.00" skips this
                                // block.
                                if (list.get(position).getTotalFileSize() != null) {
                                    if (!list.get(position).getTotalFileSize().equals("0.00")) {
                                        float currentSize = Float.parseFloat(list.get(position).getCurrentTime());
                                        float fileSize = Float.parseFloat(list.get(position).getTotalFileSize());
                                        currentFileCurrentPosition = list.get(position).getCurrentTime();
                                        fileSize = fileSize / (1024 * 1024);
                                        // The cast truncates, so 33.9 percent shows as 33. A zero
                                        // total divides a float and yields Infinity rather than
                                        // throwing.
                                        int percentage = (int) ((currentSize * 100) / fileSize);
                                        holder.videoProgressBar.setProgress(percentage);
                                        DecimalFormat df = new DecimalFormat("0.00");
                                        String totalSize = df.format(currentSize) + "M/" + df.format(fileSize) + "M";
                                        holder.movieTotalSize.setText(totalSize);
                                        holder.movieCurrentDownloadStatus.setText(percentage + "%");
                                    }
                                }
                            }
                        } catch (IllegalArgumentException | ArithmeticException | NullPointerException e) {
                            // NumberFormatException from an unparsable size is an
                            // IllegalArgumentException, so it is caught here and the row keeps its
                            // Starting... text.
                            e.printStackTrace();
                        }

                        try {
                            if (list != null) {
                                if (list.get(position).getVideoUrl() != null) {
                                    // The file extension comes from substrings of the URL. .mkv
                                    // wins whenever the URL contains it, otherwise .avi, then
                                    // .mp4, and otherwise there is no extension. A URL containing
                                    // both ".avi" and ".mkv" therefore gets .mkv.
                                    String ext = ".mkv";
                                    if (!list.get(position).getVideoUrl().contains(".mkv")) {
                                        if (list.get(position).getVideoUrl().contains(".avi")) {
                                            ext = ".avi";
                                        } else if (list.get(position).getVideoUrl().contains(".mp4")) {
                                            ext = ".mp4";
                                        } else {
                                            ext = "";
                                        }
                                    }

                                    // When online, the running row starts DownloadService with the
                                    // URL, name, extension and stored total size as extras.
                                    // startService can throw IllegalStateException, which Android
                                    // raises for some background starts; it is caught so the row
                                    // still registers its progress receiver.
                                    if (internetConnectionFlag) {
                                        try {
                                            Intent intent2 = new Intent(ctx, DownloadService.class);
                                            intent2.putExtra("videoUrl", list.get(position).getVideoUrl());
                                            intent2.putExtra("movieName", list.get(position).getMovieName());
                                            intent2.putExtra("ext", ext);
                                            intent2.putExtra("fileSize", list.get(position).getTotalFileSize());
                                            startService(intent2);
                                        } catch (IllegalStateException e) {
                                            e.printStackTrace();
                                        }
                                        // This local variable shares the connectivity-receiver
                                        // field's name but is unrelated to it. Its flag limits the
                                        // Download Complete toast to once per receiver, even if
                                        // several 100 percent broadcasts arrive.
                                        BroadcastReceiver DownloadBroadcastReceiver = new BroadcastReceiver() {
                                            boolean flag = true;

                                            @Override
                                            public void onReceive(Context context, Intent intent) {
                                                // The filter admits only MESSAGE_PROGRESS, so no
                                                // other action reaches the switch. requireNonNull
                                                // throws for an intent that has no action.
                                                switch (Objects.requireNonNull(intent.getAction())) {
                                                    case MESSAGE_PROGRESS:
                                                        Download download = intent.getParcelableExtra(DOWNLOADNAME);
                                                        if (download != null) {
                                                            // At 100 percent, the first item in state 1 moves to
                                                            // the completed list and is removed from both
                                                            // pending lists at the same index, which keeps them
                                                            // aligned. All three lists are then saved, this row
                                                            // is reset to a waiting look, and downloadList
                                                            // rebuilds the adapter so that a new holder can
                                                            // promote the next waiting item. The break leaves
                                                            // the switch, skipping the paused and progress
                                                            // branches.
                                                            if (download.getProgress() == 100) {
                                                                holder.messageText.setText("Completed");
                                                                messagesListText = "Completed";
                                                                if (flag) {
                                                                    flag = false;
                                                                    Toast.makeText(DownloadManagerOwn.this, "Download Complete", Toast.LENGTH_LONG).show();
                                                                }
                                                                if (list != null) {
                                                                    try {
                                                                        for (int i = 0; i < pauseStartList.size(); i++) {
                                                                            if (pauseStartList.get(i) == 1) {
                                                                                completeDownloadList.add(list.get(i));
                                                                                list.remove(i);
                                                                                pauseStartList.remove(i);
                                                                                break;
                                                                            }
                                                                        }
                                                                        // The button appears, or its count goes up, as soon
                                                                        // as the first download finishes, without waiting
                                                                        // for downloadList.
                                                                        if (completeDownloadList.size() > 0) {
                                                                            downloadCompleteButton.setVisibility(View.VISIBLE);
                                                                            completeText.setText("(" + completeDownloadList.size() + ") DOWNLOADS COMPLETE");
                                                                        }
                                                                        // With exactly one item left, no notify happens
                                                                        // here; downloadList, called below for any non-empty
                                                                        // list, builds a new adapter in every non-empty
                                                                        // case.
                                                                        if (list.size() > 1) {
                                                                            adapter.notifyDataSetChanged();
                                                                        }
                                                                        // With nothing left, the list is refreshed and the
                                                                        // empty image is shown. downloadList is not called,
                                                                        // so this path does not stop the service.
                                                                        if (list.isEmpty()) {
                                                                            adapter.notifyDataSetChanged();
                                                                            emptyImageView.setVisibility(View.VISIBLE);
                                                                        }
                                                                        // Saves the pending items, their codes and the
                                                                        // completed items together, so a later load sees the
                                                                        // item moved rather than duplicated or lost.
                                                                        try {
                                                                            SharedPreferences sharedPreferences = getSharedPreferences(PhoneDialerAllValues, MODE_PRIVATE);
                                                                            SharedPreferences.Editor editor = sharedPreferences.edit();
                                                                            Gson gson = new Gson();
                                                                            String jsonCompleteList = gson.toJson(completeDownloadList);
                                                                            String json = gson.toJson(pauseStartList);
                                                                            String jsonList = gson.toJson(list);
                                                                            editor.putString(PauseStartListData, json);
                                                                            editor.putString(NewDownloadList, jsonList);
                                                                            editor.putString(DownloadCompletedList, jsonCompleteList);
                                                                            editor.apply();
                                                                        } catch (OutOfMemoryError | JsonSyntaxException | ClassCastException | NullPointerException | NoSuchMethodError e) {
                                                                            e.printStackTrace();
                                                                        }
                                                                        // Resets this holder to zero because the item it
                                                                        // showed has been removed; the rebuild gives the row
                                                                        // its next item.
                                                                        holder.videoProgressBar.setProgress(0);
                                                                        holder.messageText.setText("Waiting...");
                                                                        messagesListText = "Waiting...";
                                                                        holder.movieCurrentDownloadStatus.setText("0%");
                                                                        holder.movieTotalSize.setText("0M/0M");
                                                                        // apply updates the in-memory SharedPreferences at
                                                                        // once, so the reload in downloadList reads the
                                                                        // lists that were just saved.
                                                                        if (!list.isEmpty()) {
                                                                            downloadList();
                                                                        }
                                                                        break;
                                                                    } catch (IndexOutOfBoundsException e) {
                                                                        e.printStackTrace();
                                                                    }
                                                                }
                                                            } else {
                                                                // When tempPauseFlag is false, the user paused or
                                                                // the connection dropped. Late broadcasts then only
                                                                // repaint the row as Paused in red instead of moving
                                                                // the bar.
                                                                if (tempPauseFlag) {
                                                                    holder.messageText.setTextColor(getResources().getColor(R.color.white_light));
                                                                    holder.messageText.setText("Downloading...");
                                                                    messagesListText = "Downloading...";
                                                                    holder.videoProgressBar.setProgressColors(ResourcesCompat.getColor(getResources(), R.color.downloadprogressbarcolor, null), ResourcesCompat.getColor(getResources(), R.color.Green, null));
                                                                    // A total below 1 or a current size above the total
                                                                    // means the size is unknown. The bar then becomes an
                                                                    // indeterminate green strip at four times its
                                                                    // height, and the percentage is hidden; a known size
                                                                    // restores the normal bar and scale.
                                                                    if (download.getTotalFileSize() < 1 || download.getCurrentFileSize() > download.getTotalFileSize()) {
                                                                        holder.movieCurrentDownloadStatus.setVisibility(View.GONE);
                                                                        holder.videoProgressBar.setIndeterminate(true);
                                                                        holder.videoProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.Green), PorterDuff.Mode.SRC_IN);
                                                                        holder.videoProgressBar.setScaleY(4f);
                                                                    } else {
                                                                        holder.movieCurrentDownloadStatus.setVisibility(View.VISIBLE);
                                                                        holder.videoProgressBar.setIndeterminate(false);
                                                                        holder.videoProgressBar.setScaleY(1f);
                                                                    }
                                                                    // Kept so that a later pause, or a start of another
                                                                    // row, can store how far this item got.
                                                                    currentFileCurrentPosition = String.valueOf(download.getCurrentFileSize());
                                                                    holder.videoProgressBar.setProgress(download.getProgress());
                                                                    DecimalFormat df = new DecimalFormat("0.00");
                                                                    // With an unknown total, only the current size is
                                                                    // shown, for example "12.50M/NA".
                                                                    if (download.getTotalFileSize() < 1 || download.getCurrentFileSize() > download.getTotalFileSize()) {
                                                                        holder.movieTotalSize.setText(df.format(download.getCurrentFileSize()) + "M" + "/" + "NA");
                                                                    } else {
                                                                        try {
                                                                            if (list != null) {
                                                                                if (!list.isEmpty()) {
                                                                                    // The known total comes from the stored item, which
                                                                                    // holds bytes, so 524288000 shows as "500.00M" after
                                                                                    // the current size.
                                                                                    float totalFileSize = Float.parseFloat(list.get(position).getTotalFileSize()) / (1024 * 1024);
                                                                                    String totalSize = df.format(download.getCurrentFileSize()) + "M" + "/" + df.format(totalFileSize) + "M";
                                                                                    holder.movieTotalSize.setText(totalSize);
                                                                                }
                                                                            }

                                                                        } catch (NumberFormatException | ArithmeticException | NullPointerException | IndexOutOfBoundsException e) {
                                                                            e.printStackTrace();
                                                                        }

                                                                    }
                                                                    // The percentage comes from the broadcast itself,
                                                                    // not from the sizes shown beside it.
                                                                    holder.movieCurrentDownloadStatus.setText(download.getProgress() + "%");
                                                                    break;
                                                                } else {
                                                                    // Only the text and the red bar change; the numbers
                                                                    // from the last progress broadcast stay on screen.
                                                                    holder.messageText.setText("Paused");
                                                                    holder.videoProgressBar.setProgressColors(ResourcesCompat.getColor(getResources(), R.color.downloadprogressbarcolor, null), ResourcesCompat.getColor(getResources(), R.color.Red, null));
                                                                    break;
                                                                }
                                                            }
                                                        }
                                                        break;
                                                }
                                            }
                                        };
                                        // Each bind of the running row creates a new receiver tied
                                        // to that holder. The previous one is unregistered first,
                                        // so only the latest holder receives progress.
                                        if (progressReceiver != null) {
                                            LocalBroadcastManager.getInstance(ctx).unregisterReceiver(progressReceiver);
                                        }
                                        progressReceiver = DownloadBroadcastReceiver;
                                        LocalBroadcastManager.getInstance(ctx).registerReceiver(
                                                DownloadBroadcastReceiver, new IntentFilter(MESSAGE_PROGRESS)
                                        );
                                    } else {
                                        // When offline, the running row shows the paused icon, a
                                        // red offline message and a red bar, and the service is
                                        // not started. The connectivity receiver rebuilds the
                                        // adapter when the connection returns.
                                        holder.pauseImage.setVisibility(View.VISIBLE);
                                        holder.resumeImage.setVisibility(View.GONE);
                                        holder.waitingImage.setVisibility(View.GONE);
                                        holder.messageText.setText("Internet not Connected!!!");
                                        holder.messageText.setTextColor(getResources().getColor(R.color.Red));
                                        holder.videoProgressBar.setProgressColors(
                                                ResourcesCompat.getColor(getResources(), R.color.downloadprogressbarcolor, null),
                                                ResourcesCompat.getColor(getResources(), R.color.Red, null));
                                    }
                                }
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    } else if (pauseStartList.get(position) == 2) {
                        try {
                            holder.pauseImage.setVisibility(View.VISIBLE);
                            holder.resumeImage.setVisibility(View.GONE);
                            holder.waitingImage.setVisibility(View.GONE);
                            if (!internetConnectionFlag) {
                                holder.messageText.setText("Internet not Connected!!!");
                                holder.messageText.setTextColor(getResources().getColor(R.color.Red));
                                holder.videoProgressBar.setProgressColors(ResourcesCompat.getColor(getResources(), R.color.downloadprogressbarcolor, null), ResourcesCompat.getColor(getResources(), R.color.Red, null));
                            } else {
                                holder.messageText.setText("Paused");
                                holder.videoProgressBar.setProgressColors(ResourcesCompat.getColor(getResources(), R.color.downloadprogressbarcolor, null), ResourcesCompat.getColor(getResources(), R.color.Red, null));
                                holder.messageText.setTextColor(getResources().getColor(R.color.white_light));
                            }
                            // Reads the stored current and total sizes. A missing value throws
                            // NullPointerException and a malformed one throws
                            // NumberFormatException; both are caught below and leave the size
                            // labels unset.
                            float currentFileSize = Float.parseFloat(list.get(position).getCurrentTime());
                            float totalFileSize = Float.parseFloat(list.get(position).getTotalFileSize());

                            // This unknown-size test uses the raw total in bytes. A total below 1,
                            // or smaller than the current size, turns the bar into a red
                            // indeterminate strip.
                            if (totalFileSize < 1 || currentFileSize > totalFileSize) {
                                holder.movieCurrentDownloadStatus.setVisibility(View.GONE);
                                holder.videoProgressBar.setIndeterminate(true);
                                holder.videoProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.Red), PorterDuff.Mode.SRC_IN);
                                holder.videoProgressBar.setScaleY(4f);
                            } else {
                                holder.movieCurrentDownloadStatus.setVisibility(View.VISIBLE);
                                holder.videoProgressBar.setIndeterminate(false);
                                holder.videoProgressBar.setScaleY(1f);
                            }
                            // The percentage is computed after the total is converted: a stored
                            // current of 100 with a total of 419430400 gives 400 and 25 percent.
                            totalFileSize = totalFileSize / (1024 * 1024);
                            int percentage = (int) ((currentFileSize * 100) / totalFileSize);
                            holder.videoProgressBar.setProgress(percentage);


                            DecimalFormat df = new DecimalFormat("0.00");
                            // This second test uses the converted total, so a total under 1048576
                            // bytes prints only the current size followed by NA.
                            if (totalFileSize < 1 || currentFileSize > totalFileSize) {
                                holder.movieTotalSize.setText(df.format(currentFileSize) + "M" + "/" + "NA");
                            } else {
                                try {
                                    // Parses the stored total again for the size label, giving for
                                    // example "100.00M/400.00M".
                                    totalFileSize = Float.parseFloat(list.get(position).getTotalFileSize()) / (1024 * 1024);
                                    String totalSize = df.format(currentFileSize) + "M" + "/" + df.format(totalFileSize) + "M";
                                    holder.movieTotalSize.setText(totalSize);
                                } catch (NumberFormatException | ArithmeticException | NullPointerException e) {
                                    e.printStackTrace();
                                }

                            }
                            // The percentage label is set even when it was hidden above for an
                            // unknown size.
                            holder.movieCurrentDownloadStatus.setText(percentage + "%");
                        } catch (NullPointerException | ArithmeticException | IllegalArgumentException e) {
                            e.printStackTrace();
                        }

                    } else {
                        holder.pauseImage.setVisibility(View.GONE);
                        holder.resumeImage.setVisibility(View.GONE);
                        holder.waitingImage.setVisibility(View.VISIBLE);
                        holder.messageText.setText("Waiting...");
                        messagesListText = "Waiting...";
                        holder.messageText.setTextColor(getResources().getColor(R.color.white_light));
                        try {
                            if (list != null) {
                                // A null current size, or "0.00", means nothing has been fetched
                                // yet. The bar is then emptied in white and both size labels are
                                // hidden; the two white branches below do the same.
                                if (list.get(position).getCurrentTime() != null) {
                                    if (!list.get(position).getCurrentTime().equals("0.00")) {
                                        holder.videoProgressBar.setProgressColors(ResourcesCompat.getColor(getResources(), R.color.downloadprogressbarcolor, null), ResourcesCompat.getColor(getResources(), R.color.blue, null));
                                        // Uses the same conversion as the running row: the stored
                                        // current size is printed as it is and the byte total is
                                        // divided by 1024*1024, so 30 against 157286400 gives 20
                                        // percent.
                                        float currentSize = Float.parseFloat(list.get(position).getCurrentTime());
                                        float fileSize = Float.parseFloat(list.get(position).getTotalFileSize());
                                        // Records this item's size even though it is not running;
                                        // a later pause that stores this field into the running
                                        // item writes this value.
                                        currentFileCurrentPosition = list.get(position).getCurrentTime();
                                        fileSize = fileSize / (1024 * 1024);
                                        int percentage = (int) ((currentSize * 100) / fileSize);
                                        holder.videoProgressBar.setProgress(percentage);
                                        DecimalFormat df = new DecimalFormat("0.00");
                                        String totalSize = df.format(currentSize) + "M/" + df.format(fileSize) + "M";
                                        holder.movieTotalSize.setText(totalSize);
                                        holder.movieCurrentDownloadStatus.setText(percentage + "%");
                                    } else {
                                        holder.videoProgressBar.setProgressColors(ResourcesCompat.getColor(getResources(), R.color.downloadprogressbarcolor, null), ResourcesCompat.getColor(getResources(), R.color.White, null));
                                        holder.videoProgressBar.setProgress(0);
                                        holder.movieCurrentDownloadStatus.setVisibility(View.GONE);
                                        holder.movieTotalSize.setVisibility(View.GONE);
                                    }
                                } else {
                                    holder.videoProgressBar.setProgressColors(ResourcesCompat.getColor(getResources(), R.color.downloadprogressbarcolor, null), ResourcesCompat.getColor(getResources(), R.color.White, null));
                                    holder.videoProgressBar.setProgress(0);
                                    holder.movieCurrentDownloadStatus.setVisibility(View.GONE);
                                    holder.movieTotalSize.setVisibility(View.GONE);
                                }
                            }
                        } catch (IllegalArgumentException | ArithmeticException | NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public int getItemCount() {
            // A null productList counts as an empty list.
            return productList == null ? 0 : productList.size();
        }

        private void downloadFile(final TextView messageText,
                                  final TextView movieTotalSize,
                                  final TextView movieCurrentDownloadStatus,
                                  final RoundedHorizontalProgressBar videoProgressBar,
                                  final String videoUrl,
                                  final String movieName,
                                  final String ext,
                                  final int position) {


            class DownloadFileFromURL extends AsyncTask<String, String, String> {

                private boolean fileExists = false;
                private long total;
                private int fileLength;

                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                    messageText.setText("Waiting...");
                    videoProgressBar.setProgressColors(ResourcesCompat.getColor(getResources(), R.color.downloadprogressbarcolor, null), ResourcesCompat.getColor(getResources(), R.color.Green, null));
                }

                @Override
                protected String doInBackground(String... f_url) {
                    PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
                    assert powerManager != null;
                    PowerManager.WakeLock wakelock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getName());
                    wakelock.acquire(10 * 60 * 1000L /*10 minutes*/);

                    try {
                        URL url = new URL(videoUrl);
                        URLConnection connection = url.openConnection();

                        InputStream input;
                        OutputStream output;
                        File file;
                        File root = Environment.getExternalStorageDirectory();
                        file = resolveDownloadFile(root, movieName + ext);
                        if (file == null) {
                            throw new IOException("Invalid file name: " + movieName + ext);
                        }
                        int downloadByte = 0;
                        if (file.exists()) {
                            fileExists = true;
                            downloadByte = (int) file.length();
                            connection.setRequestProperty("Range", "bytes=" + (int) file.length() + "-");
                        } else {
                            file.createNewFile();
                        }
                        connection.connect();

                        // getting file length
                        fileLength = connection.getContentLength();
                        fileLength = fileLength + (int) file.length();
                        input = connection.getInputStream();
                        if (downloadByte > 0) {
                            output = new FileOutputStream(file, true);
                        } else {
                            output = new FileOutputStream(file);
                        }
                        total = downloadByte;
                        output.close();
                        input.close();
                        wakelock.release();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    return null;
                }

                @Override
                protected void onPostExecute(String file_url) {
                    if (fileExists) {
                        if (total == 0) {

                            if (fileLength < 2000) {
                                DownloadFileFromURL downloadFileFromURL = new DownloadFileFromURL();
                                downloadFileFromURL.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            } else {
                                messageText.setText("Paused");
                                videoProgressBar.setProgressColors(ResourcesCompat.getColor(getResources(), R.color.downloadprogressbarcolor, null), ResourcesCompat.getColor(getResources(), R.color.Red, null));
                                messageText.setTextColor(getResources().getColor(R.color.white_light));
                                int downloadCompletePer = (int) (total * 100 / fileLength);
                                videoProgressBar.setProgress(downloadCompletePer);
                                String speedPerSecond = getDownloadPerSize(total, fileLength);
                                movieTotalSize.setText(speedPerSecond);
                                movieCurrentDownloadStatus.setText(downloadCompletePer + "%");
                                list.set(position, new JustAddedMessages(videoUrl, movieName, "1", String.valueOf(fileLength), String.valueOf(total)));
                                pauseStartList.set(position, 2);
                            }
                        } else if (fileLength < 2000) {
                            DownloadFileFromURL downloadFileFromURL = new DownloadFileFromURL();
                            downloadFileFromURL.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        } else {
                            messageText.setText("Paused");
                            videoProgressBar.setProgressColors(ResourcesCompat.getColor(getResources(), R.color.downloadprogressbarcolor, null), ResourcesCompat.getColor(getResources(), R.color.Red, null));
                            messageText.setTextColor(getResources().getColor(R.color.white_light));
                            int downloadCompletePer = (int) (total * 100 / fileLength);
                            videoProgressBar.setProgress(downloadCompletePer);
                            String speedPerSecond = getDownloadPerSize(total, fileLength);
                            movieTotalSize.setText(speedPerSecond);
                            movieCurrentDownloadStatus.setText(downloadCompletePer + "%");
                            list.set(position, new JustAddedMessages(videoUrl, movieName, "1", String.valueOf(fileLength), String.valueOf(total)));
                        }

                    } else {
                        if (total == 0) {
                            messageText.setText("Paused");
                            videoProgressBar.setProgressColors(ResourcesCompat.getColor(getResources(), R.color.downloadprogressbarcolor, null), ResourcesCompat.getColor(getResources(), R.color.Red, null));
                            messageText.setTextColor(getResources().getColor(R.color.white_light));
                            int downloadCompletePer = (int) (total * 100 / fileLength);
                            videoProgressBar.setProgress(downloadCompletePer);
                            String speedPerSecond = getDownloadPerSize(total, fileLength);
                            movieTotalSize.setText(speedPerSecond);
                            movieCurrentDownloadStatus.setText(downloadCompletePer + "%");
                            pauseStartList.set(position, 2);
                        } else {
                            messageText.setText("Paused");
                            videoProgressBar.setProgressColors(ResourcesCompat.getColor(getResources(), R.color.downloadprogressbarcolor, null), ResourcesCompat.getColor(getResources(), R.color.Red, null));
                            messageText.setTextColor(getResources().getColor(R.color.white_light));
                            int downloadCompletePer = (int) (total * 100 / fileLength);
                            videoProgressBar.setProgress(downloadCompletePer);
                            String speedPerSecond = getDownloadPerSize(total, fileLength);
                            movieTotalSize.setText(speedPerSecond);
                            movieCurrentDownloadStatus.setText(downloadCompletePer + "%");
                        }
                    }
                }
            }

            DownloadFileFromURL downloadFileFromURL = new DownloadFileFromURL();
            downloadFileFromURL.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        }


        /**
         * Caches the row's views and attaches its listeners. Its constructor also starts a waiting
         * item when none is running, saves the codes and registers a connectivity receiver. The
         * handlers use getAdapterPosition to index both shared lists, so they act on the row's
         * position at the time of the tap.
         */
        class RecyclerViewHolder
                extends RecyclerView.ViewHolder {

            private final ImageView pauseImage;
            private final ImageView resumeImage;
            private final ImageView waitingImage;
            private final LinearLayout rootLayout;
            private final RelativeLayout dotImage;
            private final TextView movieName;
            private final TextView messageText;
            private final TextView movieTotalSize;
            private final TextView movieCurrentDownloadStatus;
            private final RoundedHorizontalProgressBar videoProgressBar;

            RecyclerViewHolder(final View view, final Activity ctx) {
                super(view);
                pauseImage = view.findViewById(R.id.pauseImage);
                resumeImage = view.findViewById(R.id.resumeImage);
                waitingImage = view.findViewById(R.id.waitingImage);
                rootLayout = view.findViewById(R.id.rootLayoutTop);
                dotImage = view.findViewById(R.id.dotImage);
                movieName = view.findViewById(R.id.movieName);
                messageText = view.findViewById(R.id.messageBox);
                movieTotalSize = view.findViewById(R.id.movieSize);
                movieCurrentDownloadStatus = view.findViewById(R.id.moviePerCent);
                videoProgressBar = view.findViewById(R.id.progressBar);
                // Sets starting colours, which onBindViewHolder later overrides. The bar found
                // below is the same view as videoProgressBar.
                messageText.setTextColor(getResources().getColor(R.color.White));
                RoundedHorizontalProgressBar progressBar = view.findViewById(R.id.progressBar);
                progressBar.setProgressColors(ResourcesCompat.getColor(getResources(), R.color.downloadprogressbarcolor, null), ResourcesCompat.getColor(getResources(), R.color.Red, null));
                // If no item is in state 1, the first item in state 0 is promoted to 1; items in
                // state 2 are never promoted here. This runs when the holder is created, before
                // binding, so the promoted row is then bound as running and starts the service.
                // For example, codes [2, 0, 0] become [2, 1, 0].
                boolean pauseFlagOfStart = true;
                for (int i = 0; i < pauseStartList.size(); i++) {
                    if (pauseStartList.get(i) == 1) {
                        pauseFlagOfStart = false;
                        break;
                    }
                }
                if (pauseFlagOfStart) {
                    for (int i = 0; i < pauseStartList.size(); i++) {
                        if (pauseStartList.get(i) == 0) {
                            pauseStartList.set(i, 1);
                            break;
                        }
                    }

                }
                // Saves only the state codes, whether or not a promotion happened, so a promoted
                // item is still running after the next load.
                try {
                    SharedPreferences sharedPreferences = getSharedPreferences(PhoneDialerAllValues, MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    Gson gson = new Gson();
                    String json = gson.toJson(pauseStartList);
                    editor.putString(PauseStartListData, json);
                    editor.apply();
                } catch (OutOfMemoryError | JsonSyntaxException | ClassCastException | NullPointerException | NoSuchMethodError e) {
                    e.printStackTrace();
                }

                // The three-dot button opens the row menu. The toggle item reads Pause for the
                // running row and Start for any other row.
                dotImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final PopupMenu popup = new PopupMenu(DownloadManagerOwn.this, dotImage);
                        popup.getMenuInflater().inflate(R.menu.pop_menu, popup.getMenu());
                        if (pauseStartList.get(getAdapterPosition()) == 1) {
                            popup.getMenu().findItem(R.id.pauseStart).setTitle("Pause");
                        } else {
                            popup.getMenu().findItem(R.id.pauseStart).setTitle("Start");
                        }
                        // The Waiting item is removed when only one item exists or when the row is
                        // running or waiting, so it is offered only for a paused row among
                        // several.
                        if (list.size() == 1 || pauseStartList.get(getAdapterPosition()) == 1 || pauseStartList.get(getAdapterPosition()) == 0) {
                            popup.getMenu().removeItem(R.id.Waiting);
                        }
                        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem item) {
                                // Delete asks for confirmation. The row's current position goes to
                                // the dialog, which removes the matching entries from both lists.
                                if (item.getItemId() == R.id.deleteButton) {
                                    if (!list.isEmpty()) {
                                        try {
                                            DeleteDialogBox(popup, list.get(getAdapterPosition()).getMovieName(), list.get(getAdapterPosition()).getVideoUrl(), getAdapterPosition());
                                        } catch (IndexOutOfBoundsException e) {
                                            e.printStackTrace();
                                        }

                                    }
                                } else if (item.getItemId() == R.id.pauseStart) {
                                    try {
                                        // While the row shows the offline message, the Pause/Start
                                        // item does nothing.
                                        if (!messageText.getText().equals("Internet not Connected!!!")) {
                                            // The text is checked first: a row showing Waiting...
                                            // becomes the running row. The service is stopped, the
                                            // running item is marked paused with the recorded size
                                            // if it is another row, this row is marked 1, and both
                                            // lists are saved. A new adapter is set 1000 ms later,
                                            // so binding starts the service for this row.
                                            if (messageText.getText().toString().equalsIgnoreCase("Waiting...")) {
                                                pauseImage.setVisibility(View.GONE);
                                                resumeImage.setVisibility(View.GONE);
                                                waitingImage.setVisibility(View.VISIBLE);
                                                messageText.setText("Waiting...");
                                                messagesListText = "Waiting...";
                                                videoProgressBar.setProgressColors(ResourcesCompat.getColor(getResources(), R.color.downloadprogressbarcolor, null), ResourcesCompat.getColor(getResources(), R.color.blue, null));
                                                tempPauseFlag = true;
                                                pauseFlag = true;
                                                Intent intent = new Intent(DownloadManagerOwn.this, DownloadService.class);
                                                stopService(intent);
                                                for (int i = 0; i < pauseStartList.size(); i++) {
                                                    if (pauseStartList.get(i) == 1) {
                                                        // Only the first item in state 1 is looked at. If it
                                                        // is this row, it keeps its code; otherwise it
                                                        // becomes 2 and its item is rebuilt with
                                                        // currentFileCurrentPosition.
                                                        if (getAdapterPosition() != i) {
                                                            pauseStartList.set(i, 2);
                                                            try {
                                                                list.set(i, new JustAddedMessages(list.get(i).getVideoUrl(), list.get(i).getMovieName(), "1", list.get(i).getTotalFileSize(), currentFileCurrentPosition));
                                                            } catch (NumberFormatException | ArrayIndexOutOfBoundsException | ArithmeticException | NullPointerException e) {
                                                                e.printStackTrace();
                                                            }
                                                        }
                                                        break;
                                                    }
                                                }
                                                pauseStartList.set(getAdapterPosition(), 1);
                                                try {
                                                    SharedPreferences sharedPreferences = getSharedPreferences(PhoneDialerAllValues, MODE_PRIVATE);
                                                    SharedPreferences.Editor editor = sharedPreferences.edit();
                                                    Gson gson = new Gson();
                                                    String json = gson.toJson(pauseStartList);
                                                    String jsonList = gson.toJson(list);
                                                    editor.putString(PauseStartListData, json);
                                                    editor.putString(NewDownloadList, jsonList);
                                                    editor.apply();
                                                } catch (OutOfMemoryError | JsonSyntaxException | ClassCastException | NullPointerException | NoSuchMethodError e) {
                                                    e.printStackTrace();
                                                }
                                                // The rebuild is posted on this thread's Handler and
                                                // runs 1000 ms after the click, not inside it.
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        adapter = new DownloadAdapter(DownloadManagerOwn.this, list, 0);
                                                        recyclerView.setAdapter(adapter);
                                                    }
                                                }, 1000);
                                            } else if (pauseStartList.get(getAdapterPosition()) != 1 && pauseStartList.get(getAdapterPosition()) != 2) {
                                                pauseImage.setVisibility(View.GONE);
                                                resumeImage.setVisibility(View.VISIBLE);
                                                waitingImage.setVisibility(View.GONE);
                                                for (int i = 0; i < pauseStartList.size(); i++) {
                                                    if (pauseStartList.get(i) == 1) {
                                                        pauseStartList.set(i, 2);
                                                        try {
                                                            list.set(i, new JustAddedMessages(list.get(i).getVideoUrl(), list.get(i).getMovieName(), "1", list.get(i).getTotalFileSize(), currentFileCurrentPosition));
                                                        } catch (NumberFormatException | ArithmeticException | NullPointerException e) {
                                                            e.printStackTrace();
                                                        }
                                                        break;
                                                    }
                                                }

                                                try {
                                                    list.set(getAdapterPosition(), new JustAddedMessages(list.get(getAdapterPosition()).getVideoUrl(), list.get(getAdapterPosition()).getMovieName(), "1", list.get(getAdapterPosition()).getTotalFileSize(), "0.00"));
                                                } catch (NumberFormatException | ArithmeticException | NullPointerException e) {
                                                    e.printStackTrace();
                                                }

                                                // Set after the item rebuild, so the saved lists
                                                // pair the refreshed item with code 1.
                                                pauseStartList.set(getAdapterPosition(), 1);
                                                assert ctx != null;
                                                SharedPreferences sharedPreferences = ctx.getSharedPreferences(PhoneDialerAllValues, MODE_PRIVATE);
                                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                                Gson gson = new Gson();
                                                try {
                                                    String json = gson.toJson(pauseStartList);
                                                    String jsonList = gson.toJson(list);
                                                    editor.putString(PauseStartListData, json);
                                                    editor.putString(NewDownloadList, jsonList);
                                                    editor.apply();
                                                } catch (ClassCastException | NullPointerException e) {
                                                    e.printStackTrace();
                                                }
                                                Intent intent = new Intent(ctx, DownloadService.class);
                                                stopService(intent);
                                                videoProgressBar.setProgress(0);
                                                videoProgressBar.setProgressColors(ResourcesCompat.getColor(getResources(), R.color.downloadprogressbarcolor, null), ResourcesCompat.getColor(getResources(), R.color.blue, null));
                                                messageText.setText("Waiting...");
                                                messagesListText = "Waiting...";
                                                movieCurrentDownloadStatus.setText("0%");
                                                movieTotalSize.setText("0M/0M");
                                                // downloadList reads preferences again; apply has
                                                // already updated them in memory, so the reload sees
                                                // this change.
                                                if (!list.isEmpty()) {
                                                    downloadList();
                                                }
                                            } else if (pauseStartList.get(getAdapterPosition()) != 1) {
                                                // a paused item only restarts when nothing else is running or the running one is downloading
                                                boolean noneStarted = true;
                                                for (int i = 0; i < pauseStartList.size(); i++) {
                                                    if (pauseStartList.get(i) == 1) {
                                                        noneStarted = false;
                                                        break;
                                                    }
                                                }
                                                // messagesListText is shared by all rows, so
                                                // Downloading... here means the last status any row
                                                // wrote. When neither condition holds, the click
                                                // does nothing and the item stays paused.
                                                if (messagesListText.equalsIgnoreCase("Downloading...") || noneStarted) {
                                                    pauseImage.setVisibility(View.GONE);
                                                    resumeImage.setVisibility(View.GONE);
                                                    waitingImage.setVisibility(View.VISIBLE);
                                                    messageText.setText("Waiting...");
                                                    messagesListText = "Waiting...";
                                                    videoProgressBar.setProgressColors(ResourcesCompat.getColor(getResources(), R.color.downloadprogressbarcolor, null), ResourcesCompat.getColor(getResources(), R.color.blue, null));
                                                    tempPauseFlag = true;
                                                    pauseFlag = true;
                                                    Intent intent = new Intent(DownloadManagerOwn.this, DownloadService.class);
                                                    stopService(intent);
                                                    // Pauses the first running item with the recorded
                                                    // size before this row takes code 1.
                                                    for (int i = 0; i < pauseStartList.size(); i++) {
                                                        if (pauseStartList.get(i) == 1) {
                                                            pauseStartList.set(i, 2);
                                                            try {
                                                                list.set(i, new JustAddedMessages(list.get(i).getVideoUrl(), list.get(i).getMovieName(), "1", list.get(i).getTotalFileSize(), currentFileCurrentPosition));
                                                            } catch (NumberFormatException | ArithmeticException | NullPointerException e) {
                                                                e.printStackTrace();
                                                            }
                                                            break;
                                                        }
                                                    }
                                                    pauseStartList.set(getAdapterPosition(), 1);
                                                    try {
                                                        SharedPreferences sharedPreferences = getSharedPreferences(PhoneDialerAllValues, MODE_PRIVATE);
                                                        SharedPreferences.Editor editor = sharedPreferences.edit();
                                                        Gson gson = new Gson();
                                                        String json = gson.toJson(pauseStartList);
                                                        String jsonList = gson.toJson(list);
                                                        editor.putString(PauseStartListData, json);
                                                        editor.putString(NewDownloadList, jsonList);
                                                        editor.apply();
                                                    } catch (OutOfMemoryError | JsonSyntaxException | ClassCastException | NullPointerException | NoSuchMethodError e) {
                                                        e.printStackTrace();
                                                    }
                                                    // As in the Waiting... path, the new adapter is set
                                                    // after a 1000 ms delay, and that bind starts the
                                                    // service.
                                                    new Handler().postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            adapter = new DownloadAdapter(DownloadManagerOwn.this, list, 0);
                                                            recyclerView.setAdapter(adapter);
                                                        }
                                                    }, 1000);
                                                }
                                            } else {

                                                // The remaining case is the running row, which gets
                                                // paused. tempPauseFlag false makes late progress
                                                // broadcasts show Paused, the code becomes 2, the
                                                // service is stopped, and the item is rebuilt with
                                                // the recorded size so a later bind shows where it
                                                // stopped.
                                                pauseImage.setVisibility(View.VISIBLE);
                                                resumeImage.setVisibility(View.GONE);
                                                waitingImage.setVisibility(View.GONE);
                                                messageText.setText("Paused");

                                                videoProgressBar.setProgressColors(ResourcesCompat.getColor(getResources(), R.color.downloadprogressbarcolor, null), ResourcesCompat.getColor(getResources(), R.color.Red, null));
                                                // The indeterminate drawable is tinted red as well,
                                                // which covers a bar that is showing an unknown
                                                // size.
                                                videoProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.Red), PorterDuff.Mode.SRC_IN);
                                                videoProgressBar.setProgressColors(ResourcesCompat.getColor(getResources(), R.color.downloadprogressbarcolor, null), ResourcesCompat.getColor(getResources(), R.color.Red, null));
                                                tempPauseFlag = false;
                                                pauseFlag = true;

                                                pauseStartList.set(getAdapterPosition(), 2);

                                                Intent intent = new Intent(DownloadManagerOwn.this, DownloadService.class);
                                                stopService(intent);

                                                try {
                                                    // Uses currentFileCurrentPosition, which the last
                                                    // progress broadcast or bind for this adapter set.
                                                    list.set(getAdapterPosition(), new JustAddedMessages(list.get(getAdapterPosition()).getVideoUrl(), list.get(getAdapterPosition()).getMovieName(), "1", list.get(getAdapterPosition()).getTotalFileSize(), currentFileCurrentPosition));
                                                } catch (NumberFormatException | ArithmeticException | NullPointerException e) {
                                                    e.printStackTrace();
                                                }
                                                try {
                                                    SharedPreferences sharedPreferences = getSharedPreferences(PhoneDialerAllValues, MODE_PRIVATE);
                                                    SharedPreferences.Editor editor = sharedPreferences.edit();
                                                    Gson gson = new Gson();
                                                    String json = gson.toJson(pauseStartList);
                                                    String jsonList = gson.toJson(list);
                                                    editor.putString(PauseStartListData, json);
                                                    editor.putString(NewDownloadList, jsonList);
                                                    editor.apply();
                                                } catch (OutOfMemoryError | JsonSyntaxException | ClassCastException | NullPointerException | NoSuchMethodError e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                    } catch (NullPointerException | ArrayIndexOutOfBoundsException e) {
                                        e.printStackTrace();
                                    }

                                } else if (item.getItemId() == R.id.Waiting) {
                                    // Waiting returns a paused row to code 0 without stopping the
                                    // service, and redraws the row's stored progress on a blue
                                    // bar.
                                    messageText.setText("Waiting...");
                                    messagesListText = "Waiting...";
                                    pauseImage.setVisibility(View.GONE);
                                    resumeImage.setVisibility(View.GONE);
                                    waitingImage.setVisibility(View.VISIBLE);
                                    videoProgressBar.setProgressColors(ResourcesCompat.getColor(getResources(), R.color.downloadprogressbarcolor, null), ResourcesCompat.getColor(getResources(), R.color.blue, null));
                                    // This item is offered only when the row is not running, so
                                    // the change does not affect the download in progress.
                                    pauseStartList.set(getAdapterPosition(), 0);
                                    if (list != null) {
                                        if (list.get(getAdapterPosition()).getTotalFileSize() != null) {
                                            if (!list.get(getAdapterPosition()).getTotalFileSize().equals("0.00")) {
                                                // Uses the same conversion as binding: the stored
                                                // current size is printed as it is and the byte
                                                // total is divided by 1024*1024. A total of "0.00"
                                                // leaves the labels unchanged.
                                                float currentSize = Float.parseFloat(list.get(getAdapterPosition()).getCurrentTime());
                                                float fileSize = Float.parseFloat(list.get(getAdapterPosition()).getTotalFileSize());
                                                currentFileCurrentPosition = list.get(getAdapterPosition()).getCurrentTime();
                                                fileSize = fileSize / (1024 * 1024);
                                                int percentage = (int) ((currentSize * 100) / fileSize);
                                                videoProgressBar.setProgress(percentage);
                                                DecimalFormat df = new DecimalFormat("0.00");
                                                String totalSize = df.format(currentSize) + "M/" + df.format(fileSize) + "M";
                                                movieTotalSize.setText(totalSize);
                                                movieCurrentDownloadStatus.setText(percentage + "%");
                                            }
                                        }
                                    }
                                    try {
                                        SharedPreferences sharedPreferences = getSharedPreferences(PhoneDialerAllValues, MODE_PRIVATE);
                                        SharedPreferences.Editor editor = sharedPreferences.edit();
                                        Gson gson = new Gson();
                                        String json = gson.toJson(pauseStartList);
                                        // Only the codes are saved, because the item itself did
                                        // not change.
                                        editor.putString(PauseStartListData, json);
                                        editor.apply();
                                    } catch (OutOfMemoryError | JsonSyntaxException | ClassCastException | NullPointerException | NoSuchMethodError e) {
                                        e.printStackTrace();
                                    }


                                } else {
                                    // The remaining menu item restarts the row from scratch. The
                                    // partial file in the Download folder is deleted, any running
                                    // item is paused with the recorded size, this row becomes
                                    // state 1, both lists are saved, and the adapter is rebuilt at
                                    // once so binding starts the service on a new file. Nothing
                                    // happens while the row shows the offline message.
                                    try {
                                        if (!messageText.getText().equals("Internet not Connected!!!")) {

                                            // The extension is built by the same rule binding uses
                                            // for the service extra. resolveDownloadFile then
                                            // places the name in the Download folder; a name that
                                            // would leave that folder gives null, and nothing is
                                            // deleted.
                                            File root = Environment.getExternalStorageDirectory();
                                            String ext = ".mkv";
                                            if (!list.get(getAdapterPosition()).getVideoUrl().contains(".mkv")) {
                                                if (list.get(getAdapterPosition()).getVideoUrl().contains(".avi")) {
                                                    ext = ".avi";
                                                } else if (list.get(getAdapterPosition()).getVideoUrl().contains(".mp4")) {
                                                    ext = ".mp4";
                                                } else {
                                                    ext = "";
                                                }
                                            }
                                            File file = resolveDownloadFile(root, list.get(getAdapterPosition()).getMovieName() + ext);
                                            if (file != null && file.exists()) {
                                                boolean ignored = file.delete();
                                            }
                                            messageText.setText("Waiting...");
                                            pauseImage.setVisibility(View.GONE);
                                            resumeImage.setVisibility(View.GONE);
                                            waitingImage.setVisibility(View.VISIBLE);
                                            videoProgressBar.setProgressColors(ResourcesCompat.getColor(getResources(), R.color.downloadprogressbarcolor, null), ResourcesCompat.getColor(getResources(), R.color.blue, null));
                                            tempPauseFlag = true;
                                            pauseFlag = true;
                                            Intent intent = new Intent(DownloadManagerOwn.this, DownloadService.class);
                                            stopService(intent);
                                            try {
                                                // Pauses whichever item is running, including this
                                                // row when it is the running one; the code set just
                                                // below then overrides this row's code.
                                                for (int i = 0; i < pauseStartList.size(); i++) {
                                                    if (pauseStartList.get(i) == 1) {
                                                        pauseStartList.set(i, 2);
                                                        try {
                                                            list.set(i, new JustAddedMessages(list.get(i).getVideoUrl(), list.get(i).getMovieName(), "1", list.get(i).getTotalFileSize(), currentFileCurrentPosition));
                                                        } catch (NumberFormatException | ArrayIndexOutOfBoundsException | ArithmeticException | NullPointerException e) {
                                                            e.printStackTrace();
                                                        }

                                                        break;
                                                    }
                                                }

                                            } catch (IndexOutOfBoundsException e) {
                                                e.printStackTrace();
                                            }


                                            pauseStartList.set(getAdapterPosition(), 1);
                                            try {
                                                SharedPreferences sharedPreferences = getSharedPreferences(PhoneDialerAllValues, MODE_PRIVATE);
                                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                                Gson gson = new Gson();
                                                String json = gson.toJson(pauseStartList);
                                                String jsonList = gson.toJson(list);
                                                editor.putString(PauseStartListData, json);
                                                editor.putString(NewDownloadList, jsonList);
                                                editor.apply();
                                            } catch (OutOfMemoryError | JsonSyntaxException | ClassCastException | NullPointerException | NoSuchMethodError e) {
                                                e.printStackTrace();
                                            }
                                            // The adapter is rebuilt at once, unlike the start
                                            // paths, which wait 1000 ms.
                                            adapter = new DownloadAdapter(DownloadManagerOwn.this, list, 0);
                                            recyclerView.setAdapter(adapter);

                                        }
                                    } catch (NullPointerException | ArrayIndexOutOfBoundsException e) {
                                        e.printStackTrace();
                                    }

                                }
                                popup.dismiss();
                                return true;
                            }
                        });

                        popup.show();
                    }
                });

                // Tapping the row follows the same rules as the menu's Pause/Start item. A
                // Waiting... row starts after a delayed rebuild, another non-running and
                // non-paused row restarts from zero, a paused row resumes only when allowed, and
                // the running row pauses.
                rootLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (!messageText.getText().equals("Internet not Connected!!!")) {
                                if (messageText.getText().toString().equalsIgnoreCase("Waiting...")) {
                                    pauseImage.setVisibility(View.GONE);
                                    resumeImage.setVisibility(View.GONE);
                                    waitingImage.setVisibility(View.VISIBLE);
                                    messageText.setText("Waiting...");
                                    messagesListText = "Waiting...";
                                    videoProgressBar.setProgressColors(ResourcesCompat.getColor(getResources(), R.color.downloadprogressbarcolor, null), ResourcesCompat.getColor(getResources(), R.color.blue, null));
                                    tempPauseFlag = true;
                                    pauseFlag = true;
                                    Intent intent = new Intent(DownloadManagerOwn.this, DownloadService.class);
                                    stopService(intent);
                                    // If the running item is this row, it keeps its code; if it is
                                    // another row, it is paused with the recorded size.
                                    for (int i = 0; i < pauseStartList.size(); i++) {
                                        if (pauseStartList.get(i) == 1) {
                                            if (getAdapterPosition() != i) {
                                                pauseStartList.set(i, 2);
                                                try {
                                                    list.set(i, new JustAddedMessages(list.get(i).getVideoUrl(), list.get(i).getMovieName(), "1", list.get(i).getTotalFileSize(), currentFileCurrentPosition));
                                                } catch (NumberFormatException | ArithmeticException | IndexOutOfBoundsException | NullPointerException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                            break;
                                        }
                                    }
                                    pauseStartList.set(getAdapterPosition(), 1);
                                    try {
                                        SharedPreferences sharedPreferences = getSharedPreferences(PhoneDialerAllValues, MODE_PRIVATE);
                                        SharedPreferences.Editor editor = sharedPreferences.edit();
                                        Gson gson = new Gson();
                                        String json = gson.toJson(pauseStartList);
                                        String jsonList = gson.toJson(list);
                                        editor.putString(PauseStartListData, json);
                                        editor.putString(NewDownloadList, jsonList);
                                        editor.apply();
                                    } catch (OutOfMemoryError | JsonSyntaxException | ClassCastException | NullPointerException | NoSuchMethodError e) {
                                        e.printStackTrace();
                                    }
                                    // The delayed rebuild binds this row as the running one and
                                    // starts the service for it.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            adapter = new DownloadAdapter(DownloadManagerOwn.this, list, 0);
                                            recyclerView.setAdapter(adapter);
                                        }
                                    }, 1000);
                                } else if (pauseStartList.get(getAdapterPosition()) != 1 && pauseStartList.get(getAdapterPosition()) != 2) {
                                    pauseImage.setVisibility(View.GONE);
                                    resumeImage.setVisibility(View.VISIBLE);
                                    waitingImage.setVisibility(View.GONE);
                                    for (int i = 0; i < pauseStartList.size(); i++) {
                                        if (pauseStartList.get(i) == 1) {
                                            pauseStartList.set(i, 2);
                                            try {
                                                list.set(i, new JustAddedMessages(list.get(i).getVideoUrl(), list.get(i).getMovieName(), "1", list.get(i).getTotalFileSize(), currentFileCurrentPosition));
                                            } catch (NumberFormatException | ArithmeticException | NullPointerException e) {
                                                e.printStackTrace();
                                            }
                                            break;
                                        }
                                    }

                                    try {
                                        // The item is rebuilt with "0.00" where the pause path
                                        // passes the recorded size, before it becomes the running
                                        // item.
                                        list.set(getAdapterPosition(), new JustAddedMessages(list.get(getAdapterPosition()).getVideoUrl(), list.get(getAdapterPosition()).getMovieName(), "1", list.get(getAdapterPosition()).getTotalFileSize(), "0.00"));
                                    } catch (NumberFormatException | ArithmeticException | NullPointerException e) {
                                        e.printStackTrace();
                                    }

                                    pauseStartList.set(getAdapterPosition(), 1);
                                    assert ctx != null;
                                    // Goes through ctx, the activity given to the holder, which
                                    // opens the same preferences file as the other paths.
                                    SharedPreferences sharedPreferences = ctx.getSharedPreferences(PhoneDialerAllValues, MODE_PRIVATE);
                                    SharedPreferences.Editor editor = sharedPreferences.edit();
                                    Gson gson = new Gson();
                                    try {
                                        String json = gson.toJson(pauseStartList);
                                        String jsonList = gson.toJson(list);
                                        editor.putString(PauseStartListData, json);
                                        editor.putString(NewDownloadList, jsonList);
                                        editor.apply();
                                    } catch (ClassCastException | NullPointerException e) {
                                        e.printStackTrace();
                                    }
                                    Intent intent = new Intent(ctx, DownloadService.class);
                                    stopService(intent);
                                    videoProgressBar.setProgress(0);
                                    videoProgressBar.setProgressColors(ResourcesCompat.getColor(getResources(), R.color.downloadprogressbarcolor, null), ResourcesCompat.getColor(getResources(), R.color.blue, null));
                                    messageText.setText("Waiting...");
                                    messagesListText = "Waiting...";
                                    movieCurrentDownloadStatus.setText("0%");
                                    movieTotalSize.setText("0M/0M");
                                    // Reloads from preferences that apply has already updated in
                                    // memory.
                                    if (!list.isEmpty()) {
                                        downloadList();
                                    }

                                } else if (pauseStartList.get(getAdapterPosition()) != 1) {
                                    // a paused item only restarts when nothing else is running or the running one is downloading
                                    boolean noneStarted = true;
                                    for (int i = 0; i < pauseStartList.size(); i++) {
                                        if (pauseStartList.get(i) == 1) {
                                            noneStarted = false;
                                            break;
                                        }
                                    }
                                    // Applies the same resume rule as the menu. The shared status
                                    // text, or the absence of any running item, allows the
                                    // restart; otherwise the tap has no effect.
                                    if (messagesListText.equalsIgnoreCase("Downloading...") || noneStarted) {
                                        pauseImage.setVisibility(View.GONE);
                                        resumeImage.setVisibility(View.GONE);
                                        waitingImage.setVisibility(View.VISIBLE);
                                        messageText.setText("Waiting...");
                                        messagesListText = "Waiting...";
                                        videoProgressBar.setProgressColors(ResourcesCompat.getColor(getResources(), R.color.downloadprogressbarcolor, null), ResourcesCompat.getColor(getResources(), R.color.blue, null));
                                        tempPauseFlag = true;
                                        pauseFlag = true;
                                        Intent intent = new Intent(DownloadManagerOwn.this, DownloadService.class);
                                        stopService(intent);
                                        for (int i = 0; i < pauseStartList.size(); i++) {
                                            if (pauseStartList.get(i) == 1) {
                                                pauseStartList.set(i, 2);
                                                try {
                                                    list.set(i, new JustAddedMessages(list.get(i).getVideoUrl(), list.get(i).getMovieName(), "1", list.get(i).getTotalFileSize(), currentFileCurrentPosition));
                                                } catch (NumberFormatException | ArithmeticException | IndexOutOfBoundsException | NullPointerException e) {
                                                    e.printStackTrace();
                                                }
                                                break;
                                            }
                                        }
                                        pauseStartList.set(getAdapterPosition(), 1);
                                        try {
                                            SharedPreferences sharedPreferences = getSharedPreferences(PhoneDialerAllValues, MODE_PRIVATE);
                                            SharedPreferences.Editor editor = sharedPreferences.edit();
                                            Gson gson = new Gson();
                                            String json = gson.toJson(pauseStartList);
                                            String jsonList = gson.toJson(list);
                                            editor.putString(PauseStartListData, json);
                                            editor.putString(NewDownloadList, jsonList);
                                            editor.apply();
                                        } catch (OutOfMemoryError | JsonSyntaxException | ClassCastException | NullPointerException | NoSuchMethodError e) {
                                            e.printStackTrace();
                                        }
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                adapter = new DownloadAdapter(DownloadManagerOwn.this, list, 0);
                                                recyclerView.setAdapter(adapter);
                                            }
                                        }, 1000);
                                    }
                                } else {

                                    pauseImage.setVisibility(View.VISIBLE);
                                    resumeImage.setVisibility(View.GONE);
                                    waitingImage.setVisibility(View.GONE);
                                    messageText.setText("Paused");

                                    videoProgressBar.setProgressColors(ResourcesCompat.getColor(getResources(), R.color.downloadprogressbarcolor, null), ResourcesCompat.getColor(getResources(), R.color.Red, null));
                                    videoProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.Red), PorterDuff.Mode.SRC_IN);
                                    videoProgressBar.setProgressColors(ResourcesCompat.getColor(getResources(), R.color.downloadprogressbarcolor, null), ResourcesCompat.getColor(getResources(), R.color.Red, null));
                                    // A tap pauses the row in the same steps as the menu:
                                    // tempPauseFlag goes false, the code becomes 2, the service
                                    // stops, and the item is stored with the recorded size before
                                    // both lists are saved.
                                    tempPauseFlag = false;
                                    pauseFlag = true;

                                    pauseStartList.set(getAdapterPosition(), 2);

                                    Intent intent = new Intent(DownloadManagerOwn.this, DownloadService.class);
                                    stopService(intent);

                                    try {
                                        list.set(getAdapterPosition(), new JustAddedMessages(list.get(getAdapterPosition()).getVideoUrl(), list.get(getAdapterPosition()).getMovieName(), "1", list.get(getAdapterPosition()).getTotalFileSize(), currentFileCurrentPosition));
                                    } catch (NumberFormatException | ArithmeticException | NullPointerException e) {
                                        e.printStackTrace();
                                    }

                                    try {
                                        SharedPreferences sharedPreferences = getSharedPreferences(PhoneDialerAllValues, MODE_PRIVATE);
                                        SharedPreferences.Editor editor = sharedPreferences.edit();
                                        Gson gson = new Gson();
                                        String json = gson.toJson(pauseStartList);
                                        String jsonList = gson.toJson(list);
                                        editor.putString(PauseStartListData, json);
                                        editor.putString(NewDownloadList, jsonList);
                                        editor.apply();
                                    } catch (OutOfMemoryError | JsonSyntaxException | ClassCastException | NullPointerException | NoSuchMethodError e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }

                    }
                });

                // A long press shows the same menu as the three-dot button, anchored to that
                // button. It returns true, which consumes the press so no click follows it.
                rootLayout.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        final PopupMenu popup = new PopupMenu(DownloadManagerOwn.this, dotImage);
                        popup.getMenuInflater().inflate(R.menu.pop_menu, popup.getMenu());
                        // Uses the same title rule as the three-dot menu: Pause for the running
                        // row, Start for any other.
                        if (pauseStartList.get(getAdapterPosition()) == 1) {
                            popup.getMenu().findItem(R.id.pauseStart).setTitle("Pause");
                        } else {
                            popup.getMenu().findItem(R.id.pauseStart).setTitle("Start");
                        }
                        // The Waiting item is shown only for a paused row when more than one item
                        // exists.
                        if (list.size() == 1 || pauseStartList.get(getAdapterPosition()) == 1 || pauseStartList.get(getAdapterPosition()) == 0) {
                            popup.getMenu().removeItem(R.id.Waiting);
                        }
                        // Each item here matches the three-dot menu. Delete asks for confirmation,
                        // Pause/Start applies the tap rules, Waiting returns a paused row to code
                        // 0, and the last item restarts the file from scratch.
                        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem item) {
                                if (item.getItemId() == R.id.deleteButton) {
                                    if (!list.isEmpty()) {
                                        try {
                                            DeleteDialogBox(popup, list.get(getAdapterPosition()).getMovieName(), list.get(getAdapterPosition()).getVideoUrl(), getAdapterPosition());
                                        } catch (IndexOutOfBoundsException e) {
                                            e.printStackTrace();
                                        }


                                    }
                                } else if (item.getItemId() == R.id.pauseStart) {
                                    try {
                                        if (!messageText.getText().equals("Internet not Connected!!!")) {
                                            // A row showing Waiting... becomes the running row
                                            // after the same delayed rebuild as in the three-dot
                                            // menu.
                                            if (messageText.getText().toString().equalsIgnoreCase("Waiting...")) {
                                                pauseImage.setVisibility(View.GONE);
                                                resumeImage.setVisibility(View.GONE);
                                                waitingImage.setVisibility(View.VISIBLE);
                                                messageText.setText("Waiting...");
                                                messagesListText = "Waiting...";
                                                videoProgressBar.setProgressColors(ResourcesCompat.getColor(getResources(), R.color.downloadprogressbarcolor, null), ResourcesCompat.getColor(getResources(), R.color.blue, null));
                                                tempPauseFlag = true;
                                                pauseFlag = true;
                                                Intent intent = new Intent(DownloadManagerOwn.this, DownloadService.class);
                                                stopService(intent);
                                                for (int i = 0; i < pauseStartList.size(); i++) {
                                                    if (pauseStartList.get(i) == 1) {
                                                        if (getAdapterPosition() != i) {
                                                            pauseStartList.set(i, 2);
                                                            try {
                                                                list.set(i, new JustAddedMessages(list.get(i).getVideoUrl(), list.get(i).getMovieName(), "1", list.get(i).getTotalFileSize(), currentFileCurrentPosition));
                                                            } catch (NumberFormatException | ArithmeticException | NullPointerException e) {
                                                                e.printStackTrace();
                                                            }
                                                        }
                                                        break;
                                                    }
                                                }
                                                pauseStartList.set(getAdapterPosition(), 1);
                                                try {
                                                    SharedPreferences sharedPreferences = getSharedPreferences(PhoneDialerAllValues, MODE_PRIVATE);
                                                    SharedPreferences.Editor editor = sharedPreferences.edit();
                                                    Gson gson = new Gson();
                                                    String json = gson.toJson(pauseStartList);
                                                    String jsonList = gson.toJson(list);
                                                    editor.putString(PauseStartListData, json);
                                                    editor.putString(NewDownloadList, jsonList);
                                                    editor.apply();
                                                } catch (OutOfMemoryError | JsonSyntaxException | ClassCastException | NullPointerException | NoSuchMethodError e) {
                                                    e.printStackTrace();
                                                }
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        adapter = new DownloadAdapter(DownloadManagerOwn.this, list, 0);
                                                        recyclerView.setAdapter(adapter);
                                                    }
                                                }, 1000);
                                            } else if (pauseStartList.get(getAdapterPosition()) != 1 && pauseStartList.get(getAdapterPosition()) != 2) {
                                                pauseImage.setVisibility(View.GONE);
                                                resumeImage.setVisibility(View.VISIBLE);
                                                waitingImage.setVisibility(View.GONE);
                                                for (int i = 0; i < pauseStartList.size(); i++) {
                                                    if (pauseStartList.get(i) == 1) {
                                                        pauseStartList.set(i, 2);
                                                        try {
                                                            list.set(i, new JustAddedMessages(list.get(i).getVideoUrl(), list.get(i).getMovieName(), "1", list.get(i).getTotalFileSize(), currentFileCurrentPosition));
                                                        } catch (NumberFormatException | ArithmeticException | NullPointerException e) {
                                                            e.printStackTrace();
                                                        }
                                                        break;
                                                    }
                                                }

                                                // This item is rebuilt with "0.00" before it becomes
                                                // the running item, as in the other
                                                // restart-from-zero paths.
                                                try {
                                                    list.set(getAdapterPosition(), new JustAddedMessages(list.get(getAdapterPosition()).getVideoUrl(), list.get(getAdapterPosition()).getMovieName(), "1", list.get(getAdapterPosition()).getTotalFileSize(), "0.00"));
                                                } catch (NumberFormatException | ArithmeticException | NullPointerException e) {
                                                    e.printStackTrace();
                                                }

                                                pauseStartList.set(getAdapterPosition(), 1);
                                                assert ctx != null;
                                                SharedPreferences sharedPreferences = ctx.getSharedPreferences(PhoneDialerAllValues, MODE_PRIVATE);
                                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                                Gson gson = new Gson();
                                                try {
                                                    String json = gson.toJson(pauseStartList);
                                                    String jsonList = gson.toJson(list);
                                                    editor.putString(PauseStartListData, json);
                                                    editor.putString(NewDownloadList, jsonList);
                                                    editor.apply();
                                                } catch (ClassCastException | NullPointerException e) {
                                                    e.printStackTrace();
                                                }
                                                Intent intent = new Intent(ctx, DownloadService.class);
                                                stopService(intent);
                                                videoProgressBar.setProgress(0);
                                                videoProgressBar.setProgressColors(ResourcesCompat.getColor(getResources(), R.color.downloadprogressbarcolor, null), ResourcesCompat.getColor(getResources(), R.color.blue, null));
                                                messageText.setText("Waiting...");
                                                messagesListText = "Waiting...";
                                                movieCurrentDownloadStatus.setText("0%");
                                                movieTotalSize.setText("0M/0M");
                                                if (!list.isEmpty()) {
                                                    downloadList();
                                                }

                                            } else if (pauseStartList.get(getAdapterPosition()) != 1) {
                                                // a paused item only restarts when nothing else is running or the running one is downloading
                                                boolean noneStarted = true;
                                                for (int i = 0; i < pauseStartList.size(); i++) {
                                                    if (pauseStartList.get(i) == 1) {
                                                        noneStarted = false;
                                                        break;
                                                    }
                                                }
                                                // Resume is refused while another item is running
                                                // and the shared status text is not Downloading....
                                                if (messagesListText.equalsIgnoreCase("Downloading...") || noneStarted) {
                                                    pauseImage.setVisibility(View.GONE);
                                                    resumeImage.setVisibility(View.GONE);
                                                    waitingImage.setVisibility(View.VISIBLE);
                                                    messageText.setText("Waiting...");
                                                    messagesListText = "Waiting...";
                                                    videoProgressBar.setProgressColors(ResourcesCompat.getColor(getResources(), R.color.downloadprogressbarcolor, null), ResourcesCompat.getColor(getResources(), R.color.blue, null));
                                                    tempPauseFlag = true;
                                                    pauseFlag = true;
                                                    Intent intent = new Intent(DownloadManagerOwn.this, DownloadService.class);
                                                    stopService(intent);
                                                    for (int i = 0; i < pauseStartList.size(); i++) {
                                                        if (pauseStartList.get(i) == 1) {
                                                            pauseStartList.set(i, 2);
                                                            try {
                                                                list.set(i, new JustAddedMessages(list.get(i).getVideoUrl(), list.get(i).getMovieName(), "1", list.get(i).getTotalFileSize(), currentFileCurrentPosition));
                                                            } catch (NumberFormatException | ArithmeticException | NullPointerException e) {
                                                                e.printStackTrace();
                                                            }
                                                            break;
                                                        }
                                                    }
                                                    pauseStartList.set(getAdapterPosition(), 1);
                                                    try {
                                                        SharedPreferences sharedPreferences = getSharedPreferences(PhoneDialerAllValues, MODE_PRIVATE);
                                                        SharedPreferences.Editor editor = sharedPreferences.edit();
                                                        Gson gson = new Gson();
                                                        String json = gson.toJson(pauseStartList);
                                                        String jsonList = gson.toJson(list);
                                                        editor.putString(PauseStartListData, json);
                                                        editor.putString(NewDownloadList, jsonList);
                                                        editor.apply();
                                                    } catch (OutOfMemoryError | JsonSyntaxException | ClassCastException | NullPointerException | NoSuchMethodError e) {
                                                        e.printStackTrace();
                                                    }
                                                    new Handler().postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            adapter = new DownloadAdapter(DownloadManagerOwn.this, list, 0);
                                                            recyclerView.setAdapter(adapter);
                                                        }
                                                    }, 1000);
                                                }
                                            } else {

                                                pauseImage.setVisibility(View.VISIBLE);
                                                resumeImage.setVisibility(View.GONE);
                                                waitingImage.setVisibility(View.GONE);
                                                messageText.setText("Paused");

                                                videoProgressBar.setProgressColors(ResourcesCompat.getColor(getResources(), R.color.downloadprogressbarcolor, null), ResourcesCompat.getColor(getResources(), R.color.Red, null));
                                                videoProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.Red), PorterDuff.Mode.SRC_IN);
                                                videoProgressBar.setProgressColors(ResourcesCompat.getColor(getResources(), R.color.downloadprogressbarcolor, null), ResourcesCompat.getColor(getResources(), R.color.Red, null));
                                                // Makes late progress broadcasts repaint this row as
                                                // Paused.
                                                tempPauseFlag = false;
                                                pauseFlag = true;

                                                pauseStartList.set(getAdapterPosition(), 2);

                                                Intent intent = new Intent(DownloadManagerOwn.this, DownloadService.class);
                                                stopService(intent);

                                                try {
                                                    list.set(getAdapterPosition(), new JustAddedMessages(list.get(getAdapterPosition()).getVideoUrl(), list.get(getAdapterPosition()).getMovieName(), "1", list.get(getAdapterPosition()).getTotalFileSize(), currentFileCurrentPosition));
                                                } catch (NumberFormatException | ArithmeticException | NullPointerException e) {
                                                    e.printStackTrace();
                                                }
                                                try {
                                                    SharedPreferences sharedPreferences = getSharedPreferences(PhoneDialerAllValues, MODE_PRIVATE);
                                                    SharedPreferences.Editor editor = sharedPreferences.edit();
                                                    Gson gson = new Gson();
                                                    String json = gson.toJson(pauseStartList);
                                                    String jsonList = gson.toJson(list);
                                                    editor.putString(PauseStartListData, json);
                                                    editor.putString(NewDownloadList, jsonList);
                                                    editor.apply();
                                                } catch (OutOfMemoryError | JsonSyntaxException | ClassCastException | NullPointerException | NoSuchMethodError e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                    } catch (NullPointerException e) {
                                        e.printStackTrace();
                                    }

                                } else if (item.getItemId() == R.id.Waiting) {
                                    messageText.setText("Waiting...");
                                    messagesListText = "Waiting...";
                                    pauseImage.setVisibility(View.GONE);
                                    resumeImage.setVisibility(View.GONE);
                                    waitingImage.setVisibility(View.VISIBLE);
                                    videoProgressBar.setProgressColors(ResourcesCompat.getColor(getResources(), R.color.downloadprogressbarcolor, null), ResourcesCompat.getColor(getResources(), R.color.blue, null));
                                    // The item is back to waiting; this menu item is shown only
                                    // for a row that is not running, so the service is not
                                    // stopped.
                                    pauseStartList.set(getAdapterPosition(), 0);
                                    if (list != null) {
                                        if (list.get(getAdapterPosition()).getTotalFileSize() != null) {
                                            if (!list.get(getAdapterPosition()).getTotalFileSize().equals("0.00")) {
                                                float currentSize = Float.parseFloat(list.get(getAdapterPosition()).getCurrentTime());
                                                float fileSize = Float.parseFloat(list.get(getAdapterPosition()).getTotalFileSize());
                                                currentFileCurrentPosition = list.get(getAdapterPosition()).getCurrentTime();
                                                fileSize = fileSize / (1024 * 1024);
                                                int percentage = (int) ((currentSize * 100) / fileSize);
                                                videoProgressBar.setProgress(percentage);
                                                DecimalFormat df = new DecimalFormat("0.00");
                                                String totalSize = df.format(currentSize) + "M/" + df.format(fileSize) + "M";
                                                movieTotalSize.setText(totalSize);
                                                movieCurrentDownloadStatus.setText(percentage + "%");
                                            }
                                        }
                                    }
                                    try {
                                        SharedPreferences sharedPreferences = getSharedPreferences(PhoneDialerAllValues, MODE_PRIVATE);

                                        SharedPreferences.Editor editor = sharedPreferences.edit();
                                        Gson gson = new Gson();
                                        String json = gson.toJson(pauseStartList);
                                        editor.putString(PauseStartListData, json);
                                        editor.apply();
                                    } catch (OutOfMemoryError | JsonSyntaxException | ClassCastException | NullPointerException | NoSuchMethodError e) {
                                        e.printStackTrace();
                                    }


                                } else {
                                    try {
                                        if (!messageText.getText().equals("Internet not Connected!!!")) {

                                            File root = Environment.getExternalStorageDirectory();
                                            String ext = ".mkv";
                                            if (!list.get(getAdapterPosition()).getVideoUrl().contains(".mkv")) {
                                                if (list.get(getAdapterPosition()).getVideoUrl().contains(".avi")) {
                                                    ext = ".avi";
                                                } else if (list.get(getAdapterPosition()).getVideoUrl().contains(".mp4")) {
                                                    ext = ".mp4";
                                                } else {
                                                    ext = "";
                                                }
                                            }
                                            // Removes the partial file before the restart; a
                                            // missing or unresolvable file is skipped.
                                            File file = resolveDownloadFile(root, list.get(getAdapterPosition()).getMovieName() + ext);
                                            if (file != null && file.exists()) {
                                                boolean ignored = file.delete();
                                            }
                                            messageText.setText("Waiting...");
                                            pauseImage.setVisibility(View.GONE);
                                            resumeImage.setVisibility(View.GONE);
                                            waitingImage.setVisibility(View.VISIBLE);
                                            videoProgressBar.setProgressColors(ResourcesCompat.getColor(getResources(), R.color.downloadprogressbarcolor, null), ResourcesCompat.getColor(getResources(), R.color.blue, null));
                                            tempPauseFlag = true;
                                            pauseFlag = true;
                                            Intent intent = new Intent(DownloadManagerOwn.this, DownloadService.class);
                                            stopService(intent);
                                            for (int i = 0; i < pauseStartList.size(); i++) {
                                                if (pauseStartList.get(i) == 1) {
                                                    pauseStartList.set(i, 2);
                                                    try {
                                                        list.set(i, new JustAddedMessages(list.get(i).getVideoUrl(), list.get(i).getMovieName(), "1", list.get(i).getTotalFileSize(), currentFileCurrentPosition));
                                                    } catch (NumberFormatException | ArithmeticException | NullPointerException e) {
                                                        e.printStackTrace();
                                                    }

                                                    break;
                                                }
                                            }

                                            pauseStartList.set(getAdapterPosition(), 1);
                                            try {
                                                SharedPreferences sharedPreferences = getSharedPreferences(PhoneDialerAllValues, MODE_PRIVATE);
                                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                                Gson gson = new Gson();
                                                String json = gson.toJson(pauseStartList);
                                                String jsonList = gson.toJson(list);
                                                editor.putString(PauseStartListData, json);
                                                editor.putString(NewDownloadList, jsonList);
                                                editor.apply();
                                            } catch (OutOfMemoryError | JsonSyntaxException | ClassCastException | NullPointerException | NoSuchMethodError e) {
                                                e.printStackTrace();
                                            }
                                            // Rebuilds at once, so binding starts the service for
                                            // this row.
                                            adapter = new DownloadAdapter(DownloadManagerOwn.this, list, 0);
                                            recyclerView.setAdapter(adapter);

                                        }
                                    } catch (NullPointerException e) {
                                        e.printStackTrace();
                                    }

                                }
                                popup.dismiss();
                                return true;
                            }
                        });

                        popup.show();
                        return true;
                    }
                });
                // Each holder registers its own connectivity receiver, so there is one per created
                // row.
                checkInternet();
            }

            /**
             * Registers a receiver for the connectivity-change broadcast that compares mobile and
             * Wi-Fi state with internetConnectionFlag. Because every holder registers one, the
             * first receiver to act on a change flips the flag and the others find nothing to do,
             * so each change causes at most one adapter rebuild. The field keeps only the newest
             * receiver, while connectivityReceivers keeps all of them for onDestroy.
             */
            public void checkInternet() {
                IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
                DownloadBroadcastReceiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        if (isNetworkAvailable(context, new int[]{ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI})) {
                            // A reconnect is handled only by a holder whose row still shows the
                            // offline message. It restores both flags, stops the service and
                            // rebuilds the adapter so the running row starts the service again; if
                            // no row shows that message, the flag stays false.
                            if (!internetConnectionFlag) {
                                if (messageText.getText().equals("Internet not Connected!!!")) {
                                    try {
                                        internetConnectionFlag = true;
                                        tempPauseFlag = true;
                                        pauseFlag = true;
                                        Intent intent1 = new Intent(DownloadManagerOwn.this, DownloadService.class);
                                        stopService(intent1);
                                    } catch (RuntimeException e) {
                                        e.printStackTrace();
                                    }
                                    adapter = new DownloadAdapter(DownloadManagerOwn.this, list, 0);
                                    recyclerView.setAdapter(adapter);
                                }
                            }
                        } else {
                            // On a lost connection, the first receiver to notice sets both flags,
                            // stops the service and rebuilds. The running row is then bound with
                            // the offline message, and the service is not started.
                            if (internetConnectionFlag) {
                                try {
                                    internetConnectionFlag = false;
                                    tempPauseFlag = false;
                                    pauseFlag = true;
                                    Intent intent1 = new Intent(DownloadManagerOwn.this, DownloadService.class);
                                    stopService(intent1);
                                } catch (RuntimeException e) {
                                    e.printStackTrace();
                                }
                                adapter = new DownloadAdapter(DownloadManagerOwn.this, list, 0);
                                recyclerView.setAdapter(adapter);
                            }
                        }
                    }
                };
                // Registered with the activity rather than LocalBroadcastManager, because
                // connectivity changes are system broadcasts.
                registerReceiver(DownloadBroadcastReceiver, intentFilter);
                connectivityReceivers.add(DownloadBroadcastReceiver);
            }

            /**
             * Returns true as soon as one of the given network types reports CONNECTED. A missing
             * ConnectivityManager, a null NetworkInfo for a type, or any exception during the
             * query counts as not connected, and an empty array gives false.
             */
            private boolean isNetworkAvailable(Context context, int[] networkTypes) {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                try {
                    for (int networkType : networkTypes) {
                        NetworkInfo activeNetwork = null;
                        if (connectivityManager != null) {
                            activeNetwork = connectivityManager.getNetworkInfo(networkType);
                        }
                        if (activeNetwork != null && activeNetwork.getState() == NetworkInfo.State.CONNECTED) {
                            return true;
                        }
                    }
                } catch (Exception ignored) {
                    return false;
                }
                return false;
            }

        }
    }


    /**
     * Shows a delete confirmation for the item at position. Cancel dismisses the dialog and the
     * popup. Delete removes the item and its code at that index, saves both lists, stops the
     * service if nothing is left, clears notification 3253, and, when the checkbox is ticked,
     * deletes the downloaded file and reloads the list. The position is fixed when the menu item
     * is clicked, so the lists must not change while the dialog is open.
     */
    private void DeleteDialogBox(final PopupMenu popupMenu, final String movieName, final String videoUrl, final int position) {
        try {
            LayoutInflater inflater = LayoutInflater.from(this);
            View v = inflater.inflate(R.layout.download_delete_box, null);
            main_dialog = new Dialog(this, R.style.CustomAlertDialog);
            main_dialog.setContentView(v);
            // -1 is MATCH_PARENT for the width, and the height comes from dpToPx.
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(-1, dpToPx());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // copyFrom merges the window's current attributes into params, and the merged
                // params are set on the window below.
                params.copyFrom(Objects.requireNonNull(main_dialog.getWindow()).getAttributes());
            }
            Objects.requireNonNull(main_dialog.getWindow()).setBackgroundDrawableResource(R.color.light_black_color);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                Objects.requireNonNull(main_dialog.getWindow()).setAttributes(params);
            }
            main_dialog.setCancelable(true);
            main_dialog.setCanceledOnTouchOutside(true);
            // A BadTokenException from show, which Android throws when the window token is no
            // longer valid, is caught. The buttons are still wired afterwards.
            try {
                main_dialog.show();
            } catch (WindowManager.BadTokenException e) {
                e.printStackTrace();
            }
            TextView deleteText = v.findViewById(R.id.deleteText);
            TextView cancelButton = v.findViewById(R.id.cancelButton);
            TextView deleteButton = v.findViewById(R.id.deleteButton);
            final CheckBox checkBox = v.findViewById(R.id.checkbox);

            String name = "Delete" + " [" + movieName + "]";
            deleteText.setText(name);
            // The checkbox starts ticked, so deleting also removes the file unless the user
            // unticks it.
            checkBox.setChecked(true);

            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    main_dialog.dismiss();
                    if (popupMenu != null) {
                        popupMenu.dismiss();
                    }

                }
            });

            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // Removing the same index from both lists keeps items and codes paired.
                    list.remove(position);
                    pauseStartList.remove(position);
                    adapter.notifyItemRemoved(position);

                    SharedPreferences sharedPreferences = getSharedPreferences(PhoneDialerAllValues, MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    Gson gson = new Gson();
                    try {
                        String jsonList = gson.toJson(list);
                        String json2 = gson.toJson(pauseStartList);
                        editor.putString(NewDownloadList, jsonList);
                        editor.putString(PauseStartListData, json2);
                        editor.apply();
                    } catch (ClassCastException | NullPointerException e) {
                        e.printStackTrace();
                    }
                    main_dialog.dismiss();
                    if (popupMenu != null) {
                        popupMenu.dismiss();
                    }
                    // pauseFlag is set even when the deleted item was not the running one.
                    pauseFlag = true;
                    // With the queue empty, the service is stopped, the empty image is shown and
                    // the completed button is hidden.
                    if (list.isEmpty()) {
                        Intent i = new Intent(DownloadManagerOwn.this, DownloadService.class);
                        stopService(i);
                        emptyImageView.setVisibility(View.VISIBLE);
                        downloadCompleteButton.setVisibility(View.GONE);
                    }
                    NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    assert notificationManager != null;
                    notificationManager.cancel(3253);
                    if (checkBox.isChecked()) {
                        String ext = "";
                        // This extension rule differs from the others: "mkv" and "mp4" match
                        // without the dot, so a URL containing "mkv" anywhere gets .mkv, and no
                        // match gives no extension.
                        if (videoUrl.contains("mkv")) {
                            ext = ".mkv";
                        } else if (videoUrl.contains(".avi")) {
                            ext = ".avi";
                        } else if (videoUrl.contains("mp4")) {
                            ext = ".mp4";
                        }
                        File root = Environment.getExternalStorageDirectory();
                        File outputFile = resolveDownloadFile(root, movieName + ext);
                        // Deletion is tried up to three ways: the plain path, then the canonical
                        // path if the file still exists, then Context.deleteFile with only the
                        // file name, which acts on the app's private files directory. A null from
                        // resolveDownloadFile skips all three.
                        if (outputFile != null) {
                            outputFile.delete();
                        }
                        if (outputFile != null && outputFile.exists()) {

                            try {
                                outputFile.getCanonicalFile().delete();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            if (outputFile.exists()) {

                                getApplicationContext().deleteFile(outputFile.getName());

                            }


                        }
                        // Reloads state and rebuilds the adapter. When the checkbox is unticked,
                        // only notifyItemRemoved updates the list.
                        downloadList();
                    }

                }
            });

        } catch (WindowManager.BadTokenException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Converts a fixed 40 dp to pixels with the system display density. At density 2.75 this gives
     * 110 px, and the cast drops any fraction.
     */
    private int dpToPx() {
        int dp = (40);
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Returns the file named fileName inside the Download folder under root, or null when the
     * resolved path would leave that folder or cannot be resolved. Canonical paths collapse ".."
     * segments, so "movie.mkv" resolves to root/Download/movie.mkv and is returned, while
     * "../movie.mkv" resolves to root/movie.mkv and gives null.
     */
    private File resolveDownloadFile(File root, String fileName) {
        File base = new File(root, "Download");
        File file = new File(root, "/Download/" + fileName);
        try {
            // The trailing separator stops a sibling path such as root/Downloads/x from passing
            // the prefix test against root/Download.
            String basePath = base.getCanonicalPath() + File.separator;
            if (file.getCanonicalPath().startsWith(basePath)) {
                return file;
            }
        } catch (IOException e) {
            // An IOException while resolving canonical paths also gives null, which the delete
            // paths treat as nothing to delete.
            e.printStackTrace();
        }
        return null;
    }

    private String getDownloadPerSize(long currentFileSize, long totalFileSize) {
        final float MEGABYTE = 1024.0f * 1024.0f;
        String speed = DF.format(currentFileSize / MEGABYTE);
        String totalFileSizeString = DF.format(totalFileSize / MEGABYTE);

        return speed + "M/" + totalFileSizeString + "M";
    }


}
