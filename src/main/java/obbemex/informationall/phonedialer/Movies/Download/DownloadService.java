/*
 * Each start intent is handled on the IntentService worker thread, one at a time. It posts a
 * low-importance notification that opens DownloadManagerOwn, holds a partial wake lock, and
 * streams the URL into the file. Progress goes out two ways under one notification id: a local
 * broadcast carrying a Download parcel, and updates to the notification. The copy stops early when
 * DownloadManagerOwn's static pauseFlag is set or the service is destroyed, which leaves the
 * partial file for the next start to resume.
 */
package obbemex.informationall.phonedialer.Movies.Download;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.os.PowerManager;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import obbemex.informationall.phonedialer.Movies.Download.Models.Download;

// Downloads one movie for DownloadManagerOwn into Download/<movieName><ext>, resuming a partial file.
public class DownloadService extends IntentService {

    private static final int NOTIFICATION_ID = 3253;
    private static final String CHANNEL_ID = "ownDownloadManager";
    /**
     * Sizes are sent in megabytes, so 1572864 bytes / MEGABYTE = 1.5.
     */
    private static final float MEGABYTE = 1024.0f * 1024.0f;

    private NotificationManager notificationManager;
    private NotificationCompat.Builder notificationBuilder;
    /**
     * This is volatile because onDestroy sets it on the main thread while the worker thread reads
     * it in the copy loop.
     */
    private volatile boolean stopped;

    public DownloadService() {
        super("DownloadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String movieName = intent.getStringExtra("movieName");
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is created again for each intent, but creating an existing channel id
            // does not add a second channel.
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Downloads", NotificationManager.IMPORTANCE_LOW));
        }
        Intent openIntent = new Intent(this, DownloadManagerOwn.class);
        openIntent.putExtra("notificationValue", true);
        // FLAG_UPDATE_CURRENT makes an earlier PendingIntent with request code 0 take these
        // extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, openIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(movieName)
                .setContentText("Downloading...")
                .setContentIntent(pendingIntent)
                .setOnlyAlertOnce(true)
                .setAutoCancel(true);
        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());

        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // The partial wake lock keeps the CPU running while the screen is off. It is released in
        // finally, so the lock is dropped even when the download throws.
        PowerManager.WakeLock wakelock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getName());
        wakelock.acquire();
        try {
            downloadFile(intent.getStringExtra("videoUrl"), movieName + intent.getStringExtra("ext"), intent.getStringExtra("fileSize"));
        } catch (IOException e) {
            e.printStackTrace();
            notificationManager.cancel(NOTIFICATION_ID);
        } finally {
            wakelock.release();
        }
    }

    private void downloadFile(String videoUrl, String fileName, String fileSize) throws IOException {
        File base = new File(Environment.getExternalStorageDirectory(), "Download");
        File file = new File(base, fileName);
        // Canonical paths resolve "..", so a name such as "../x.mp4" points outside Download/ and
        // is rejected before anything is written.
        if (!file.getCanonicalPath().startsWith(base.getCanonicalPath() + File.separator)) {
            throw new IOException("Invalid file name: " + fileName);
        }
        base.mkdirs();

        // An absent file has length 0, so a fresh download sends no Range header.
        long downloaded = file.length();
        long total = downloaded;
        HttpURLConnection connection = (HttpURLConnection) new URL(videoUrl).openConnection();
        try {
            if (downloaded > 0) {
                connection.setRequestProperty("Range", "bytes=" + downloaded + "-");
            }
            connection.connect();
            // Only a 206 reply means the server honoured the Range. With any other code the count
            // restarts at zero, and downloaded=0 also makes the output stream truncate the file
            // instead of appending.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_PARTIAL) {
                // the server sends the whole file again
                downloaded = 0;
                total = 0;
            }
            // A 206 reply's length covers only the remaining bytes, so the bytes already on disk
            // are added back: 300 MB on disk plus 700 MB remaining gives 1000 MB. With no length,
            // the intent's "fileSize" string is parsed instead; a missing or non-numeric value
            // leaves 0, meaning unknown.
            long totalBytes = connection.getContentLengthLong();
            if (totalBytes >= 0) {
                totalBytes += downloaded;
            } else {
                try {
                    totalBytes = (long) Double.parseDouble(fileSize);
                } catch (NullPointerException | NumberFormatException e) {
                    totalBytes = 0;
                }
            }

            try (InputStream input = connection.getInputStream();
                 OutputStream output = new FileOutputStream(file, downloaded > 0)) {
                byte[] data = new byte[8192];
                int lastProgress = -1;
                long lastTime = 0;
                int count;
                // Both stop flags are checked before each read, so a pause takes effect once the
                // current read returns.
                while (!DownloadManagerOwn.pauseFlag && !stopped && (count = input.read(data)) != -1) {
                    output.write(data, 0, count);
                    total += count;
                    // The percentage is worked out in long arithmetic, so 512 MB of 1024 MB gives
                    // 50. Updates are throttled to a change of percentage or one second passing.
                    // The value is capped at 99, so 100 is sent only after the stream ends
                    // normally, even if fileSize understated the total.
                    int progress = totalBytes > 0 ? (int) (total * 100 / totalBytes) : 0;
                    long now = System.currentTimeMillis();
                    if (progress != lastProgress || now - lastTime >= 1000) {
                        lastProgress = progress;
                        lastTime = now;
                        sendProgress(Math.min(progress, 99), total, totalBytes);
                    }
                }
            }
        } finally {
            connection.disconnect();
        }

        // A paused or stopped download removes its notification and keeps the partial file. A
        // finished one reports total as both sizes, so current and total match even when the
        // length was unknown.
        if (DownloadManagerOwn.pauseFlag || stopped) {
            notificationManager.cancel(NOTIFICATION_ID);
        } else {
            sendProgress(100, total, total);
        }
    }

    private void sendProgress(int progress, long current, long totalBytes) {
        Download download = new Download();
        download.setProgress(progress);
        download.setCurrentFileSize(current / MEGABYTE);
        download.setTotalFileSize(totalBytes / MEGABYTE);
        Intent intent = new Intent(DownloadManagerOwn.MESSAGE_PROGRESS);
        intent.putExtra("download", download);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

        // At 100 the bar is removed. Below 100 the bar is indeterminate while the total is unknown
        // (0 or less).
        if (progress == 100) {
            notificationBuilder.setSmallIcon(android.R.drawable.stat_sys_download_done)
                    .setContentText("Download Complete")
                    .setProgress(0, 0, false);
        } else {
            notificationBuilder.setContentText(progress + "%")
                    .setProgress(100, progress, totalBytes <= 0);
        }
        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
    }

    @Override
    public void onDestroy() {
        stopped = true;
        super.onDestroy();
    }
}
