/*
 * Wraps the views of the audio_subtitles_layout resource in one object, so callers reach them
 * through typed final fields instead of repeated lookups. Either inflate overload builds the view
 * tree and hands it to bind. bind finds every required child by ID and fails fast with a
 * NullPointerException that names the first ID it cannot find. The root is a LinearLayout, which
 * is also exposed as rootLayout, and getRoot returns it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import obbemex.informationall.phonedialer.R;

public final class AudioSubtitlesLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout audioLayout;

  @NonNull
  public final TextView audioText;

  @NonNull
  public final TextView instructionText;

  @NonNull
  public final RecyclerView recyclerViewAudioList;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout subtitleLayout;

  @NonNull
  public final TextView subtitleText;

  private AudioSubtitlesLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout audioLayout, @NonNull TextView audioText,
      @NonNull TextView instructionText, @NonNull RecyclerView recyclerViewAudioList,
      @NonNull LinearLayout rootLayout, @NonNull RelativeLayout subtitleLayout,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.audioLayout = audioLayout;
    this.audioText = audioText;
    this.instructionText = instructionText;
    this.recyclerViewAudioList = recyclerViewAudioList;
    this.rootLayout = rootLayout;
    this.subtitleLayout = subtitleLayout;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioSubtitlesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioSubtitlesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // always happens in the check below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.audio_subtitles_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioSubtitlesLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. Breaking out of this labeled block
    // therefore leaves id holding the view that was missing. Only the first missing view is
    // reported, even if several are absent.
    missingId: {
      id = R.id.audioLayout;
      RelativeLayout audioLayout = rootView.findViewById(id);
      if (audioLayout == null) {
        break missingId;
      }

      id = R.id.audioText;
      TextView audioText = rootView.findViewById(id);
      if (audioText == null) {
        break missingId;
      }

      id = R.id.instructionText;
      TextView instructionText = rootView.findViewById(id);
      if (instructionText == null) {
        break missingId;
      }

      id = R.id.recyclerViewAudioList;
      RecyclerView recyclerViewAudioList = rootView.findViewById(id);
      if (recyclerViewAudioList == null) {
        break missingId;
      }

      // rootLayout is the root itself rather than a descendant found by ID, so it needs no null
      // check. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.subtitleLayout;
      RelativeLayout subtitleLayout = rootView.findViewById(id);
      if (subtitleLayout == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      return new AudioSubtitlesLayoutBinding((LinearLayout) rootView, audioLayout, audioText,
          instructionText, recyclerViewAudioList, rootLayout, subtitleLayout, subtitleText);
    }
    // getResourceName turns the numeric ID into its full resource name. For example, if
    // subtitleText is absent, id still equals R.id.subtitleText and the message ends with a name
    // of the form package:id/subtitleText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
