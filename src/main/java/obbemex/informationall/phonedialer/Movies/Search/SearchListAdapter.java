/*
 * Binds search results, held as a list of JustAddedMessages, into rows inflated from
 * see_more_list, where each row shows a poster, a title, a category label and a rating label.
 * onBindViewHolder reads the "driveImageShowOrNot" shared preference and picks one of two loaders.
 * driveImageLoad tries the drive poster with Glide and falls back to the regular poster with
 * Picasso; myDataLoad uses only the regular poster. Each RecyclerViewHolder is given the Activity,
 * the list and backFlag when it is created, and its click listeners use them to open
 * WebDetailActivity or DetailActivity with extras taken from the tapped item.
 */
package obbemex.informationall.phonedialer.Movies.Search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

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

/**
 * The literal "FALSE" in item fields acts as an empty marker and is compared without regard to
 * case. When a field holds it, the matching label is hidden, or the click handling takes a default
 * path.
 */
public class SearchListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The Activity is used for the shared preferences lookup and for Glide, and it is handed to
     * every holder so clicks can call startActivity. An Activity context lets startActivity run
     * without a new-task flag.
     */
    private final Activity ctx;
    /**
     * This value is not used for display. It is forwarded unchanged as the "backFlag" extra, but
     * only on the DetailActivity path.
     */
    private final int backFlag;
    /**
     * Holders keep the list instance they were given when created, and their clicks read from it
     * by adapter position. Changes should therefore be made inside this same list, followed by a
     * notify call, so that binding and click handling look at the same items.
     */
    public List<JustAddedMessages>productList;

    public SearchListAdapter(Activity ctx, List<JustAddedMessages> productList,int backFlag) {
        this.productList = productList;
        this.ctx = ctx;
        this.backFlag=backFlag;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot set to false because RecyclerView attaches the row
        // itself; the parent is passed only so the layout params resolve.
        View layout= LayoutInflater.from(parent.getContext()).inflate(R.layout.see_more_list,parent,false);
        // Each new holder receives the adapter's Activity, list and backFlag, so its click
        // listeners are wired once at creation and not on every bind.
        RecyclerViewHolder orderViewHolder=new RecyclerViewHolder(layout,ctx,productList,backFlag);
        return orderViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final JustAddedMessages product = productList.get(position);
        final RecyclerViewHolder orderViewHolder = (RecyclerViewHolder) holder;
        // The image choice sits in its own try block, so a failure while loading an image does not
        // stop the text fields below from being bound.
        try {
            SharedPreferences prefs = ctx.getSharedPreferences("PhoneDialerAllValues", Context.MODE_PRIVATE);
            String driveImageFlag = prefs.getString("driveImageShowOrNot", null);
            // A missing preference (null) is treated the same as "true", so drive images are the
            // default. Only a stored value other than "true" switches to the regular image URL.
            if (driveImageFlag != null) {
                if (driveImageFlag.equalsIgnoreCase("true")) {
                    driveImageLoad(product,orderViewHolder);

                } else {
                    myDataLoad(product,orderViewHolder);
                }

            }else {
                driveImageLoad(product,orderViewHolder);
            }
        }catch (IllegalArgumentException | NullPointerException e){
            e.printStackTrace();
        }

            // When the name is "FALSE", the title TextView is left untouched and keeps whatever
            // text the recycled row last showed.
            if (!product.getMovieName().equalsIgnoreCase("FALSE")) {
                String movieName = "";
                // Short movies keep their full title. Every other industry is shortened further
                // below.
                if (product.getIndustry().equalsIgnoreCase("short movie")) {
                    movieName = product.getMovieName();
                    if (product.getCatergory().equalsIgnoreCase("Adult")) {
                        movieName = "[+18] " + movieName;
                    }

                } else {
                    movieName = product.getMovieName();
                    if (product.getCatergory().equalsIgnoreCase("Adult")) {
                        movieName = "[+18] " + movieName;
                    }
                    // The "[+18] " prefix (6 characters) is added before the length check, so it
                    // counts toward the limit. For example, a 60-character title is cut to its
                    // first 45 characters plus "....", giving 49. A title of exactly 50 characters
                    // is left whole.
                    if (movieName.length()>50){
                        StringBuilder builder=new StringBuilder();
                        for (int i=0;i<45;i++){
                            builder.append(movieName.charAt(i));
                        }
                        movieName=builder.append("....").toString();
                    }
                }
                orderViewHolder.movieName.setText(movieName);
            }
            // Both branches set visibility explicitly because RecyclerView reuses rows, and a row
            // hidden for one item must be shown again for the next.
            if (product.getCatergory().equalsIgnoreCase("FALSE")) {
                orderViewHolder.catergory.setVisibility(View.GONE);
            } else {
                orderViewHolder.catergory.setVisibility(View.VISIBLE);
                // The "Fantacy" check runs before the latestCatergory check, so an item in that
                // category shows "Fantasy" even when its latestCatergory is "webSeries".
                if (product.getCatergory().equalsIgnoreCase("Fantacy")) {
                    orderViewHolder.catergory.setText("Fantasy");
                } else {
                    // Items whose latestCatergory is "webSeries" show "Web Series" in place of
                    // their raw category text. All other items show the category string as stored.
                    if (product.getLatestCatergory().equalsIgnoreCase("webSeries")) {
                        orderViewHolder.catergory.setText("Web Series");
                    } else {
                        orderViewHolder.catergory.setText(product.getCatergory());
                    }
                }
            }
            // The rating label is only updated when industry is non-null. Otherwise it keeps its
            // state from the previous item bound to this row.
            if (product.getIndustry() != null) {
                final String user;
                // The NullPointerException catch covers a null rating or industry, which would
                // otherwise throw from equalsIgnoreCase.
                try {
                    user = product.getRating();
                    if (user.equalsIgnoreCase("FALSE")) {
                        orderViewHolder.rating.setVisibility(View.GONE);
                    } else {
                        orderViewHolder.rating.setVisibility(View.VISIBLE);
                        // Adult-industry items always show their rating. For other industries, a
                        // rating of "Hindi" or "English" is shown. Any other rating on a webSeries
                        // item hides the label, and on everything else it is shown as is.
                        if (product.getIndustry().equalsIgnoreCase("Adult")) {
                            orderViewHolder.rating.setText(product.getRating());
                        } else {
                            if (product.getRating().equalsIgnoreCase("Hindi") || product.getRating().equalsIgnoreCase("English")) {
                                orderViewHolder.rating.setText(product.getRating());
                            } else {
                                if (product.getIndustry().equalsIgnoreCase("webSeries")) {
                                    orderViewHolder.rating.setVisibility(View.GONE);
                                } else {
                                    orderViewHolder.rating.setText(product.getRating());
                                }
                            }

                        }
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }


    }

    @Override
    public int getItemCount() {
        // A null list reports zero items, so the adapter can be attached before any data arrives.
        return productList==null ? 0:productList.size();
    }


    /**
     * Caches the row's views and installs two click listeners, one on the imageClick layout and
     * one on the poster image, which build the same intents.
     */
    public static class RecyclerViewHolder extends RecyclerView.ViewHolder{
        Context ctx;
        RoundRectCornerImageView imageView;
        TextView movieName,catergory,rating;
        LinearLayout layout,firstLayout,imageLayout;

        public RecyclerViewHolder(View itemView, final Activity context, final List<JustAddedMessages> products,final int backFlag) {
            super(itemView);
            this.ctx=context;
            // The casts depend on see_more_list declaring these ids with these view types. A
            // different type in the layout fails here with a ClassCastException.
            imageView=(RoundRectCornerImageView)itemView.findViewById(R.id.image);

            movieName=(TextView)itemView.findViewById(R.id.movieName);
            catergory=(TextView)itemView.findViewById(R.id.catergory);
            rating=(TextView) itemView.findViewById(R.id.rating);
            layout=(LinearLayout)itemView.findViewById(R.id.imageClick);
            firstLayout=(LinearLayout)itemView.findViewById(R.id.firstLayout);
            imageLayout=(LinearLayout)itemView.findViewById(R.id.cardView);
            // The position is read with getAdapterPosition when the click happens, not captured at
            // bind time, so the tapped row maps to its current item.
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        JustAddedMessages product = products.get(getAdapterPosition());
                        if (product != null) {

                            // Items without a key are ignored on click, so no screen opens for
                            // them.
                            if (product.getKey() != null) {
                                // The web-series screen is chosen when industry is "webSeries" or
                                // when activity is "FALSE". Every other keyed item goes to
                                // DetailActivity.
                                if (product.getIndustry().equalsIgnoreCase("webSeries") || product.getActivity().equalsIgnoreCase("FALSE")) {

                                    Intent intent = new Intent(ctx, WebDetailActivity.class);
                                    // On this path the "url" extra carries the horizontal image
                                    // URL. On the DetailActivity path the same key carries the
                                    // video URL.
                                    intent.putExtra("url", product.getImageUrlHorizontal());
                                    intent.putExtra("DriveUrl", product.getDriveImageUrlHorizontal());
                                    intent.putExtra("verticalImage", product.getImageUrlVertical());
                                    intent.putExtra("driveVerticalImage", product.getDriveImageUrlVertical());
                                    intent.putExtra("key",product.getKey());
                                    // A latest value of "FALSE" means no episode is recorded, so
                                    // the episode number defaults to "1". Otherwise latest is
                                    // passed through as the episode number.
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
                                    intent.putExtra("flag","1");
                                    intent.putExtra("fullName", product.getMovieName());
                                    intent.putExtra("season", product.getPath());
                                    intent.putExtra("recentBackFlag",4);
                                    // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an
                                    // existing instance of the target in the task, so repeated
                                    // taps do not pile up detail screens.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    ctx.startActivity(intent);
                                }
                                else {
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
                                    // For short movies the "Catergory" extra carries the industry
                                    // string rather than the item's category. This matches the
                                    // short-movie special case used when binding the title.
                                    if (product.getIndustry().equalsIgnoreCase("short movie")) {
                                        intent.putExtra("Catergory", product.getIndustry());
                                    } else {
                                        intent.putExtra("Catergory", product.getCatergory());
                                    }
                                    intent.putExtra("activity", product.getActivity());
                                    intent.putExtra("shareUrl", product.getHtmlFile());
                                    intent.putExtra("rating", product.getRating());
                                    intent.putExtra("Industry", product.getIndustry());
                                    intent.putExtra("latest", product.getLatest());
                                    intent.putExtra("key", product.getKey());
                                    intent.putExtra("path", product.getPath());
                                    intent.putExtra("latestCatergory", product.getLatestCatergory());
                                    intent.putExtra("backFlag",backFlag);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    ctx.startActivity(intent);


                                }
                            }
                        }
                    } catch (NullPointerException | ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
                }
            });

            // This listener mirrors the imageClick layout listener step by step, so any change to
            // the extras or the routing must be made in both places.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        JustAddedMessages product = products.get(getAdapterPosition());
                        if (product != null) {

                            if (product.getKey() != null) {
                                // Same routing rule as the layout click: webSeries industry or an
                                // activity of "FALSE" opens WebDetailActivity.
                                if (product.getIndustry().equalsIgnoreCase("webSeries") || product.getActivity().equalsIgnoreCase("FALSE")) {

                                    Intent intent = new Intent(ctx, WebDetailActivity.class);
                                    intent.putExtra("url", product.getImageUrlHorizontal());
                                    intent.putExtra("DriveUrl", product.getDriveImageUrlHorizontal());
                                    intent.putExtra("verticalImage", product.getImageUrlVertical());
                                    intent.putExtra("driveVerticalImage", product.getDriveImageUrlVertical());
                                    intent.putExtra("key",product.getKey());
                                    // As in the other listener, "FALSE" in latest yields episode
                                    // "1".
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
                                    intent.putExtra("flag","1");
                                    intent.putExtra("fullName", product.getMovieName());
                                    intent.putExtra("season", product.getPath());
                                    intent.putExtra("recentBackFlag",4);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    ctx.startActivity(intent);
                                }
                                else {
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

                                    // Short movies again send their industry string as
                                    // "Catergory".
                                    if (product.getIndustry().equalsIgnoreCase("short movie")) {
                                        intent.putExtra("Catergory", product.getIndustry());
                                    } else {
                                        intent.putExtra("Catergory", product.getCatergory());
                                    }
                                    intent.putExtra("activity", product.getActivity());
                                    intent.putExtra("shareUrl", product.getHtmlFile());
                                    intent.putExtra("rating", product.getRating());
                                    intent.putExtra("Industry", product.getIndustry());
                                    intent.putExtra("latest", product.getLatest());
                                    intent.putExtra("key", product.getKey());
                                    intent.putExtra("path", product.getPath());
                                    intent.putExtra("latestCatergory", product.getLatestCatergory());
                                    intent.putExtra("backFlag",backFlag);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    ctx.startActivity(intent);
                                }
                            }
                        }
                    }catch(NullPointerException | ArrayIndexOutOfBoundsException e){
                        e.printStackTrace();
                    }
                }
            });


        }
    }

    /**
     * Loads the drive horizontal poster with Glide and a placeholder. If that load fails, the
     * listener loads the regular horizontal poster into the same view with Picasso.
     */
    private void driveImageLoad(final JustAddedMessages product, final RecyclerViewHolder viewHolder) {
        try{
            Glide.with(ctx)
                    .load(product.getDriveImageUrlHorizontal())
                    .apply(new RequestOptions().placeholder(R.drawable.banner_hoirzontal_image))

                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Fall back to the regular image URL when the drive image fails
                            try{
                                // The fallback image is resized to 200 by 200 and uses the same
                                // banner drawable for both placeholder and error, so a second
                                // failure still leaves a banner shown.
                                Picasso.get().load(product.getImageUrlHorizontal()).error(R.drawable.banner_hoirzontal_image).resize(200,200).placeholder(R.drawable.banner_hoirzontal_image).into(viewHolder.imageView);

                            }catch (IllegalArgumentException | NullPointerException error){
                                error.printStackTrace();
                            }
                            // Returning true tells Glide the failure has been handled, so Glide
                            // does not apply its own failure handling to the target while Picasso
                            // is filling the view.
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Returning false lets Glide put the loaded drawable into the
                            // ImageView as usual.
                            return false;
                        }


                    }).into(viewHolder.imageView);
        }catch (IllegalArgumentException | NullPointerException e){
            e.printStackTrace();
        }
    }

    /**
     * Loads only the regular horizontal poster with Glide and the banner placeholder. There is no
     * fallback, so a failed load leaves Glide's default failure handling.
     */
    private void myDataLoad(JustAddedMessages product, RecyclerViewHolder viewHolder) {

        try {
            Glide.with(ctx)



                    .load(product.getImageUrlHorizontal()).
                    apply(new RequestOptions().placeholder(R.drawable.banner_hoirzontal_image)).

                    into(viewHolder.imageView);
        }catch (IllegalArgumentException | NullPointerException e){
            e.printStackTrace();
        }

    }

}
