/*
 * Robolectric tests for the screen that shows the full list behind a row's "more" link. Two tests
 * build a CatergoryAdapter on a host activity, bind one row, tap its more link, open the
 * MoreActivity that the tap started and count what it lists. The movie test hands its list to the
 * adapter, while the web-series test puts its series in the webSeriesList preference instead. A
 * third test starts the screen with a name it does not know.
 */
package obbemex.informationall.phonedialer.Movies.Extra;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import obbemex.informationall.phonedialer.Adapter.CatergoryAdapter;
import obbemex.informationall.phonedialer.Movies.Movie.JustAdded.JustAddedMessages;
import obbemex.informationall.phonedialer.R;

@RunWith(RobolectricTestRunner.class)
public class MoreActivityTest {

    @Before
    public void startPicasso() {
        // the app's merged manifest starts Picasso's provider; the adapters fall back to Picasso when Glide fails
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /**
     * This is the same filler entry as in the filter tests, where directOne holds the language for
     * movies and the tags for series.
     */
    private static JustAddedMessages item(String name, String catergory, String industry, String directOne, String activity) {
        return new JustAddedMessages(activity, "h", "v", "u", "u2", "d1", "d2", directOne, "FALSE", name, "7",
                catergory, "HD 720p", name, industry, "no", "no", "FALSE", "FALSE", "dh", "dv");
    }

    // taps the "more" of row `position` of a CatergoryAdapter on `host`, opens the MoreActivity it starts
    private static MoreActivity tapMore(Activity host, CatergoryAdapter adapter, int position) {
        // A detached RecyclerView with a layout manager gives onCreateViewHolder a parent to
        // inflate into.
        RecyclerView parent = new RecyclerView(host);
        parent.setLayoutManager(new LinearLayoutManager(host));
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, position);
        holder.itemView.findViewById(R.id.moreListLayout).performClick();
        // The tap starts the next activity from the host, so the host's shadow holds the intent,
        // which then builds the real screen.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(MoreActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MoreActivity.class, next).setup().get();
    }

    private static int shown(Activity activity) {
        return ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    @Test
    public void categoryRowMoreShowsThatCategorysList() {
        // Any activity would do as host, and a MoreActivity without extras is used.
        Activity host = Robolectric.buildActivity(MoreActivity.class).setup().get();
        List<JustAddedMessages> movies = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            movies.add(item("Horror " + i, "Horror", "Bollywood", "Hindi", "1"));
        }
        movies.add(item("Comedy", "Comedy", "Bollywood", "Hindi", "1"));
        // Position 4 is the Horror row, so its more link lists the 12 Horror entries and leaves
        // out the Comedy one.
        String[] rows = {"Latest", "Popular", "Latest HD Print", "All HD Print", "Horror"};

        MoreActivity more = tapMore(host, new CatergoryAdapter(host, rows, movies, 0, true), 4);

        assertEquals(12, shown(more));
        assertEquals("Horror", ((TextView) more.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void webSeriesHotRowMoreShowsTheAdultTaggedSeries() {
        Activity host = Robolectric.buildActivity(MoreActivity.class).setup().get();
        List<JustAddedMessages> series = new ArrayList<>();
        for (int i = 0; i < 11; i++) {
            series.add(item("Hot " + i, "webSeries", "webSeries", "Popular,Adult", "FALSE"));
        }
        series.add(item("Crime", "webSeries", "webSeries", "Crime", "FALSE"));
        // The series are stored before the adapter is built, because this constructor takes no
        // list.
        host.getSharedPreferences("PhoneDialerAllValues", 0).edit().putString("webSeriesList", new Gson().toJson(series)).commit();

        // Position 2 is the Hot row, which lists the 11 series tagged Adult and leaves out the
        // Crime one.
        MoreActivity more = tapMore(host, new CatergoryAdapter(host, new String[]{"Latest", "Popular", "Hot"}, 0, false), 2);

        assertEquals(11, shown(more));
    }

    @Test
    public void unknownNameShowsEmptyList() {
        Intent intent = new Intent().putExtra("name", "noSuchRow");
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class, intent).setup().get();
        assertEquals(0, shown(more));
    }
}
