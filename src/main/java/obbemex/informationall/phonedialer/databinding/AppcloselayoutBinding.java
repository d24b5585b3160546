/*
 * Gives typed access to the four required views of the appcloselayout layout, exit, imageView,
 * text and tollbar, whose root must be a RelativeLayout. inflate builds the tree, and bind checks
 * each id in that order, returning a binding only when all are found.
 */
package obbemex.informationall.phonedialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import obbemex.informationall.phonedialer.R;

public final class AppcloselayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button exit;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView text;

  @NonNull
  public final RelativeLayout tollbar;

  private AppcloselayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button exit,
      @NonNull ImageView imageView, @NonNull TextView text, @NonNull RelativeLayout tollbar) {
    this.rootView = rootView;
    this.exit = exit;
    this.imageView = imageView;
    this.text = text;
    this.tollbar = tollbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppcloselayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppcloselayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false so it returns this layout's root; when attachToParent
    // is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.appcloselayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppcloselayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends the block with its id.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported: if both exit and text are
      // missing, the error names R.id.exit.
      id = R.id.exit;
      Button exit = rootView.findViewById(id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tollbar;
      RelativeLayout tollbar = rootView.findViewById(id);
      if (tollbar == null) {
        break missingId;
      }

      return new AppcloselayoutBinding((RelativeLayout) rootView, exit, imageView, text, tollbar);
    }
    // Reached only after a break; id then holds the failed lookup's id, and its full resource name
    // is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
