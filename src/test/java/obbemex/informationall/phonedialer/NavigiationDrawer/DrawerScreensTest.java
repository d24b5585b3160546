/*
 * Robolectric tests for three screens reached from the main screen's navigation drawer: the movie
 * suggestion form, the invite screen and the privacy policy. Before each test a ContentServer is
 * started and the app is launched. openRow then opens the drawer with backButton, waits for the
 * chosen row to be bound, clicks it and follows to the screen it started. The suggestion test also
 * reads back what the server received.
 */
package obbemex.informationall.phonedialer.NavigiationDrawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.util.Collections;

import contentserver.ContentServer;
import obbemex.informationall.phonedialer.PlayerActivity;
import obbemex.informationall.phonedialer.R;
import obbemex.informationall.phonedialer.TestServer;

@RunWith(RobolectricTestRunner.class)
public class DrawerScreensTest {

    /**
     * Both fields are set again before each test. player is the running main screen whose drawer
     * openRow drives.
     */
    private ContentServer server;
    private Activity player;

    @Before
    public void launch() throws IOException {
        server = TestServer.start();
        player = TestServer.launch();
    }

    @After
    public void stop() {
        server.stop();
    }

    // opens the drawer of the running PlayerActivity, taps its row `position` and opens the screen it starts
    private <T extends Activity> T openRow(int position) {
        // backButton opens the drawer. Its rows live in the recyclerView inside silderLinear.
        player.findViewById(R.id.backButton).performClick();
        RecyclerView rows = player.findViewById(R.id.silderLinear).findViewById(R.id.recyclerView);
        // This waits until the row at position is bound. Clicking an unbound row would throw on
        // the null view holder.
        assertTrue(TestServer.idleUntil(() -> rows.findViewHolderForAdapterPosition(position) != null));
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        // T is inferred from the caller's variable, so a row that opens a different screen fails
        // with ClassCastException in the test.
        return TestServer.follow(player);
    }

    @Test
    public void movieSuggestionIsSentAndAnEmptyOneIsNot() {
        FeedbackActivity feedback = openRow(0);
        EditText text = feedback.findViewById(R.id.enterText);

        // An empty suggestion is rejected with a toast before anything is sent, and the wait bar
        // stays hidden.
        feedback.findViewById(R.id.send).performClick();
        assertEquals("Please enter a movie suggestion", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, feedback.findViewById(R.id.pleaseWaitBar).getVisibility());

        text.setText("Inception");
        feedback.findViewById(R.id.send).performClick();
        assertEquals(View.VISIBLE, feedback.findViewById(R.id.pleaseWaitBar).getVisibility());
        // The text box is cleared once sending ends. After that the server has recorded exactly
        // one suggestion, and the wait bar is hidden again.
        assertTrue(TestServer.idleUntil(() -> text.getText().length() == 0));
        assertEquals(Collections.singletonList("Inception"), server.suggestions());
        assertEquals("Thank you! Your suggestion has been sent", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, feedback.findViewById(R.id.pleaseWaitBar).getVisibility());
    }

    @Test
    public void inviteShowsCopiesAndSharesTheAppLinkOrApk() {
        Invite invite = openRow(1);
        // The invite link is the APK's media URL on the test server, and it is shown, copied and
        // shared unchanged.
        String link = server.baseUrl() + "media/phonedialer.apk";
        assertEquals(link, ((TextView) invite.findViewById(R.id.sharelinkText)).getText().toString());

        invite.findViewById(R.id.taptoCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        invite.findViewById(R.id.shareButton).performClick();
        Intent text = shadowOf(invite).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, text.getAction());
        // The shared text ends with the link on its own line, after whatever message comes before
        // it.
        assertTrue(text.getStringExtra(Intent.EXTRA_TEXT).endsWith("\n" + link));

        ((RadioButton) invite.findViewById(R.id.shareApk)).performClick();
        // With the APK radio selected, the same button shares a file instead. The intent carries
        // the package-archive MIME type, and its stream URI points to a file that exists.
        invite.findViewById(R.id.shareButton).performClick();
        Intent apk = shadowOf(invite).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", apk.getType());
        assertTrue(new File(((Uri) apk.getParcelableExtra(Intent.EXTRA_STREAM)).getPath()).isFile());
    }

    @Test
    public void privacyPolicyShowsThePolicyAndToolbarBackReturnsToTheMainScreen() {
        PrivacyActivity privacy = openRow(2);
        assertEquals(privacy.getString(R.string.privacy_policy),
                ((TextView) privacy.findViewById(R.id.textView)).getText().toString());

        // The home item is the toolbar's up arrow. It starts PlayerActivity with CLEAR_TOP and
        // finishes the privacy screen.
        shadowOf(privacy).clickMenuItem(android.R.id.home);
        Intent back = shadowOf(privacy).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        assertTrue(privacy.isFinishing());
    }
}
