/*
 * Exposes the views of the activity_more layout, including its RecyclerView and
 * SwipeRefreshLayout, as typed fields under one RelativeLayout root. The inflate overloads create
 * the tree and pass the root to bind. bind resolves each required ID in a fixed order and calls
 * the private constructor only once all of them are found. A failed lookup ends in an exception
 * that names the missing ID, so no instance ever holds a null field.
 */
package obbemex.informationall.phonedialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import obbemex.informationall.phonedialer.R;

public final class ActivityMoreBinding implements ViewBinding {
  /**
   * Returned by getRoot and cast from the view given to bind, which therefore must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adverstimentLayout;

  @NonNull
  public final RelativeLayout backButton;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final RelativeLayout gridViewImage;

  @NonNull
  public final RelativeLayout listViewImage;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout scrollUpImage;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView title;

  /**
   * Field and ID are both spelled tollbar, and it is bound as a CardView, unlike the Toolbar
   * fields in other layouts of this package.
   */
  @NonNull
  public final CardView tollbar;

  /**
   * Private, so instances come only from bind; keep this parameter order in step with the call at
   * the end of bind.
   */
  private ActivityMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adverstimentLayout, @NonNull RelativeLayout backButton,
      @NonNull LinearLayout bannerContainer, @NonNull RelativeLayout gridViewImage,
      @NonNull RelativeLayout listViewImage, @NonNull ProgressBar loadingBar,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout scrollUpImage,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView title,
      @NonNull CardView tollbar) {
    this.rootView = rootView;
    this.adverstimentLayout = adverstimentLayout;
    this.backButton = backButton;
    this.bannerContainer = bannerContainer;
    this.gridViewImage = gridViewImage;
    this.listViewImage = listViewImage;
    this.loadingBar = loadingBar;
    this.recyclerView = recyclerView;
    this.scrollUpImage = scrollUpImage;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
    this.tollbar = tollbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is not attached and gets no layout params from a container.
   */
  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because it is used directly to add the
   * root.
   */
  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false, then adding the root below, means the root itself is
    // what gets passed on to bind.
    View root = inflater.inflate(R.layout.activity_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById checks rootView and its descendants, so any view that contains these IDs can be
   * bound.
   */
  @NonNull
  public static ActivityMoreBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each check breaks out on null; after the block, id names the first view that was not found,
    // and later views are not checked.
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

      id = R.id.gridViewImage;
      RelativeLayout gridViewImage = rootView.findViewById(id);
      if (gridViewImage == null) {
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

      // For example, if the layout has no recyclerView, the break leaves id at R.id.recyclerView,
      // and swipeRefreshLayout, title and tollbar are never looked up.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollUpImage;
      RelativeLayout scrollUpImage = rootView.findViewById(id);
      if (scrollUpImage == null) {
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

      id = R.id.tollbar;
      CardView tollbar = rootView.findViewById(id);
      if (tollbar == null) {
        break missingId;
      }

      // Reached only after all lookups succeed, so every field of the new object is non-null.
      return new ActivityMoreBinding((RelativeLayout) rootView, adverstimentLayout, backButton,
          bannerContainer, gridViewImage, listViewImage, loadingBar, recyclerView, scrollUpImage,
          swipeRefreshLayout, title, tollbar);
    }
    // Converts the failing ID to its resource name, such as package:id/recyclerView, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
