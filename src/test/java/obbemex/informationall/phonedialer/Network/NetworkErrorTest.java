/*
 * Tests the no-network dialog that a screen shows when the connectivity broadcast reports wifi
 * down. The wifi helper sets the wifi state, sends CONNECTIVITY_ACTION and idles the main looper
 * so receivers run before the assertions. One test checks the dialog's width and its retry button
 * on the main screen. The other follows the dialog on WatchLaterActivity through reconnecting,
 * pausing and stopping.
 */
package obbemex.informationall.phonedialer.Network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.IOException;

import contentserver.ContentServer;
import obbemex.informationall.phonedialer.Movies.Recent.WatchLaterActivity;
import obbemex.informationall.phonedialer.R;
import obbemex.informationall.phonedialer.TestServer;

@RunWith(RobolectricTestRunner.class)
public class NetworkErrorTest {

    private ContentServer server;

    @Before
    public void setUp() throws IOException {
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    // the system's connectivity broadcast after wifi changes state (no mobile data)
    private static void wifi(NetworkInfo.State state) {
        // Mobile is cleared so the wifi state alone decides the outcome of each broadcast.
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.valueOf(state.name()), ConnectivityManager.TYPE_WIFI, 0, true, state));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Idling delivers the broadcast, so the dialog's state is settled when the helper returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void losingTheNetworkShowsTheDialogWhoseRetryOpensTheWifiPicker() {
        Activity player = TestServer.launch();
        wifi(NetworkInfo.State.DISCONNECTED);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog is 90 percent of the screen width, cast to int. For example, at 1080 pixels
        // wide that is 972.
        assertEquals((int) (player.getResources().getDisplayMetrics().widthPixels * 0.9), dialog.getWindow().getAttributes().width);

        // Retry dismisses the dialog and opens the system wifi picker.
        dialog.findViewById(R.id.retryButton).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(WifiManager.ACTION_PICK_WIFI_NETWORK, shadowOf(player).getNextStartedActivity().getAction());
    }

    @Test
    public void theDialogGoesOnReconnectAndWhenTheScreenPausesAndStopsListeningWhenItStops() {
        ActivityController<WatchLaterActivity> screen = Robolectric.buildActivity(WatchLaterActivity.class).setup();
        wifi(NetworkInfo.State.DISCONNECTED);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Reconnecting dismisses the same dialog object that the disconnect showed.
        wifi(NetworkInfo.State.CONNECTED);
        assertFalse(dialog.isShowing());

        wifi(NetworkInfo.State.DISCONNECTED);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Pausing the screen dismisses a dialog that is still showing.
        screen.pause();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        screen.stop();
        // After stop the screen no longer listens, so a further disconnect adds no dialog to the
        // shown list.
        int shown = ShadowDialog.getShownDialogs().size();
        wifi(NetworkInfo.State.DISCONNECTED);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }
}
