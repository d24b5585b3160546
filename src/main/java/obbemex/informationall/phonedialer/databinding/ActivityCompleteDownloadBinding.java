/*
 * Binds the views of the activity_complete_download layout to typed fields so callers use them
 * without their own findViewById calls. Either inflate creates the view tree and passes its root
 * to bind. bind looks up each required child by id and builds the instance through the private
 * constructor. A missing child stops binding with an exception that names its id. The top-level
 * CoordinatorLayout serves both as getRoot() and as rootFirstLayout.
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
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import obbemex.informationall.phonedialer.R;

public final class ActivityCompleteDownloadBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout adverstimentLayout;

  @NonNull
  public final RelativeLayout backButton;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final RelativeLayout crossButton;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final RelativeLayout firstLayout;

  @NonNull
  public final RelativeLayout folderOpen;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not a looked-up child: bind fills it with the same root object that getRoot() returns.
   */
  @NonNull
  public final CoordinatorLayout rootFirstLayout;

  @NonNull
  public final ImageView selectAll;

  @NonNull
  public final RelativeLayout selectLayout;

  @NonNull
  public final RelativeLayout selectedfirstLayout;

  @NonNull
  public final ImageView tickImageAll;

  @NonNull
  public final TextView title;

  @NonNull
  public final CardView tollbar;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has already
   * found.
   */
  private ActivityCompleteDownloadBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout adverstimentLayout, @NonNull RelativeLayout backButton,
      @NonNull LinearLayout bannerContainer, @NonNull RelativeLayout crossButton,
      @NonNull ImageView deleteButton, @NonNull RelativeLayout firstLayout,
      @NonNull RelativeLayout folderOpen, @NonNull RecyclerView recyclerView,
      @NonNull CoordinatorLayout rootFirstLayout, @NonNull ImageView selectAll,
      @NonNull RelativeLayout selectLayout, @NonNull RelativeLayout selectedfirstLayout,
      @NonNull ImageView tickImageAll, @NonNull TextView title, @NonNull CardView tollbar) {
    this.rootView = rootView;
    this.adverstimentLayout = adverstimentLayout;
    this.backButton = backButton;
    this.bannerContainer = bannerContainer;
    this.crossButton = crossButton;
    this.deleteButton = deleteButton;
    this.firstLayout = firstLayout;
    this.folderOpen = folderOpen;
    this.recyclerView = recyclerView;
    this.rootFirstLayout = rootFirstLayout;
    this.selectAll = selectAll;
    this.selectLayout = selectLayout;
    this.selectedfirstLayout = selectedfirstLayout;
    this.tickImageAll = tickImageAll;
    this.title = title;
    this.tollbar = tollbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompleteDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the new view stays unattached, and the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. The parent is still passed so the root can get layout params from it. Attaching
    // then happens by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_complete_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is bound after any attach, so a missing id fails only after the root has been added
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCompleteDownloadBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any break leaves this block, skipping the return, while id still holds the lookup that
    // failed. For example, if backButton is absent, id is R.id.backButton when control reaches the
    // throw below.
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

      // The resource id is in snake case while the field is camel case, so renaming either one
      // does not rename the other.
      id = R.id.banner_container;
      LinearLayout bannerContainer = rootView.findViewById(id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.crossButton;
      RelativeLayout crossButton = rootView.findViewById(id);
      if (crossButton == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      ImageView deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.firstLayout;
      RelativeLayout firstLayout = rootView.findViewById(id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.folderOpen;
      RelativeLayout folderOpen = rootView.findViewById(id);
      if (folderOpen == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Here the root is cast rather than searched. A root of another type fails with
      // ClassCastException, not with the missing-view message.
      CoordinatorLayout rootFirstLayout = (CoordinatorLayout) rootView;

      id = R.id.selectAll;
      ImageView selectAll = rootView.findViewById(id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.selectLayout;
      RelativeLayout selectLayout = rootView.findViewById(id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.selectedfirstLayout;
      RelativeLayout selectedfirstLayout = rootView.findViewById(id);
      if (selectedfirstLayout == null) {
        break missingId;
      }

      id = R.id.tickImageAll;
      ImageView tickImageAll = rootView.findViewById(id);
      if (tickImageAll == null) {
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

      // Reached only when every lookup above found its view, so no field of the new binding is
      // null.
      return new ActivityCompleteDownloadBinding((CoordinatorLayout) rootView, adverstimentLayout,
          backButton, bannerContainer, crossButton, deleteButton, firstLayout, folderOpen,
          recyclerView, rootFirstLayout, selectAll, selectLayout, selectedfirstLayout, tickImageAll,
          title, tollbar);
    }
    // getResourceName gives the full package:type/entry name, so the message shows which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
