/*
 * Binds the download-manager bottom sheet layout to typed references for its cancel control, its
 * two download-manager choices, a middle container and a title. The inflate methods inflate the
 * layout and hand the root to bind, which fills the fields and throws if any required child is
 * absent.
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

import obbemex.informationall.phonedialer.R;

public final class InnerDownloadManagerBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final RelativeLayout cancelButton;

  @NonNull
  public final LinearLayout defaultDownloadManager;

  @NonNull
  public final LinearLayout mediumLayout;

  @NonNull
  public final LinearLayout ownDownloadManager;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this constructor, and it passes the root both as rootView and as bottomSheet.
   */
  private InnerDownloadManagerBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomSheet, @NonNull RelativeLayout cancelButton,
      @NonNull LinearLayout defaultDownloadManager, @NonNull LinearLayout mediumLayout,
      @NonNull LinearLayout ownDownloadManager, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.cancelButton = cancelButton;
    this.defaultDownloadManager = defaultDownloadManager;
    this.mediumLayout = mediumLayout;
    this.ownDownloadManager = ownDownloadManager;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InnerDownloadManagerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InnerDownloadManagerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; it is added below, and
    // only when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.inner_download_manager_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InnerDownloadManagerBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The bottom sheet is the root itself, so it is cast rather than looked up, and this step
      // cannot reach the missing-id exit; a root of another type throws ClassCastException.
      RelativeLayout bottomSheet = (RelativeLayout) rootView;

      // The first lookup that returns null stops the block, leaving id set to that view's resource
      // id for the error message.
      id = R.id.cancelButton;
      RelativeLayout cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.defaultDownloadManager;
      LinearLayout defaultDownloadManager = rootView.findViewById(id);
      if (defaultDownloadManager == null) {
        break missingId;
      }

      id = R.id.mediumLayout;
      LinearLayout mediumLayout = rootView.findViewById(id);
      if (mediumLayout == null) {
        break missingId;
      }

      id = R.id.ownDownloadManager;
      LinearLayout ownDownloadManager = rootView.findViewById(id);
      if (ownDownloadManager == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; root and bottomSheet are the same object.
      return new InnerDownloadManagerBottomSheetBinding((RelativeLayout) rootView, bottomSheet,
          cancelButton, defaultDownloadManager, mediumLayout, ownDownloadManager, title);
    }
    // Names the first absent view, e.g. if cancelButton exists but defaultDownloadManager does
    // not, the message names R.id.defaultDownloadManager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
