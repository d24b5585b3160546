/*
 * Builds a vertical list of titled rows, each holding a horizontal strip of at most ten
 * JustAddedMessages titles, for either the movie sections or the web-series sections. The
 * webSeriesOrNot flag decides which loader each bind calls. When it is true, dataAdd filters the
 * list given to the constructor. When it is false, webSeriesLoad filters a JSON list read from the
 * "PhoneDialerAllValues" preferences under "webSeriesList". Both loaders pick a filter from the
 * row position (the first rows are fixed sections) or from the row's category, write the filtered
 * list back to preferences as JSON, hand a capped slice to FullListAdapter, and make the row's
 * more layout open MoreActivity with a "name" extra.
 */
package obbemex.informationall.phonedialer.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import obbemex.informationall.phonedialer.Movies.Extra.MoreActivity;
import obbemex.informationall.phonedialer.Movies.Movie.Home.MovieFragment;
import obbemex.informationall.phonedialer.Movies.Movie.JustAdded.JustAddedMessages;
import obbemex.informationall.phonedialer.R;

/**
 * There is a single view type: every row is inflated from catergory_list_layout and wrapped in
 * RecyclerViewHolder, which is why onBindViewHolder can cast the holder without checking its type.
 */
public class CatergoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set once at construction and read on every bind to choose between dataAdd and webSeriesLoad;
     * the webSeriesLoad click listener also branches on it.
     */
    private final boolean webSeriesOrNot;
    private Activity activity;
    /**
     * Row labels, one per row. The array index is also the position the loaders use to pick a
     * section, so order matters: indexes 0 to 3 are fixed sections in dataAdd, and 0 to 1 are
     * fixed sections in webSeriesLoad.
     */
    private String[] productList;
    /**
     * Source list for dataAdd. It stays null with the first constructor; dataAdd then replaces it
     * with an empty list, so no strip in that mode ever gets an adapter.
     */
    private List<JustAddedMessages> movieMessageList = null;
    /**
     * Only forwarded to each RecyclerViewHolder when it is created.
     */
    private int backFlag;

    /**
     * Constructor without a data list. Rows bound through dataAdd stay empty with it, while rows
     * bound through webSeriesLoad still load their data from preferences.
     */
    public CatergoryAdapter(Activity activity, String[] productList, int flag, boolean webSeriesOrNot) {
        this.productList = productList;
        this.activity = activity;
        this.backFlag = flag;
        this.webSeriesOrNot = webSeriesOrNot;
    }

    /**
     * Constructor with a data list. The list reference is stored as given, so later changes the
     * caller makes to it show up on the next bind.
     */
    public CatergoryAdapter(Activity activity, String[] productList, List<JustAddedMessages> movieMessageList, int backFlag, boolean webSeriesOrNot) {
        this.productList = productList;
        this.activity = activity;
        this.movieMessageList = movieMessageList;
        this.backFlag = backFlag;
        this.webSeriesOrNot = webSeriesOrNot;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params sized for the
        // RecyclerView without attaching it; the RecyclerView attaches the view itself.
        View v = LayoutInflater.from(activity)
                .inflate(R.layout.catergory_list_layout, parent, false);
        return new RecyclerViewHolder(v, activity, productList, backFlag);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Stays "" when the label matches no case in the switch below, and that empty key is then
        // passed on to the loader unchanged.
        String catergory = "";

        // True selects the movie-style sections through dataAdd; false selects the web-series
        // sections through webSeriesLoad. A null label skips the row in both branches, and the
        // holder is left as it was.
        if (webSeriesOrNot) {
            if (productList[position] != null) {
                RecyclerViewHolder productHolder = (RecyclerViewHolder) holder;
                // Sets the raw label as the header before the mapping; for positions from 4 on,
                // dataAdd overwrites it with the mapped key and then restores the two Hollywood
                // labels.
                productHolder.text.setText(productList[position]);

                switch (productList[position]) {
                    case "Horror":
                        catergory = "Horror";
                        break;
                    case "Fantasy":
                        catergory = "Fantasy";
                        break;
                    case "Romance":
                        catergory = "Romance";
                        break;
                    case "Comedy":
                        catergory = "Comedy";
                        break;
                    case "Motivational":
                        catergory = "Motivational";
                        break;
                    case "Drama":
                        catergory = "Drama";
                        break;
                    case "Action":
                        catergory = "Action";
                        break;
                    case "Thriller":
                        catergory = "Thriller";
                        break;
                    case "Animated":
                        catergory = "Animated";
                        break;
                    // The two Hollywood labels map to the separate keys "Hollywood" and
                    // "HollywoodEnglish". dataAdd matches these against each movie's category or
                    // industry and puts the long label back for display.
                    case "Hollywood in Hindi":
                        catergory = "Hollywood";
                        break;
                    case "Hollywood in English":
                        catergory = "HollywoodEnglish";
                        break;
                    case "Bollywood":
                        catergory = "Bollywood";
                        break;
                    case "South":
                        catergory = "South";
                        break;
                    case "Punjabi":
                        catergory = "Punjabi";
                        break;
                    case "Adult":
                        catergory = "Adult";
                        break;
                }

                // The row position is passed along because dataAdd treats positions 0 to 3 as
                // fixed sections, whatever the category key is.
                dataAdd(productHolder.recyclerView, position, catergory, productHolder.text, productHolder.more, productHolder.moreListLayout);
            }

        } else {
            // In this branch the header text is not set here; webSeriesLoad writes it from the
            // position or the category.
            if (productList[position] != null) {
                RecyclerViewHolder productHolder = (RecyclerViewHolder) holder;

                // "Latest" and "Popular" map to themselves, but webSeriesLoad filters positions 0
                // and 1 without using the key, and it turns "Hot" into the filter text "Adult".
                switch (productList[position]) {
                    case "Latest":
                        catergory = "Latest";
                        break;
                    case "Hot":
                        catergory = "Hot";
                        break;
                    case "Popular":
                        catergory = "Popular";
                        break;
                    case "Horror":
                        catergory = "Horror";
                        break;
                    case "Fantasy":
                        catergory = "Fantasy";
                        break;
                    case "Romance":
                        catergory = "Romance";
                        break;
                    case "Comedy":
                        catergory = "Comedy";
                        break;
                    case "Mystery":
                        catergory = "Mystery";
                        break;
                    case "Drama":
                        catergory = "Drama";
                        break;
                    case "Action":
                        catergory = "Action";
                        break;
                    case "Thriller":
                        catergory = "Thriller";
                        break;
                    case "Animated":
                        catergory = "Animated";
                        break;
                    case "Crime":
                        catergory = "Crime";
                        break;
                }

                // Passes the activity field on as a parameter. Inside webSeriesLoad that parameter
                // shadows the field, and preferences are still read through this.activity.
                webSeriesLoad(activity, productHolder.recyclerView, position, catergory, productHolder.text, productHolder.more, productHolder.moreListLayout);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null label array gives zero rows instead of failing when the array length is read.
        return productList == null ? 0 : productList.length;
    }

    /**
     * Holds the header text, the more label, the clickable more layout and the inner horizontal
     * RecyclerView of one row. The loaders fill these on every bind.
     */
    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        private TextView text, more;
        private RecyclerView recyclerView;
        private RelativeLayout moreListLayout;

        public RecyclerViewHolder(View itemView, Activity activity, String[] productList, int backFlag) {
            super(itemView);
            text = (TextView) itemView.findViewById(R.id.text);
            more = (TextView) itemView.findViewById(R.id.more);
            RelativeLayout loadLayout = itemView.findViewById(R.id.loadingBar);
            ProgressBar loadBar = itemView.findViewById(R.id.bar);
            // The row's loading layout is hidden as soon as the row is created, and nothing in
            // this adapter makes it visible again.
            loadLayout.setVisibility(View.GONE);
            // MULTIPLY blends the movieTextColor resource into the spinner drawable, tinting it
            // rather than replacing its pixels.
            loadBar.getIndeterminateDrawable().setColorFilter(activity.getResources().getColor(R.color.movieTextColor), PorterDuff.Mode.MULTIPLY);
            moreListLayout = itemView.findViewById(R.id.moreListLayout);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerView);
            // Each inner strip scrolls horizontally. webSeriesLoad installs a fresh horizontal
            // LinearLayoutManager again on every bind that has data.
            recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            // Declaring the size as not fixed lets the strip re-measure when a new FullListAdapter
            // with a different item count is set on rebind.
            recyclerView.setHasFixedSize(false);
            // Turns off nested scrolling for the inner strip, so its scroll does not go through
            // nested-scroll dispatch to a nested-scrolling parent.
            recyclerView.setNestedScrollingEnabled(false);
        }
    }

    /**
     * Movie loader. It filters movieMessageList for the section at this position, saves the
     * filtered list as JSON to "PhoneDialerAllValues", sets a FullListAdapter on the strip and
     * attaches the more click handler. Positions 0 to 3 are fixed sections; every later position
     * filters by category or industry.
     */
    private void dataAdd(RecyclerView recyclerView, final int postion, String catergory, TextView textView, TextView more, RelativeLayout moreList) {
        boolean moreOrNot = false;
        textView.setVisibility(View.VISIBLE);
        // Lazy empty list, so the size check below does not throw when the first constructor was
        // used.
        if (movieMessageList == null) {
            movieMessageList = new ArrayList<>();
        }

        // With no data, no adapter is set and the more label's visibility is not changed, but the
        // click listener below is still attached.
        if (movieMessageList.size() > 0) {
            // Position 0 shows the first ten entries of the whole list, in source order.
            if (postion == 0) {
                // Example: 14 entries give count 10 and 6 entries give count 6, so the copy loop
                // never reads past the end of the list.
                int count = movieMessageList.size();
                if (movieMessageList.size() > 10) {
                    count = 10;
                }
                List<JustAddedMessages> finalList = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    finalList.add(movieMessageList.get(i));
                }

                // The threshold is 10: a list with exactly ten entries already shows the more
                // label, and anything below ten hides it.
                if (movieMessageList.size() < 10) {
                    moreOrNot = false;
                    more.setVisibility(View.GONE);
                } else {
                    moreOrNot = true;
                    more.setVisibility(View.VISIBLE);

                    // The whole list is stored, not the ten-entry slice. Its key "latestList"
                    // matches the extra sent for position 0 in the click handler.
                    SharedPreferences sharedPreferences = Objects.requireNonNull(activity).getSharedPreferences("PhoneDialerAllValues", Context.MODE_PRIVATE);
                    SharedPreferences.Editor myEdit = sharedPreferences.edit();
                    Gson gson = new Gson();
                    String json = gson.toJson(movieMessageList);
                    try {
                        myEdit.putString("latestList", json);
                        myEdit.apply();
                    } catch (ClassCastException e) {
                        e.printStackTrace();
                    }
                }

                // moreOrNot and the section tag "Latest" are handed to FullListAdapter together
                // with the capped slice.
                recyclerView.setAdapter(new FullListAdapter(Objects.requireNonNull(activity), finalList, 0, true, moreOrNot, "Latest"));
            } else if (postion == 1) {
                // Position 1 keeps entries whose getLatestCatergory is "yes", ignoring case. No
                // cap is applied here, because randomList caps the list further down.
                List<JustAddedMessages> popularList = new ArrayList<>();
                for (int l = 0; l < movieMessageList.size(); l++) {
                    if (movieMessageList.get(l).getLatestCatergory().equalsIgnoreCase("yes")) {
                        popularList.add(movieMessageList.get(l));
                    }
                }

                if (popularList.size() < 10) {
                    moreOrNot = false;
                    more.setVisibility(View.GONE);
                } else {
                    moreOrNot = true;
                    more.setVisibility(View.VISIBLE);

                    SharedPreferences sharedPreferences = Objects.requireNonNull(activity).getSharedPreferences("PhoneDialerAllValues", Context.MODE_PRIVATE);
                    SharedPreferences.Editor myEdit = sharedPreferences.edit();
                    Gson gson = new Gson();
                    // The full filtered list is saved before randomList shuffles and trims it, so
                    // the stored list keeps the source order and every match.
                    String json = gson.toJson(popularList);
                    try {
                        myEdit.putString("popularList", json);
                        myEdit.apply();
                    } catch (ClassCastException e) {
                        e.printStackTrace();
                    }
                }

                // randomList returns at most ten entries, in an order taken from the random
                // indexes.
                popularList = randomList(popularList);
                recyclerView.setAdapter(new FullListAdapter(Objects.requireNonNull(activity), popularList, 0, true, moreOrNot, "popular"));
            } else if (postion == 2) {
                // Position 2 keeps entries whose getLatest is "yes", ignoring case, and shows the
                // first ten in source order without shuffling.
                List<JustAddedMessages> printList = new ArrayList<>();
                for (int h = 0; h < movieMessageList.size(); h++) {
                    if (movieMessageList.get(h).getLatest().equalsIgnoreCase("yes")) {
                        printList.add(movieMessageList.get(h));

                    }
                }
                int count = printList.size();
                if (printList.size() > 10) {
                    count = 10;
                }
                List<JustAddedMessages> finalList = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    finalList.add(printList.get(i));
                }
                if (printList.size() < 10) {
                    moreOrNot = false;
                    more.setVisibility(View.GONE);
                } else {
                    moreOrNot = true;
                    more.setVisibility(View.VISIBLE);

                    SharedPreferences sharedPreferences = Objects.requireNonNull(activity).getSharedPreferences("PhoneDialerAllValues", Context.MODE_PRIVATE);
                    SharedPreferences.Editor myEdit = sharedPreferences.edit();
                    Gson gson = new Gson();
                    String json = gson.toJson(printList);
                    try {
                        myEdit.putString("latestHDPrintList", json);
                        myEdit.apply();
                    } catch (ClassCastException e) {
                        e.printStackTrace();
                    }
                }
                recyclerView.setAdapter(new FullListAdapter(Objects.requireNonNull(activity), finalList, 0, true, moreOrNot, "latestHDPrint"));
            } else if (postion == 3) {
                // Position 3 keeps entries rated "HD 1080p" or "HD 720p", ignoring case, and then
                // shuffles and caps them like position 1.
                List<JustAddedMessages> popularList = new ArrayList<>();
                for (int l = 0; l < movieMessageList.size(); l++) {
                    JustAddedMessages movie = movieMessageList.get(l);
                    if (movie.getRating().equalsIgnoreCase("HD 1080p") || movie.getRating().equalsIgnoreCase("HD 720p")) {
                        popularList.add(movieMessageList.get(l));
                    }
                }

                if (popularList.size() < 10) {
                    moreOrNot = false;
                    more.setVisibility(View.GONE);
                } else {
                    moreOrNot = true;
                    more.setVisibility(View.VISIBLE);

                    SharedPreferences sharedPreferences = Objects.requireNonNull(activity).getSharedPreferences("PhoneDialerAllValues", Context.MODE_PRIVATE);
                    SharedPreferences.Editor myEdit = sharedPreferences.edit();
                    Gson gson = new Gson();
                    String json = gson.toJson(popularList);
                    try {
                        myEdit.putString("allHDPrintList", json);
                        myEdit.apply();
                    } catch (ClassCastException e) {
                        e.printStackTrace();
                    }
                }

                popularList = randomList(popularList);
                recyclerView.setAdapter(new FullListAdapter(Objects.requireNonNull(activity), popularList, 0, true, moreOrNot, "allHDPrint"));
            } else {
                // The header shows the category key first; the two Hollywood keys are swapped back
                // to their long labels a few lines below.
                textView.setText(catergory);
                List<JustAddedMessages> products = new ArrayList<>();
                for (int l = 0; l < movieMessageList.size(); l++) {
                    JustAddedMessages movie = movieMessageList.get(l);
                    // An entry qualifies when either its category or its industry equals the key,
                    // ignoring case. This lets keys such as "Bollywood" or "South" match through
                    // the industry field.
                    if (movie.getCatergory().equalsIgnoreCase(catergory) || movie.getIndustry().equalsIgnoreCase(catergory)) {
                        products.add(movieMessageList.get(l));
                    }
                }

                // Unlike the fixed sections, the list is written on every bind under the category
                // key itself, even when it is empty or has fewer than ten entries.
                SharedPreferences sharedPreferences = Objects.requireNonNull(activity).getSharedPreferences("PhoneDialerAllValues", Context.MODE_PRIVATE);
                SharedPreferences.Editor myEdit = sharedPreferences.edit();
                Gson gson = new Gson();
                String json = gson.toJson(products);
                myEdit.putString(catergory, json);
                myEdit.apply();

                if (catergory.equalsIgnoreCase("Hollywood")) {
                    textView.setText("Hollywood in Hindi");
                } else if (catergory.equalsIgnoreCase("HollywoodEnglish")) {
                    textView.setText("Hollywood in English");
                }

                // Because randomList caps the result at ten, the more label appears only when the
                // capped list reaches ten entries.
                List<JustAddedMessages> finalProduct = randomList(products);
                if (finalProduct.size() < 10) {
                    moreOrNot = false;
                    more.setVisibility(View.GONE);
                } else {
                    moreOrNot = true;
                    more.setVisibility(View.VISIBLE);
                }
                // An empty result hides the header and clears the adapter, so a recycled row does
                // not keep showing the strip from its previous position.
                if (finalProduct.isEmpty()) {
                    textView.setVisibility(View.GONE);
                    recyclerView.setAdapter(null);
                } else {
                    textView.setVisibility(View.VISIBLE);
                    recyclerView.setAdapter(new FullListAdapter(Objects.requireNonNull(activity), finalProduct, 0, true, moreOrNot, catergory));
                }
            }
        }

        // A new listener replaces the old one on every bind. It captures this bind's position and
        // category key, so a recycled row opens the section of its current position.
        moreList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This switch and the category switch below run one after the other, and each
                // matching case starts its own MoreActivity. The extras for positions 0 to 3 are
                // the preference keys written above.
                switch (postion) {
                    case 0:
                        Intent clickIntent = new Intent(activity, MoreActivity.class);
                        clickIntent.putExtra("name", "latestList");

                        activity.startActivity(clickIntent);
                        break;
                    case 1:
                        Intent popularIntent = new Intent(activity, MoreActivity.class);
                        popularIntent.putExtra("name", "popularList");

                        activity.startActivity(popularIntent);
                        break;
                    case 2:
                        Intent latestIntent = new Intent(activity, MoreActivity.class);
                        latestIntent.putExtra("name", "latestHDPrintList");

                        activity.startActivity(latestIntent);
                        break;
                    case 3:
                        Intent allIntent = new Intent(activity, MoreActivity.class);
                        allIntent.putExtra("name", "allHDPrintList");

                        activity.startActivity(allIntent);
                        break;
                }

                // The category extras are lowercase names. For example, the "Hollywood in English"
                // row has the key "HollywoodEnglish" and sends "hollywoodEnglish". Keys with no
                // case here, such as "Latest" or "", start nothing from this switch.
                switch (catergory) {
                    case "Horror":
                        Intent horror = new Intent(activity, MoreActivity.class);
                        horror.putExtra("name", "horror");

                        activity.startActivity(horror);
                        break;
                    case "Fantasy":
                        Intent fantasy = new Intent(activity, MoreActivity.class);
                        fantasy.putExtra("name", "fantasy");

                        activity.startActivity(fantasy);
                        break;
                    case "Romance":
                        Intent romance = new Intent(activity, MoreActivity.class);
                        romance.putExtra("name", "romance");

                        activity.startActivity(romance);
                        break;
                    case "Adult":
                        Intent adult = new Intent(activity, MoreActivity.class);
                        adult.putExtra("name", "adult");

                        activity.startActivity(adult);
                        break;
                    case "HollywoodEnglish":
                        Intent cartoons = new Intent(activity, MoreActivity.class);
                        cartoons.putExtra("name", "hollywoodEnglish");

                        activity.startActivity(cartoons);
                        break;
                    case "Motivational":
                        Intent motivational = new Intent(activity, MoreActivity.class);
                        motivational.putExtra("name", "motivational");

                        activity.startActivity(motivational);
                        break;
                    case "Comedy":
                        Intent comedy = new Intent(activity, MoreActivity.class);
                        comedy.putExtra("name", "comedy");

                        activity.startActivity(comedy);
                        break;
                    case "Drama":
                        Intent drama = new Intent(activity, MoreActivity.class);
                        drama.putExtra("name", "drama");

                        activity.startActivity(drama);
                        break;
                    case "Action":
                        Intent action = new Intent(activity, MoreActivity.class);
                        action.putExtra("name", "action");

                        activity.startActivity(action);
                        break;
                    case "South":
                        Intent south = new Intent(activity, MoreActivity.class);
                        south.putExtra("name", "south");

                        activity.startActivity(south);
                        break;
                    case "Thriller":
                        Intent thriller = new Intent(activity, MoreActivity.class);
                        thriller.putExtra("name", "thriller");

                        activity.startActivity(thriller);
                        break;
                    case "Punjabi":
                        Intent punjabi = new Intent(activity, MoreActivity.class);
                        punjabi.putExtra("name", "punjabi");

                        activity.startActivity(punjabi);
                        break;
                    case "Hollywood":
                        Intent hollywood = new Intent(activity, MoreActivity.class);
                        hollywood.putExtra("name", "hollywood");

                        activity.startActivity(hollywood);
                        break;
                    case "Bollywood":
                        Intent bollywood = new Intent(activity, MoreActivity.class);
                        bollywood.putExtra("name", "bollywood");

                        activity.startActivity(bollywood);
                        break;
                    case "Animated":
                        Intent animation = new Intent(activity, MoreActivity.class);
                        animation.putExtra("name", "animation");

                        activity.startActivity(animation);
                        break;
                }
            }
        });
    }

    /**
     * Web-series loader. It reads the JSON list stored under "webSeriesList", filters it for the
     * section at this position, saves the result back to preferences, sets a FullListAdapter on
     * the strip and attaches the more click handler. Positions 0 and 1 are fixed sections; later
     * positions filter by the text in getDirectOne.
     */
    private void webSeriesLoad(Activity activity, RecyclerView recyclerView, final int postion, String catergory, TextView textView, TextView more, RelativeLayout moreList) {
        boolean moreOrNot;
        textView.setVisibility(View.VISIBLE);
        // This local list shadows the movieMessageList field, so the web-series data never touches
        // the list dataAdd uses.
        List<JustAddedMessages> movieMessageList = null;
        try {
            SharedPreferences sharedPreferences = Objects.requireNonNull(this.activity).getSharedPreferences("PhoneDialerAllValues", Context.MODE_PRIVATE);
            Gson gson = new Gson();
            // Returns null when the key is absent, and parsing is then skipped.
            String json = sharedPreferences.getString("webSeriesList", null);
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // JustAddedMessages objects instead of generic maps.
            Type type = new TypeToken<List<JustAddedMessages>>() {
            }.getType();
            if (json != null) {
                try {
                    movieMessageList = gson.fromJson(json, type);
                } catch (NullPointerException | IllegalArgumentException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }
        } catch (NullPointerException | NoSuchMethodError e) {
            e.printStackTrace();
        }

        if (movieMessageList == null) {
            movieMessageList = new ArrayList<>();
        }

        // With no stored data, the header stays visible, no text is written to it and no adapter
        // is set, but the click listener is still attached.
        if (movieMessageList.size() > 0) {
            recyclerView.setLayoutManager(new LinearLayoutManager(Objects.requireNonNull(activity), LinearLayoutManager.HORIZONTAL, false));

            if (postion == 0) {
                //Latest
                textView.setText("Latest");

                // Keeps only entries whose getActivity equals "FALSE", ignoring case.
                List<JustAddedMessages> latestFilterList = new ArrayList<>();
                for (int i = 0; i < movieMessageList.size(); i++) {
                    if (movieMessageList.get(i).getActivity().equalsIgnoreCase("FALSE")) {
                        latestFilterList.add(movieMessageList.get(i));
                    }
                }

                List<JustAddedMessages> latestList = new ArrayList<>();
                if (latestFilterList.size() > 0) {
                    int upto = 30;
                    int g = 0;
                    // Walks the filtered list from its last element backwards and stops after 30.
                    // Example: 45 matches fill latestList with indexes 44 down to 15.
                    for (int h = latestFilterList.size() - 1; h >= 0; h--) {
                        latestList.add(latestFilterList.get(h));
                        g++;
                        if (g == upto) {
                            break;
                        }
                    }
                }

                // The strip shows the first ten of that reversed list, which are the last ten
                // matches of the stored list, last one first.
                int k = latestList.size();
                if (latestList.size() > 10) {
                    k = 10;
                }

                List<JustAddedMessages> limitedLatestList = new ArrayList<>();
                for (int j = 0; j < k; j++) {
                    limitedLatestList.add(latestList.get(j));
                }

                // The threshold is checked against latestList, which can hold up to 30 entries,
                // not against the ten-entry slice. Ten or more matches show the more label.
                if (latestList.size() < 10) {
                    moreOrNot = false;

                    more.setVisibility(View.GONE);
                } else {
                    moreOrNot = true;

                    more.setVisibility(View.VISIBLE);
                    SharedPreferences sharedPreferences = Objects.requireNonNull(this.activity).getSharedPreferences("PhoneDialerAllValues", Context.MODE_PRIVATE);
                    SharedPreferences.Editor myEdit = sharedPreferences.edit();
                    Gson gson = new Gson();
                    // Saves the reversed list of up to 30 entries, not the slice shown in the
                    // strip.
                    String json = gson.toJson(latestList);
                    try {
                        myEdit.putString("webSerieslatestList", json);
                        myEdit.apply();
                    } catch (ClassCastException e) {
                        e.printStackTrace();
                    }
                }
                recyclerView.setAdapter(new FullListAdapter(Objects.requireNonNull(this.activity), limitedLatestList, 0, true, moreOrNot, "WebSeriesLatest"));
            } else if (postion == 1) {
                //Popular
                textView.setText("Popular");

                List<JustAddedMessages> popularList = new ArrayList<>();
                for (int l = 0; l < movieMessageList.size(); l++) {
                    // Case-sensitive substring test on getDirectOne, so "Popular" anywhere in that
                    // text counts as a match.
                    if (movieMessageList.get(l).getDirectOne().contains("Popular")) {
                        popularList.add(movieMessageList.get(l));
                    }
                }

                if (popularList.size() < 10) {
                    moreOrNot = false;

                    more.setVisibility(View.GONE);
                } else {
                    moreOrNot = true;

                    more.setVisibility(View.VISIBLE);

                    SharedPreferences sharedPreferences = Objects.requireNonNull(this.activity).getSharedPreferences("PhoneDialerAllValues", Context.MODE_PRIVATE);
                    SharedPreferences.Editor myEdit = sharedPreferences.edit();
                    Gson gson = new Gson();
                    String json = gson.toJson(popularList);
                    try {
                        myEdit.putString("webSeriespopularList", json);
                        myEdit.apply();
                    } catch (ClassCastException e) {
                        e.printStackTrace();
                    }
                }

                // Shuffled and capped to at most ten by randomList; the tag "webSeriespopular"
                // goes to FullListAdapter with it.
                List<JustAddedMessages> finalProduct = randomList(popularList);
                recyclerView.setAdapter(new FullListAdapter(Objects.requireNonNull(this.activity), finalProduct, 0, true, moreOrNot, "webSeriespopular"));
            } else {
                // The header always shows the row's own label, so a "Hot" row stays titled "Hot"
                // even though it filters on "Adult".
                textView.setText(catergory);
                List<JustAddedMessages> products = new ArrayList<>();
                // "Hot" series are stored under the "Adult" tag
                String filterCatergory = catergory;
                if (catergory.equals("Hot")){
                    filterCatergory = "Adult";
                }
                for (int l = 0; l < movieMessageList.size(); l++) {
                    // Case-sensitive containment on getDirectOne, so one entry can match several
                    // category rows when its text holds several category names.
                    if (movieMessageList.get(l).getDirectOne().contains(filterCatergory)) {
                        products.add(movieMessageList.get(l));
                    }
                }

                SharedPreferences sharedPreferences = Objects.requireNonNull(this.activity).getSharedPreferences("PhoneDialerAllValues", Context.MODE_PRIVATE);
                SharedPreferences.Editor myEdit = sharedPreferences.edit();
                Gson gson = new Gson();
                String json = gson.toJson(products);
                // The key joins "webseries" with the filter text, so a "Hot" row writes
                // "webseriesAdult". It is written on every bind, even when the list is empty.
                myEdit.putString("webseries" + filterCatergory, json);
                myEdit.apply();

                List<JustAddedMessages> finalProduct = randomList(products);
                if (finalProduct.size() < 10) {
                    moreOrNot = false;
                    more.setVisibility(View.GONE);
                } else {
                    moreOrNot = true;
                    more.setVisibility(View.VISIBLE);
                }
                // An empty match hides the header and clears the adapter, so a recycled row does
                // not keep another category's strip.
                if (finalProduct.isEmpty()) {
                    textView.setVisibility(View.GONE);
                    recyclerView.setAdapter(null);
                } else {
                    textView.setVisibility(View.VISIBLE);
                    // FullListAdapter gets the filter text, not the label, so a "Hot" row passes
                    // "Adult" as its section tag.
                    recyclerView.setAdapter(new FullListAdapter(Objects.requireNonNull(this.activity), finalProduct, 0, true, moreOrNot, filterCatergory));
                }
            }
        }

        // Replaced on every bind. It captures the position and the category key, and reads
        // webSeriesOrNot when it is clicked.
        moreList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webSeriesOrNot) {
                    switch (postion) {
                        case 0:
                            Intent clickIntent = new Intent(activity, MoreActivity.class);
                            clickIntent.putExtra("name", "latestList");

                            activity.startActivity(clickIntent);
                            break;
                        case 1:
                            Intent popularIntent = new Intent(activity, MoreActivity.class);
                            popularIntent.putExtra("name", "popularList");

                            activity.startActivity(popularIntent);
                            break;
                        case 2:
                            Intent latestIntent = new Intent(activity, MoreActivity.class);
                            latestIntent.putExtra("name", "latestHDPrintList");

                            activity.startActivity(latestIntent);
                            break;
                        case 3:
                            Intent allIntent = new Intent(activity, MoreActivity.class);
                            allIntent.putExtra("name", "allHDPrintList");

                            activity.startActivity(allIntent);
                            break;
                    }

                    switch (catergory) {
                        case "Horror":
                            Intent horror = new Intent(activity, MoreActivity.class);
                            horror.putExtra("name", "horror");

                            activity.startActivity(horror);
                            break;
                        case "Fantasy":
                            Intent fantasy = new Intent(activity, MoreActivity.class);
                            fantasy.putExtra("name", "fantasy");

                            activity.startActivity(fantasy);
                            break;
                        case "Romance":
                            Intent romance = new Intent(activity, MoreActivity.class);
                            romance.putExtra("name", "romance");

                            activity.startActivity(romance);
                            break;
                        case "Adult":
                            Intent adult = new Intent(activity, MoreActivity.class);
                            adult.putExtra("name", "adult");

                            activity.startActivity(adult);
                            break;
                        case "HollywoodEnglish":
                            Intent cartoons = new Intent(activity, MoreActivity.class);
                            cartoons.putExtra("name", "hollywoodEnglish");

                            activity.startActivity(cartoons);
                            break;
                        case "Motivational":
                            Intent motivational = new Intent(activity, MoreActivity.class);
                            motivational.putExtra("name", "motivational");

                            activity.startActivity(motivational);
                            break;
                        case "Comedy":
                            Intent comedy = new Intent(activity, MoreActivity.class);
                            comedy.putExtra("name", "comedy");

                            activity.startActivity(comedy);
                            break;
                        case "Drama":
                            Intent drama = new Intent(activity, MoreActivity.class);
                            drama.putExtra("name", "drama");

                            activity.startActivity(drama);
                            break;
                        case "Action":
                            Intent action = new Intent(activity, MoreActivity.class);
                            action.putExtra("name", "action");

                            activity.startActivity(action);
                            break;
                        case "South":
                            Intent south = new Intent(activity, MoreActivity.class);
                            south.putExtra("name", "south");

                            activity.startActivity(south);
                            break;
                        case "Thriller":
                            Intent thriller = new Intent(activity, MoreActivity.class);
                            thriller.putExtra("name", "thriller");

                            activity.startActivity(thriller);
                            break;
                        case "Punjabi":
                            Intent punjabi = new Intent(activity, MoreActivity.class);
                            punjabi.putExtra("name", "punjabi");

                            activity.startActivity(punjabi);
                            break;
                        case "Hollywood":
                            Intent hollywood = new Intent(activity, MoreActivity.class);
                            hollywood.putExtra("name", "hollywood");

                            activity.startActivity(hollywood);
                            break;
                        case "Bollywood":
                            Intent bollywood = new Intent(activity, MoreActivity.class);
                            bollywood.putExtra("name", "latestList");

                            activity.startActivity(bollywood);
                            break;
                        case "Animated":
                            Intent animation = new Intent(activity, MoreActivity.class);
                            animation.putExtra("name", "animation");

                            activity.startActivity(animation);
                            break;
                    }
                } else {
                    // Positions 0 and 1 send "WebSeriesLatest" and "webSeriespopular", the same
                    // tags given to FullListAdapter for those strips, not the preference keys
                    // written above.
                    switch (postion) {
                        case 0:
                            Intent clickIntent = new Intent(activity, MoreActivity.class);
                            clickIntent.putExtra("name", "WebSeriesLatest");

                            activity.startActivity(clickIntent);
                            break;
                        case 1:
                            Intent popularIntent = new Intent(activity, MoreActivity.class);
                            popularIntent.putExtra("name", "webSeriespopular");

                            activity.startActivity(popularIntent);
                            break;
                    }

                    // Category extras carry a "webSeries" prefix followed by the capitalised key,
                    // and "Hot" sends "webSeriesHot". Labels with no case here, such as "Latest"
                    // and "Popular", rely only on the position switch.
                    switch (catergory) {
                        case "Horror":
                            Intent horror = new Intent(activity, MoreActivity.class);
                            horror.putExtra("name", "webSeriesHorror");

                            activity.startActivity(horror);
                            break;
                        case "Fantasy":
                            Intent fantasy = new Intent(activity, MoreActivity.class);
                            fantasy.putExtra("name", "webSeriesFantasy");

                            activity.startActivity(fantasy);
                            break;
                        case "Romance":
                            Intent romance = new Intent(activity, MoreActivity.class);
                            romance.putExtra("name", "webSeriesRomance");

                            activity.startActivity(romance);
                            break;
                        case "Crime":
                            Intent crime = new Intent(activity, MoreActivity.class);
                            crime.putExtra("name", "webSeriesCrime");

                            activity.startActivity(crime);
                            break;
                        case "Animated":
                            Intent drama = new Intent(activity, MoreActivity.class);
                            drama.putExtra("name", "webSeriesAnimated");

                            activity.startActivity(drama);
                            break;
                        case "Hot":
                            Intent hot = new Intent(activity, MoreActivity.class);
                            hot.putExtra("name", "webSeriesHot");

                            activity.startActivity(hot);
                            break;
                        case "Comedy":
                            Intent comedy = new Intent(activity, MoreActivity.class);
                            comedy.putExtra("name", "webSeriesComedy");

                            activity.startActivity(comedy);
                            break;
                        case "Drama":
                            Intent motivational = new Intent(activity, MoreActivity.class);
                            motivational.putExtra("name", "webSeriesDrama");

                            activity.startActivity(motivational);
                            break;
                        case "Action":
                            Intent action = new Intent(activity, MoreActivity.class);
                            action.putExtra("name", "webSeriesAction");

                            activity.startActivity(action);
                            break;
                        case "Mystery":
                            Intent mystery = new Intent(activity, MoreActivity.class);
                            mystery.putExtra("name", "webSeriesMystery");

                            activity.startActivity(mystery);
                            break;
                        case "Thriller":
                            Intent thriller = new Intent(activity, MoreActivity.class);
                            thriller.putExtra("name", "webSeriesThriller");

                            activity.startActivity(thriller);
                            break;
                    }
                }
            }
        });
    }

    /**
     * Builds a list in the order of indexes supplied by
     * MovieFragment.getRandomNonRepeatingIntegers, then keeps at most the first ten entries. The
     * input list is not modified, and a new list is returned.
     */
    private List<JustAddedMessages> randomList(List<JustAddedMessages> arrayList) {
        List<JustAddedMessages> dummy = new ArrayList<>();
        // Asks for as many indexes as the list has entries, in the range from 0 to size minus 1.
        ArrayList<Integer> randomInt = MovieFragment.getRandomNonRepeatingIntegers(arrayList.size(), 0, arrayList.size() - 1);

        for (int j = 0; j < randomInt.size(); j++) {
            int number = randomInt.get(j);
            // An index at or beyond the end is replaced by size minus 2 before the lookup.
            // Example: with 5 entries, an index of 5 becomes 3.
            if (number >= arrayList.size()) {
                number = arrayList.size() - 2;
            }
            dummy.add(arrayList.get(number));
        }

        // Caps the result at ten. Example: 25 entries with 25 indexes yield the first ten picks,
        // and 4 entries yield 4.
        int count = dummy.size();
        if (dummy.size() > 10) {
            count = 10;
        }

        List<JustAddedMessages> finalProduct = new ArrayList<>();
        for (int k = 0; k < count; k++) {
            finalProduct.add(dummy.get(k));
        }

        return finalProduct;
    }
}
