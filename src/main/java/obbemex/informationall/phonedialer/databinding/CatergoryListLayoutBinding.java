/*
 * Binds the catergory_list_layout resource, whose root is a LinearLayout, and exposes each child
 * through a final public field. The children are a ProgressBar, two RelativeLayout containers, a
 * RecyclerView and two TextViews. inflate builds the tree and calls bind, which looks up the six
 * children by ID. bind throws a NullPointerException naming the first absent child, so every field
 * of a returned instance is non-null.
 */
package obbemex.informationall.phonedialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import obbemex.informationall.phonedialer.R;

public final class CatergoryListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar bar;

  @NonNull
  public final RelativeLayout loadingBar;

  @NonNull
  public final TextView more;

  @NonNull
  public final RelativeLayout moreListLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView text;

  private CatergoryListLayoutBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar bar,
      @NonNull RelativeLayout loadingBar, @NonNull TextView more,
      @NonNull RelativeLayout moreListLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.bar = bar;
    this.loadingBar = loadingBar;
    this.more = more;
    this.moreListLayout = moreListLayout;
    this.recyclerView = recyclerView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatergoryListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatergoryListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching happens below by hand, so attachToParent
    // set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.catergory_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatergoryListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before each lookup, breaking out of this labeled block leaves id
    // naming the first view that was not found.
    missingId: {
      id = R.id.bar;
      // The generic findViewById result is cast on assignment; a non-ProgressBar view with this ID
      // throws ClassCastException rather than reaching the null check.
      ProgressBar bar = rootView.findViewById(id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.loadingBar;
      RelativeLayout loadingBar = rootView.findViewById(id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.moreListLayout;
      RelativeLayout moreListLayout = rootView.findViewById(id);
      if (moreListLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // text is the final check, so reaching the return below means all six children were found.
      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new CatergoryListLayoutBinding((LinearLayout) rootView, bar, loadingBar, more,
          moreListLayout, recyclerView, text);
    }
    // getResourceName converts the failing numeric ID into a readable package:id/name string for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
