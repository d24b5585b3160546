/*
 * Binds the episodelist layout, a LinearLayout holding a button container, a CircleImageView
 * poster and a text, into fields that callers set per item. Either inflate overload builds the
 * tree and calls bind. bind looks the three children up in order and throws a NullPointerException
 * naming the first absent id.
 */
package obbemex.informationall.phonedialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import obbemex.informationall.phonedialer.R;

public final class EpisodelistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout buttonLayout;

  @NonNull
  public final CircleImageView poster;

  @NonNull
  public final TextView text;

  private EpisodelistBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout buttonLayout,
      @NonNull CircleImageView poster, @NonNull TextView text) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.poster = poster;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpisodelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpisodelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.episodelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpisodelistBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.buttonLayout;
      RelativeLayout buttonLayout = rootView.findViewById(id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.poster;
      // CircleImageView comes from an external library; a plain ImageView with this id would fail
      // the assignment with ClassCastException.
      CircleImageView poster = rootView.findViewById(id);
      if (poster == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // No field aliases the root here; the root is cast to LinearLayout once all three children
      // are found, and a root of another type throws ClassCastException.
      return new EpisodelistBinding((LinearLayout) rootView, buttonLayout, poster, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
