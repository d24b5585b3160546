/*
 * Lists the cached movies of one industry or category, or the cached web series, as named by the
 * "name" extra, and narrows them with checkbox filters in three tabs: category, industry and
 * language. allList holds the unfiltered items read from SharedPreferences. filterList holds the
 * applied choices, and sheetFilterList is a working copy edited in the bottom sheet: it is filled
 * when the sheet opens and copied back only on Apply. showList rebuilds both the visible list and
 * the row of applied filters from allList and filterList after every change.
 */
package obbemex.informationall.phonedialer.Movies.Extra;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import obbemex.informationall.phonedialer.Adapter.MoreListAdapter;
import obbemex.informationall.phonedialer.Movies.Movie.JustAdded.JustAddedMessages;
import obbemex.informationall.phonedialer.Movies.Search.SearchActivity;
import obbemex.informationall.phonedialer.Network.NetworkError;
import obbemex.informationall.phonedialer.databinding.ActivityFilterBinding;
import obbemex.informationall.phonedialer.databinding.BottomSheetBinding;
import obbemex.informationall.phonedialer.databinding.FilterLayoutBinding;

public class FilterActivity extends AppCompatActivity {

    /**
     * The tab numbers also index filterList and sheetFilterList, which onCreate fills with three
     * lists each.
     */
    private static final int CATERGORY = 0, INDUSTRY = 1, LANGUAGE = 2;

    private ActivityFilterBinding binding;
    private BottomSheetBinding sheetBinding;
    private BottomSheetDialog bottomSheetDialog;
    private String name;
    private boolean webSeriesFlag;
    private List<JustAddedMessages> allList = new ArrayList<>();
    // chosen values per tab: the applied ones and the ones being picked in the bottom sheet
    private final List<List<String>> filterList = new ArrayList<>();
    private final List<List<String>> sheetFilterList = new ArrayList<>();
    /**
     * This is the tab the sheet shows. FilterAdapter reads it to pick the sheet list that a
     * checkbox edits.
     */
    private int sheetTab = CATERGORY;

    private final NetworkError internetCheck = new NetworkError();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFilterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        name = getIntent().getStringExtra("name");
        webSeriesFlag = "webSeries".equals(name);
        for (int i = 0; i < 3; i++) {
            filterList.add(new ArrayList<>());
            sheetFilterList.add(new ArrayList<>());
        }

        // The switch needs a non-null name, and the default title needs at least one character:
        // "action" becomes "Action".
        switch (name) {
            case "hollywood":
                binding.title.setText("Hollywood in Hindi");
                break;
            case "hollywoodEnglish":
                binding.title.setText("Hollywood in English");
                break;
            case "webSeries":
                binding.title.setText("Web Series");
                break;
            default:
                binding.title.setText(name.substring(0, 1).toUpperCase() + name.substring(1));
        }

        binding.backButton.setOnClickListener(view -> onBackPressed());
        binding.searchButton.setOnClickListener(view -> startActivity(new Intent(this, SearchActivity.class)));

