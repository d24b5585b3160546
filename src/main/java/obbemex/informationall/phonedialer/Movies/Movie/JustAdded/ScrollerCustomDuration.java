/*
 * A Scroller that multiplies each requested scroll duration by an adjustable factor, which starts
 * at 5, so its animations run longer than the caller asked for.
 */
package obbemex.informationall.phonedialer.Movies.Movie.JustAdded;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class ScrollerCustomDuration extends Scroller {
    private double mScrollFactor = 5;

    public ScrollerCustomDuration(Context context) {
        super(context);
    }

    public ScrollerCustomDuration(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public ScrollerCustomDuration(Context context, Interpolator interpolator, boolean flywheel) {
        super(context, interpolator, flywheel);
    }

    /**
     * Set the factor by which the duration will change
     */
    public void setScrollDurationFactor(double scrollFactor) {
        // The new factor applies from the next startScroll call onward, and a scroll already
        // running keeps its duration.
        mScrollFactor = scrollFactor;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // For example, a requested 250 ms with factor 5 becomes 1250 ms, and the cast drops any
        // fractional part.
        super.startScroll(startX, startY, dx, dy, (int) (duration * mScrollFactor));
    }
}
