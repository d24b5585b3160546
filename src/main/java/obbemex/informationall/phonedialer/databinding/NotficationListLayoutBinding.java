/*
 * Binds notfication_list_layout: a RelativeLayout root with a comment TextView, two LinearLayouts,
 * a plain View called line and a profile ImageView. bind resolves the five children in field order
 * and throws NullPointerException with the resource name of the first one missing; it constructs
 * the binding only when all five resolve. inflate always routes through bind, so both entry points
 * apply the same checks.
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
import androidx.viewbinding.ViewBinding;

import obbemex.informationall.phonedialer.R;

public final class NotficationListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final LinearLayout firstLayout;

  /**
   * Typed only as View, so callers get the general view methods but no widget-specific API.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final LinearLayout secondLayout;

  private NotficationListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView commentText, @NonNull LinearLayout firstLayout, @NonNull View line,
      @NonNull ImageView profileImage, @NonNull LinearLayout secondLayout) {
    this.rootView = rootView;
    this.commentText = commentText;
    this.firstLayout = firstLayout;
    this.line = line;
    this.profileImage = profileImage;
    this.secondLayout = secondLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotficationListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotficationListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notfication_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotficationListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.commentText;
      TextView commentText = rootView.findViewById(id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.firstLayout;
      LinearLayout firstLayout = rootView.findViewById(id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.line;
      // Any View subclass with this id satisfies the lookup, since the target type is View; the
      // other lookups assign to narrower types and throw ClassCastException on a mismatch.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.profileImage;
      ImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.secondLayout;
      LinearLayout secondLayout = rootView.findViewById(id);
      if (secondLayout == null) {
        break missingId;
      }

      return new NotficationListLayoutBinding((RelativeLayout) rootView, commentText, firstLayout,
          line, profileImage, secondLayout);
    }
    // For example, if commentText and firstLayout are found but line is missing, id holds
    // R.id.line here, so the message names line even though profileImage and secondLayout were
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
