/*
 * A slider list whose items each open a screen, link to an external messaging app, or run an
 * app-update check. The adapter binds a title and image per position, and each view holder handles
 * its own click. Which action a position triggers depends on a stored preference string. The
 * update path reads version data from SplashActivity.mixList. Depending on that data, it shows
 * either a "latest version" dialog or an update dialog that starts a Play in-app update, opens a
 * store URL, or starts a download through DownloadSongService.
 */
package obbemex.informationall.phonedialer.Adapter;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

import java.util.ArrayList;
import java.util.Objects;

import obbemex.informationall.phonedialer.Lib.DownloadSongService;
import obbemex.informationall.phonedialer.Movies.Download.DownloadManagerOwn;
import obbemex.informationall.phonedialer.Movies.Extra.NewInformationActivity;
import obbemex.informationall.phonedialer.NavigiationDrawer.FeedbackActivity;
import obbemex.informationall.phonedialer.NavigiationDrawer.Invite;
import obbemex.informationall.phonedialer.NavigiationDrawer.PrivacyActivity;
import obbemex.informationall.phonedialer.PlayerActivity;
import obbemex.informationall.phonedialer.R;
import obbemex.informationall.phonedialer.SplashActivity;

/**
 * Binds one row per title in arrayList, and every holder it creates shares the same Activity for
 * launching screens and dialogs.
 */
public class SliderRecylerAdapter extends RecyclerView.Adapter<SliderRecylerAdapter.RecyclerViewHolder> {
    private final ArrayList<String> arrayList;
    /**
     * Drawable resource ids matched to arrayList by index, so the array must be at least as long
     * as the list, or onBindViewHolder throws ArrayIndexOutOfBoundsException.
     */
    private final int[] image;
    /**
     * Used both as the context for intents, dialogs and preferences and as the Activity for
     * permission requests and in-app updates, so it must be a real Activity.
     */
    private final Activity ctx;

    public SliderRecylerAdapter(ArrayList<String> arrayList, int[] iamge, Activity ctx) {
        this.arrayList = arrayList;
        this.image = iamge;
        this.ctx = ctx;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The last argument is false because the RecyclerView attaches the row itself, and
        // attaching here too would add it twice.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.movies_slider_layout, parent, false);
        return new RecyclerViewHolder(view,ctx);
    }

    @Override
    public void onBindViewHolder( RecyclerViewHolder holder, int position) {
        holder.textView.setText(arrayList.get(position));
        // Reads the same position as the title, so image[i] always pairs with arrayList.get(i).
        holder.imageView.setImageResource(image[position]);
    }


    @Override
    public int getItemCount() {
        // The count comes only from arrayList, so a longer image array just leaves its extra
        // entries unused.
        return arrayList.size();
    }

    /**
     * Each row acts as its own click handler and its own install-state listener, so update
     * progress callbacks reach the holder whose click started them.
     */
    public static class RecyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,InstallStateUpdatedListener
    {
        private final TextView textView;
        private final ImageView imageView;
        private final Activity ctx;
        /**
         * Passed with each storage-permission request, and the permission result callback below
         * matches on it.
         */
        private static final int PERMISSION_REQUEST_CODE = 1;
        /**
         * The file name without its extension, built in updateDialogBox and later reused as the
         * download name after permission is granted.
         */
        private String APP_NAME;
        /**
         * Keeps the download URL from the last update dialog so the permission callback can start
         * the same download.
         */
        private String appDownloadLink;

