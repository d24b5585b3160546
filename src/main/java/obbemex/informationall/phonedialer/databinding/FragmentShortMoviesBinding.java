/*
 * Binds the views of the fragment_short_movies layout, whose root is a RelativeLayout, into one
 * object with a non-null field for each required view. The inflate overloads inflate the layout
 * and hand the root to bind. bind looks up four ids in order and throws a NullPointerException
 * naming the first one not found.
 */
package obbemex.informationall.phonedialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import obbemex.informationall.phonedialer.R;

public final class FragmentShortMoviesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Here this view is found by id under the root. In the movies home and web series bindings, a
   * field of the same name is the root itself.
   */
  @NonNull
  public final RelativeLayout latestFirstLayout;

  @NonNull
  public final SwipeRefreshLayout refreshPage;

  @NonNull
  public final RelativeLayout scrollUpImage;

  @NonNull
  public final RecyclerView shortMovieRecyclerView;

  private FragmentShortMoviesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout latestFirstLayout, @NonNull SwipeRefreshLayout refreshPage,
      @NonNull RelativeLayout scrollUpImage, @NonNull RecyclerView shortMovieRecyclerView) {
    this.rootView = rootView;
    this.latestFirstLayout = latestFirstLayout;
    this.refreshPage = refreshPage;
    this.scrollUpImage = scrollUpImage;
    this.shortMovieRecyclerView = shortMovieRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortMoviesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Passing attachToParent true with a null parent
    // makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_short_movies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortMoviesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed check breaks out with id still set to the missing view's id, and the code after
    // the block turns that id into a resource name for the exception message.
    missingId: {
      id = R.id.latestFirstLayout;
      RelativeLayout latestFirstLayout = rootView.findViewById(id);
      if (latestFirstLayout == null) {
        break missingId;
      }

      id = R.id.refreshPage;
      SwipeRefreshLayout refreshPage = rootView.findViewById(id);
      if (refreshPage == null) {
        break missingId;
      }

      id = R.id.scrollUpImage;
      RelativeLayout scrollUpImage = rootView.findViewById(id);
      if (scrollUpImage == null) {
        break missingId;
      }

      id = R.id.shortMovieRecyclerView;
      RecyclerView shortMovieRecyclerView = rootView.findViewById(id);
      if (shortMovieRecyclerView == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a RelativeLayout fails
      // here with ClassCastException, even after all four lookups succeeded.
      return new FragmentShortMoviesBinding((RelativeLayout) rootView, latestFirstLayout,
          refreshPage, scrollUpImage, shortMovieRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
