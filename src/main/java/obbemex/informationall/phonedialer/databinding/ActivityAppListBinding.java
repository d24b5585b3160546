/*
 * Holds typed references to the views of the app-list screen layout, whose root is a
 * RelativeLayout. Both inflate overloads end in bind, and bind also accepts a view inflated
 * elsewhere. bind finds nine required children by ID in a fixed order and creates the binding only
 * if every one is present. At the first missing child it throws a NullPointerException carrying
 * that ID's resource name, so a partial binding is never returned.
 */
package obbemex.informationall.phonedialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import obbemex.informationall.phonedialer.R;

public final class ActivityAppListBinding implements ViewBinding {
    /**
     * Reachable only through getRoot, typed as the layout's RelativeLayout root.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout backButton;

    @NonNull
    public final TextView completeText;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final RelativeLayout downloadCompleteButton;

    @NonNull
    public final RelativeLayout firstLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView title;

    @NonNull
    public final CardView tollbar;

    private ActivityAppListBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout backButton, @NonNull TextView completeText,
            @NonNull FrameLayout container, @NonNull RelativeLayout downloadCompleteButton,
            @NonNull RelativeLayout firstLayout, @NonNull ImageView imageView,
            @NonNull ProgressBar progressBar, @NonNull TextView title, @NonNull CardView tollbar) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.completeText = completeText;
        this.container = container;
        this.downloadCompleteButton = downloadCompleteButton;
        this.firstLayout = firstLayout;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.title = title;
        this.tollbar = tollbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAppListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the returned root is not in any hierarchy until the caller
        // places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAppListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and, if asked, adds the root to parent afterwards. bind
        // therefore always receives the inflated layout root and not the parent.
        View root = inflater.inflate(R.layout.activity_app_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAppListBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the constructor call. id keeps the ID of the lookup
        // that failed, so it lives outside the block and is reassigned before each search.
        missingId: {
            id = R.id.backButton;
            RelativeLayout backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.completeText;
            TextView completeText = rootView.findViewById(id);
            if (completeText == null) {
                break missingId;
            }

            id = R.id.container;
            FrameLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.downloadCompleteButton;
            RelativeLayout downloadCompleteButton = rootView.findViewById(id);
            if (downloadCompleteButton == null) {
                break missingId;
            }

            id = R.id.firstLayout;
            RelativeLayout firstLayout = rootView.findViewById(id);
            if (firstLayout == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The field and the layout ID share the name tollbar, and the view is looked up as a
            // CardView.
            id = R.id.tollbar;
            CardView tollbar = rootView.findViewById(id);
            if (tollbar == null) {
                break missingId;
            }

            // Reached only after all nine views were found. The cast requires the given view to be
            // the layout's RelativeLayout root and throws ClassCastException for any other view
            // type.
            return new ActivityAppListBinding((RelativeLayout) rootView, backButton, completeText,
                    container, downloadCompleteButton, firstLayout, imageView, progressBar, title,
                    tollbar);
        }
        // Converts the last looked-up ID into a name of the form package:id/progressBar, for
        // example, so the exception names the view that is missing from the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
