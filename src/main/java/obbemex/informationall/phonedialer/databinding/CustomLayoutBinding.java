/*
 * Binds the custom_layout resource to fourteen public view fields. Its RelativeLayout root is also
 * exposed as rootLayout. The inflate overloads create the tree and defer to bind. bind resolves
 * thirteen children by ID in field order and stops with a NullPointerException naming the first
 * missing one; rootLayout is taken from the root itself. The image field uses the
 * RoundRectCornerImageView type from the app's Lib package, so the layout must hold a view of that
 * class, or a subclass, for that ID, or the lookup fails with ClassCastException.
 */
package obbemex.informationall.phonedialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import obbemex.informationall.phonedialer.Lib.RoundRectCornerImageView;
import obbemex.informationall.phonedialer.R;

public final class CustomLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bannerContainer;

  @NonNull
  public final RelativeLayout bannerContainerLayout;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  /**
   * Stored as the concrete RoundRectCornerImageView type, so callers can use its own methods
   * without casting.
   */
  @NonNull
  public final RoundRectCornerImageView imageView;

  @NonNull
  public final ImageView information;

  @NonNull
  public final RelativeLayout languageLayout;

  @NonNull
  public final TextView languageText;

  @NonNull
  public final TextView movieName;

  @NonNull
  public final RelativeLayout playLayout;

  @NonNull
  public final RelativeLayout posterLayout;

  @NonNull
  public final RelativeLayout printLayout;

  @NonNull
  public final TextView printText;

  @NonNull
  public final RelativeLayout rootLayout;

  private CustomLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bannerContainer, @NonNull RelativeLayout bannerContainerLayout,
      @NonNull Button button1, @NonNull Button button2,
      @NonNull RoundRectCornerImageView imageView, @NonNull ImageView information,
      @NonNull RelativeLayout languageLayout, @NonNull TextView languageText,
      @NonNull TextView movieName, @NonNull RelativeLayout playLayout,
      @NonNull RelativeLayout posterLayout, @NonNull RelativeLayout printLayout,
      @NonNull TextView printText, @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.bannerContainerLayout = bannerContainerLayout;
    this.button1 = button1;
    this.button2 = button2;
    this.imageView = imageView;
    this.information = information;
    this.languageLayout = languageLayout;
    this.languageText = languageText;
    this.movieName = movieName;
    this.playLayout = playLayout;
    this.posterLayout = posterLayout;
    this.printLayout = printLayout;
    this.printText = printText;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater. Attaching happens here with addView, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so breaking out of this labeled block leaves it holding
    // the first ID that was not found.
    missingId: {
      // Some field names differ from their resource IDs. For example, the ID banner_container is
      // stored in the field bannerContainer, so a search by field name will not find the ID in the
      // layout.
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

      id = R.id.button1;
      Button button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.imageView;
      // The generic findViewById result is cast on assignment, so a view of the wrong class with
      // this ID throws ClassCastException before the null check.
      RoundRectCornerImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.information;
      ImageView information = rootView.findViewById(id);
      if (information == null) {
        break missingId;
      }

      id = R.id.languageLayout;
      RelativeLayout languageLayout = rootView.findViewById(id);
      if (languageLayout == null) {
        break missingId;
      }

      id = R.id.languageText;
      TextView languageText = rootView.findViewById(id);
      if (languageText == null) {
        break missingId;
      }

      id = R.id.movieName;
      TextView movieName = rootView.findViewById(id);
      if (movieName == null) {
        break missingId;
      }

      id = R.id.playLayout;
      RelativeLayout playLayout = rootView.findViewById(id);
      if (playLayout == null) {
        break missingId;
      }

      // The ID poster_Layout keeps its capital L, while the field is named posterLayout. Renaming
      // the ID in the layout changes the R.id constant this line depends on.
      id = R.id.poster_Layout;
      RelativeLayout posterLayout = rootView.findViewById(id);
      if (posterLayout == null) {
        break missingId;
      }

      id = R.id.printLayout;
      RelativeLayout printLayout = rootView.findViewById(id);
      if (printLayout == null) {
        break missingId;
      }

      id = R.id.printText;
      TextView printText = rootView.findViewById(id);
      if (printText == null) {
        break missingId;
      }

      // rootLayout is the root view itself, so it needs no lookup and no null check. Only the cast
      // can fail, if the root is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // rootView and rootLayout receive the same RelativeLayout, so getRoot and rootLayout always
      // refer to one view.
      return new CustomLayoutBinding((RelativeLayout) rootView, bannerContainer,
          bannerContainerLayout, button1, button2, imageView, information, languageLayout,
          languageText, movieName, playLayout, posterLayout, printLayout, printText, rootLayout);
    }
    // For example, a layout missing printText leaves id equal to R.id.printText, and the message
    // carries its name of the form package:id/printText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
