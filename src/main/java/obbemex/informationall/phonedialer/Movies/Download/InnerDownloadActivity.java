/*
 * Shows one movie's two download links and downloads the chosen one, either through the system
 * DownloadManager or by queuing it for DownloadManagerOwn. On open, a HEAD request shows the size
 * of the first link. A button press checks the storage permission, stores the link in downloadUrl
 * and repeats the size request for it. Only when that request finishes does the activity offer to
 * overwrite an existing file and then offer the two managers. downloadUrl and totalBytes are set
 * by this flow and read by the file-name, dialog and queueing methods, so those run only after
 * startDownload.
 */
package obbemex.informationall.phonedialer.Movies.Download;

import android.Manifest;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import obbemex.informationall.phonedialer.Movies.Movie.JustAdded.JustAddedMessages;
import obbemex.informationall.phonedialer.R;
import obbemex.informationall.phonedialer.databinding.ActivityInnerDownloadBinding;
import obbemex.informationall.phonedialer.databinding.InnerDownloadManagerBottomSheetBinding;
import obbemex.informationall.phonedialer.databinding.OverrideFileLayoutBinding;

public class InnerDownloadActivity extends AppCompatActivity {

    /**
     * ownDownloadManager appends one entry under NewDownloadList and one under PauseStartListData,
     * so the two stored lists grow in step.
     */
    private static final String PhoneDialerAllValues = "PhoneDialerAllValues";
    private static final String NewDownloadList = "newDownloadList";
    private static final String PauseStartListData = "pauseStartListData";

