/*
 * Binds the activity_privacy layout, whose root is a LinearLayout, to four typed child references.
 * inflate builds the tree and passes the root to bind, which looks the children up in order and
 * throws a NullPointerException naming the first one absent. getRoot returns the LinearLayout
 * itself.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import obbemex.informationall.phonedialer.R;

public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adverstimentLayout;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final TextView textView;

  /**
   * Typed as the AndroidX AppCompat Toolbar, so the view at tool_bar must be that class; a
   * platform android.widget.Toolbar there would make the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final Toolbar toolBar;

  private ActivityPrivacyBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adverstimentLayout, @NonNull LinearLayout bannerContainer,
      @NonNull TextView textView, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.adverstimentLayout = adverstimentLayout;
    this.bannerContainer = bannerContainer;
    this.textView = textView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens separately so that bind receives the
    // inflated LinearLayout and not the parent.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.adverstimentLayout;
      RelativeLayout adverstimentLayout = rootView.findViewById(id);
      if (adverstimentLayout == null) {
        break missingId;
      }

      id = R.id.banner_container;
      LinearLayout bannerContainer = rootView.findViewById(id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all four lookups succeed, so a root of another
      // type throws ClassCastException here rather than the missing-view error.
      return new ActivityPrivacyBinding((LinearLayout) rootView, adverstimentLayout, bannerContainer,
          textView, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
