/*
 * Gives typed access to the two required views of the activity_youtube layout: inflate builds the
 * tree, and bind finds parent and youtubeVideo1 by id, returning a binding only when both exist
 * and otherwise throwing a NullPointerException that names the first missing id.
 */
package obbemex.informationall.phonedialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.youtube.player.YouTubePlayerView;

import obbemex.informationall.phonedialer.R;

public final class ActivityYoutubeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by the id R.id.parent inside the root; it is a different thing from the parent argument
   * of inflate, which is the container the root may be added to.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final YouTubePlayerView youtubeVideo1;

  private ActivityYoutubeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout parent,
      @NonNull YouTubePlayerView youtubeVideo1) {
    this.rootView = rootView;
    this.parent = parent;
    this.youtubeVideo1 = youtubeVideo1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root; the root is then added by
    // hand only when asked.
    View root = inflater.inflate(R.layout.activity_youtube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoutubeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends the block with its id.
    int id;
    missingId: {
      id = R.id.parent;
      RelativeLayout parent = rootView.findViewById(id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.youtubeVideo1;
      YouTubePlayerView youtubeVideo1 = rootView.findViewById(id);
      if (youtubeVideo1 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new ActivityYoutubeBinding((RelativeLayout) rootView, parent, youtubeVideo1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
