/*
 * Robolectric tests for the exit screen that the app shows when the server's mix data turns on
 * "AdmobAppClose". Each test starts the local ContentServer through TestServer, which also points
 * the app's path setting at it, and stops it afterwards. The screen's texts arrive asynchronously,
 * so tests wait through loaded, which polls the main looper until the title is filled in. The
 * tests cover the view-link mode, the in-app download through DownloadSongService and
 * DownloadManager when "FinalAppCloseFlag" is "false", the storage-permission round trip, and a
 * server that never answers.
 */
package obbemex.informationall.phonedialer.Movies.Extra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;

import contentserver.ContentServer;
import obbemex.informationall.phonedialer.Lib.DownloadSongService;
import obbemex.informationall.phonedialer.R;
import obbemex.informationall.phonedialer.TestServer;

@RunWith(RobolectricTestRunner.class)
public class AppCloseActivityTest {

    /**
     * A fresh server per test: setUp starts it and tearDown stops it, so no port stays open from
     * one test into the next.
     */
    private ContentServer server;
    /**
     * The APK address that the server's mix data hands out; tests compare both the shown link text
     * and the outgoing intents against it.
     */
    private String link;

    @Before
    public void setUp() throws IOException {
        server = TestServer.start();
        link = server.baseUrl() + "media/phonedialer.apk";
        // Turns on the app-close gate before any activity is built, so the first mix read already
        // routes to AppCloseActivity instead of the player.
        server.setMix("AdmobAppClose", "true");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static String text(AppCloseActivity close, int id) {
        return ((TextView) close.findViewById(id)).getText().toString();
    }

    // the exit screen once it has read the mix row from the server
    private static AppCloseActivity loaded(AppCloseActivity close) {
        // idleUntil gives up after 20 s of wall time and returns false, so the assert fails
        // instead of hanging when the mix row never arrives.
        assertTrue(TestServer.idleUntil(() -> text(close, R.id.title).equals("Phone Dialer is closed")));
        return close;
    }

    // opened the way SplashActivity opens it, with the paths the start stored
    private AppCloseActivity open() {
        // The activity reads its server address from "urlPath", which SplashActivity normally
        // writes; commit() writes it synchronously, before the activity is created.
        RuntimeEnvironment.getApplication().getSharedPreferences("PhoneDialerAllValues", 0).edit()
                .putString("urlPath", server.baseUrl()).commit();
        // setup() drives create, start and resume, so the activity's requests are already queued
        // when loaded begins polling.
        return loaded(Robolectric.buildActivity(AppCloseActivity.class).setup().get());
    }

    @Test
    public void theStartShowsTheServersExitTextsAndTheButtonOpensTheLink() {
        // Goes through the real start: the splash reads the paths, sees the gate and starts this
        // screen, which TestServer.follow then creates.
        AppCloseActivity close = loaded((AppCloseActivity) TestServer.launch());
        assertEquals("Phone Dialer", close.getSupportActionBar().getTitle().toString());
        assertEquals("Please install the new app", text(close, R.id.subTitle));
        assertEquals("PhoneDialer.apk", text(close, R.id.appName));
        assertEquals("This app has moved to a new version.", text(close, R.id.anyText));
        assertEquals(link, text(close, R.id.downloadLinkText));
        // Unless "FinalAppCloseFlag" is set to "false", the location line is GONE and the button
        // only opens the link; the next test shows the other mode.
        assertEquals(View.GONE, close.findViewById(R.id.downloadLocation).getVisibility());
        assertEquals("support@phonedialer.example", text(close, R.id.contactText));
        assertEquals("Download", text(close, R.id.buttonText));

        // In this mode the click hands the link to whatever handles ACTION_VIEW rather than
        // downloading it inside the app.
        close.findViewById(R.id.downloadButton).performClick();
        Intent view = shadowOf(close).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(link, view.getDataString());
        // Back on this screen finishes the activity itself.
        close.onBackPressed();
        assertTrue(close.isFinishing());
    }

    @Test
    public void downloadButtonDownloadsTheApkAndOpensTheInstallerWhenDone() {
        // "false" switches the button to an in-app download and reveals the destination path under
        // Download.
        server.setMix("FinalAppCloseFlag", "false");
        // Granted up front so that the click skips the permission request, which the next test
        // covers.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppCloseActivity close = open();
        assertEquals(View.VISIBLE, close.findViewById(R.id.downloadLocation).getVisibility());
        assertEquals("Download/PhoneDialer.apk", text(close, R.id.downloadLocation));

        close.findViewById(R.id.downloadButton).performClick();
        // The toast comes before any download runs: the activity only starts DownloadSongService,
        // so the test builds and runs that service itself.
        assertEquals("Downloading start", ShadowToast.getTextOfLatestToast());
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownloadSongService.class.getName(), service.getComponent().getClassName());
        // Robolectric does not run started services on its own; startCommand(0, 1) calls
        // onStartCommand with flags 0 and start id 1, so the service enqueues its DownloadManager
        // request.
        Robolectric.buildService(DownloadSongService.class, service).create().startCommand(0, 1);
        DownloadManager downloads = RuntimeEnvironment.getApplication().getSystemService(DownloadManager.class);
        DownloadManager.Request request = shadowOf(downloads).getRequest(0);
        assertEquals(link, shadowOf(request).getUri().toString());

        // Robolectric downloads nothing, so the completion broadcast is sent by hand; idling the
        // main looper delivers it to the activity's receiver.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Downloading Complete", ShadowToast.getTextOfLatestToast());
        Intent install = shadowOf(close).getNextStartedActivity();
        // The installer is opened by the APK MIME type, with its data pointing at the same file
        // that the download request targets.
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(shadowOf(request).getDestination().getPath().endsWith("/Download/PhoneDialer.apk"));
        assertEquals(Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "Download/PhoneDialer.apk")), install.getData());
    }

    @Test
    public void withoutStoragePermissionItAsksAndDownloadsOnlyOnceGranted() {
        server.setMix("FinalAppCloseFlag", "false");
        AppCloseActivity close = open();
        close.findViewById(R.id.downloadButton).performClick();
        // Without a grant, the click asks for WRITE_EXTERNAL_STORAGE instead of starting the
        // service.
        String[] asked = shadowOf(close).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked[0]);

        // Robolectric does not answer permission requests, so the result is fed back by hand under
        // request code 1, first denied, then granted.
        close.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Permission Denied", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        close.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("Downloading start", ShadowToast.getTextOfLatestToast());
        assertEquals(DownloadSongService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void unansweredServerTriesEachFallbackHostOnceAndTheButtonWaitsForTheLink() {
        server.stop(); // the setting now points at a closed local port
        // A paused executor holds every AsyncTask until requestsRun releases it, so the requests
        // can be counted instead of racing the test.
        PausedExecutorService requests = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(requests);
        // Built without loaded, because the title is never filled when every host refuses.
        AppCloseActivity close = Robolectric.buildActivity(AppCloseActivity.class).setup().get();
        assertEquals(4, TestServer.requestsRun(requests)); // the setting, then the code's three fixed mirrors, all refused

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        close.findViewById(R.id.downloadButton).performClick(); // no link has come: nothing to download
        // Storage is granted, so a null here shows that the click was dropped for lack of a link,
        // not held back by a permission request.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }
}
