/*
 * Holds typed references to the views of the fragment_movie layout, so callers reach each view
 * through a field rather than looking it up by ID again. Control runs one way: either inflate
 * method builds the layout and hands its root to bind, bind looks up each required ID under that
 * root, and only when every lookup succeeds does it call the private constructor, which stores the
 * results in final fields. bind needs the layout root itself, which must be a CoordinatorLayout,
 * because the root is cast and kept twice, as rootView and as latestFirstLayout. If any ID is
 * absent, no instance is built and bind throws with that ID's resource name instead.
 */
package obbemex.informationall.phonedialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

import obbemex.informationall.phonedialer.Movies.Movie.JustAdded.InfiniteViewPager;
import obbemex.informationall.phonedialer.R;

/**
 * Instances come only from bind, since the constructor is private; every field is final and
 * assigned once, so a binding always points at the one view tree it was built from and never
 * changes afterwards.
 */
public final class FragmentMovieBinding implements ViewBinding {
    /**
     * The layout's root as bind received it; getRoot returns it, and it is the same object as
     * latestFirstLayout because bind casts the same rootView for both.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Starts with an uppercase letter because its name matches the layout ID
     * R.id.ScrollInstruction that bind looks up; renaming the field alone leaves the ID lookup
     * unchanged.
     */
    @NonNull
    public final RelativeLayout ScrollInstruction;

    @NonNull
    public final RelativeLayout adult;

    @NonNull
    public final RelativeLayout apkDownloadLayout;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final RelativeLayout betweenLayout;

    @NonNull
    public final RelativeLayout bollywood;

    @NonNull
    public final RelativeLayout bollywoodButton;

    @NonNull
    public final RelativeLayout bollywoodButton1;

    @NonNull
    public final RelativeLayout bollywoodButton2;

    @NonNull
    public final RelativeLayout bollywoodButton3;

    @NonNull
    public final RelativeLayout bollywoodButton4;

    @NonNull
    public final RelativeLayout bollywoodButton5;

    /**
     * This and bollywoodImage1 to bollywoodImage5 are CircleImageView from the de.hdodenhof
     * library; findViewById's generic return is cast to that class on assignment in bind, so a
     * view of another class under the same ID would fail with ClassCastException there.
     */
    @NonNull
    public final CircleImageView bollywoodImage;

    @NonNull
    public final CircleImageView bollywoodImage1;

    @NonNull
    public final CircleImageView bollywoodImage2;

    @NonNull
    public final CircleImageView bollywoodImage3;

    @NonNull
    public final CircleImageView bollywoodImage4;

    @NonNull
    public final CircleImageView bollywoodImage5;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;

    @NonNull
    public final ImageView downArrow;

    @NonNull
    public final ImageView downArrowButton;

    @NonNull
    public final RelativeLayout downLayout;

    @NonNull
    public final RelativeLayout downloadButton;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView handImage;

    @NonNull
    public final RelativeLayout hollywoodEnglish;

    @NonNull
    public final RelativeLayout hollywoodHindi;

    /**
     * Unlike the other public fields, this one is not found by ID; bind fills it by casting the
     * root, so it always equals rootView and getRoot().
     */
    @NonNull
    public final CoordinatorLayout latestFirstLayout;

    /**
     * AVLoadingIndicatorView comes from the com.wang.avi library, not the Android framework.
     */
    @NonNull
    public final AVLoadingIndicatorView loadingBar;

    /**
     * A LinearLayout under R.id.messagesLayout, distinct from messegesLayout below, which is a
     * RelativeLayout under its own ID R.id.messegesLayout; the two fields name two different
     * views.
     */
    @NonNull
    public final LinearLayout messagesLayout;

    @NonNull
    public final RelativeLayout messegesLayout;

    @NonNull
    public final TextView more;

    @NonNull
    public final RelativeLayout moreListLayout;

    @NonNull
    public final RelativeLayout punjabi;

