/*
 * Binds the views of the fragment_webseries layout into one object, including an
 * AVLoadingIndicatorView from an outside library and the app's own InfiniteViewPager. Either
 * inflate overload inflates the layout and passes the root to bind, and bind can also be called on
 * an already inflated root. bind fetches nine views by id in a fixed order and takes
 * latestFirstLayout as the root itself. It throws a NullPointerException naming the first id it
 * cannot find. The root must be a CoordinatorLayout, because it is cast without a check both for
 * latestFirstLayout and for the stored root.
 */
package obbemex.informationall.phonedialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.wang.avi.AVLoadingIndicatorView;

import obbemex.informationall.phonedialer.Movies.Movie.JustAdded.InfiniteViewPager;
import obbemex.informationall.phonedialer.R;

public final class FragmentWebseriesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final RelativeLayout filterImage;

  /**
   * Same object as the root that getRoot returns; bind does not look it up by id.
   */
  @NonNull
  public final CoordinatorLayout latestFirstLayout;

  @NonNull
  public final AVLoadingIndicatorView loadingBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshPage;

  @NonNull
  public final RelativeLayout scrollUpImage;

  @NonNull
  public final InfiniteViewPager sliderView;

  @NonNull
  public final LinearLayout topBannerLayout;

  /**
   * Called only from bind, after every argument has been checked for null.
   */
  private FragmentWebseriesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull RelativeLayout filterImage, @NonNull CoordinatorLayout latestFirstLayout,
      @NonNull AVLoadingIndicatorView loadingBar, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshPage, @NonNull RelativeLayout scrollUpImage,
      @NonNull InfiniteViewPager sliderView, @NonNull LinearLayout topBannerLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.filterImage = filterImage;
    this.latestFirstLayout = latestFirstLayout;
    this.loadingBar = loadingBar;
    this.recyclerView = recyclerView;
    this.refreshPage = refreshPage;
    this.scrollUpImage = scrollUpImage;
    this.sliderView = sliderView;
    this.topBannerLayout = topBannerLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebseriesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives a detached root that has no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebseriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView below does so only on request, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_webseries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebseriesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order, so when several views are absent the exception names only the
    // first one, counting from appBarLayout onward.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.filterImage;
      RelativeLayout filterImage = rootView.findViewById(id);
      if (filterImage == null) {
        break missingId;
      }

      // Taken from the root by a cast without changing id, so this view can never be the one
      // reported as missing.
      CoordinatorLayout latestFirstLayout = (CoordinatorLayout) rootView;

      id = R.id.loadingBar;
      AVLoadingIndicatorView loadingBar = rootView.findViewById(id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshPage;
      SwipeRefreshLayout refreshPage = rootView.findViewById(id);
      if (refreshPage == null) {
        break missingId;
      }

      id = R.id.scrollUpImage;
      RelativeLayout scrollUpImage = rootView.findViewById(id);
      if (scrollUpImage == null) {
        break missingId;
      }

      id = R.id.sliderView;
      // The found view is cast implicitly to InfiniteViewPager on assignment. A view of another
      // class with this id fails here with ClassCastException rather than with the missing-id
      // error.
      InfiniteViewPager sliderView = rootView.findViewById(id);
      if (sliderView == null) {
        break missingId;
      }

      id = R.id.topBannerLayout;
      LinearLayout topBannerLayout = rootView.findViewById(id);
      if (topBannerLayout == null) {
        break missingId;
      }

      return new FragmentWebseriesBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbarLayout, filterImage, latestFirstLayout, loadingBar, recyclerView,
          refreshPage, scrollUpImage, sliderView, topBannerLayout);
    }
    // Builds the message from the resource name of the last id assigned before the break. For
    // example, it names the loadingBar entry when that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
