/*
 * Wraps the activity_inner_download layout so callers get each of its views as a typed field
 * instead of looking them up by ID. Either inflate overload builds the view tree and hands the
 * root to bind, which finds every field's view under that root, or throws if one is absent, and
 * only then calls the private constructor. When an instance exists, every public field holds a
 * non-null view, and all of them sit inside the CoordinatorLayout that getRoot returns. The object
 * keeps no other state and can be built again at any time from the same root.
 */
package obbemex.informationall.phonedialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.youtube.player.YouTubePlayerView;

import obbemex.informationall.phonedialer.R;

public final class ActivityInnerDownloadBinding implements ViewBinding {
  /**
   * The root the layout was inflated into; bind casts the passed view to CoordinatorLayout, so a
   * root of any other type fails there rather than here.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Found under R.id.Ad_banner_container; the field name does not match the ID spelling, so a
   * search by field name will not find the layout entry.
   */
  @NonNull
  public final LinearLayout AdBannerContainer;

  @NonNull
  public final RelativeLayout adverstimentLayout;

  @NonNull
  public final RelativeLayout backButton;

  /**
   * Looked up by R.id.banner_container, the same ID name that other layouts in this package bind
   * to a LinearLayout; here the local variable's type makes it a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout bannerContainer;

  @NonNull
  public final RelativeLayout bannerContainerLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RelativeLayout button1;

  @NonNull
  public final RelativeLayout button2;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final RelativeLayout downloadManagerIcon;

  @NonNull
  public final TextView movieName;

  @NonNull
  public final TextView movieSize;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ScrollView scrollLayout;

  @NonNull
  public final ProgressBar sizeProgressBar;

  @NonNull
  public final TextView step1;

  @NonNull
  public final TextView step1Text;

  @NonNull
  public final TextView step2;

  @NonNull
  public final TextView step2Text;

  /**
   * Bound from R.id.tool_bar, so the underscore form is the one to search for in the layout.
   */
  @NonNull
  public final RelativeLayout toolBar;

  @NonNull
  public final Button ucBrowserButton;

  @NonNull
  public final YouTubePlayerView youtubeVideo1;

