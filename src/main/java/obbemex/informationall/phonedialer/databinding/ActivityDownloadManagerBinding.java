/*
 * Gives typed access to the views of the activity_download_manager layout. Callers either inflate
 * the layout through one of the two inflate methods, which both end in bind, or hand an already
 * inflated root to bind directly. bind looks up eleven child views by ID in a fixed order and
 * constructs the object only after every lookup has found a view, so each public field of a
 * returned instance is non-null. If a view is absent, bind throws a NullPointerException naming
 * that ID instead of returning a partly filled object.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import obbemex.informationall.phonedialer.R;

public final class ActivityDownloadManagerBinding implements ViewBinding {
  /**
   * The layout's top-level view, reachable only through getRoot; bind fills it by casting the
   * supplied root to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adverstimentLayout;

  @NonNull
  public final RelativeLayout backButton;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final TextView completeText;

  @NonNull
  public final RelativeLayout downloadCompleteButton;

  @NonNull
  public final RelativeLayout firstLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final CardView tollbar;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the constructor just stores them.
   */
  private ActivityDownloadManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adverstimentLayout, @NonNull RelativeLayout backButton,
      @NonNull LinearLayout bannerContainer, @NonNull TextView completeText,
      @NonNull RelativeLayout downloadCompleteButton, @NonNull RelativeLayout firstLayout,
      @NonNull ImageView imageView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView title, @NonNull CardView tollbar) {
    this.rootView = rootView;
    this.adverstimentLayout = adverstimentLayout;
    this.backButton = backButton;
    this.bannerContainer = bannerContainer;
    this.completeText = completeText;
    this.downloadCompleteButton = downloadCompleteButton;
    this.firstLayout = firstLayout;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tollbar = tollbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout parameters from a container and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout's own root rather than parent, which
    // is the view bind needs; parent still supplies layout parameters, and attaching is then done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_download_manager, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadManagerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step stores its ID in id before the lookup, so a break out of this labelled block
    // leaves id holding the ID that failed. For example, if banner_container and title were both
    // absent, the banner_container check breaks first and only that name is reported.
    missingId: {
      id = R.id.adverstimentLayout;
      RelativeLayout adverstimentLayout = rootView.findViewById(id);
      if (adverstimentLayout == null) {
        break missingId;
      }

      id = R.id.backButton;
      RelativeLayout backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.banner_container;
      LinearLayout bannerContainer = rootView.findViewById(id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.completeText;
      TextView completeText = rootView.findViewById(id);
      if (completeText == null) {
        break missingId;
      }

      id = R.id.downloadCompleteButton;
      RelativeLayout downloadCompleteButton = rootView.findViewById(id);
      if (downloadCompleteButton == null) {
        break missingId;
      }

      id = R.id.firstLayout;
      RelativeLayout firstLayout = rootView.findViewById(id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tollbar;
      CardView tollbar = rootView.findViewById(id);
      if (tollbar == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the cast throws ClassCastException if
      // the supplied root is not a RelativeLayout.
      return new ActivityDownloadManagerBinding((RelativeLayout) rootView, adverstimentLayout,
          backButton, bannerContainer, completeText, downloadCompleteButton, firstLayout, imageView,
          progressBar, recyclerView, title, tollbar);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
