/*
 * Walks the app screen by screen from the launcher, printing each screen's visible text and list
 * sizes to standard output. Each pass idles the main looper, prints the activity's view tree
 * without the fragments' root views, and then prints each fragment's views under its own heading.
 * The next screen comes from TestServer.follow. The walk ends at PlayerActivity, or when follow
 * returns null because no activity was started within 20 s.
 */
package obbemex.informationall.phonedialer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import contentserver.ContentServer;

/**
 * The start (README): runs the stand-in content server, points the app's setting at it and launches
 * SplashActivity as Android's launcher would, follows each activity that the app starts, and prints what each
 * screen shows. Run with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        ContentServer server = TestServer.start();
        System.out.println("content server: " + server.baseUrl());
        Activity screen = TestServer.splash();
        while (screen != null) {
            Activity shown = screen;
            // the tabs ask for their lists a second or two after they are created
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            // A condition that is never true makes idleUntil spin for its full 20 s, so background
            // HTTP work and its callbacks finish before the screen is printed.
            TestServer.idleUntil(() -> false);
            System.out.println("\n== " + shown.getClass().getSimpleName());
            List<Fragment> tabs = shown instanceof FragmentActivity
                    ? ((FragmentActivity) shown).getSupportFragmentManager().getFragments() : new ArrayList<>();
            // Fragment root views go into the skip set, so each tab is printed once under its own
            // heading and not inside the window tree as well.
            Set<View> tabViews = new HashSet<>();
            for (Fragment tab : tabs) {
                tabViews.add(tab.getView());
            }
            print(shown.getWindow().getDecorView(), "", tabViews);
            for (Fragment tab : tabs) {
                if (tab.getView() != null) {
                    System.out.println("-- tab " + tab.getClass().getSimpleName());
                    // An empty skip set here, so the tab's own root view is not skipped.
                    print(tab.getView(), "  ", new HashSet<>());
                }
            }
            // Once PlayerActivity has been printed, screen becomes null and the loop stops.
            screen = shown instanceof PlayerActivity ? null : TestServer.follow(shown);
        }
        server.stop();
    }

    private static void print(View view, String indent, Set<View> skip) {
        // A view that is not VISIBLE is skipped along with its whole subtree.
        if (view.getVisibility() != View.VISIBLE || skip.contains(view)) {
            return;
        }
        // A list is reported as the count its adapter gives, because its row views show only what
        // is currently laid out.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            System.out.println(indent + name(view) + ": " + ((RecyclerView) view).getAdapter().getItemCount() + " items");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + name(view) + ": " + ((TextView) view).getText());
        }
        // A RecyclerView's children are not walked, so rows are not printed after their count.
        if (view instanceof ViewGroup && !(view instanceof RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent, skip);
            }
        }
    }

    private static String name(View view) {
        // A view without an id is named by its class, for example "FrameLayout"; otherwise it is
        // named by the entry name of its id resource.
        return view.getId() == View.NO_ID ? view.getClass().getSimpleName()
                : view.getResources().getResourceEntryName(view.getId());
    }
}