  /**
   * Reached only from bind, after every lookup has returned non-null; the argument order here must
   * match the order at the constructor call in bind, because neighbouring parameters share types
   * and a swap would still compile.
   */
  private ActivityInnerDownloadBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout AdBannerContainer, @NonNull RelativeLayout adverstimentLayout,
      @NonNull RelativeLayout backButton, @NonNull RelativeLayout bannerContainer,
      @NonNull RelativeLayout bannerContainerLayout, @NonNull LinearLayout bottomLayout,
      @NonNull RelativeLayout button1, @NonNull RelativeLayout button2,
      @NonNull LinearLayout buttonLayout, @NonNull RelativeLayout downloadManagerIcon,
      @NonNull TextView movieName, @NonNull TextView movieSize, @NonNull TextView note,
      @NonNull TextView noteText, @NonNull LinearLayout rootLayout, @NonNull ScrollView scrollLayout,
      @NonNull ProgressBar sizeProgressBar, @NonNull TextView step1, @NonNull TextView step1Text,
      @NonNull TextView step2, @NonNull TextView step2Text, @NonNull RelativeLayout toolBar,
      @NonNull Button ucBrowserButton, @NonNull YouTubePlayerView youtubeVideo1) {
    this.rootView = rootView;
    this.AdBannerContainer = AdBannerContainer;
    this.adverstimentLayout = adverstimentLayout;
    this.backButton = backButton;
    this.bannerContainer = bannerContainer;
    this.bannerContainerLayout = bannerContainerLayout;
    this.bottomLayout = bottomLayout;
    this.button1 = button1;
    this.button2 = button2;
    this.buttonLayout = buttonLayout;
    this.downloadManagerIcon = downloadManagerIcon;
    this.movieName = movieName;
    this.movieSize = movieSize;
    this.note = note;
    this.noteText = noteText;
    this.rootLayout = rootLayout;
    this.scrollLayout = scrollLayout;
    this.sizeProgressBar = sizeProgressBar;
    this.step1 = step1;
    this.step1Text = step1Text;
    this.step2 = step2;
    this.step2Text = step2Text;
    this.toolBar = toolBar;
    this.ucBrowserButton = ucBrowserButton;
    this.youtubeVideo1 = youtubeVideo1;
  }

  /**
   * Returns the same root that was passed to bind, so it can be handed to setContentView or added
   * to a parent.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityInnerDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static ActivityInnerDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root itself; parent is still used to
    // build the root's layout params, and attachment happens only below, after the inflate call
    // returns.
    View root = inflater.inflate(R.layout.activity_inner_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the new root whether or not it was attached, so a missing view still makes
    // this method throw even after addView has run.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required IDs, for example one inflated elsewhere;
   * findViewById searches the given view and all of its descendants.
   */
  @NonNull
  public static ActivityInnerDownloadBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Every successful lookup falls through to the return inside the block; any null result breaks
    // out to the code after the block, where id still holds the ID that failed.
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view just tried; if the
      // layout declares that ID on a view of another type, the typed assignment throws
      // ClassCastException instead.
      id = R.id.Ad_banner_container;
      LinearLayout AdBannerContainer = rootView.findViewById(id);
      // For example, if all views through adverstimentLayout are found but backButton is absent,
      // the break leaves id equal to R.id.backButton, and the lookups after it never run.
      if (AdBannerContainer == null) {
        break missingId;
      }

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
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.button1;
      RelativeLayout button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      RelativeLayout button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      LinearLayout buttonLayout = rootView.findViewById(id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.downloadManagerIcon;
      RelativeLayout downloadManagerIcon = rootView.findViewById(id);
      if (downloadManagerIcon == null) {
        break missingId;
      }

      id = R.id.movieName;
      TextView movieName = rootView.findViewById(id);
      if (movieName == null) {
        break missingId;
      }

      id = R.id.movieSize;
      TextView movieSize = rootView.findViewById(id);
      if (movieSize == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = rootView.findViewById(id);
      if (note == null) {
        break missingId;
      }

      id = R.id.noteText;
      TextView noteText = rootView.findViewById(id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      LinearLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.scrollLayout;
      ScrollView scrollLayout = rootView.findViewById(id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.sizeProgressBar;
      ProgressBar sizeProgressBar = rootView.findViewById(id);
      if (sizeProgressBar == null) {
        break missingId;
      }

      id = R.id.step1;
      TextView step1 = rootView.findViewById(id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step1Text;
      TextView step1Text = rootView.findViewById(id);
      if (step1Text == null) {
        break missingId;
      }

      id = R.id.step2;
      TextView step2 = rootView.findViewById(id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.step2Text;
      TextView step2Text = rootView.findViewById(id);
      if (step2Text == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      RelativeLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.ucBrowserButton;
      Button ucBrowserButton = rootView.findViewById(id);
      if (ucBrowserButton == null) {
        break missingId;
      }

      id = R.id.youtubeVideo1;
      YouTubePlayerView youtubeVideo1 = rootView.findViewById(id);
      if (youtubeVideo1 == null) {
        break missingId;
      }

      // Runs only if none of the lookups above broke out; the cast requires the root itself to be
      // a CoordinatorLayout.
      return new ActivityInnerDownloadBinding((CoordinatorLayout) rootView, AdBannerContainer,
          adverstimentLayout, backButton, bannerContainer, bannerContainerLayout, bottomLayout,
          button1, button2, buttonLayout, downloadManagerIcon, movieName, movieSize, note, noteText,
          rootLayout, scrollLayout, sizeProgressBar, step1, step1Text, step2, step2Text, toolBar,
          ucBrowserButton, youtubeVideo1);
    }
    // Turns the numeric ID into its full resource name, such as package:id/backButton, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries that name; nothing is caught here, so it passes straight up
    // to the caller of bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
