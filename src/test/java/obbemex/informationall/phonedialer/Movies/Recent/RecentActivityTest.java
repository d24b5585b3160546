/*
 * Robolectric tests of RecentActivity, the recently watched list read from the "recentAllList"
 * preference. One test saves three records, two with the same name, and checks the rows, their
 * order and the see-more jump to WatchLaterActivity. The other opens the screen with nothing saved
 * and expects the empty layout.
 */
package obbemex.informationall.phonedialer.Movies.Recent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import obbemex.informationall.phonedialer.Movies.Movie.JustAdded.JustAddedMessages;
import obbemex.informationall.phonedialer.R;

@RunWith(RobolectricTestRunner.class)
public class RecentActivityTest {

    // a record as the players append it to "recentAllList"
    private static JustAddedMessages watched(String name) {
        // records differ only by name, which is also passed as the fourteenth argument, the html
        // file; "5000" and "60000" are the stored time and length
        return new JustAddedMessages("Action", "1", "h", "v", name, "7", "HD 720p", "u", "dh", "dv", "false", "false", "false",
                name, "Bollywood", "no", "no", "FALSE", "FALSE", "dh", "dv", "5000", "60000");
    }

    @Test
    public void showsRecentlyWatchedNewestFirstAndOpensWatchLater() {
        RuntimeEnvironment.getApplication().getSharedPreferences("PhoneDialerAllValues", 0).edit().putString("recentAllList",
                new Gson().toJson(Arrays.asList(watched("First"), watched("Second"), watched("First")))).commit();
        RecentActivity activity = Robolectric.buildActivity(RecentActivity.class).setup().get();

        RecyclerView list = activity.findViewById(R.id.recentlist);
        assertEquals(2, list.getAdapter().getItemCount());
        // the holder is created and bound by hand, so the check does not wait for layout
        RecyclerView.ViewHolder top = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(top, 0);
        assertEquals("Second", ((TextView) top.itemView.findViewById(R.id.movieName)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.emptyLayout).getVisibility());

        activity.findViewById(R.id.seeMoreText).performClick();
        assertEquals(WatchLaterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // see more starts WatchLaterActivity and finishes this screen
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyListShowsEmptyLayout() {
        // no "recentAllList" is saved at all here
        RecentActivity activity = Robolectric.buildActivity(RecentActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.emptyLayout).getVisibility());
    }
}
