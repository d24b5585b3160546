/*
 * Shows the completed downloads kept as JSON in shared preferences, newest first. The user can
 * play, select and delete entries, along with their video files in the public Download folder.
 * onCreate loads and reverses the stored list, wires the header buttons and hands
 * completeDownloadList to DownloadCompleteAdapter. The adapter and its holders share that same
 * list object with the activity, along with selectList, the two headers and the select-all icons.
 * A new adapter is built whenever the display mode changes: flag 0 for the normal list, 1 for
 * selection mode with nothing ticked, 2 for everything ticked and 3 for everything unticked. Both
 * delete paths store the list back in its original order and return to DownloadManagerOwn once it
 * is empty.
 */
package obbemex.informationall.phonedialer.Movies.Download;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import obbemex.informationall.phonedialer.Movies.Movie.JustAdded.JustAddedMessages;
import obbemex.informationall.phonedialer.R;

/**
 * Activity state below is read and written by the inner adapter and its holders as well as by the
 * activity's own listeners.
 */
public class CompleteDownloadActivity extends AppCompatActivity {
    private RecyclerView recyclerView;
    /**
     * Entries in on-screen order (newest first after onCreate); the adapter holds this same list
     * object, so removals made here are what it shows after notifyDataSetChanged.
     */
    private List<JustAddedMessages> completeDownloadList=null;
    /**
     * Current adapter, replaced on every mode change; deletions call notifyDataSetChanged on
     * whichever one is attached.
     */
    private RecyclerView.Adapter adapter;
    /**
     * firstLayout is the normal header and selectedFirstLayout the selection-mode header; the code
     * shows one and hides the other, and which is visible decides what row taps and the back
     * button do.
     */
    private RelativeLayout firstLayout, selectedFirstLayout;
    private CoordinatorLayout rootFirstLayout;
    /**
     * selectAll shows while not every row is ticked and tickImageAll when all are; their
     * visibility is also read to pick the next mode.
     */
    private ImageView selectAll;
    private ImageView tickImageAll;
    /**
     * Delete confirmation dialog currently open, shared by the bulk and single-item delete paths
     * so their buttons can dismiss it.
     */
    private Dialog main_dialog;
    /**
     * Adapter positions of ticked rows; each adapter constructor replaces it (prefilled with
     * 0..n-1 for flag 2), and binding in flag 0 resets it again.
     */
    private ArrayList<Integer> selectList=null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_download);

        firstLayout=findViewById(R.id.firstLayout);
        selectedFirstLayout=findViewById(R.id.selectedfirstLayout);
        //When device is press back button.
        RelativeLayout backButton = findViewById(R.id.backButton);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        AdView adView;
        // Banner 50dp high, added to the banner container and asked to load straight away.
        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();
        recyclerView = findViewById(R.id.recyclerView);
        // Vertical and not reversed, so rows appear exactly in list order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        try{
            // Mode 0 is Context.MODE_PRIVATE; the same file and key are written back after every
            // delete.
            SharedPreferences sharedPreferences=getSharedPreferences("PhoneDialerAllValues",0);
            Gson gson  = new Gson();
            String json = sharedPreferences.getString("DownloadCompletedList", null);
            // TypeToken keeps the generic element type so Gson builds JustAddedMessages objects
            // instead of maps.
            Type type=new TypeToken<List<JustAddedMessages>>(){}.getType();
            // A missing key leaves the list null; malformed JSON is logged and also leaves it
            // null, and both fall back to an empty list below.
            if (json!=null){
                try {
                    completeDownloadList =gson.fromJson(json, type);
                }catch (NullPointerException | IllegalArgumentException | JsonSyntaxException | NoSuchMethodError e){
                    e.printStackTrace();
                }
            }
        }catch (NullPointerException | IncompatibleClassChangeError e){
            e.printStackTrace();
        }
        if (completeDownloadList==null){
            completeDownloadList=new ArrayList<>();
        }
        // Stored order is oldest first, so a reversed copy is shown to put the newest download on
        // top, e.g. stored [A,B,C] displays as [C,B,A]. The copy also becomes completeDownloadList
        // so selected positions index it directly. With an empty list no adapter is attached here.
        if (completeDownloadList.size()>0){
            List<JustAddedMessages> reveredList = new ArrayList<>(completeDownloadList);
            Collections.reverse(reveredList);
            completeDownloadList = reveredList;
            adapter = new DownloadCompleteAdapter(this, reveredList, 0);
            recyclerView.setAdapter(adapter);
        }
        // Start in normal mode with the normal header visible.
        rootFirstLayout=findViewById(R.id.rootFirstLayout);
        firstLayout.setVisibility(View.VISIBLE);
        selectedFirstLayout.setVisibility(View.GONE);

        final RelativeLayout openFolder=findViewById(R.id.folderOpen),
                cancelButton=findViewById(R.id.crossButton);
        selectAll=findViewById(R.id.selectAll);
        tickImageAll=findViewById(R.id.tickImageAll);
        selectAll.setVisibility(View.VISIBLE);
        tickImageAll.setVisibility(View.GONE);
        ImageView deleteButton=findViewById(R.id.deleteButton);
        openFolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Prefers one particular file-manager package when installed, pointing it at the
                // public Download folder; otherwise falls back to a generic content picker limited
                // to video types.
                Intent intent = getPackageManager().getLaunchIntentForPackage("com.mi.android.globalFileexplorer");
                if (intent != null) {
                    //Code to open MI file manager
                    File file = Environment.getExternalStorageDirectory();
                    Uri uri = Uri.parse(new File(file, "/Download/").toString());
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setDataAndType(uri, "*/*");
                } else {
                    //Code to open default file manager
                    intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("video/*");
                }
                // Request code 1; if no activity can handle the intent, a toast asks for a file
                // manager instead of crashing.
                try {
                    startActivityForResult(intent, 1);
                } catch (ActivityNotFoundException ex) {

                    Toast.makeText(CompleteDownloadActivity.this, "Please install a File Manager.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The cross button leaves selection mode: normal header back and a flag 0 adapter, whose
        // binding also clears the selection.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                firstLayout.setVisibility(View.VISIBLE);
                selectedFirstLayout.setVisibility(View.GONE);
                adapter = new DownloadCompleteAdapter(CompleteDownloadActivity.this, completeDownloadList, 0);
                recyclerView.setAdapter(adapter);
            }
        });
        // Toggles between ticking every row (flag 2, which fills selectList with every position)
        // and unticking every row (flag 3, whose constructor leaves selectList empty); the icon
        // currently visible decides the direction and the icons are swapped first.
        selectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectAll.getVisibility()==View.VISIBLE){
                    selectAll.setVisibility(View.GONE);
                    tickImageAll.setVisibility(View.VISIBLE);
                    adapter = new DownloadCompleteAdapter(CompleteDownloadActivity.this,completeDownloadList,2);
                    recyclerView.setAdapter(adapter);
                }else{
                    selectAll.setVisibility(View.VISIBLE);
                    tickImageAll.setVisibility(View.GONE);
                    adapter = new DownloadCompleteAdapter(CompleteDownloadActivity.this,completeDownloadList,3);
                    recyclerView.setAdapter(adapter);
                }
            }
        });
        // Same toggle as selectAll, so tapping either icon flips the state.
        tickImageAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectAll.getVisibility()==View.VISIBLE){
                    selectAll.setVisibility(View.GONE);
                    tickImageAll.setVisibility(View.VISIBLE);
                    adapter = new DownloadCompleteAdapter(CompleteDownloadActivity.this,completeDownloadList,2);
                    recyclerView.setAdapter(adapter);
                }else{
                    selectAll.setVisibility(View.VISIBLE);
                    tickImageAll.setVisibility(View.GONE);
                    adapter = new DownloadCompleteAdapter(CompleteDownloadActivity.this,completeDownloadList,3);
                    recyclerView.setAdapter(adapter);
                }
            }
        });
        // Opens the confirmation only when at least one row is ticked; a null or empty selection
        // does nothing.
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (selectList != null) {
                        try {
                            if (selectList.size() > 0) {
                                showDeleteDialogBox();
                            }
                        }catch (IndexOutOfBoundsException e){
                            e.printStackTrace();
                        }
                    }
                }catch (NullPointerException e){
                    e.printStackTrace();
                }
            }
        });
    }
    //When Clicking on Delete Button We will call this function
    private void showDeleteDialogBox() {
        try {
            View alertLayout = LayoutInflater.from(this).inflate(R.layout.download_delete_box, null);
            main_dialog = new Dialog(this,R.style.CustomAlertDialog);
            main_dialog.setContentView(alertLayout);
            // Full-width window 40dp high (see dpToPx), merged with the dialog window's current
            // attributes through copyFrom and applied on API 19 and above.
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    dpToPx());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                lp.copyFrom(Objects.requireNonNull(main_dialog.getWindow()).getAttributes());
            Objects.requireNonNull(main_dialog.getWindow()).setBackgroundDrawableResource(R.color.light_black_color);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                Objects.requireNonNull(main_dialog.getWindow()).setAttributes(lp);
            main_dialog.setCancelable(true);
            main_dialog.setCanceledOnTouchOutside(true);
            // A BadTokenException, when the activity window is no longer valid, is logged and the
            // remaining setup still runs.
            try {
                main_dialog.show();
            } catch (WindowManager.BadTokenException e) {
                e.printStackTrace();
            }
            TextView deleteText=alertLayout.findViewById(R.id.deleteText);
            TextView cancelButton=alertLayout.findViewById(R.id.cancelButton);
            TextView deleteButton=alertLayout.findViewById(R.id.deleteButton);
            CheckBox checkBox=alertLayout.findViewById(R.id.checkbox);

            // With one row the layout's own prompt stays; with more the count is shown, e.g. three
            // ticked rows give Delete these tasks (3 in total)?
            if (selectList.size()>1){
                deleteText.setText(new StringBuilder().append("Delete these tasks (").append(selectList.size()).append(" in total)?").toString());
            }
            checkBox.setChecked(true);
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    main_dialog.dismiss();
                }
            });
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Progress dialog for the removal; all work runs on the UI thread, so it is
                    // dismissed at the end of this same click.
                    final ProgressDialog progressDialog = new ProgressDialog(CompleteDownloadActivity.this);
                    progressDialog.setMessage("Please Wait Deleted items...");
                    progressDialog.setIndeterminate(false);
                    progressDialog.setCancelable(true);
                    progressDialog.setCanceledOnTouchOutside(true);
                    progressDialog.show();
                    // Remove from the highest position down so earlier removals don't shift later ones
                    Collections.sort(selectList, Collections.reverseOrder());
                    // Works on a copy and clears selectList so the shared selection is empty
                    // afterwards.
                    final ArrayList<Integer> positions = new ArrayList<>(selectList);
                    selectList.clear();
                    // Example: ticked [1,3,0] sorted to [3,1,0] removes index 3, then 1, then 0,
                    // so each removal still hits the intended entry.
                    for (int i=0; i<positions.size(); i++){
                        try {
                            // URL and name are read before removal because they build the file
                            // path below.
                            String str=completeDownloadList.get(positions.get(i)).getVideoUrl();
                            String mName=(completeDownloadList.get(positions.get(i)).getMovieName());
                            // intValue selects remove(int) by index; passing the Integer would
                            // call remove(Object) and search for an equal element.
                            completeDownloadList.remove(positions.get(i).intValue());
                            if (checkBox.isChecked()) {
                                /////////// DELETE THE FILE ////////////////////
                                String strFileName="";
                                // Extension is guessed from the URL: any mkv substring wins, then
                                // .avi, then mp4, and none leaves no extension; e.g. a URL ending
                                // film.mp4 gives Download/<name>.mp4.
                                if (str.contains("mkv")) {
                                    strFileName = ".mkv";
                                } else if (str.contains(".avi")) {
                                    strFileName = ".avi";
                                } else if (str.contains("mp4")) {
                                    strFileName = ".mp4";
                                }
                                File file = Environment.getExternalStorageDirectory();
                                File other = new File(file.getAbsolutePath() + "/Download/" + mName + strFileName);
                                File file2 = new File(other.toString());
                                // Deletes through the canonical path; if the file survives,
                                // Context.deleteFile is tried with the bare name, which targets
                                // the app's private files directory.
                                if (file2.exists()) {
                                    try {
                                        file2.getCanonicalFile().delete();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                    if (file2.exists()) {
                                        getApplicationContext().deleteFile(file2.getName());
                                    }
                                }
                                //////////////// ENDS ///////////////////////////
                            }
                        }catch (IndexOutOfBoundsException e){
                            e.printStackTrace();
                        }
                    }
                    // The attached adapter's list is completeDownloadList itself, so a full
                    // refresh shows the removals.
                    adapter.notifyDataSetChanged();
                    // Same preference file and key that onCreate reads.
                    SharedPreferences sharedPreferences=getSharedPreferences("PhoneDialerAllValues",0);
                    SharedPreferences.Editor editor=sharedPreferences.edit();
                    Gson gson = new Gson();
                    try {
                        // Reverses a copy back to oldest-first before saving, so the next onCreate
                        // reverse again shows newest first.
                        List<JustAddedMessages> storedOrder = new ArrayList<>(completeDownloadList);
                        Collections.reverse(storedOrder);
                        editor.putString("DownloadCompletedList", gson.toJson(storedOrder));
                        editor.apply();
                    }catch (ClassCastException | NullPointerException e){
                        e.printStackTrace();
                    }
                    // Both dialogs close before any navigation.
                    progressDialog.dismiss();
                    main_dialog.dismiss();
                    // When nothing is left, returns to DownloadManagerOwn, clearing activities
                    // above it if it is already in the stack, and closes this screen.
                    if (completeDownloadList.isEmpty()){
                        Toast.makeText(CompleteDownloadActivity.this, "Download Complete list is empty", Toast.LENGTH_LONG).show();
                        Intent intent=new Intent(CompleteDownloadActivity.this,DownloadManagerOwn.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    }
                }
            });
        }catch (WindowManager.BadTokenException e){
            e.printStackTrace();
        }
    }

    /**
     * Converts the fixed 40dp dialog height to pixels with the system display density, e.g.
     * density 2.75 gives 110 px and 1.5 gives 60 px.
     */
    private int dpToPx() {
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Converting in PX
        return (int) (40 * density);
    }

    //When Device back button is pressed at that time it will call
    @Override
    public void onBackPressed() {
        // In normal mode back leaves for DownloadManagerOwn with a slide-down animation; in
        // selection mode it only returns to normal mode with a flag 0 adapter, like the cross
        // button.
        if (firstLayout.getVisibility()==View.VISIBLE) {
            Intent intent = new Intent(this, DownloadManagerOwn.class);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down);
        } else {
            firstLayout.setVisibility(View.VISIBLE);
            selectedFirstLayout.setVisibility(View.GONE);
            adapter = new DownloadCompleteAdapter(CompleteDownloadActivity.this, completeDownloadList, 0);
            recyclerView.setAdapter(adapter);
        }
    }
    /**
     * Row icons follow the flag: 0 option icon, 1 and 3 empty boxes, 2 ticks. Rows then toggle
     * their own icons on tap, so after binding the icons, not the flag, hold each visible row's
     * tick state.
     */
    public class DownloadCompleteAdapter extends RecyclerView.Adapter<DownloadCompleteAdapter.RecyclerViewHolder> {
        private final List<JustAddedMessages> productList;
        private final Activity ctx;
        private final int flag;

        DownloadCompleteAdapter(Activity ctx, List<JustAddedMessages> productList,int count) {
            this.productList = productList;
            this.ctx = ctx;
            this.flag=count;
            // Construction resets the shared selection; flag 2 fills it with every position, e.g.
            // four rows give [0,1,2,3].
            selectList=new ArrayList<>();
            //when device select all option is enable so this will run
            if (flag==2){
                for (int i=0; i<productList.size(); i++) {
                    selectList.add(i);
                }
            }
        }
        @Override
        public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.downloadcompletelist, parent, false);
            return new RecyclerViewHolder(view, ctx, productList);
        }
        @Override
        public void onBindViewHolder(DownloadCompleteAdapter.RecyclerViewHolder holder, int position) {
            if (productList != null) {
                if (flag==0){
                    holder.tickImage.setVisibility(View.GONE);
                    holder.emptyImage.setVisibility(View.GONE);
                    holder.optionImage.setVisibility(View.VISIBLE);
                    // Normal mode keeps no selection, so every bind starts a new empty list.
                    selectList=new ArrayList<>();
                }else if (flag==1){
                    holder.tickImage.setVisibility(View.GONE);
                    holder.emptyImage.setVisibility(View.VISIBLE);
                    holder.optionImage.setVisibility(View.GONE);
                }else if (flag==2){
                    holder.tickImage.setVisibility(View.VISIBLE);
                    holder.emptyImage.setVisibility(View.GONE);
                    holder.optionImage.setVisibility(View.GONE);
                }else if (flag==3){
                    holder.tickImage.setVisibility(View.GONE);
                    holder.emptyImage.setVisibility(View.VISIBLE);
                    holder.optionImage.setVisibility(View.GONE);
                }
                holder.movieName.setText(productList.get(position).getMovieName());
            }
        }
        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return productList == null ? 0 : productList.size();
        }
        /**
         * getAdapterPosition is read when each event fires, so handlers use the row's current
         * position rather than the one at creation.
         */
        class RecyclerViewHolder extends RecyclerView.ViewHolder {
            private final TextView movieName;
            private final ImageView tickImage;
            private final ImageView emptyImage;
            private final ImageView optionImage;
            RecyclerViewHolder(View itemView, final Activity ctx, final List<JustAddedMessages> productList) {
                super(itemView);
                movieName = itemView.findViewById(R.id.movieText);
                RelativeLayout rootLayout = itemView.findViewById(R.id.rootLayout);
                tickImage = itemView.findViewById(R.id.tick_image);
                emptyImage = itemView.findViewById(R.id.emptyImage);
                optionImage=itemView.findViewById(R.id.optionImage);
                RelativeLayout selectOption=itemView.findViewById(R.id.selectLayout);
                //when we click
                rootLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // In selection mode a tap toggles this row: an empty box becomes a tick
                        // and its position is added; a tick becomes an empty box and its position
                        // is removed. Afterwards tickImageAll shows only when the selection count
                        // equals the row count.
                        if (selectedFirstLayout.getVisibility()==View.VISIBLE) {
                            if (emptyImage.getVisibility() == View.VISIBLE) {
                                firstLayout.setVisibility(View.GONE);
                                selectedFirstLayout.setVisibility(View.VISIBLE);
                                Vibrator vibrator = (Vibrator) ctx.getSystemService(Context.VIBRATOR_SERVICE);
                                if (vibrator != null) {
                                    vibrator.vibrate(100);
                                }
                                emptyImage.setVisibility(View.GONE);
                                tickImage.setVisibility(View.VISIBLE);
                                try {
                                    selectList.add(getAdapterPosition());
                                }catch (IndexOutOfBoundsException e){
                                    e.printStackTrace();
                                }
                                if (selectList.size()==productList.size()) {
                                    selectAll.setVisibility(View.GONE);
                                    tickImageAll.setVisibility(View.VISIBLE);
                                }else{
                                    selectAll.setVisibility(View.VISIBLE);
                                    tickImageAll.setVisibility(View.GONE);
                                }

                            } else {
                                firstLayout.setVisibility(View.GONE);
                                selectedFirstLayout.setVisibility(View.VISIBLE);
                                Vibrator vibrator = (Vibrator) ctx.getSystemService(Context.VIBRATOR_SERVICE);
                                if (vibrator != null) {
                                    vibrator.vibrate(100);
                                }
                                tickImage.setVisibility(View.GONE);
                                emptyImage.setVisibility(View.VISIBLE);
                                try {
                                    if (!selectList.isEmpty()) {
                                        // Integer.valueOf makes this remove(Object), dropping the
                                        // matching position value rather than the element at that
                                        // index; e.g. removing position 2 from [5,2] leaves [5].
                                        selectList.remove(Integer.valueOf(getAdapterPosition()));
                                    }
                                }catch (IndexOutOfBoundsException e){
                                    e.printStackTrace();
                                }
                                if (selectList.size()==productList.size()) {
                                    selectAll.setVisibility(View.GONE);
                                    tickImageAll.setVisibility(View.VISIBLE);
                                }else{
                                    selectAll.setVisibility(View.VISIBLE);
                                    tickImageAll.setVisibility(View.GONE);
                                }
                            }
                        }else {
                            //Not in selection mode: play the downloaded file if it exists
                            try {
                                // Builds the same Download/<name><extension> path as the delete
                                // code and opens it with an app for video types; a missing file
                                // gives a toast.
                                String strFileName = "";
                                if (productList.get(getAdapterPosition()).getVideoUrl().contains("mkv")) {
                                    strFileName = ".mkv";
                                } else if (productList.get(getAdapterPosition()).getVideoUrl().contains(".avi")) {
                                    strFileName = ".avi";
                                } else if (productList.get(getAdapterPosition()).getVideoUrl().contains("mp4")) {
                                    strFileName = ".mp4";
                                }
                                File file = Environment.getExternalStorageDirectory();
                                String newFileName=file.getAbsolutePath() +"/Download/" +productList.get(getAdapterPosition()).getMovieName() + strFileName;
                                final File other = new File(newFileName);
                                File file2 = new File(other.toString());
                                if (file2.exists()) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(newFileName));
                                    intent.setDataAndType(Uri.parse(newFileName), "video/*");
                                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    startActivity(intent);
                                }else{
                                    Toast.makeText(ctx, "File not Found", Toast.LENGTH_LONG).show();
                                }
                            }catch (NullPointerException e){
                                e.printStackTrace();
                            }

                        }
                    }
                });
                //When We click on Long Click
                rootLayout.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // Long-press enters selection mode with nothing ticked: flag 1 adapter,
                        // selection header, select-all icon reset.
                        Vibrator vibrator = (Vibrator) ctx.getSystemService(Context.VIBRATOR_SERVICE);
                        if (vibrator != null) {
                            vibrator.vibrate(100);
                        }
                        selectAll.setVisibility(View.VISIBLE);
                        tickImageAll.setVisibility(View.GONE);
                        firstLayout.setVisibility(View.GONE);
                        selectedFirstLayout.setVisibility(View.VISIBLE);
                        adapter = new DownloadCompleteAdapter(CompleteDownloadActivity.this, completeDownloadList, 1);
                        recyclerView.setAdapter(adapter);
                        return true;
                    }
                });
                //when we Click on Option
                selectOption.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The option area acts by row state: with the option icon shown it opens a
                        // menu to play, delete or show the storage location; otherwise it toggles
                        // the tick exactly as a row tap does in selection mode.
                        if (optionImage.getVisibility()==View.VISIBLE) {
                            final PopupMenu optionMenu = new PopupMenu(CompleteDownloadActivity.this, optionImage);
                            optionMenu.getMenuInflater().inflate(R.menu.delete_menu, optionMenu.getMenu());
                            optionMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                                @Override
                                public boolean onMenuItemClick(MenuItem item) {
                                    if (item.getItemId() == R.id.playButton) {
                                        try {
                                            String strFileName = "";
                                            // Same playback path as tapping the row outside
                                            // selection mode.
                                            if (productList.get(getAdapterPosition()).getVideoUrl().contains("mkv")) {
                                                strFileName = ".mkv";
                                            } else if (productList.get(getAdapterPosition()).getVideoUrl().contains(".avi")) {
                                                strFileName = ".avi";
                                            } else if (productList.get(getAdapterPosition()).getVideoUrl().contains("mp4")) {
                                                strFileName = ".mp4";
                                            }
                                            File file = Environment.getExternalStorageDirectory();
                                            String newFileName=file.getAbsolutePath() + "/Download/" + productList.get(getAdapterPosition()).getMovieName() + strFileName;
                                            final File other = new File(newFileName);
                                            File file2 = new File(other.toString());
                                            if (file2.exists()) {
                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(newFileName));
                                                intent.setDataAndType(Uri.parse(newFileName), "video/*");
                                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                                startActivity(intent);
                                            }else{
                                                Toast.makeText(ctx, "File not Found", Toast.LENGTH_LONG).show();
                                            }
                                        }catch (NullPointerException e){
                                            e.printStackTrace();
                                        }
                                    } else if (item.getItemId() == R.id.deleteButton) {
                                        // Passes the adapter attached to the list and the row's
                                        // name and URL, read now before the dialog removes the
                                        // entry.
                                        OneItemFileDelete(recyclerView.getAdapter(), completeDownloadList, getAdapterPosition(), productList.get(getAdapterPosition()).getMovieName(), productList.get(getAdapterPosition()).getVideoUrl());
                                    } else {
                                        // Any other menu item shows where downloads are saved.
                                        Snackbar.make(rootFirstLayout, "Location:- (Internal Memory->Download)", Snackbar.LENGTH_LONG).show();
                                    }
                                    optionMenu.dismiss();
                                    return true;
                                }
                            });
                            optionMenu.show();
                        }else if (emptyImage.getVisibility()==View.VISIBLE) {
                            firstLayout.setVisibility(View.GONE);
                            selectedFirstLayout.setVisibility(View.VISIBLE);
                            Vibrator vibrator = (Vibrator) ctx.getSystemService(Context.VIBRATOR_SERVICE);
                            if (vibrator != null) {
                                vibrator.vibrate(100);
                            }

                            emptyImage.setVisibility(View.GONE);
                            tickImage.setVisibility(View.VISIBLE);
                            try {
                                selectList.add(getAdapterPosition());
                            }catch (IndexOutOfBoundsException e){
                                e.printStackTrace();
                            }
                            if (selectList.size()==productList.size()) {
                                selectAll.setVisibility(View.GONE);
                                tickImageAll.setVisibility(View.VISIBLE);
                            }else{
                                selectAll.setVisibility(View.VISIBLE);
                                tickImageAll.setVisibility(View.GONE);
                            }

                        }else{
                            firstLayout.setVisibility(View.GONE);
                            selectedFirstLayout.setVisibility(View.VISIBLE);
                            Vibrator vibrator = (Vibrator) ctx.getSystemService(Context.VIBRATOR_SERVICE);
                            if (vibrator != null) {
                                vibrator.vibrate(100);
                            }
                            tickImage.setVisibility(View.GONE);
                            emptyImage.setVisibility(View.VISIBLE);
                            try {
                                if (!selectList.isEmpty()) {
                                    selectList.remove(Integer.valueOf(getAdapterPosition()));
                                }
                            }catch (IndexOutOfBoundsException e){
                                e.printStackTrace();
                            }
                            if (selectList.size()==productList.size()) {
                                selectAll.setVisibility(View.GONE);
                                tickImageAll.setVisibility(View.VISIBLE);
                            }else{
                                selectAll.setVisibility(View.VISIBLE);
                                tickImageAll.setVisibility(View.GONE);
                            }
                        }
                    }
                });
            }
            /**
             * Confirms and deletes one entry at the given position, optionally with its file, then
             * refreshes, stores the list and leaves the screen once it is empty. It reuses
             * main_dialog and the dialog layout of showDeleteDialogBox, and the given list is the
             * one the adapter shows.
             */
            private void OneItemFileDelete(final RecyclerView.Adapter adapter, final List<JustAddedMessages> completeDownloadList, final int getAdapterPosition, final String mName, final String str) {
                try {
                    View alertLayout = LayoutInflater.from(ctx).inflate(R.layout.download_delete_box, null);
                    main_dialog = new Dialog(ctx,R.style.CustomAlertDialog);
                    main_dialog.setContentView(alertLayout);
                    WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                            WindowManager.LayoutParams.MATCH_PARENT,
                            dpToPx());
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                        lp.copyFrom(Objects.requireNonNull(main_dialog.getWindow()).getAttributes());
                    Objects.requireNonNull(main_dialog.getWindow()).setBackgroundDrawableResource(R.color.light_black_color);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                        Objects.requireNonNull(main_dialog.getWindow()).setAttributes(lp);
                    main_dialog.setCancelable(true);
                    main_dialog.setCanceledOnTouchOutside(true);
                    try {
                        main_dialog.show();
                    } catch (WindowManager.BadTokenException e) {
                        e.printStackTrace();
                    }
                    TextView deleteText=alertLayout.findViewById(R.id.deleteText);
                    TextView cancelButton=alertLayout.findViewById(R.id.cancelButton);
                    final TextView deleteButton=alertLayout.findViewById(R.id.deleteButton);
                    final CheckBox checkBox=alertLayout.findViewById(R.id.checkbox);

                    // Names the movie in the prompt, e.g. Delete [Some Film].
                    deleteText.setText(new StringBuilder().append("Delete [").append(mName).append("]").toString());
                    checkBox.setChecked(true);
                    cancelButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            main_dialog.dismiss();
                        }
                    });
                    deleteButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The int parameter makes this remove by index; the position was
                            // captured when the menu item was chosen.
                            completeDownloadList.remove(getAdapterPosition);
                            if (checkBox.isChecked()) {
                                /////////// DELETE THE FILE ////////////////////
                                String strFileName="";
                                if (str.contains("mkv")) {
                                    strFileName = ".mkv";
                                } else if (str.contains(".avi")) {
                                    strFileName = ".avi";
                                } else if (str.contains("mp4")) {
                                    strFileName = ".mp4";
                                }
                                File file = Environment.getExternalStorageDirectory();
                                File other = new File(file.getAbsolutePath() + "/Download/" + mName + strFileName);
                                File file2 = new File(other.toString());
                                // Plain delete first; the canonical-path delete and
                                // Context.deleteFile by name follow only if the file is still
                                // there.
                                file2.delete();
                                if (file2.exists()) {
                                    try {
                                        file2.getCanonicalFile().delete();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                    if (file2.exists()) {
                                        getApplicationContext().deleteFile(file2.getName());
                                    }
                                }
                                //////////////// ENDS ///////////////////////////
                            }
                            //refresh the list after removing the item
                            adapter.notifyDataSetChanged();
                            //Updation of Sharedpreference DownloadCompletedList
                            SharedPreferences sharedPreferences=getSharedPreferences("PhoneDialerAllValues",0);
                            SharedPreferences.Editor editor=sharedPreferences.edit();
                            Gson gson = new Gson();
                            try {
                                // Saved oldest-first again, so the next onCreate reverse shows
                                // newest first.
                                List<JustAddedMessages> storedOrder = new ArrayList<>(completeDownloadList);
                                Collections.reverse(storedOrder);
                                editor.putString("DownloadCompletedList", gson.toJson(storedOrder));
                                editor.apply();
                            }catch (ClassCastException | NullPointerException e){
                                e.printStackTrace();
                            }
                            main_dialog.dismiss();
                            // Same exit as bulk delete when the last entry is removed.
                            if (completeDownloadList.isEmpty()){
                                Toast.makeText(CompleteDownloadActivity.this, "Download Complete list is empty", Toast.LENGTH_LONG).show();
                                Intent intent=new Intent(CompleteDownloadActivity.this,DownloadManagerOwn.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                finish();
                            }
                        }
                    });

                }catch (WindowManager.BadTokenException e){
                    e.printStackTrace();
                }

            }
        }
    }
}
