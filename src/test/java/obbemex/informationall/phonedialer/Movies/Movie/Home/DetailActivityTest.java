/*
 * Robolectric tests for the movie detail screen, run at a fixed phone-sized configuration against
 * the local content server. Most tests start the app as from the launcher, wait for the Just Added
 * tab to finish its online load, tap a movie by position and follow into the detail screen; the
 * rest build the screen directly from intent extras. They check the fields filled from the server,
 * the parts and genre suggestion rows, pull to refresh, playback on either server, like, save,
 * share, the own ad pager and where Back leads. tearDown stops the server and resets the static ad
 * counter.
 */
package obbemex.informationall.phonedialer.Movies.Movie.Home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;

import contentserver.ContentServer;
import obbemex.informationall.phonedialer.Movies.Movie.JustAdded.JustAddedActivity;
import obbemex.informationall.phonedialer.Movies.Player.DrivePlayer;
import obbemex.informationall.phonedialer.Movies.WebSeries.WebDetailActivity;
import obbemex.informationall.phonedialer.PlayerActivity;
import obbemex.informationall.phonedialer.R;
import obbemex.informationall.phonedialer.SplashActivity;
import obbemex.informationall.phonedialer.TestServer;

/**
 * Width, height and density are fixed so list rows are measured the same way on every run.
 */
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    // positions in the Just Added tab's list (justAdded.php, newest first)
    private static final int BROTHERS_IN_ARMS = 1;
    private static final int DANCE_FLOOR = 5;
    private static final int THUNDER_ROAD_3 = 11;

    private ContentServer server;

    @Before
    public void setUp() throws IOException {
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
        // AdCounter is static and lives on between tests in the same process, so it is reset to
        // let each test start from 0 whatever ran before.
        DetailActivity.AdCounter = 0;
    }

    // the app as started from the launcher, then a tap on a movie of the Just Added tab
    private static DetailActivity openFromJustAdded(int position) {
        // launch goes through the normal start; its result is cast to FragmentActivity because the
        // tabs are fragments in its fragment manager.
        FragmentActivity player = (FragmentActivity) TestServer.launch();
        // The one-element array lets the lambda below hand out the list it finds.
        RecyclerView[] list = new RecyclerView[1];
        assertTrue(TestServer.idleUntil(() -> {
            for (Fragment tab : player.getSupportFragmentManager().getFragments()) {
                if (tab instanceof JustAddedActivity && tab.getView() != null) {
                    list[0] = tab.getView().findViewById(R.id.mixList);
                }
            }
            // the tab's own online reload over: it sets the list anew
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > position
                    && !player.getSharedPreferences("PhoneDialerAllValues", 0).getBoolean("justAddedFirstTimeLoadDataComplete", true);
        }));
        // A row has a view holder only after it has been laid out, so the list is scrolled and the
        // looper idled before the holder is looked up.
        list[0].scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list[0].findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.innerLayout).performClick();
        // The tap starts DetailActivity, and follow builds it from that intent.
        return TestServer.follow(player);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static RecyclerView loaded(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        // Waits until an adapter is set and has at least one row, since the parts and suggestions
        // arrive after the screen is created.
        assertTrue(TestServer.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
        return list;
    }

    // the row at `position`, scrolled into view
    private static View item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // RecyclerView places children only on measure and layout, so both are done by hand at 320
        // × 470 px; otherwise findViewHolderForAdapterPosition could return null for a row never
        // laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 470);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void movieFromTheJustAddedTabShowsItsDetails() {
        DetailActivity detail = openFromJustAdded(THUNDER_ROAD_3);

        assertEquals("Thunder Road 3", text(detail, R.id.nameText));
        assertEquals("HD 1080p", text(detail, R.id.printText));
        assertEquals("Hindi", text(detail, R.id.languageText));
        assertEquals("Bollywood", text(detail, R.id.IndustryText));
        assertEquals("Action", text(detail, R.id.catergoryText));
        assertEquals("6.9/10", text(detail, R.id.ratingText));
        assertEquals("3", text(detail, R.id.partTxt));
        // This entry shows the new badge, the trailer button and the download icon.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.newImage).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.trailerButton).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.downloadIcon).getVisibility());
    }

    @Test
    public void youtubeMovieWithoutTrailerHidesTheDownloadAndTrailerButtons() {
        // The splash run stores the content paths that the directly built screen reads.
        SplashActivity start = TestServer.splash();
        assertTrue(TestServer.idleUntil(() -> shadowOf(start).getNextStartedActivity() != null));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
                .putExtra("movieName", "Lion Heart").putExtra("activity", "2").putExtra("directLinkSecond", "FALSE");
        // Built with activity "2" and directLinkSecond FALSE, the screen hides both the download
        // and trailer buttons.
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();

        assertEquals(View.GONE, detail.findViewById(R.id.downloadIcon).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.trailerButton).getVisibility());
    }

    @Test
    public void partsRowListsTheOtherPartsInOrderAndOpensOne() {
        DetailActivity detail = openFromJustAdded(THUNDER_ROAD_3);
        RecyclerView parts = loaded(detail, R.id.partsRecyclerView);

        // Thunder Road 3 has two other parts, listed as Part- 1 and Part- 2 in that order.
        assertEquals(2, parts.getAdapter().getItemCount());
        assertEquals("Part- 1", ((TextView) item(parts, 0).findViewById(R.id.movieCatergory)).getText().toString());
        assertEquals("Part- 2", ((TextView) item(parts, 1).findViewById(R.id.movieCatergory)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.partText).getVisibility());

        // Tapping the second part opens Thunder Road 2 with backFlag 1.
        item(parts, 1).findViewById(R.id.imageClick).performClick();
        DetailActivity part = TestServer.follow(detail);
        assertEquals("Thunder Road 2", text(part, R.id.nameText));
        assertEquals(1, part.getIntent().getIntExtra("backFlag", 0));
    }

    @Test
    public void suggestionsListOtherMoviesOfTheGenreAndOpenOne() {
        DetailActivity detail = openFromJustAdded(THUNDER_ROAD_3);
        RecyclerView suggestions = loaded(detail, R.id.recyclerView);

        // The list has seven suggestions, all Action and none of them the movie shown.
        assertEquals(7, suggestions.getAdapter().getItemCount());
        for (int i = 0; i < 7; i++) {
            assertEquals("Action", ((TextView) item(suggestions, i).findViewById(R.id.catergory)).getText().toString());
            assertTrue(!"Thunder Road 3".equals(((TextView) item(suggestions, i).findViewById(R.id.movieName)).getText().toString()));
        }

        // The name is read before the tap so the opened screen can be compared with it, and a
        // suggestion opens with backFlag 4.
        String name = ((TextView) item(suggestions, 0).findViewById(R.id.movieName)).getText().toString();
        item(suggestions, 0).findViewById(R.id.imageClick).performClick();
        DetailActivity next = TestServer.follow(detail);
        assertEquals(name, text(next, R.id.nameText));
        assertEquals(4, next.getIntent().getIntExtra("backFlag", 0));
    }

    @Test
    public void pullToRefreshLoadsAllMoviesAndShowsEachSuggestionOnce() throws ReflectiveOperationException {
        DetailActivity detail = openFromJustAdded(THUNDER_ROAD_3);
        RecyclerView suggestions = loaded(detail, R.id.recyclerView);

        // The refresh reloads the full list into AllListMovieData, and WebDetailActivity's static
        // flag turns false when that load is over. The count staying at 7 shows the reload adds no
        // duplicate suggestions.
        pullToRefresh(detail.findViewById(R.id.refreshPage));
        assertTrue(TestServer.idleUntil(() -> !WebDetailActivity.MovieDataOnlineLoadFirstTime));
        assertTrue(detail.getSharedPreferences("PhoneDialerAllValues", 0).getString("AllListMovieData", "").contains("brothers-in-arms"));
        assertEquals(7, suggestions.getAdapter().getItemCount());
    }

    // what the layout calls when the user's pull has finished its spinner animation (not drawn here)
    static void pullToRefresh(SwipeRefreshLayout layout) throws ReflectiveOperationException {
        // mListener is a private field of SwipeRefreshLayout; if the library renames it,
        // getDeclaredField throws NoSuchFieldException.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    @Test
    public void playOnServerTwoOfADriveMovieOpensItInDrivePlayer() {
        DetailActivity detail = openFromJustAdded(BROTHERS_IN_ARMS);
        // Play shows the server choice at once, and the play buttons become visible only after
        // asynchronous work, by which time the progress bar is hidden.
        detail.findViewById(R.id.playLayout).performClick();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.playerServerLayout).getVisibility());
        assertTrue(TestServer.idleUntil(() -> detail.findViewById(R.id.videoPlayLayout).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, detail.findViewById(R.id.videoUrlProgressBar).getVisibility());

        // button2 is server two, which for this entry opens DrivePlayer with the second video file
        // and the movie name.
        detail.findViewById(R.id.button2).performClick();
        DrivePlayer drivePlayer = TestServer.follow(detail);
        assertEquals(server.baseUrl() + "media/brothers-in-arms-2.mp4", drivePlayer.getIntent().getStringExtra("url"));
        assertEquals("Brothers in Arms", drivePlayer.getIntent().getStringExtra("movieName"));
    }

    @Test
    public void serverWithoutTheVideoSendsTheUserToTheOtherServer() {
        DetailActivity detail = openFromJustAdded(DANCE_FLOOR);
        detail.findViewById(R.id.playLayout).performClick();
        // This entry has no video on server two, so a toast points to server one and no activity
        // starts.
        detail.findViewById(R.id.button2).performClick();

        assertEquals("Try On Server 1 to Play Video", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void serverOneWithoutTheVideoPointsToServerTwo() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
                .putExtra("url", "FALSE").putExtra("urlSecond", server.baseUrl() + "media/x-2.mp4").putExtra("activity", "1");
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        detail.findViewById(R.id.button1).performClick();

        assertEquals("Try On Server 2 to Play Video", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void likeAndSaveOnlySwapTheirIcons() {
        DetailActivity detail = openFromJustAdded(THUNDER_ROAD_3);
        // Like and save only swap their grey and blue icons, and a second tap on save swaps them
        // back.
        detail.findViewById(R.id.likelayout).performClick();
        detail.findViewById(R.id.savegrey).performClick();

        assertEquals(View.VISIBLE, detail.findViewById(R.id.likeblue).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.likegrey).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.saveblue).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.savegrey).getVisibility());
        detail.findViewById(R.id.saveblue).performClick();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.savegrey).getVisibility());
    }

    @Test
    public void shareWithoutTheLinkServiceSaysSomethingWentWrong() {
        DetailActivity detail = openFromJustAdded(THUNDER_ROAD_3);
        // With no link service reachable, share shows a wait dialog, then a failure toast, and
        // dismisses the dialog.
        detail.findViewById(R.id.shareButton).performClick();
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());

        assertTrue(TestServer.idleUntil(() -> ShadowToast.getLatestToast() != null));
        assertEquals("Something Wrong Please try Again", ShadowToast.getTextOfLatestToast());
        assertTrue(!wait.isShowing());
    }

    @Test
    public void withSuggestionsOffTheOwnAdPagerShowsTheServersAdsAndOpensOne() {
        // With AppMobSuggestionList false the suggestion list is hidden and the own ad pager, fed
        // by the server, takes its place.
        server.setMix("AppMobSuggestionList", "false");
        DetailActivity detail = openFromJustAdded(THUNDER_ROAD_3);
        ViewPager pager = detail.findViewById(R.id.viewPager);
        assertTrue(TestServer.idleUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0));

        assertEquals(View.VISIBLE, detail.findViewById(R.id.ownBannerLayout).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.recyclerView).getVisibility());
        // The pager is measured and laid out by hand so its first page exists as child 0; a tap on
        // its image opens the ad target in a viewer.
        pager.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 300, 200);
        pager.getChildAt(0).findViewById(R.id.imageView).performClick();
        Intent ad = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, ad.getAction());
        assertTrue(ad.getDataString().startsWith(server.baseUrl() + "media/native-"));
    }

    @Test
    public void backOnAMovieOpenedFromANotificationGoesToTheMainScreen() {
        SplashActivity start = TestServer.splash();
        assertTrue(TestServer.idleUntil(() -> shadowOf(start).getNextStartedActivity() != null));
        Intent notification = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("key", "thunder-road");
        DetailActivity detail = TestServer.follow(Robolectric.buildActivity(SplashActivity.class, notification).setup().get());
        assertEquals("Thunder Road", text(detail, R.id.nameText));

        detail.onBackPressed();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), next.getComponent().getClassName());
        // Back from such a screen starts the main PlayerActivity with CLEAR_TOP and finishes the
        // detail screen.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void backOnAMovieOpenedFromAListReturnsToTheList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
                .putExtra("movieName", "Dance Floor").putExtra("backFlag", 4);
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        detail.onBackPressed();

        assertTrue(detail.isFinishing());
        assertNull(shadowOf(detail).getNextStartedActivity());
    }
}
