/*
 * Swaps ViewPager's private scroller for a ScrollerCustomDuration at construction, using
 * reflection, so the time a page change takes can be stretched. The replacement reuses ViewPager's
 * own interpolator, so the easing curve stays the same.
 */
package obbemex.informationall.phonedialer.Movies.Movie.JustAdded;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

// The slider pager: pages round an InfinitePagerAdapter, with a slower scroll set by setScrollDurationFactor.
public class InfiniteViewPager extends ViewPager {

    private ScrollerCustomDuration mScroller = null;

    public InfiniteViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        postInitViewPager();
    }

    // puts ScrollerCustomDuration in place of ViewPager's own scroller
    private void postInitViewPager() {
        try {
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            Field interpolator = ViewPager.class.getDeclaredField("sInterpolator");
            interpolator.setAccessible(true);
            // sInterpolator is a static field, so it is read with a null instance.
            mScroller = new ScrollerCustomDuration(getContext(), (Interpolator) interpolator.get(null));
            scroller.set(this, mScroller);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public void setScrollDurationFactor(double scrollFactor) {
        // mScroller is set only if the reflection in postInitViewPager succeeded.
        mScroller.setScrollDurationFactor(scrollFactor);
    }
}
