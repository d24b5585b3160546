/*
 * Shows saved search terms in a RecyclerView and reacts to taps on them. A tap on a term re-reads
 * the history stored as Gson JSON under "searchHistory" in the "PhoneDialerAllValues" preferences.
 * If that history is non-empty, the history panel is hidden, the term goes into the search box,
 * and the matching product from SearchActivity.productList is shown through MoreListAdapter. A tap
 * on the cross removes the entry from both lists, writes the history back, mirrors it into
 * SearchActivity.MessageList and installs a fresh adapter.
 */
package obbemex.informationall.phonedialer.Movies.Search;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import obbemex.informationall.phonedialer.Adapter.MoreListAdapter;
import obbemex.informationall.phonedialer.Movies.Movie.JustAdded.JustAddedMessages;
import obbemex.informationall.phonedialer.R;

public class SearchHistoryAdapter extends RecyclerView.Adapter<SearchHistoryAdapter.RecyclerViewHolder> {
    /**
     * Rows take their text from this list, which comes from the constructor's mainList argument.
     */
    private final List<JustAddedMessages> justAddedList;
    private final Activity activity;
    /**
     * Read by position when a row is tapped or deleted; it comes from the constructor's list
     * argument.
     */
    private final List<JustAddedMessages> orginialTextList;
    private final RecyclerView searchRecyclerView;
    private final RecyclerView recyclerView;
    private final LinearLayout layout;
    private final AutoCompleteTextView textView;

    /**
     * Note the argument mapping: list becomes orginialTextList and mainList becomes justAddedList.
     * recyclerView1 holds the history rows and recyclerView2 shows the results.
     */
    public SearchHistoryAdapter(Activity activity1, List<JustAddedMessages> list, List<JustAddedMessages> mainList, RecyclerView recyclerView1, RecyclerView recyclerView2, LinearLayout linearLayout, AutoCompleteTextView autoTextView) {
        justAddedList = mainList;
        activity = activity1;
        orginialTextList = list;
        searchRecyclerView = recyclerView1;
        recyclerView = recyclerView2;
        layout = linearLayout;
        textView = autoTextView;
    }

