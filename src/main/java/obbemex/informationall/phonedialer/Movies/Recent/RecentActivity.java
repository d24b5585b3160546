/*
 * Shows the recently watched list stored under "recentAllList", which VideoPlayer.recentListAdd
 * writes, as a two-column grid with the newest entry first. The list is reloaded on every onStart
 * and on pull-to-refresh, and entries sharing an html file are dropped before display. The
 * see-more text opens WatchLaterActivity and finishes this screen, and a scroll-up button follows
 * the NestedScrollView's position.
 */
package obbemex.informationall.phonedialer.Movies.Recent;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import obbemex.informationall.phonedialer.Movies.Movie.JustAdded.JustAddedMessages;
import obbemex.informationall.phonedialer.Network.NetworkError;
import obbemex.informationall.phonedialer.databinding.ActivityRecentBinding;

public class RecentActivity extends AppCompatActivity {

    private ActivityRecentBinding binding;

    private final NetworkError internetCheck = new NetworkError();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRecentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.backButton.setOnClickListener(view -> onBackPressed());
        binding.ScrollInstruction.setVisibility(View.GONE);

        binding.recentlist.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recentlist.setHasFixedSize(false);
        // Nested scrolling is off so the grid moves with the outer NestedScrollView rather than
        // scrolling on its own.
        binding.recentlist.setNestedScrollingEnabled(false);

        // WatchLaterActivity's Back comes back here
        binding.seeMoreText.setOnClickListener(view -> {
            startActivity(new Intent(RecentActivity.this, WatchLaterActivity.class));
            finish();
        });

        binding.scrollUpImage.setVisibility(View.GONE);
        // The cast picks NestedScrollView's listener type; a scrollY above 0 means the view has
        // left its top.
        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)
                (view, scrollX, scrollY, oldScrollX, oldScrollY) -> binding.scrollUpImage.setVisibility(scrollY > 0 ? View.VISIBLE : View.GONE));
        binding.scrollUpImage.setOnClickListener(view -> {
            binding.scrollUpImage.setVisibility(View.GONE);
            // The button is hidden right away, since the smooth scroll ends at the top.
            binding.scrollView.smoothScrollTo(0, 0);
        });

        binding.refreshList.setOnRefreshListener(() -> {
            getRecentListData();
            binding.refreshList.setRefreshing(false);
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        internetCheck.checkInternet(this);

        // Reloaded on every start, so returning from a player shows the entry it just recorded.
        getRecentListData();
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

    // the same list as WatchLaterActivity: "recentAllList", one entry per html file, newest first
    private void getRecentListData() {
        List<JustAddedMessages> products = null;
        try {
            // Mode 0 is MODE_PRIVATE, and this is the same file the players write to.
            SharedPreferences sp = getSharedPreferences("PhoneDialerAllValues", 0);
            String json = sp.getString("recentAllList", null);
            Type type = new TypeToken<List<JustAddedMessages>>() {
            }.getType();
            if (json != null) {
                products = new Gson().fromJson(json, type);
            }
        } catch (NullPointerException | IllegalArgumentException | JsonSyntaxException e) {
            e.printStackTrace();
        }
        if (products == null) {
            products = new ArrayList<>();
        }

        // Keeps the earliest entry for each html file, compared ignoring case, and removes later
        // ones; j-- re-checks the entry shifted into the removed slot. For example, [a, b, A]
        // becomes [a, b].
        for (int i = 0; i < products.size(); i++) {
            for (int j = i + 1; j < products.size(); j++) {
                if (products.get(i).getHtmlFile().equalsIgnoreCase(products.get(j).getHtmlFile())) {
                    products.remove(j);
                    j--;
                }
            }
        }
        List<JustAddedMessages> reversedProducts = new ArrayList<>();
        // Reversed so the last-appended entry, the most recently watched, comes first.
        for (int i = products.size() - 1; i >= 0; i--) {
            reversedProducts.add(products.get(i));
        }

        binding.progressBar.setVisibility(View.GONE);
        // The empty layout shows only when no entry remains.
        binding.emptyLayout.setVisibility(reversedProducts.isEmpty() ? View.VISIBLE : View.GONE);
        binding.recentlist.setAdapter(new RecentListAdapter(this, reversedProducts));
    }
}
