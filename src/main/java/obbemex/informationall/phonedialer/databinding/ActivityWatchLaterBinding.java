/*
 * Binds the activity_watch_later layout's back button, list, refresh container, scroll-up control,
 * title and the CardView named tollbar to final typed fields. inflate inflates the layout with a
 * RelativeLayout root and passes it to bind. bind finds the six views by id in a fixed order and
 * returns a binding only when all are present, otherwise it throws naming the first absent id.
 */
package obbemex.informationall.phonedialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import obbemex.informationall.phonedialer.R;

public final class ActivityWatchLaterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshList;

  @NonNull
  public final RelativeLayout scrollUpImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final CardView tollbar;

  private ActivityWatchLaterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backButton, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshList, @NonNull RelativeLayout scrollUpImage,
      @NonNull TextView title, @NonNull CardView tollbar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.recyclerView = recyclerView;
    this.refreshList = refreshList;
    this.scrollUpImage = scrollUpImage;
    this.title = title;
    this.tollbar = tollbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatchLaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only provides layout params during inflation; a true attachToParent adds the root
   * afterwards and needs a non-null parent for that call.
   */
  @NonNull
  public static ActivityWatchLaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_watch_later, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With several views missing, only the first failure in the lookup order below is reported; for
   * example, if both title and tollbar are absent, the message names title.
   */
  @NonNull
  public static ActivityWatchLaterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.backButton;
      RelativeLayout backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshList;
      SwipeRefreshLayout refreshList = rootView.findViewById(id);
      if (refreshList == null) {
        break missingId;
      }

      id = R.id.scrollUpImage;
      RelativeLayout scrollUpImage = rootView.findViewById(id);
      if (scrollUpImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tollbar;
      // A view found under this id but not a CardView fails this assignment with
      // ClassCastException rather than taking the missing-view path.
      CardView tollbar = rootView.findViewById(id);
      if (tollbar == null) {
        break missingId;
      }

      // All six lookups succeeded by this point; only the unchecked cast of the root to
      // RelativeLayout can still throw.
      return new ActivityWatchLaterBinding((RelativeLayout) rootView, backButton, recyclerView,
          refreshList, scrollUpImage, title, tollbar);
    }
    // The id left by the last failed lookup becomes a package:id/name string via getResourceName,
    // which makes the NullPointerException message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
