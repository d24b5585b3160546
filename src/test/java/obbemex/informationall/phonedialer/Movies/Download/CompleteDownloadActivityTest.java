/*
 * Robolectric tests of the completed-downloads screen, reached through the download manager's "(n)
 * DOWNLOADS COMPLETE" button. Each test seeds the "DownloadCompletedList" preference with entries
 * that point at the local content server and creates some of the matching files under Download/.
 * It then drives rows, popup menus and dialogs, and checks toasts, started intents, files on disk
 * and the stored list. Write permission is granted before every test. After each test the server
 * is stopped and the manager's static pause flag is cleared, so nothing carries over.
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
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import contentserver.ContentServer;
import obbemex.informationall.phonedialer.Movies.Movie.JustAdded.JustAddedMessages;
import obbemex.informationall.phonedialer.R;
import obbemex.informationall.phonedialer.TestServer;

@RunWith(RobolectricTestRunner.class)
public class CompleteDownloadActivityTest {

    private ContentServer server;
    /**
     * The preferences file, in private mode (0), that the tests fill and read back to compare with
     * what the screen stores after a delete.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("PhoneDialerAllValues", 0);

    @Before
    public void setUp() throws IOException {
        server = TestServer.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        server.stop();
        // pauseFlag is static on DownloadManagerOwn, so it outlives each activity and is reset
        // here by hand.
        DownloadManagerOwn.pauseFlag = false;
    }

    private static File file(String name) {
        // Resolves against the external storage root, giving the same absolute paths that the play
        // intents are compared with.
        return new File(Environment.getExternalStorageDirectory(), "Download/" + name);
    }

    // "DownloadCompletedList" as DownloadManagerOwn appends to it (oldest first); the files that exist are made
    private List<JustAddedMessages> completed(String... names) throws IOException {
        List<JustAddedMessages> list = new ArrayList<>();
        file("x").getParentFile().mkdirs();
        for (String name : names) {
            // A leading "-" stores the entry but leaves its file absent: "-new.mp4" yields a list
            // entry "new" with no file on disk.
            boolean onDisk = !name.startsWith("-");
            name = name.replace("-", "");
            // The shown name is the text before the first dot, so "c.mkv" becomes "c"; the size
            // string 307200 is 300 * 1024.
            list.add(new JustAddedMessages(server.baseUrl() + "media/" + name, name.substring(0, name.indexOf('.')), "1", "307200", "0.00"));
            // createNewFile returns false when the file already exists, so a file left behind
            // would make this setup fail at once.
            assertTrue(!onDisk || file(name).createNewFile());
        }
        // commit writes synchronously, so the list is in place before the activities are built.
        prefs.edit().putString("DownloadCompletedList", new Gson().toJson(list)).commit();
        return list;
    }

    // from DownloadManagerOwn's "(n) DOWNLOADS COMPLETE" button
    private static CompleteDownloadActivity open() {
        DownloadManagerOwn manager = Robolectric.buildActivity(DownloadManagerOwn.class).setup().get();
        manager.findViewById(R.id.downloadCompleteButton).performClick();
        return TestServer.follow(manager);
    }

    private static View row(CompleteDownloadActivity complete, int position) {
        RecyclerView list = complete.findViewById(R.id.recyclerView);
        // Scrolling and then idling the main looper lets the RecyclerView lay out and bind that
        // row, so a view holder exists for the position.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String name(View row) {
        return ((TextView) row.findViewById(R.id.movieText)).getText().toString();
    }

    private static void option(View row, int index) {
        row.findViewById(R.id.selectLayout).performClick();
        // The popup is reached through Robolectric's shadow and its listener fired with the item
        // at that index; the tests use 0 to play, 1 to delete and 2 for the location.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(index));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return true;
        }
        // Depth-first walk of the view tree, true as soon as any TextView shows exactly that text.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void showsTheNewestFirstAndATapPlaysTheFileOrSaysItIsMissing() throws IOException {
        // old.avi is stored first and new.mp4 last with no file. The screen lists newest first, so
        // row 0 is "new" (missing) and row 1 is "old".
        completed("old.avi", "-new.mp4");
        CompleteDownloadActivity complete = open();
        assertEquals("new", name(row(complete, 0)));

        row(complete, 0).performClick();
        assertEquals("File not Found", ShadowToast.getTextOfLatestToast());
        row(complete, 1).performClick();
        Intent play = shadowOf(complete).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals(file("old.avi").getAbsolutePath(), play.getData().toString());
        assertEquals("video/*", play.getType());

        // Back from this screen starts the manager again instead of only returning.
        complete.onBackPressed();
        assertEquals(DownloadManagerOwn.class.getName(), shadowOf(complete).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void optionMenuPlaysShowsTheLocationAndDeletesOneWithItsFile() throws IOException {
        // Stored as a, b, c and shown as c, b, a, so row 0 is always the last stored entry here.
        List<JustAddedMessages> stored = completed("a.mp4", "b.mp4", "c.mkv");
        CompleteDownloadActivity complete = open();

        option(row(complete, 0), 0);
        assertEquals(file("c.mkv").getAbsolutePath(), shadowOf(complete).getNextStartedActivity().getData().toString());
        option(row(complete, 0), 2);
        assertTrue(shows(complete.findViewById(R.id.rootFirstLayout), "Location:- (Internal Memory->Download)"));

        option(row(complete, 0), 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The single-item delete dialog names the entry in brackets, and its box for deleting the
        // file starts ticked.
        assertTrue(shows(dialog.getWindow().getDecorView(), "Delete [c]"));
        assertTrue(((CheckBox) dialog.findViewById(R.id.checkbox)).isChecked());
        dialog.findViewById(R.id.deleteButton).performClick();
        assertFalse(file("c.mkv").exists());
        assertEquals("b", name(row(complete, 0)));
        // After c goes, the stored JSON equals the first two original entries, so the rest keep
        // their order and fields.
        assertEquals(new Gson().toJson(stored.subList(0, 2)), prefs.getString("DownloadCompletedList", null));
    }

    @Test
    public void multiSelectDeletesTheChosenRowsAndTheLastOneLeadsBackToTheManager() throws IOException {
        completed("a.mp4", "b.mp4", "c.mp4");
        CompleteDownloadActivity complete = open();

        // A long press enters selection mode: the selection bar appears and each row shows an
        // empty tick box.
        row(complete, 0).performLongClick();
        assertEquals(View.VISIBLE, complete.findViewById(R.id.selectedfirstLayout).getVisibility());
        assertEquals(View.VISIBLE, row(complete, 0).findViewById(R.id.emptyImage).getVisibility());
        complete.findViewById(R.id.selectAll).performClick();
        // Select-all ticks every row. Tapping row 0 (c) then unticks it and leaves b and a chosen,
        // which is why the dialog below counts 2.
        assertEquals(View.VISIBLE, row(complete, 0).findViewById(R.id.tick_image).getVisibility());
        row(complete, 0).performClick();
        assertEquals(View.VISIBLE, complete.findViewById(R.id.selectAll).getVisibility());

        complete.findViewById(R.id.deleteButton).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(shows(dialog.getWindow().getDecorView(), "Delete these tasks (2 in total)?"));
        ((CheckBox) dialog.findViewById(R.id.checkbox)).setChecked(false);
        dialog.findViewById(R.id.deleteButton).performClick();
        assertTrue(file("a.mp4").exists() && file("b.mp4").exists());
        assertEquals("c", name(row(complete, 0)));
        // The latest dialog is captured before delete is tapped again. After a delete nothing is
        // chosen, so a new confirm dialog would break the equality below.
        Dialog progress = ShadowDialog.getLatestDialog();
        complete.findViewById(R.id.deleteButton).performClick();
        assertEquals("nothing is chosen after a delete", progress, ShadowDialog.getLatestDialog());
        // Back leaves selection mode and brings back the normal header.
        complete.onBackPressed();
        assertEquals(View.VISIBLE, complete.findViewById(R.id.firstLayout).getVisibility());

        // Choosing and deleting c, the last entry, with its box left ticked removes the file,
        // empties the list, shows the empty toast, restarts the manager and finishes this screen.
        row(complete, 0).performLongClick();
        row(complete, 0).performClick();
        complete.findViewById(R.id.deleteButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteButton).performClick();
        assertFalse(file("c.mp4").exists());
        assertEquals("Download Complete list is empty", ShadowToast.getTextOfLatestToast());
        assertEquals(DownloadManagerOwn.class.getName(), shadowOf(complete).getNextStartedActivity().getComponent().getClassName());
        assertTrue(complete.isFinishing());
    }

    @Test
    public void folderButtonOpensAFilePickerForVideosOrAsksForAFileManager() throws IOException {
        completed("a.mp4");
        CompleteDownloadActivity complete = open();
        complete.findViewById(R.id.folderOpen).performClick();
        // The folder button asks for any video through ACTION_GET_CONTENT and waits for a result.
        Intent pick = shadowOf(complete).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("video/*", pick.getType());

        // From here Robolectric resolves intents against installed activities. None handles
        // GET_CONTENT, so the screen falls back to the toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        complete.findViewById(R.id.folderOpen).performClick();
        assertEquals("Please install a File Manager.", ShadowToast.getTextOfLatestToast());
    }
}
