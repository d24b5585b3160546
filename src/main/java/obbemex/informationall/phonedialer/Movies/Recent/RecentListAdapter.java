/*
 * Binds recent-list entries to rows that show a horizontal poster, a title and, for entries whose
 * activity code is "1", a watch-progress bar. onCreateViewHolder inflates a row and gives its
 * holder the same Activity and list the adapter holds. onBindViewHolder reads a shared preference
 * to choose one of two poster loaders, then formats the title and the bar. driveImageLoad tries
 * the drive poster URL with Glide and falls back to Picasso on the plain URL, while myDataLoad
 * uses Glide on the plain URL only. Tapping the row's image area or the image itself looks the
 * entry up by adapter position and starts one of three player activities, passing the entry's
 * fields as intent extras.
 */
package obbemex.informationall.phonedialer.Movies.Recent;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

import obbemex.informationall.phonedialer.Movies.Movie.JustAdded.JustAddedMessages;
import obbemex.informationall.phonedialer.Movies.Player.DrivePlayer;
import obbemex.informationall.phonedialer.Movies.Player.VideoPlayer;
import obbemex.informationall.phonedialer.Movies.Player.Youtube;
import obbemex.informationall.phonedialer.R;

public class RecentListAdapter extends RecyclerView.Adapter<RecentListAdapter.RecyclerViewHolder> {

   /**
    * Used as the Glide request owner, as the source of the shared preferences, and as the context
    * that starts player activities; because it is an Activity, starting them needs no new-task
    * flag.
    */
   private final Activity ctx;
   /**
    * Held by reference and also handed to every holder, so binding and click lookups both read
    * whatever the list holds at that moment.
    */
   private final List<JustAddedMessages> productList;

    public RecentListAdapter(Activity ctx, List<JustAddedMessages> productList) {
        this.productList = productList;
        this.ctx = ctx;
    }


    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself; the
        // parent is passed only so the row's layout params are resolved.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recent_list_layout, parent, false);
        // Each holder gets the adapter's Activity and list, because its click listeners resolve
        // the tapped entry themselves rather than calling back into the adapter.
        return new RecyclerViewHolder(v,ctx,productList);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        // A null entry is allowed and skips all binding, so a recycled row keeps whatever it
        // showed before.
        final JustAddedMessages product = productList.get(position);


