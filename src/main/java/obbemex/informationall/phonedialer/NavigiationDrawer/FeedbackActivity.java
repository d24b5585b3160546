/*
 * A screen where the user types a movie suggestion and posts it to a server. The click listener
 * rejects blank text, then sendSuggestion runs a local AsyncTask. The task reads a base URL from
 * shared preferences and posts the form-encoded text. It parses the JSON reply for a "success"
 * flag and shows a toast for the outcome. The back and Up buttons either return to PlayerActivity
 * or behave as usual, depending on an intent extra. The network helper is called at start, pause
 * and stop.
 */
package obbemex.informationall.phonedialer.NavigiationDrawer;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import obbemex.informationall.phonedialer.Network.NetworkError;
import obbemex.informationall.phonedialer.PlayerActivity;
import obbemex.informationall.phonedialer.R;

public class FeedbackActivity extends AppCompatActivity {

    private EditText enterText;
    private ProgressBar pleaseWaitBar;
    private TextView pleaseWaitText;
    /**
     * Read once from the "activityFlag" extra; only the value 1 changes what Back does, and a
     * missing extra gives 0.
     */
    private int activityFlag;
    private final NetworkError internetCheck = new NetworkError();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);

        activityFlag = getIntent().getIntExtra("activityFlag", 0);

        Toolbar toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        // getSupportActionBar can return null, so a missing action bar only logs a stack trace and
        // leaves the screen without a title.
        try {
            Objects.requireNonNull(getSupportActionBar()).setTitle("Movie Suggestion");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        enterText = findViewById(R.id.enterText);
        pleaseWaitBar = findViewById(R.id.pleaseWaitBar);
        pleaseWaitText = findViewById(R.id.pleaseWaitText);
        // The progress bar and its label start hidden and appear only while a request is running.
        pleaseWaitBar.setVisibility(View.GONE);
        pleaseWaitText.setVisibility(View.GONE);

        Button send = findViewById(R.id.send);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String suggestion = enterText.getText().toString().trim();
                // The text is trimmed first, so input made only of spaces is refused like empty
                // input and no request is sent.
                if (suggestion.equalsIgnoreCase("")) {
                    Toast.makeText(FeedbackActivity.this, "Please enter a movie suggestion", Toast.LENGTH_LONG).show();
                } else {
                    sendSuggestion(suggestion);
                }
            }
        });
    }

    private void sendSuggestion(final String suggestion) {

        // "false" doubles as the "no server path stored" marker, and doInBackground checks for it
        // before building a URL.
        final String path = getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE).getString("urlPath", "false");

        // onPreExecute and onPostExecute run on the UI thread and touch the activity's views,
        // while doInBackground runs on a worker thread.
        class loginUser extends AsyncTask<String, Void, String> {
            @Override
            protected void onPreExecute() {
                pleaseWaitBar.setVisibility(View.VISIBLE);
                pleaseWaitText.setVisibility(View.VISIBLE);
            }

            @Override
            protected void onPostExecute(String s) {
                pleaseWaitBar.setVisibility(View.GONE);
                pleaseWaitText.setVisibility(View.GONE);

                // Stays false for a null result, unparsable JSON, a missing "success" key
                // (getString throws), or any value other than "true" in any letter case.
                boolean sent = false;
                if (s != null) {
                    try {
                        sent = new JSONObject(s).getString("success").equalsIgnoreCase("true");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                if (sent) {
                    // The field is cleared only on success, so after a failure the user can press
                    // send again without retyping.
                    enterText.setText("");
                    Toast.makeText(FeedbackActivity.this, "Thank you! Your suggestion has been sent", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(FeedbackActivity.this, "Something Wrong Please try Again", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            protected String doInBackground(String... params) {
                String line;

                // No request is made without a stored path. The method returns null, and
                // onPostExecute shows the error toast.
                if (path != null && !path.equalsIgnoreCase("false")) {
                    try {
                        URL url = new URL(path + "PhpFile/movieSuggestion.php");

                        HttpURLConnection http = (HttpURLConnection) url.openConnection();
                        http.setRequestMethod("POST");
                        http.setDoOutput(true);
                        http.setDoInput(true);
                        // A five-second limit applies to connecting and to each read, so a stalled
                        // server ends in an IOException and the error toast.
                        http.setReadTimeout(5000);
                        http.setConnectTimeout(5000);

                        OutputStream os = http.getOutputStream();
                        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, StandardCharsets.UTF_8));

                        // Builds one form field. URLEncoder turns spaces into "+", so "Iron Man"
                        // is sent as suggestion=Iron+Man.
                        String post_data = URLEncoder.encode("suggestion", "UTF-8")
                                + "=" + URLEncoder.encode(params[0], "UTF-8");

                        writer.write(post_data);
                        writer.flush();
                        writer.close();
                        os.close();

                        InputStream is = http.getInputStream();
                        // The reply is decoded as ISO-8859-1, and its lines are joined with no
                        // separators, so the JSON must still parse without line breaks.
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(is, StandardCharsets.ISO_8859_1));
                        StringBuilder stringBuilder = new StringBuilder();
                        while ((line = bufferedReader.readLine()) != null) {
                            stringBuilder.append(line);
                        }
                        bufferedReader.close();
                        is.close();
                        http.disconnect();

                        return stringBuilder.toString();

                    } catch (IOException | NullPointerException | IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                }
                return null;
            }
        }
        // Runs on the shared thread pool rather than the serial executor, so quick repeated taps
        // can send several requests at once.
        new loginUser().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, suggestion);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // When the flag is 1, Back restarts PlayerActivity with CLEAR_TOP, which drops activities
        // stacked above it, and then closes this screen.
        if (activityFlag == 1) {
            Intent intent = new Intent(FeedbackActivity.this, PlayerActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        internetCheck.checkInternet(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        internetCheck.cancelDailogBox();
    }

    @Override
    protected void onStop() {
        // The helper's teardown runs before super.onStop, mirroring the checkInternet call in
        // onStart.
        internetCheck.ondestory(this);
        super.onStop();
    }
}
