/*
 * Gives typed access to the eight child views of the chatlayout resource under its RelativeLayout
 * root. The children are a CardView, two RelativeLayout containers, two TextViews, two ImageViews
 * and a CircleImageView from the circleimageview library. inflate produces the tree, and bind
 * resolves the children by ID in a fixed order, stopping at the first missing one with a
 * NullPointerException that carries its resource name. The finished object holds only final
 * references, so binding another tree means calling bind again for a new instance.
 */
package obbemex.informationall.phonedialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import obbemex.informationall.phonedialer.R;

public final class ChatlayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field keeps the exact spelling of the InnercardView resource ID, including its capital I.
   */
  @NonNull
  public final CardView InnercardView;

  @NonNull
  public final RelativeLayout messageLayout;

  @NonNull
  public final RelativeLayout messagePanel;

  @NonNull
  public final TextView messageText;

  /**
   * seenTick and sendTick are separate ImageViews, and bind requires both to exist in the layout.
   */
  @NonNull
  public final ImageView seenTick;

  @NonNull
  public final ImageView sendTick;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final CircleImageView userImage;

  private ChatlayoutBinding(@NonNull RelativeLayout rootView, @NonNull CardView InnercardView,
      @NonNull RelativeLayout messageLayout, @NonNull RelativeLayout messagePanel,
      @NonNull TextView messageText, @NonNull ImageView seenTick, @NonNull ImageView sendTick,
      @NonNull TextView timeText, @NonNull CircleImageView userImage) {
    this.rootView = rootView;
    this.InnercardView = InnercardView;
    this.messageLayout = messageLayout;
    this.messagePanel = messagePanel;
    this.messageText = messageText;
    this.seenTick = seenTick;
    this.sendTick = sendTick;
    this.timeText = timeText;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation. Attachment is done below with
    // addView, so a null parent with attachToParent set to true throws.
    View root = inflater.inflate(R.layout.chatlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatlayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break out of this block leaves the missing
    // view's ID ready for the message.
    missingId: {
      id = R.id.InnercardView;
      CardView InnercardView = rootView.findViewById(id);
      if (InnercardView == null) {
        break missingId;
      }

      id = R.id.messageLayout;
      RelativeLayout messageLayout = rootView.findViewById(id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.messagePanel;
      RelativeLayout messagePanel = rootView.findViewById(id);
      if (messagePanel == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.seenTick;
      ImageView seenTick = rootView.findViewById(id);
      if (seenTick == null) {
        break missingId;
      }

      id = R.id.sendTick;
      ImageView sendTick = rootView.findViewById(id);
      if (sendTick == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.userImage;
      // The implicit cast of the generic findViewById result means a plain ImageView with this ID
      // fails with ClassCastException instead of reaching the null check.
      CircleImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout with another root type throws
      // ClassCastException here.
      return new ChatlayoutBinding((RelativeLayout) rootView, InnercardView, messageLayout,
          messagePanel, messageText, seenTick, sendTick, timeText, userImage);
    }
    // For example, a layout without timeText leaves id equal to R.id.timeText, and the message
    // ends with its name of the form package:id/timeText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
