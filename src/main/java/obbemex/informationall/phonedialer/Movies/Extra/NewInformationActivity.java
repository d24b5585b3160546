/*
 * Shows a title, message and image held in SplashActivity.mixList under a toolbar whose up arrow
 * goes back. Lookups that fail with the caught exceptions are printed and skipped, so the screen
 * still opens, with those parts left blank. NetworkError is started, cancelled and ended in
 * onStart, onPause and onStop.
 */
package obbemex.informationall.phonedialer.Movies.Extra;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import java.util.Objects;

import obbemex.informationall.phonedialer.Network.NetworkError;
import obbemex.informationall.phonedialer.SplashActivity;
import obbemex.informationall.phonedialer.databinding.ActivityNewInformationBinding;

public class NewInformationActivity extends AppCompatActivity {

    private final NetworkError internetCheck = new NetworkError();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityNewInformationBinding binding = ActivityNewInformationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolBar);
        try {
            // requireNonNull turns a missing action bar into a NullPointerException caught below,
            // which also skips the second call in this block.
            Objects.requireNonNull(getSupportActionBar()).setTitle("New Information");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        try {
            // If mixList is null the first line throws, and the catch skips the message and the
            // image as well.
            binding.title.setText(SplashActivity.mixList.getNewInformationTitle());
            binding.message.setText(SplashActivity.mixList.getNewInformationMessage());
            Glide.with(this).load(SplashActivity.mixList.getNewInformationImageUrl()).into(binding.imageView);
        } catch (NullPointerException | IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled in onCreate.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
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
        super.onStop();
        internetCheck.ondestory(this);
    }
}
