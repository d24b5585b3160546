/*
 * Binds player_suggestion_list, a RelativeLayout row with text fields for category, episode, movie
 * name and rating, two images, an EqualizerView, two LinearLayouts and a background View. bind
 * resolves eleven children by id in field order, skipping imageClick, which is the root itself. At
 * the first absent id it leaves the labelled block and throws with that id's resource name. Every
 * public field of a returned binding is non-null, and both inflate overloads get the same checks
 * because both finish in bind.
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

import es.claucookie.miniequalizerlibrary.EqualizerView;

import obbemex.informationall.phonedialer.R;

public final class PlayerSuggestionListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView catergory;

  @NonNull
  public final TextView episodeText;

  /**
   * Looked up under R.id.equalizer_view; the field uses the camel-case spelling of that id, so
   * searching the layout for equalizerView will not find it.
   */
  @NonNull
  public final EqualizerView equalizerView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout imageClick;

  @NonNull
  public final LinearLayout innerLayout;

  @NonNull
  public final TextView movieName;

  @NonNull
  public final LinearLayout one;

  @NonNull
  public final TextView rating;

  /**
   * Declared as plain View, so any view type with this id passes the lookup.
   */
  @NonNull
  public final View seasonBackgroundView;

  @NonNull
  public final ImageView star;

  private PlayerSuggestionListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull TextView catergory,
      @NonNull TextView episodeText, @NonNull EqualizerView equalizerView, @NonNull ImageView image,
      @NonNull RelativeLayout imageClick, @NonNull LinearLayout innerLayout,
      @NonNull TextView movieName, @NonNull LinearLayout one, @NonNull TextView rating,
      @NonNull View seasonBackgroundView, @NonNull ImageView star) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.catergory = catergory;
    this.episodeText = episodeText;
    this.equalizerView = equalizerView;
    this.image = image;
    this.imageClick = imageClick;
    this.innerLayout = innerLayout;
    this.movieName = movieName;
    this.one = one;
    this.rating = rating;
    this.seasonBackgroundView = seasonBackgroundView;
    this.star = star;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerSuggestionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerSuggestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_suggestion_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerSuggestionListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.catergory;
      TextView catergory = rootView.findViewById(id);
      if (catergory == null) {
        break missingId;
      }

      id = R.id.episodeText;
      TextView episodeText = rootView.findViewById(id);
      if (episodeText == null) {
        break missingId;
      }

      id = R.id.equalizer_view;
      EqualizerView equalizerView = rootView.findViewById(id);
      if (equalizerView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // imageClick is the root cast to RelativeLayout, not a separate child, so anything set on it
      // applies to the whole row; a root of another type throws ClassCastException here, before
      // the remaining lookups run.
      RelativeLayout imageClick = (RelativeLayout) rootView;

      id = R.id.innerLayout;
      LinearLayout innerLayout = rootView.findViewById(id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.movieName;
      TextView movieName = rootView.findViewById(id);
      if (movieName == null) {
        break missingId;
      }

      id = R.id.one;
      LinearLayout one = rootView.findViewById(id);
      if (one == null) {
        break missingId;
      }

      id = R.id.rating;
      TextView rating = rootView.findViewById(id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.seasonBackgroundView;
      View seasonBackgroundView = rootView.findViewById(id);
      if (seasonBackgroundView == null) {
        break missingId;
      }

      id = R.id.star;
      ImageView star = rootView.findViewById(id);
      if (star == null) {
        break missingId;
      }

      return new PlayerSuggestionListBinding((RelativeLayout) rootView, bottomLayout, catergory,
          episodeText, equalizerView, image, imageClick, innerLayout, movieName, one, rating,
          seasonBackgroundView, star);
    }
    // For example, if bottomLayout through one all resolve but rating is absent, id holds
    // R.id.rating here, and seasonBackgroundView and star are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
