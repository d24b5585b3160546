/*
 * Gives typed access to the views of the activity_feedback layout, whose root is a ScrollView.
 * Both inflate overloads inflate that layout and pass the root to bind, which looks up twelve
 * child views, among them an AdView and a Toolbar, in a fixed order and builds the object only
 * when all are found. Because the constructor is private and called only from bind, every public
 * field of a returned instance is non-null. A view that cannot be found makes bind throw a
 * NullPointerException carrying that view's resource name.
 */
package obbemex.informationall.phonedialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;

import obbemex.informationall.phonedialer.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as ScrollView because bind casts the supplied root to that class.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AdView ad1;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final RelativeLayout adverstimentLayout;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final RelativeLayout buttonLayout;

  @NonNull
  public final EditText enterText;

  @NonNull
  public final LinearLayout innerLayout;

  @NonNull
  public final ProgressBar pleaseWaitBar;

  @NonNull
  public final TextView pleaseWaitText;

  @NonNull
  public final LinearLayout rottLayout;

  @NonNull
  public final Button send;

  @NonNull
  public final Toolbar toolBar;

  private ActivityFeedbackBinding(@NonNull ScrollView rootView, @NonNull AdView ad1,
      @NonNull ImageView addImage, @NonNull RelativeLayout adverstimentLayout,
      @NonNull LinearLayout bannerContainer, @NonNull RelativeLayout buttonLayout,
      @NonNull EditText enterText, @NonNull LinearLayout innerLayout,
      @NonNull ProgressBar pleaseWaitBar, @NonNull TextView pleaseWaitText,
      @NonNull LinearLayout rottLayout, @NonNull Button send, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.ad1 = ad1;
    this.addImage = addImage;
    this.adverstimentLayout = adverstimentLayout;
    this.bannerContainer = bannerContainer;
    this.buttonLayout = buttonLayout;
    this.enterText = enterText;
    this.innerLayout = innerLayout;
    this.pleaseWaitBar = pleaseWaitBar;
    this.pleaseWaitText = pleaseWaitText;
    this.rottLayout = rottLayout;
    this.send = send;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must place the returned getRoot
    // view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root rather than
    // parent; a true attachToParent then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is reassigned before every lookup so that, after a break, it names the view that was not
    // found; views later in the order are never searched once one lookup fails.
    missingId: {
      id = R.id.ad1;
      AdView ad1 = rootView.findViewById(id);
      if (ad1 == null) {
        break missingId;
      }

      id = R.id.addImage;
      ImageView addImage = rootView.findViewById(id);
      if (addImage == null) {
        break missingId;
      }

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

      id = R.id.buttonLayout;
      RelativeLayout buttonLayout = rootView.findViewById(id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.enterText;
      EditText enterText = rootView.findViewById(id);
      if (enterText == null) {
        break missingId;
      }

      id = R.id.innerLayout;
      LinearLayout innerLayout = rootView.findViewById(id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.pleaseWaitBar;
      ProgressBar pleaseWaitBar = rootView.findViewById(id);
      if (pleaseWaitBar == null) {
        break missingId;
      }

      id = R.id.pleaseWaitText;
      TextView pleaseWaitText = rootView.findViewById(id);
      if (pleaseWaitText == null) {
        break missingId;
      }

      id = R.id.rottLayout;
      LinearLayout rottLayout = rootView.findViewById(id);
      if (rottLayout == null) {
        break missingId;
      }

      id = R.id.send;
      Button send = rootView.findViewById(id);
      if (send == null) {
        break missingId;
      }

      // The layout ID is tool_bar while the field is toolBar; renaming the ID in the layout must
      // be mirrored here, or this lookup returns null and bind throws.
      id = R.id.tool_bar;
      Toolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      // The ScrollView cast throws ClassCastException if bind is given a root of another type,
      // even when all twelve views were found.
      return new ActivityFeedbackBinding((ScrollView) rootView, ad1, addImage, adverstimentLayout,
          bannerContainer, buttonLayout, enterText, innerLayout, pleaseWaitBar, pleaseWaitText,
          rottLayout, send, toolBar);
    }
    // Only reached through a break, so id is the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
