/*
 * A static Privacy Policy screen that shows the text of the R.string.privacy_policy resource under
 * a titled toolbar. Back and Up return to PlayerActivity when the "flag" extra is 1. The network
 * helper runs checkInternet on start, cancelDailogBox on pause and ondestory on stop.
 */
package obbemex.informationall.phonedialer.NavigiationDrawer;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.Objects;

import obbemex.informationall.phonedialer.Network.NetworkError;
import obbemex.informationall.phonedialer.PlayerActivity;
import obbemex.informationall.phonedialer.R;

public class PrivacyActivity extends AppCompatActivity {

    private int flag;
    private final NetworkError internetCheck = new NetworkError();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);

        // Defaults to 0 when absent, and only 1 leads Back to PlayerActivity.
        flag = getIntent().getIntExtra("flag", 0);

        Toolbar toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        try {
            Objects.requireNonNull(getSupportActionBar()).setTitle("Privacy Policy");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        TextView textView = findViewById(R.id.textView);
        textView.setText(R.string.privacy_policy);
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
        // CLEAR_TOP reuses PlayerActivity if it is already in the task, dropping the screens above
        // it, and finish() makes sure this screen is gone too.
        if (flag == 1) {
            Intent intent = new Intent(PrivacyActivity.this, PlayerActivity.class);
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
        internetCheck.ondestory(this);
        // The helper's teardown comes before super.onStop, matching the order used in the other
        // drawer screens.
        super.onStop();
    }
}
