package obbemex.informationall.phonedialer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;

import com.squareup.picasso.Picasso;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import contentserver.ContentServer;
import obbemex.informationall.phonedialer.Movies.Movie.JustAdded.JustAddedActivity;
import obbemex.informationall.phonedialer.Movies.Movie.ShortMovies.ShortMoviesActivity;
import obbemex.informationall.phonedialer.Movies.WebSeries.WebDetailActivity;

/** Test helper: the stand-in content server with the app's setting pointed at it, and the host's part of a run. */
public final class TestServer {

    private TestServer() {
    }

    /** Starts the stand-in server and points the setting "mysqlPathForAllPath" at it, as the start does. */
    public static ContentServer start() throws IOException {
        newProcess();
        installProviders();
        ContentServer server = ContentServer.start();
        RuntimeEnvironment.getApplication()
                .getSharedPreferences("PhoneDialerAllValues", Context.MODE_PRIVATE).edit()
                .putString("mysqlPathForAllPath", server.baseUrl()).commit();
        return server;
    }

    /** A new process: the app's process-wide first-run flags start over (statics outlive a test in one JVM). */
    private static void newProcess() {
        Object[][] flags = {{PlayerActivity.class, "adFlag"}, {PlayerActivity.class, "firstTimeLoadingLayout"},
                {PlayerActivity.class, "shortLinkMovieFlag"}, {JustAddedActivity.class, "startFlag"},
                {ShortMoviesActivity.class, "startFlag"}, {WebDetailActivity.class, "MovieDataOnlineLoadFirstTime"},
                {WebDetailActivity.class, "webSeriesDataOnlineLoadFirsTime"}, {WebDetailActivity.class, "firstTimeLoadData"},
                {WebDetailActivity.class, "allEpisodeListFlag"}};
        try {
            for (Object[] flag : flags) {
                Field field = ((Class<?>) flag[0]).getDeclaredField((String) flag[1]);
                field.setAccessible(true);
                field.setBoolean(null, true);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** What Android does when the app's process starts: creates the manifest's content providers (Firebase's). */
    @SuppressWarnings("unchecked")
    public static void installProviders() {
        Context app = RuntimeEnvironment.getApplication();
        try {
            for (ProviderInfo info : app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(info.name)).create(info);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
        // Picasso builds its process-wide instance on first use; build it now, while this test's app is live,
        // not from an image callback that may run as the test's app is torn down
        Picasso.get();
    }

    /** What Android does with a system broadcast: hands it to each receiver that the manifest declares for it. */
    public static void broadcast(Intent intent) {
        Context app = RuntimeEnvironment.getApplication();
        try {
            for (ResolveInfo info : app.getPackageManager().queryBroadcastReceivers(intent, 0)) {
                ((BroadcastReceiver) Class.forName(info.activityInfo.name).newInstance()).onReceive(app, intent);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, letting background work (AsyncTask, HTTP) finish, until done or 20 s pass. */
    public static boolean idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return false;
    }

    /** Runs the queued AsyncTask requests and their answers until none is left (at most 10): how many there were. */
    public static int requestsRun(PausedExecutorService requests) {
        int run = 0;
        while (requests.hasQueuedTasks() && run < 10) {
            run += requests.runAll();
            shadowOf(Looper.getMainLooper()).idle();
        }
        return run;
    }

    /** Waits for the activity that {@code from} starts and creates it as Android would, or returns null. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from) {
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        if (next[0] == null) {
            return null;
        }
        try {
            Class<T> type = (Class<T>) Class.forName(next[0].getComponent().getClassName());
            return Robolectric.buildActivity(type, next[0]).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** SplashActivity as Android's launcher creates it. */
    public static SplashActivity splash() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    /** The app as a user starts it: SplashActivity from the launcher, followed to the screen it opens. */
    public static Activity launch() {
        return follow(splash());
    }
}
