/*
 * Gives typed access to the views of the activity_search layout so callers need no lookups of
 * their own. Callers get an instance in one of two ways: either inflate, which inflates the layout
 * and hands its root to bind, or bind called directly on a root that is already inflated. bind
 * looks up each required view by id and builds the object only if all of them are found, so every
 * public field of a returned instance is non-null. getRoot returns the same CoordinatorLayout that
 * bind received.
 */
package obbemex.informationall.phonedialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import obbemex.informationall.phonedialer.Lib.ListenerEditText;
import obbemex.informationall.phonedialer.R;

/**
 * Instances do not change after creation: every view reference is final and is set once in the
 * private constructor, which only bind calls.
 */
public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot so that the ViewBinding
   * contract returns it typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RelativeLayout backButton;

  @NonNull
  public final RelativeLayout betweenLayout;

  @NonNull
  public final RelativeLayout clearText;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final RelativeLayout crossButton;

  @NonNull
  public final ListenerEditText enterTxt;

  @NonNull
  public final ProgressBar loadMoreProgressBar;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final RelativeLayout mac;

  @NonNull
  public final TextView recontNotFoundText;

  @NonNull
  public final SwipeRefreshLayout refreshList;

  /**
   * Same object as the private root: bind assigns the cast root here instead of looking it up, so
   * this field and getRoot() return one view.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final RelativeLayout scrollUpImage;

  @NonNull
  public final RelativeLayout searchHistoryLayout;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final LinearLayout searchLayout1;

  @NonNull
  public final RecyclerView searchRecylerList;

  @NonNull
  public final RecyclerView searchRecylerView;

  @NonNull
  public final ProgressBar searchTextProgressBar;

  @NonNull
  public final ListView searchWordList;

  @NonNull
  public final RelativeLayout upperLayout;

  /**
   * Reached only from bind after every lookup succeeded, so no argument is null here; parameters
   * follow the field order one for one.
   */
  private ActivitySearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RelativeLayout backButton,
      @NonNull RelativeLayout betweenLayout, @NonNull RelativeLayout clearText,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull RelativeLayout crossButton,
      @NonNull ListenerEditText enterTxt, @NonNull ProgressBar loadMoreProgressBar,
      @NonNull ProgressBar loadingBar, @NonNull RelativeLayout mac,
      @NonNull TextView recontNotFoundText, @NonNull SwipeRefreshLayout refreshList,
      @NonNull CoordinatorLayout rootLayout, @NonNull RelativeLayout scrollUpImage,
      @NonNull RelativeLayout searchHistoryLayout, @NonNull RelativeLayout searchLayout,
      @NonNull LinearLayout searchLayout1, @NonNull RecyclerView searchRecylerList,
      @NonNull RecyclerView searchRecylerView, @NonNull ProgressBar searchTextProgressBar,
      @NonNull ListView searchWordList, @NonNull RelativeLayout upperLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.betweenLayout = betweenLayout;
    this.clearText = clearText;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.crossButton = crossButton;
    this.enterTxt = enterTxt;
    this.loadMoreProgressBar = loadMoreProgressBar;
    this.loadingBar = loadingBar;
    this.mac = mac;
    this.recontNotFoundText = recontNotFoundText;
    this.refreshList = refreshList;
    this.rootLayout = rootLayout;
    this.scrollUpImage = scrollUpImage;
    this.searchHistoryLayout = searchHistoryLayout;
    this.searchLayout = searchLayout;
    this.searchLayout1 = searchLayout1;
    this.searchRecylerList = searchRecylerList;
    this.searchRecylerView = searchRecylerView;
    this.searchTextProgressBar = searchTextProgressBar;
    this.searchWordList = searchWordList;
    this.upperLayout = upperLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot apply the root's layout_ attributes to any container, so
   * those attributes are dropped.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so the parent only supplies layout
   * params; the root is then added by hand. Passing attachToParent true requires a non-null
   * parent, because addView is called on it directly.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so the returned binding points at the tree in its final
    // attached state.
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first id that is not found. If several views are
   * missing, the exception names only the earliest one in this sequence.
   */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      // findViewById searches rootView and all its descendants and gives null only when no view
      // carries the id. A view with the right id but an incompatible class fails the assignment
      // with ClassCastException instead of being reported as missing.
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.backButton;
      RelativeLayout backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.betweenLayout;
      RelativeLayout betweenLayout = rootView.findViewById(id);
      if (betweenLayout == null) {
        break missingId;
      }

      id = R.id.clear_text;
      RelativeLayout clearText = rootView.findViewById(id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.crossButton;
      RelativeLayout crossButton = rootView.findViewById(id);
      if (crossButton == null) {
        break missingId;
      }

      id = R.id.enterTxt;
      ListenerEditText enterTxt = rootView.findViewById(id);
      if (enterTxt == null) {
        break missingId;
      }

      id = R.id.loadMoreProgressBar;
      ProgressBar loadMoreProgressBar = rootView.findViewById(id);
      if (loadMoreProgressBar == null) {
        break missingId;
      }

      id = R.id.loadingBar;
      ProgressBar loadingBar = rootView.findViewById(id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.mac;
      RelativeLayout mac = rootView.findViewById(id);
      if (mac == null) {
        break missingId;
      }

      id = R.id.recontNotFoundText;
      TextView recontNotFoundText = rootView.findViewById(id);
      if (recontNotFoundText == null) {
        break missingId;
      }

      id = R.id.refreshList;
      SwipeRefreshLayout refreshList = rootView.findViewById(id);
      if (refreshList == null) {
        break missingId;
      }

      // There is no lookup here because the root itself is this view, so nothing can be missing.
      // The cast throws ClassCastException if the layout's root is not a CoordinatorLayout.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.scrollUpImage;
      RelativeLayout scrollUpImage = rootView.findViewById(id);
      if (scrollUpImage == null) {
        break missingId;
      }

      id = R.id.searchHistoryLayout;
      RelativeLayout searchHistoryLayout = rootView.findViewById(id);
      if (searchHistoryLayout == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      RelativeLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchLayout1;
      LinearLayout searchLayout1 = rootView.findViewById(id);
      if (searchLayout1 == null) {
        break missingId;
      }

      id = R.id.searchRecylerList;
      RecyclerView searchRecylerList = rootView.findViewById(id);
      if (searchRecylerList == null) {
        break missingId;
      }

      id = R.id.searchRecylerView;
      RecyclerView searchRecylerView = rootView.findViewById(id);
      if (searchRecylerView == null) {
        break missingId;
      }

      id = R.id.searchTextProgressBar;
      ProgressBar searchTextProgressBar = rootView.findViewById(id);
      if (searchTextProgressBar == null) {
        break missingId;
      }

      id = R.id.searchWordList;
      ListView searchWordList = rootView.findViewById(id);
      if (searchWordList == null) {
        break missingId;
      }

      id = R.id.upperLayout;
      RelativeLayout upperLayout = rootView.findViewById(id);
      if (upperLayout == null) {
        break missingId;
      }

      // Reached only when all twenty lookups above returned non-null; rootView fills both the
      // private root and rootLayout.
      return new ActivitySearchBinding((CoordinatorLayout) rootView, appBarLayout, backButton,
          betweenLayout, clearText, collapsingToolbarLayout, crossButton, enterTxt,
          loadMoreProgressBar, loadingBar, mac, recontNotFoundText, refreshList, rootLayout,
          scrollUpImage, searchHistoryLayout, searchLayout, searchLayout1, searchRecylerList,
          searchRecylerView, searchTextProgressBar, searchWordList, upperLayout);
    }
    // Reached only through a break, with id still holding the id whose lookup returned null.
    // getResourceName turns it into a readable name of the form package:id/name; for example, a
    // missing enterTxt ends the message with id/enterTxt.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
