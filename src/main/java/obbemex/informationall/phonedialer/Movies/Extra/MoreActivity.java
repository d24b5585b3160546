/*
 * Shows one cached movie or web-series list, picked by the "name" extra of the starting intent.
 * onCreate looks that name up in MORE_LISTS to get the SharedPreferences key and the title, then
 * wires the back button, the list controls and pull-to-refresh before calling showList. showList
 * parses the JSON stored under key in "PhoneDialerAllValues" and hands it to MoreListAdapter, so
 * key must be set before the first call. The NetworkError helper is started in onStart, cancelled
 * in onPause and ended in onStop, as on the other screens here.
 */
package obbemex.informationall.phonedialer.Movies.Extra;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import obbemex.informationall.phonedialer.Adapter.MoreListAdapter;
import obbemex.informationall.phonedialer.Movies.Movie.JustAdded.JustAddedMessages;
import obbemex.informationall.phonedialer.Network.NetworkError;
import obbemex.informationall.phonedialer.databinding.ActivityMoreBinding;

public class MoreActivity extends AppCompatActivity {

    // "name" sent by the "more" buttons, the key its list is cached under, the row's title
    private static final String[][] MORE_LISTS = {
            {"latestList", "latestList", "Latest"},
            {"popularList", "popularList", "Popular"},
            {"latestHDPrintList", "latestHDPrintList", "Latest HD Print"},
            {"allHDPrintList", "allHDPrintList", "All HD Print"},
            {"NewPrintList", "JustAddedNewHDPrintList", "New Print"},
            {"horror", "Horror", "Horror"},
            {"fantasy", "Fantasy", "Fantasy"},
            {"romance", "Romance", "Romance"},
            {"adult", "Adult", "Adult"},
            {"hollywoodEnglish", "HollywoodEnglish", "Hollywood in English"},
            {"motivational", "Motivational", "Motivational"},
            {"comedy", "Comedy", "Comedy"},
            {"drama", "Drama", "Drama"},
            {"action", "Action", "Action"},
            {"south", "South", "South"},
            {"thriller", "Thriller", "Thriller"},
            {"punjabi", "Punjabi", "Punjabi"},
            {"hollywood", "Hollywood", "Hollywood in Hindi"},
            {"bollywood", "Bollywood", "Bollywood"},
            {"animation", "Animated", "Animated"},
            {"WebSeriesLatest", "webSerieslatestList", "Latest"},
            {"webSeriespopular", "webSeriespopularList", "Popular"},
            {"webSeriesHorror", "webseriesHorror", "Horror"},
            {"webSeriesFantasy", "webseriesFantasy", "Fantasy"},
            {"webSeriesRomance", "webseriesRomance", "Romance"},
            {"webSeriesCrime", "webseriesCrime", "Crime"},
            {"webSeriesAnimated", "webseriesAnimated", "Animated"},
            {"webSeriesHot", "webseriesAdult", "Hot"},
            {"webSeriesComedy", "webseriesComedy", "Comedy"},
            {"webSeriesDrama", "webseriesDrama", "Drama"},
            {"webSeriesAction", "webseriesAction", "Action"},
            {"webSeriesMystery", "webseriesMystery", "Mystery"},
            {"webSeriesThriller", "webseriesThriller", "Thriller"}
    };

    private ActivityMoreBinding binding;
    /**
     * Stays "" when the "name" extra is missing or matches no row of MORE_LISTS, and the title
     * then keeps whatever the layout gives it; showList then shows what is stored under "", or an
     * empty list.
     */
    private String key = "";

    private final NetworkError internetCheck = new NetworkError();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMoreBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String name = getIntent().getStringExtra("name");
        // Names match case-sensitively, so "WebSeriesLatest" and "webSeriespopular" must arrive
        // spelled exactly so; a null name matches nothing, since equals(null) is false. The first
        // column has no duplicates, so at most one row sets key and title.
        for (String[] moreList : MORE_LISTS) {
            if (moreList[0].equals(name)) {
                key = moreList[1];
                binding.title.setText(moreList[2]);
            }
        }

        binding.backButton.setOnClickListener(view -> onBackPressed());

        listControls(this, binding.recyclerView, binding.gridViewImage, binding.listViewImage, binding.scrollUpImage);
        // Keeps up to 20 off-screen rows bound before RecyclerView recycles them, so short scrolls
        // back do not rebind.
        binding.recyclerView.setItemViewCacheSize(20);

        // showList runs synchronously on the main thread, so the refresh spinner can be turned off
        // right after it returns.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            showList();
            binding.swipeRefreshLayout.setRefreshing(false);
        });

        showList();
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

    // The list / grid switch and the scroll-up button of a list screen (FilterActivity's list has the same).
    static void listControls(Activity activity, RecyclerView list, View gridViewImage, View listViewImage,
                             View scrollUpImage) {
        // The list starts as a vertical LinearLayoutManager, so only the grid toggle shows at
        // first; each tap installs a fresh layout manager (two columns for grid) and swaps which
        // toggle is visible, so exactly one of the two shows at a time.
        list.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        list.setHasFixedSize(false);
        listViewImage.setVisibility(View.GONE);
        gridViewImage.setOnClickListener(view -> {
            list.setLayoutManager(new GridLayoutManager(activity, 2));
            gridViewImage.setVisibility(View.GONE);
            listViewImage.setVisibility(View.VISIBLE);
        });
        listViewImage.setOnClickListener(view -> {
            list.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
            listViewImage.setVisibility(View.GONE);
            gridViewImage.setVisibility(View.VISIBLE);
        });

        scrollUpImage.setVisibility(View.GONE);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(-1) is true only while the list is not at its top, so the
                // button appears once a row has scrolled off above and hides again at the top.
                scrollUpImage.setVisibility(recyclerView.canScrollVertically(-1) ? View.VISIBLE : View.GONE);
            }
        });
        scrollUpImage.setOnClickListener(view -> {
            // Hidden at once, since after the jump to row 0 the list is at its top anyway.
            scrollUpImage.setVisibility(View.GONE);
            list.scrollToPosition(0);
        });
    }

    /**
     * A missing value or a parse failure caught below leaves list null, which becomes an empty
     * list, so the adapter always gets a non-null list and the loading bar is always hidden.
     */
    private void showList() {
        List<JustAddedMessages> list = null;
        try {
            SharedPreferences sharedPreferences = getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE);
            String json = sharedPreferences.getString(key, null);
            // The anonymous TypeToken subclass keeps the generic type List<JustAddedMessages>, so
            // Gson builds JustAddedMessages elements rather than plain maps.
            Type type = new TypeToken<List<JustAddedMessages>>() {
            }.getType();
            if (json != null) {
                list = new Gson().fromJson(json, type);
            }
        } catch (NullPointerException | IllegalArgumentException | JsonSyntaxException e) {
            e.printStackTrace();
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        binding.loadingBar.setVisibility(View.GONE);
        // A new adapter replaces the old one on every call, so a refresh rebinds the whole list
        // from storage.
        binding.recyclerView.setAdapter(new MoreListAdapter(this, list, 0));
    }
}
