/*
 * Binds the views of the activity_splash layout, whose root is a RelativeLayout, to final typed
 * fields. inflate inflates the layout, optionally adds it to a parent, and passes the root to
 * bind. bind looks up the nine child views by id and either returns a complete binding or throws
 * with the name of the first id it could not find.
 */
package obbemex.informationall.phonedialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import obbemex.informationall.phonedialer.R;

/**
 * Every field is final and assigned once, so a binding always refers to the same view objects it
 * was built with.
 */
public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Returned by getRoot; the other fields are descendants of this view found through it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RelativeLayout bottomLayout2;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView logoText;

  @NonNull
  public final TextView makeinindiatext;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout skipButton;

  @NonNull
  public final TextView skipText;

  /**
   * Only bind calls this, once every lookup has returned a view, so none of these parameters is
   * null.
   */
  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bannerContainer, @NonNull RelativeLayout bottomLayout,
      @NonNull RelativeLayout bottomLayout2, @NonNull ImageView logo, @NonNull TextView logoText,
      @NonNull TextView makeinindiatext, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout skipButton, @NonNull TextView skipText) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.bottomLayout = bottomLayout;
    this.bottomLayout2 = bottomLayout2;
    this.logo = logo;
    this.logoText = logoText;
    this.makeinindiatext = makeinindiatext;
    this.progressBar = progressBar;
    this.skipButton = skipButton;
    this.skipText = skipText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches on its own; the root joins the parent only through the explicit
   * addView, and that call requires a non-null parent.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in the order below, so when several are absent, the one reported is
   * whichever comes first, such as banner_container before logo.
   */
  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.banner_container;
      // A null result means no view in the root's tree has this id. A match of another class
      // raises ClassCastException at this assignment.
      LinearLayout bannerContainer = rootView.findViewById(id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottomLayout2;
      RelativeLayout bottomLayout2 = rootView.findViewById(id);
      if (bottomLayout2 == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logoText;
      TextView logoText = rootView.findViewById(id);
      if (logoText == null) {
        break missingId;
      }

      id = R.id.makeinindiatext;
      TextView makeinindiatext = rootView.findViewById(id);
      if (makeinindiatext == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.skipButton;
      RelativeLayout skipButton = rootView.findViewById(id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.skipText;
      TextView skipText = rootView.findViewById(id);
      if (skipText == null) {
        break missingId;
      }

      // The root is cast without a check; a layout whose root is not a RelativeLayout throws
      // ClassCastException here even after every child was found.
      return new ActivitySplashBinding((RelativeLayout) rootView, bannerContainer, bottomLayout,
          bottomLayout2, logo, logoText, makeinindiatext, progressBar, skipButton, skipText);
    }
    // id holds the value set just before the failed lookup, and getResources resolves it to its
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
