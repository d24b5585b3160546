package obbemex.informationall.phonedialer.Movies.Movie.JustAdded;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfinitePagerAdapterTest {

    private InfiniteViewPager pager;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        pager = new InfiniteViewPager(activity, null);
        pager.setScrollDurationFactor(3);
        activity.setContentView(pager);
    }

    @Test
    public void emptyAdapterGivesNoPages() {
        pager.setAdapter(new InfinitePagerAdapter(new Pages(0)));
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, pager.getAdapter().getCount());
        assertEquals(0, pager.getChildCount());
    }

    @Test
    public void pagesGoRoundTheWrappedAdapter() {
        pager.setAdapter(new InfinitePagerAdapter(new Pages(3)));
        pager.setCurrentItem(7, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(pager.getAdapter().getCount() > 7);
        // page 7 and its neighbours 6 and 8 are made from the wrapped pages 1, 0 and 2
        assertEquals(3, pager.getChildCount());
        TextView shown = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                shown = (TextView) pager.getChildAt(i);
            }
        }
        assertEquals("1", shown.getText().toString());
    }

    private static class Pages extends PagerAdapter {
        private final int count;

        Pages(int count) {
            this.count = count;
        }

        @Override
        public int getCount() {
            return count;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            TextView page = new TextView(container.getContext());
            page.setText(String.valueOf(position));
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
