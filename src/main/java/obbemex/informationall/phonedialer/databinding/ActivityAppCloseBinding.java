/*
 * Holds typed references to the views of the app-close screen layout, whose root is a ScrollView.
 * Both inflate overloads end in bind, and a caller can also pass an already inflated view straight
 * to bind. bind looks up ten required children by ID in a fixed order and builds the binding only
 * when all of them are found. The first one that is absent stops the lookup with a
 * NullPointerException that names that ID's resource name.
 */
package obbemex.informationall.phonedialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import obbemex.informationall.phonedialer.R;

public final class ActivityAppCloseBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, which returns it typed as the layout's ScrollView
     * root.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView anyText;

    @NonNull
    public final TextView appName;

    @NonNull
    public final TextView buttonText;

    @NonNull
    public final TextView contactText;

    @NonNull
    public final CardView downloadButton;

    @NonNull
    public final TextView downloadLinkText;

    @NonNull
    public final TextView downloadLocation;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolBar;

    private ActivityAppCloseBinding(@NonNull ScrollView rootView, @NonNull TextView anyText,
            @NonNull TextView appName, @NonNull TextView buttonText, @NonNull TextView contactText,
            @NonNull CardView downloadButton, @NonNull TextView downloadLinkText,
            @NonNull TextView downloadLocation, @NonNull TextView subTitle, @NonNull TextView title,
            @NonNull Toolbar toolBar) {
        this.rootView = rootView;
        this.anyText = anyText;
        this.appName = appName;
        this.buttonText = buttonText;
        this.contactText = contactText;
        this.downloadButton = downloadButton;
        this.downloadLinkText = downloadLinkText;
        this.downloadLocation = downloadLocation;
        this.subTitle = subTitle;
        this.title = title;
        this.toolBar = toolBar;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAppCloseBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach, so the caller decides where the returned root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAppCloseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater itself never attaches. When attachToParent is true the root is added with
        // addView afterwards, so the parent still supplies layout params during inflation, and
        // bind always gets the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.activity_app_close, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAppCloseBinding bind(@NonNull View rootView) {
        int id;
        // The block is left with break at the first view not found. id then still holds that
        // view's ID, which is why it is declared outside the block and set again before each
        // lookup.
        missingId: {
            id = R.id.anyText;
            TextView anyText = rootView.findViewById(id);
            if (anyText == null) {
                break missingId;
            }

            id = R.id.appName;
            TextView appName = rootView.findViewById(id);
            if (appName == null) {
                break missingId;
            }

            id = R.id.buttonText;
            TextView buttonText = rootView.findViewById(id);
            if (buttonText == null) {
                break missingId;
            }

            id = R.id.contactText;
            TextView contactText = rootView.findViewById(id);
            if (contactText == null) {
                break missingId;
            }

            id = R.id.downloadButton;
            CardView downloadButton = rootView.findViewById(id);
            if (downloadButton == null) {
                break missingId;
            }

            id = R.id.downloadLinkText;
            TextView downloadLinkText = rootView.findViewById(id);
            if (downloadLinkText == null) {
                break missingId;
            }

            id = R.id.downloadLocation;
            TextView downloadLocation = rootView.findViewById(id);
            if (downloadLocation == null) {
                break missingId;
            }

            id = R.id.subTitle;
            TextView subTitle = rootView.findViewById(id);
            if (subTitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The layout ID is tool_bar while the field is toolBar, so the lookup must use the
            // layout's spelling.
            id = R.id.tool_bar;
            Toolbar toolBar = rootView.findViewById(id);
            if (toolBar == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded. The cast assumes the passed view is the
            // layout's ScrollView root and throws ClassCastException otherwise.
            return new ActivityAppCloseBinding((ScrollView) rootView, anyText, appName, buttonText,
                    contactText, downloadButton, downloadLinkText, downloadLocation, subTitle, title,
                    toolBar);
        }
        // Turns the failing ID into its resource name, which has the form package:id/title when
        // title is the view missing, so the message points at the exact view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
