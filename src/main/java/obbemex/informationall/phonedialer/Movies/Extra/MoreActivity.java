package obbemex.informationall.phonedialer.Movies.Extra;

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
    private String key = "";

    private final NetworkError internetCheck = new NetworkError();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMoreBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String name = getIntent().getStringExtra("name");
        for (String[] moreList : MORE_LISTS) {
            if (moreList[0].equals(name)) {
                key = moreList[1];
                binding.title.setText(moreList[2]);
            }
        }

        binding.backButton.setOnClickListener(view -> onBackPressed());

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setItemViewCacheSize(20);
        binding.listViewImage.setVisibility(View.GONE);
        binding.gridViewImage.setOnClickListener(view -> {
            binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            binding.gridViewImage.setVisibility(View.GONE);
            binding.listViewImage.setVisibility(View.VISIBLE);
        });
        binding.listViewImage.setOnClickListener(view -> {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            binding.listViewImage.setVisibility(View.GONE);
            binding.gridViewImage.setVisibility(View.VISIBLE);
        });

        binding.scrollUpImage.setVisibility(View.GONE);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                binding.scrollUpImage.setVisibility(recyclerView.canScrollVertically(-1) ? View.VISIBLE : View.GONE);
            }
        });
        binding.scrollUpImage.setOnClickListener(view -> {
            binding.scrollUpImage.setVisibility(View.GONE);
            binding.recyclerView.scrollToPosition(0);
        });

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

    private void showList() {
        List<JustAddedMessages> list = null;
        try {
            SharedPreferences sharedPreferences = getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE);
            String json = sharedPreferences.getString(key, null);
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
        binding.recyclerView.setAdapter(new MoreListAdapter(this, list, 0));
    }
}
