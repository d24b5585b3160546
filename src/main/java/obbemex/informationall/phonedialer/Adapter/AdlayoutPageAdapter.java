/*
 * Builds ViewPager pages of promotional banners from a list of JustAddedMessages. instantiateItem
 * inflates a page, loads the item's image with Glide (as an animated GIF when the URL contains
 * ".gif"), and attaches a click handler that opens the item's advertisement URL. Each page is
 * added to the container when created and removed in destroyItem. The inflated view itself serves
 * as the page key, which is why isViewFromObject compares by identity.
 */
package obbemex.informationall.phonedialer.Adapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;
import java.util.Objects;

import obbemex.informationall.phonedialer.Lib.RoundRectCornerImageView;
import obbemex.informationall.phonedialer.Movies.Movie.JustAdded.JustAddedMessages;
import obbemex.informationall.phonedialer.R;

public class AdlayoutPageAdapter extends PagerAdapter {

    /**
     * Held by reference, so its current size is the page count the pager sees.
     */
    private final List<JustAddedMessages> productList;
    /**
     * Supplies the inflater, scopes Glide's image requests and starts the view intents.
     */
    private final Activity context;

    public AdlayoutPageAdapter(Activity context, List<JustAddedMessages> productList) {
        this.context = context;
        this.productList = productList;
    }

    @Override
    public int getCount() {
        return productList.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // requireNonNull fails at once if no inflater is returned. The view is not attached here
        // because container.addView below attaches it.
        View view = Objects.requireNonNull(inflater).inflate(R.layout.own_ad_layout, container, false);
        try {
            // Failures in this block, such as a null URL, are only logged, and the page is still
            // added with its bare layout.
            RoundRectCornerImageView imageView = (RoundRectCornerImageView) view.findViewById(R.id.imageView);
            final JustAddedMessages newlist = productList.get(position);
            // Any URL containing ".gif" anywhere, e.g. "banner.gif?v=2", takes the GIF path. Both
            // paths show the same placeholder until the image loads.
            if (newlist.getImageUrl().contains(".gif")) {
                try {
                    Glide.with(context).asGif().load(newlist.getImageUrl()).
                            apply(new RequestOptions()
                                    .placeholder(R.drawable.banner_hoirzontal_image)).into(imageView);
                } catch (IllegalArgumentException | NullPointerException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    Glide.with(context).load(newlist.getImageUrl()).apply(new RequestOptions()
                            .placeholder(R.drawable.banner_hoirzontal_image)).into(imageView);
                } catch (IllegalArgumentException | NullPointerException e) {
                    e.printStackTrace();
                }
            }


            // The listener captures the final newlist, so each page opens its own item's link.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String adurl = newlist.getAdverstimentUrl();
                    // Store links go out as a plain ACTION_VIEW so the system picks the handler;
                    // if none exists the click is only logged.
                    if ((adurl.contains("play.google.com"))) {
                        try {

                            Uri uri = Uri.parse(adurl);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            context.startActivity(intent);
                        } catch (ActivityNotFoundException ex) {
                            ex.printStackTrace();
                        }
                    } else {

                        // Other links are first pinned to one browser package. If that package is
                        // missing, the same intent is retried with a second package, and if that
                        // fails too, nothing opens.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(adurl));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setPackage("com.UCMobile.intl");
                        try {
                            context.startActivity(intent);

                        } catch (ActivityNotFoundException e) {
                            // UC Browser is not installed, fall back to Chrome
                            intent.setPackage("com.android.chrome");


                            try {
                                context.startActivity(intent);
                            } catch (ActivityNotFoundException ex) {
                                // Chrome is probably not installed
                                ex.printStackTrace();

                            }
                        }
                    }

                }

            });
        } catch (ArrayIndexOutOfBoundsException | NullPointerException e) {
            e.printStackTrace();
        }


        // PagerAdapter requires the page to be attached here, and the same view is returned as its
        // key.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast requires every page view to be a RelativeLayout, otherwise removal throws
        // ClassCastException.
        container.removeView((RelativeLayout) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
