/*
 * Binds the activity_main layout, whose LinearLayout root holds the two buttons exposed as fields.
 * inflate creates the view tree and passes the root to bind, which looks up both buttons by ID and
 * builds the holder only if both are found.
 */
package obbemex.informationall.phonedialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import obbemex.informationall.phonedialer.R;

/**
 * A view binding class for the layout/activity_main.xml layout file.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnListView;

  @NonNull
  public final Button btnRecyclerView;

  /**
   * Called only by bind, after both buttons were found.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull Button btnListView,
      @NonNull Button btnRecyclerView) {
    this.rootView = rootView;
    this.btnListView = btnListView;
    this.btnRecyclerView = btnRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true with a null parent fails, because the parent is used directly.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by the addView call after
    // inflation.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // If btnListView is missing, the break leaves id at R.id.btnListView, and btnRecyclerView is
    // never looked up.
    missingId: {
      id = R.id.btnListView;
      Button btnListView = rootView.findViewById(id);
      if (btnListView == null) {
        break missingId;
      }

      id = R.id.btnRecyclerView;
      Button btnRecyclerView = rootView.findViewById(id);
      if (btnRecyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with some other top view type throws
      // ClassCastException here.
      return new ActivityMainBinding((LinearLayout) rootView, btnListView, btnRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
