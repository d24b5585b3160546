/*
 * Robolectric tests for the filter screen, which lists movies or web series cached as JSON in the
 * app preferences and narrows them by values picked in a bottom sheet. Each test writes a cached
 * list under the key the screen reads and opens the screen with the extras that choose an industry
 * or series. It then applies filters through the sheet's tabs and counts the rows the main list
 * shows. Values picked in different tabs combine, and the clear-all button brings the whole list
 * back.
 */
package obbemex.informationall.phonedialer.Movies.Extra;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import obbemex.informationall.phonedialer.Movies.Movie.JustAdded.JustAddedMessages;
import obbemex.informationall.phonedialer.R;

@RunWith(RobolectricTestRunner.class)
public class FilterActivityTest {

    @Before
    public void startPicasso() {
        // the app's merged manifest starts Picasso's provider; the adapters fall back to Picasso when Glide fails
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /**
     * Builds an entry with fixed filler for the other fields; only the name, category, industry,
     * directOne and activity values vary. As the expected counts show, directOne acts as a movie's
     * language and as a series' comma-separated tags.
     */
    private static JustAddedMessages item(String name, String catergory, String industry, String directOne, String activity) {
        return new JustAddedMessages(activity, "h", "v", "u", "u2", "d1", "d2", directOne, "FALSE", name, "7",
                catergory, "HD 720p", name, industry, "no", "no", "FALSE", "FALSE", "dh", "dv");
    }

    /**
     * Serialises the entries with Gson under `key` before the activity is built, so the screen
     * finds them when it is created.
     */
    private static FilterActivity open(String key, Intent intent, JustAddedMessages... cached) {
        RuntimeEnvironment.getApplication().getSharedPreferences("PhoneDialerAllValues", 0).edit()
                .putString(key, new Gson().toJson(Arrays.asList(cached))).commit();
        return Robolectric.buildActivity(FilterActivity.class, intent).setup().get();
    }

    // opens the bottom sheet, ticks `value` in tab `tabLayout`, taps apply
    private static void filter(FilterActivity activity, int tabLayout, String value) {
        activity.findViewById(R.id.filterImage).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(tabLayout).performClick();
        RecyclerView rows = sheet.findViewById(R.id.listLayout);
        RecyclerView.Adapter adapter = rows.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A holder is created and bound for each position because the checkbox label carries
            // its value only after binding; view type 0 is used for every row.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(rows, 0);
            adapter.bindViewHolder(holder, i);
            CheckBox checkBox = holder.itemView.findViewById(R.id.checkbox);
            // Only a checkbox labelled exactly `value` is ticked; if no label matches, apply runs
            // with nothing newly picked.
            if (checkBox.getText().toString().equals(value)) {
                checkBox.performClick();
            }
        }
        sheet.findViewById(R.id.applyButton).performClick();
    }

    private static int shown(FilterActivity activity) {
        return ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    /**
     * Three Bollywood entries (A1 and A2 Action, C1 Comedy) and one Hollywood entry (H1); A2 is
     * the only English one.
     */
    private static final JustAddedMessages[] MOVIES = {
            item("A1", "Action", "Bollywood", "Hindi", "1"), item("A2", "Action", "Bollywood", "English", "1"),
            item("C1", "Comedy", "Bollywood", "Hindi", "1"), item("H1", "Action", "Hollywood", "Hindi", "1")};

    @Test
    public void industryButtonShowsItsMoviesAndCategoryNarrowsThem() {
        FilterActivity activity = open("AllListMovieData", new Intent().putExtra("name", "bollywood"), MOVIES);
        // Only the three Bollywood entries of the four are listed for the bollywood extra.
        assertEquals(3, shown(activity));

        filter(activity, R.id.catergoryButtonLayout, "Action");

        // Action leaves A1 and A2.
        assertEquals(2, shown(activity));
    }

    @Test
    public void noMatchShowsEmptyLayoutAndClearAllFilterRestores() {
        FilterActivity activity = open("AllListMovieData", new Intent().putExtra("name", "bollywood"), MOVIES);
        filter(activity, R.id.catergoryButtonLayout, "Comedy");
        filter(activity, R.id.languageButtonLayout, "English");
        // Comedy leaves only C1, whose language is Hindi, so adding English leaves no rows and the
        // empty layout shows.
        assertEquals(0, shown(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.listEmptyLayout).getVisibility());

        activity.findViewById(R.id.clearAllFilter).performClick();
        assertEquals(3, shown(activity));
    }

    @Test
    public void webSeriesFilterShowsSeriesNarrowedByTheirTags() {
        FilterActivity activity = open("webSeriesList", new Intent().putExtra("name", "webSeries").putExtra("flagName", 1),
                item("Dark Lanes", "webSeries", "webSeries", "Crime,Mystery", "FALSE"),
                item("GOT", "webSeries", "webSeries", "Popular,Thriller", "FALSE"),
                item("GOT S1 E1", "webSeries", "webSeries", "Hindi", "1"));
        // Only 2 of the 3 cached entries are listed.
        assertEquals(2, shown(activity));

        filter(activity, R.id.catergoryButtonLayout, "Crime");

        // Dark Lanes is the only entry with the Crime tag.
        assertEquals(1, shown(activity));
    }
}