    @Override
    public SearchHistoryAdapter.RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.search_history_layout, parent, false);
        // Every holder receives the same shared references. Its listeners are set once here and
        // use getAdapterPosition at tap time, so they follow the holder through rebinding.
        return new RecyclerViewHolder(itemView, activity, orginialTextList, justAddedList, searchRecyclerView, recyclerView, layout,textView);
    }

    @Override
    public void onBindViewHolder(SearchHistoryAdapter.RecyclerViewHolder holder, int position) {
        // Text is drawn from justAddedList while taps index orginialTextList at the same position,
        // so both lists must stay in the same order.
        JustAddedMessages justAddedMessages = justAddedList.get(position);
        holder.searchName.setText(justAddedMessages.getSearchText());
    }
    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return justAddedList == null ? 0 : justAddedList.size();
    }

    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        private final TextView searchName;

        public RecyclerViewHolder(View itemView, Activity activity, List<JustAddedMessages> list, List<JustAddedMessages> mainList, RecyclerView recyclerView1, RecyclerView recyclerView2,LinearLayout linearLayout,AutoCompleteTextView autoTextView) {
            super(itemView);
            searchName = itemView.findViewById(R.id.searchText);
            RelativeLayout crossButton = itemView.findViewById(R.id.crossButton);
            searchName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<JustAddedMessages> MessageList = null;
                    try {
                        SharedPreferences sharedPreferences = activity.getSharedPreferences("PhoneDialerAllValues", Context.MODE_PRIVATE);
                        Gson gson = new Gson();
                        // The stored history is read again on every tap. A missing key, malformed
                        // JSON or any caught exception leaves MessageList null, and it is then
                        // replaced by an empty list.
                        String json = sharedPreferences.getString("searchHistory", null);
                        Type type = new TypeToken<List<JustAddedMessages>>() {
                        }.getType();
                        if (json != null) {
                            try {
                                MessageList = gson.fromJson(json, type);
                            } catch (NullPointerException | IllegalArgumentException | JsonSyntaxException e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (NullPointerException | NoSuchMethodError e) {
                        e.printStackTrace();
                    }
                    if (MessageList == null) {
                        MessageList = new ArrayList<>();
                    }
                    // When the stored history is empty, a tap on a term does nothing.
                    if (MessageList.size() > 0) {
                        try {
                            linearLayout.setVisibility(View.GONE);
                            recyclerView2.setVisibility(View.VISIBLE);
                            // getAdapterPosition returns -1 while the holder is not bound to a
                            // position; the resulting IndexOutOfBoundsException is caught below
                            // and the tap is ignored.
                            String searchText = list.get(getAdapterPosition()).getSearchText();
                            autoTextView.setText(toCamelCase(searchText));
                            List<JustAddedMessages> filteredList = new ArrayList<>();
                            // Linear, case-insensitive scan that stops at the first hit, so at
                            // most one product is shown. For example, the term "batman" matches
                            // the movie name "Batman".
                            for (int j = 0; j < SearchActivity.productList.size(); j++) {
                                if (searchText.equalsIgnoreCase(SearchActivity.productList.get(j).getMovieName())) {
                                    try {
                                        filteredList.add(SearchActivity.productList.get(j));
                                        break;
                                    } catch (IndexOutOfBoundsException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            try {
                                // An empty filteredList still installs a new adapter, replacing
                                // any earlier results with nothing.
                                MoreListAdapter moreAdapter = new MoreListAdapter(activity, filteredList, 22);
                                recyclerView2.setAdapter(moreAdapter);
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            }
                        } catch (NullPointerException | IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                    }

                }
            });
            crossButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    List<JustAddedMessages> MessageList = null;
                    try {
                        SharedPreferences sharedPreferences = activity.getSharedPreferences("PhoneDialerAllValues", Context.MODE_PRIVATE);
                        Gson gson = new Gson();
                        String json = sharedPreferences.getString("searchHistory", null);
                        Type type = new TypeToken<List<JustAddedMessages>>() {
                        }.getType();
                        if (json != null) {
                            try {
                                MessageList = gson.fromJson(json, type);
                            } catch (NullPointerException | IllegalArgumentException | JsonSyntaxException e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (NullPointerException | NoSuchMethodError e) {
                        e.printStackTrace();
                    }
                    if (MessageList == null) {
                        MessageList = new ArrayList<>();
                    }
                    try {

                        // Removal only happens when the stored history is non-empty. Otherwise the
                        // else branch rewrites an empty history and hides the panel.
                        if (MessageList.size() > 0) {
                            linearLayout.setVisibility(View.VISIBLE);
                            // The same adapter position indexes both the in-memory list and the
                            // stored list, removing the entry at that index from each.
                            list.remove(getAdapterPosition());
                            MessageList.remove(getAdapterPosition());
                            SharedPreferences sharedPreferences = activity.getSharedPreferences("PhoneDialerAllValues", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            Gson gson = new Gson();
                            try {
                                // apply updates the in-memory preferences at once and writes them
                                // to disk in the background.
                                editor.putString("searchHistory", gson.toJson(MessageList));
                                editor.apply();
                            } catch (ClassCastException | IndexOutOfBoundsException e) {
                                e.printStackTrace();
                            }
                            // SearchActivity's static field now refers to this same list object,
                            // not a copy.
                            SearchActivity.MessageList = MessageList;
                            // Panel visibility follows the remaining count; removing the only
                            // stored entry leaves zero and hides it.
                            if (MessageList.size() > 0) {
                                linearLayout.setVisibility(View.VISIBLE);
                            } else {
                                linearLayout.setVisibility(View.GONE);
                            }
                            // The old adapter is not notified. A new one is built in which list
                            // keeps serving taps and the updated stored history supplies the row
                            // text.
                            SearchHistoryAdapter mAdapter = new SearchHistoryAdapter(activity, list, MessageList, recyclerView1, recyclerView2,linearLayout,autoTextView);
                            recyclerView1.setAdapter(mAdapter);
                        } else {
                            // Keeps the static field, the preferences and the panel consistent
                            // even when the stored history was already empty.
                            SearchActivity.MessageList = MessageList;
                            SharedPreferences sharedPreferences = activity.getSharedPreferences("PhoneDialerAllValues", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            Gson gson = new Gson();
                            try {
                                editor.putString("searchHistory", gson.toJson(MessageList));
                                editor.apply();
                            } catch (ClassCastException e) {
                                e.printStackTrace();
                            }
                            linearLayout.setVisibility(View.GONE);
                        }
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        /**
         * Capitalises the first letter of each space-separated word and lower-cases the rest; null
         * input returns null.
         */
        private String toCamelCase(String text) {
            String result = null;
            if (text != null) {
                StringBuilder sb = new StringBuilder(text.length());
                String[] words = text.split(" ");

                for (String word : words) {
                    if (!word.isEmpty()) {
                        sb.append(Character.toUpperCase(word.charAt(0)));
                        sb.append(word.substring(1).toLowerCase());
                    }
                    // A space is appended after each word until the builder reaches the input's
                    // length. For "the dark knight" (15 characters), spaces follow "The" (3) and
                    // "Dark" (8) but not "Knight" (15), giving "The Dark Knight".
                    if (!(sb.length() == text.length())) {
                        sb.append(" ");
                    }
                }
                result = sb.toString();
            }

            return result;
        }
    }
}
