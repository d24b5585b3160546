/*
 * Watches connectivity for one activity at a time and shows a custom dialog while neither mobile
 * data nor Wi-Fi is connected. checkInternet registers a receiver for connectivity broadcasts on
 * the given activity and returns whether a connection exists at that moment. The receiver and the
 * public methods share main_dialog, flag and the stored activity. The receiver cancels the dialog
 * when a connection returns and builds a new one when it is lost. ondestory should get the same
 * activity last passed to checkInternet so that the receiver is unregistered there.
 */
package obbemex.informationall.phonedialer.Network;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import java.util.Objects;

import obbemex.informationall.phonedialer.R;

public class NetworkError {


    /**
     * Receiver registered on the stored activity; null before the first checkInternet and after
     * ondestory.
     */
    private BroadcastReceiver broadcastReceiver;
    private  Dialog main_dialog;
    private  Activity activity;






    public  Boolean checkInternet( Activity activity) {


        // Unregisters from the previously stored activity before that field is overwritten, so
        // repeated calls do not leave an old receiver registered; the catch covers a receiver that
        // was already unregistered.
        if (broadcastReceiver != null) {
            try {
                this.activity.unregisterReceiver(broadcastReceiver);
            }
            catch (IllegalArgumentException e)
            {
                e.printStackTrace();
            }
        }

        this.activity = activity ;



        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);

        broadcastReceiver = new BroadcastReceiver() {



            @Override
            public void onReceive(final Context context, Intent intent) {

                // A broadcast counts as connected when either the mobile or the Wi-Fi network
                // reports CONNECTED.
                if (isNetworkAvailable(context, new int[]{ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI})) {


                    if (main_dialog != null) {
                        try {
                            if (main_dialog.isShowing()) {
                                main_dialog.cancel();

                            }
                        }
                        catch (IllegalArgumentException e)
                        {
                            e.printStackTrace();


                        }
                    }
                    flag = 1;

                } else {
                    flag = 0;
                    // Each lost-connection broadcast builds and shows a new dialog and stores it
                    // in main_dialog, where the next connected broadcast or cancelDailogBox can
                    // cancel it.
                    showCustomDialogBox(activity);



                }
            }
        };


        activity.registerReceiver(broadcastReceiver, intentFilter);

        // The return value comes from this synchronous check, not from the receiver, whose
        // broadcasts arrive separately and only update flag and the dialog.
        flag = isNetworkAvailable(activity, new int[]{ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) ? 1 : 0;



        boolean h = flag == 1;



        if (h) {



            return true;

        } else {


            return false;

        }

    }
    /**
     * Returns true at the first type whose NetworkInfo is CONNECTED; for {MOBILE, WIFI} with only
     * Wi-Fi up, the first pass fails and the second returns true. A missing service, null info or
     * any exception gives false.
     */
    private  boolean isNetworkAvailable(Context context, int[] networkTypes) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        try {
            for (int networkType : networkTypes) {
                NetworkInfo networkInfo = connectivityManager != null ? connectivityManager.getNetworkInfo(networkType) : null;
                if (networkInfo != null && networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Builds on the activity stored by checkInternet, so checkInternet must run first; Retry calls
     * checkInternet again, which swaps in a fresh receiver.
     */
    public  void showDialog() {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setMessage("You need to have Mobile Data or wifi to access this app")
                .setCancelable(false).setPositiveButton("Retry",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        dialog.dismiss();

                        checkInternet(activity);
                    }
                });


        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.setTitle("No Internet Connection");
        alertDialog.show();
    }



    /**
     * Setting the field to null stops the next checkInternet from trying to unregister this
     * receiver a second time.
     */
    public   void ondestory( Activity activity) {



        try {
            activity.unregisterReceiver(broadcastReceiver);
        }
        catch (IllegalArgumentException e)
        {
            e.printStackTrace();
        }
        broadcastReceiver = null;



    }


    /**
     * 1 after the last check or broadcast found a connection, 0 otherwise; checkInternet derives
     * its return value from it.
     */
    private  int flag = 0;




    /**
     * Retry only dismisses this dialog and does not check the connection again; a
     * BadTokenException from showing on a window that is no longer valid is caught.
     */
    public  void internetShowProblem( Activity activity) {
        try {

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.setMessage("Your internet connection is very slow please check it"
            ).setCancelable(false).setPositiveButton("Retry",new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {

                    dialog.dismiss();


                }
            });


            AlertDialog alertDialog = alertDialogBuilder.create();

            alertDialog.setTitle("Internet Slow Problem");

            alertDialog.show();




        }
        catch (WindowManager.BadTokenException e)
        {
            e.printStackTrace();


        }

    }

    private  void showCustomDialogBox( Activity activity) {
        try {
            View v = LayoutInflater.from(activity).inflate(R.layout.internet_layout, null);
            main_dialog = new Dialog(activity, R.style.CustomAlertDialog);


            main_dialog.setContentView(v);

            WindowManager.LayoutParams params = new WindowManager.LayoutParams();

            // On API 19 and up the window's current attributes are copied first, and the new size
            // is applied only on those versions.
            if (Build.VERSION.SDK_INT >= 19) {
                params.copyFrom(Objects.requireNonNull(main_dialog.getWindow()).getAttributes());
            }
            int width = activity.getResources().getDisplayMetrics().widthPixels;
            // The size is a share of the screen: a 1080x1920 display gives a 972 px wide, 1344 px
            // tall window.
            params.width = (int) ((double) width * 0.9d);
            int height = activity.getResources().getDisplayMetrics().heightPixels;
            params.height = (int) ((double) height * 0.7d);

            if (Build.VERSION.SDK_INT >= 19) {
                Objects.requireNonNull(main_dialog.getWindow()).setAttributes(params);
            }

            main_dialog.setCanceledOnTouchOutside(false);

            try {
                main_dialog.show();
            }catch (WindowManager.BadTokenException e) {
                e.printStackTrace();
            }
            // The listener is attached after show; it closes the dialog and opens the system Wi-Fi
            // picker.
            RelativeLayout retryBtn =  v.findViewById(R.id.retryButton);

            retryBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (main_dialog != null) {
                        main_dialog.cancel();
                    }
                    activity.startActivity(new Intent(android.net.wifi.WifiManager.ACTION_PICK_WIFI_NETWORK));
                }
            });

        }catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }

    }
    /**
     * Does nothing when no dialog has been built or it is already closed.
     */
    public  void cancelDailogBox() {
        if(main_dialog!=null && main_dialog.isShowing())
            main_dialog.cancel();
    }





}
