/*
 * Robolectric tests of the download queue screen and its hand-off to DownloadService. Each test
 * writes the queue as two parallel JSON preferences: "newDownloadList" holds the movies and
 * "pauseStartListData" holds one state number per movie. The test opens the screen and then plays
 * the system's part itself, reading the next started service intent and running
 * DownloadService.onHandleIntent directly. It idles the main looper so the service's results reach
 * the rows. The content server is started and write permission granted before each test;
 * afterwards the server is stopped and the static pause flag cleared.
 */
package obbemex.informationall.phonedialer.Movies.Download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import contentserver.ContentServer;
import obbemex.informationall.phonedialer.Movies.Movie.JustAdded.JustAddedMessages;
import obbemex.informationall.phonedialer.R;
import obbemex.informationall.phonedialer.SplashActivity;
import obbemex.informationall.phonedialer.TestServer;

@RunWith(RobolectricTestRunner.class)
public class DownloadManagerOwnTest {

    /**
     * 300 KiB, 307200 bytes, per served movie; the stored file size string and the length checks
     * both use it.
     */
    private static final int SIZE = 300 * 1024;
    private ContentServer server;
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("PhoneDialerAllValues", 0);

    @Before
    public void setUp() throws IOException {
        server = TestServer.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        server.stop();
        DownloadManagerOwn.pauseFlag = false;
    }

    // the queue as InnerDownloadActivity leaves it: one waiting (0) entry per movie
    private void queue(String... urls) {
        List<JustAddedMessages> list = new ArrayList<>();
        List<Integer> states = new ArrayList<>();
        for (String url : urls) {
            // The name is the text between the last slash and the last dot, so "sholay-2.mkv"
            // gives "sholay-2".
            String name = url.substring(url.lastIndexOf('/') + 1, url.lastIndexOf('.'));
            // Bare file names are served from the content server's media path, while full http
            // URLs, such as the slow server's below, are stored as given.
            list.add(new JustAddedMessages(url.startsWith("http") ? url : server.baseUrl() + "media/" + url, name, "1", String.valueOf(SIZE), "0.00"));
            // Every queued movie starts in state 0. The tests below also see 1 and 2, with 2
            // stored for a paused row.
            states.add(0);
        }
        prefs.edit().putString("newDownloadList", new Gson().toJson(list)).putString("pauseStartListData", new Gson().toJson(states)).commit();
    }

