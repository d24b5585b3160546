/*
 * Wraps a view tree inflated from the vertical_list_layout resource and exposes its image, nested
 * layouts and text views as typed fields. The inflate methods build the tree and pass its root to
 * bind. bind checks nine children by id in a fixed order and throws, naming the id, at the first
 * one that is absent. When all nine are found, it returns a binding whose fields point at those
 * views. The root itself serves both as getRoot and as the imageClick field.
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

import obbemex.informationall.phonedialer.Lib.RoundRectCornerImageView;
import obbemex.informationall.phonedialer.R;

public final class VerticalListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundRectCornerImageView image;

  @NonNull
  public final RelativeLayout imageClick;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final LinearLayout innerLayout;

  @NonNull
  public final TextView movieCatergory;

  @NonNull
  public final TextView movieName;

  @NonNull
  public final RelativeLayout oneMoreLayout;

  @NonNull
  public final TextView rating;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tenPlustMoreText;

  private VerticalListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundRectCornerImageView image, @NonNull RelativeLayout imageClick,
      @NonNull RelativeLayout imageLayout, @NonNull LinearLayout innerLayout,
      @NonNull TextView movieCatergory, @NonNull TextView movieName,
      @NonNull RelativeLayout oneMoreLayout, @NonNull TextView rating,
      @NonNull LinearLayout rootLayout, @NonNull TextView tenPlustMoreText) {
    this.rootView = rootView;
    this.image = image;
    this.imageClick = imageClick;
    this.imageLayout = imageLayout;
    this.innerLayout = innerLayout;
    this.movieCatergory = movieCatergory;
    this.movieName = movieName;
    this.oneMoreLayout = oneMoreLayout;
    this.rating = rating;
    this.rootLayout = rootLayout;
    this.tenPlustMoreText = tenPlustMoreText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerticalListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerticalListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and is only added through addView when attachToParent
    // is true; in that case parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.vertical_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerticalListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order the fields are declared, and id is overwritten before each one.
    // If several views are missing, only the first in this order is reported: for example, with
    // both rating and rootLayout absent, the message names rating. A full success returns from
    // inside the block and never reaches the code after it.
    missingId: {
      id = R.id.image;
      RoundRectCornerImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // imageClick is not looked up by id. It is the root view itself, cast to RelativeLayout, so
      // it needs no null check and is the same object that getRoot returns. A root of any other
      // type throws ClassCastException here, before any further lookups run.
      RelativeLayout imageClick = (RelativeLayout) rootView;

      id = R.id.imageLayout;
      RelativeLayout imageLayout = rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.innerLayout;
      LinearLayout innerLayout = rootView.findViewById(id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.movieCatergory;
      TextView movieCatergory = rootView.findViewById(id);
      if (movieCatergory == null) {
        break missingId;
      }

      id = R.id.movieName;
      TextView movieName = rootView.findViewById(id);
      if (movieName == null) {
        break missingId;
      }

      id = R.id.oneMoreLayout;
      RelativeLayout oneMoreLayout = rootView.findViewById(id);
      if (oneMoreLayout == null) {
        break missingId;
      }

      id = R.id.rating;
      TextView rating = rootView.findViewById(id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      LinearLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tenPlustMoreText;
      TextView tenPlustMoreText = rootView.findViewById(id);
      if (tenPlustMoreText == null) {
        break missingId;
      }

      // Every argument is non-null at this point, because any null lookup has already left the
      // block. This matches the @NonNull fields set by the private constructor.
      return new VerticalListLayoutBinding((RelativeLayout) rootView, image, imageClick, imageLayout,
          innerLayout, movieCatergory, movieName, oneMoreLayout, rating, rootLayout,
          tenPlustMoreText);
    }
    // This line is reached only through a break, so id is the first missing view's id.
    // getResourceName renders that id as a readable package:type/name string for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