    @NonNull
    public final RecyclerView recentList;

    @NonNull
    public final TextView recentWatchText;

    @NonNull
    public final RecyclerView recyclerViewList;

    @NonNull
    public final SwipeRefreshLayout refreshPage;

    @NonNull
    public final LinearLayout rootLayoutPanel;

    @NonNull
    public final RelativeLayout scrollUpImage;

    @NonNull
    public final RelativeLayout south;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView textView;

    @NonNull
    public final LinearLayout topPosterLayout;

    @NonNull
    public final TextView topTextTopic;

    @NonNull
    public final ImageView upperArrowButton;

    /**
     * InfiniteViewPager is a class from this app's own Movies package; bind requires the view
     * under R.id.viewPager to be that class.
     */
    @NonNull
    public final InfiniteViewPager viewPager;

    /**
     * Called only at the end of bind, after all 46 lookups returned non-null views, so none of the
     * 48 arguments is null when it runs; it copies each argument into the field of the same name
     * and does nothing else.
     */
    private FragmentMovieBinding(@NonNull CoordinatorLayout rootView, @NonNull RelativeLayout ScrollInstruction, @NonNull RelativeLayout adult, @NonNull RelativeLayout apkDownloadLayout, @NonNull AppBarLayout appBarLayout, @NonNull RelativeLayout betweenLayout, @NonNull RelativeLayout bollywood, @NonNull RelativeLayout bollywoodButton, @NonNull RelativeLayout bollywoodButton1, @NonNull RelativeLayout bollywoodButton2, @NonNull RelativeLayout bollywoodButton3, @NonNull RelativeLayout bollywoodButton4, @NonNull RelativeLayout bollywoodButton5, @NonNull CircleImageView bollywoodImage, @NonNull CircleImageView bollywoodImage1, @NonNull CircleImageView bollywoodImage2, @NonNull CircleImageView bollywoodImage3, @NonNull CircleImageView bollywoodImage4, @NonNull CircleImageView bollywoodImage5, @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull ImageView downArrow, @NonNull ImageView downArrowButton, @NonNull RelativeLayout downLayout, @NonNull RelativeLayout downloadButton, @NonNull FrameLayout frameLayout, @NonNull ImageView handImage, @NonNull RelativeLayout hollywoodEnglish, @NonNull RelativeLayout hollywoodHindi, @NonNull CoordinatorLayout latestFirstLayout, @NonNull AVLoadingIndicatorView loadingBar, @NonNull LinearLayout messagesLayout, @NonNull RelativeLayout messegesLayout, @NonNull TextView more, @NonNull RelativeLayout moreListLayout, @NonNull RelativeLayout punjabi, @NonNull RecyclerView recentList, @NonNull TextView recentWatchText, @NonNull RecyclerView recyclerViewList, @NonNull SwipeRefreshLayout refreshPage, @NonNull LinearLayout rootLayoutPanel, @NonNull RelativeLayout scrollUpImage, @NonNull RelativeLayout south, @NonNull TextView text, @NonNull TextView textView, @NonNull LinearLayout topPosterLayout, @NonNull TextView topTextTopic, @NonNull ImageView upperArrowButton, @NonNull InfiniteViewPager viewPager) {
        this.rootView = rootView;
        this.ScrollInstruction = ScrollInstruction;
        this.adult = adult;
        this.apkDownloadLayout = apkDownloadLayout;
        this.appBarLayout = appBarLayout;
        this.betweenLayout = betweenLayout;
        this.bollywood = bollywood;
        this.bollywoodButton = bollywoodButton;
        this.bollywoodButton1 = bollywoodButton1;
        this.bollywoodButton2 = bollywoodButton2;
        this.bollywoodButton3 = bollywoodButton3;
        this.bollywoodButton4 = bollywoodButton4;
        this.bollywoodButton5 = bollywoodButton5;
        this.bollywoodImage = bollywoodImage;
        this.bollywoodImage1 = bollywoodImage1;
        this.bollywoodImage2 = bollywoodImage2;
        this.bollywoodImage3 = bollywoodImage3;
        this.bollywoodImage4 = bollywoodImage4;
        this.bollywoodImage5 = bollywoodImage5;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.downArrow = downArrow;
        this.downArrowButton = downArrowButton;
        this.downLayout = downLayout;
        this.downloadButton = downloadButton;
        this.frameLayout = frameLayout;
        this.handImage = handImage;
        this.hollywoodEnglish = hollywoodEnglish;
        this.hollywoodHindi = hollywoodHindi;
        this.latestFirstLayout = latestFirstLayout;
        this.loadingBar = loadingBar;
        this.messagesLayout = messagesLayout;
        this.messegesLayout = messegesLayout;
        this.more = more;
        this.moreListLayout = moreListLayout;
        this.punjabi = punjabi;
        this.recentList = recentList;
        this.recentWatchText = recentWatchText;
        this.recyclerViewList = recyclerViewList;
        this.refreshPage = refreshPage;
        this.rootLayoutPanel = rootLayoutPanel;
        this.scrollUpImage = scrollUpImage;
        this.south = south;
        this.text = text;
        this.textView = textView;
        this.topPosterLayout = topPosterLayout;
        this.topTextTopic = topTextTopic;
        this.upperArrowButton = upperArrowButton;
        this.viewPager = viewPager;
    }

