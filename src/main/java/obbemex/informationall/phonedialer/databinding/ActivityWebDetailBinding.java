/*
 * Gives typed access to the views of the activity_web_detail layout. inflate turns the layout into
 * a view tree. bind then searches that tree for each required id and, only if every one is found,
 * passes them all to the private constructor, which stores them in public final fields. The first
 * id that cannot be found stops binding and is reported by name in a NullPointerException, so a
 * returned instance always holds non-null references. The root must be a CoordinatorLayout, and it
 * is both what getRoot returns and the firstRootLayout field.
 */
package obbemex.informationall.phonedialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import obbemex.informationall.phonedialer.Lib.RoundRectCornerImageView;
import obbemex.informationall.phonedialer.Movies.Movie.JustAdded.InfiniteViewPager;
import obbemex.informationall.phonedialer.R;

/**
 * Immutable holder for the views of one inflated activity_web_detail tree; create it only through
 * inflate or bind, since the constructor is private and does no checking of its own.
 */
public final class ActivityWebDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; it is the same object as
   * firstRootLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Field names follow the layout ids as written, including the capital first letter here, so they
   * match the R.id names one for one except where an id uses underscores.
   */
  @NonNull
  public final ImageView BlurImageView;

  /**
   * Its type comes from the Google Mobile Ads library, so that library must be on the classpath
   * for this class to load.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RelativeLayout bannerContainer;

  @NonNull
  public final RelativeLayout bannerContainerLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView catergoryText;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final RelativeLayout crossButton;

  @NonNull
  public final ImageView crossImage;

  @NonNull
  public final TableLayout detailListLayout;

  @NonNull
  public final ImageView downloadIcon;

  @NonNull
  public final LinearLayout downloadLayout;

  @NonNull
  public final RecyclerView episodeList;

  @NonNull
  public final TextView episodeText;

  @NonNull
  public final TextView episodeTxt;

  /**
   * Not looked up by id: bind fills it by casting the root view itself, so it always refers to the
   * same view as rootView.
   */
  @NonNull
  public final CoordinatorLayout firstRootLayout;

  @NonNull
  public final TextView homeText;

  @NonNull
  public final TextView languageText;

  @NonNull
  public final ImageView likeblue;

  @NonNull
  public final ImageView likegrey;

  /**
   * A separate view from likelayout: bind finds each through its own id, R.id.likelayou here and
   * R.id.likelayout below, so renaming either in the layout breaks only its own lookup.
   */
  @NonNull
  public final RelativeLayout likelayou;

  @NonNull
  public final RelativeLayout likelayout;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final RelativeLayout loadingBarLayout;

  @NonNull
  public final ProgressBar movieNameProgresBar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RelativeLayout nameTextLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout ownBannerLayout;

  @NonNull
  public final RelativeLayout playLayout;

  @NonNull
  public final RelativeLayout playerServerLayout;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView recemenderListText;

  @NonNull
  public final RecyclerView recommenderList;

  @NonNull
  public final SwipeRefreshLayout refreshPage;

  @NonNull
  public final TableRow row2;

  @NonNull
  public final TableRow row3;

  @NonNull
  public final TableRow row4;

  @NonNull
  public final TableRow row5;

  @NonNull
  public final TableRow row6;

  @NonNull
  public final ImageView saveblue;

  @NonNull
  public final ImageView savegrey;

  @NonNull
  public final RelativeLayout savelayou;

  @NonNull
  public final RelativeLayout scrollUpImage;

  @NonNull
  public final RecyclerView seasonList;

  @NonNull
  public final TextView seasonText;

  @NonNull
  public final TextView seasonTxt;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final RelativeLayout trailerButton;

  @NonNull
  public final RelativeLayout verticalLayout;

  /**
   * Typed as the project's RoundRectCornerImageView, so the view with id verticalPoster must be of
   * that class or a subclass for the lookup in bind to succeed.
   */
  @NonNull
  public final RoundRectCornerImageView verticalPoster;

  /**
   * Typed as InfiniteViewPager; like verticalPoster, the layout must declare a view of that class
   * under id viewPager for bind to succeed.
   */
  @NonNull
  public final InfiniteViewPager viewPager;

  private ActivityWebDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView BlurImageView, @NonNull AdView adView, @NonNull AppBarLayout appBarLayout,
      @NonNull RelativeLayout bannerContainer, @NonNull RelativeLayout bannerContainerLayout,
      @NonNull LinearLayout bottomLayout, @NonNull Button button1, @NonNull Button button2,
      @NonNull LinearLayout buttonLayout, @NonNull TextView catergoryText,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull RelativeLayout crossButton,
      @NonNull ImageView crossImage, @NonNull TableLayout detailListLayout,
      @NonNull ImageView downloadIcon, @NonNull LinearLayout downloadLayout,
      @NonNull RecyclerView episodeList, @NonNull TextView episodeText, @NonNull TextView episodeTxt,
      @NonNull CoordinatorLayout firstRootLayout, @NonNull TextView homeText,
      @NonNull TextView languageText, @NonNull ImageView likeblue, @NonNull ImageView likegrey,
      @NonNull RelativeLayout likelayou, @NonNull RelativeLayout likelayout,
      @NonNull ProgressBar loadingBar, @NonNull RelativeLayout loadingBarLayout,
      @NonNull ProgressBar movieNameProgresBar, @NonNull TextView nameText,
      @NonNull RelativeLayout nameTextLayout, @NonNull NestedScrollView nestedScrollView,
      @NonNull RelativeLayout ownBannerLayout, @NonNull RelativeLayout playLayout,
      @NonNull RelativeLayout playerServerLayout, @NonNull TextView ratingText,
      @NonNull TextView recemenderListText, @NonNull RecyclerView recommenderList,
      @NonNull SwipeRefreshLayout refreshPage, @NonNull TableRow row2, @NonNull TableRow row3,
      @NonNull TableRow row4, @NonNull TableRow row5, @NonNull TableRow row6,
      @NonNull ImageView saveblue, @NonNull ImageView savegrey, @NonNull RelativeLayout savelayou,
      @NonNull RelativeLayout scrollUpImage, @NonNull RecyclerView seasonList,
      @NonNull TextView seasonText, @NonNull TextView seasonTxt, @NonNull ImageView shareButton,
      @NonNull LinearLayout shareLayout, @NonNull RelativeLayout titleLayout,
      @NonNull RelativeLayout trailerButton, @NonNull RelativeLayout verticalLayout,
      @NonNull RoundRectCornerImageView verticalPoster, @NonNull InfiniteViewPager viewPager) {
    // Plain field copies; every field is final, so these references cannot change after
    // construction and the binding stays tied to this one tree.
    this.rootView = rootView;
    this.BlurImageView = BlurImageView;
    this.adView = adView;
    this.appBarLayout = appBarLayout;
    this.bannerContainer = bannerContainer;
    this.bannerContainerLayout = bannerContainerLayout;
    this.bottomLayout = bottomLayout;
    this.button1 = button1;
    this.button2 = button2;
    this.buttonLayout = buttonLayout;
    this.catergoryText = catergoryText;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.crossButton = crossButton;
    this.crossImage = crossImage;
    this.detailListLayout = detailListLayout;
    this.downloadIcon = downloadIcon;
    this.downloadLayout = downloadLayout;
    this.episodeList = episodeList;
    this.episodeText = episodeText;
    this.episodeTxt = episodeTxt;
    this.firstRootLayout = firstRootLayout;
    this.homeText = homeText;
    this.languageText = languageText;
    this.likeblue = likeblue;
    this.likegrey = likegrey;
    this.likelayou = likelayou;
    this.likelayout = likelayout;
    this.loadingBar = loadingBar;
    this.loadingBarLayout = loadingBarLayout;
    this.movieNameProgresBar = movieNameProgresBar;
    this.nameText = nameText;
    this.nameTextLayout = nameTextLayout;
    this.nestedScrollView = nestedScrollView;
    this.ownBannerLayout = ownBannerLayout;
    this.playLayout = playLayout;
    this.playerServerLayout = playerServerLayout;
    this.ratingText = ratingText;
    this.recemenderListText = recemenderListText;
    this.recommenderList = recommenderList;
    this.refreshPage = refreshPage;
    this.row2 = row2;
    this.row3 = row3;
    this.row4 = row4;
    this.row5 = row5;
    this.row6 = row6;
    this.saveblue = saveblue;
    this.savegrey = savegrey;
    this.savelayou = savelayou;
    this.scrollUpImage = scrollUpImage;
    this.seasonList = seasonList;
    this.seasonText = seasonText;
    this.seasonTxt = seasonTxt;
    this.shareButton = shareButton;
    this.shareLayout = shareLayout;
    this.titleLayout = titleLayout;
    this.trailerButton = trailerButton;
    this.verticalLayout = verticalLayout;
    this.verticalPoster = verticalPoster;
    this.viewPager = viewPager;
  }

  /**
   * Returns the root as its concrete CoordinatorLayout type, narrowing the View return type of
   * ViewBinding.getRoot, so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add it, for example as an activity's content view.
   */
  @NonNull
  public static ActivityWebDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given but attachToParent is false, the inflater uses parent only to build the
   * root's layout params; when attachToParent is true, parent must be non-null because addView is
   * called on it.
   */
  @NonNull
  public static ActivityWebDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root instead of
    // parent, which bind needs; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_web_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing id throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree contains the expected ids, such as one inflated elsewhere;
   * findViewById searches the root and all its descendants, so nesting depth does not matter.
   */
  @NonNull
  public static ActivityWebDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends the block with its id.
    int id;
    // The labeled block lets every failed lookup jump to the single error path after it, while
    // success returns from inside the block.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed;
      // for example, if BlurImageView and adView are found but appBarLayout is not, the error
      // names R.id.appBarLayout.
      id = R.id.BlurImageView;
      // findViewById is generic, so each assignment casts to the local's type; a view found under
      // the right id but of another class throws ClassCastException instead of taking the
      // missing-id path.
      ImageView BlurImageView = rootView.findViewById(id);
      if (BlurImageView == null) {
        break missingId;
      }

      id = R.id.adView;
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Layout ids in snake case map to camelCase locals and fields, here banner_container to
      // bannerContainer, and likewise banner_container_layout and title_layout.
      id = R.id.banner_container;
      RelativeLayout bannerContainer = rootView.findViewById(id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.banner_container_layout;
      RelativeLayout bannerContainerLayout = rootView.findViewById(id);
      if (bannerContainerLayout == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.button1;
      Button button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      LinearLayout buttonLayout = rootView.findViewById(id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.catergoryText;
      TextView catergoryText = rootView.findViewById(id);
      if (catergoryText == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.crossButton;
      RelativeLayout crossButton = rootView.findViewById(id);
      if (crossButton == null) {
        break missingId;
      }

      id = R.id.crossImage;
      ImageView crossImage = rootView.findViewById(id);
      if (crossImage == null) {
        break missingId;
      }

      id = R.id.detailListLayout;
      TableLayout detailListLayout = rootView.findViewById(id);
      if (detailListLayout == null) {
        break missingId;
      }

      id = R.id.downloadIcon;
      ImageView downloadIcon = rootView.findViewById(id);
      if (downloadIcon == null) {
        break missingId;
      }

      id = R.id.downloadLayout;
      LinearLayout downloadLayout = rootView.findViewById(id);
      if (downloadLayout == null) {
        break missingId;
      }

      id = R.id.episodeList;
      RecyclerView episodeList = rootView.findViewById(id);
      if (episodeList == null) {
        break missingId;
      }

      id = R.id.episodeText;
      TextView episodeText = rootView.findViewById(id);
      if (episodeText == null) {
        break missingId;
      }

      id = R.id.episodeTxt;
      TextView episodeTxt = rootView.findViewById(id);
      if (episodeTxt == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root that is not a CoordinatorLayout
      // fails here with a ClassCastException rather than a missing-id error, though only after the
      // lookups above have succeeded.
      CoordinatorLayout firstRootLayout = (CoordinatorLayout) rootView;

      id = R.id.homeText;
      TextView homeText = rootView.findViewById(id);
      if (homeText == null) {
        break missingId;
      }

      id = R.id.languageText;
      TextView languageText = rootView.findViewById(id);
      if (languageText == null) {
        break missingId;
      }

      id = R.id.likeblue;
      ImageView likeblue = rootView.findViewById(id);
      if (likeblue == null) {
        break missingId;
      }

      id = R.id.likegrey;
      ImageView likegrey = rootView.findViewById(id);
      if (likegrey == null) {
        break missingId;
      }

      id = R.id.likelayou;
      RelativeLayout likelayou = rootView.findViewById(id);
      if (likelayou == null) {
        break missingId;
      }

      id = R.id.likelayout;
      RelativeLayout likelayout = rootView.findViewById(id);
      if (likelayout == null) {
        break missingId;
      }

      id = R.id.loadingBar;
      ProgressBar loadingBar = rootView.findViewById(id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.loadingBarLayout;
      RelativeLayout loadingBarLayout = rootView.findViewById(id);
      if (loadingBarLayout == null) {
        break missingId;
      }

      id = R.id.movieNameProgresBar;
      ProgressBar movieNameProgresBar = rootView.findViewById(id);
      if (movieNameProgresBar == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.nameTextLayout;
      RelativeLayout nameTextLayout = rootView.findViewById(id);
      if (nameTextLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.ownBannerLayout;
      RelativeLayout ownBannerLayout = rootView.findViewById(id);
      if (ownBannerLayout == null) {
        break missingId;
      }

      id = R.id.playLayout;
      RelativeLayout playLayout = rootView.findViewById(id);
      if (playLayout == null) {
        break missingId;
      }

      id = R.id.playerServerLayout;
      RelativeLayout playerServerLayout = rootView.findViewById(id);
      if (playerServerLayout == null) {
        break missingId;
      }

      id = R.id.ratingText;
      TextView ratingText = rootView.findViewById(id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.recemenderListText;
      TextView recemenderListText = rootView.findViewById(id);
      if (recemenderListText == null) {
        break missingId;
      }

      id = R.id.recommenderList;
      RecyclerView recommenderList = rootView.findViewById(id);
      if (recommenderList == null) {
        break missingId;
      }

      id = R.id.refreshPage;
      SwipeRefreshLayout refreshPage = rootView.findViewById(id);
      if (refreshPage == null) {
        break missingId;
      }

      // The table rows are looked up from row2 through row6; detailListLayout is bound separately,
      // and no row1 is bound.
      id = R.id.row2;
      TableRow row2 = rootView.findViewById(id);
      if (row2 == null) {
        break missingId;
      }

      id = R.id.row3;
      TableRow row3 = rootView.findViewById(id);
      if (row3 == null) {
        break missingId;
      }

      id = R.id.row4;
      TableRow row4 = rootView.findViewById(id);
      if (row4 == null) {
        break missingId;
      }

      id = R.id.row5;
      TableRow row5 = rootView.findViewById(id);
      if (row5 == null) {
        break missingId;
      }

      id = R.id.row6;
      TableRow row6 = rootView.findViewById(id);
      if (row6 == null) {
        break missingId;
      }

      id = R.id.saveblue;
      ImageView saveblue = rootView.findViewById(id);
      if (saveblue == null) {
        break missingId;
      }

      id = R.id.savegrey;
      ImageView savegrey = rootView.findViewById(id);
      if (savegrey == null) {
        break missingId;
      }

      id = R.id.savelayou;
      RelativeLayout savelayou = rootView.findViewById(id);
      if (savelayou == null) {
        break missingId;
      }

      id = R.id.scrollUpImage;
      RelativeLayout scrollUpImage = rootView.findViewById(id);
      if (scrollUpImage == null) {
        break missingId;
      }

      id = R.id.seasonList;
      RecyclerView seasonList = rootView.findViewById(id);
      if (seasonList == null) {
        break missingId;
      }

      id = R.id.seasonText;
      TextView seasonText = rootView.findViewById(id);
      if (seasonText == null) {
        break missingId;
      }

      id = R.id.seasonTxt;
      TextView seasonTxt = rootView.findViewById(id);
      if (seasonTxt == null) {
        break missingId;
      }

      id = R.id.shareButton;
      ImageView shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      LinearLayout shareLayout = rootView.findViewById(id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.trailerButton;
      RelativeLayout trailerButton = rootView.findViewById(id);
      if (trailerButton == null) {
        break missingId;
      }

      id = R.id.verticalLayout;
      RelativeLayout verticalLayout = rootView.findViewById(id);
      if (verticalLayout == null) {
        break missingId;
      }

      id = R.id.verticalPoster;
      RoundRectCornerImageView verticalPoster = rootView.findViewById(id);
      if (verticalPoster == null) {
        break missingId;
      }

      // The last lookup; any view added to the layout and to this class needs its own step in this
      // chain and a matching constructor argument, or it is never bound.
      id = R.id.viewPager;
      InfiniteViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the root is cast to CoordinatorLayout
      // a second time here, and the argument order must match the constructor's parameter list
      // exactly.
      return new ActivityWebDetailBinding((CoordinatorLayout) rootView, BlurImageView, adView,
          appBarLayout, bannerContainer, bannerContainerLayout, bottomLayout, button1, button2,
          buttonLayout, catergoryText, collapsingToolbarLayout, crossButton, crossImage,
          detailListLayout, downloadIcon, downloadLayout, episodeList, episodeText, episodeTxt,
          firstRootLayout, homeText, languageText, likeblue, likegrey, likelayou, likelayout,
          loadingBar, loadingBarLayout, movieNameProgresBar, nameText, nameTextLayout,
          nestedScrollView, ownBannerLayout, playLayout, playerServerLayout, ratingText,
          recemenderListText, recommenderList, refreshPage, row2, row3, row4, row5, row6, saveblue,
          savegrey, savelayou, scrollUpImage, seasonList, seasonText, seasonTxt, shareButton,
          shareLayout, titleLayout, trailerButton, verticalLayout, verticalPoster, viewPager);
    }
    // Turns the numeric id that failed into its full resource name so the message is readable;
    // getResourceName throws Resources.NotFoundException if the id is not a valid resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning a partial binding, so no caller ever
    // sees a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
