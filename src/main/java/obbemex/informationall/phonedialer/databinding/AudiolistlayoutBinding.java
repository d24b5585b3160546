/*
 * Holds typed references to the instruction text, radio button and radio group of the
 * audiolistlayout resource, whose root is a RelativeLayout. The inflate overloads build the tree
 * and pass it to bind. bind checks the three children in a fixed order and throws a
 * NullPointerException naming the first one that is absent, so a partly bound instance is never
 * returned.
 */
package obbemex.informationall.phonedialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import obbemex.informationall.phonedialer.R;

public final class AudiolistlayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView instructionText;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final RadioGroup radioGroup;

  private AudiolistlayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView instructionText, @NonNull RadioButton radioButton,
      @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.instructionText = instructionText;
    this.radioButton = radioButton;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudiolistlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudiolistlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation rather than by the inflater, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.audiolistlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudiolistlayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each findViewById, so after a break it still identifies the failing view
    // for the message below.
    missingId: {
      id = R.id.instructionText;
      TextView instructionText = rootView.findViewById(id);
      if (instructionText == null) {
        break missingId;
      }

      id = R.id.radioButton;
      // findViewById returns a generic type, so a view with this ID that is not a RadioButton
      // throws ClassCastException on assignment instead of reaching the null check.
      RadioButton radioButton = rootView.findViewById(id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a RelativeLayout; any other root
      // type throws ClassCastException here.
      return new AudiolistlayoutBinding((RelativeLayout) rootView, instructionText, radioButton,
          radioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
