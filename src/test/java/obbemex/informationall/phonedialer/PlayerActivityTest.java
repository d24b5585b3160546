/*
 * Robolectric tests of PlayerActivity reached through TestServer.launch, with a ContentServer
 * running for each test. Server mix settings switch features on or off, such as the own banner and
 * the update offer. The first-run tests read the PhoneDialerAllValues preferences to see which
 * lists were cached. Helpers advance the main looper's clock and draw frames so the drawer
 * animation moves. Others open the drawer and tap a row, or read the next activity the screen
 * started.
 */
package obbemex.informationall.phonedialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.app.DownloadManager;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import contentserver.ContentServer;
import obbemex.informationall.phonedialer.Lib.DownloadSongService;
import obbemex.informationall.phonedialer.Movies.Download.DownloadManagerOwn;
import obbemex.informationall.phonedialer.Movies.Search.SearchActivity;
import obbemex.informationall.phonedialer.Movies.WebSeries.WebDetailActivity;

/** The main screen (PlayerActivity) as the start opens it: its banner, drawer, tabs, buttons, first load and exit. */
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {

    /**
     * player is set by open and replaced by tests that build a second main screen. next, slide and
     * tapDrawerRow always act on its current value.
     */
    private ContentServer server;
    private PlayerActivity player;

    @Before
    public void startServer() throws Exception {
        server = TestServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    // the app from its launcher start to the main screen, with its first load done
    private PlayerActivity open() {
        player = (PlayerActivity) TestServer.launch();
        // The view pager turns visible only when the first load is done, so waiting for it makes
        // every test start from a loaded screen.
        assertTrue(TestServer.idleUntil(() -> player.viewPager.getVisibility() == View.VISIBLE));
        return player;
    }

    private static void idleFor(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static SharedPreferences prefs() {
        // This is the app's preference file, where it caches lists and flags that the tests read
        // back.
        return RuntimeEnvironment.getApplication().getSharedPreferences("PhoneDialerAllValues", Context.MODE_PRIVATE);
    }

    // the screen drawing frames while the drawer slides (the host does not draw by itself)
    private void slide() {
        // Thirty frames, 40 ms apart, cover 1.2 seconds of the animation. Each frame is drawn into
        // an off-screen 320 by 480 bitmap.
        Canvas canvas = new Canvas(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 30; frame++) {
            idleFor(40);
            player.getWindow().getDecorView().draw(canvas);
        }
    }

    private Intent next() {
        return shadowOf(player).getNextStartedActivity();
    }

    // opens the drawer and taps its row `position` (rows as laid out without "New Info")
    private void tapDrawerRow(int position) {
        // A full second of idling lets the drawer open. The row is then scrolled to and bound
        // before it is clicked.
        player.findViewById(R.id.backButton).performClick();
        idleFor(1000);
        RecyclerView rows = player.findViewById(R.id.silderLinear).findViewById(R.id.recyclerView);
        rows.scrollToPosition(position);
        idleFor(100);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void ownBannerShowsAServerAdAndATapOpensItsPageInTheBrowser() {
        open();
        assertEquals(View.VISIBLE, player.findViewById(R.id.ownBannerLayout).getVisibility());
        assertEquals(View.GONE, player.findViewById(R.id.adverstimentLayout).getVisibility());
        View banner = player.findViewById(R.id.ownBannerLayout).findViewById(R.id.imageView);
        // The banner gets its click listener only after the ad data arrives, so the test waits for
        // that first.
        assertTrue(TestServer.idleUntil(banner::hasOnClickListeners));

        banner.performClick();
        Intent page = next();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The page opens as a VIEW intent on the server's banner media, pinned to one specific
        // browser package.
        assertTrue(page.getDataString().startsWith(server.baseUrl() + "media/banner-"));
        assertEquals("com.UCMobile.intl", page.getPackage());
    }

    @Test
    public void withoutTheOwnBannerAnAudienceNetworkBannerIsShown() {
        // With AdmobAdLayout set to false on the server, the own banner is hidden and the ad
        // layout holds exactly one banner view.
        server.setMix("AdmobAdLayout", "false");
        open();
        assertEquals(View.GONE, player.findViewById(R.id.ownBannerLayout).getVisibility());
        assertEquals(View.VISIBLE, player.findViewById(R.id.adverstimentLayout).getVisibility());
        assertEquals(1, ((ViewGroup) player.findViewById(R.id.adverstimentLayout).findViewById(R.id.banner_container)).getChildCount());
    }

    @Test
    public void menuButtonOpensTheDrawerAndBackClosesIt() {
        open();
        DrawerLayout drawer = player.findViewById(R.id.drawable_layout);
        View slider = player.findViewById(R.id.silderLinear);
        player.findViewById(R.id.backButton).performClick();
        // The drawer's open state only changes as frames are drawn, so slide runs after each
        // action.
        slide();
        assertTrue(drawer.isDrawerOpen(slider));

        // With the drawer open, back closes it without finishing the screen or showing the exit
        // toast.
        player.onBackPressed();
        slide();
        assertFalse(drawer.isDrawerOpen(slider));
        assertFalse(player.isFinishing());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void drawerDownloadManagerOpensTheDownloadList() {
        open();
        tapDrawerRow(3);
        DownloadManagerOwn downloads = TestServer.follow(player);
        assertTrue(downloads.getIntent().getBooleanExtra("flag", false));
    }

    @Test
    public void drawerJoinTelegramOpensTheChannelInTelegramOrElseTelegramsStorePage() {
        open();
        // With no messenger package installed, the row opens the store page. Once the shadow
        // package manager has that package, the same row opens the channel link pinned to it.
        tapDrawerRow(4);
        assertEquals("market://details?id=org.telegram.messenger", next().getDataString());

        PackageInfo telegram = new PackageInfo();
        telegram.packageName = "org.telegram.messenger";
        shadowOf(player.getPackageManager()).installPackage(telegram);
        tapDrawerRow(4);
        Intent channel = next();
        assertEquals("https://t.me/examplechannel", channel.getDataString());
        assertEquals("org.telegram.messenger", channel.getPackage());
    }

    @Test
    public void drawerCheckForUpdateAnswersThatThisIsTheLatestVersion() {
        open();
        tapDrawerRow(5);
        // The answer appears after a delay, and 2.1 seconds of idling is enough for the dialog to
        // show.
        idleFor(2100);
        assertEquals("You are using the latest version of Phone Dialer.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void drawerCheckForUpdateOffersANewerVersionAndItsButtonDownloadsTheApk() {
        // Setting AppVersionShowDialogBoxOrNot to true makes the server offer a newer version.
        server.setMix("AppVersionShowDialogBoxOrNot", "true");
        open();
        // Storage permission is granted up front, so the update button downloads at once instead
        // of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tapDrawerRow(5);
        idleFor(2100);
        android.app.Dialog update = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("A new version of Phone Dialer is ready.",
                ((TextView) update.findViewById(R.id.text)).getText().toString());

        update.findViewById(R.id.update).performClick();
        assertEquals("Downloading start", ShadowToast.getTextOfLatestToast());
        // The download is handed to a service, with the APK URL as downloadUrl and the app name as
        // fileName.
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(server.baseUrl() + "media/phonedialer.apk", download.getStringExtra("downloadUrl"));
        assertEquals("Phone Dialer", download.getStringExtra("fileName"));
    }

    @Test
    public void drawerUpdateAsksForStorageAndOnceGrantedDownloadsTheOfferedApk() {
        server.setMix("AppVersionShowDialogBoxOrNot", "true");
        open();
        // a main screen created again: the automatic update dialog runs only for the process's first one
        player = Robolectric.buildActivity(PlayerActivity.class).setup().get();
        tapDrawerRow(5);
        idleFor(2100);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.update).performClick();
        // No permission is granted this time, so the update button first asks for
        // WRITE_EXTERNAL_STORAGE.
        ShadowActivity.PermissionsRequest asked = shadowOf(player).getLastRequestedPermission();
        assertEquals(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);

        // The permission is granted both in the shadow application and through the activity's
        // callback, matching what the system would do.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        player.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // The captured intent is run in a real DownloadSongService. Afterwards a DownloadManager
        // request exists with the APK URI and a destination ending in Download/Phone Dialer.apk.
        Robolectric.buildService(DownloadSongService.class, download).create().startCommand(0, 1);
        DownloadManager.Request request = shadowOf(player.getSystemService(DownloadManager.class)).getRequest(0);
        assertEquals(server.baseUrl() + "media/phonedialer.apk", shadowOf(request).getUri().toString());
        assertTrue(shadowOf(request).getDestination().getPath().endsWith("/Download/Phone Dialer.apk"));
    }

    @Test
    public void drawerPosterOfASeasonOpensItsFirstEpisodeAndBackReturnsToTheMainScreen() {
        open();
        View poster = player.findViewById(R.id.poster);
        // The cached sliderNavigationList and the poster's click listener are polled together, and
        // the tap waits for both.
        assertTrue(TestServer.idleUntil(() -> prefs().contains("sliderNavigationList") && poster.hasOnClickListeners()));
        poster.performClick();
        WebDetailActivity season = TestServer.follow(player);
        assertEquals("DARKLANES", season.getIntent().getStringExtra("key"));
        // The poster opens DARKLANES on its first episode. Back from there starts PlayerActivity
        // again.
        assertEquals("1", season.getIntent().getStringExtra("episodeNo"));

        season.onBackPressed();
        assertEquals(PlayerActivity.class.getName(), shadowOf(season).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tabsAndPagerFollowEachOther() {
        open();
        TabLayout tabs = player.findViewById(R.id.tab_layout);
        ViewPager pager = player.findViewById(R.id.pager);
        String[] names = new String[tabs.getTabCount()];
        for (int i = 0; i < names.length; i++) {
            names[i] = tabs.getTabAt(i).getText().toString();
        }
        assertEquals("[Just Added, Movies, Web Series, Short Movies]", java.util.Arrays.toString(names));
        // The pager opens on item 1, Movies, and the tab strip agrees with it.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, tabs.getSelectedTabPosition());
        // All four tab fragments have views after the first load.
        assertEquals(4, player.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getView() != null).count());

        // Selecting a tab moves the pager, and moving the pager selects the tab.
        tabs.getTabAt(3).select();
        assertEquals(3, pager.getCurrentItem());
        pager.setCurrentItem(0);
        assertEquals(0, tabs.getSelectedTabPosition());
    }

    @Test
    public void searchButtonOpensSearch() {
        open();
        player.findViewById(R.id.searchButton).performClick();
        assertEquals(SearchActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void downloadButtonOpensTheDownloadList() {
        open();
        player.findViewById(R.id.downloadListButton).performClick();
        Intent downloads = next();
        assertEquals(DownloadManagerOwn.class.getName(), downloads.getComponent().getClassName());
        assertTrue(downloads.getBooleanExtra("flag", false));
    }

    @Test
    public void firstRunLoadsAndCachesEveryListAndLaterStartsShowTheTabsAtOnce() {
        player = (PlayerActivity) TestServer.launch();
        // This waits until all three lists are cached. By then the loading layout must be gone and
        // the pager visible.
        assertTrue(TestServer.idleUntil(() -> prefs().contains("webSeriesTopPoster") && prefs().contains("webSeriesList")
                && prefs().contains("justAdded")));
        assertEquals(View.GONE, player.findViewById(R.id.loadingLayout).getVisibility());
        assertEquals(View.VISIBLE, player.viewPager.getVisibility());
        // The default true makes a missing key fail the assertion, so the flag has to be stored as
        // false.
        assertFalse(prefs().getBoolean("movieFirstTimeLoadDataComplete", true));
        assertTrue(prefs().getString("latestListShow", "").contains("\"movieName\":\"Deep Waters\""));
        assertTrue(prefs().getString("MovieHomePoster", "").contains("\"movieName\":\"Star Voyage\""));
        assertTrue(prefs().getString("justAdded", "").contains("\"movieName\":\"Deep Waters\""));
        assertTrue(prefs().getString("webSeriesList", "").contains("\"movieName\":\"Night Watch S2 E2\""));
        assertTrue(prefs().getString("webSeriesTopPoster", "").contains("\"movieName\":\"Campus Days\""));

        // A second main screen built with the cache in place shows the pager at once, without any
        // idling.
        PlayerActivity again = Robolectric.buildActivity(PlayerActivity.class).setup().get();
        assertEquals(View.GONE, again.findViewById(R.id.loadingLayout).getVisibility());
        assertEquals(View.VISIBLE, again.viewPager.getVisibility());
    }

    @Test
    public void firstRunKeepsTheTabsHiddenWhileTheLatestListHasNotArrived() {
        // The splash runs until it starts the main screen. Then the server is stopped and the main
        // screen is built from that intent, so the latest list never arrives.
        SplashActivity splash = TestServer.splash();
        Intent[] main = new Intent[1];
        assertTrue(TestServer.idleUntil(() -> (main[0] = shadowOf(splash).getNextStartedActivity()) != null));
        server.stop();
        player = Robolectric.buildActivity(PlayerActivity.class, main[0]).setup().get();
        idleFor(1000);
        assertEquals(View.VISIBLE, player.findViewById(R.id.loadingLayout).getVisibility());
        assertEquals(View.GONE, player.viewPager.getVisibility());
        assertEquals(View.GONE, player.findViewById(R.id.searchButton).getVisibility());
    }

    @Test
    public void twoBacksWithinTwoSecondsCloseTheApp() {
        open();
        player.onBackPressed();
        assertEquals("Press once again to exit", ShadowToast.getTextOfLatestToast());
        // After the first back, 2.1 seconds pass, so the next back counts as a first one again and
        // does not finish.
        idleFor(2100);
        player.onBackPressed();
        assertFalse(player.isFinishing());

        // This back comes right after the previous one, inside the two-second window, so it
        // finishes the screen.
        player.onBackPressed();
        assertTrue(player.isFinishing());
    }
}
