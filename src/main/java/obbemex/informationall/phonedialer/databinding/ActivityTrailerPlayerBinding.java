/*
 * Binds the activity_trailer_player layout's progress bar and YouTubePlayerView to final typed
 * fields under a RelativeLayout root. inflate feeds the inflated root into bind, which looks up
 * both views by id and throws when either one is absent.
 */
package obbemex.informationall.phonedialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.youtube.player.YouTubePlayerView;

import obbemex.informationall.phonedialer.R;

public final class ActivityTrailerPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final YouTubePlayerView youtubeVideo;

  private ActivityTrailerPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull YouTubePlayerView youtubeVideo) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.youtubeVideo = youtubeVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrailerPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrailerPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_trailer_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * progress_bar is checked first. If both views are missing, the message names progress_bar and
   * never youtubeVideo.
   */
  @NonNull
  public static ActivityTrailerPlayerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.youtubeVideo;
      YouTubePlayerView youtubeVideo = rootView.findViewById(id);
      if (youtubeVideo == null) {
        break missingId;
      }

      // Reached only with both views found; the cast throws ClassCastException if the root is not
      // a RelativeLayout.
      return new ActivityTrailerPlayerBinding((RelativeLayout) rootView, progressBar, youtubeVideo);
    }
    // The failed id is resolved to its resource name so the exception shows a readable id rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
