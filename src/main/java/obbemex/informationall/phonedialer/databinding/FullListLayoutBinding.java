/*
 * Binds the views of the full_list_layout layout, whose root is a RelativeLayout, into one object
 * holding a non-null field for each view, among them the app's RoundRectCornerImageView. The
 * inflate overloads inflate the layout and hand the root to bind. bind looks up ten ids in order
 * and throws a NullPointerException naming the first one missing. imageClick is the root itself,
 * taken by a cast rather than a lookup.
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

import obbemex.informationall.phonedialer.Lib.RoundRectCornerImageView;
import obbemex.informationall.phonedialer.R;

public final class FullListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names are camel-case forms of the layout ids: this field and bannerContainerLayout come
   * from banner_container and banner_container_layout.
   */
  @NonNull
  public final RelativeLayout bannerContainer;

  @NonNull
  public final RelativeLayout bannerContainerLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView catergory;

  @NonNull
  public final RoundRectCornerImageView image;

  /**
   * Same object as rootView and getRoot, so changes made through either reference affect one view.
   */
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

  @NonNull
  public final ImageView star;

  private FullListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bannerContainer, @NonNull RelativeLayout bannerContainerLayout,
      @NonNull RelativeLayout bottomLayout, @NonNull TextView catergory,
      @NonNull RoundRectCornerImageView image, @NonNull RelativeLayout imageClick,
      @NonNull LinearLayout innerLayout, @NonNull TextView movieName, @NonNull LinearLayout one,
      @NonNull TextView rating, @NonNull ImageView star) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.bannerContainerLayout = bannerContainerLayout;
    this.bottomLayout = bottomLayout;
    this.catergory = catergory;
    this.image = image;
    this.imageClick = imageClick;
    this.innerLayout = innerLayout;
    this.movieName = movieName;
    this.one = one;
    this.rating = rating;
    this.star = star;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.full_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id holding the missing view's id, so the message after the
    // block names exactly that view.
    missingId: {
      id = R.id.banner_container;
      RelativeLayout bannerContainer = rootView.findViewById(id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.banner_container_layout;
      RelativeLayout bannerContainerLayout = rootView.findViewById(id);
      if (bannerContainerLayout == null) {
        break missingId;
      }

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

      id = R.id.image;
      // Assigning to RoundRectCornerImageView casts the found view, so a view of another class
      // with this id throws ClassCastException here.
      RoundRectCornerImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The root is reused here without a lookup. If it is not a RelativeLayout, this cast throws
      // ClassCastException before the remaining ids are checked.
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

      id = R.id.star;
      ImageView star = rootView.findViewById(id);
      if (star == null) {
        break missingId;
      }

      return new FullListLayoutBinding((RelativeLayout) rootView, bannerContainer,
          bannerContainerLayout, bottomLayout, catergory, image, imageClick, innerLayout, movieName,
          one, rating, star);
    }
    // Resolves the id left by the failed check to its resource name. For example, if the star
    // lookup returned null, the message names the star entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