    /**
     * Satisfies ViewBinding by returning the stored root, narrowed to CoordinatorLayout so callers
     * need no cast.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent and no attachment; the result is a detached view tree
     * whose root is returned by getRoot.
     */
    @NonNull
    public static FragmentMovieBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With a non-null parent, the parent still supplies layout parameters during inflation even
     * though attachment is handled separately below.
     */
    @NonNull
    public static FragmentMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Inflation always passes false for attachment so that inflate returns the layout's own
        // root, not the parent; bind needs that root, and passing true would hand it the parent
        // instead, which would fail the root cast.
        View root = inflater.inflate(R.layout.fragment_movie, parent, false);
        // Attachment happens only here, after inflation; attachToParent set to true requires a
        // non-null parent, since the addView call is made on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // For example, inflate(inflater, container, true) inflates with container for layout
        // parameters, adds the root to container, then binds; inflate(inflater, container, false)
        // skips the addView step and the caller attaches the root later.
        return bind(root);
    }

    /**
     * rootView must be the root of a fragment_movie layout; findViewById searches rootView and all
     * its descendants, so nested views are found, and when an ID occurs more than once the first
     * match found is used.
     */
    @NonNull
    public static FragmentMovieBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up, so that after a failed lookup the code after the
        // labelled block knows which ID was missing.
        int id;
        // A labelled block: any break missingId jumps past the return to the error path at its
        // end, and falling through to the return is possible only when every check passed.
        missingId: {
            // Lookups run in a fixed order and stop at the first missing view, so when several IDs
            // are absent the error always names the earliest in this order.
            id = R.id.ScrollInstruction;
            RelativeLayout ScrollInstruction = rootView.findViewById(id);
            // A null result means no view with this ID exists in the tree; every lookup below
            // follows the same pattern of set id, find, break on null.
            if (ScrollInstruction == null) {
                break missingId;
            }

            id = R.id.adult;
            RelativeLayout adult = rootView.findViewById(id);
            if (adult == null) {
                break missingId;
            }

            id = R.id.apkDownloadLayout;
            RelativeLayout apkDownloadLayout = rootView.findViewById(id);
            if (apkDownloadLayout == null) {
                break missingId;
            }

            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.betweenLayout;
            RelativeLayout betweenLayout = rootView.findViewById(id);
            if (betweenLayout == null) {
                break missingId;
            }

            id = R.id.bollywood;
            RelativeLayout bollywood = rootView.findViewById(id);
            if (bollywood == null) {
                break missingId;
            }

            id = R.id.bollywoodButton;
            RelativeLayout bollywoodButton = rootView.findViewById(id);
            if (bollywoodButton == null) {
                break missingId;
            }

            id = R.id.bollywoodButton1;
            RelativeLayout bollywoodButton1 = rootView.findViewById(id);
            if (bollywoodButton1 == null) {
                break missingId;
            }

            id = R.id.bollywoodButton2;
            RelativeLayout bollywoodButton2 = rootView.findViewById(id);
            if (bollywoodButton2 == null) {
                break missingId;
            }

            id = R.id.bollywoodButton3;
            RelativeLayout bollywoodButton3 = rootView.findViewById(id);
            if (bollywoodButton3 == null) {
                break missingId;
            }

            id = R.id.bollywoodButton4;
            RelativeLayout bollywoodButton4 = rootView.findViewById(id);
            if (bollywoodButton4 == null) {
                break missingId;
            }

            id = R.id.bollywoodButton5;
            RelativeLayout bollywoodButton5 = rootView.findViewById(id);
            if (bollywoodButton5 == null) {
                break missingId;
            }

            id = R.id.bollywoodImage;
            CircleImageView bollywoodImage = rootView.findViewById(id);
            if (bollywoodImage == null) {
                break missingId;
            }

            id = R.id.bollywoodImage1;
            CircleImageView bollywoodImage1 = rootView.findViewById(id);
            if (bollywoodImage1 == null) {
                break missingId;
            }

            id = R.id.bollywoodImage2;
            CircleImageView bollywoodImage2 = rootView.findViewById(id);
            if (bollywoodImage2 == null) {
                break missingId;
            }

            id = R.id.bollywoodImage3;
            CircleImageView bollywoodImage3 = rootView.findViewById(id);
            if (bollywoodImage3 == null) {
                break missingId;
            }

            id = R.id.bollywoodImage4;
            CircleImageView bollywoodImage4 = rootView.findViewById(id);
            if (bollywoodImage4 == null) {
                break missingId;
            }

            id = R.id.bollywoodImage5;
            CircleImageView bollywoodImage5 = rootView.findViewById(id);
            if (bollywoodImage5 == null) {
                break missingId;
            }

            id = R.id.collapsingToolbarLayout;
            CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
            if (collapsingToolbarLayout == null) {
                break missingId;
            }

            id = R.id.downArrow;
            ImageView downArrow = rootView.findViewById(id);
            if (downArrow == null) {
                break missingId;
            }

            id = R.id.downArrowButton;
            ImageView downArrowButton = rootView.findViewById(id);
            if (downArrowButton == null) {
                break missingId;
            }

            id = R.id.downLayout;
            RelativeLayout downLayout = rootView.findViewById(id);
            if (downLayout == null) {
                break missingId;
            }

            id = R.id.downloadButton;
            RelativeLayout downloadButton = rootView.findViewById(id);
            if (downloadButton == null) {
                break missingId;
            }

            id = R.id.frameLayout;
            FrameLayout frameLayout = rootView.findViewById(id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.handImage;
            ImageView handImage = rootView.findViewById(id);
            if (handImage == null) {
                break missingId;
            }

            id = R.id.hollywoodEnglish;
            RelativeLayout hollywoodEnglish = rootView.findViewById(id);
            if (hollywoodEnglish == null) {
                break missingId;
            }

            id = R.id.hollywoodHindi;
            RelativeLayout hollywoodHindi = rootView.findViewById(id);
            if (hollywoodHindi == null) {
                break missingId;
            }

            // No lookup is needed because the root itself is the value; the cast runs only after
            // the first 27 lookups succeeded, and a root that is not a CoordinatorLayout throws
            // ClassCastException here rather than the missing-ID error.
            CoordinatorLayout latestFirstLayout = (CoordinatorLayout) rootView;

            // id still holds R.id.hollywoodHindi from the step before the cast, so setting it
            // again here keeps the error message correct if loadingBar is missing.
            id = R.id.loadingBar;
            AVLoadingIndicatorView loadingBar = rootView.findViewById(id);
            if (loadingBar == null) {
                break missingId;
            }

            id = R.id.messagesLayout;
            LinearLayout messagesLayout = rootView.findViewById(id);
            if (messagesLayout == null) {
                break missingId;
            }

            id = R.id.messegesLayout;
            RelativeLayout messegesLayout = rootView.findViewById(id);
            if (messegesLayout == null) {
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

            id = R.id.punjabi;
            RelativeLayout punjabi = rootView.findViewById(id);
            if (punjabi == null) {
                break missingId;
            }

            id = R.id.recentList;
            RecyclerView recentList = rootView.findViewById(id);
            if (recentList == null) {
                break missingId;
            }

            id = R.id.recentWatchText;
            TextView recentWatchText = rootView.findViewById(id);
            if (recentWatchText == null) {
                break missingId;
            }

            id = R.id.recyclerViewList;
            RecyclerView recyclerViewList = rootView.findViewById(id);
            if (recyclerViewList == null) {
                break missingId;
            }

            id = R.id.refreshPage;
            SwipeRefreshLayout refreshPage = rootView.findViewById(id);
            if (refreshPage == null) {
                break missingId;
            }

            id = R.id.rootLayoutPanel;
            LinearLayout rootLayoutPanel = rootView.findViewById(id);
            if (rootLayoutPanel == null) {
                break missingId;
            }

            id = R.id.scrollUpImage;
            RelativeLayout scrollUpImage = rootView.findViewById(id);
            if (scrollUpImage == null) {
                break missingId;
            }

            id = R.id.south;
            RelativeLayout south = rootView.findViewById(id);
            if (south == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.topPosterLayout;
            LinearLayout topPosterLayout = rootView.findViewById(id);
            if (topPosterLayout == null) {
                break missingId;
            }

            id = R.id.topTextTopic;
            TextView topTextTopic = rootView.findViewById(id);
            if (topTextTopic == null) {
                break missingId;
            }

            id = R.id.upperArrowButton;
            ImageView upperArrowButton = rootView.findViewById(id);
            if (upperArrowButton == null) {
                break missingId;
            }

            // Last lookup; id keeps this value only for the error path, as nothing reads it after
            // a successful return.
            id = R.id.viewPager;
            InfiniteViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all 46 lookups found a view; rootView is cast again for the root
            // field and passed separately as latestFirstLayout, so the constructor receives the
            // same object twice.
            return new FragmentMovieBinding((CoordinatorLayout) rootView, ScrollInstruction, adult,
                    apkDownloadLayout, appBarLayout, betweenLayout, bollywood, bollywoodButton,
                    bollywoodButton1, bollywoodButton2, bollywoodButton3, bollywoodButton4,
                    bollywoodButton5, bollywoodImage, bollywoodImage1, bollywoodImage2,
                    bollywoodImage3, bollywoodImage4, bollywoodImage5, collapsingToolbarLayout,
                    downArrow, downArrowButton, downLayout, downloadButton, frameLayout, handImage,
                    hollywoodEnglish, hollywoodHindi, latestFirstLayout, loadingBar, messagesLayout,
                    messegesLayout, more, moreListLayout, punjabi, recentList, recentWatchText,
                    recyclerViewList, refreshPage, rootLayoutPanel, scrollUpImage, south, text,
                    textView, topPosterLayout, topTextTopic, upperArrowButton, viewPager);
        }
        // Resolves the int ID to its full resource name, of the form package:id/entry, so the
        // message is readable; for example, if R.id.downArrow were absent, every earlier lookup
        // succeeded, id equals R.id.downArrow, and the name ends in id/downArrow.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals the failure as a NullPointerException naming the ID, instead of returning a
        // binding with a null field; callers therefore never see a partially filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
