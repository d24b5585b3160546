/*
 * Robolectric tests that drive the download screen against a local content server, which is
 * started before each test and stopped after it. The first test follows a movie from its detail
 * screen through the download screen, a choice bottom sheet and the app's own download manager. It
 * then runs the download service by hand and checks the saved file and the completed list. The
 * second test checks that a file already at the target path is deleted only after the user
 * confirms it. Both tests read and seed the app's preference file and use the emulated external
 * storage.
 */
package obbemex.informationall.phonedialer.Movies.Download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.util.List;

import contentserver.ContentServer;
import obbemex.informationall.phonedialer.Movies.Movie.Home.DetailActivity;
import obbemex.informationall.phonedialer.Movies.Movie.JustAdded.JustAddedMessages;
import obbemex.informationall.phonedialer.R;
import obbemex.informationall.phonedialer.TestServer;

@RunWith(RobolectricTestRunner.class)
public class InnerDownloadActivityTest {

    private ContentServer server;
    private String url;
    /**
     * This is the preference file the app itself reads and writes: the tests seed it and read back
     * what the download flow stored. Mode 0 is Context.MODE_PRIVATE.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("PhoneDialerAllValues", 0);

    @Before
    public void setUp() throws IOException {
        server = TestServer.start();
        url = server.baseUrl() + "media/sholay-1.mp4";
        // Granted up front so the download path does not stop at a runtime permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Taps the view and returns the first dialog shown after the tap, idling through TestServer
     * until the latest dialog is no longer the one seen before.
     */
    private static Dialog clickAndWaitForDialog(View view) {
        Dialog before = ShadowDialog.getLatestDialog();
        view.performClick();
        // The wait compares by reference with the earlier dialog rather than with null, because a
        // dialog left from an earlier step would otherwise end the wait at once.
        TestServer.idleUntil(() -> ShadowDialog.getLatestDialog() != before);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void downloadButtonDownloadsThroughTheOwnManagerToTheCompleteList() {
        prefs.edit().putString("downloadButtonShowOrNot", "1").commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
                .putExtra("url", url).putExtra("downloadUrlFirst", url).putExtra("movieName", "Sholay").putExtra("activity", "1");
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();

        detail.findViewById(R.id.downloadIcon).performClick();
        // TestServer.follow builds the activity that the given one just started; here that is the
        // download screen the icon opened.
        InnerDownloadActivity inner = TestServer.follow(detail);
        assertEquals("Sholay", ((TextView) inner.findViewById(R.id.movieName)).getText().toString());
        TextView size = inner.findViewById(R.id.movieSize);
        // The size label turns visible only after asynchronous work, so the test waits for it
        // instead of reading it at once.
        assertTrue(TestServer.idleUntil(() -> size.getVisibility() == View.VISIBLE));
        // The served file is 300 × 1024 = 307200 bytes, and 307200 / 1048576 ≈ 0.293, which is
        // shown as 0.29 MB.
        assertEquals("Size : 0.29 MB", size.getText().toString());

        Dialog sheet = clickAndWaitForDialog(inner.findViewById(R.id.button1));
        assertTrue(sheet instanceof BottomSheetDialog);
        sheet.findViewById(R.id.ownDownloadManager).performClick();

        // Choosing the own manager records the queued download as a JSON list of JustAddedMessages
        // under newDownloadList, which Gson parses back here.
        List<JustAddedMessages> list = new Gson().fromJson(prefs.getString("newDownloadList", null),
                new TypeToken<List<JustAddedMessages>>() {
                }.getType());
        assertEquals(1, list.size());
        assertEquals(url, list.get(0).getVideoUrl());
        // The total size is stored as the byte count in string form, "307200".
        assertEquals(String.valueOf(300 * 1024), list.get(0).getTotalFileSize());
        // A second stored list holds a single 0 next to the single queued download.
        assertEquals("[0]", prefs.getString("pauseStartListData", null));
        // The same choice also opens DownloadManagerOwn, whose list shows the one queued item.
        DownloadManagerOwn manager = TestServer.follow(inner);
        RecyclerView recyclerView = manager.findViewById(R.id.recyclerView);
        assertEquals(1, recyclerView.getAdapter().getItemCount());

        // Runs pending main-thread work before the started service is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(url, service.getStringExtra("videoUrl"));
        // Robolectric does not run the IntentService by itself, so onHandleIntent is called
        // directly on the test thread and the download from the local server finishes before the
        // next line.
        Robolectric.buildIntentService(DownloadService.class, service).create().get().onHandleIntent(service);
        shadowOf(Looper.getMainLooper()).idle();
        // The whole 307200-byte file lands under Download, named after the movie.
        assertEquals(300 * 1024, new File(Environment.getExternalStorageDirectory(), "Download/Sholay.mp4").length());
        manager.findViewById(R.id.downloadCompleteButton).performClick();
        CompleteDownloadActivity complete = TestServer.follow(manager);
        RecyclerView completeList = complete.findViewById(R.id.recyclerView);
        assertEquals(1, completeList.getAdapter().getItemCount());
    }

    @Test
    public void existingFileIsOverriddenOnlyAfterAsking() throws IOException {
        // An empty file is created at the path the download would write to, so the screen finds it
        // already there.
        File file = new File(Environment.getExternalStorageDirectory(), "Download/Sholay.mp4");
        file.getParentFile().mkdirs();
        assertTrue(file.createNewFile());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InnerDownloadActivity.class)
                .putExtra("movieName", "Sholay").putExtra("downloadUrlFirst", url);
        // The screen is opened directly with only the name and first download URL, without the
        // detail screen.
        InnerDownloadActivity inner = Robolectric.buildActivity(InnerDownloadActivity.class, intent).setup().get();

        Dialog ask = clickAndWaitForDialog(inner.findViewById(R.id.button1));
        // An existing file brings up a plain asking dialog instead of the choice sheet, and
        // nothing is removed yet.
        assertFalse(ask instanceof BottomSheetDialog);
        assertTrue(file.exists());
        // Only the delete button removes the file, and the choice sheet follows it.
        ask.findViewById(R.id.deleteButton).performClick();
        assertFalse(file.exists());
        assertTrue(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
    }
}
