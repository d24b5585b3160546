/*
 * Binds the activity_recent layout, rooted at a RelativeLayout, to twenty-one typed child
 * references, including two RecyclerViews, a SwipeRefreshLayout, a NestedScrollView and a Google
 * Mobile Ads AdView. inflate creates the tree from R.layout.activity_recent and hands its root to
 * bind. bind finds each child by id in a fixed order and stops at the first absent one with a
 * NullPointerException naming it. Only a fully resolved set of views reaches the private
 * constructor, so every public field is non-null once an instance exists.
 */
package obbemex.informationall.phonedialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import obbemex.informationall.phonedialer.R;

public final class ActivityRecentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Field names follow the layout ids, here keeping the leading capital of
     * R.id.ScrollInstruction.
     */
    @NonNull
    public final RelativeLayout ScrollInstruction;

    /**
     * Typed as the Google Mobile Ads AdView, so the view at ad1 must be that class or a subclass,
     * or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final com.google.android.gms.ads.AdView ad1;

    /**
     * Unlike backButton in the player binding, this one is a RelativeLayout rather than an
     * ImageView; each binding types its fields from its own layout.
     */
    @NonNull
    public final RelativeLayout backButton;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final ImageView handImage;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView recentTextWriten;

    @NonNull
    public final RelativeLayout recentWrittenLayout;

    /**
     * One of two separate RecyclerViews in this layout; the other is watchlaterlist, and each
     * needs its own adapter and layout manager.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recentlist;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshList;

    /**
     * A LinearLayout child with id rootLayout, distinct from the RelativeLayout that getRoot
     * returns.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RelativeLayout scrollUpImage;

    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    @NonNull
    public final RelativeLayout seeMoreText;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView textWritten;

    @NonNull
    public final TextView title;

    /**
     * A CardView, not a Toolbar, so Toolbar methods are not available on it.
     */
    @NonNull
    public final androidx.cardview.widget.CardView tollbar;

    @NonNull
    public final TextView watchWritten;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView watchlaterlist;

    /**
     * Only stores references; bind has already checked each one for null and cast the root before
     * calling this.
     */
    private ActivityRecentBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout ScrollInstruction, @NonNull com.google.android.gms.ads.AdView ad1,
            @NonNull RelativeLayout backButton, @NonNull LinearLayout emptyLayout,
            @NonNull ImageView handImage, @NonNull ImageView imageView,
            @NonNull ProgressBar progressBar, @NonNull TextView recentTextWriten,
            @NonNull RelativeLayout recentWrittenLayout,
            @NonNull androidx.recyclerview.widget.RecyclerView recentlist,
            @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshList,
            @NonNull LinearLayout rootLayout, @NonNull RelativeLayout scrollUpImage,
            @NonNull androidx.core.widget.NestedScrollView scrollView,
            @NonNull RelativeLayout seeMoreText, @NonNull TextView text,
            @NonNull TextView textWritten, @NonNull TextView title,
            @NonNull androidx.cardview.widget.CardView tollbar, @NonNull TextView watchWritten,
            @NonNull androidx.recyclerview.widget.RecyclerView watchlaterlist) {
        this.rootView = rootView;
        this.ScrollInstruction = ScrollInstruction;
        this.ad1 = ad1;
        this.backButton = backButton;
        this.emptyLayout = emptyLayout;
        this.handImage = handImage;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.recentTextWriten = recentTextWriten;
        this.recentWrittenLayout = recentWrittenLayout;
        this.recentlist = recentlist;
        this.refreshList = refreshList;
        this.rootLayout = rootLayout;
        this.scrollUpImage = scrollUpImage;
        this.scrollView = scrollView;
        this.seeMoreText = seeMoreText;
        this.text = text;
        this.textWritten = textWritten;
        this.title = title;
        this.tollbar = tollbar;
        this.watchWritten = watchWritten;
        this.watchlaterlist = watchlaterlist;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRecentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; attaching separately keeps the inflated
        // RelativeLayout, not the parent, as the tree handed to bind.
        View root = inflater.inflate(R.layout.activity_recent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRecentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // Any break leaves this block with id set to the failed lookup, skipping the return and
        // reaching the throw.
        missingId: {
            id = R.id.ScrollInstruction;
            RelativeLayout ScrollInstruction = rootView.findViewById(id);
            if (ScrollInstruction == null) {
                break missingId;
            }

            id = R.id.ad1;
            com.google.android.gms.ads.AdView ad1 = rootView.findViewById(id);
            if (ad1 == null) {
                break missingId;
            }

            id = R.id.backButton;
            RelativeLayout backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.emptyLayout;
            LinearLayout emptyLayout = rootView.findViewById(id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.handImage;
            ImageView handImage = rootView.findViewById(id);
            if (handImage == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            // The resource id is progress_bar while the field is progressBar; snake_case ids map
            // to camelCase fields, as banner_container maps to bannerContainer.
            id = R.id.progress_bar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recentTextWriten;
            TextView recentTextWriten = rootView.findViewById(id);
            if (recentTextWriten == null) {
                break missingId;
            }

            id = R.id.recentWrittenLayout;
            RelativeLayout recentWrittenLayout = rootView.findViewById(id);
            if (recentWrittenLayout == null) {
                break missingId;
            }

            id = R.id.recentlist;
            androidx.recyclerview.widget.RecyclerView recentlist = rootView.findViewById(id);
            if (recentlist == null) {
                break missingId;
            }

            id = R.id.refreshList;
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshList = rootView.findViewById(id);
            if (refreshList == null) {
                break missingId;
            }

            id = R.id.rootLayout;
            LinearLayout rootLayout = rootView.findViewById(id);
            if (rootLayout == null) {
                break missingId;
            }

            id = R.id.scrollUpImage;
            RelativeLayout scrollUpImage = rootView.findViewById(id);
            if (scrollUpImage == null) {
                break missingId;
            }

            id = R.id.scrollView;
            androidx.core.widget.NestedScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.seeMoreText;
            RelativeLayout seeMoreText = rootView.findViewById(id);
            if (seeMoreText == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }

            id = R.id.textWritten;
            TextView textWritten = rootView.findViewById(id);
            if (textWritten == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tollbar;
            androidx.cardview.widget.CardView tollbar = rootView.findViewById(id);
            if (tollbar == null) {
                break missingId;
            }

            id = R.id.watchWritten;
            TextView watchWritten = rootView.findViewById(id);
            if (watchWritten == null) {
                break missingId;
            }

            id = R.id.watchlaterlist;
            androidx.recyclerview.widget.RecyclerView watchlaterlist = rootView.findViewById(id);
            if (watchlaterlist == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only here, after all lookups succeed; a root of
            // another type throws ClassCastException at this point.
            return new ActivityRecentBinding((RelativeLayout) rootView, ScrollInstruction, ad1,
                    backButton, emptyLayout, handImage, imageView, progressBar, recentTextWriten,
                    recentWrittenLayout, recentlist, refreshList, rootLayout, scrollUpImage,
                    scrollView, seeMoreText, text, textWritten, title, tollbar, watchWritten,
                    watchlaterlist);
        }
        // Converts the failing integer id into its resource name, so the message shows a readable
        // name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