        public RecyclerViewHolder( View itemView,Activity ctx) {
            super(itemView);
            this.ctx=ctx;
            // Registering before the views are looked up means the whole row is clickable, not
            // just the text or image.
            itemView.setOnClickListener(this);
            textView=(TextView) itemView.findViewById(R.id.text);
            imageView=(ImageView)itemView.findViewById(R.id.image);

        }
        /**
         * The preference "newInfoShowIconOrNot" decides which list layout the positions follow. If
         * it is "true", position 5 opens NewInformationActivity and position 6 runs the update
         * check. Otherwise position 5 runs the update check and there is no sixth action.
         * Positions 0–4 act the same in both cases. Any other position, including NO_POSITION
         * (-1), does nothing.
         */
        @Override
        public void onClick(View view) {
            String newInfoShowIconOrNotValueShow;
            SharedPreferences setting = ctx.getSharedPreferences("PhoneDialerAllValues", Context.MODE_PRIVATE);
            // The default is "", so a missing key falls into the else branch rather than the null
            // check.
            newInfoShowIconOrNotValueShow=(setting.getString("newInfoShowIconOrNot",""));
            if (newInfoShowIconOrNotValueShow!=null)
            {
                if (newInfoShowIconOrNotValueShow.equalsIgnoreCase("true"))
                {
                    if (getAdapterPosition()==0)
                    {
                        Intent intent=new Intent(ctx, FeedbackActivity.class);
                        intent.putExtra("activityFlag",1);
                        // CLEAR_TOP reuses an existing FeedbackActivity in the task by closing
                        // everything above it, instead of stacking a second copy.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        ctx.startActivity(intent);


                    }else if (getAdapterPosition()==1)
                    {
                        Intent intent = new Intent(ctx, Invite.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("flag",1);
                        ctx.startActivity(intent);



                    }else if (getAdapterPosition()==2)
                    {
                        Intent intent = new Intent(ctx, PrivacyActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("flag",1);
                        ctx.startActivity(intent);

                    } else if (getAdapterPosition() == 3) {
                        Intent intent = new Intent(ctx, DownloadManagerOwn.class);
                        intent.putExtra("flag",true);
                        ctx.startActivity(intent);

                    }
                    else if (getAdapterPosition()==4)
                    {
                        // Opens the messaging app if it is installed, and otherwise its store
                        // listing.
                        openApp();
                    }
                    else if (getAdapterPosition()==5)
                    {
                        Intent intent=new Intent(ctx, NewInformationActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("flag",1);
                        ctx.startActivity(intent);
                    }
                    else if (getAdapterPosition()==6)
                    {
                        // The dialog is indeterminate and cannot be cancelled by an outside touch,
                        // but the back key can still dismiss it, because setCancelable is true.
                        final ProgressDialog mProgressDialog=new ProgressDialog(ctx);
                        mProgressDialog.setMessage("Please Wait...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                        mProgressDialog.setCancelable(true);
                        mProgressDialog.setIndeterminate(true);
                        mProgressDialog.setCanceledOnTouchOutside(false);
                        mProgressDialog.show();
                        // A no-argument Handler binds to the looper of the calling thread, which
                        // is the UI thread during a click, so the delayed check can show dialogs.
                        Handler h=new Handler();
                        // Waits 2000 ms before reading the version data. Any NullPointerException
                        // from that data is caught here, so a click never crashes the app.
                        h.postDelayed(new Runnable() {
                            public void run() {
                                try {
                                    mysqlappUpdateCode(mProgressDialog);
                                }catch (NullPointerException e)
                                {
                                    e.printStackTrace();
                                }
                            }
                        },2000);

                    }

                }
                else
                {
                    if (getAdapterPosition()==0)
                    {
                        Intent intent=new Intent(ctx, FeedbackActivity.class);
                        intent.putExtra("activityFlag",1);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        ctx.startActivity(intent);


                    }else if (getAdapterPosition()==1)
                    {
                        Intent intent = new Intent(ctx, Invite.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("flag",1);
                        ctx.startActivity(intent);



                    }else if (getAdapterPosition()==2)
                    {
                        Intent intent = new Intent(ctx, PrivacyActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("flag",1);
                        ctx.startActivity(intent);

                    } else if (getAdapterPosition() == 3) {
                        Intent intent = new Intent(ctx, DownloadManagerOwn.class);
                        intent.putExtra("flag",true);
                        ctx.startActivity(intent);

                    }
                    else if (getAdapterPosition()==4)
                    {
                        openApp();
                    }
                    else if (getAdapterPosition()==5)
                    {
                        // Same update flow as position 6 in the "true" layout, reached at position
                        // 5 because this layout has one item fewer.
                        final ProgressDialog mProgressDialog=new ProgressDialog(ctx);
                        mProgressDialog.setMessage("Please Wait...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                        mProgressDialog.setCancelable(true);
                        mProgressDialog.setIndeterminate(true);
                        mProgressDialog.setCanceledOnTouchOutside(false);
                        mProgressDialog.show();
                        Handler h=new Handler();
                        h.postDelayed(new Runnable() {
                            public void run() {
                                try {
                                    mysqlappUpdateCode(mProgressDialog);
                                }catch (NullPointerException e)
                                {
                                    e.printStackTrace();
                                }
                            }
                        },2000);

                    }



                }
            }
        }
        //Code For Open Telegram
        private boolean appInstalledOrNot() {
            // pm is left null on SDK levels below 19, or if ctx is null. In that case no package
            // lookup runs and the method reports the app as installed.
            PackageManager pm = null;
            if (Build.VERSION.SDK_INT >= 19) {
                try {
                    Objects.requireNonNull(ctx);
                    pm=ctx.getPackageManager();
                }catch (NullPointerException e)
                {
                    e.printStackTrace();
                }
            }

            try {
                if (pm != null) {
                    // getPackageInfo throws NameNotFoundException when the package is absent,
                    // which is the only signal used. The returned info is ignored.
                    pm.getPackageInfo("org.telegram.messenger", PackageManager.GET_ACTIVITIES);

                }

                // Reached when the lookup succeeds or is skipped.
                return true;
            } catch (PackageManager.NameNotFoundException | RuntimeException e) {
                e.printStackTrace();
                return false;

            }
        }

        private void openApp() {
            // Decides whether to open the app directly or go to its store listing.
            boolean appInstalledOrNot = appInstalledOrNot();

            if (appInstalledOrNot) {
                try {

                    Intent sendIntent = new Intent("android.intent.action.VIEW");
                    String telegramId = "https://t.me/examplechannel";
                    sendIntent.setData(Uri.parse(telegramId));
                    // Setting the package restricts the VIEW intent to the messaging app, so a
                    // browser cannot handle the link instead.
                    sendIntent.setPackage("org.telegram.messenger");
                    ctx.startActivity(sendIntent);

                }
                catch (WindowManager.BadTokenException|NullPointerException e)
                {
                    e.printStackTrace();
                }


            }
            else
            {
                try
                {
                    Uri uri = Uri.parse("market://details?id=org.telegram.messenger");
                    Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    ctx.startActivity(myAppLinkToMarket);

                }catch (android.content.ActivityNotFoundException anfe) {
                    // A market: URI throws ActivityNotFoundException when no store app is
                    // installed, so the listing is retried as a web page. If that also has no
                    // handler, the exception is not caught.
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=org.telegram.messenger");
                    Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    ctx.startActivity(myAppLinkToMarket);

                }
            }
        }
//Code For Update App

        private void mysqlappUpdateCode(ProgressDialog mProgressDialog) {
            // Compares the server version with the installed versionName and shows either the
            // update dialog or a "latest version" dialog. version stays 0 if the server value is
            // not an integer. In that case the show-dialog flag keeps its "false" default, because
            // the second assignment is skipped, and only the "latest version" dialog appears.
            int version = 0;

            String appVersionShowDialogBoxOrNotValueShow="false";

            try {

                version = Integer.parseInt(SplashActivity.mixList.getAppVersionValue());
                appVersionShowDialogBoxOrNotValueShow=SplashActivity.mixList.getAppVersionShowDialogBoxOrNot();

            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            // Truncates versionName through a double, so "2.5" becomes 2. A name with more than
            // one dot, such as "2.5.1", fails to parse and leaves verCode at 0.
            int verCode = 0;
            try {
                PackageManager manager = ctx.getPackageManager();
                PackageInfo info = manager.getPackageInfo(
                        ctx.getPackageName(), 0);

                String versionName = info.versionName;

                try {
                    verCode = (int) Double.parseDouble(versionName);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }




            // Closes the wait dialog before either result dialog is shown. The try/catch guards
            // against the dialog's window already being detached.
            try {
                if (mProgressDialog!=null)
                {
                    mProgressDialog.cancel();
                }
            }catch (IllegalArgumentException e)
            {
                e.printStackTrace();
            }

            if (appVersionShowDialogBoxOrNotValueShow!=null)
            {
                try
                {
                    if (appVersionShowDialogBoxOrNotValueShow.equalsIgnoreCase("true"))
                    {
                        // Any difference counts as an update, not only a higher server version.
                        // For example, server "3" and versionName "2.5" (which becomes 2) show the
                        // update dialog, and so would server "1".
                        if (version != verCode) {

                            String appVersionTextValueShow=SplashActivity.mixList.getAppVersionText();

                            String appVersionFlagValueShow=SplashActivity.mixList.getAppVersionFlag();
                            String appVersionUrlValueShow=SplashActivity.mixList.getAppVersionUrl();
                            String appVersionSizeValueShow=SplashActivity.mixList.getAppVersionSize();
                            // A non-numeric size throws NumberFormatException, which the catch
                            // below absorbs, so no dialog appears at all for that data.
                            long apppVersionSizeShow=Long.parseLong(appVersionSizeValueShow);

                            String appVersionAppNameValueShow=SplashActivity.mixList.getAppVersionAppName();
                            String appVersionBackButtonPressValueShow=SplashActivity.mixList.getAppVersionBackButtonPress();
                            String appVersionPlayStoreUpdateShowValueShow=SplashActivity.mixList.getAppVersionPlayStoreUpdateShow();
                            updateDialogBox(appVersionTextValueShow,appVersionFlagValueShow,appVersionUrlValueShow,apppVersionSizeShow,appVersionAppNameValueShow,appVersionBackButtonPressValueShow,appVersionPlayStoreUpdateShowValueShow);


                        } else {
                            // setCancelable(false) makes OK the only way to close the message.
                            // BadTokenException is caught in case the Activity has finished during
                            // the 2000 ms delay.
                            AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
                            builder.setCancelable(false);
                            builder.setMessage("You are using the latest version of Phone Dialer.");
                            builder.setCancelable(false).setPositiveButton(
                                    "OK",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                        }
                                    }
                            );
                            AlertDialog alert11 = builder.create();
                            alert11.setTitle("");
                            try
                            {
                                alert11.show();
                            }catch (WindowManager.BadTokenException e)
                            {
                                e.printStackTrace();
                            }
                        }
                    }
                    else
                    {
                        // Shown whenever the server flag is anything other than "true", whatever
                        // the two versions are.
                        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
                        builder.setCancelable(false);
                        builder.setMessage("You are using the latest version of Phone Dialer.");
                        builder.setCancelable(false).setPositiveButton(
                                "OK",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                }
                        );
                        AlertDialog alert11 = builder.create();
                        alert11.setTitle("");
                        try
                        {
                            alert11.show();
                        }catch (WindowManager.BadTokenException e)
                        {
                            e.printStackTrace();
                        }
                    }
                }catch (NullPointerException | NumberFormatException e)
                {
                    // Also absorbs NullPointerException from mixList getters or from a null app
                    // name inside updateDialogBox.
                    e.printStackTrace();
                }
            }



        }

        /**
         * Builds a non-cancellable update dialog, stores the download URL and file name for later
         * steps, and wires the update button. The button picks one update route: the in-app Play
         * update when appVersionPlayStoreUpdateShow is "true"; opening appVersionUrl when
         * appVersionFlag is "1"; otherwise downloading appVersionUrl directly. If appVersionFlag
         * is null the button only closes the dialog.
         */
        private void updateDialogBox(String appVersionText, String appVersionFlag, String appVersionUrl, long appdownload, String appVersionAppName, String appVersionBackButtonPress, String appVersionPlayStoreUpdateShow) {

            Dialog updatDialog;
            LayoutInflater inflater = LayoutInflater.from(ctx);
            View view = inflater.inflate(R.layout.updatelayout, null);

            updatDialog = new Dialog(ctx,R.style.CustomAlertDialog);
            updatDialog.setContentView(view);
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            // Copies the window's current attributes first so that setting width and height
            // changes only the size and keeps the theme's other window settings.
            if (Build.VERSION.SDK_INT >= 19) {
                Objects.requireNonNull(updatDialog.getWindow());
                layoutParams.copyFrom(updatDialog.getWindow().getAttributes());
            }

            // Sizes the dialog to 90% of the screen in each direction. On a 1080×2340 display that
            // is 972×2106 pixels, truncated by the int cast.
            double width = ctx.getResources().getDisplayMetrics().widthPixels * .9;
            double height = ctx.getResources().getDisplayMetrics().heightPixels * .9;
            layoutParams.width = ((int) width);
            layoutParams.height = ((int) height);

            if (Build.VERSION.SDK_INT >= 19) {
                Objects.requireNonNull(updatDialog.getWindow());
                updatDialog.getWindow().setAttributes(layoutParams);
            }
            updatDialog.setCancelable(false);
            updatDialog.setCanceledOnTouchOutside(false);
            try
            {
                updatDialog.show();
            }catch (WindowManager.BadTokenException|IllegalStateException e)
            {
                e.printStackTrace();
            }

            // Kept as a final local so the click listener can capture it, and also stored in this
            // holder and in PlayerActivity's static fields, where other code can read the same
            // values.
            final String appDownloadLine=appVersionUrl;
            appDownloadLink=appDownloadLine;
            PlayerActivity.appDownloadLink=appDownloadLine;
            PlayerActivity.apkFileName=appVersionAppName;

            // App name is the file name up to the first dot
            APP_NAME="";

            // Keeps the characters before the first dot. For example, "PhoneDialer.apk" gives
            // "PhoneDialer", and a name with no dot is kept whole.
            for(int i=0;i<appVersionAppName.length();i++)
            {
                char ch=appVersionAppName.charAt(i);
                if(ch=='.')
                {
                    break;
                }
                APP_NAME=APP_NAME+ch;

            }
            PlayerActivity.APP_NAME=APP_NAME;

            TextView textView = view.findViewById(R.id.text);
            textView.setText(appVersionText);

            Button button = view.findViewById(R.id.update);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog is closed before the chosen route starts, so it never stays open
                    // behind the store or the download.
                    updatDialog.cancel();
                    if (appVersionFlag != null) {
                        // The Play in-app update takes priority over the flag, and the
                        // literal-first comparison also handles a null value.
                        if ("true".equalsIgnoreCase(appVersionPlayStoreUpdateShow))
                        {
                            updateAppThroughtPlayStoreApi();
                        }
                        else
                            {
                            if (appVersionFlag.equalsIgnoreCase("1"))
                            {

                                goUpdateThroughPlayStore(appDownloadLine);
                            }
                            else
                                {

                                // Runtime storage permission exists only from API 23. Below that
                                // the manifest grant is enough, so the download starts at once.
                                if (Build.VERSION.SDK_INT >= 23)
                                {

                                    // When permission is missing, the download is not started
                                    // here. It starts only from the permission result callback,
                                    // which reuses appDownloadLink and APP_NAME.
                                    boolean result = checkPermission();
                                    if (result) {
                                        Toast.makeText(ctx, "Downloading start", Toast.LENGTH_LONG).show();
                                        // The service is given the URL, a "DownloadManager/"
                                        // folder prefix and the dot-free name as the file name.
                                        Objects.requireNonNull(ctx).startService(DownloadSongService.getDownloadService(ctx,
                                                appDownloadLine,

                                                "DownloadManager".concat("/"), APP_NAME));
                                    } else {
                                        requestPermission();
                                    }
                                } else {
                                    Toast.makeText(ctx, "Downloading start", Toast.LENGTH_LONG).show();
                                    Objects.requireNonNull(ctx).startService(DownloadSongService.getDownloadService(ctx,

                                            appDownloadLine,

                                            "DownloadManager".concat("/"), APP_NAME));
                                }

                            }
                        }
                    }
                }
            });
        }

        /**
         * The URL from the version data is opened with ACTION_VIEW, so whichever app handles that
         * URI scheme, the store or a browser, shows it. Having no handler is logged and ignored.
         */
        private void goUpdateThroughPlayStore(String appVersionUrl) {
            try {
                Uri uri = Uri.parse(appVersionUrl);
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                ctx.startActivity(myAppLinkToMarket);
            } catch (android.content.ActivityNotFoundException anfe) {
                anfe.printStackTrace();
            }
        }
        private boolean checkPermission() {
            int result = ContextCompat.checkSelfPermission(ctx, WRITE_EXTERNAL_STORAGE);
            return result == PackageManager.PERMISSION_GRANTED;
        }

        private void requestPermission() {
            // Both branches make the same request. The rationale branch first shows a toast
            // explaining why storage access is needed.
            if (ActivityCompat.shouldShowRequestPermissionRationale(ctx, WRITE_EXTERNAL_STORAGE)) {
                Toast.makeText(ctx, "Write External Storage permission allows us to do store Apk. Please allow this permission in App Settings.", Toast.LENGTH_LONG).show();
                ActivityCompat.requestPermissions(ctx, new String[]{WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
            } else {
                ActivityCompat.requestPermissions(ctx, new String[]{WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
            }
        }
        /**
         * Tags the in-app update flow so onActivityResult can tell its result apart from others.
         */
        private final int MY_REQUEST_CODE = 100;
        /**
         * Held as a field because the snackbar's RESTART action needs the same manager that ran
         * the update.
         */
        private AppUpdateManager appUpdateManager;
        /**
         * Creates a new manager on each call, registers this holder's state listener, and asks
         * Play for update info. The flexible flow starts only when an update is available and the
         * flexible type is allowed. Otherwise nothing visible happens.
         */
        private void updateAppThroughtPlayStoreApi() {
            appUpdateManager = AppUpdateManagerFactory.create(ctx);
            // Forwards each install-state change to onStateUpdate so the completion snackbar can
            // be shown.
            InstallStateUpdatedListener installStateUpdatedListener = state -> {
                onStateUpdate(state);
            };
            appUpdateManager.registerListener(installStateUpdatedListener);
            com.google.android.play.core.tasks.Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
            appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                        && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    try {
                        // Starts the flexible update on ctx with MY_REQUEST_CODE, so the result
                        // goes to that Activity's onActivityResult.
                        appUpdateManager.startUpdateFlowForResult( appUpdateInfo, AppUpdateType.FLEXIBLE,ctx, MY_REQUEST_CODE);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        /**
         * Only the DOWNLOADED state triggers the snackbar. Earlier states, such as pending or
         * downloading, are ignored.
         */
        @Override
        public void onStateUpdate(InstallState state) {
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackbarForCompleteUpdate();
            }

        }
        private void popupSnackbarForCompleteUpdate() {
            // The view with id overview_coordinator_layout must exist in ctx's layout. The
            // snackbar stays until the user acts, because it is indefinite, and a flexible update
            // installs only after completeUpdate is called.
            Snackbar snackbar =

                    Snackbar.make(
                            ctx.findViewById(R.id.overview_coordinator_layout),
                            "Phone Dialer Update is Completed.",
                            Snackbar.LENGTH_INDEFINITE);
            // completeUpdate installs the downloaded update and restarts the app.
            snackbar.setAction("RESTART", view -> appUpdateManager.completeUpdate());
            snackbar.setActionTextColor(ctx.getResources().getColor(R.color.white_light));
            snackbar.show();

        }
        /**
         * An Activity subclass whose callbacks handle the in-app update result and the
         * storage-permission result. They read the enclosing holder's ctx, download link and file
         * name.
         */
        class activity extends AppCompatActivity
        {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                super.onActivityResult(requestCode, resultCode, data);
                // Any result other than RESULT_OK restarts the update flow from the start.
                // RESULT_OK only shows a toast.
                if (requestCode==MY_REQUEST_CODE)
                {
                    if (resultCode != RESULT_OK)
                    {
                        updateAppThroughtPlayStoreApi();

                    }else
                    {
                        Toast.makeText(ctx,"Update is Complete Please Restart the App",Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                switch (requestCode) {
                    case PERMISSION_REQUEST_CODE:
                        // One entry per requested permission, which is one here. Each denied entry
                        // shows "Permission Denied" and each granted entry starts the download
                        // with the stored link and name. An empty array, from a cancelled request,
                        // does nothing.
                        for (int grantResult : grantResults) {
                            if (grantResult == PackageManager.PERMISSION_DENIED) {
                                Toast.makeText(ctx, "Permission Denied", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(ctx, "Downloading start", Toast.LENGTH_LONG).show();
                                Objects.requireNonNull(ctx).startService(DownloadSongService.getDownloadService(ctx,

                                        appDownloadLink,

                                        "DownloadManager".concat("/"), APP_NAME));
                            }
                        }
                        break;
                }
            }
        }
    }
}
