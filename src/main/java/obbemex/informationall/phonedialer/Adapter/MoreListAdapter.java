/*
 * Shows a list of JustAddedMessages entries as cards with a poster, a title, a category and a
 * rating, and opens a detail screen when a card is tapped. onCreateViewHolder inflates each row
 * and builds a RecyclerViewHolder, handing it the activity, the list, backFlag and clickFlag so
 * that its click listeners can look up the tapped entry on their own. onBindViewHolder picks an
 * image source from a shared preference, then fills and hides the text views by comparing entry
 * fields against marker strings such as "FALSE". driveImageLoad tries the drive horizontal URL
 * with Glide and falls back to Picasso on the plain horizontal URL; myDataLoad uses only the plain
 * URL. Holders keep the list reference they were built with, so reassigning productList later does
 * not change what their existing listeners read.
 */
package obbemex.informationall.phonedialer.Adapter;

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
import obbemex.informationall.phonedialer.Movies.WebSeries.WebDetailActivity;
import obbemex.informationall.phonedialer.R;

public class MoreListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read by getItemCount and onBindViewHolder and passed to every holder at creation; the
     * holders keep that reference, not this field.
     */
    public List<JustAddedMessages> productList;
    /**
     * Used for Glide requests, the SharedPreferences lookup and starting the detail activities
     * from the holders; when null, onBindViewHolder skips image loading but still fills the text
     * views.
     */
    private final Activity ctx;
    /**
     * Forwarded unchanged as the "backFlag" extra, but only when DetailActivity is opened; the
     * WebDetailActivity path sends a fixed recentBackFlag of 4 instead.
     */
    private final int backFlag;
    /**
     * When false, holders attach no click listeners, so rows are display-only; it is read once,
     * when each holder is created.
     */
    private boolean clickFlag = true;
    /**
     * Leaves clickFlag at its default of true, so rows built by this constructor are always
     * clickable.
     */
    public MoreListAdapter(Activity context, List<JustAddedMessages> productList, int backFlag) {
        this.productList = productList;
        this.ctx = context;
        this.backFlag = backFlag;
    }

    public MoreListAdapter(Activity context, List<JustAddedMessages> productList, int backFlag,boolean clickFlag) {
        this.productList = productList;
        this.ctx = context;
        this.backFlag = backFlag;
        this.clickFlag = clickFlag;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // still passed so the layout params of the root are applied.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.see_more_list, parent, false);
        return new RecyclerViewHolder(view,ctx,productList,backFlag,clickFlag);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // position comes from the RecyclerView, so it is within 0 to getItemCount() - 1 for the
        // list as it stands at bind time.
        final JustAddedMessages product = productList.get(position);
        final RecyclerViewHolder myviewHolder = (RecyclerViewHolder) holder;
        if (ctx != null) {
            try {
                // Read on every bind. A missing key (null) is handled the same way as "true" and
                // uses the drive image; only a value equal to "true", ignoring case, selects the
                // drive image, and any other stored value selects the plain horizontal URL.
                SharedPreferences sharedPreferences = ctx.getSharedPreferences("PhoneDialerAllValues", Context.MODE_PRIVATE);
                String driveImageShowOrNot = sharedPreferences.getString("driveImageShowOrNot", null);
                if (driveImageShowOrNot != null) {
                    if (driveImageShowOrNot.equalsIgnoreCase("true")) {
                        driveImageLoad(product, myviewHolder);
                    } else {
                        myDataLoad(product, myviewHolder);
                    }
                } else {
                    driveImageLoad(product, myviewHolder);
                }
            } catch (IllegalArgumentException | NullPointerException e) {
                e.printStackTrace();
            }
        }
        String msg;
        // The title is only set when the name is not the "FALSE" marker; otherwise movieName keeps
        // whatever text the recycled view already had.
        if (!product.getMovieName().equalsIgnoreCase("FALSE")) {
            // Short movies get the "[+18] " prefix but are never shortened, however long the name
            // is.
            if (product.getIndustry().equalsIgnoreCase("short movie")){
                msg = product.getMovieName();
                if (product.getCatergory().equalsIgnoreCase("Adult")) {
                    msg = "[+18] " + msg;
                }
            }else {
                msg = product.getMovieName();
                if (product.getCatergory().equalsIgnoreCase("Adult")) {
                    msg = "[+18] " + msg;
                }

                // The prefix is counted before the length check. Example: a 46-character Adult
                // title becomes 52 characters with "[+18] ", so it is cut to its first 45
                // characters plus "....", 49 in total; a 44-character Adult title becomes 50 and
                // is kept whole.
                if (msg.length() > 50){
                    StringBuilder local = new StringBuilder();

                    for (int i = 0; i < 45; i++){
                        local.append(msg.charAt(i));
                    }
                    local.append("....");
                    msg = local.toString();
                }
            }
            myviewHolder.movieName.setText(msg);
        }

        // "FALSE" hides the category view; any other value shows it, and the checks below choose
        // the text in order.
        if (product.getCatergory().equalsIgnoreCase("FALSE")) {
            myviewHolder.catergory.setVisibility(View.GONE);
        } else {
            myviewHolder.catergory.setVisibility(View.VISIBLE);

            // The stored value "Fantacy" is displayed as "Fantasy"; this check runs first, so it
            // wins even for web series entries.
            if (product.getCatergory().equalsIgnoreCase("Fantacy")) {
                msg = "Fantasy";
                myviewHolder.catergory.setText(msg);
            } else if (product.getLatestCatergory().equalsIgnoreCase("webSeries")) {
                msg = "Web Series";
                myviewHolder.catergory.setText(msg);
            } else {
                msg = product.getCatergory();
                myviewHolder.catergory.setText(msg);
            }
        }

        // The branch order decides visibility: "FALSE" hides the rating; an Adult industry or a
        // rating of Hindi or English is shown before the webSeries check, so a web series rated
        // "Hindi" still shows it; any other web series hides it; everything else shows the rating.
        if(product.getIndustry() != null) {
            try {
                if (product.getRating().equalsIgnoreCase("FALSE")) {
                    myviewHolder.rating.setVisibility(View.GONE);
                } else {
                    myviewHolder.rating.setVisibility(View.VISIBLE);
                    if (product.getIndustry().equalsIgnoreCase("Adult")) {
                        msg = product.getRating();
                        myviewHolder.rating.setText(msg);
                    } else if (product.getRating().equalsIgnoreCase("Hindi") || product.getRating().equalsIgnoreCase("English")) {
                        msg = product.getRating();
                        myviewHolder.rating.setText(msg);
                    } else if (product.getIndustry().equalsIgnoreCase("webSeries")) {
                        myviewHolder.rating.setVisibility(View.GONE);
                    } else {
                        msg = product.getRating();
                        myviewHolder.rating.setText(msg);
                    }
                }

            }catch (NullPointerException e){
                e.printStackTrace();
            }
        }

    }

    /**
     * Loads the drive horizontal URL with Glide and a placeholder; on a Glide failure the listener
     * switches to Picasso on the plain horizontal URL, so a failing drive link still shows the
     * other poster when that one loads.
     */
    private void driveImageLoad(JustAddedMessages product,RecyclerViewHolder recyclerViewHolder){
        try {
            Glide.with(ctx).load(product.getDriveImageUrlHorizontal()).apply(new RequestOptions().placeholder(R.drawable.banner_hoirzontal_image)).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    try {
                        Picasso
                                .get()
                                .load(product.getImageUrlHorizontal())
                                .error(R.drawable.banner_hoirzontal_image)
                                .resize(200, 200)
                                .placeholder(R.drawable.banner_hoirzontal_image)
                                .into(recyclerViewHolder.imageView);
                    } catch (IllegalArgumentException | NullPointerException e1) {
                        e1.printStackTrace();
                    }
                    // Returning true tells Glide the failure is handled, so Glide does not apply
                    // its own failure handling to the view while Picasso is loading into it.
                    return true;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // Returning false lets Glide set the loaded drawable on the view as usual.
                    return false;
                }
            }).into(recyclerViewHolder.imageView);
        } catch (IllegalArgumentException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads only the plain horizontal URL with Glide; unlike driveImageLoad, a failure here has no
     * second source and leaves the placeholder.
     */
    private void myDataLoad(JustAddedMessages product,RecyclerViewHolder recyclerViewHolder){
        try {
            Glide.with(ctx).load(product.getImageUrlHorizontal()).apply(new RequestOptions().placeholder(R.drawable.banner_hoirzontal_image)).into(recyclerViewHolder.imageView);
        } catch (IllegalArgumentException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return productList == null ? 0 : productList.size();
    }


    /**
     * Holds the views of one see_more_list row and, when clickFlag is set, wires both the image
     * and the surrounding imageClick layout to open the entry's detail screen.
     */
    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {

        private final RoundRectCornerImageView imageView;
        private final TextView movieName;
        private final TextView catergory;
        private final TextView rating;
        private final LinearLayout imageLayout;


        /**
         * The listeners capture ctx, productList and backFlag from these parameters, not from the
         * adapter's fields.
         */
        public RecyclerViewHolder(View view,final Activity ctx,final List<JustAddedMessages> productList,final int backFlag,final boolean clickFlag) {
            super(view);

            imageView = (RoundRectCornerImageView) view.findViewById(R.id.image);
            imageView.setClickable(true);
            movieName = (TextView) view.findViewById(R.id.movieName);
            catergory = (TextView) view.findViewById(R.id.catergory);
            rating = (TextView) view.findViewById(R.id.rating);
            LinearLayout imageClick = (LinearLayout) view.findViewById(R.id.imageClick);
            imageLayout = (LinearLayout) view.findViewById(R.id.cardView);
            // Both listeners below run the same code, so taps on the image and on the surrounding
            // layout behave alike; any change to the extras has to be made in both.
            if (clickFlag) {
                imageClick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // The entry is looked up at tap time by getAdapterPosition(), so it
                            // follows moves made after binding; entries with a null key are
                            // ignored.
                            JustAddedMessages messages = productList.get(getAdapterPosition());
                            if (messages != null) {
                                if (messages.getKey() != null) {
                                    // Web series, and any entry whose activity is the "FALSE"
                                    // marker, open WebDetailActivity; all others open
                                    // DetailActivity.
                                    if (messages.getIndustry().equalsIgnoreCase("webSeries") || messages.getActivity().equalsIgnoreCase("FALSE")) {

                                        Intent intent = new Intent(ctx, WebDetailActivity.class);
                                        // In this branch "url" carries the horizontal image URL,
                                        // while in the DetailActivity branch the same key carries
                                        // the video URL.
                                        intent.putExtra("url", messages.getImageUrlHorizontal());
                                        intent.putExtra("DriveUrl", messages.getDriveImageUrlHorizontal());
                                        intent.putExtra("verticalImage", messages.getImageUrlVertical());
                                        intent.putExtra("driveVerticalImage", messages.getDriveImageUrlVertical());
                                        intent.putExtra("key", messages.getKey());
                                        // A latest value of "FALSE" is sent as episode "1";
                                        // otherwise the latest field itself is passed as the
                                        // episode number string.
                                        if (messages.getLatest().equalsIgnoreCase("FALSE")) {
                                            intent.putExtra("episodeNo", "1");
                                        } else {
                                            intent.putExtra("episodeNo", messages.getLatest());
                                        }
                                        intent.putExtra("activity", messages.getActivity());
                                        intent.putExtra("videoUrl", messages.getVideoUrl());
                                        intent.putExtra("urlSecond", messages.getVideoUrlSecond());
                                        intent.putExtra("downloadUrlFirst", messages.getDownloadUrlFirst());
                                        intent.putExtra("downloadUrlSecond", messages.getDownloadUrlSecond());
                                        intent.putExtra("directLinkFirst", messages.getDirectLinkFirst());
                                        intent.putExtra("directLinkSecond", messages.getDirectLinkSecond());
                                        // These values are fixed for every entry: flag is the
                                        // string "1" and recentBackFlag is the int 4, and the path
                                        // field is sent under the name "season".
                                        intent.putExtra("flag", "1");
                                        intent.putExtra("fullName", messages.getMovieName());
                                        intent.putExtra("season", messages.getPath());
                                        intent.putExtra("recentBackFlag",4);
                                        // With FLAG_ACTIVITY_CLEAR_TOP, if an instance of the
                                        // target activity is already in the task, the activities
                                        // above it are closed before the intent is delivered.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        ctx.startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(ctx, DetailActivity.class);
                                        // Carries both video URLs, the download URLs and the
                                        // direct links, plus the poster URLs from both sources.
                                        intent.putExtra("url", messages.getVideoUrl());
                                        intent.putExtra("urlSecond", messages.getVideoUrlSecond());
                                        intent.putExtra("downloadUrlFirst", messages.getDownloadUrlFirst());
                                        intent.putExtra("downloadUrlSecond", messages.getDownloadUrlSecond());
                                        intent.putExtra("directLinkFirst", messages.getDirectLinkFirst());
                                        intent.putExtra("directLinkSecond", messages.getDirectLinkSecond());
                                        intent.putExtra("movieName", messages.getMovieName());
                                        intent.putExtra("imbd", messages.getImbd());
                                        intent.putExtra("imageHorizontalPoster", messages.getImageUrlHorizontal());
                                        intent.putExtra("imageVericalPoster", messages.getImageUrlVertical());
                                        intent.putExtra("driveImageHorizontalPoster",messages.getDriveImageUrlHorizontal());
                                        intent.putExtra("driveImageVerticalPoster",messages.getDriveImageUrlVertical());
                                        // Short movies send their industry as "Catergory", so the
                                        // detail screen receives "short movie" instead of the
                                        // genre.
                                        if (messages.getIndustry().equalsIgnoreCase("short movie")) {
                                            intent.putExtra("Catergory", messages.getIndustry());
                                        } else {
                                            intent.putExtra("Catergory", messages.getCatergory());
                                        }
                                        intent.putExtra("activity", messages.getActivity());
                                        intent.putExtra("shareUrl", messages.getHtmlFile());
                                        intent.putExtra("rating", messages.getRating());
                                        intent.putExtra("Industry", messages.getIndustry());
                                        intent.putExtra("latest", messages.getLatest());
                                        intent.putExtra("key", messages.getKey());
                                        intent.putExtra("path", messages.getPath());
                                        intent.putExtra("latestCatergory", messages.getLatestCatergory());
                                        // The adapter's backFlag is sent as an int extra, as given
                                        // to the constructor.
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

                // Same handling as the imageClick listener, attached to the image itself because
                // it was made clickable above.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Read at tap time, as in the first listener.
                            JustAddedMessages messages = productList.get(getAdapterPosition());
                            if (messages != null) {
                                if (messages.getKey() != null) {
                                    // Same rule as above: web series or an activity of "FALSE"
                                    // leads to WebDetailActivity.
                                    if (messages.getIndustry().equalsIgnoreCase("webSeries") || messages.getActivity().equalsIgnoreCase("FALSE")) {

                                        Intent intent = new Intent(ctx, WebDetailActivity.class);
                                        intent.putExtra("url", messages.getImageUrlHorizontal());
                                        intent.putExtra("DriveUrl", messages.getDriveImageUrlHorizontal());
                                        intent.putExtra("verticalImage", messages.getImageUrlVertical());
                                        intent.putExtra("driveVerticalImage", messages.getDriveImageUrlVertical());
                                        intent.putExtra("key", messages.getKey());
                                        // Same episode rule: "FALSE" becomes "1".
                                        if (messages.getLatest().equalsIgnoreCase("FALSE")) {
                                            intent.putExtra("episodeNo", "1");
                                        } else {
                                            intent.putExtra("episodeNo", messages.getLatest());
                                        }
                                        intent.putExtra("activity", messages.getActivity());
                                        intent.putExtra("videoUrl", messages.getVideoUrl());
                                        intent.putExtra("urlSecond", messages.getVideoUrlSecond());
                                        intent.putExtra("downloadUrlFirst", messages.getDownloadUrlFirst());
                                        intent.putExtra("downloadUrlSecond", messages.getDownloadUrlSecond());
                                        intent.putExtra("directLinkFirst", messages.getDirectLinkFirst());
                                        intent.putExtra("directLinkSecond", messages.getDirectLinkSecond());
                                        intent.putExtra("flag", "1");
                                        intent.putExtra("fullName", messages.getMovieName());
                                        intent.putExtra("season", messages.getPath());
                                        // Fixed recentBackFlag of 4, as in the first listener.
                                        intent.putExtra("recentBackFlag",4);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        ctx.startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(ctx, DetailActivity.class);
                                        intent.putExtra("url", messages.getVideoUrl());
                                        intent.putExtra("urlSecond", messages.getVideoUrlSecond());
                                        intent.putExtra("downloadUrlFirst", messages.getDownloadUrlFirst());
                                        intent.putExtra("downloadUrlSecond", messages.getDownloadUrlSecond());
                                        intent.putExtra("directLinkFirst", messages.getDirectLinkFirst());
                                        intent.putExtra("directLinkSecond", messages.getDirectLinkSecond());
                                        intent.putExtra("movieName", messages.getMovieName());
                                        intent.putExtra("imbd", messages.getImbd());
                                        intent.putExtra("imageHorizontalPoster", messages.getImageUrlHorizontal());
                                        intent.putExtra("imageVericalPoster", messages.getImageUrlVertical());
                                        intent.putExtra("driveImageHorizontalPoster",messages.getDriveImageUrlHorizontal());
                                        intent.putExtra("driveImageVerticalPoster",messages.getDriveImageUrlVertical());
                                        // Short movies again send their industry under
                                        // "Catergory".
                                        if (messages.getIndustry().equalsIgnoreCase("short movie")) {
                                            intent.putExtra("Catergory", messages.getIndustry());
                                        } else {
                                            intent.putExtra("Catergory", messages.getCatergory());
                                        }
                                        intent.putExtra("activity", messages.getActivity());
                                        intent.putExtra("shareUrl", messages.getHtmlFile());
                                        intent.putExtra("rating", messages.getRating());
                                        intent.putExtra("Industry", messages.getIndustry());
                                        intent.putExtra("latest", messages.getLatest());
                                        intent.putExtra("key", messages.getKey());
                                        intent.putExtra("path", messages.getPath());
                                        intent.putExtra("latestCatergory", messages.getLatestCatergory());
                                        // Same backFlag extra as in the first listener.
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
            }
        }

    }

}
