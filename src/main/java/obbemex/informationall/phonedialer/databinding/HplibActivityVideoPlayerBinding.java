/*
 * Binds the video player screen's layout to typed view references, so callers reach its views
 * through fields instead of repeated lookups. A caller either inflates the layout through one of
 * the two inflate methods, which both end in bind, or passes an already inflated root to bind
 * directly. bind looks up every required view in a fixed order and stops at the first one that is
 * absent, turning its resource id into a readable name for the exception message. Because the
 * constructor is private and only bind calls it, a binding exists only when every lookup
 * succeeded.
 */
package obbemex.informationall.phonedialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.budiyev.android.circularprogressbar.CircularProgressBar;
import com.google.android.exoplayer2.ui.PlayerView;

import obbemex.informationall.phonedialer.R;

/**
 * Holds one final reference per required view of the player layout, typed to match that view's
 * class, plus the root, which is kept private and returned through getRoot.
 */
public final class HplibActivityVideoPlayerBinding implements ViewBinding {
  /**
   * The inflated root itself, which bind casts from the View it is given, so the layout's top
   * element must be a CoordinatorLayout; it is the same object that rootLayout holds.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final LinearLayout audioandsubtitleLayout;

  @NonNull
  public final RelativeLayout autoPlayLayout;

  @NonNull
  public final RelativeLayout autoPlayRootLayout;

  @NonNull
  public final RelativeLayout backButton;

  @NonNull
  public final RelativeLayout betweenLayoutForAll;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RelativeLayout bottomSheetBackGroundLayout;

  @NonNull
  public final RelativeLayout centerLayout;

  @NonNull
  public final ImageView crossImage;

  @NonNull
  public final TextView currentDuration;

  @NonNull
  public final LinearLayout episodeLayout;

  @NonNull
  public final RelativeLayout forward;

  @NonNull
  public final ImageView forwardImage;

  @NonNull
  public final TextView forwardText;

  @NonNull
  public final RelativeLayout internetLayout;

  @NonNull
  public final TextView internetLayoutText;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView movieName;

  @NonNull
  public final LinearLayout nextEpisodeButton;

  @NonNull
  public final TextView nextEpisodeText;

  @NonNull
  public final ImageView pause;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ImageView playCrossButton;

  /**
   * A CircularProgressBar taken from the id R.id.play_progress_bar; the field name drops the
   * underscores of the resource id.
   */
  @NonNull
  public final CircularProgressBar playProgressBar;

  /**
   * The ExoPlayer PlayerView found under R.id.player_view, the one view in this binding that comes
   * from the ExoPlayer UI library.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView playmovieName;

  /**
   * Bound to R.id.progress_bar and typed as a CircularProgressBar; it is a different view from
   * progressBar1, which comes from R.id.progressBar.
   */
  @NonNull
  public final CircularProgressBar progressBar;

  /**
   * Bound to R.id.progressBar as a platform ProgressBar; the trailing 1 keeps it apart from the
   * field progressBar, whose id maps to the same Java name.
   */
  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final TextView recommendedTxt;

  @NonNull
  public final RelativeLayout rewind;

  @NonNull
  public final ImageView rewindImage;

  @NonNull
  public final TextView rewindTenTxt;

  @NonNull
  public final TextView rewindText;

