/*
 * Wraps the downloadcompletelist layout, a RelativeLayout row with a thumnail image, movie text,
 * option, empty and tick images and a selection layout. The wrapper has one public field per view.
 * Callers get it through either inflate overload, or by passing an existing row view to bind. bind
 * checks the six looked-up children in order and throws a NullPointerException naming the first
 * absent id.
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
import androidx.viewbinding.ViewBinding;

import obbemex.informationall.phonedialer.R;

public final class DownloadcompletelistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView movieText;

  @NonNull
  public final ImageView optionImage;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout selectLayout;

  @NonNull
  public final ImageView thumnail;

  @NonNull
  public final ImageView tickImage;

  private DownloadcompletelistBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView emptyImage, @NonNull TextView movieText, @NonNull ImageView optionImage,
      @NonNull RelativeLayout rootLayout, @NonNull RelativeLayout selectLayout,
      @NonNull ImageView thumnail, @NonNull ImageView tickImage) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.movieText = movieText;
    this.optionImage = optionImage;
    this.rootLayout = rootLayout;
    this.selectLayout = selectLayout;
    this.thumnail = thumnail;
    this.tickImage = tickImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadcompletelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadcompletelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root matching layout params without
    // attaching it; the optional attach follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.downloadcompletelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadcompletelistBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.emptyImage;
      // A view with the right id but a different class passes no null check; the assignment itself
      // throws ClassCastException first.
      ImageView emptyImage = rootView.findViewById(id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.movieText;
      TextView movieText = rootView.findViewById(id);
      if (movieText == null) {
        break missingId;
      }

      id = R.id.optionImage;
      ImageView optionImage = rootView.findViewById(id);
      if (optionImage == null) {
        break missingId;
      }

      // rootLayout is not a child lookup: it is the root cast, so it needs no null check and is
      // the same object getRoot returns, but it throws ClassCastException if the row's root is not
      // a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.selectLayout;
      RelativeLayout selectLayout = rootView.findViewById(id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.thumnail;
      ImageView thumnail = rootView.findViewById(id);
      if (thumnail == null) {
        break missingId;
      }

      // This lookup uses the resource name tick_image while the field is called tickImage.
      id = R.id.tick_image;
      ImageView tickImage = rootView.findViewById(id);
      if (tickImage == null) {
        break missingId;
      }

      // The root is cast a second time for the private rootView field, so rootView and rootLayout
      // are one object.
      return new DownloadcompletelistBinding((RelativeLayout) rootView, emptyImage, movieText,
          optionImage, rootLayout, selectLayout, thumnail, tickImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
