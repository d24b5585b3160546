/*
 * Fills a RecyclerView with short-movie entries, each row showing a poster image and a shortened,
 * capitalised name. When a row is bound, a stored preference picks the poster source: Glide with a
 * Picasso fallback, or a plain Glide load. Each holder is given the activity, the shared list and
 * the back flag when it is created, and its two click listeners look up the tapped product by
 * adapter position when the tap happens. A poster tap starts one of three player activities based
 * on the product's activity code, and the detail button starts DetailActivity.
 */
package obbemex.informationall.phonedialer.Movies.Movie.ShortMovies;

import static android.content.Context.MODE_PRIVATE;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import obbemex.informationall.phonedialer.Movies.Movie.Home.DetailActivity;
import obbemex.informationall.phonedialer.Movies.Movie.JustAdded.JustAddedMessages;
import obbemex.informationall.phonedialer.Movies.Player.DrivePlayer;
import obbemex.informationall.phonedialer.Movies.Player.VideoPlayer;
import obbemex.informationall.phonedialer.Movies.Player.Youtube;
import obbemex.informationall.phonedialer.PlayerActivity;
import obbemex.informationall.phonedialer.R;

public class ShortMovieAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The same list reference is handed to every holder, so clicks read whatever this list holds
     * at tap time; it must stay in step with the positions the RecyclerView has been told about.
     */
    private final List<JustAddedMessages> productList;
    private final Activity ctx;
    /**
     * Not used while binding; it is only passed through to DetailActivity as the "backFlag" extra.
     */
    private final int backFlag;


    /**
     * The list may be null, which getItemCount reports as zero rows, so onBindViewHolder is never
     * reached with a null list.
     */
    public ShortMovieAdapter(Activity ctx, List<JustAddedMessages> productList, int backFlag) {
        this.productList = productList;
        this.ctx = ctx;
        this.backFlag = backFlag;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params while leaving attachment to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.short_movie_layout, parent, false);
        // Listeners are set up once here, inside the holder constructor, rather than on every
        // bind; they resolve the product from the list when clicked.
        return new RecyclerViewHolder(view, ctx, productList, backFlag);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        final JustAddedMessages product = productList.get(position);
        // The cast relies on onCreateViewHolder creating only RecyclerViewHolder instances.
        ShortMovieAdapter.RecyclerViewHolder viewHolder = (ShortMovieAdapter.RecyclerViewHolder) holder;
        String movieName = "";
        // A name equal to "FALSE" in any letter case is treated as no name and leaves an empty
        // label; this check runs outside the try, so a null name throws here.
        if (!product.getMovieName().equalsIgnoreCase("FALSE")) {
            movieName = PlayerActivity.validMovieName(product.getMovieName());

        }
        try {
            // A missing preference or the value "true" (any case) uses the drive image with a
            // fallback. Any other value uses only the plain horizontal image.
            SharedPreferences activitySharedPreferences = ctx.getSharedPreferences("PhoneDialerAllValues", MODE_PRIVATE);
            String status = activitySharedPreferences.getString("driveImageShowOrNot", null);


            if (status != null) {
                if (status.equalsIgnoreCase("true")) {
                    driveImageLoad(product, viewHolder);
                } else {
                    myDataLoad(product, viewHolder);
                }
            } else {
                driveImageLoad(product, viewHolder);
            }

        } catch (IllegalArgumentException | NullPointerException e) {
            e.printStackTrace();
        }

        String str = movieName;
        // Names longer than 45 characters are cut to their first 40 plus "....". For example, a
        // 50-character name becomes 44 characters, while names of 41–45 characters are kept whole.
        if (str.length() > 45) {
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < 40; i++) {
                b.append(str.charAt(i));
            }
            movieName = b.append("....").toString();
        }
        // Capitalising runs after truncation, so the "...." stays glued to the last word fragment
        // and is unchanged by lowercasing.
        String str2 = firstLetterCaps(movieName);
        viewHolder.movieName.setText(str2);


    }

    /**
     * Glide loads the drive URL first. If that load fails, the listener starts a Picasso load of
     * the plain horizontal URL, resized to 400x400, into the same view. Returning true marks the
     * failure as handled, so Glide does not put its own error drawable over the Picasso result.
     */
    private void driveImageLoad(final JustAddedMessages product, final ShortMovieAdapter.RecyclerViewHolder holder) {
        try {
            Glide.with(ctx).load(product.getDriveImageUrlHorizontal()).apply(new RequestOptions().placeholder(R.drawable.banner_hoirzontal_image).error(R.drawable.banner_hoirzontal_image))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            try {
                                Picasso.get().load(product.getImageUrlHorizontal()).error(R.drawable.banner_hoirzontal_image).resize(400, 400).placeholder(R.drawable.banner_hoirzontal_image).into(holder.imageView);
                            } catch (IllegalArgumentException | NullPointerException x) {
                                x.printStackTrace();
                            }

                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Returning false lets Glide set the loaded drawable on the view as
                            // usual.
                            return false;
                        }
                    }).into(holder.imageView);
        } catch (IllegalArgumentException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Single Glide load of the plain horizontal URL. The banner drawable serves as both
     * placeholder and error image, and there is no second source.
     */
    private void myDataLoad(final JustAddedMessages product, final ShortMovieAdapter.RecyclerViewHolder holder) {

        try {
            Glide.with(ctx).load(product.getImageUrlHorizontal()).apply(new RequestOptions().placeholder(R.drawable.banner_hoirzontal_image).error(R.drawable.banner_hoirzontal_image))
                    .into(holder.imageView);
        } catch (IllegalArgumentException | NullPointerException e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        return productList == null ? 0 : productList.size();
    }

    /**
     * Holds the poster view and name label that onBindViewHolder fills in. It also wires the row's
     * click handling to the list and activity it was given.
     */
    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {

        private final RoundRectCornerImageView imageView;
        private final TextView movieName;


        /**
         * The flag parameter is the adapter's backFlag and reaches only the detail button's
         * intent.
         */
        public RecyclerViewHolder(@NonNull final View itemView, final Activity ctx, final List<JustAddedMessages> productList, final int flag) {
            super(itemView);

            imageView = itemView.findViewById(R.id.image);
            imageView.setClickable(true);
            movieName = itemView.findViewById(R.id.name);
            RelativeLayout detailButton = itemView.findViewById(R.id.detailButton);


            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {

                        // The position is read at click time, so after recycling the product
                        // matches whatever row this holder currently shows.
                        JustAddedMessages product = productList.get(getAdapterPosition());
                        // Code "1" opens VideoPlayer, "2" opens Youtube, and anything else opens
                        // DrivePlayer. A null code throws NullPointerException in the string
                        // switch, which the catch below logs, so the tap does nothing.
                        switch (product.getActivity()) {
                            case "1":
                                // VideoPlayer receives key, path and catergoryFlag, but not the
                                // second video URL or the download and first direct links that the
                                // other two players get. Both flag extras are fixed at 0.
                                Intent intent = new Intent(ctx, VideoPlayer.class);
                                intent.putExtra("url", product.getVideoUrl());
                                intent.putExtra("movieName", product.getMovieName());
                                intent.putExtra("key", product.getKey());
                                intent.putExtra("path", product.getPath());
                                intent.putExtra("flag", 0);
                                intent.putExtra("imageHorizontalPoster", product.getImageUrlHorizontal());
                                intent.putExtra("imageVericalPoster", product.getImageUrlVertical());
                                intent.putExtra("driveImageHorizontalPoster", product.getDriveImageUrlHorizontal());
                                intent.putExtra("driveImageVerticalPoster", product.getDriveImageUrlVertical());
                                intent.putExtra("Catergory", product.getCatergory());
                                intent.putExtra("activity", product.getActivity());
                                intent.putExtra("rating", product.getRating());
                                intent.putExtra("Industry", product.getIndustry());
                                intent.putExtra("directLinkSecond", product.getDirectLinkSecond());
                                intent.putExtra("catergoryFlag", 0);
                                intent.putExtra("htmlFile", product.getHtmlFile());
                                ctx.startActivity(intent);
                                break;
                            case "2":
                                // Youtube gets both video URLs and all four download and direct
                                // links, but no key or path. Extras are looked up by exact key
                                // string, so renaming any key here changes what the receiver finds
                                // under it.
                                Intent intentYouTubePlayer = new Intent(ctx, Youtube.class);
                                intentYouTubePlayer.putExtra("url", product.getVideoUrl());
                                intentYouTubePlayer.putExtra("urlSecond", product.getVideoUrlSecond());
                                intentYouTubePlayer.putExtra("downloadUrlFirst", product.getDownloadUrlFirst());
                                intentYouTubePlayer.putExtra("downloadUrlSecond", product.getDownloadUrlSecond());
                                intentYouTubePlayer.putExtra("directLinkFirst", product.getDirectLinkFirst());
                                intentYouTubePlayer.putExtra("directLinkSecond", product.getDirectLinkSecond());
                                intentYouTubePlayer.putExtra("movieName", product.getMovieName());

                                intentYouTubePlayer.putExtra("flag", 0);
                                intentYouTubePlayer.putExtra("imageHorizontalPoster", product.getImageUrlHorizontal());
                                intentYouTubePlayer.putExtra("imageVericalPoster", product.getImageUrlVertical());
                                intentYouTubePlayer.putExtra("driveImageHorizontalPoster", product.getDriveImageUrlHorizontal());
                                intentYouTubePlayer.putExtra("driveImageVerticalPoster", product.getDriveImageUrlVertical());
                                intentYouTubePlayer.putExtra("Catergory", product.getCatergory());
                                intentYouTubePlayer.putExtra("activity", product.getActivity());
                                intentYouTubePlayer.putExtra("rating", product.getRating());
                                intentYouTubePlayer.putExtra("Industry", product.getIndustry());
                                intentYouTubePlayer.putExtra("htmlFile", product.getHtmlFile());
                                ctx.startActivity(intentYouTubePlayer);
                                break;
                            default:
                                // Same extras as the Youtube branch, including flag 0, sent to
                                // DrivePlayer for every activity code other than "1" and "2".
                                Intent intent1 = new Intent(ctx, DrivePlayer.class);
                                intent1.putExtra("url", product.getVideoUrl());
                                intent1.putExtra("urlSecond", product.getVideoUrlSecond());
                                intent1.putExtra("downloadUrlFirst", product.getDownloadUrlFirst());
                                intent1.putExtra("downloadUrlSecond", product.getDownloadUrlSecond());
                                intent1.putExtra("directLinkFirst", product.getDirectLinkFirst());
                                intent1.putExtra("directLinkSecond", product.getDirectLinkSecond());
                                intent1.putExtra("flag", 0);
                                intent1.putExtra("movieName", product.getMovieName());
                                intent1.putExtra("imageHorizontalPoster", product.getImageUrlHorizontal());
                                intent1.putExtra("imageVericalPoster", product.getImageUrlVertical());
                                intent1.putExtra("driveImageHorizontalPoster", product.getDriveImageUrlHorizontal());
                                intent1.putExtra("driveImageVerticalPoster", product.getDriveImageUrlVertical());
                                intent1.putExtra("Catergory", product.getCatergory());
                                intent1.putExtra("activity", product.getActivity());
                                intent1.putExtra("rating", product.getRating());
                                intent1.putExtra("Industry", product.getIndustry());
                                intent1.putExtra("htmlFile", product.getHtmlFile());
                                ctx.startActivity(intent1);
                                break;

                        }
                    } catch (NullPointerException | ArrayIndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                }
            });

            // Opens the details screen for the row, independent of the activity code used by the
            // poster tap.
            detailButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {

                        JustAddedMessages product = productList.get(getAdapterPosition());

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
                        // The category is always the literal "short movie" here rather than the
                        // product's own category, unlike the three player intents.
                        intent.putExtra("Catergory", "short movie");
                        intent.putExtra("activity", product.getActivity());
                        // The product's htmlFile travels under the key "shareUrl" here, whereas
                        // the player intents send it as "htmlFile".
                        intent.putExtra("shareUrl", product.getHtmlFile());
                        intent.putExtra("rating", product.getRating());
                        intent.putExtra("Industry", product.getIndustry());
                        intent.putExtra("latest", product.getLatest());
                        intent.putExtra("key", product.getKey());
                        intent.putExtra("path", product.getPath());
                        intent.putExtra("latestCatergory", product.getLatestCatergory());
                        // Carries the adapter's backFlag unchanged, which is the only use of that
                        // value.
                        intent.putExtra("backFlag", flag);
                        ctx.startActivity(intent);
                    } catch (NullPointerException | ArrayIndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Trims the input, splits on runs of spaces, and rebuilds it with single spaces, each word
     * upper-cased on its first character and lower-cased on the rest. For example, "  hELLO
     * wORLD " becomes "Hello World". Only spaces separate words, so tabs stay inside a word.
     */
    private String firstLetterCaps(String data) {
        String[] words = data.trim().split(" +");
        StringBuilder sb = new StringBuilder();
        try {
            // An empty or all-space input trims to "", which splits into one empty word. This
            // check then skips all work and returns "".
            if (words[0].length() > 0) {
                sb.append(Character.toUpperCase(words[0].charAt(0)))
                        .append(words[0].subSequence(1, words[0].length())
                                .toString().toLowerCase());
                for (int i = 1; i < words.length; i++) {
                    sb.append(" ");
                    sb.append(Character.toUpperCase(words[i].charAt(0)))
                            .append(words[i].subSequence(1, words[i].length())
                                    .toString().toLowerCase());
                }
            }
            return sb.toString();

        } catch (StringIndexOutOfBoundsException e) {
            // If indexing fails, the words already appended are returned instead of the whole
            // name.
            e.printStackTrace();
        }
        return sb.toString();
    }
}
