/*
 * Turns a list of JustAddedMessages into RecyclerView rows using one of two layouts picked by
 * flag: 0 gives a narrow vertical poster card, and any other value gives a wider horizontal card.
 * Each bind reads a shared preference to choose the image source, loads the image with Glide,
 * falls back to Picasso when a drive URL fails, and fills the name, category and rating views. The
 * nested view holder looks up its views and attaches click listeners once per row. A tap reads the
 * item at the row's adapter position from the same list reference the adapter holds. It then
 * starts a detail screen, or, from the trailing "more" row, a MoreActivity list keyed by
 * catergoryText.
 */
package obbemex.informationall.phonedialer.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import obbemex.informationall.phonedialer.Movies.Extra.MoreActivity;
import obbemex.informationall.phonedialer.Movies.Movie.Home.DetailActivity;
import obbemex.informationall.phonedialer.Movies.Movie.JustAdded.JustAddedMessages;
import obbemex.informationall.phonedialer.Movies.WebSeries.WebDetailActivity;
import obbemex.informationall.phonedialer.R;

/**
 * The adapter works with the base RecyclerView.ViewHolder type, but every holder it creates is a
 * RecyclerViewHolder, so onBindViewHolder can always cast it back safely.
 */
public class FullListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The backing list is passed to each holder as well, and click handlers index into it with
     * getAdapterPosition(). Positions shown on screen and positions in this list must therefore
     * stay in step.
     */
    private final List<JustAddedMessages> productList;
    /**
     * This must be an Activity, not just a Context. The holder reads the window's display width
     * from it and starts every detail or list screen through it.
     */
    private final Activity ctx;
    /**
     * Layout mode. The value 0 selects the vertical card and its view IDs. Any other value selects
     * the horizontal card. onCreateViewHolder, onBindViewHolder and the holder constructor all
     * branch on this same test.
     */
    private final int flag;
    /**
     * Only the vertical layout uses this. When true, the card gets a 5dp right margin; otherwise
     * the right margin is 0. It defaults to false with the three-argument constructor.
     */
    private boolean pixelFlag = false;
    /**
     * When true, the vertical layout turns its last row into a "one more" tile. The tile hides the
     * normal card content and shows OneMoreLayout.
     */
    private boolean tenOrMoreFlag = false;
    /**
     * A key that the "more" tile click maps to a MoreActivity list name. When it is null, as with
     * the first two constructors, tapping the tile does nothing.
     */
    private String catergoryText;


    /**
     * Plain constructor. pixelFlag and tenOrMoreFlag stay false and catergoryText stays null, so
     * no "more" tile appears and the extra margin is not applied.
     */
    public FullListAdapter(Activity ctx, List<JustAddedMessages> productList, int flag) {
        this.productList = productList;
        this.ctx = ctx;
        this.flag = flag;
    }

    /**
     * Turns on the right-margin variant and/or the trailing "more" tile. catergoryText stays null,
     * so a tile shown here does not navigate when tapped.
     */
    public FullListAdapter(Activity ctx, List<JustAddedMessages> productList, int flag, boolean pixelFlag, boolean tenOrMoreFlag) {
        this.productList = productList;
        this.ctx = ctx;
        this.flag = flag;
        this.pixelFlag = pixelFlag;
        this.tenOrMoreFlag = tenOrMoreFlag;
    }

    //THIS IS FOR MORE BUTTON
    public FullListAdapter(Activity ctx, List<JustAddedMessages> productList, int flag, boolean pixelFlag, boolean tenOrMoreFlag, String catergoryText) {
        // Only this constructor supplies catergoryText, which the "more" tile's click handler
        // needs before it will start MoreActivity.
        this.productList = productList;
        this.ctx = ctx;
        this.flag = flag;
        this.pixelFlag = pixelFlag;
        this.tenOrMoreFlag = tenOrMoreFlag;
        this.catergoryText = catergoryText;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View v;
        // flag picks the layout resource here. The holder constructor repeats the same test to
        // pick view IDs that exist only in that layout. Both checks must stay the same, or
        // findViewById will return null.
        if (flag == 0) {
            v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.vertical_list_layout, viewGroup, false);
            // The parent's inflater is used with attachToRoot false, because RecyclerView attaches
            // the row itself.
            return new RecyclerViewHolder(v, ctx, productList, flag, pixelFlag, catergoryText);
        } else {
            // The horizontal card layout. It is used for every non-zero flag, not just for 1.
            v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.full_list_layout, viewGroup, false);
            return new RecyclerViewHolder(v, ctx, productList, flag, pixelFlag, catergoryText);
        }
    }

    /**
     * Fills a recycled row. Each visibility is set in both directions, because a holder reused
     * from another position keeps whatever state it was last given.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int posistion) {

        // posistion comes from RecyclerView and lies within getItemCount(), which is the list
        // size. A null item leaves the row exactly as it was last bound.
        final JustAddedMessages product = productList.get(posistion);
        if (product != null) {
            if (flag == 0) {
                // The vertical card branch, which matches the vertical_list_layout inflated for
                // flag 0.
                final RecyclerViewHolder viewHolder2 = (RecyclerViewHolder) viewHolder;

                try {

                    // The image source is chosen from a private preferences file. If the key is
                    // missing, or equals "true" in any letter case, drive images are used. Any
                    // other stored value uses the item's own vertical image URL.
                    SharedPreferences preferences = ctx.getSharedPreferences("PhoneDialerAllValues", Context.MODE_PRIVATE);
                    String check = preferences.getString("driveImageShowOrNot", null);
                    if (check != null) {
                        if (check.equalsIgnoreCase("true")) {
                            driveImageLoad(product, viewHolder2);
                        } else {
                            myDataLoad(product, viewHolder2);
                        }
                    } else {
                        // When no preference has been saved, the drive path is the default, so the
                        // first run behaves the same as "true".
                        driveImageLoad(product, viewHolder2);
                    }
                } catch (IllegalArgumentException | NullPointerException e) {
                    e.printStackTrace();
                }
                // Only the last position becomes the "more" tile. With 5 items, position 4 hides
                // innerLayout and shows OneMoreLayout, and positions 0 to 3 show the normal card.
                if (tenOrMoreFlag) {
                    //TEN VALUES PROCESS
                    if (posistion == productList.size() - 1) {
                        viewHolder2.innerLayout.setVisibility(View.GONE);
                        viewHolder2.OneMoreLayout.setVisibility(View.VISIBLE);
                    } else {
                        // Recycled rows that were the tile before have to be switched back here,
                        // otherwise a normal item would still show the tile.
                        viewHolder2.OneMoreLayout.setVisibility(View.GONE);
                        viewHolder2.innerLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    // If the flag is off, the tile is hidden. innerLayout is not touched, so it
                    // keeps the visibility the layout gives it.
                    viewHolder2.OneMoreLayout.setVisibility(View.GONE);
                }
                //GETTING MOVIE NAME TO ADAPTER
                if (!product.getMovieName().equals("FALSE")) {
                    String name = product.getMovieName();
                    // The Adult prefix is added before the length check, so it counts toward the
                    // 10-character limit.
                    if (product.getCatergory().equalsIgnoreCase("Adult")) {
                        name = "[+18] " + name;
                    }
                    String p = "";
                    // Names longer than 10 characters are cut to their first 10 and given "...".
                    // For example, "[+18] Avengers" (14 chars) becomes "[+18] Aven...". A name of
                    // exactly 10 characters is kept whole.
                    if (name.length() > 10) {
                        for (int a = 0; a < 10; a++) {
                            p = p + name.charAt(a);
                        }
                        p = p + "...";
                    } else {
                        p = name;
                    }

                    viewHolder2.movieName.setText(p);
                }

                //SETTING CATERGORY TO ADAPTER
                if (product.getCatergory().equalsIgnoreCase("Fantacy")) {
                    viewHolder2.catergory.setText("Fantasy");
                } else if (product.getCatergory().equalsIgnoreCase("webSeries")) {

                    try {
                        // For web series, the item's path decides the label. A null path or
                        // "false" in any case leaves the label unchanged.
                        String path = product.getPath();
                        if (path != null) {
                            if (!path.equalsIgnoreCase("false")) {
                                // A path starting with s or S is read as a season. Only the single
                                // character after it is shown, so "S2" gives "Season- 2" and "S12"
                                // gives "Season- 1".
                                if (path.charAt(0) == 's' || path.charAt(0) == 'S') {
                                    //this is season situation
                                    char c = ' ';
                                    // A path that is only "s" has no second character. The
                                    // exception is caught and c keeps its blank default, which
                                    // gives "Season- " followed by a space.
                                    try {
                                        c = path.charAt(1);
                                    } catch (IndexOutOfBoundsException e) {
                                        e.printStackTrace();
                                    }
                                    viewHolder2.catergory.setText("Season- " + c);

                                } else {
                                    // A path that does not start with s is shown exactly as
                                    // stored.
                                    viewHolder2.catergory.setText(product.getPath());
                                }
                            }
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                } else {
                    viewHolder2.catergory.setText(product.getCatergory());
                }

                //SETTING RATING TO ADAPTER
                if (product.getRating().equalsIgnoreCase("FALSE")) {
                    viewHolder2.rating.setVisibility(View.GONE);
                } else {
                    viewHolder2.rating.setVisibility(View.VISIBLE);
                    viewHolder2.rating.setText(product.getRating());
                }
            } else {
                // The horizontal card branch, for any non-zero flag. This layout has the star icon
                // and the two banner containers, which the vertical layout does not look up.
                final RecyclerViewHolder viewHolder2 = (RecyclerViewHolder) viewHolder;
                // The content views are forced visible and the banner containers hidden every
                // time, so a recycled row never keeps banner state.
                viewHolder2.innerLayout.setVisibility(View.VISIBLE);
                viewHolder2.bottomLayout.setVisibility(View.VISIBLE);
                viewHolder2.facebook_banner_layout.setVisibility(View.GONE);
                viewHolder2.facebooklayout.setVisibility(View.GONE);

                //GETTING MOVIE NAME TO ADAPTER
                if (!product.getMovieName().equalsIgnoreCase("FALSE")) {
                    String name = product.getMovieName();
                    if (product.getCatergory().equalsIgnoreCase("Adult")) {
                        name = "[+18] " + name;
                    }
                    String p = "";
                    // Longer names are allowed here. Anything over 45 characters is cut to its
                    // first 40 plus "....". A 50-character name shows 40 characters, while a
                    // 43-character name is shown in full.
                    if (name.length() > 45) {
                        for (int a = 0; a < 40; a++) {
                            p = p + name.charAt(a);
                        }
                        p = p + "....";
                    } else {
                        p = name;
                    }
                    viewHolder2.movieName.setText(p);
                }
                try {

                    // Same preference rule as the vertical branch, but it loads the horizontal
                    // image URLs and uses the horizontal placeholder.
                    SharedPreferences preferences = ctx.getSharedPreferences("PhoneDialerAllValues", Context.MODE_PRIVATE);
                    String check = preferences.getString("driveImageShowOrNot", null);
                    if (check != null) {
                        if (check.equalsIgnoreCase("true")) {
                            horizontalDriveImageLoad(product, viewHolder2);
                        } else {
                            horizontalMyDataLoad(product, viewHolder2);
                        }
                    } else {
                        horizontalDriveImageLoad(product, viewHolder2);
                    }
                } catch (IllegalArgumentException | NullPointerException e) {
                    e.printStackTrace();
                }


                //SETTING CATERGORY TO ADAPTER
                if (product.getCatergory().equalsIgnoreCase("Fantacy")) {
                    viewHolder2.catergory.setText("Fantasy");
                } else if (product.getCatergory().equalsIgnoreCase("webSeries")) {
                    viewHolder2.catergory.setText("Web Series");
                } else {
                    viewHolder2.catergory.setText(product.getCatergory());
                }

                //SETTING RATING TO ADAPTER
                if (product.getRating().equalsIgnoreCase("FALSE")) {
                    viewHolder2.rating.setVisibility(View.GONE);
                    viewHolder2.star.setVisibility(View.GONE);
                } else {
                    viewHolder2.rating.setVisibility(View.VISIBLE);
                    viewHolder2.star.setVisibility(View.VISIBLE);
                    viewHolder2.rating.setText(product.getRating());
                }
            }
        }
    }

    /**
     * Loads the vertical drive image with Glide, showing the banner placeholder while it loads.
     * Any failure is handed to Picasso, which tries the item's direct vertical URL instead.
     */
    private void driveImageLoad(final JustAddedMessages product, final RecyclerViewHolder holder) {
        try {
            // Glide ties the request to the Activity's lifecycle. Loading into an ImageView that
            // already has a request cancels the old one, so recycled rows do not show stale
            // images.
            Glide.with(ctx)
                    .load(product.getDriveImageUrlVertical())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.bannerimage))

                    .listener(new RequestListener<Drawable>() {
                        // When the drive image fails, Picasso loads the direct vertical URL,
                        // resized to 200 by 200 pixels, with the banner image as both placeholder
                        // and error image.
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            try {
                                Picasso.get()
                                        .load(product.getImageUrlVertical())
                                        .error(R.drawable.bannerimage)
                                        .resize(200, 200)
                                        .placeholder(R.drawable.bannerimage)
                                        .into(holder.imageView);
                            } catch (IllegalArgumentException | NullPointerException ee) {
                                ee.printStackTrace();
                            }
                            // Returning true tells Glide the failure is handled, so Glide does not
                            // set its own error drawable over what Picasso is loading.
                            return true;
                        }

                        // Returning false lets Glide put the loaded drawable into the ImageView as
                        // usual.
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(holder.imageView);
        } catch (IllegalArgumentException | NullPointerException e) {
            e.printStackTrace();
        }
    }


    /**
     * Used when the preference is not "true". Glide loads only the direct vertical URL, with the
     * banner image as placeholder and error image, and there is no fallback.
     */
    private void myDataLoad(JustAddedMessages product, final RecyclerViewHolder holder) {
        try {
            Glide.with(ctx)
                    .load(product.getImageUrlVertical())
                    .apply(new RequestOptions()
                            .error(R.drawable.bannerimage)
                            .placeholder(R.drawable.bannerimage))
                    .into(holder.imageView);
        } catch (IllegalArgumentException | NullPointerException e) {
            e.printStackTrace();
        }
    }


    /**
     * Horizontal counterpart of driveImageLoad. It starts with the drive horizontal URL and falls
     * back to Picasso on the direct horizontal URL, using the horizontal banner drawable.
     */
    private void horizontalDriveImageLoad(final JustAddedMessages product, final RecyclerViewHolder holder) {
        try {
            Glide.with(ctx)
                    .load(product.getDriveImageUrlHorizontal())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.banner_hoirzontal_image))

                    .listener(new RequestListener<Drawable>() {
                        // Picasso's resize(200, 200) is applied here too, so the fallback bitmap
                        // is square even though the card is wide.
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            try {
                                Picasso.get()
                                        .load(product.getImageUrlHorizontal())
                                        .error(R.drawable.banner_hoirzontal_image)
                                        .resize(200, 200)
                                        .placeholder(R.drawable.banner_hoirzontal_image)
                                        .into(holder.imageView);
                            } catch (IllegalArgumentException | NullPointerException ee) {
                                ee.printStackTrace();
                            }
                            // True keeps Glide from drawing over the Picasso result, just as in
                            // the vertical loader.
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(holder.imageView);
        } catch (IllegalArgumentException | NullPointerException e) {
            e.printStackTrace();
        }
    }


    /**
     * Direct horizontal image with a placeholder only. No error drawable is set, so a failed load
     * is left to Glide's default handling.
     */
    private void horizontalMyDataLoad(JustAddedMessages product, final RecyclerViewHolder holder) {
        try {
            Glide.with(ctx)
                    .load(product.getImageUrlHorizontal())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.banner_hoirzontal_image))
                    .into(holder.imageView);
        } catch (IllegalArgumentException | NullPointerException e) {
            e.printStackTrace();
        }
    }


    /**
     * A null list is reported as empty, so a null list gives zero rows instead of a crash.
     */
    @Override
    public int getItemCount() {
        return productList == null ? 0 : productList.size();
    }

    /**
     * The row position is used as its ID, so an item's ID changes whenever items are inserted or
     * removed before it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Holds the row's views and wires its click handlers once, when it is created. Which fields
     * get assigned depends on flag, and fields that are not used stay null.
     */
    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        /**
         * The poster image. Both layouts use it and both attach a detail-screen click listener to
         * it.
         */
        private final RoundRectCornerImageView imageView;
        private final TextView movieName;
        /**
         * Category label. In the vertical layout its ID is movieCatergory; in the horizontal
         * layout it is catergory.
         */
        private final TextView catergory;
        private final TextView rating;
        /**
         * Assigned only in the horizontal layout. It stays null for flag 0, and onBindViewHolder
         * touches it only in the non-zero branch.
         */
        private ImageView star;
        /**
         * The banner container views, found only in the horizontal layout and always hidden when
         * bound.
         */
        private RelativeLayout facebook_banner_layout;
        /**
         * The normal card content. Its ID is rootLayout in the vertical layout and innerLayout in
         * the horizontal one. In the horizontal layout it also takes clicks.
         */
        private final LinearLayout innerLayout;
        /**
         * Horizontal layout only. It is made visible on every horizontal bind.
         */
        private RelativeLayout bottomLayout;
        private RelativeLayout facebooklayout;
        /**
         * The "more" tile. It is found only for flag 0, which matches the fact that only the
         * vertical bind branch changes its visibility.
         */
        private RelativeLayout OneMoreLayout;

        /**
         * The holder receives the Activity, the shared list, the layout flag, the margin flag and
         * the "more" key. Its listeners capture these values so they can start screens later
         * without asking the adapter.
         */
        public RecyclerViewHolder(View itemView, final Activity ctx, final List<JustAddedMessages> productList, final int flag, boolean pixelFlag, String catergoryText) {
            super(itemView);
            // Must match the flag test in onCreateViewHolder, because the IDs looked up below
            // exist only in vertical_list_layout.
            if (flag == 0) {
                imageView = itemView.findViewById(R.id.image);
                imageView.setClickable(true);
                movieName = itemView.findViewById(R.id.movieName);
                catergory = itemView.findViewById(R.id.movieCatergory);
                rating = itemView.findViewById(R.id.rating);
                // The clickable card frame. Its size is calculated here from the screen width, and
                // it opens the detail screen when tapped.
                RelativeLayout DynamicLayout = itemView.findViewById(R.id.imageClick);
                innerLayout = itemView.findViewById(R.id.rootLayout);
                OneMoreLayout = itemView.findViewById(R.id.oneMoreLayout);
                if (pixelFlag) {
                    // Three cards across. For example, a 1080-pixel-wide screen at density 3.0 is
                    // 360dp; 360/3 - 20 = 100dp, so the card is 300 by 600 pixels.
                    int width = pxToDp(ctx.getWindowManager().getDefaultDisplay().getWidth()) / 3 - 20;
                    final RelativeLayout.LayoutParams parms = new
                            RelativeLayout.LayoutParams(dpToPx(width), dpToPx(200));
                    // pixelFlag adds only a 5dp right margin. The left margin is 10dp, the top
                    // margin is 15dp and the size are the same in both branches.
                    parms.setMargins(dpToPx(10), dpToPx(15), dpToPx(5), 0);
                    DynamicLayout.setLayoutParams(parms);
                } else {
                    int width = pxToDp(ctx.getWindowManager().getDefaultDisplay().getWidth()) / 3 - 20;
                    final RelativeLayout.LayoutParams parms = new
                            RelativeLayout.LayoutParams(dpToPx(width), dpToPx(200));
                    // Without pixelFlag the right margin is 0, and everything else matches the
                    // branch above.
                    parms.setMargins(dpToPx(10), dpToPx(15), 0, 0);
                    DynamicLayout.setLayoutParams(parms);
                }

                //CLICK ON 'ONE MORE' TEXT FROM THE LAST LIST
                OneMoreLayout.setOnClickListener(new View.OnClickListener() {
                    // Handles taps on the trailing "more" tile. It chooses between a web series
                    // table and a movie table of list names, using the industry of the tapped
                    // item, and starts MoreActivity with that name.
                    @Override
                    public void onClick(View v) {
                        try {
                            // With no key, for example when either of the first two constructors
                            // was used, the tap is ignored.
                            if (catergoryText == null) {
                                return;
                            }
                            try {
                                // Position 0, and the -1 that getAdapterPosition returns for a row
                                // no longer in the adapter, both return without navigating.
                                if (getAdapterPosition() <= 0) {
                                    return;
                                }
                                // The tile is the last item, so this normally reads the last list
                                // entry. Only its industry matters here.
                                JustAddedMessages messages = productList.get(getAdapterPosition());
                                // "webSeries" in any case selects the web series list names. Any
                                // other industry uses the movie list names below.
                                if (messages.getIndustry().equalsIgnoreCase("webSeries")) {
                                    // The switch on the key is case-sensitive and has no default,
                                    // so a key not listed here does nothing. For example, "Adult"
                                    // maps to "webSeriesHot" here but to "adult" in the movie
                                    // table.
                                    switch (catergoryText) {
                                        // Each case builds a new Intent with a single "name" extra
                                        // and starts MoreActivity from the Activity that was
                                        // passed in.
                                        case "WebSeriesLatest": {
                                            Intent intent = new Intent(ctx, MoreActivity.class);
                                            intent.putExtra("name", "WebSeriesLatest");
                                            ctx.startActivity(intent);
                                            break;
                                        }

                                        case "webSeriespopular": {
                                            Intent intent = new Intent(ctx, MoreActivity.class);
                                            intent.putExtra("name", "webSeriespopular");
                                            ctx.startActivity(intent);
                                            break;
                                        }

                                        case "Adult": {
                                            Intent intent = new Intent(ctx, MoreActivity.class);
                                            intent.putExtra("name", "webSeriesHot");
                                            ctx.startActivity(intent);
                                            break;
                                        }

                                        case "Thriller": {
                                            Intent intent = new Intent(ctx, MoreActivity.class);
                                            intent.putExtra("name", "webSeriesThriller");
                                            ctx.startActivity(intent);
                                            break;
                                        }

                                        case "Action": {
                                            Intent intent = new Intent(ctx, MoreActivity.class);
                                            intent.putExtra("name", "webSeriesAction");
                                            ctx.startActivity(intent);
                                            break;
                                        }

                                        case "Mystery": {
                                            Intent intent = new Intent(ctx, MoreActivity.class);
                                            intent.putExtra("name", "webSeriesMystery");
                                            ctx.startActivity(intent);
                                            break;
                                        }

                                        case "Crime": {
                                            Intent intent = new Intent(ctx, MoreActivity.class);
                                            intent.putExtra("name", "webSeriesCrime");
                                            ctx.startActivity(intent);
                                            break;
                                        }

                                        case "Drama": {
                                            Intent intent = new Intent(ctx, MoreActivity.class);
                                            intent.putExtra("name", "webSeriesDrama");
                                            ctx.startActivity(intent);
                                            break;
                                        }

                                        case "Romance": {
                                            Intent intent = new Intent(ctx, MoreActivity.class);
                                            intent.putExtra("name", "webSeriesRomance");
                                            ctx.startActivity(intent);
                                            break;
                                        }

                                        case "Horror": {
                                            Intent intent = new Intent(ctx, MoreActivity.class);
                                            intent.putExtra("name", "webSeriesHorror");
                                            ctx.startActivity(intent);
                                            break;
                                        }

                                        case "Comedy": {
                                            Intent intent = new Intent(ctx, MoreActivity.class);
                                            intent.putExtra("name", "webSeriesComedy");
                                            ctx.startActivity(intent);
                                            break;
                                        }

                                        case "Animated": {
                                            Intent intent = new Intent(ctx, MoreActivity.class);
                                            intent.putExtra("name", "webSeriesAnimated");
                                            ctx.startActivity(intent);
                                            break;
                                        }

                                        case "Fantasy": {
                                            Intent intent = new Intent(ctx, MoreActivity.class);
                                            intent.putExtra("name", "webSeriesFantasy");
                                            ctx.startActivity(intent);
                                            break;
                                        }
                                    }
                                } else {
                                    // Movie list names. Several keys are renamed rather than
                                    // passed through, for example "Latest" becomes "latestList",
                                    // "Animated" becomes "animation", and "justAddedNewList"
                                    // becomes "NewPrintList".
                                    switch (catergoryText) {
                                        case "Latest": {
                                            Intent intent = new Intent(ctx, MoreActivity.class);
                                            intent.putExtra("name", "latestList");
                                            ctx.startActivity(intent);
                                            break;
                                        }

                                        case "popular": {
                                            Intent intent = new Intent(ctx, MoreActivity.class);
                                            intent.putExtra("name", "popularList");
                                            ctx.startActivity(intent);
                                            break;
                                        }

                                        case "latestHDPrint": {
                                            Intent intent = new Intent(ctx, MoreActivity.class);
                                            intent.putExtra("name", "latestHDPrintList");
                                            ctx.startActivity(intent);
                                            break;
                                        }

                                        case "allHDPrint": {
                                            Intent intent = new Intent(ctx, MoreActivity.class);
                                            intent.putExtra("name", "allHDPrintList");
                                            ctx.startActivity(intent);
                                            break;
                                        }

                                        case "Bollywood": {
                                            Intent intent = new Intent(ctx, MoreActivity.class);
                                            intent.putExtra("name", "bollywood");
                                            ctx.startActivity(intent);
                                            break;
                                        }

                                        case "Action": {
                                            Intent intent = new Intent(ctx, MoreActivity.class);
                                            intent.putExtra("name", "action");
                                            ctx.startActivity(intent);
                                            break;
                                        }

                                        case "Hollywood": {
                                            Intent intent = new Intent(ctx, MoreActivity.class);
                                            intent.putExtra("name", "hollywood");
                                            ctx.startActivity(intent);
                                            break;
                                        }

                                        case "South": {
                                            Intent intent = new Intent(ctx, MoreActivity.class);
                                            intent.putExtra("name", "south");
                                            ctx.startActivity(intent);
                                            break;
                                        }

                                        case "Comedy": {
                                            Intent intent = new Intent(ctx, MoreActivity.class);
                                            intent.putExtra("name", "comedy");
                                            ctx.startActivity(intent);
                                            break;
                                        }

                                        case "Drama": {
                                            Intent intent = new Intent(ctx, MoreActivity.class);
                                            intent.putExtra("name", "drama");
                                            ctx.startActivity(intent);
                                            break;
                                        }

                                        case "Punjabi": {
                                            Intent intent = new Intent(ctx, MoreActivity.class);
                                            intent.putExtra("name", "punjabi");
                                            ctx.startActivity(intent);
                                            break;
                                        }

                                        case "Horror": {
                                            Intent intent = new Intent(ctx, MoreActivity.class);
                                            intent.putExtra("name", "horror");
                                            ctx.startActivity(intent);
                                            break;
                                        }

                                        case "Romance": {
                                            Intent intent = new Intent(ctx, MoreActivity.class);
                                            intent.putExtra("name", "romance");
                                            ctx.startActivity(intent);
                                            break;
                                        }

                                        case "Thriller": {
                                            Intent intent = new Intent(ctx, MoreActivity.class);
                                            intent.putExtra("name", "thriller");
                                            ctx.startActivity(intent);
                                            break;
                                        }

                                        // The movie table has no "Mystery" or "Crime" key, so
                                        // those keys start nothing when the item is not a web
                                        // series.
                                        case "Adult": {
                                            Intent intent = new Intent(ctx, MoreActivity.class);
                                            intent.putExtra("name", "adult");
                                            ctx.startActivity(intent);
                                            break;
                                        }

                                        case "Motivational": {
                                            Intent intent = new Intent(ctx, MoreActivity.class);
                                            intent.putExtra("name", "motivational");
                                            ctx.startActivity(intent);
                                            break;
                                        }

                                        case "Animated": {
                                            Intent intent = new Intent(ctx, MoreActivity.class);
                                            intent.putExtra("name", "animation");
                                            ctx.startActivity(intent);
                                            break;
                                        }

                                        case "Fantasy": {
                                            Intent intent = new Intent(ctx, MoreActivity.class);
                                            intent.putExtra("name", "fantasy");
                                            ctx.startActivity(intent);
                                            break;
                                        }

                                        case "HollywoodEnglish": {
                                            Intent intent = new Intent(ctx, MoreActivity.class);
                                            intent.putExtra("name", "hollywoodEnglish");
                                            ctx.startActivity(intent);
                                            break;
                                        }


                                        // The only key here not written in title case. Matching is
                                        // exact, so "JustAddedNewList" would not match.
                                        case "justAddedNewList": {
                                            Intent intent = new Intent(ctx, MoreActivity.class);
                                            intent.putExtra("name", "NewPrintList");
                                            ctx.startActivity(intent);
                                            break;
                                        }
                                    }
                                }

                            } catch (IndexOutOfBoundsException | NullPointerException e) {
                                // The inner catch handles a bad index or missing fields on the
                                // item. The outer catch below handles IllegalStateException and
                                // null errors raised anywhere in the handler.
                                e.printStackTrace();
                            }
                        } catch (IllegalStateException | NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                });


                //GOING TO DETAIL ACTIVITY WHEN CLICK ON IMAGE TEXT AND OTHER TEXT OF A LIST
                DynamicLayout.setOnClickListener(new View.OnClickListener() {
                    // A tap on the vertical card frame opens the detail screen for this row's
                    // item. It does the same work as the image listener below.
                    @Override
                    public void onClick(View view) {
                        // The item is read at click time, not when the row was bound, so it
                        // reflects the row's current position in the shared list.
                        final JustAddedMessages products = productList.get(getAdapterPosition());
                        if (products != null) {
                            try {
                                // Items with no key never navigate. Web series and other items
                                // build different Intents with different extra names.
                                if (products.getKey() != null) {
                                    /////if getIndustry value is 'webSeries' then detail activity code work for web series
                                    if (products.getIndustry().equalsIgnoreCase("webSeries")) {
                                        //IF MOVIE IS WEB SERIES
                                        final Intent intent = new Intent(ctx, WebDetailActivity.class);
                                        // For web series, "url" carries the horizontal image, not
                                        // a video. The video links are sent under "videoUrl" and
                                        // the other video and download keys further down.
                                        intent.putExtra("url", products.getImageUrlHorizontal());
                                        intent.putExtra("DriveUrl", products.getDriveImageUrlHorizontal());
                                        intent.putExtra("verticalImage", products.getImageUrlVertical());
                                        intent.putExtra("driveVerticalImage", products.getDriveImageUrlVertical());
                                        intent.putExtra("key", products.getKey());
                                        // A "latest" value of "FALSE" in any case becomes episode
                                        // "1". Any other value is passed through as the episode
                                        // number.
                                        if (products.getLatest().equalsIgnoreCase("FALSE")) {
                                            intent.putExtra("episodeNo", "1");
                                        } else {
                                            intent.putExtra("episodeNo", products.getLatest());
                                        }
                                        intent.putExtra("activity", products.getActivity());
                                        intent.putExtra("videoUrl", products.getVideoUrl());
                                        intent.putExtra("urlSecond", products.getVideoUrlSecond());
                                        intent.putExtra("downloadUrlFirst", products.getDownloadUrlFirst());
                                        intent.putExtra("downloadUrlSecond", products.getDownloadUrlSecond());
                                        intent.putExtra("directLinkFirst", products.getDirectLinkFirst());
                                        intent.putExtra("directLinkSecond", products.getDirectLinkSecond());
                                        // The string "1" under "flag" and the int 2 under
                                        // "recentBackFlag" are fixed values that the web detail
                                        // screen receives from this adapter.
                                        intent.putExtra("flag", "1");
                                        intent.putExtra("fullName", products.getMovieName());
                                        intent.putExtra("season", products.getPath());
                                        intent.putExtra("recentBackFlag", 2);
                                        // setFlags replaces any existing flags with CLEAR_TOP. If
                                        // the target activity is already in the task, the
                                        // activities above it are closed.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        ctx.startActivity(intent);
                                    } else {
                                        //IF MOVIE IS NOT WEB SERIES
                                        final Intent intent = new Intent(ctx, DetailActivity.class);
                                        // For other items, "url" is the primary video link. The
                                        // image URLs go under the poster-named keys below.
                                        intent.putExtra("url", products.getVideoUrl());
                                        intent.putExtra("urlSecond", products.getVideoUrlSecond());
                                        intent.putExtra("downloadUrlFirst", products.getDownloadUrlFirst());
                                        intent.putExtra("downloadUrlSecond", products.getDownloadUrlSecond());
                                        intent.putExtra("directLinkFirst", products.getDirectLinkFirst());
                                        intent.putExtra("directLinkSecond", products.getDirectLinkSecond());
                                        intent.putExtra("movieName", products.getMovieName());
                                        intent.putExtra("imbd", products.getImbd());
                                        intent.putExtra("imageHorizontalPoster", products.getImageUrlHorizontal());
                                        intent.putExtra("imageVericalPoster", products.getImageUrlVertical());
                                        intent.putExtra("driveImageHorizontalPoster", products.getDriveImageUrlHorizontal());
                                        intent.putExtra("driveImageVerticalPoster", products.getDriveImageUrlVertical());
                                        // A "short movie" industry is sent as the "Catergory"
                                        // extra, taking the place of the item's category. Every
                                        // other industry sends the category itself.
                                        if (products.getIndustry().equalsIgnoreCase("short movie")) {
                                            intent.putExtra("Catergory", products.getIndustry());
                                        } else {
                                            intent.putExtra("Catergory", products.getCatergory());
                                        }
                                        intent.putExtra("activity", products.getActivity());
                                        intent.putExtra("shareUrl", products.getHtmlFile());
                                        intent.putExtra("rating", products.getRating());
                                        intent.putExtra("Industry", products.getIndustry());
                                        intent.putExtra("latest", products.getLatest());
                                        intent.putExtra("key", products.getKey());
                                        intent.putExtra("path", products.getPath());
                                        intent.putExtra("latestCatergory", products.getLatestCatergory());
                                        // The int 4 under "backFlag" is the fixed value this
                                        // adapter sends to DetailActivity.
                                        intent.putExtra("backFlag", 4);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        ctx.startActivity(intent);
                                    }
                                }
                            } catch (NullPointerException | ArrayIndexOutOfBoundsException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });

                //GOING TO DETAIL ACTIVITY WHEN CLICK ON IMAGE ONLY
                imageView.setOnClickListener(new View.OnClickListener() {
                    // Handles taps on the poster itself. It builds the same two kinds of Intents
                    // as the card-frame listener, so changes to one must be copied to the other.
                    @Override
                    public void onClick(View view) {
                        // Reading by adapter position keeps this correct after the list shifts,
                        // but only while the list and the adapter's notifications agree.
                        final JustAddedMessages products = productList.get(getAdapterPosition());
                        if (products != null) {
                            try {
                                if (products.getKey() != null) {
                                    /////if getIndustry value is 'webSeries' then detail activity code work for web series
                                    if (products.getIndustry().equalsIgnoreCase("webSeries")) {
                                        // IF THIS IS WEB SERIES
                                        final Intent intent = new Intent(ctx, WebDetailActivity.class);
                                        intent.putExtra("url", products.getImageUrlHorizontal());
                                        intent.putExtra("DriveUrl", products.getDriveImageUrlHorizontal());
                                        intent.putExtra("verticalImage", products.getImageUrlVertical());
                                        intent.putExtra("driveVerticalImage", products.getDriveImageUrlVertical());
                                        intent.putExtra("key", products.getKey());
                                        // Same episode default as the card listener: "FALSE" gives
                                        // "1".
                                        if (products.getLatest().equalsIgnoreCase("FALSE")) {
                                            intent.putExtra("episodeNo", "1");
                                        } else {
                                            intent.putExtra("episodeNo", products.getLatest());
                                        }
                                        intent.putExtra("activity", products.getActivity());
                                        intent.putExtra("videoUrl", products.getVideoUrl());
                                        intent.putExtra("urlSecond", products.getVideoUrlSecond());
                                        intent.putExtra("downloadUrlFirst", products.getDownloadUrlFirst());
                                        intent.putExtra("downloadUrlSecond", products.getDownloadUrlSecond());
                                        intent.putExtra("directLinkFirst", products.getDirectLinkFirst());
                                        intent.putExtra("directLinkSecond", products.getDirectLinkSecond());
                                        intent.putExtra("flag", "1");
                                        intent.putExtra("fullName", products.getMovieName());
                                        intent.putExtra("season", products.getPath());
                                        intent.putExtra("recentBackFlag", 2);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        ctx.startActivity(intent);
                                    } else {
                                        //IF THIS IS MOVIE (NOT WEB SERIES)
                                        final Intent intent = new Intent(ctx, DetailActivity.class);
                                        intent.putExtra("url", products.getVideoUrl());
                                        intent.putExtra("urlSecond", products.getVideoUrlSecond());
                                        intent.putExtra("downloadUrlFirst", products.getDownloadUrlFirst());
                                        intent.putExtra("downloadUrlSecond", products.getDownloadUrlSecond());
                                        intent.putExtra("directLinkFirst", products.getDirectLinkFirst());
                                        intent.putExtra("directLinkSecond", products.getDirectLinkSecond());
                                        intent.putExtra("movieName", products.getMovieName());
                                        intent.putExtra("imbd", products.getImbd());
                                        intent.putExtra("imageHorizontalPoster", products.getImageUrlHorizontal());
                                        intent.putExtra("imageVericalPoster", products.getImageUrlVertical());
                                        intent.putExtra("driveImageHorizontalPoster", products.getDriveImageUrlHorizontal());
                                        intent.putExtra("driveImageVerticalPoster", products.getDriveImageUrlVertical());
                                        // Same "short movie" rule for the category extra as in the
                                        // card listener.
                                        if (products.getIndustry().equalsIgnoreCase("short movie")) {
                                            intent.putExtra("Catergory", products.getIndustry());
                                        } else {
                                            intent.putExtra("Catergory", products.getCatergory());
                                        }
                                        intent.putExtra("activity", products.getActivity());
                                        intent.putExtra("shareUrl", products.getHtmlFile());
                                        intent.putExtra("rating", products.getRating());
                                        intent.putExtra("Industry", products.getIndustry());
                                        intent.putExtra("latest", products.getLatest());
                                        intent.putExtra("key", products.getKey());
                                        intent.putExtra("path", products.getPath());
                                        intent.putExtra("latestCatergory", products.getLatestCatergory());
                                        // Same fixed back flag and CLEAR_TOP launch as the card
                                        // listener.
                                        intent.putExtra("backFlag", 4);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        ctx.startActivity(intent);
                                    }

                                }
                            } catch (NullPointerException | ArrayIndexOutOfBoundsException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });

            } else {
                //SETTING HORIZONTAL LAYOUT DESIGN
                imageView = itemView.findViewById(R.id.image);
                // Horizontal layout setup. It looks up the horizontal-only views (star, bottom
                // layout and the two banner containers) and sizes the card for two across.
                imageView.setClickable(true);
                movieName = itemView.findViewById(R.id.movieName);
                // This layout's category view has the ID catergory, not movieCatergory.
                catergory = itemView.findViewById(R.id.catergory);
                rating = itemView.findViewById(R.id.rating);
                star = itemView.findViewById(R.id.star);
                // In the horizontal layout the card frame is only resized here. No click listener
                // is attached to it; taps are handled by innerLayout and the image.
                RelativeLayout DynamicLayout = itemView.findViewById(R.id.imageClick);
                // innerLayout here comes from the innerLayout ID, which exists only in the
                // horizontal layout.
                innerLayout = itemView.findViewById(R.id.innerLayout);
                bottomLayout = itemView.findViewById(R.id.bottomLayout);
                facebooklayout = itemView.findViewById(R.id.banner_container_layout);
                facebook_banner_layout = itemView.findViewById(R.id.banner_container);

                // Two cards across. A 360dp-wide screen gives 360/2 - 20 = 160dp, so at density
                // 3.0 the card is 480 by 540 pixels (180dp high). Unlike the vertical card, no
                // margins are set.
                int width = pxToDp(ctx.getWindowManager().getDefaultDisplay().getWidth()) / 2 - 20;
                final RelativeLayout.LayoutParams parms = new
                        RelativeLayout.LayoutParams(dpToPx(width), dpToPx(180));
                DynamicLayout.setLayoutParams(parms);

                //CLICK ON INNER LAYOUT
                innerLayout.setOnClickListener(new View.OnClickListener() {
                    // Taps anywhere on the card content open the detail screen. This listener and
                    // the image listener below build identical Intents.
                    @Override
                    public void onClick(View view) {
                        // Reads the current item by adapter position from the shared list, as the
                        // vertical listeners do.
                        final JustAddedMessages products = productList.get(getAdapterPosition());
                        if (products != null) {
                            try {
                                // A null key means the tap is ignored. The industry then chooses
                                // the web series detail screen or the movie detail screen.
                                if (products.getKey() != null) {
                                    /////if getIndustry value is 'webSeries' then detail activity code work for web series
                                    if (products.getIndustry().equalsIgnoreCase("webSeries")) {
                                        // IF TYPE IS WEB SERIES
                                        final Intent intent = new Intent(ctx, WebDetailActivity.class);
                                        intent.putExtra("url", products.getImageUrlHorizontal());
                                        intent.putExtra("DriveUrl", products.getDriveImageUrlHorizontal());
                                        intent.putExtra("verticalImage", products.getImageUrlVertical());
                                        intent.putExtra("driveVerticalImage", products.getDriveImageUrlVertical());
                                        intent.putExtra("key", products.getKey());
                                        // A "latest" of "FALSE" becomes episode "1" for web
                                        // series, and any other value is passed through.
                                        if (products.getLatest().equalsIgnoreCase("FALSE")) {
                                            intent.putExtra("episodeNo", "1");
                                        } else {
                                            intent.putExtra("episodeNo", products.getLatest());
                                        }
                                        intent.putExtra("activity", products.getActivity());
                                        intent.putExtra("videoUrl", products.getVideoUrl());
                                        intent.putExtra("urlSecond", products.getVideoUrlSecond());
                                        intent.putExtra("downloadUrlFirst", products.getDownloadUrlFirst());
                                        intent.putExtra("downloadUrlSecond", products.getDownloadUrlSecond());
                                        intent.putExtra("directLinkFirst", products.getDirectLinkFirst());
                                        intent.putExtra("directLinkSecond", products.getDirectLinkSecond());
                                        intent.putExtra("flag", "1");
                                        intent.putExtra("fullName", products.getMovieName());
                                        intent.putExtra("season", products.getPath());
                                        intent.putExtra("recentBackFlag", 2);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        ctx.startActivity(intent);
                                    } else {
                                        // IF TYPE IS MOVIE
                                        final Intent intent = new Intent(ctx, DetailActivity.class);
                                        // The movie detail extras are the same as in the vertical
                                        // listeners, though "key" and "path" are added before
                                        // "Industry" here. Order does not affect an Intent's
                                        // extras.
                                        intent.putExtra("url", products.getVideoUrl());
                                        intent.putExtra("urlSecond", products.getVideoUrlSecond());
                                        intent.putExtra("downloadUrlFirst", products.getDownloadUrlFirst());
                                        intent.putExtra("downloadUrlSecond", products.getDownloadUrlSecond());
                                        intent.putExtra("directLinkFirst", products.getDirectLinkFirst());
                                        intent.putExtra("directLinkSecond", products.getDirectLinkSecond());
                                        intent.putExtra("movieName", products.getMovieName());
                                        intent.putExtra("imbd", products.getImbd());
                                        intent.putExtra("imageHorizontalPoster", products.getImageUrlHorizontal());
                                        intent.putExtra("imageVericalPoster", products.getImageUrlVertical());
                                        intent.putExtra("driveImageHorizontalPoster", products.getDriveImageUrlHorizontal());
                                        intent.putExtra("driveImageVerticalPoster", products.getDriveImageUrlVertical());
                                        // A "short movie" industry replaces the category in the
                                        // "Catergory" extra.
                                        if (products.getIndustry().equalsIgnoreCase("short movie")) {
                                            intent.putExtra("Catergory", products.getIndustry());
                                        } else {
                                            intent.putExtra("Catergory", products.getCatergory());
                                        }
                                        intent.putExtra("activity", products.getActivity());
                                        intent.putExtra("shareUrl", products.getHtmlFile());
                                        intent.putExtra("rating", products.getRating());
                                        intent.putExtra("key", products.getKey());
                                        intent.putExtra("path", products.getPath());
                                        intent.putExtra("Industry", products.getIndustry());
                                        intent.putExtra("latest", products.getLatest());
                                        intent.putExtra("latestCatergory", products.getLatestCatergory());
                                        // Fixed back flag 4 and a CLEAR_TOP-only launch, as in
                                        // every movie detail path in this file.
                                        intent.putExtra("backFlag", 4);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        ctx.startActivity(intent);
                                    }
                                }
                            } catch (NullPointerException | ArrayIndexOutOfBoundsException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });

                //CLICK ON IMAGE
                imageView.setOnClickListener(new View.OnClickListener() {
                    // Poster tap in the horizontal layout. It does the same as the innerLayout
                    // listener.
                    @Override
                    public void onClick(View view) {
                        // Reads the item at the current adapter position.
                        final JustAddedMessages products = productList.get(getAdapterPosition());
                        if (products != null) {
                            try {
                                // Skips items without a key. After that, the same web series and
                                // movie split applies.
                                if (products.getKey() != null) {
                                    /////if getIndustry value is 'webSeries' then detail activity code work for web series
                                    if (products.getIndustry().equalsIgnoreCase("webSeries")) {
                                        // IF THIS IS WEB SERIES
                                        final Intent intent = new Intent(ctx, WebDetailActivity.class);
                                        // For web series, "url" again carries the horizontal image
                                        // URL.
                                        intent.putExtra("url", products.getImageUrlHorizontal());
                                        intent.putExtra("DriveUrl", products.getDriveImageUrlHorizontal());
                                        intent.putExtra("verticalImage", products.getImageUrlVertical());
                                        intent.putExtra("driveVerticalImage", products.getDriveImageUrlVertical());
                                        intent.putExtra("key", products.getKey());
                                        // The same "FALSE" to "1" episode default.
                                        if (products.getLatest().equalsIgnoreCase("FALSE")) {
                                            intent.putExtra("episodeNo", "1");
                                        } else {
                                            intent.putExtra("episodeNo", products.getLatest());
                                        }
                                        intent.putExtra("activity", products.getActivity());
                                        intent.putExtra("videoUrl", products.getVideoUrl());
                                        intent.putExtra("urlSecond", products.getVideoUrlSecond());
                                        intent.putExtra("downloadUrlFirst", products.getDownloadUrlFirst());
                                        intent.putExtra("downloadUrlSecond", products.getDownloadUrlSecond());
                                        intent.putExtra("directLinkFirst", products.getDirectLinkFirst());
                                        intent.putExtra("directLinkSecond", products.getDirectLinkSecond());
                                        intent.putExtra("flag", "1");
                                        intent.putExtra("fullName", products.getMovieName());
                                        intent.putExtra("season", products.getPath());
                                        intent.putExtra("recentBackFlag", 2);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        ctx.startActivity(intent);
                                    } else {
                                        // Non-web-series items open DetailActivity with the video,
                                        // download, poster and metadata extras.
                                        final Intent intent = new Intent(ctx, DetailActivity.class);
                                        intent.putExtra("url", products.getVideoUrl());
                                        intent.putExtra("urlSecond", products.getVideoUrlSecond());
                                        intent.putExtra("downloadUrlFirst", products.getDownloadUrlFirst());
                                        intent.putExtra("downloadUrlSecond", products.getDownloadUrlSecond());
                                        intent.putExtra("directLinkFirst", products.getDirectLinkFirst());
                                        intent.putExtra("directLinkSecond", products.getDirectLinkSecond());
                                        intent.putExtra("movieName", products.getMovieName());
                                        intent.putExtra("imbd", products.getImbd());
                                        intent.putExtra("imageHorizontalPoster", products.getImageUrlHorizontal());
                                        intent.putExtra("imageVericalPoster", products.getImageUrlVertical());
                                        intent.putExtra("driveImageHorizontalPoster", products.getDriveImageUrlHorizontal());
                                        intent.putExtra("driveImageVerticalPoster", products.getDriveImageUrlVertical());
                                        // The same short-movie substitution for the category
                                        // extra.
                                        if (products.getIndustry().equalsIgnoreCase("short movie")) {
                                            intent.putExtra("Catergory", products.getIndustry());
                                        } else {
                                            intent.putExtra("Catergory", products.getCatergory());
                                        }
                                        intent.putExtra("activity", products.getActivity());
                                        intent.putExtra("shareUrl", products.getHtmlFile());
                                        intent.putExtra("rating", products.getRating());
                                        intent.putExtra("Industry", products.getIndustry());
                                        intent.putExtra("latest", products.getLatest());
                                        intent.putExtra("key", products.getKey());
                                        intent.putExtra("path", products.getPath());
                                        intent.putExtra("latestCatergory", products.getLatestCatergory());
                                        // Fixed back flag and CLEAR_TOP launch.
                                        intent.putExtra("backFlag", 4);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        ctx.startActivity(intent);
                                    }

                                }
                            } catch (NullPointerException | ArrayIndexOutOfBoundsException e) {
                                // Null items or fields, and an array index out of range, are
                                // caught and printed, so a bad item makes the tap do nothing
                                // instead of crashing.
                                e.printStackTrace();
                            }
                        }
                    }
                });


            }


        }

        /**
         * converting dp to pixel
         */
        private int dpToPx(int dp) {
            // Uses the system-wide display density, not the Activity's resources. Both conversions
            // use the same factor, so they stay consistent with each other.
            float density = Resources.getSystem().getDisplayMetrics().density;
            // The cast truncates. At density 2.75, 15dp is 41.25 pixels, which becomes 41.
            return (int) (dp * density);
        }

        /**
         * converting pixel to dp
         */
        private int pxToDp(int px) {
            // Same system density as dpToPx. Used only to turn the raw window width into dp before
            // dividing it among the cards.
            float density = Resources.getSystem().getDisplayMetrics().density;
            // The cast truncates. A 1080-pixel width at density 2.75 gives 392.7, which becomes
            // 392dp, so the later dpToPx call rounds the card size down slightly.
            return (int) (px / density);
        }
    }
}
