/*
 * Binds the activity_new_information layout by finding its card, image, two text views and toolbar
 * under a RelativeLayout root and holding them as fields. inflate creates the tree and passes the
 * root to bind, which checks each ID in order and builds the holder only when all are present.
 */
package obbemex.informationall.phonedialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import obbemex.informationall.phonedialer.R;

public final class ActivityNewInformationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView betlayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Called only from bind; message and title are both TextView, so swapping them would compile,
   * and the order must match the call in bind.
   */
  private ActivityNewInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView betlayout, @NonNull ImageView imageView, @NonNull TextView message,
      @NonNull TextView title, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.betlayout = betlayout;
    this.imageView = imageView;
    this.message = message;
    this.title = title;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails, because parent is used directly to add the
   * root.
   */
  @NonNull
  public static ActivityNewInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here; the root is added to parent only after inflation, and parent otherwise
    // supplies only the layout params.
    View root = inflater.inflate(R.layout.activity_new_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewInformationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A null result breaks to the code after the block, with id still holding the ID just tried.
    missingId: {
      id = R.id.betlayout;
      CardView betlayout = rootView.findViewById(id);
      if (betlayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Bound as the appcompat Toolbar, from the ID spelled tool_bar.
      id = R.id.tool_bar;
      Toolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, and this line runs only when all five
      // lookups succeed.
      return new ActivityNewInformationBinding((RelativeLayout) rootView, betlayout, imageView,
          message, title, toolBar);
    }
    // For example, a missing imageView leaves id at R.id.imageView, so the exception names it, and
    // message, title and tool_bar are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
