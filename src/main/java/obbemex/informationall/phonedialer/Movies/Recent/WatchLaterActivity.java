/*
 * Shows a two-column grid of recently viewed movie entries stored as a JSON list in shared
 * preferences. Each time the activity starts, it runs an internet check and rebuilds the list:
 * entries are parsed, repeated HTML files are removed and the order is reversed before being
 * handed to RecentListAdapter. Back navigation always opens RecentActivity and finishes this
 * screen. The one NetworkError instance is used across onStart, onPause and onStop.
 */
package obbemex.informationall.phonedialer.Movies.Recent;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import obbemex.informationall.phonedialer.Movies.Movie.JustAdded.JustAddedMessages;
import obbemex.informationall.phonedialer.Network.NetworkError;
import obbemex.informationall.phonedialer.R;

public class WatchLaterActivity extends AppCompatActivity {


    private RelativeLayout scrollUpImage;
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;

    private SwipeRefreshLayout refreshLayout;

    private final NetworkError internetCheck = new NetworkError();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watch_later);
        RelativeLayout backButton = findViewById(R.id.backButton);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        recyclerView = (RecyclerView)findViewById(R.id.recyclerView);
        // Two items per row.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(this,2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setHasFixedSize(false);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemViewCacheSize(20);

        scrollUpImage = (RelativeLayout) findViewById(R.id.scrollUpImage);
        // The scroll-to-top button starts hidden and hides itself again once tapped.
        scrollUpImage.setVisibility(View.GONE);
        scrollUpImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                scrollUpImage.setVisibility(View.GONE);
                recyclerView.smoothScrollToPosition(0);
                // The immediate jump follows the smooth scroll so the list ends at the first item.
                recyclerView.scrollToPosition(0);

            }
        });


        refreshLayout = (SwipeRefreshLayout)findViewById(R.id.refreshList);
        refreshLayout.setColorScheme(R.color.holo_light_primary);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {


                refreshLayout.setRefreshing(true);


                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                    }
                },2000);

            }
        });

    }

    @Override
    protected void onStart() {
        super.onStart();
        internetCheck.checkInternet(this);

        // The list is rebuilt on every start, so entries saved by other screens show up when the
        // user returns here.
        getRecentListData();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so the slide-up animation plays each time the screen comes back
        // into view.
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    @Override
    protected void onPause() {
        super.onPause();
        internetCheck.cancelDailogBox();

    }

    @Override
    public void onBackPressed() {
        // Back starts RecentActivity explicitly and finishes this activity, instead of returning
        // to whatever screen lies below it in the stack.
        Intent intent = new Intent(WatchLaterActivity.this, RecentActivity.class);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down);
    }

    @Override
    protected void onStop() {
        // The network check is torn down before the framework stop runs.
        internetCheck.ondestory(this);

        // An IllegalArgumentException from the first call leads to one more call; if that one
        // throws too, the exception propagates.
        try {
            super.onStop();
        }catch (IllegalArgumentException e ){
            super.onStop();
        }

    }

    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
        }catch (OutOfMemoryError e){
            e.printStackTrace();
        }
    }



    /**
     * Any failure while reading or parsing leaves an empty list. If the list is empty, no new
     * adapter is set.
     */
    private void getRecentListData() {

        List<JustAddedMessages> products = new ArrayList<>();

        try {
            SharedPreferences sp = getSharedPreferences("PhoneDialerAllValues", 0);
            Gson gson = new Gson();
            String json = sp.getString("recentAllList", null);
            Type type = new TypeToken<List<JustAddedMessages>>() {
            }.getType();

            if (json != null) {
                try {
                // Gson returns null for empty JSON text, and the null check below covers that
                // case.
                products =  gson.fromJson(json, type);
                }catch(NullPointerException | IllegalArgumentException | JsonSyntaxException e){
                    e.printStackTrace();
                }
            }

        } catch (NullPointerException| NoSuchMethodError e){
            e.printStackTrace();
        }


        // Makes the size check and loops below safe against a null parse result.
        if (products==null){
            products = new ArrayList<>();
        }


        if (products.size() > 0) {

            // drop later entries that share an html file with an earlier one
            for (int i=0;i<products.size();i++){

                JustAddedMessages currentProduct = products.get(i);

                for (int j=i+1;j<products.size();j++){

                    JustAddedMessages nextProduct = products.get(j);

                    // Keeps the first occurrence and compares file names without regard to case.
                    // For example, [a, B, A, c] becomes [a, B, c]. The j-- step re-checks the
                    // index that the removal shifted the next element into.
                    if (currentProduct.getHtmlFile().equalsIgnoreCase(nextProduct.getHtmlFile())){

                        products.remove(j);

                        j--;
                    }

                }

            }

            // Reverses the list so the last stored entry is shown first. For example, [a, B, c] is
            // displayed as c, B, a.
            List<JustAddedMessages> reversedProducts = new ArrayList<>();
            for (int i=products.size()-1;i>=0;i--){

                reversedProducts.add(products.get(i));
            }


            adapter = new RecentListAdapter(this, reversedProducts);
            recyclerView.setAdapter(adapter);
        }

    }

}
