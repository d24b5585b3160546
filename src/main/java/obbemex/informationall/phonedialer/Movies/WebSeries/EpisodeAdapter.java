/*
 * Fills a RecyclerView with one numbered round tile for each JustAddedMessages entry, and gives a
 * different background to the tile whose 1-based number matches the given episode text. Binding
 * reads a stored preference to pick one of two image paths. One loads the item's drive horizontal
 * image with Glide and, if that fails, loads the regular horizontal image with Picasso at 200 by
 * 200. The other loads only the regular horizontal image with Glide. Each view holder finds the
 * number text, poster image and background layout once, when its row is inflated.
 */
package obbemex.informationall.phonedialer.Movies.WebSeries;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import obbemex.informationall.phonedialer.Movies.Movie.JustAdded.JustAddedMessages;
import obbemex.informationall.phonedialer.R;

public class EpisodeAdapter extends RecyclerView.Adapter<EpisodeAdapter.RecyclerViewHolder> {

    /**
     * The list reference is stored as passed. Each position binds the entry at that index, so any
     * change to the list must be followed by an adapter notify call.
     */
    private final List<JustAddedMessages> productList;
    /**
     * Used for the preferences lookup and as the Glide context. When it is null, binding sets only
     * the number and background and skips the image.
     */
    private final Activity ctx;
    /**
     * Compared as text with each tile's 1-based number on every bind, so it must not be null.
     */
    private final String episodeNo;

    public EpisodeAdapter(Activity ctx, List<JustAddedMessages> productList, String episodeNo) {
        this.productList = productList;
        this.ctx = ctx;
        this.episodeNo=episodeNo;

    }


    @Override
    public EpisodeAdapter.RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.episodelist, parent, false);

        //Here we use a View Holder Class
        return new EpisodeAdapter.RecyclerViewHolder(v,ctx,productList,episodeNo);
    }

    @Override
    public void onBindViewHolder(final EpisodeAdapter.RecyclerViewHolder holder, final int position) {
        //Binding the data form our array list to the textviews and imageview from the view holder class
        //we will populate the values according to the position of the array
        final JustAddedMessages product = productList.get(position);

        if (product != null) {
            // Tiles are numbered from 1, so position 0 shows "1" and position 2 shows "3".
            holder.textView.setText(Integer.toString(position+1));
            // highlight the episode that is currently selected
            if(episodeNo.equalsIgnoreCase(Integer.toString(position+1))){
                holder.button.setBackgroundResource(R.drawable.episodebuttonbluelayout);
            }
            else{
                // Every tile that does not match gets its background reset, because a recycled
                // holder may still carry the blue one.
                holder.button.setBackgroundResource(R.drawable.episodebuttonlayout);
            }

            if(ctx!=null) {
                try {
                    SharedPreferences preferences = ctx.getSharedPreferences("PhoneDialerAllValues", Context.MODE_PRIVATE);
                    // A missing key gives null, which takes the same drive path as "true". Any
                    // other value, such as "false" in any letter case, takes the plain Glide path.
                    String driveImageShowOrNot = preferences.getString("driveImageShowOrNot", null);
                    if (driveImageShowOrNot != null) {
                        if (driveImageShowOrNot.equalsIgnoreCase("true")) {
                            driveImageLoad(product, holder);

                        } else {
                            myDataLoad(product, holder);

                        }

                    } else {
                        driveImageLoad(product, holder);

                    }

                }
                catch (IllegalArgumentException|NullPointerException e){
                    // Both exception types are logged and swallowed, so a failed preference read
                    // or load call does not stop the rest of the list from binding.
                    e.printStackTrace();
                }
            }


        }

    }


    /**
     * Starts an asynchronous Glide load of the drive horizontal URL into the holder's image. The
     * listener only acts when that load fails.
     */
    private void driveImageLoad(final JustAddedMessages product, final RecyclerViewHolder holder) {

        try {
            Glide.with(ctx).load(product.getDriveImageUrlHorizontal())
                    .apply(new RequestOptions())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // fall back to the regular horizontal image
                            try {

                                // Picasso shows the banner drawable while loading and again if
                                // this second load also fails. It scales the result to 200 by 200.
                                Picasso.get().load(product.getImageUrlHorizontal())
                                        .error(R.drawable.banner_hoirzontal_image)
                                        .resize(200, 200)
                                        .placeholder(R.drawable.banner_hoirzontal_image)
                                        .into(holder.imageView);
                            }
                            catch (IllegalArgumentException|NullPointerException mess){
                                mess.printStackTrace();
                            }
                            // Returning true tells Glide the failure is handled, so Glide does not
                            // run its own failure handling on the target and the Picasso result
                            // stays.
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Returning false lets Glide put the loaded drawable on the image view
                            // as usual.
                            return false;
                        }
                    })
                    .into(holder.imageView);

        }
        catch (IllegalArgumentException|NullPointerException e){
            e.printStackTrace();
        }
    }



    private void myDataLoad(final JustAddedMessages product, final RecyclerViewHolder holder) {
        try {
            // Loads only the regular horizontal URL. With no fallback, a failed load is left to
            // Glide's normal failure handling.
            Glide.with(ctx).load(product.getImageUrlHorizontal())
                    .apply(new RequestOptions())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false from both callbacks means this listener changes
                            // nothing in how Glide handles the result.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(holder.imageView);

        }
        catch (IllegalArgumentException|NullPointerException e){
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no tiles instead of failing.
        return productList == null ? 0 : productList.size();
    }


    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        CircleImageView imageView;
        RelativeLayout button;
        Context ctx;

        /**
         * Looks up the three views once per holder, so later binds reuse them instead of searching
         * the row again.
         */
        public RecyclerViewHolder(View itemView, final Activity ctx, final List<JustAddedMessages> productList, final String episodeNo) {
            super(itemView);
            this.ctx=ctx;
            button=(RelativeLayout) itemView.findViewById(R.id.buttonLayout);
            textView=(TextView) itemView.findViewById(R.id.text);
            imageView=(CircleImageView) itemView.findViewById(R.id.poster);


        }

    }
}
