/*
 * Binds the activity_invite layout by looking up its child views by ID and exposing them as typed
 * fields on one object whose root is a RelativeLayout. Both inflate overloads create the view tree
 * and then pass its root to bind. bind checks each required view in turn and calls the private
 * constructor only when all of them are present. The result is a plain holder of view references
 * and keeps no further state.
 */
package obbemex.informationall.phonedialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import obbemex.informationall.phonedialer.R;

public final class ActivityInviteBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to RelativeLayout, which fails if the layout's
   * top view is some other type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adverstimentLayout;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final ProgressBar linkProgressBar;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton shareApk;

  @NonNull
  public final RelativeLayout shareButton;

  @NonNull
  public final TextView shareButtonText;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final RadioButton shareLink;

  @NonNull
  public final TextView sharelinkText;

  @NonNull
  public final Button taptoCopy;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Called only from bind, once each lookup has succeeded; several parameters share a type, so
   * their order must stay in line with the call in bind.
   */
  private ActivityInviteBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adverstimentLayout, @NonNull LinearLayout bannerContainer,
      @NonNull ProgressBar linkProgressBar, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton shareApk, @NonNull RelativeLayout shareButton,
      @NonNull TextView shareButtonText, @NonNull ImageView shareImage,
      @NonNull RadioButton shareLink, @NonNull TextView sharelinkText, @NonNull Button taptoCopy,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.adverstimentLayout = adverstimentLayout;
    this.bannerContainer = bannerContainer;
    this.linkProgressBar = linkProgressBar;
    this.radioGroup = radioGroup;
    this.shareApk = shareApk;
    this.shareButton = shareButton;
    this.shareButtonText = shareButtonText;
    this.shareImage = shareImage;
    this.shareLink = shareLink;
    this.sharelinkText = sharelinkText;
    this.taptoCopy = taptoCopy;
    this.toolBar = toolBar;
  }

  /**
   * Hands back the root passed to bind, the view that holds all the bound fields.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: a true attachToParent requires a non-null parent, which is used directly to add
   * the root.
   */
  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView separately keeps the root as the
    // return value of inflate, which bind needs.
    View root = inflater.inflate(R.layout.activity_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView may be any view whose subtree holds these IDs; findViewById checks the view and its
   * descendants.
   */
  @NonNull
  public static ActivityInviteBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A null lookup breaks to the code after the block, where id is the ID just tried, and the
    // return at the end of the block is skipped.
    missingId: {
      id = R.id.adverstimentLayout;
      RelativeLayout adverstimentLayout = rootView.findViewById(id);
      if (adverstimentLayout == null) {
        break missingId;
      }

      // R.id.banner_container is bound as a LinearLayout here; if the layout puts a different view
      // type on that ID, this assignment throws ClassCastException instead of reporting a missing
      // ID.
      id = R.id.banner_container;
      LinearLayout bannerContainer = rootView.findViewById(id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.linkProgressBar;
      ProgressBar linkProgressBar = rootView.findViewById(id);
      if (linkProgressBar == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.shareApk;
      RadioButton shareApk = rootView.findViewById(id);
      if (shareApk == null) {
        break missingId;
      }

      id = R.id.shareButton;
      RelativeLayout shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.shareButtonText;
      TextView shareButtonText = rootView.findViewById(id);
      if (shareButtonText == null) {
        break missingId;
      }

      id = R.id.shareImage;
      ImageView shareImage = rootView.findViewById(id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.shareLink;
      RadioButton shareLink = rootView.findViewById(id);
      if (shareLink == null) {
        break missingId;
      }

      id = R.id.sharelinkText;
      TextView sharelinkText = rootView.findViewById(id);
      if (sharelinkText == null) {
        break missingId;
      }

      id = R.id.taptoCopy;
      Button taptoCopy = rootView.findViewById(id);
      if (taptoCopy == null) {
        break missingId;
      }

      // Uses the appcompat Toolbar type, and the field name toolBar differs from the ID spelling
      // tool_bar.
      id = R.id.tool_bar;
      Toolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so each field of the new object is
      // set.
      return new ActivityInviteBinding((RelativeLayout) rootView, adverstimentLayout,
          bannerContainer, linkProgressBar, radioGroup, shareApk, shareButton, shareButtonText,
          shareImage, shareLink, sharelinkText, taptoCopy, toolBar);
    }
    // For example, if sharelinkText is absent, id is R.id.sharelinkText here and the message ends
    // with its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