        MoreActivity.listControls(this, binding.recyclerView, binding.gridViewImage, binding.listViewImage,
                binding.scrollUpImage);
        binding.filterSelectRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // Refresh reloads from the cache only and keeps the applied filters.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            loadList();
            showList();
            binding.swipeRefreshLayout.setRefreshing(false);
        });

        // This clears only the applied filters; the sheet copy is refilled from filterList the
        // next time the sheet opens.
        binding.clearAllFilter.setOnClickListener(view -> {
            for (List<String> values : filterList) {
                values.clear();
            }
            showList();
        });

        sheetBinding = BottomSheetBinding.inflate(getLayoutInflater());
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(sheetBinding.getRoot());
        sheetBinding.listLayout.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        if (webSeriesFlag) {
            // every web series has the industry "webSeries" and no language
            sheetBinding.industryButtonLayout.setVisibility(View.GONE);
            sheetBinding.languageButtonLayout.setVisibility(View.GONE);
        }
        binding.filterImage.setOnClickListener(view -> {
            // Because the sheet edits a copy, dismissing it with the cross leaves filterList
            // unchanged.
            for (int i = 0; i < 3; i++) {
                sheetFilterList.get(i).clear();
                sheetFilterList.get(i).addAll(filterList.get(i));
            }
            showSheetTab(CATERGORY);
            bottomSheetDialog.show();
        });
        sheetBinding.catergoryButtonLayout.setOnClickListener(view -> showSheetTab(CATERGORY));
        sheetBinding.industryButtonLayout.setOnClickListener(view -> showSheetTab(INDUSTRY));
        sheetBinding.languageButtonLayout.setOnClickListener(view -> showSheetTab(LANGUAGE));
        sheetBinding.crossButton.setOnClickListener(view -> bottomSheetDialog.dismiss());
        // Reset clears all three tabs of the sheet, not only the visible one, and then redraws the
        // current tab.
        sheetBinding.resetButton.setOnClickListener(view -> {
            for (List<String> values : sheetFilterList) {
                values.clear();
            }
            showSheetTab(sheetTab);
        });
        sheetBinding.applyButton.setOnClickListener(view -> {
            for (int i = 0; i < 3; i++) {
                filterList.get(i).clear();
                filterList.get(i).addAll(sheetFilterList.get(i));
            }
            bottomSheetDialog.dismiss();
            showList();
        });

        loadList();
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

    // the cached movies of the requested industry, or the cached web series (their season header rows)
    private void loadList() {
        allList = new ArrayList<>();
        if (webSeriesFlag) {
            for (JustAddedMessages series : cacheList("webSeriesList")) {
                if (series.getActivity().equalsIgnoreCase("FALSE")) {
                    allList.add(series);
                }
            }
        } else {
            // The fallback key is used only when AllListMovieData is missing, unparsable or empty.
            // A movie is kept when its industry or its category equals name, ignoring case.
            List<JustAddedMessages> movieList = cacheList("AllListMovieData");
            if (movieList.isEmpty()) {
                movieList = cacheList("latestListShow");
            }
            for (JustAddedMessages movie : movieList) {
                if (movie.getIndustry().equalsIgnoreCase(name) || movie.getCatergory().equalsIgnoreCase(name)) {
                    allList.add(movie);
                }
            }
        }
    }

    private List<JustAddedMessages> cacheList(String key) {
        // A missing key or bad JSON gives an empty list instead of null, so callers loop without
        // checks.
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
        return list;
    }

    // the values of one filter tab that an item has (a web series lists its categories in directOne, e.g. "Popular,Thriller")
    private List<String> valuesOf(JustAddedMessages item, int tab) {
        // Industry and language each give one value. For a web series, the category values are
        // trimmed after the split, so " Thriller" becomes "Thriller".
        List<String> values = new ArrayList<>();
        if (tab == INDUSTRY) {
            values.add(item.getIndustry());
        } else if (tab == LANGUAGE) {
            values.add(item.getDirectLinkFirst());
        } else if (webSeriesFlag) {
            for (String value : item.getDirectLinkFirst().split(",")) {
                values.add(value.trim());
            }
        } else {
            values.add(item.getCatergory());
        }
        return values;
    }

    private void showList() {
        List<JustAddedMessages> list = new ArrayList<>();
        // Tabs are combined with AND and values within a tab with OR. With Action and Drama chosen
        // under category and Hindi under language, an item passes if its category is either one
        // and its language is Hindi. A tab with nothing chosen does not filter.
        for (JustAddedMessages item : allList) {
            boolean match = true;
            for (int tab = 0; tab < 3; tab++) {
                if (!filterList.get(tab).isEmpty()) {
                    boolean tabMatch = false;
                    for (String value : valuesOf(item, tab)) {
                        for (String filter : filterList.get(tab)) {
                            if (filter.equalsIgnoreCase(value)) {
                                tabMatch = true;
                            }
                        }
                    }
                    match = match && tabMatch;
                }
            }
            if (match) {
                list.add(item);
            }
        }

        // The chip row shows every applied value, in tab order.
        List<String> chosenList = new ArrayList<>();
        for (List<String> values : filterList) {
            chosenList.addAll(values);
        }
        // With appliedFlag true, unticking a chip removes it from filterList and runs showList
        // again.
        binding.filterSelectRecyclerView.setAdapter(new FilterAdapter(chosenList, filterList, true));
        binding.filterSelectRecyclerView.setVisibility(chosenList.isEmpty() ? View.GONE : View.VISIBLE);
        binding.clearAllFilter.setVisibility(chosenList.isEmpty() ? View.GONE : View.VISIBLE);

        binding.loadingBar.setVisibility(View.GONE);
        binding.recyclerView.setAdapter(new MoreListAdapter(this, list, 0));
        if (list.isEmpty()) {
            binding.listEmptyLayout.setVisibility(View.VISIBLE);
            // The text tells an empty cache apart from a filter that excludes everything.
            binding.noFilterText.setText(chosenList.isEmpty() ? "No videos found" : "No videos match this filter");
        } else {
            binding.listEmptyLayout.setVisibility(View.GONE);
        }
    }

    private void showSheetTab(int tab) {
        sheetTab = tab;
        sheetBinding.catergoryButtonLayout.setSelected(tab == CATERGORY);
        sheetBinding.industryButtonLayout.setSelected(tab == INDUSTRY);
        sheetBinding.languageButtonLayout.setSelected(tab == LANGUAGE);
        List<String> values = new ArrayList<>();
        for (JustAddedMessages item : allList) {
            for (String value : valuesOf(item, tab)) {
                // Each distinct value is offered once, in allList order, skipping empty and
                // "FALSE" values. The check is case-sensitive, so "Action" and "action" both
                // appear.
                if (!value.isEmpty() && !value.equalsIgnoreCase("FALSE") && !values.contains(value)) {
                    values.add(value);
                }
            }
        }
        sheetBinding.listLayout.setAdapter(new FilterAdapter(values, sheetFilterList, false));
    }

    // checkbox rows: the values of the open bottom-sheet tab, or the applied filters above the list (unticking removes one)
    private class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterHolder> {

        private final List<String> values;
        private final List<List<String>> chosenList;
        private final boolean appliedFlag;

        FilterAdapter(List<String> values, List<List<String>> chosenList, boolean appliedFlag) {
            this.values = values;
            this.chosenList = chosenList;
            this.appliedFlag = appliedFlag;
        }

        @NonNull
        @Override
        public FilterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new FilterHolder(FilterLayoutBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull FilterHolder holder, int position) {
            String value = values.get(position);
            // In the sheet, a checkbox edits the list of sheetTab. For an applied chip, the list
            // is the tab that holds the value, found by scanning all three; if a value is in
            // several tabs, the last one wins.
            List<String> tabList = chosenList.get(sheetTab);
            if (appliedFlag) {
                for (List<String> chosen : chosenList) {
                    if (chosen.contains(value)) {
                        tabList = chosen;
                    }
                }
            }
            final List<String> finalTabList = tabList;
            // The old listener is cleared before setChecked, so binding a recycled row does not
            // fire the previous row's callback and change a list.
            holder.filterBinding.checkbox.setOnCheckedChangeListener(null);
            holder.filterBinding.checkbox.setText(value);
            holder.filterBinding.checkbox.setChecked(tabList.contains(value));
            holder.filterBinding.checkbox.setOnCheckedChangeListener((button, checked) -> {
                // The listener fires only on a real change, so ticking adds a value once.
                // Unticking removes one occurrence.
                if (checked) {
                    finalTabList.add(value);
                } else {
                    finalTabList.remove(value);
                    if (appliedFlag) {
                        showList();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return values.size();
        }

        class FilterHolder extends RecyclerView.ViewHolder {
            private final FilterLayoutBinding filterBinding;

            FilterHolder(FilterLayoutBinding filterBinding) {
                super(filterBinding.getRoot());
                this.filterBinding = filterBinding;
            }
        }
    }
}
