/*
 * Holds typed references to the views of the activity_player layout so callers can use them
 * without repeated lookups. Either inflate overload builds the view tree from
 * R.layout.activity_player and hands its root to bind. bind finds each required child by id in a
 * fixed order and passes all of them to the private constructor. If a child is absent, bind stops
 * at the first gap and throws a NullPointerException naming that id, so no instance exists with a
 * null field. The root must be a DrawerLayout, and it is exposed both through getRoot and through
 * the drawableLayout field.
 */
package obbemex.informationall.phonedialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import obbemex.informationall.phonedialer.R;

public final class ActivityPlayerBinding implements ViewBinding {
    /**
     * Root of the inflated tree; bind passes the same object here and to drawableLayout, so both
     * references point at one DrawerLayout.
     */
    @NonNull
    private final androidx.drawerlayout.widget.DrawerLayout rootView;

    @NonNull
    public final RelativeLayout adverstimentLayout;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final LinearLayout bannerContainer;

    @NonNull
    public final RelativeLayout downloadListButton;

    /**
     * Not found by id: bind casts the root itself into this field, so it equals getRoot() rather
     * than being a child view.
     */
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawableLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RelativeLayout newInformationButton;

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout overviewCoordinatorLayout;

    @NonNull
    public final RelativeLayout ownBannerLayout;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final ImageView poster;

    @NonNull
    public final LinearLayout posterLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout searchButton;

    @NonNull
    public final RelativeLayout silderLinear;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @NonNull
    public final RelativeLayout tollbarMovie;

    @NonNull
    public final RelativeLayout toolbar;

    /**
     * Private so that instances come only from bind, which has already rejected every null before
     * this runs; the constructor only stores references and checks nothing itself.
     */
    private ActivityPlayerBinding(@NonNull androidx.drawerlayout.widget.DrawerLayout rootView,
            @NonNull RelativeLayout adverstimentLayout, @NonNull ImageView backButton,
            @NonNull LinearLayout bannerContainer, @NonNull RelativeLayout downloadListButton,
            @NonNull androidx.drawerlayout.widget.DrawerLayout drawableLayout,
            @NonNull ImageView imageView, @NonNull RelativeLayout newInformationButton,
            @NonNull androidx.coordinatorlayout.widget.CoordinatorLayout overviewCoordinatorLayout,
            @NonNull RelativeLayout ownBannerLayout, @NonNull ViewPager pager,
            @NonNull ImageView poster, @NonNull LinearLayout posterLayout,
            @NonNull androidx.recyclerview.widget.RecyclerView recyclerView,
            @NonNull RelativeLayout searchButton, @NonNull RelativeLayout silderLinear,
            @NonNull com.google.android.material.tabs.TabLayout tabLayout,
            @NonNull RelativeLayout tollbarMovie, @NonNull RelativeLayout toolbar) {
        this.rootView = rootView;
        this.adverstimentLayout = adverstimentLayout;
        this.backButton = backButton;
        this.bannerContainer = bannerContainer;
        this.downloadListButton = downloadListButton;
        this.drawableLayout = drawableLayout;
        this.imageView = imageView;
        this.newInformationButton = newInformationButton;
        this.overviewCoordinatorLayout = overviewCoordinatorLayout;
        this.ownBannerLayout = ownBannerLayout;
        this.pager = pager;
        this.poster = poster;
        this.posterLayout = posterLayout;
        this.recyclerView = recyclerView;
        this.searchButton = searchButton;
        this.silderLinear = silderLinear;
        this.tabLayout = tabLayout;
        this.tollbarMovie = tollbarMovie;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public androidx.drawerlayout.widget.DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach but still receives parent so the root's layout
        // params come from it; with attach set to true, inflate would return the parent instead,
        // and bind would search the wrong root.
        View root = inflater.inflate(R.layout.activity_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPlayerBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // Breaking out of this labeled block skips the return and falls through to the throw, with
        // id still holding the id whose lookup failed.
        missingId: {
            id = R.id.adverstimentLayout;
            RelativeLayout adverstimentLayout = rootView.findViewById(id);
            if (adverstimentLayout == null) {
                break missingId;
            }

            id = R.id.backButton;
            ImageView backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.banner_container;
            LinearLayout bannerContainer = rootView.findViewById(id);
            if (bannerContainer == null) {
                break missingId;
            }

            id = R.id.downloadListButton;
            RelativeLayout downloadListButton = rootView.findViewById(id);
            if (downloadListButton == null) {
                break missingId;
            }

            // This cast needs no lookup and cannot yield null, but it throws ClassCastException if
            // the root is not a DrawerLayout; it runs only after the four lookups above succeed,
            // so a tree missing one of those reports the missing id instead.
            androidx.drawerlayout.widget.DrawerLayout drawableLayout = (androidx.drawerlayout.widget.DrawerLayout) rootView;

            id = R.id.imageView;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.newInformationButton;
            RelativeLayout newInformationButton = rootView.findViewById(id);
            if (newInformationButton == null) {
                break missingId;
            }

            id = R.id.overview_coordinator_layout;
            androidx.coordinatorlayout.widget.CoordinatorLayout overviewCoordinatorLayout = rootView.findViewById(id);
            if (overviewCoordinatorLayout == null) {
                break missingId;
            }

            id = R.id.ownBannerLayout;
            RelativeLayout ownBannerLayout = rootView.findViewById(id);
            if (ownBannerLayout == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager pager = rootView.findViewById(id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.poster;
            ImageView poster = rootView.findViewById(id);
            if (poster == null) {
                break missingId;
            }

            id = R.id.poster_Layout;
            LinearLayout posterLayout = rootView.findViewById(id);
            if (posterLayout == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            androidx.recyclerview.widget.RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.searchButton;
            RelativeLayout searchButton = rootView.findViewById(id);
            if (searchButton == null) {
                break missingId;
            }

            id = R.id.silderLinear;
            RelativeLayout silderLinear = rootView.findViewById(id);
            if (silderLinear == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            com.google.android.material.tabs.TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tollbarMovie;
            RelativeLayout tollbarMovie = rootView.findViewById(id);
            if (tollbarMovie == null) {
                break missingId;
            }

            id = R.id.toolbar;
            RelativeLayout toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups returned non-null; the root is cast again
            // for the rootView field, so rootView and drawableLayout are the same object.
            return new ActivityPlayerBinding((androidx.drawerlayout.widget.DrawerLayout) rootView, adverstimentLayout,
                    backButton, bannerContainer, downloadListButton, drawableLayout, imageView,
                    newInformationButton, overviewCoordinatorLayout, ownBannerLayout, pager, poster,
                    posterLayout, recyclerView, searchButton, silderLinear, tabLayout, tollbarMovie,
                    toolbar);
        }
        // getResourceName turns the numeric id into its full resource name for the message; this
        // String may share the label's name because Java keeps labels and variables in separate
        // namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers need no try block; it is thrown only when the layout
        // lacks one of the ids this class requires.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
