/*
 * Robolectric tests of DownloadService against a local HttpServer that serves a patterned 300 KiB
 * movie. Each test runs onHandleIntent directly and then checks the bytes written to
 * Download/Movie.mp4, the progress objects sent as local MESSAGE_PROGRESS broadcasts, and the
 * notification. The handler records every request's Range header in order. It can also stop a
 * download half-way by raising DownloadManagerOwn.pauseFlag once the service has written the first
 * half, so a second run can be checked for a ranged resume.
 */
package obbemex.informationall.phonedialer.Movies.Download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import obbemex.informationall.phonedialer.Movies.Download.Models.Download;

@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest {

    private static final int SIZE = 300 * 1024;
    private final byte[] movie = new byte[SIZE];
    private final List<Download> broadcasts = new ArrayList<>();
    /**
     * Filled on the server's handler thread and read on the test thread, hence a copy-on-write
     * list.
     */
    private final List<String> ranges = new CopyOnWriteArrayList<>();
    private HttpServer server;
    private File file;
    /**
     * Read by the handler thread, so the volatile makes the test's writes visible there.
     */
    private volatile boolean pauseHalfWay;

    @Before
    public void setUp() throws IOException {
        for (int i = 0; i < SIZE; i++) {
            // i * 31 cut to a byte gives a repeating pattern, so any misplaced, missing or doubled
            // byte fails the array comparison.
            movie[i] = (byte) (i * 31);
        }
        file = new File(Environment.getExternalStorageDirectory(), "Download/Movie.mp4");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/movie.mp4", exchange -> {
            String range = exchange.getRequestHeaders().getFirst("Range");
            ranges.add(range);
            int from = range == null ? 0 : Integer.parseInt(range.replaceAll("\\D", ""));
            exchange.sendResponseHeaders(range == null ? 200 : 206, SIZE - from);
            try (OutputStream body = exchange.getResponseBody()) {
                if (pauseHalfWay) {
                    body.write(movie, 0, SIZE / 2);
                    body.flush();
                    // Waits until the service has actually written the first half to disk, so the
                    // pause lands mid-download and not before any data.
                    while (file.length() < SIZE / 2) {
                        Thread.sleep(5);
                    }
                    DownloadManagerOwn.pauseFlag = true;
                    // The second half is still sent after the flag is raised. If the service has
                    // closed the connection, the write throws and the catch below ends the
                    // handler.
                    body.write(movie, SIZE / 2, SIZE / 2);
                } else {
                    body.write(movie, from, SIZE - from);
                }
            } catch (IOException | InterruptedException ignored) {
                // the paused client has gone
            }
        });
        server.start();
        // Cleared before each test so a flag left raised does not stop the first download at once.
        DownloadManagerOwn.pauseFlag = false;
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent.getParcelableExtra("download"));
            }
        }, new IntentFilter(DownloadManagerOwn.MESSAGE_PROGRESS));
    }

    @After
    public void tearDown() {
        server.stop(0);
        DownloadManagerOwn.pauseFlag = false;
    }

    private void download() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DownloadService.class);
        intent.putExtra("videoUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/movie.mp4");
        intent.putExtra("movieName", "Movie");
        intent.putExtra("ext", ".mp4");
        intent.putExtra("fileSize", String.valueOf(SIZE));
        Robolectric.buildIntentService(DownloadService.class, intent).create().get().onHandleIntent(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void downloadsToDownloadFolderWithProgressAndNotification() throws IOException {
        download();

        assertArrayEquals(movie, Files.readAllBytes(file.toPath()));
        Download last = broadcasts.get(broadcasts.size() - 1);
        assertEquals(100, last.getProgress());
        // The total is reported in MiB: 307200 / 1048576 is about 0.293.
        assertEquals(SIZE / (1024.0 * 1024.0), last.getTotalFileSize(), 0.001);
        assertTrue(broadcasts.size() > 2);
        for (int i = 1; i < broadcasts.size(); i++) {
            // More than two updates arrive, and their progress never falls between one broadcast
            // and the next.
            assertTrue(broadcasts.get(i).getProgress() >= broadcasts.get(i - 1).getProgress());
        }
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        Notification notification = shadowOf(manager).getNotification(3253);
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(DownloadManagerOwn.class.getName(), open.getComponent().getClassName());
        // The notification opens the manager with notificationValue set to true.
        assertTrue(open.getBooleanExtra("notificationValue", false));
    }

    @Test
    public void pauseStopsThenResumeAsksForTheRestByRange() throws IOException {
        pauseHalfWay = true;
        download();
        long partial = file.length();
        // The partial file holds at least the first half but not the whole movie, and no broadcast
        // reached 100.
        assertTrue(partial >= SIZE / 2 && partial < SIZE);
        for (Download d : broadcasts) {
            assertTrue(d.getProgress() < 100);
        }

        pauseHalfWay = false;
        DownloadManagerOwn.pauseFlag = false;
        download();

        assertNull(ranges.get(0));
        // The first request had no Range. The second asked for "bytes=<partial>-", and the file
        // then matches the whole movie byte for byte, so the resumed bytes were appended at the
        // right offset.
        assertEquals("bytes=" + partial + "-", ranges.get(1));
        assertArrayEquals(movie, Files.readAllBytes(file.toPath()));
        assertEquals(100, broadcasts.get(broadcasts.size() - 1).getProgress());
    }
}
