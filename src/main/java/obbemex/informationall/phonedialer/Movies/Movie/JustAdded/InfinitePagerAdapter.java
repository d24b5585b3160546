/*
 * Lets a ViewPager swipe through another PagerAdapter's pages without end. It reports
 * Integer.MAX_VALUE positions and forwards each call that takes a position with that position
 * reduced modulo the wrapped adapter's count. The other calls pass straight through, so the
 * wrapped adapter still creates, recognises and saves its own pages.
 */
package obbemex.informationall.phonedialer.Movies.Movie.JustAdded;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

// Pages round the wrapped adapter without end: page n shows the wrapped page n % realCount.
public class InfinitePagerAdapter extends PagerAdapter {

    private final PagerAdapter adapter;

    public InfinitePagerAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getCount() {
        // Reports zero pages when the wrapped adapter is empty, because every position-taking
        // method below divides by the wrapped count.
        return adapter.getCount() == 0 ? 0 : Integer.MAX_VALUE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // With three wrapped pages, pager position 7 instantiates wrapped page 1 (7 % 3), and
        // position 9 gives wrapped page 0 again.
        return adapter.instantiateItem(container, position % adapter.getCount());
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        adapter.destroyItem(container, position % adapter.getCount(), object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the wrapped adapter's own object, so its view check works
        // unchanged.
        return adapter.isViewFromObject(view, object);
    }

    @Override
    public void startUpdate(@NonNull ViewGroup container) {
        adapter.startUpdate(container);
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        adapter.finishUpdate(container);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        adapter.setPrimaryItem(container, position % adapter.getCount(), object);
    }

    @Override
    public Parcelable saveState() {
        return adapter.saveState();
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        adapter.restoreState(state, loader);
    }
}
