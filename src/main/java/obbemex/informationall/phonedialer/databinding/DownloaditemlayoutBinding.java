/*
 * Gives typed access to the views of the downloaditemlayout row. These are the name, size, percent
 * and message texts, a RoundedHorizontalProgressBar, pause, resume and waiting images, a dot
 * container and the root itself. Code that shows one download entry can update it through these
 * fields. inflate builds the row and delegates to bind. bind resolves nine children by id in a
 * fixed order and throws a NullPointerException with the resource name of the first missing id.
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

import com.sasank.roundedhorizontalprogress.RoundedHorizontalProgressBar;

import obbemex.informationall.phonedialer.R;

public final class DownloaditemlayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout dotImage;

  @NonNull
  public final TextView messageBox;

  @NonNull
  public final TextView movieName;

  @NonNull
  public final TextView moviePerCent;

  @NonNull
  public final TextView movieSize;

  @NonNull
  public final ImageView pauseImage;

  @NonNull
  public final RoundedHorizontalProgressBar progressBar;

  @NonNull
  public final ImageView resumeImage;

  @NonNull
  public final LinearLayout rootLayoutTop;

  @NonNull
  public final ImageView waitingImage;

  private DownloaditemlayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout dotImage, @NonNull TextView messageBox, @NonNull TextView movieName,
      @NonNull TextView moviePerCent, @NonNull TextView movieSize, @NonNull ImageView pauseImage,
      @NonNull RoundedHorizontalProgressBar progressBar, @NonNull ImageView resumeImage,
      @NonNull LinearLayout rootLayoutTop, @NonNull ImageView waitingImage) {
    this.rootView = rootView;
    this.dotImage = dotImage;
    this.messageBox = messageBox;
    this.movieName = movieName;
    this.moviePerCent = moviePerCent;
    this.movieSize = movieSize;
    this.pauseImage = pauseImage;
    this.progressBar = progressBar;
    this.resumeImage = resumeImage;
    this.rootLayoutTop = rootLayoutTop;
    this.waitingImage = waitingImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloaditemlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloaditemlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only provides layout params; attaching is done below
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.downloaditemlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloaditemlayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // dotImage is typed as a RelativeLayout, not an ImageView, so the view with this id must be
      // a RelativeLayout or the assignment throws ClassCastException.
      id = R.id.dotImage;
      RelativeLayout dotImage = rootView.findViewById(id);
      if (dotImage == null) {
        break missingId;
      }

      id = R.id.messageBox;
      TextView messageBox = rootView.findViewById(id);
      if (messageBox == null) {
        break missingId;
      }

      id = R.id.movieName;
      TextView movieName = rootView.findViewById(id);
      if (movieName == null) {
        break missingId;
      }

      id = R.id.moviePerCent;
      TextView moviePerCent = rootView.findViewById(id);
      if (moviePerCent == null) {
        break missingId;
      }

      id = R.id.movieSize;
      TextView movieSize = rootView.findViewById(id);
      if (movieSize == null) {
        break missingId;
      }

      id = R.id.pauseImage;
      ImageView pauseImage = rootView.findViewById(id);
      if (pauseImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The progress bar is an external library class; the layout must declare that class or a
      // subclass for this assignment to succeed.
      RoundedHorizontalProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.resumeImage;
      ImageView resumeImage = rootView.findViewById(id);
      if (resumeImage == null) {
        break missingId;
      }

      // rootLayoutTop is the root cast rather than looked up, so it needs no null check; if the
      // root is not a LinearLayout this fails here, after seven lookups have already passed.
      LinearLayout rootLayoutTop = (LinearLayout) rootView;

      id = R.id.waitingImage;
      ImageView waitingImage = rootView.findViewById(id);
      if (waitingImage == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field, so rootView, getRoot and
      // rootLayoutTop all refer to one LinearLayout.
      return new DownloaditemlayoutBinding((LinearLayout) rootView, dotImage, messageBox, movieName,
          moviePerCent, movieSize, pauseImage, progressBar, resumeImage, rootLayoutTop,
          waitingImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
