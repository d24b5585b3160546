/*
 * Gives typed access to the views of the activity_filter layout, whose root is a
 * CoordinatorLayout. The inflate overloads inflate that layout and hand the root to bind, which
 * looks up eighteen child views by ID in a fixed order and constructs the object only when all are
 * present. The root is exposed twice, through getRoot and through the rootLayout field, and both
 * refer to the same object. If a lookup fails, bind throws a NullPointerException naming that ID,
 * so a returned instance never holds a null field.
 */
package obbemex.informationall.phonedialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import obbemex.informationall.phonedialer.R;

public final class ActivityFilterBinding implements ViewBinding {
  /**
   * Same object as rootLayout; kept private and returned by getRoot to satisfy ViewBinding.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout adverstimentLayout;

  @NonNull
  public final RelativeLayout backButton;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final Button clearAllFilter;

  @NonNull
  public final RelativeLayout filterImage;

  @NonNull
  public final RecyclerView filterSelectRecyclerView;

  @NonNull
  public final RelativeLayout firstLayout;

  @NonNull
  public final RelativeLayout gridViewImage;

  @NonNull
  public final LinearLayout listEmptyLayout;

  @NonNull
  public final RelativeLayout listViewImage;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final TextView noFilterText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so rootLayout and getRoot() are
   * the same reference on every instance.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final RelativeLayout scrollUpImage;

  @NonNull
  public final RelativeLayout searchButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout upperLayout;

  /**
   * Private, so instances come only from bind; each argument has already been checked for null,
   * and rootView and rootLayout receive the same reference.
   */
  private ActivityFilterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout adverstimentLayout, @NonNull RelativeLayout backButton,
      @NonNull LinearLayout bannerContainer, @NonNull Button clearAllFilter,
      @NonNull RelativeLayout filterImage, @NonNull RecyclerView filterSelectRecyclerView,
      @NonNull RelativeLayout firstLayout, @NonNull RelativeLayout gridViewImage,
      @NonNull LinearLayout listEmptyLayout, @NonNull RelativeLayout listViewImage,
      @NonNull ProgressBar loadingBar, @NonNull TextView noFilterText,
      @NonNull RecyclerView recyclerView, @NonNull CoordinatorLayout rootLayout,
      @NonNull RelativeLayout scrollUpImage, @NonNull RelativeLayout searchButton,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView title,
      @NonNull LinearLayout upperLayout) {
    this.rootView = rootView;
    this.adverstimentLayout = adverstimentLayout;
    this.backButton = backButton;
    this.bannerContainer = bannerContainer;
    this.clearAllFilter = clearAllFilter;
    this.filterImage = filterImage;
    this.filterSelectRecyclerView = filterSelectRecyclerView;
    this.firstLayout = firstLayout;
    this.gridViewImage = gridViewImage;
    this.listEmptyLayout = listEmptyLayout;
    this.listViewImage = listViewImage;
    this.loadingBar = loadingBar;
    this.noFilterText = noFilterText;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.scrollUpImage = scrollUpImage;
    this.searchButton = searchButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
    this.upperLayout = upperLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout parameters from a container and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root instead of parent, which bind
    // requires, while parent still supplies layout parameters. With attachToParent true, a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id at the failing ID. For
    // example, if both loadingBar and title are absent, the loadingBar check breaks first and the
    // exception names only loadingBar; title is never searched.
    missingId: {
      id = R.id.adverstimentLayout;
      RelativeLayout adverstimentLayout = rootView.findViewById(id);
      if (adverstimentLayout == null) {
        break missingId;
      }

      id = R.id.backButton;
      RelativeLayout backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.banner_container;
      LinearLayout bannerContainer = rootView.findViewById(id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.clearAllFilter;
      Button clearAllFilter = rootView.findViewById(id);
      if (clearAllFilter == null) {
        break missingId;
      }

      id = R.id.filterImage;
      RelativeLayout filterImage = rootView.findViewById(id);
      if (filterImage == null) {
        break missingId;
      }

      id = R.id.filterSelectRecyclerView;
      RecyclerView filterSelectRecyclerView = rootView.findViewById(id);
      if (filterSelectRecyclerView == null) {
        break missingId;
      }

      id = R.id.firstLayout;
      RelativeLayout firstLayout = rootView.findViewById(id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.gridViewImage;
      RelativeLayout gridViewImage = rootView.findViewById(id);
      if (gridViewImage == null) {
        break missingId;
      }

      id = R.id.listEmptyLayout;
      LinearLayout listEmptyLayout = rootView.findViewById(id);
      if (listEmptyLayout == null) {
        break missingId;
      }

      id = R.id.listViewImage;
      RelativeLayout listViewImage = rootView.findViewById(id);
      if (listViewImage == null) {
        break missingId;
      }

      id = R.id.loadingBar;
      ProgressBar loadingBar = rootView.findViewById(id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.noFilterText;
      TextView noFilterText = rootView.findViewById(id);
      if (noFilterText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for, so no ID is assigned and this step
      // cannot break; the cast throws ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.scrollUpImage;
      RelativeLayout scrollUpImage = rootView.findViewById(id);
      if (scrollUpImage == null) {
        break missingId;
      }

      id = R.id.searchButton;
      RelativeLayout searchButton = rootView.findViewById(id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.upperLayout;
      LinearLayout upperLayout = rootView.findViewById(id);
      if (upperLayout == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the same cast as for rootLayout is
      // applied again for rootView.
      return new ActivityFilterBinding((CoordinatorLayout) rootView, adverstimentLayout, backButton,
          bannerContainer, clearAllFilter, filterImage, filterSelectRecyclerView, firstLayout,
          gridViewImage, listEmptyLayout, listViewImage, loadingBar, noFilterText, recyclerView,
          rootLayout, scrollUpImage, searchButton, swipeRefreshLayout, title, upperLayout);
    }
    // The label and this local share the name missingId, which Java allows because labels live in
    // a separate namespace; getResourceName gives the readable package:type/entry form of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
