/*
 * Binds recent_list_layout, a LinearLayout root holding an image, a movie name TextView and a
 * ProgressBar. bind finds those three children by id in that order and throws NullPointerException
 * naming the first one missing. imageClick is not looked up: it is the root cast to LinearLayout,
 * so it and getRoot() are the same view.
 */
package obbemex.informationall.phonedialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import obbemex.informationall.phonedialer.R;

public final class RecentListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout imageClick;

  @NonNull
  public final TextView movieName;

  /**
   * A standard android.widget.ProgressBar; the view with this id must be a ProgressBar or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ProgressBar progressBar;

  private RecentListLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout imageClick, @NonNull TextView movieName,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.image = image;
    this.imageClick = imageClick;
    this.movieName = movieName;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recent_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The cast comes between the image and movieName lookups, so with a root of the wrong type a
      // missing movieName or progressBar is never reported, because ClassCastException is thrown
      // first.
      LinearLayout imageClick = (LinearLayout) rootView;

      id = R.id.movieName;
      TextView movieName = rootView.findViewById(id);
      if (movieName == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      return new RecentListLayoutBinding((LinearLayout) rootView, image, imageClick, movieName,
          progressBar);
    }
    // Reached only when image, movieName or progressBar is absent; id then holds the first of
    // those that failed, so the message names one view even if several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
