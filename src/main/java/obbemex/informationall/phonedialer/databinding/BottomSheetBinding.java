/*
 * Collects sixteen public view fields of the bottom_sheet layout into one object. One of them,
 * bottomSheet, is the RelativeLayout root itself. Callers use either inflate overload, or call
 * bind on an already inflated tree. bind resolves the other fifteen views by ID in declaration
 * order and throws a NullPointerException naming the first absent one, so a partly bound object
 * never exists. applyButton, crossButton and resetButton are typed RelativeLayout, not Button, so
 * code using them works with plain containers rather than button widgets.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import obbemex.informationall.phonedialer.R;

public final class BottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout applyButton;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final TextView catergoryButton;

  @NonNull
  public final LinearLayout catergoryButtonLayout;

  @NonNull
  public final LinearLayout catergoryLayout;

  @NonNull
  public final RelativeLayout crossButton;

  /**
   * firstLine is typed as a plain View, so a widget of any class with this ID binds without a cast
   * failure.
   */
  @NonNull
  public final View firstLine;

  @NonNull
  public final TextView industryButton;

  @NonNull
  public final LinearLayout industryButtonLayout;

  @NonNull
  public final TextView languageButton;

  @NonNull
  public final LinearLayout languageButtonLayout;

  /**
   * listLayout is a RecyclerView; it shows nothing until the caller gives it an adapter and a
   * layout manager.
   */
  @NonNull
  public final RecyclerView listLayout;

  @NonNull
  public final RelativeLayout resetButton;

  @NonNull
  public final TextView resetButtonText;

  @NonNull
  public final RelativeLayout tollbar;

  private BottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout applyButton, @NonNull LinearLayout bottomLayout,
      @NonNull RelativeLayout bottomSheet, @NonNull TextView catergoryButton,
      @NonNull LinearLayout catergoryButtonLayout, @NonNull LinearLayout catergoryLayout,
      @NonNull RelativeLayout crossButton, @NonNull View firstLine, @NonNull TextView industryButton,
      @NonNull LinearLayout industryButtonLayout, @NonNull TextView languageButton,
      @NonNull LinearLayout languageButtonLayout, @NonNull RecyclerView listLayout,
      @NonNull RelativeLayout resetButton, @NonNull TextView resetButtonText,
      @NonNull RelativeLayout tollbar) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.bottomLayout = bottomLayout;
    this.bottomSheet = bottomSheet;
    this.catergoryButton = catergoryButton;
    this.catergoryButtonLayout = catergoryButtonLayout;
    this.catergoryLayout = catergoryLayout;
    this.crossButton = crossButton;
    this.firstLine = firstLine;
    this.industryButton = industryButton;
    this.industryButtonLayout = industryButtonLayout;
    this.languageButton = languageButton;
    this.languageButtonLayout = languageButtonLayout;
    this.listLayout = listLayout;
    this.resetButton = resetButton;
    this.resetButtonText = resetButtonText;
    this.tollbar = tollbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is deferred to the check below, which
    // calls addView on parent and so needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the view being looked up. A break out of this block lets the code
    // after it report exactly which one failed.
    missingId: {
      id = R.id.applyButton;
      RelativeLayout applyButton = rootView.findViewById(id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      // bottomSheet is the root, not a child found by ID, so it skips the null check. The cast
      // throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout bottomSheet = (RelativeLayout) rootView;

      id = R.id.catergoryButton;
      // The assignment casts the generic findViewById result, so a view with this ID of a type
      // other than TextView throws ClassCastException before the null check.
      TextView catergoryButton = rootView.findViewById(id);
      if (catergoryButton == null) {
        break missingId;
      }

      id = R.id.catergoryButtonLayout;
      LinearLayout catergoryButtonLayout = rootView.findViewById(id);
      if (catergoryButtonLayout == null) {
        break missingId;
      }

      id = R.id.catergoryLayout;
      LinearLayout catergoryLayout = rootView.findViewById(id);
      if (catergoryLayout == null) {
        break missingId;
      }

      id = R.id.crossButton;
      RelativeLayout crossButton = rootView.findViewById(id);
      if (crossButton == null) {
        break missingId;
      }

      id = R.id.firstLine;
      View firstLine = rootView.findViewById(id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.industryButton;
      TextView industryButton = rootView.findViewById(id);
      if (industryButton == null) {
        break missingId;
      }

      id = R.id.industryButtonLayout;
      LinearLayout industryButtonLayout = rootView.findViewById(id);
      if (industryButtonLayout == null) {
        break missingId;
      }

      id = R.id.languageButton;
      TextView languageButton = rootView.findViewById(id);
      if (languageButton == null) {
        break missingId;
      }

      id = R.id.languageButtonLayout;
      LinearLayout languageButtonLayout = rootView.findViewById(id);
      if (languageButtonLayout == null) {
        break missingId;
      }

      id = R.id.listLayout;
      RecyclerView listLayout = rootView.findViewById(id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.resetButton;
      RelativeLayout resetButton = rootView.findViewById(id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.resetButtonText;
      TextView resetButtonText = rootView.findViewById(id);
      if (resetButtonText == null) {
        break missingId;
      }

      // tollbar is the last lookup. A layout missing both tollbar and an earlier view is reported
      // under the earlier ID.
      id = R.id.tollbar;
      RelativeLayout tollbar = rootView.findViewById(id);
      if (tollbar == null) {
        break missingId;
      }

      // rootView and bottomSheet receive the same RelativeLayout, cast once here and once above.
      return new BottomSheetBinding((RelativeLayout) rootView, applyButton, bottomLayout,
          bottomSheet, catergoryButton, catergoryButtonLayout, catergoryLayout, crossButton,
          firstLine, industryButton, industryButtonLayout, languageButton, languageButtonLayout,
          listLayout, resetButton, resetButtonText, tollbar);
    }
    // For example, if crossButton is absent, id still equals R.id.crossButton. The message then
    // carries its resource name of the form package:id/crossButton instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
