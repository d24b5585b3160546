/*
 * A screen that shows an invite link and lets the user copy it or share it.
 * PlayerActivity.mysqlDownloadFromOtherWebSite decides the link. It returns either null, meaning
 * PlayerActivity.shareUrlLink is already set, or a task whose completion sets it. The copy button
 * reads whatever text the link field holds. The share button sends either an APK file or an
 * invitation through PlayerActivity's static helpers. Back, Up and the network-helper calls behave
 * as in the other drawer screens.
 */
package obbemex.informationall.phonedialer.NavigiationDrawer;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

import java.util.Objects;

import obbemex.informationall.phonedialer.Network.NetworkError;
import obbemex.informationall.phonedialer.PlayerActivity;
import obbemex.informationall.phonedialer.R;
import obbemex.informationall.phonedialer.SplashActivity;

public class Invite extends AppCompatActivity {

    /**
     * Taken from the "flag" extra; a value of 1 makes Back return to PlayerActivity instead of
     * simply closing.
     */
    private int flag;
    private TextView sharelinkText;
    private final NetworkError internetCheck = new NetworkError();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite);

        flag = getIntent().getIntExtra("flag", 0);

        Toolbar toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        try {
            Objects.requireNonNull(getSupportActionBar()).setTitle("Invite Friends");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        sharelinkText = findViewById(R.id.sharelinkText);
        final ProgressBar linkProgressBar = findViewById(R.id.linkProgressBar);
        final RadioButton shareApk = findViewById(R.id.shareApk);
        RadioButton shareLink = findViewById(R.id.shareLink);
        // Link sharing is the default choice, and the share button checks only the APK option.
        shareLink.setChecked(true);

        // SplashActivity.mixList may be null or hold a bad image URL; either way only the banner
        // and its text stay unset.
        try {
            Glide.with(this).load(SplashActivity.mixList.getShareImageImageUrl()).into((ImageView) findViewById(R.id.shareImage));
            ((TextView) findViewById(R.id.shareButtonText)).setText(SplashActivity.mixList.getShareImageShareText());
        } catch (NullPointerException | IllegalArgumentException e) {
            e.printStackTrace();
        }

        // The same link PlayerActivity shares: the download link, or a dynamic link that arrives later
        Task<ShortDynamicLink> linkTask = PlayerActivity.mysqlDownloadFromOtherWebSite(this);
        if (linkTask == null) {
            linkProgressBar.setVisibility(View.GONE);
            sharelinkText.setText(PlayerActivity.shareUrlLink);
        } else {
            linkProgressBar.setVisibility(View.VISIBLE);
            // The Activity-scoped overload removes the listener when this activity stops, so the
            // views are not touched after that point.
            linkTask.addOnCompleteListener(this, new OnCompleteListener<ShortDynamicLink>() {
                @Override
                public void onComplete(@NonNull Task<ShortDynamicLink> task) {
                    // The spinner is hidden and the link filled in whether the task succeeded or
                    // failed. The shown text is whatever shareUrlLink holds at that moment.
                    linkProgressBar.setVisibility(View.GONE);
                    sharelinkText.setText(PlayerActivity.shareUrlLink);
                }
            });
        }

        findViewById(R.id.taptoCopy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the field's current text, so a tap before the link arrives copies
                // whatever is there, possibly empty text.
                clipboard.setPrimaryClip(ClipData.newPlainText("Invite Link", sharelinkText.getText()));
                Toast.makeText(Invite.this, "Link Copied", Toast.LENGTH_SHORT).show();
            }
        });

        findViewById(R.id.shareButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (shareApk.isChecked()) {
                        // The null second argument is passed through to PlayerActivity's helper,
                        // and the APK file name comes from mixList. If mixList is null, the catch
                        // below absorbs the exception.
                        PlayerActivity.shareApkFile(Invite.this, null, SplashActivity.mixList.getShareBoxApkFileName());
                    } else {
                        PlayerActivity.sendInvitation(Invite.this, null);
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        });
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
        if (flag == 1) {
            Intent intent = new Intent(Invite.this, PlayerActivity.class);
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
        super.onStop();
    }
}
