/*
 * Shows a short toast when a received broadcast finds neither a mobile nor a Wi-Fi network
 * connected. The static check walks the given network types in order and returns true at the first
 * one whose state is CONNECTED.
 */
package obbemex.informationall.phonedialer.Network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

public class NetworkChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, final Intent intent) {

        // Only mobile and Wi-Fi are checked, so a connection of any other type still counts as no
        // internet here.
        if (!isNetworkAvailable(context, new int[]{ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI})) {

            Toast.makeText(context, "internet not connected", Toast.LENGTH_SHORT).show();
        }
    }
    // Code to check network connection
    public static boolean isNetworkAvailable(Context context, int []networkTypes) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        try {
            for (int networkType : networkTypes) {
                // A missing connectivity service gives null info, so each type counts as not
                // connected instead of being dereferenced.
                NetworkInfo networkInfo = connectivityManager != null ? connectivityManager.getNetworkInfo(networkType) : null;
                if (networkInfo != null && networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }catch (Exception e){}
        // Reached when the array is empty or no listed type is connected.
        return false;
    }

}
