/*
 * Binds override_file_layout, whose root is a CardView holding two RelativeLayouts named
 * cancelButton and deleteButton and two TextViews, deleteText and deletxt. bind looks the four
 * children up by id in that order. A missing one leaves the labelled block and becomes a
 * NullPointerException carrying its resource name.
 */
package obbemex.informationall.phonedialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import obbemex.informationall.phonedialer.R;

public final class OverrideFileLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout cancelButton;

  @NonNull
  public final RelativeLayout deleteButton;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView deletxt;

  private OverrideFileLayoutBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout cancelButton, @NonNull RelativeLayout deleteButton,
      @NonNull TextView deleteText, @NonNull TextView deletxt) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.deleteButton = deleteButton;
    this.deleteText = deleteText;
    this.deletxt = deletxt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OverrideFileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverrideFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the CardView's XML layout params be
    // built for that parent type; when attachToParent is true, addView then uses those params, and
    // parent must be non-null.
    View root = inflater.inflate(R.layout.override_file_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverrideFileLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancelButton;
      RelativeLayout cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      RelativeLayout deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.deleteText;
      TextView deleteText = rootView.findViewById(id);
      if (deleteText == null) {
        break missingId;
      }

      // deletxt and deleteText are separate ids, and each is required; if either is absent, bind
      // throws.
      id = R.id.deletxt;
      TextView deletxt = rootView.findViewById(id);
      if (deletxt == null) {
        break missingId;
      }

      // The cast to CardView happens last, so a layout whose root is not a CardView fails with
      // ClassCastException only after all four children were found.
      return new OverrideFileLayoutBinding((CardView) rootView, cancelButton, deleteButton,
          deleteText, deletxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
