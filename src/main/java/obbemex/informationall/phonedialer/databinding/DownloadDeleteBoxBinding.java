/*
 * Binds the download_delete_box layout, a CardView holding cancel and delete buttons, a checkbox
 * and two text views, into one object with a field per view. inflate builds the tree and passes it
 * to bind. bind looks up the five children in order and throws a NullPointerException naming the
 * first id it cannot find, so a returned object holds no null field.
 */
package obbemex.informationall.phonedialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import obbemex.informationall.phonedialer.R;

public final class DownloadDeleteBoxBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView deletxt;

  /**
   * Private, so instances come only from bind, which has null-checked every argument first.
   */
  private DownloadDeleteBoxBinding(@NonNull CardView rootView, @NonNull TextView cancelButton,
      @NonNull CheckBox checkbox, @NonNull TextView deleteButton, @NonNull TextView deleteText,
      @NonNull TextView deletxt) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.checkbox = checkbox;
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
  public static DownloadDeleteBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the root is not attached and gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadDeleteBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done by hand below;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.download_delete_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadDeleteBoxBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so if several ids are missing the message names only the
      // earliest one, for example cancelButton before checkbox.
      id = R.id.cancelButton;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      TextView deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.deleteText;
      TextView deleteText = rootView.findViewById(id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.deletxt;
      TextView deletxt = rootView.findViewById(id);
      if (deletxt == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after every child is found; a root of another type
      // fails with ClassCastException instead of the missing-view message.
      return new DownloadDeleteBoxBinding((CardView) rootView, cancelButton, checkbox, deleteButton,
          deleteText, deletxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
