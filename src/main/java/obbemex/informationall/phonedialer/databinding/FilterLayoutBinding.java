/*
 * Binds the filter_layout layout, a LinearLayout that wraps one CheckBox. The root is exposed as
 * checkBoxLayout and the checkbox as its own field. inflate builds the tree and calls bind, which
 * needs only one id lookup.
 */
package obbemex.informationall.phonedialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import obbemex.informationall.phonedialer.R;

public final class FilterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout checkBoxLayout;

  @NonNull
  public final CheckBox checkbox;

  private FilterLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout checkBoxLayout,
      @NonNull CheckBox checkbox) {
    this.rootView = rootView;
    this.checkBoxLayout = checkBoxLayout;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // checkBoxLayout is the root cast, so it needs no lookup and no null check; it is the same
      // object getRoot returns.
      LinearLayout checkBoxLayout = (LinearLayout) rootView;

      // This is the single id the method can report as missing, so id is always set before the
      // break.
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      return new FilterLayoutBinding((LinearLayout) rootView, checkBoxLayout, checkbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
