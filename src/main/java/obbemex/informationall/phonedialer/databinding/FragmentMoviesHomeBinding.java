/*
 * Binds the views of the fragment_movies_home layout into one object with a typed, non-null field
 * for each view, so callers reach them without repeated lookups. Callers either inflate the layout
 * with one of the inflate overloads, which both end in bind, or pass an already inflated root
 * straight to bind. bind looks up every required id under the root in a fixed order. It throws a
 * NullPointerException naming the first id it cannot find, so a binding object exists only when
 * all of its views were found. The root must be a CoordinatorLayout, because bind casts it without
 * a check.
 */
package obbemex.informationall.phonedialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import obbemex.informationall.phonedialer.R;

/**
 * Instances are fixed once built: every field is final and is set once by the private constructor,
 * and only bind calls that constructor.
 */
public final class FragmentMoviesHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout ScrollInstruction;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView downArrow;

  @NonNull
  public final LinearLayout downLayout;

  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final ImageView handImage;

  @NonNull
  public final TextView justaddedText;

  /**
   * Holds the same object as rootView, because bind casts the root itself rather than searching
   * for a child with this id.
   */
  @NonNull
  public final CoordinatorLayout latestFirstLayout;

  @NonNull
  public final RecyclerView mixList;

  @NonNull
  public final RecyclerView newPrintList;

  @NonNull
  public final RelativeLayout newPrintMore;

  @NonNull
  public final TextView newPrintText;

  @NonNull
  public final SwipeRefreshLayout refreshList;

  @NonNull
  public final RelativeLayout scrollUpImage;

  @NonNull
  public final TextView text;

  @NonNull
  public final RelativeLayout topTextLayout;

  /**
   * Stores the references as given with no checks; bind has already rejected any null before it
   * calls here.
   */
  private FragmentMoviesHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout ScrollInstruction, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull ImageView downArrow,
      @NonNull LinearLayout downLayout, @NonNull LinearLayout frameLayout,
      @NonNull ImageView handImage, @NonNull TextView justaddedText,
      @NonNull CoordinatorLayout latestFirstLayout, @NonNull RecyclerView mixList,
      @NonNull RecyclerView newPrintList, @NonNull RelativeLayout newPrintMore,
      @NonNull TextView newPrintText, @NonNull SwipeRefreshLayout refreshList,
      @NonNull RelativeLayout scrollUpImage, @NonNull TextView text,
      @NonNull RelativeLayout topTextLayout) {
    this.rootView = rootView;
    this.ScrollInstruction = ScrollInstruction;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.downArrow = downArrow;
    this.downLayout = downLayout;
    this.frameLayout = frameLayout;
    this.handImage = handImage;
    this.justaddedText = justaddedText;
    this.latestFirstLayout = latestFirstLayout;
    this.mixList = mixList;
    this.newPrintList = newPrintList;
    this.newPrintMore = newPrintMore;
    this.newPrintText = newPrintText;
    this.refreshList = refreshList;
    this.scrollUpImage = scrollUpImage;
    this.text = text;
    this.topTextLayout = topTextLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoviesHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoviesHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so parent only supplies the root's layout params and
    // attaching is left to addView below. When attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_movies_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoviesHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path below, and
    // reaching the return means every lookup succeeded. For example, if R.id.downArrow is absent,
    // id still holds that id when the break leaves the block, so the message names downArrow.
    missingId: {
      id = R.id.ScrollInstruction;
      // findViewById searches rootView and all its descendants, so a view with this id anywhere in
      // the tree passes the check.
      RelativeLayout ScrollInstruction = rootView.findViewById(id);
      if (ScrollInstruction == null) {
        break missingId;
      }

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

      id = R.id.downArrow;
      ImageView downArrow = rootView.findViewById(id);
      if (downArrow == null) {
        break missingId;
      }

      id = R.id.downLayout;
      LinearLayout downLayout = rootView.findViewById(id);
      if (downLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      LinearLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.handImage;
      ImageView handImage = rootView.findViewById(id);
      if (handImage == null) {
        break missingId;
      }

      id = R.id.justaddedText;
      TextView justaddedText = rootView.findViewById(id);
      if (justaddedText == null) {
        break missingId;
      }

      // No lookup and no null check here, since the root is reused. If the root is not a
      // CoordinatorLayout, this cast throws ClassCastException instead of the missing-id error.
      CoordinatorLayout latestFirstLayout = (CoordinatorLayout) rootView;

      id = R.id.mixList;
      RecyclerView mixList = rootView.findViewById(id);
      if (mixList == null) {
        break missingId;
      }

      id = R.id.newPrintList;
      RecyclerView newPrintList = rootView.findViewById(id);
      if (newPrintList == null) {
        break missingId;
      }

      id = R.id.newPrintMore;
      RelativeLayout newPrintMore = rootView.findViewById(id);
      if (newPrintMore == null) {
        break missingId;
      }

      id = R.id.newPrintText;
      TextView newPrintText = rootView.findViewById(id);
      if (newPrintText == null) {
        break missingId;
      }

      id = R.id.refreshList;
      SwipeRefreshLayout refreshList = rootView.findViewById(id);
      if (refreshList == null) {
        break missingId;
      }

      id = R.id.scrollUpImage;
      RelativeLayout scrollUpImage = rootView.findViewById(id);
      if (scrollUpImage == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.topTextLayout;
      RelativeLayout topTextLayout = rootView.findViewById(id);
      if (topTextLayout == null) {
        break missingId;
      }

      return new FragmentMoviesHomeBinding((CoordinatorLayout) rootView, ScrollInstruction,
          appBarLayout, collapsingToolbarLayout, downArrow, downLayout, frameLayout, handImage,
          justaddedText, latestFirstLayout, mixList, newPrintList, newPrintMore, newPrintText,
          refreshList, scrollUpImage, text, topTextLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // it throws Resources.NotFoundException if the id has no resource. The local missingId can
    // share the label's name because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