  /**
   * Not looked up by id: bind fills it with the root view cast to CoordinatorLayout, so it always
   * refers to the same object as rootView and getRoot.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final RelativeLayout seasonLayout;

  @NonNull
  public final TextView seasonText;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView showAdText;

  @NonNull
  public final RecyclerView suggestionList;

  @NonNull
  public final RelativeLayout suggestionListLayout;

  @NonNull
  public final TextView suggestionText;

  @NonNull
  public final RelativeLayout toolBarLayout;

  @NonNull
  public final TextView totalDuration;

  @NonNull
  public final RelativeLayout trailerLayout;

  @NonNull
  public final TextView trailerText;

  /**
   * Private so that instances come only from bind, which passes a non-null view for every
   * parameter; arguments follow field order, and rootView and rootLayout receive the same object.
   */
  private HplibActivityVideoPlayerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout adLayout, @NonNull LinearLayout audioandsubtitleLayout,
      @NonNull RelativeLayout autoPlayLayout, @NonNull RelativeLayout autoPlayRootLayout,
      @NonNull RelativeLayout backButton, @NonNull RelativeLayout betweenLayoutForAll,
      @NonNull RelativeLayout bottomLayout, @NonNull RelativeLayout bottomSheetBackGroundLayout,
      @NonNull RelativeLayout centerLayout, @NonNull ImageView crossImage,
      @NonNull TextView currentDuration, @NonNull LinearLayout episodeLayout,
      @NonNull RelativeLayout forward, @NonNull ImageView forwardImage, @NonNull TextView forwardText,
      @NonNull RelativeLayout internetLayout, @NonNull TextView internetLayoutText,
      @NonNull RelativeLayout layout, @NonNull TextView movieName,
      @NonNull LinearLayout nextEpisodeButton, @NonNull TextView nextEpisodeText,
      @NonNull ImageView pause, @NonNull ImageView play, @NonNull ImageView playCrossButton,
      @NonNull CircularProgressBar playProgressBar, @NonNull PlayerView playerView,
      @NonNull TextView playmovieName, @NonNull CircularProgressBar progressBar,
      @NonNull ProgressBar progressBar1, @NonNull TextView recommendedTxt,
      @NonNull RelativeLayout rewind, @NonNull ImageView rewindImage, @NonNull TextView rewindTenTxt,
      @NonNull TextView rewindText, @NonNull CoordinatorLayout rootLayout,
      @NonNull RelativeLayout seasonLayout, @NonNull TextView seasonText, @NonNull SeekBar seekBar,
      @NonNull TextView showAdText, @NonNull RecyclerView suggestionList,
      @NonNull RelativeLayout suggestionListLayout, @NonNull TextView suggestionText,
      @NonNull RelativeLayout toolBarLayout, @NonNull TextView totalDuration,
      @NonNull RelativeLayout trailerLayout, @NonNull TextView trailerText) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.audioandsubtitleLayout = audioandsubtitleLayout;
    this.autoPlayLayout = autoPlayLayout;
    this.autoPlayRootLayout = autoPlayRootLayout;
    this.backButton = backButton;
    this.betweenLayoutForAll = betweenLayoutForAll;
    this.bottomLayout = bottomLayout;
    this.bottomSheetBackGroundLayout = bottomSheetBackGroundLayout;
    this.centerLayout = centerLayout;
    this.crossImage = crossImage;
    this.currentDuration = currentDuration;
    this.episodeLayout = episodeLayout;
    this.forward = forward;
    this.forwardImage = forwardImage;
    this.forwardText = forwardText;
    this.internetLayout = internetLayout;
    this.internetLayoutText = internetLayoutText;
    this.layout = layout;
    this.movieName = movieName;
    this.nextEpisodeButton = nextEpisodeButton;
    this.nextEpisodeText = nextEpisodeText;
    this.pause = pause;
    this.play = play;
    this.playCrossButton = playCrossButton;
    this.playProgressBar = playProgressBar;
    this.playerView = playerView;
    this.playmovieName = playmovieName;
    this.progressBar = progressBar;
    this.progressBar1 = progressBar1;
    this.recommendedTxt = recommendedTxt;
    this.rewind = rewind;
    this.rewindImage = rewindImage;
    this.rewindTenTxt = rewindTenTxt;
    this.rewindText = rewindText;
    this.rootLayout = rootLayout;
    this.seasonLayout = seasonLayout;
    this.seasonText = seasonText;
    this.seekBar = seekBar;
    this.showAdText = showAdText;
    this.suggestionList = suggestionList;
    this.suggestionListLayout = suggestionListLayout;
    this.suggestionText = suggestionText;
    this.toolBarLayout = toolBarLayout;
    this.totalDuration = totalDuration;
    this.trailerLayout = trailerLayout;
    this.trailerText = trailerText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the stored root without any lookup, so repeated calls give the same
    // CoordinatorLayout.
    return rootView;
  }

  @NonNull
  public static HplibActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the root then has no parent-derived
    // layout params until someone adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HplibActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so that a non-null parent
    // only supplies the layout params for the root and does not yet receive it as a child.
    View root = inflater.inflate(R.layout.hplib_activity_video_player, parent, false);
    // Attaching is a separate step after inflation; when attachToParent is true the parent must be
    // non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so a missing view throws only once the root is already
    // in the parent.
    return bind(root);
  }

  @NonNull
  public static HplibActivityVideoPlayerBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup currently being tried, so that after an early exit it still names
    // the view that was not found.
    int id;
    // Labeled block used as a single exit path: any failed lookup breaks out to the error handling
    // after the block, while full success returns from inside it.
    missingId: {
      // Lookups run in the same order as the fields. For example, if adLayout is found but
      // audioandsubtitleLayout is not, id is left at R.id.audioandsubtitleLayout when the block is
      // exited.
      id = R.id.adLayout;
      RelativeLayout adLayout = rootView.findViewById(id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.audioandsubtitleLayout;
      LinearLayout audioandsubtitleLayout = rootView.findViewById(id);
      if (audioandsubtitleLayout == null) {
        break missingId;
      }

      id = R.id.autoPlayLayout;
      RelativeLayout autoPlayLayout = rootView.findViewById(id);
      if (autoPlayLayout == null) {
        break missingId;
      }

      id = R.id.autoPlayRootLayout;
      RelativeLayout autoPlayRootLayout = rootView.findViewById(id);
      if (autoPlayRootLayout == null) {
        break missingId;
      }

      id = R.id.backButton;
      RelativeLayout backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.betweenLayoutForAll;
      RelativeLayout betweenLayoutForAll = rootView.findViewById(id);
      if (betweenLayoutForAll == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottomSheetBackGroundLayout;
      RelativeLayout bottomSheetBackGroundLayout = rootView.findViewById(id);
      if (bottomSheetBackGroundLayout == null) {
        break missingId;
      }

      id = R.id.centerLayout;
      RelativeLayout centerLayout = rootView.findViewById(id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.crossImage;
      ImageView crossImage = rootView.findViewById(id);
      if (crossImage == null) {
        break missingId;
      }

      id = R.id.currentDuration;
      TextView currentDuration = rootView.findViewById(id);
      if (currentDuration == null) {
        break missingId;
      }

      id = R.id.episodeLayout;
      LinearLayout episodeLayout = rootView.findViewById(id);
      if (episodeLayout == null) {
        break missingId;
      }

      id = R.id.forward;
      RelativeLayout forward = rootView.findViewById(id);
      if (forward == null) {
        break missingId;
      }

      id = R.id.forwardImage;
      ImageView forwardImage = rootView.findViewById(id);
      if (forwardImage == null) {
        break missingId;
      }

      id = R.id.forwardText;
      TextView forwardText = rootView.findViewById(id);
      if (forwardText == null) {
        break missingId;
      }

      id = R.id.internetLayout;
      RelativeLayout internetLayout = rootView.findViewById(id);
      if (internetLayout == null) {
        break missingId;
      }

      id = R.id.internetLayoutText;
      TextView internetLayoutText = rootView.findViewById(id);
      if (internetLayoutText == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.movieName;
      TextView movieName = rootView.findViewById(id);
      if (movieName == null) {
        break missingId;
      }

      id = R.id.nextEpisodeButton;
      LinearLayout nextEpisodeButton = rootView.findViewById(id);
      if (nextEpisodeButton == null) {
        break missingId;
      }

      id = R.id.nextEpisodeText;
      TextView nextEpisodeText = rootView.findViewById(id);
      if (nextEpisodeText == null) {
        break missingId;
      }

      id = R.id.pause;
      ImageView pause = rootView.findViewById(id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      id = R.id.playCrossButton;
      ImageView playCrossButton = rootView.findViewById(id);
      if (playCrossButton == null) {
        break missingId;
      }

      id = R.id.play_progress_bar;
      CircularProgressBar playProgressBar = rootView.findViewById(id);
      if (playProgressBar == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.playmovieName;
      TextView playmovieName = rootView.findViewById(id);
      if (playmovieName == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CircularProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar1 = rootView.findViewById(id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.recommendedTxt;
      TextView recommendedTxt = rootView.findViewById(id);
      if (recommendedTxt == null) {
        break missingId;
      }

      id = R.id.rewind;
      RelativeLayout rewind = rootView.findViewById(id);
      if (rewind == null) {
        break missingId;
      }

      id = R.id.rewindImage;
      ImageView rewindImage = rootView.findViewById(id);
      if (rewindImage == null) {
        break missingId;
      }

      id = R.id.rewindTenTxt;
      TextView rewindTenTxt = rootView.findViewById(id);
      if (rewindTenTxt == null) {
        break missingId;
      }

      id = R.id.rewindText;
      TextView rewindText = rootView.findViewById(id);
      if (rewindText == null) {
        break missingId;
      }

      // The root is cast here instead of being searched for, so this step cannot break out of the
      // block, but a root that is not a CoordinatorLayout fails with ClassCastException rather
      // than the missing-view message.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.seasonLayout;
      RelativeLayout seasonLayout = rootView.findViewById(id);
      if (seasonLayout == null) {
        break missingId;
      }

      id = R.id.seasonText;
      TextView seasonText = rootView.findViewById(id);
      if (seasonText == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.showAdText;
      TextView showAdText = rootView.findViewById(id);
      if (showAdText == null) {
        break missingId;
      }

      id = R.id.suggestionList;
      RecyclerView suggestionList = rootView.findViewById(id);
      if (suggestionList == null) {
        break missingId;
      }

      id = R.id.suggestionListLayout;
      RelativeLayout suggestionListLayout = rootView.findViewById(id);
      if (suggestionListLayout == null) {
        break missingId;
      }

      id = R.id.suggestionText;
      TextView suggestionText = rootView.findViewById(id);
      if (suggestionText == null) {
        break missingId;
      }

      id = R.id.toolBarLayout;
      RelativeLayout toolBarLayout = rootView.findViewById(id);
      if (toolBarLayout == null) {
        break missingId;
      }

      id = R.id.totalDuration;
      TextView totalDuration = rootView.findViewById(id);
      if (totalDuration == null) {
        break missingId;
      }

      id = R.id.trailerLayout;
      RelativeLayout trailerLayout = rootView.findViewById(id);
      if (trailerLayout == null) {
        break missingId;
      }

      id = R.id.trailerText;
      TextView trailerText = rootView.findViewById(id);
      if (trailerText == null) {
        break missingId;
      }

      // Reached only when every findViewById returned non-null; the root is cast again here, and
      // the same object is passed both as rootView and as rootLayout.
      return new HplibActivityVideoPlayerBinding((CoordinatorLayout) rootView, adLayout,
          audioandsubtitleLayout, autoPlayLayout, autoPlayRootLayout, backButton,
          betweenLayoutForAll, bottomLayout, bottomSheetBackGroundLayout, centerLayout, crossImage,
          currentDuration, episodeLayout, forward, forwardImage, forwardText, internetLayout,
          internetLayoutText, layout, movieName, nextEpisodeButton, nextEpisodeText, pause, play,
          playCrossButton, playProgressBar, playerView, playmovieName, progressBar, progressBar1,
          recommendedTxt, rewind, rewindImage, rewindTenTxt, rewindText, rootLayout, seasonLayout,
          seasonText, seekBar, showAdText, suggestionList, suggestionListLayout, suggestionText,
          toolBarLayout, totalDuration, trailerLayout, trailerText);
    }
    // Turns the id of the failed lookup into its full resource name, in the package:type/entry
    // form that getResourceName returns, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException instead of returning a partial binding, which keeps the NonNull
    // guarantee of every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
