/*
 * Binds a list of JustAddedMessages entries to fixed-size poster cards in a RecyclerView and opens
 * a detail screen when a card is tapped. onCreateViewHolder builds a RecyclerViewHolder that sizes
 * the card from the screen width and wires two click listeners, and onBindViewHolder picks an
 * image source from a shared-preferences switch and fills the title, category and rating text. The
 * constructor flags are read both when holders are created and when they are bound: webSeasonFlag
 * and moviePartsFlag change the card size and category label, and backFlag is forwarded to
 * DetailActivity. Web-series items open WebDetailActivity and all others open DetailActivity.
 */
package obbemex.informationall.phonedialer.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.squareup.picasso.Picasso;

import java.util.List;

import obbemex.informationall.phonedialer.Lib.RoundRectCornerImageView;
import obbemex.informationall.phonedialer.Movies.Movie.Home.DetailActivity;
import obbemex.informationall.phonedialer.Movies.Movie.JustAdded.JustAddedMessages;
import obbemex.informationall.phonedialer.Movies.WebSeries.WebDetailActivity;
import obbemex.informationall.phonedialer.R;

public class ShortListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used as the Glide context, the layout inflater source, the shared-preferences owner and the
     * window for measuring screen width.
     */
    private final Activity activity;
    /**
     * The same list reference is handed to every holder, so click handlers read whatever the list
     * holds at tap time, not at bind time.
     */
    private final List<JustAddedMessages> productList;
    /**
     * Passed unchanged as the "backFlag" extra when a non-web-series card opens DetailActivity.
     */
    private final int backFlag;
    /**
     * When true, cards are 20 dp narrower per slot instead of 15, and every card shows its rating
     * plus a "Season- " label.
     */
    private boolean webSeasonFlag = false;
    /**
     * When true, cards are 210 dp tall instead of 200, and items not caught by an earlier category
     * rule are labelled "Part- " plus their path.
     */
    private boolean moviePartsFlag = false;

    /**
     * Both flags stay false here, giving standard movie cards.
     */
    public ShortListAdapter(Activity activity, List<JustAddedMessages> productList, int backFlag) {
        this.productList = productList;
        this.activity = activity;
        this.backFlag = backFlag;

    }

    /**
     * Season mode without the movie-parts layout; moviePartsFlag stays false.
     */
    public ShortListAdapter(Activity activity, List<JustAddedMessages> productList, int backFlag, boolean webSeasonFlag) {
        this.productList = productList;
        this.activity = activity;
        this.backFlag = backFlag;
        this.webSeasonFlag = webSeasonFlag;

    }

    public ShortListAdapter(Activity activity, List<JustAddedMessages> productList, int backFlag, boolean webSeasonFlag, boolean moviePartsFlag) {
        this.productList = productList;
        this.activity = activity;
        this.backFlag = backFlag;
        this.webSeasonFlag = webSeasonFlag;
        this.moviePartsFlag = moviePartsFlag;


    }

    /**
     * Inflates the card without attaching it to the parent, letting the RecyclerView attach it;
     * flags and list are copied into the holder so its size and click routing are fixed at
     * creation.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.short_list_layout, parent, false);
        return new RecyclerViewHolder(view, activity, productList, backFlag, webSeasonFlag, moviePartsFlag);
    }


    /**
     * Fills one card in two independent try blocks, so a failure while loading the image does not
     * stop the text from being set, and the reverse.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        JustAddedMessages product = productList.get(position);
        RecyclerViewHolder userViewHolder = (RecyclerViewHolder) holder;
        // Each bind sets both layouts visible, so a holder reused from another position shows them
        // regardless of earlier state.
        userViewHolder.bottomLayout.setVisibility(View.VISIBLE);
        userViewHolder.innerLayout.setVisibility(View.VISIBLE);
        try {

            // The "driveImageShowOrNot" preference chooses the image source: a missing value or
            // "true" in any case uses the drive image with fallback, any other value uses the
            // plain vertical URL only.
            SharedPreferences sharedPreferences = activity.getSharedPreferences("PhoneDialerAllValues", Activity.MODE_PRIVATE);
            String driveImageShowHideStatus = sharedPreferences.getString("driveImageShowOrNot", null);
            if (driveImageShowHideStatus != null) {


                if (driveImageShowHideStatus.equalsIgnoreCase("true")) {
                    driveImageLoad(product, userViewHolder);
                } else {
                    myDataLoad(product, userViewHolder);
                }
            } else {
                driveImageLoad(product, userViewHolder);
            }

        } catch (IllegalArgumentException | NullPointerException e) {
            e.printStackTrace();
        }


        try {
            // The literal string "FALSE" marks a missing title; in that case the previous text on
            // a recycled holder is left as is.
            if (product.getMovieName() != null && !product.getMovieName().equals("FALSE")) {

                String name=product.getMovieName();


                // A null category throws here and the outer catch ends the bind, so neither the
                // title nor the category text is set.
                if(product.getCatergory().equalsIgnoreCase("Adult")){
                    name= "[+18] "+name;
                }

                // Titles longer than 13 characters keep their first 13 and gain "...". Example:
                // adult title "Inception" becomes "[+18] Inception" (15 chars), then "[+18]
                // Incepti...", since the prefix uses 6 of the 13.
                if (name.length() > 13) {
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < 13; i++) {
                        builder.append(name.charAt(i));
                    }
                    builder.append("...");
                    name = builder.toString();
                }


                userViewHolder.movieName.setText(name);
            }
            // In season mode the label always comes from the path, ignoring category and
            // moviePartsFlag.
            if (webSeasonFlag) {
                userViewHolder.rating.setVisibility(View.VISIBLE);
                userViewHolder.catergory.setVisibility(View.VISIBLE);
                String path = product.getPath();
                char path1 = ' ';
                try {
                    // The season label uses only the second character of the path, so a path like
                    // "S2" gives "Season- 2". A shorter path throws here, is caught, and leaves a
                    // space. A null path throws a NullPointerException that only the outer catch
                    // handles.
                    path1 = path.charAt(1);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
                userViewHolder.rating.setText(product.getRating());
                userViewHolder.catergory.setText("Season- " + path1);


            } else {


                userViewHolder.rating.setVisibility(View.VISIBLE);
                // Rule order matters: category "Fantacy" and "webSeries" are checked before
                // moviePartsFlag, so those items never get a "Part- " label.
                if (product.getCatergory().equalsIgnoreCase("Fantacy")) {
                    userViewHolder.catergory.setText("Fantasy");

                } else if (product.getCatergory().equalsIgnoreCase("webSeries")) {
                    // A path of "Complete" (any case) is shown as-is instead of being read as a
                    // season code.
                    if (product.getPath().equalsIgnoreCase("Complete")) {
                        userViewHolder.catergory.setText(product.getPath());
                    } else {
                        String path = product.getPath();
                        char path1 = ' ';
                        try {
                            path1 = path.charAt(1);
                        } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }

                        userViewHolder.catergory.setText("Season- " + path1);
                    }
                } else if (moviePartsFlag) {


                    userViewHolder.catergory.setText("Part- " + product.getPath());


                } else {

                    userViewHolder.catergory.setText(product.getCatergory());
                }

                // Rating text is only filled for items with a non-null industry; otherwise the
                // view stays visible with whatever text it last held.
                if (product.getIndustry() != null) {
                    try {


                        // A null rating throws here and is caught locally, so only the rating is
                        // skipped for this card.
                        if (product.getRating().equalsIgnoreCase("FALSE")) {
                            userViewHolder.rating.setVisibility(View.VISIBLE);

                            userViewHolder.rating.setText(product.getRating());
                        } else {
                            userViewHolder.rating.setVisibility(View.VISIBLE);
                            userViewHolder.rating.setText(product.getRating());
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }


                }

            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Tries the drive vertical image with Glide first and falls back to the plain vertical URL
     * through Picasso if that fails.
     */
    private void driveImageLoad(JustAddedMessages product, RecyclerViewHolder userViewHolder) {
        try {
            Glide.with(activity).load(product.getDriveImageUrlVertical()).apply(new RequestOptions().placeholder(R.drawable.bannerimage))
                    .listener(new RequestListener<Drawable>() {
                        // Picasso writes into the same view at 200x200 with the banner drawable as
                        // placeholder and error image.
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Fall back to the non-drive vertical image
                            Picasso.get().load(product.getImageUrlVertical()).error(R.drawable.bannerimage).resize(200, 200).placeholder(R.drawable.bannerimage).into(userViewHolder.imageView);
                            // Returning true tells Glide the failure is handled, so it does not
                            // set its own error state over the Picasso result.
                            return true;
                        }

                        // Returning false lets Glide put the loaded drawable into the view as
                        // usual.
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    }).into(userViewHolder.imageView);

        } catch (IllegalArgumentException | NullPointerException e) {
            e.printStackTrace();
        }


    }

    /**
     * Single-source load used when the drive-image preference is switched off; the banner drawable
     * covers both the loading and the failed state.
     */
    private void myDataLoad(JustAddedMessages product, RecyclerViewHolder userViewHolder) {
        try {
            Glide.with(activity).load(product.getImageUrlVertical()).
                    apply(new RequestOptions().error(R.drawable.bannerimage).placeholder(R.drawable.bannerimage)).into(userViewHolder.imageView);

        } catch (IllegalArgumentException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the RecyclerView shows no cards instead of throwing.
        return productList == null ? 0 : productList.size();
    }

    /**
     * Holds the card views and, in its constructor, fixes the card size and wires both tap targets
     * to the same routing logic.
     */
    private class RecyclerViewHolder extends RecyclerView.ViewHolder {
        private final RoundRectCornerImageView imageView;
        private final TextView movieName;
        private final TextView catergory;
        private final TextView rating;
        private final LinearLayout bottomLayout;
        private final LinearLayout innerLayout;

        /**
         * flag is the adapter's backFlag; the two booleans decide width and height once, so a
         * holder keeps its size for its whole life.
         */
        RecyclerViewHolder(final View view, final Activity ctx, final List<JustAddedMessages> productList, final int flag, boolean webSeasonFlag, boolean moviePartsFlag) {
            super(view);


            imageView = view.findViewById(R.id.image);
            imageView.setClickable(true);
            movieName = view.findViewById(R.id.movieName);
            catergory = view.findViewById(R.id.movieCatergory);
            rating = view.findViewById(R.id.rating);
            LinearLayout imageClickLayout = view.findViewById(R.id.imageClick);
            LinearLayout rootLayout = view.findViewById(R.id.rootLayout);
            bottomLayout = view.findViewById(R.id.bottomLayout);
            innerLayout = view.findViewById(R.id.innerLayout);
            // Screen width is measured in pixels, converted to dp, split into three columns and
            // converted back to pixels for the layout params.
            Display display = ShortListAdapter.this.activity.getWindowManager().getDefaultDisplay();
            int widh = display.getWidth();
            int windowWidth = pxToDp(widh);

            // Item width: a third of the screen width in dp, minus a margin
            int dimen = windowWidth / 3;

            if (webSeasonFlag) {
                dimen = dimen - 20;
            } else {
                dimen = dimen - 15;
            }
            if (moviePartsFlag) {
                rootLayout.setLayoutParams(new LinearLayout.LayoutParams(dpToPx(dimen), dpToPx(210)));
            } else {
                rootLayout.setLayoutParams(new LinearLayout.LayoutParams(dpToPx(dimen), dpToPx(200)));

            }


            // Tapping the surrounding click layout opens the detail screen for the item at this
            // holder's current adapter position.
            imageClickLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = 0;
                    // A position beyond the list is clamped to the list size, and the range check
                    // below then drops it, along with the -1 returned when the holder has no
                    // position.
                    if (RecyclerViewHolder.this.getAdapterPosition() > productList.size()) {
                        position = productList.size();
                    } else {
                        position = RecyclerViewHolder.this.getAdapterPosition();
                    }
                    int positionNo = position;


                    if (positionNo >= 0 && positionNo < productList.size()) {
                        try {
                            JustAddedMessages product = productList.get(positionNo);
                            // A null entry at that position ends the tap with no screen opened.
                            if (product == null){
                                return;
                            }
                                // Routing is by industry, not category: "webSeries" in any case
                                // opens the web-series screen, everything else opens the movie
                                // screen.
                                if (product.getIndustry().equalsIgnoreCase("webSeries")) {
                                    Intent intent = new Intent(ctx, WebDetailActivity.class);

                                    intent.putExtra("url", product.getImageUrlHorizontal());
                                    intent.putExtra("DriveUrl", product.getDriveImageUrlHorizontal());
                                    intent.putExtra("verticalImage", product.getImageUrlVertical());
                                    intent.putExtra("driveVerticalImage", product.getDriveImageUrlVertical());

                                    intent.putExtra("key", product.getKey());

                                    // An item whose latest value is "FALSE" starts at episode "1";
                                    // otherwise latest is passed as the episode number.
                                    if (product.getLatest().equalsIgnoreCase("FALSE")) {
                                        intent.putExtra("episodeNo", "1");
                                    } else {
                                        intent.putExtra("episodeNo", product.getLatest());
                                    }
                                    intent.putExtra("activity", product.getActivity());
                                    intent.putExtra("videoUrl", product.getVideoUrl());
                                    intent.putExtra("urlSecond", product.getVideoUrlSecond());
                                    intent.putExtra("downloadUrlFirst", product.getDownloadUrlFirst());
                                    intent.putExtra("downloadUrlSecond", product.getDownloadUrlSecond());
                                    intent.putExtra("directLinkFirst", product.getDirectLinkFirst());
                                    intent.putExtra("directLinkSecond", product.getDirectLinkSecond());
                                    intent.putExtra("flag", "1");
                                    intent.putExtra("fullName", product.getMovieName());
                                    intent.putExtra("season", product.getPath());
                                    // This screen always reports back flag 2 to the web-series
                                    // screen; the adapter's backFlag is used only for
                                    // DetailActivity.
                                    intent.putExtra("recentBackFlag", 2);


                                    // CLEAR_TOP finishes any activities above an existing instance
                                    // of the target in the task, and setFlags replaces any flags
                                    // set before.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);


                                    ctx.startActivity(intent);
                                } else {

                                    Intent intent = new Intent(ctx, DetailActivity.class);

                                    intent.putExtra("url", product.getVideoUrl());
                                    intent.putExtra("urlSecond", product.getVideoUrlSecond());
                                    intent.putExtra("downloadUrlFirst", product.getDownloadUrlFirst());
                                    intent.putExtra("downloadUrlSecond", product.getDownloadUrlSecond());
                                    intent.putExtra("directLinkFirst", product.getDirectLinkFirst());
                                    intent.putExtra("directLinkSecond", product.getDirectLinkSecond());
                                    intent.putExtra("movieName", product.getMovieName());
                                    intent.putExtra("imbd", product.getImbd());
                                    intent.putExtra("imageHorizontalPoster", product.getImageUrlHorizontal());
                                    intent.putExtra("imageVericalPoster", product.getImageUrlVertical());
                                    intent.putExtra("driveImageHorizontalPoster", product.getDriveImageUrlHorizontal());
                                    intent.putExtra("driveImageVerticalPoster", product.getDriveImageUrlVertical());
                                    intent.putExtra("Catergory", product.getCatergory());
                                    intent.putExtra("activity", product.getActivity());
                                    intent.putExtra("shareUrl", product.getHtmlFile());
                                    intent.putExtra("rating", product.getRating());
                                    intent.putExtra("Industry", product.getIndustry());
                                    intent.putExtra("latest", product.getLatest());
                                    intent.putExtra("key", product.getKey());
                                    intent.putExtra("path", product.getPath());
                                    intent.putExtra("latestCatergory", product.getLatestCatergory());
                                    // The adapter's backFlag goes to DetailActivity under
                                    // "backFlag".
                                    intent.putExtra("backFlag", flag);


                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);


                                    ctx.startActivity(intent);


                                }
                        } catch (NullPointerException | ArrayIndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }

                    }
                }
            });
            // The poster image has its own listener with the same routing, so a tap on the image
            // itself also opens the detail screen.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    int position = 0;
                    // Same clamping as the other listener, but this one has no range check; the
                    // list lookup below is wrapped in a try instead.
                    if (RecyclerViewHolder.this.getAdapterPosition() > productList.size()) {
                        position = productList.size();
                    } else {
                        position = RecyclerViewHolder.this.getAdapterPosition();
                    }
                    JustAddedMessages product = null;

                    try {
                        product = productList.get(position);
                    } catch (ArrayIndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }


                    // Nothing opens when the lookup failed and product is still null.
                    if (product != null) {


                        try {

                            if (product.getIndustry().equalsIgnoreCase("webSeries")) {
                                Intent intent = new Intent(ctx, WebDetailActivity.class);

                                intent.putExtra("url", product.getImageUrlHorizontal());
                                intent.putExtra("DriveUrl", product.getDriveImageUrlHorizontal());
                                intent.putExtra("verticalImage", product.getImageUrlVertical());
                                intent.putExtra("driveVerticalImage", product.getDriveImageUrlVertical());

                                intent.putExtra("key", product.getKey());

                                // Same episode rule as the layout listener: "FALSE" means start at
                                // episode "1".
                                if (product.getLatest().equalsIgnoreCase("FALSE")) {
                                    intent.putExtra("episodeNo", "1");
                                } else {
                                    intent.putExtra("episodeNo", product.getLatest());
                                }
                                intent.putExtra("activity", product.getActivity());
                                intent.putExtra("videoUrl", product.getVideoUrl());
                                intent.putExtra("urlSecond", product.getVideoUrlSecond());
                                intent.putExtra("downloadUrlFirst", product.getDownloadUrlFirst());
                                intent.putExtra("downloadUrlSecond", product.getDownloadUrlSecond());
                                intent.putExtra("directLinkFirst", product.getDirectLinkFirst());
                                intent.putExtra("directLinkSecond", product.getDirectLinkSecond());
                                intent.putExtra("flag", "1");
                                intent.putExtra("fullName", product.getMovieName());
                                intent.putExtra("season", product.getPath());
                                // Constant back flag 2 for the web-series screen, matching the
                                // layout listener.
                                intent.putExtra("recentBackFlag", 2);


                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);


                                ctx.startActivity(intent);
                            } else {

                                Intent intent = new Intent(ctx, DetailActivity.class);

                                intent.putExtra("url", product.getVideoUrl());
                                intent.putExtra("urlSecond", product.getVideoUrlSecond());
                                intent.putExtra("downloadUrlFirst", product.getDownloadUrlFirst());
                                intent.putExtra("downloadUrlSecond", product.getDownloadUrlSecond());
                                intent.putExtra("directLinkFirst", product.getDirectLinkFirst());
                                intent.putExtra("directLinkSecond", product.getDirectLinkSecond());
                                intent.putExtra("movieName", product.getMovieName());
                                intent.putExtra("imbd", product.getImbd());
                                intent.putExtra("imageHorizontalPoster", product.getImageUrlHorizontal());
                                intent.putExtra("imageVericalPoster", product.getImageUrlVertical());
                                intent.putExtra("driveImageHorizontalPoster", product.getDriveImageUrlHorizontal());
                                intent.putExtra("driveImageVerticalPoster", product.getDriveImageUrlVertical());
                                intent.putExtra("Catergory", product.getCatergory());
                                intent.putExtra("activity", product.getActivity());
                                intent.putExtra("shareUrl", product.getHtmlFile());
                                intent.putExtra("rating", product.getRating());
                                intent.putExtra("latest", product.getLatest());
                                intent.putExtra("latestCatergory", product.getLatestCatergory());
                                intent.putExtra("Industry", product.getIndustry());
                                intent.putExtra("key", product.getKey());
                                intent.putExtra("path", product.getPath());
                                // Extras match the layout listener's DetailActivity intent, only
                                // in a different order.
                                intent.putExtra("backFlag", flag);


                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);


                                ctx.startActivity(intent);


                            }
                        } catch (NullPointerException | ArrayIndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }


                    }

                }
            });


        }

        /**
         * Uses the system display density, truncating to whole pixels.
         */
        private int dpToPx(int dp) {
            return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
        }

        /**
         * Inverse of dpToPx; the int cast drops any fractional dp, so a round trip can lose up to
         * one dp.
         */
        private int pxToDp(int px) {
            return (int) (px / Resources.getSystem().getDisplayMetrics().density);
        }
    }

}