    // as PlayerActivity's download button opens it
    private static DownloadManagerOwn open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DownloadManagerOwn.class).putExtra("flag", true);
        // The boolean "flag" extra is set as the player's download button sets it; setup takes the
        // activity through create, start and resume.
        return Robolectric.buildActivity(DownloadManagerOwn.class, intent).setup().get();
    }

    private static View row(DownloadManagerOwn manager, int position) {
        RecyclerView list = manager.findViewById(R.id.recyclerView);
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static File file(String name) {
        return new File(Environment.getExternalStorageDirectory(), "Download/" + name);
    }

    // taps the row's dots and then the popup's item
    private static void menu(View row, int item) {
        row.findViewById(R.id.dotImage).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Items are looked up by menu id, so the test does not depend on the order of the popup's
        // items.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent startedService() {
        // Idling first runs anything posted to the main looper, so a service start made there has
        // happened before the next started service is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    }

    // runs the DownloadService that the manager started, as Android would
    private static Intent runService() {
        Intent service = startedService();
        // Robolectric does not run the IntentService's work on its own. onHandleIntent is called
        // on this thread, so the file is complete when it returns, and the idle then delivers what
        // the service posted to the manager.
        Robolectric.buildIntentService(DownloadService.class, service).create().get().onHandleIntent(service);
        shadowOf(Looper.getMainLooper()).idle();
        return service;
    }

    @Test
    public void startsTheFirstWaitingDownloadAndTheNextOneWhenItIsComplete() {
        queue("sholay-1.mp4", "sholay-2.mkv");
        // The player is launched and its download-list button tapped; follow returns the activity
        // that tap started.
        Activity player = TestServer.launch();
        player.findViewById(R.id.downloadListButton).performClick();
        DownloadManagerOwn manager = TestServer.follow(player);
        assertEquals("Starting...", text(row(manager, 0), R.id.messageBox));
        assertEquals("Waiting...", text(row(manager, 1), R.id.messageBox));

        Intent first = runService();
        assertEquals("sholay-1", first.getStringExtra("movieName"));
        assertEquals(".mp4", first.getStringExtra("ext"));
        assertEquals(SIZE, file("sholay-1.mp4").length());
        assertEquals("Download Complete", ShadowToast.getTextOfLatestToast());
        // The completed count in the header rises to one as the first movie finishes.
        assertEquals("(1) DOWNLOADS COMPLETE", text(manager.getWindow().getDecorView(), R.id.completeText));
        assertTrue(prefs.getString("DownloadCompletedList", "").contains("sholay-1.mp4"));
        // The finished movie leaves the queue, so sholay-2 moves up to row 0, and its service
        // intent is already started with the extension taken from its URL.
        assertEquals("sholay-2", text(row(manager, 0), R.id.movieName));
        Intent second = startedService();
        assertEquals("sholay-2", second.getStringExtra("movieName"));
        assertEquals(".mkv", second.getStringExtra("ext"));
    }

    @Test
    public void showsTheProgressPausesAndResumesWhereItStopped() throws Exception {
        // a media server that holds back the second half until released, so the row can be seen mid-way
        CountDownLatch release = new CountDownLatch(1);
        // The handler runs on the server's thread while the test reads the list, hence a
        // copy-on-write list.
        List<String> ranges = new CopyOnWriteArrayList<>();
        // Bound to loopback on port 0, so the system picks a free port that the queued URL then
        // reads back.
        HttpServer slow = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        slow.createContext("/movie.mp4", exchange -> {
            String range = exchange.getRequestHeaders().getFirst("Range");
            ranges.add(String.valueOf(range));
            // A "bytes=N-" header is reduced to N by stripping every non-digit; no header means
            // the body starts at 0.
            int from = range == null ? 0 : Integer.parseInt(range.replaceAll("\\D", ""));
            // 200 for the first full request and 206 for a ranged one, with the length of what
            // remains from N.
            exchange.sendResponseHeaders(range == null ? 200 : 206, SIZE - from);
            try (OutputStream body = exchange.getResponseBody()) {
                // Only the unranged request stalls after the first half until the latch is
                // released, so the row can be checked mid-way.
                if (range == null) {
                    body.write(new byte[SIZE / 2]);
                    body.flush();
                    release.await();
                }
                // For the unranged request this sends the second half; for a resume from N past
                // the midpoint it sends the remaining SIZE - N bytes.
                body.write(new byte[SIZE - Math.max(from, SIZE / 2)]);
            } catch (IOException | InterruptedException ignored) {
                // the paused client has gone
            }
        });
        slow.start();
        try {
            queue("http://127.0.0.1:" + slow.getAddress().getPort() + "/movie.mp4");
            DownloadManagerOwn manager = open();
            Intent service = startedService();
            DownloadService downloadService = Robolectric.buildIntentService(DownloadService.class, service).create().get();
            // The service runs on its own thread because its first request blocks on the latch
            // until the test, on this thread, has paused it.
            Thread download = new Thread(() -> downloadService.onHandleIntent(service));
            download.start();
            View row = row(manager, 0);
            // Waits until the first half's progress has reached the row. 153600 bytes over 1048576
            // is about 0.146, shown as 0.15M.
            assertTrue(TestServer.idleUntil(() -> text(row, R.id.moviePerCent).equals("50%")));
            assertEquals("Downloading...", text(row, R.id.messageBox));
            assertEquals("0.15M/NA", text(row, R.id.movieSize));

            // The pause is chosen while the server is still holding back. Releasing then lets the
            // handler finish, and join waits for onHandleIntent to return before the row is
            // checked.
            menu(row, R.id.pauseStart);
            release.countDown();
            download.join();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Paused", text(row, R.id.messageBox));
            // The paused row is stored as state 2.
            assertEquals("[2]", prefs.getString("pauseStartListData", null));
            long partial = file("movie.mp4").length();
            assertTrue(partial < SIZE);

            // Tapping a paused row puts it back to waiting. The one-second idle lets the delayed
            // start post the service intent that runService reads.
            row.findViewById(R.id.rootLayoutTop).performClick();
            assertEquals("Waiting...", text(row, R.id.messageBox));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            runService();
            // The second request asks for bytes from the partial length, so the resumed data is
            // appended and the file reaches SIZE.
            assertEquals("bytes=" + partial + "-", ranges.get(1));
            assertEquals(SIZE, file("movie.mp4").length());
            assertEquals("Download Complete", ShadowToast.getTextOfLatestToast());
            // With the queue empty, the empty-queue image is shown.
            assertEquals(View.VISIBLE, manager.findViewById(R.id.imageView).getVisibility());
        } finally {
            // Counted down again so the server thread cannot stay blocked if an assertion failed
            // before the release.
            release.countDown();
            slow.stop(0);
        }
    }

    @Test
    public void startOnAWaitingRowPausesTheRunningOneAndWaitingQueuesItAgain() {
        queue("a.mp4", "b.mp4");
        DownloadManagerOwn manager = open();
        assertEquals("a", startedService().getStringExtra("movieName"));

        // Starting waiting row b while a runs stores a as paused (2) and b as 1. After the
        // one-second delay b's service starts and the pause flag is cleared again.
        menu(row(manager, 1), R.id.pauseStart);
        assertEquals("[2,1]", prefs.getString("pauseStartListData", null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("b", startedService().getStringExtra("movieName"));
        assertFalse(DownloadManagerOwn.pauseFlag);

        // Marking the paused row as waiting puts its state back to 0 and leaves b's untouched.
        menu(row(manager, 0), R.id.Waiting);
        assertEquals("[0,1]", prefs.getString("pauseStartListData", null));
    }

    @Test
    public void restartOnAPausedRowDeletesItsPartialFileAndDownloadsItFromTheStart() throws IOException {
        queue("a.mp4");
        // The single entry is forced to paused, and a third of a movie is written as its partial
        // file.
        prefs.edit().putString("pauseStartListData", "[2]").commit();
        file("a.mp4").getParentFile().mkdirs();
        Files.write(file("a.mp4").toPath(), new byte[SIZE / 3]);
        DownloadManagerOwn manager = open();
        assertEquals("Paused", text(row(manager, 0), R.id.messageBox));

        menu(row(manager, 0), R.id.restart);
        // The paused row's menu offers "Restart".
        assertEquals("Restart", ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.restart).getTitle());
        assertFalse(file("a.mp4").exists());
        // Restart deletes the partial file and stores state 1. The next service run then writes
        // the whole movie from the start rather than resuming.
        assertEquals("[1]", prefs.getString("pauseStartListData", null));
        assertEquals("a", runService().getStringExtra("movieName"));
        assertEquals(SIZE, file("a.mp4").length());
    }

    @Test
    public void deleteRemovesTheRowAndTheFileOnlyWhenTicked() throws IOException {
        queue("a.mp4", "b.mp4");
        file("a.mp4").getParentFile().mkdirs();
        assertTrue(file("a.mp4").createNewFile() && file("b.mp4").createNewFile());
        DownloadManagerOwn manager = open();

        menu(row(manager, 0), R.id.deleteButton);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Delete [a]", text(dialog.getWindow().getDecorView(), R.id.deleteText));
        CheckBox withFile = dialog.findViewById(R.id.checkbox);
        assertTrue(withFile.isChecked());
        // Unticking the box removes only the row, so a.mp4 must survive.
        withFile.setChecked(false);
        dialog.findViewById(R.id.deleteButton).performClick();
        assertTrue(file("a.mp4").exists());
        assertEquals("b", text(row(manager, 0), R.id.movieName));
        // 3253 is the notification id under which DownloadServiceTest finds the download
        // notification; none is posted after this delete.
        assertNull(shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getNotification(3253));

        menu(row(manager, 0), R.id.deleteButton);
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(file("b.mp4").exists());
        // Deleting the last entry stores an empty JSON array and leaves no rows, so the
        // empty-queue image shows.
        assertEquals("[]", prefs.getString("newDownloadList", null));
        assertEquals(0, ((RecyclerView) manager.findViewById(R.id.recyclerView)).getChildCount());
        assertEquals(View.VISIBLE, manager.findViewById(R.id.imageView).getVisibility());
    }

    @Test
    public void theListAppearsWhenStoragePermissionIsFirstGranted() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        queue("a.mp4");
        DownloadManagerOwn manager = open();
        // With permission denied at open, the screen asks for write access instead of showing the
        // list.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(manager).getLastRequestedPermission().requestedPermissions[0]);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The grant is delivered with request code 1, after which the stored queue is loaded and
        // the empty image hidden.
        manager.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("a", text(row(manager, 0), R.id.movieName));
        assertEquals(View.GONE, manager.findViewById(R.id.imageView).getVisibility());
    }

    /**
     * Clears the mobile network, sets Wi-Fi to the given state and broadcasts CONNECTIVITY_ACTION;
     * idling delivers it to the screen's receiver.
     */
    private static void network(NetworkInfo.State wifi) {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.valueOf(wifi.name()), ConnectivityManager.TYPE_WIFI, 0, true, wifi));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void losingTheNetworkStopsTheDownloadAndItsReturnStartsItAgain() {
        queue("a.mp4");
        DownloadManagerOwn manager = open();
        assertEquals("a", startedService().getStringExtra("movieName"));

        network(NetworkInfo.State.DISCONNECTED);
        assertEquals("Internet not Connected!!!", text(row(manager, 0), R.id.messageBox));
        // Losing the network stops DownloadService, and no new one is started while it is down.
        assertEquals(DownloadService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
        assertNull(startedService());

        network(NetworkInfo.State.CONNECTED);
        // When Wi-Fi returns, the row goes back to "Starting..." and the same movie's service is
        // started again.
        assertEquals("Starting...", text(row(manager, 0), R.id.messageBox));
        assertEquals("a", startedService().getStringExtra("movieName"));
    }

    @Test
    public void backFromTheDownloadNotificationGoesToTheStart() {
        // The "notificationValue" extra matches what DownloadServiceTest finds in the
        // notification's content intent; back from such a launch goes to SplashActivity and
        // finishes.
        Intent fromNotification = new Intent(RuntimeEnvironment.getApplication(), DownloadManagerOwn.class).putExtra("notificationValue", true);
        DownloadManagerOwn manager = Robolectric.buildActivity(DownloadManagerOwn.class, fromNotification).setup().get();
        manager.findViewById(R.id.backButton).performClick();
        assertEquals(SplashActivity.class.getName(), shadowOf(manager).getNextStartedActivity().getComponent().getClassName());
        assertTrue(manager.isFinishing());
    }
}
