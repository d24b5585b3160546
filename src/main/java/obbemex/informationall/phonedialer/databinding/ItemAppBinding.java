/*
 * Wraps the views of the item_app layout so callers reach them as typed fields instead of looking
 * each one up. Both inflate overloads create the layout detached and then hand it to bind, which
 * looks up each required child by id and either builds the binding or throws naming the first
 * missing id. downloadListLayout is not searched for: it is the root itself, so it and getRoot()
 * return the same LinearLayout.
 */
package obbemex.informationall.phonedialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sasank.roundedhorizontalprogress.RoundedHorizontalProgressBar;

import obbemex.informationall.phonedialer.R;

public final class ItemAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dotImage;

  @NonNull
  public final LinearLayout downloadListLayout;

  @NonNull
  public final ImageView firstDemoImage;

  @NonNull
  public final TextView messageBox;

  @NonNull
  public final TextView movieName;

  @NonNull
  public final TextView moviePerCent;

  @NonNull
  public final TextView movieSize;

  @NonNull
  public final RoundedHorizontalProgressBar progressHorizontal;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Private, so instances come only from bind, after every looked-up field has been found
   * non-null.
   */
  private ItemAppBinding(@NonNull LinearLayout rootView, @NonNull ImageView dotImage,
      @NonNull LinearLayout downloadListLayout, @NonNull ImageView firstDemoImage,
      @NonNull TextView messageBox, @NonNull TextView movieName, @NonNull TextView moviePerCent,
      @NonNull TextView movieSize, @NonNull RoundedHorizontalProgressBar progressHorizontal,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.dotImage = dotImage;
    this.downloadListLayout = downloadListLayout;
    this.firstDemoImage = firstDemoImage;
    this.messageBox = messageBox;
    this.movieName = movieName;
    this.moviePerCent = moviePerCent;
    this.movieSize = movieSize;
    this.progressHorizontal = progressHorizontal;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root's XML layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be generated for it, while attaching is
    // always false here and is done by addView below when asked; attachToParent true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dotImage;
      ImageView dotImage = rootView.findViewById(id);
      if (dotImage == null) {
        break missingId;
      }

      // Not looked up by id; the root is cast directly, so a root that is not a LinearLayout
      // throws ClassCastException here rather than the missing-view error.
      LinearLayout downloadListLayout = (LinearLayout) rootView;

      id = R.id.firstDemoImage;
      ImageView firstDemoImage = rootView.findViewById(id);
      if (firstDemoImage == null) {
        break missingId;
      }

      id = R.id.messageBox;
      TextView messageBox = rootView.findViewById(id);
      if (messageBox == null) {
        break missingId;
      }

      id = R.id.movieName;
      TextView movieName = rootView.findViewById(id);
      if (movieName == null) {
        break missingId;
      }

      id = R.id.moviePerCent;
      TextView moviePerCent = rootView.findViewById(id);
      if (moviePerCent == null) {
        break missingId;
      }

      id = R.id.movieSize;
      TextView movieSize = rootView.findViewById(id);
      if (movieSize == null) {
        break missingId;
      }

      id = R.id.progress_horizontal;
      RoundedHorizontalProgressBar progressHorizontal = rootView.findViewById(id);
      if (progressHorizontal == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      LinearLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      return new ItemAppBinding((LinearLayout) rootView, dotImage, downloadListLayout,
          firstDemoImage, messageBox, movieName, moviePerCent, movieSize, progressHorizontal,
          rootLayout);
    }
    // Turns the id held when the block was left into its resource name; for example, if messageBox
    // is absent, the dotImage and firstDemoImage checks pass, id holds R.id.messageBox, and the
    // message ends with that view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