    private ActivityInnerDownloadBinding binding;
    private String movieName, downloadUrlFirst, downloadUrlSecond;
    private String downloadUrl;
    /**
     * This holds the content length from the last FileSize task, or -1 when the request failed or
     * the server gave no length.
     */
    private long totalBytes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInnerDownloadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Without extras the name and both links stay null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            movieName = bundle.getString("movieName", "");
            downloadUrlFirst = bundle.getString("downloadUrlFirst", "");
            downloadUrlSecond = bundle.getString("downloadUrlSecond", "");
        }

        binding.movieName.setText(movieName);
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.downloadManagerIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(InnerDownloadActivity.this, DownloadManagerOwn.class));
            }
        });
        binding.button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startDownload(downloadUrlFirst);
            }
        });
        binding.button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startDownload(downloadUrlSecond);
            }
        });

        // With askManager false this only shows the size of the first link and opens no dialog.
        new FileSize(false).execute(downloadUrlFirst);
    }

    private void startDownload(String url) {
        // Without the permission the request is shown and this press is dropped, so nothing
        // downloads until the button is pressed again.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            return;
        }
        downloadUrl = url;
        // The size is looked up again for the chosen link, so the shown size switches to that
        // link, and the dialogs follow in onPostExecute.
        new FileSize(true).execute(url);
    }

    // Content length of a download link, read while sizeProgressBar spins.
    private class FileSize extends AsyncTask<String, Void, Long> {
        private final boolean askManager;

        FileSize(boolean askManager) {
            this.askManager = askManager;
        }

        @Override
        protected void onPreExecute() {
            binding.sizeProgressBar.setVisibility(View.VISIBLE);
            binding.movieSize.setVisibility(View.GONE);
        }

        /**
         * This runs off the main thread, while onPreExecute and onPostExecute run on it and touch
         * the views.
         */
        @Override
        protected Long doInBackground(String... urls) {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(urls[0]).openConnection();
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                // HEAD fetches headers only, and the 5 s timeouts limit the wait. Any IOException,
                // including a malformed or empty URL, returns -1, which is shown as N/A.
                connection.setRequestMethod("HEAD");
                connection.connect();
                long length = connection.getContentLengthLong();
                connection.disconnect();
                return length;
            } catch (IOException e) {
                e.printStackTrace();
                return -1L;
            }
        }

        @Override
        protected void onPostExecute(Long length) {
            totalBytes = length;
            binding.sizeProgressBar.setVisibility(View.GONE);
            binding.movieSize.setVisibility(View.VISIBLE);
            // For example, 1572864000 bytes / 1048576 gives "Size : 1500.00 MB".
            if (length > 0) {
                binding.movieSize.setText("Size : " + new DecimalFormat("0.00").format(length / (1024f * 1024f)) + " MB");
            } else {
                binding.movieSize.setText("Size : N/A");
            }
            if (askManager) {
                // An existing file is asked about first; otherwise the manager choice opens
                // straight away.
                if (downloadFile().exists()) {
                    overrideFileDialog();
                } else {
                    downloadManagerBottomSheet();
                }
            }
        }
    }

    // Same name and place as DownloadManagerOwn gives the file: Download/<movieName><ext>
    private String fileName() {
        // The extension is found by substring anywhere in the URL, and .mkv is checked first, so
        // "x.mp4?n=a.mkv" gives .mkv. A URL with none of the three gives the bare movie name.
        String ext = ".mkv";
        if (!downloadUrl.contains(".mkv")) {
            if (downloadUrl.contains(".avi")) {
                ext = ".avi";
            } else if (downloadUrl.contains(".mp4")) {
                ext = ".mp4";
            } else {
                ext = "";
            }
        }
        return movieName + ext;
    }

    private File downloadFile() {
        // The path is the external storage root plus Download, the same place DownloadService
        // writes to.
        return new File(Environment.getExternalStorageDirectory(), "/Download/" + fileName());
    }

    private void overrideFileDialog() {
        final Dialog dialog = new Dialog(this, R.style.CustomAlertDialog);
        OverrideFileLayoutBinding overrideBinding = OverrideFileLayoutBinding.inflate(getLayoutInflater());
        dialog.setContentView(overrideBinding.getRoot());
        overrideBinding.deleteText.setText("[" + fileName() + "] is already downloaded. Download it again?");
        overrideBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        overrideBinding.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The old file is deleted before the sheet opens, so cancelling the sheet
                // afterwards still leaves no copy.
                downloadFile().delete();
                dialog.dismiss();
                downloadManagerBottomSheet();
            }
        });
        dialog.show();
    }

    private void downloadManagerBottomSheet() {
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        InnerDownloadManagerBottomSheetBinding sheetBinding = InnerDownloadManagerBottomSheetBinding.inflate(getLayoutInflater());
        dialog.setContentView(sheetBinding.getRoot());
        sheetBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        sheetBinding.defaultDownloadManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                systemDownloadManager();
            }
        });
        sheetBinding.ownDownloadManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                ownDownloadManager();
            }
        });
        dialog.show();
    }

    private void systemDownloadManager() {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));
        request.setTitle(movieName);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The system manager saves under fileName() in the public Download folder, the same file
        // that overrideFileDialog checks.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName());
        DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        downloadManager.enqueue(request);
        Toast.makeText(this, "Downloading start", Toast.LENGTH_LONG).show();
    }

    // Queues the file for DownloadManagerOwn: it starts the first waiting (0) item itself.
    private void ownDownloadManager() {
        SharedPreferences sharedPreferences = getSharedPreferences(PhoneDialerAllValues, MODE_PRIVATE);
        Gson gson = new Gson();
        List<JustAddedMessages> list = null;
        List<Integer> pauseStartList = null;
        Type type = new TypeToken<List<JustAddedMessages>>() {
        }.getType();
        Type type2 = new TypeToken<List<Integer>>() {
        }.getType();
        String downloadListData = sharedPreferences.getString(NewDownloadList, null);
        String json = sharedPreferences.getString(PauseStartListData, null);
        try {
            if (downloadListData != null) {
                list = gson.fromJson(downloadListData, type);
            }
            if (json != null) {
                pauseStartList = gson.fromJson(json, type2);
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        if (pauseStartList == null) {
            pauseStartList = new ArrayList<>();
        }
        // "0.00" is the size DownloadManagerOwn reads as unknown
        list.add(new JustAddedMessages(downloadUrl, movieName, "1", totalBytes > 0 ? String.valueOf(totalBytes) : "0.00", "0.00"));
        // This 0 pairs with the new download entry at the same index.
        pauseStartList.add(0);
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // the activity started next reads the new lists.
        sharedPreferences.edit()
                .putString(NewDownloadList, gson.toJson(list))
                .putString(PauseStartListData, gson.toJson(pauseStartList))
                .apply();

        startActivity(new Intent(InnerDownloadActivity.this, DownloadManagerOwn.class));
    }
}
