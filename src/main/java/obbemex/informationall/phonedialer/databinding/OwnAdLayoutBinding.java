/*
 * Binds own_ad_layout: a RelativeLayout root with a RoundRectCornerImageView, a nested printLayout
 * and a printText label. bind finds those three by id and stops at the first missing one with a
 * NullPointerException naming it. rootLayout is not searched for: it is the root cast to
 * RelativeLayout, so rootLayout and getRoot() refer to one view.
 */
package obbemex.informationall.phonedialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import obbemex.informationall.phonedialer.Lib.RoundRectCornerImageView;
import obbemex.informationall.phonedialer.R;

public final class OwnAdLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as the app's own RoundRectCornerImageView type, so the view with id imageView in the
   * layout must be of that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundRectCornerImageView imageView;

  @NonNull
  public final RelativeLayout printLayout;

  @NonNull
  public final TextView printText;

  @NonNull
  public final RelativeLayout rootLayout;

  private OwnAdLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundRectCornerImageView imageView, @NonNull RelativeLayout printLayout,
      @NonNull TextView printText, @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.printLayout = printLayout;
    this.printText = printText;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OwnAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OwnAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.own_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OwnAdLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imageView;
      RoundRectCornerImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.printLayout;
      RelativeLayout printLayout = rootView.findViewById(id);
      if (printLayout == null) {
        break missingId;
      }

      id = R.id.printText;
      TextView printText = rootView.findViewById(id);
      if (printText == null) {
        break missingId;
      }

      // Taken from the root rather than by id, so rootLayout can never be reported missing; a root
      // of another type throws ClassCastException here instead.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new OwnAdLayoutBinding((RelativeLayout) rootView, imageView, printLayout, printText,
          rootLayout);
    }
    // Only the three looked-up ids, imageView, printLayout and printText, can reach this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