        if (product != null){

            // Poster loading needs the Activity for both Glide and the preferences; with a null
            // Activity the poster is left as it was and only the text and bar are bound.
            if (ctx!= null){
                try {
                    // Mode 0 is private mode; the preference file and key names must match
                    // whatever writes the setting elsewhere in the app.
                    SharedPreferences sp = ctx.getSharedPreferences("PhoneDialerAllValues", 0);

                    String driveImageCheck=sp.getString("driveImageShowOrNot",null);

                    // A missing setting and a case-insensitive "true" both choose the drive
                    // loader; any other value, such as "false", chooses myDataLoad.
                    if (driveImageCheck!=null){

                        if (driveImageCheck.equalsIgnoreCase("true")){

                            driveImageLoad(product,holder);

                        }else {

                            myDataLoad(product,holder);
                        }
                    }else {

                        driveImageLoad(product, holder);

                    }

                } catch (IllegalArgumentException | NullPointerException e) {
                    // A failure here only skips the poster; title and progress binding below still
                    // run.
                    e.printStackTrace();
                }
            }


            // The comparison is case-sensitive, so only the exact text FALSE suppresses the title,
            // and the TextView then keeps its recycled text.
            if (!product.getMovieName().equals("FALSE")){

                String movieName = product.getMovieName();


                // The prefix is added before truncation, so it counts toward the 62-character
                // limit below.
                if (product.getCatergory().equalsIgnoreCase("Adult")) {

                    movieName = "[+18] " + movieName;

                }


                // Keeps the first 62 characters and appends an ellipsis; for example, a
                // 70-character title becomes 62 characters plus "...", 65 in all, while a title of
                // exactly 62 is left whole.
                if (movieName.length() >62) {
                    StringBuilder x = new StringBuilder();

                    for (int i = 0; i < 62; i++) {

                        x.append(movieName.charAt(i));
                    }

                    x.append("...");

                    movieName = x.toString();
                }

                holder.movieName.setText(movieName);


            }

            // An activity value of "false" (any case) leaves the bar untouched, unlike other
            // non-"1" values, which hide it below.
            if (!product.getActivity().equalsIgnoreCase("false")){
                if (holder.bar!=null){
                    // Only entries played through the "1" branch carry a usable progress; every
                    // other activity code hides the bar.
                    if (product.getActivity().equalsIgnoreCase("1")){

                        try {
                            // Both times are parsed as whole ints in the same unit, so the bar's
                            // max and progress compare directly; for example, total 5400 and
                            // current 1800 fills a third.
                            int max = Integer.parseInt(product.getTotalTime());

                            int progress = Integer.parseInt(product.getCurrentTime());

                            // The bar shows only when both values are positive, so an entry not
                            // yet started (current 0) or with no known length shows no bar.
                            if (max>0 && progress>0) {

                                holder.bar.setVisibility(View.VISIBLE);
                                holder.bar.setMax(max);
                                holder.bar.setProgress(progress);

                            }else {

                                holder.bar.setVisibility(View.GONE);
                            }

                        }catch (NumberFormatException e){
                            // On a non-numeric time the visibility is not changed, so the bar
                            // keeps the state of the row this holder last showed.
                            e.printStackTrace();
                        }

                    }else {
                        holder.bar.setVisibility(View.GONE);
                    }


                }
            }
        }

    }

    /**
     * Loads the drive horizontal poster, and if Glide reports failure, loads the plain horizontal
     * poster with Picasso into the same ImageView instead.
     */
    private void driveImageLoad(final JustAddedMessages product,final RecyclerViewHolder holder) {
        try {
            // The placeholder shows while the drive URL loads; no error drawable is set here
            // because the listener handles failure.
            Glide.with(ctx)
                    .load(product.getDriveImageUrlHorizontal())
                    .apply(new RequestOptions().placeholder(R.drawable.banner_hoirzontal_image))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                            // Runs on a failed Glide load; the Picasso request resizes to 400 by
                            // 400 and shows the same banner drawable as placeholder and on error.
                            try {

                                Picasso.get()
                                        .load(product.getImageUrlHorizontal())
                                        .error(R.drawable.banner_hoirzontal_image)
                                        .resize(400, 400)
                                        .placeholder(R.drawable.banner_hoirzontal_image)
                                        .into(holder.imageView);
                            } catch (IllegalArgumentException | NullPointerException e1) {
                                e1.printStackTrace();
                            }


                            // Returning true tells Glide the failure was handled, so it does not
                            // apply its own error handling to the target and Picasso's image is
                            // not overwritten.
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Returning false lets Glide set the loaded drawable on the ImageView
                            // as usual.
                            return false;
                        }
                    })
                    .into(holder.imageView);
        } catch (IllegalArgumentException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads only the plain horizontal poster, showing the banner drawable while loading and when
     * the load fails, with no second source.
     */
    private void myDataLoad(JustAddedMessages product,RecyclerViewHolder holder) {
        try {
            Glide.with(ctx)
                    .load(product.getImageUrlHorizontal())
                    .apply(new RequestOptions().error(R.drawable.banner_hoirzontal_image).placeholder(R.drawable.banner_hoirzontal_image))
                    .into(holder.imageView);
        } catch (IllegalArgumentException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the RecyclerView shows no rows instead of failing.
        if (productList == null) {
            return 0;
        }
        return productList.size();
    }

    /**
     * Holds a row's poster, title and progress bar, and owns both click listeners; the listeners
     * find the entry through the list passed in, not through the adapter.
     */
    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {

        /**
         * The image view.
         */
        private final ImageView imageView;

        /**
         * The movie title.
         */
        private final TextView movieName;

        /**
         * Shown only for entries with activity "1" and positive times; onBindViewHolder sets its
         * visibility, max and progress.
         */
        private final ProgressBar bar;


        /**
         * The Activity and list are captured by the anonymous click listeners below, so both must
         * stay valid for as long as the row can be tapped.
         */
        public RecyclerViewHolder(@NonNull View itemView,final Activity ctx,final List<JustAddedMessages> productList) {
            super(itemView);


            imageView = (ImageView) itemView.findViewById(R.id.image);

            movieName = (TextView) itemView.findViewById(R.id.movieName);

            bar =(ProgressBar) itemView.findViewById(R.id.progressBar);

            // SRC_IN keeps the drawable's shape and replaces its colour with red; this tints only
            // the indeterminate drawable, not the progress drawable used once max and progress are
            // set.
            bar.getIndeterminateDrawable().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);


            // The image area and the ImageView each get their own listener with matching routing,
            // so a tap on either opens the same player.
            LinearLayout imageClick = itemView.findViewById(R.id.imageClick);

            imageClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The position is read at click time rather than bind time, so a row that has
                    // moved since binding still opens the entry now at its place.
                    int f = getAdapterPosition();
                    // NO_POSITION is returned while the row is being removed or the adapter has
                    // not yet laid it out, so the tap is ignored.
                    if (f == RecyclerView.NO_POSITION) return;

                    final JustAddedMessages product = productList.get(f);


                    if (product != null) {

                        try {
                            // Both checks are needed: switch on a null String throws, and an entry
                            // without a key does nothing on tap.
                            if (product.getKey() != null && product.getActivity()!=null) {

                                // Routes by the activity code: "1" opens VideoPlayer, "2" opens
                                // the second player class, and any other value, including "false",
                                // opens DrivePlayer.
                                switch (product.getActivity()) {

                                    // This branch sends the single video URL and only the second
                                    // direct link, plus catergoryFlag 0, which the other two
                                    // branches do not send.
                                    case "1": {
                                        Intent newIntent = new Intent(ctx, VideoPlayer.class);
                                        newIntent.putExtra("url", product.getVideoUrl());
                                        newIntent.putExtra("movieName", product.getMovieName());
                                        newIntent.putExtra("flag", 0);
                                        newIntent.putExtra("key", product.getKey());
                                        newIntent.putExtra("path", product.getPath());
                                        newIntent.putExtra("episode", product.getLatest());
                                        newIntent.putExtra("imageHorizontalPoster", product.getImageUrlHorizontal());
                                        newIntent.putExtra("imageVericalPoster", product.getImageUrlVertical());
                                        newIntent.putExtra("driveImageHorizontalPoster", product.getDriveImageUrlHorizontal());
                                        newIntent.putExtra("driveImageVerticalPoster", product.getDriveImageUrlVertical());
                                        newIntent.putExtra("Catergory", product.getCatergory());
                                        newIntent.putExtra("activity", product.getActivity());
                                        newIntent.putExtra("rating", product.getRating());
                                        newIntent.putExtra("Industry", product.getIndustry());
                                        newIntent.putExtra("latestCatergory", product.getLatestCatergory());
                                        newIntent.putExtra("latest", product.getLatest());
                                        newIntent.putExtra("catergoryFlag", 0);

                                        newIntent.putExtra("htmlFile", product.getHtmlFile());

                                        newIntent.putExtra("directLinkSecond", product.getDirectLinkSecond());

                                        newIntent.putExtra("currentTime", product.getCurrentTime());

                                        // setFlags replaces any flags already on the intent;
                                        // CLEAR_TOP finishes activities above an existing instance
                                        // of the player in the task, so repeated taps do not stack
                                        // players.
                                        newIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        ctx.startActivity(newIntent);

                                        break;
                                    }

                                    // Sends both video URLs, both download URLs and both direct
                                    // links, but no catergoryFlag.
                                    case "2": {
                                        Intent newIntent = new Intent(ctx, Youtube.class);
                                        newIntent.putExtra("url", product.getVideoUrl());
                                        newIntent.putExtra("urlSecond", product.getVideoUrlSecond());
                                        newIntent.putExtra("downloadUrlFirst", product.getDownloadUrlFirst());
                                        newIntent.putExtra("downloadUrlSecond", product.getDownloadUrlSecond());
                                        newIntent.putExtra("directLinkFirst", product.getDirectLinkFirst());
                                        newIntent.putExtra("directLinkSecond", product.getDirectLinkSecond());

                                        newIntent.putExtra("movieName", product.getMovieName());
                                        newIntent.putExtra("flag", 0);
                                        newIntent.putExtra("key", product.getKey());
                                        newIntent.putExtra("path", product.getPath());
                                        newIntent.putExtra("episode", product.getLatest());
                                        newIntent.putExtra("imageHorizontalPoster", product.getImageUrlHorizontal());
                                        newIntent.putExtra("imageVericalPoster", product.getImageUrlVertical());
                                        newIntent.putExtra("driveImageHorizontalPoster", product.getDriveImageUrlHorizontal());
                                        newIntent.putExtra("driveImageVerticalPoster", product.getDriveImageUrlVertical());
                                        newIntent.putExtra("Catergory", product.getCatergory());
                                        newIntent.putExtra("activity", product.getActivity());
                                        newIntent.putExtra("rating", product.getRating());
                                        newIntent.putExtra("Industry", product.getIndustry());
                                        newIntent.putExtra("latestCatergory", product.getLatestCatergory());
                                        newIntent.putExtra("latest", product.getLatest());

                                        newIntent.putExtra("htmlFile", product.getHtmlFile());

                                        newIntent.putExtra("currentTime", product.getCurrentTime());

                                        newIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        ctx.startActivity(newIntent);

                                        break;
                                    }
                                    // Carries the same extras as the "2" branch but starts
                                    // DrivePlayer; being last, it needs no break.
                                    default:{


                                        Intent newIntent = new Intent(ctx, DrivePlayer.class);
                                        newIntent.putExtra("url", product.getVideoUrl());
                                        newIntent.putExtra("urlSecond", product.getVideoUrlSecond());
                                        newIntent.putExtra("downloadUrlFirst", product.getDownloadUrlFirst());
                                        newIntent.putExtra("downloadUrlSecond", product.getDownloadUrlSecond());
                                        newIntent.putExtra("directLinkFirst", product.getDirectLinkFirst());
                                        newIntent.putExtra("directLinkSecond", product.getDirectLinkSecond());

                                        newIntent.putExtra("movieName", product.getMovieName());
                                        newIntent.putExtra("flag", 0);
                                        newIntent.putExtra("key", product.getKey());
                                        newIntent.putExtra("path", product.getPath());
                                        newIntent.putExtra("episode", product.getLatest());
                                        newIntent.putExtra("imageHorizontalPoster", product.getImageUrlHorizontal());
                                        newIntent.putExtra("imageVericalPoster", product.getImageUrlVertical());
                                        newIntent.putExtra("driveImageHorizontalPoster", product.getDriveImageUrlHorizontal());
                                        newIntent.putExtra("driveImageVerticalPoster", product.getDriveImageUrlVertical());
                                        newIntent.putExtra("Catergory", product.getCatergory());
                                        newIntent.putExtra("activity", product.getActivity());
                                        newIntent.putExtra("rating", product.getRating());
                                        newIntent.putExtra("Industry", product.getIndustry());
                                        newIntent.putExtra("latestCatergory", product.getLatestCatergory());
                                        newIntent.putExtra("latest", product.getLatest());

                                        newIntent.putExtra("htmlFile", product.getHtmlFile());

                                        newIntent.putExtra("currentTime", product.getCurrentTime());

                                        newIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        ctx.startActivity(newIntent);

                                    }


                                }
                            }
                        } catch (NullPointerException | ArrayIndexOutOfBoundsException e) {
                            // A null field hit while reading the entry or building the intent is
                            // printed and the tap does nothing further.
                            e.printStackTrace();
                        }

                    }


                }
            });


            // Repeats the image-area routing for taps on the poster itself; extras differ only in
            // order, so changes to one listener should be mirrored in the other.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    int f = getAdapterPosition();
                    if (f == RecyclerView.NO_POSITION) return;

                    // Reads the same shared list the adapter binds from, so the entry matches the
                    // one displayed at this position.
                    final JustAddedMessages product = productList.get(f);

                    if (product != null) {
                        try {
                            if (product.getKey() != null && product.getActivity()!=null) {

                                switch (product.getActivity()) {

                                    // As in the image-area listener, this branch alone adds
                                    // catergoryFlag 0 and sends only the second direct link.
                                    case "1": {
                                        Intent newIntent = new Intent(ctx, VideoPlayer.class);
                                        newIntent.putExtra("url", product.getVideoUrl());
                                        newIntent.putExtra("movieName", product.getMovieName());
                                        newIntent.putExtra("flag", 0);
                                        newIntent.putExtra("catergoryFlag", 0);
                                        newIntent.putExtra("key", product.getKey());
                                        newIntent.putExtra("path", product.getPath());
                                        newIntent.putExtra("episode", product.getLatest());
                                        newIntent.putExtra("imageHorizontalPoster", product.getImageUrlHorizontal());
                                        newIntent.putExtra("imageVericalPoster", product.getImageUrlVertical());
                                        newIntent.putExtra("driveImageHorizontalPoster", product.getDriveImageUrlHorizontal());
                                        newIntent.putExtra("driveImageVerticalPoster", product.getDriveImageUrlVertical());
                                        newIntent.putExtra("Catergory", product.getCatergory());
                                        newIntent.putExtra("activity", product.getActivity());
                                        newIntent.putExtra("rating", product.getRating());
                                        newIntent.putExtra("Industry", product.getIndustry());
                                        newIntent.putExtra("latestCatergory", product.getLatestCatergory());
                                        newIntent.putExtra("latest", product.getLatest());

                                        newIntent.putExtra("directLinkSecond", product.getDirectLinkSecond());

                                        newIntent.putExtra("htmlFile", product.getHtmlFile());

                                        newIntent.putExtra("currentTime", product.getCurrentTime());

                                        newIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        ctx.startActivity(newIntent);

                                        break;
                                    }

                                    // Sends every URL pair, both download URLs and both direct
                                    // links, matching the image-area "2" branch.
                                    case "2": {
                                        Intent newIntent = new Intent(ctx, Youtube.class);
                                        newIntent.putExtra("url", product.getVideoUrl());
                                        newIntent.putExtra("urlSecond", product.getVideoUrlSecond());
                                        newIntent.putExtra("downloadUrlFirst", product.getDownloadUrlFirst());
                                        newIntent.putExtra("downloadUrlSecond", product.getDownloadUrlSecond());
                                        newIntent.putExtra("directLinkFirst", product.getDirectLinkFirst());
                                        newIntent.putExtra("directLinkSecond", product.getDirectLinkSecond());

                                        newIntent.putExtra("movieName", product.getMovieName());
                                        newIntent.putExtra("flag", 0);
                                        newIntent.putExtra("key", product.getKey());
                                        newIntent.putExtra("path", product.getPath());
                                        newIntent.putExtra("episode", product.getLatest());
                                        newIntent.putExtra("imageHorizontalPoster", product.getImageUrlHorizontal());
                                        newIntent.putExtra("imageVericalPoster", product.getImageUrlVertical());
                                        newIntent.putExtra("driveImageHorizontalPoster", product.getDriveImageUrlHorizontal());
                                        newIntent.putExtra("driveImageVerticalPoster", product.getDriveImageUrlVertical());
                                        newIntent.putExtra("Catergory", product.getCatergory());
                                        newIntent.putExtra("activity", product.getActivity());
                                        newIntent.putExtra("rating", product.getRating());
                                        newIntent.putExtra("Industry", product.getIndustry());
                                        newIntent.putExtra("latestCatergory", product.getLatestCatergory());
                                        newIntent.putExtra("latest", product.getLatest());
                                        newIntent.putExtra("htmlFile", product.getHtmlFile());

                                        newIntent.putExtra("currentTime", product.getCurrentTime());

                                        newIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        ctx.startActivity(newIntent);

                                        break;

                                    }

                                    // Any unmatched activity code falls through to DrivePlayer
                                    // with the full set of URL extras.
                                    default:{



                                        Intent newIntent = new Intent(ctx, DrivePlayer.class);
                                        newIntent.putExtra("url", product.getVideoUrl());
                                        newIntent.putExtra("urlSecond", product.getVideoUrlSecond());
                                        newIntent.putExtra("downloadUrlFirst", product.getDownloadUrlFirst());
                                        newIntent.putExtra("downloadUrlSecond", product.getDownloadUrlSecond());
                                        newIntent.putExtra("directLinkFirst", product.getDirectLinkFirst());
                                        newIntent.putExtra("directLinkSecond", product.getDirectLinkSecond());

                                        newIntent.putExtra("movieName", product.getMovieName());
                                        newIntent.putExtra("flag", 0);
                                        newIntent.putExtra("key", product.getKey());
                                        newIntent.putExtra("path", product.getPath());
                                        newIntent.putExtra("episode", product.getLatest());
                                        newIntent.putExtra("imageHorizontalPoster", product.getImageUrlHorizontal());
                                        newIntent.putExtra("imageVericalPoster", product.getImageUrlVertical());
                                        newIntent.putExtra("driveImageHorizontalPoster", product.getDriveImageUrlHorizontal());
                                        newIntent.putExtra("driveImageVerticalPoster", product.getDriveImageUrlVertical());
                                        newIntent.putExtra("Catergory", product.getCatergory());
                                        newIntent.putExtra("activity", product.getActivity());
                                        newIntent.putExtra("rating", product.getRating());
                                        newIntent.putExtra("Industry", product.getIndustry());
                                        newIntent.putExtra("latestCatergory", product.getLatestCatergory());
                                        newIntent.putExtra("latest", product.getLatest());
                                        newIntent.putExtra("htmlFile", product.getHtmlFile());

                                        newIntent.putExtra("currentTime", product.getCurrentTime());

                                        newIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        ctx.startActivity(newIntent);

                                    }


                                }
                            }
                        } catch (NullPointerException | ArrayIndexOutOfBoundsException e) {
                            // Same handling as the image-area listener: the failure is printed and
                            // no activity starts.
                            e.printStackTrace();
                        }

                    }


                }
            });
        }
    }


}
