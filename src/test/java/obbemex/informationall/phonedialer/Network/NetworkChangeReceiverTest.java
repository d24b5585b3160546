/*
 * Checks the connectivity receiver registered in the manifest, with no activity running. The
 * helper gives the shadow ConnectivityManager no mobile network and a wifi network in the
 * requested state, then sends the connectivity-change broadcast through TestServer. Wifi going
 * down must produce the "internet not connected" toast, and connected wifi must produce no toast
 * at all.
 */
package obbemex.informationall.phonedialer.Network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.robolectric.RuntimeEnvironment;

import obbemex.informationall.phonedialer.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NetworkChangeReceiverTest {

    private void connectivityChanges(NetworkInfo.State wifi) {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Mobile is set to null so the wifi entry alone decides whether the device counts as
        // connected.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        // DetailedState is taken from State by name. That works for both states used here, because
        // each enum has constants called DISCONNECTED and CONNECTED.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.valueOf(wifi.name()), ConnectivityManager.TYPE_WIFI, 0, true, wifi));
        TestServer.broadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    @Test
    public void theManifestReceiverToastsWhenTheNetworkGoesDown() {
        connectivityChanges(NetworkInfo.State.DISCONNECTED);
        assertEquals("internet not connected", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void itStaysQuietWhileWifiIsConnected() {
        connectivityChanges(NetworkInfo.State.CONNECTED);
        assertNull(ShadowToast.getLatestToast());
    }
}
