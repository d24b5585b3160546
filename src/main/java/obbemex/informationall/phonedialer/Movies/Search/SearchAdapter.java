/*
 * Fills a list of search results in which each row shows a SearchList item's name and an image.
 * The image is loaded first from the item's drive image URL with Glide and, if that load fails,
 * from its plain image URL with Picasso. Touching any row hides the soft keyboard of the hosting
 * activity, which also supplies the context for inflation and colours.
 */
package obbemex.informationall.phonedialer.Movies.Search;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Objects;

import obbemex.informationall.phonedialer.R;

public class SearchAdapter extends BaseAdapter {
    /**
     * Activity used for inflating rows, as the Glide context, for the colour lookup and to reach
     * the input method service.
     */
    private final Activity context;
    /**
     * The caller's list is kept as given, not copied, so getCount and getView always read its
     * current contents.
     */
    private final ArrayList<SearchList> arrayList;

    public SearchAdapter(Activity context, ArrayList<SearchList> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position number itself rather than the SearchList element, so code needing
        // the item must index the list directly.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @SuppressLint({"ViewHolder", "ResourceAsColor"})
    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // A fresh row is inflated on every call and the recycled view passed in is discarded,
        // which is what the ViewHolder lint suppression covers.
        view = inflater.inflate(R.layout.search_customer_row, viewGroup, false);
        TextView txtTitle = view.findViewById(R.id.tvCustomer);
        final ImageView imageView = view.findViewById(R.id.image);
        LinearLayout rootLayout = view.findViewById(R.id.rootLayout);
        rootLayout.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                hideSoftKeyboard(context);
                // Returning false leaves the touch unconsumed, so clicks and scrolling on the row
                // still receive it after the keyboard is hidden.
                return false;
            }
        });

        if(txtTitle != null) {
            txtTitle.setText(arrayList.get(position).getName());
        }
        if(imageView!=null){
            try {
                Glide.with(context).load(arrayList.get(position).getDriveImageUrl()).apply(new RequestOptions().placeholder(R.drawable.bannerimage)).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        try {
                            // Fallback path: Picasso loads the plain image URL scaled to 200 by
                            // 200 pixels, using the banner both as placeholder and as error image.
                            Picasso.get().load(arrayList.get(position).getImageUrl()).error(R.drawable.bannerimage).resize(200, 200).placeholder(R.drawable.bannerimage).into(imageView);
                        } catch (IllegalArgumentException | NullPointerException ex) {
                            ex.printStackTrace();
                        }
                        // Returning true marks the failure as handled, so Glide does not put its
                        // own failure result into the ImageView that Picasso now fills.
                        return true;
                    }
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide set the loaded drawable on the ImageView as
                        // usual.
                        return false;
                    }
                }).into(imageView);
            } catch (IllegalArgumentException | NullPointerException ex) {
                ex.printStackTrace();
            }
        }
        try {
            // Context.getColor exists only from API 23, so on older platforms the
            // NoSuchMethodError is caught and the row keeps the layout's own background.
            view.setBackgroundColor(context.getColor(R.color.holo_light_primary));
        } catch (NoSuchMethodError | NullPointerException e ) {
            e.printStackTrace();
        }

        return view;
    }
    private void hideSoftKeyboard(Activity activity) {
        try {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) activity.getSystemService(
                            Activity.INPUT_METHOD_SERVICE);
            // getCurrentFocus returns null when no view has focus; requireNonNull then throws, the
            // catch absorbs it, and no keyboard is hidden.
            if (inputMethodManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                inputMethodManager.hideSoftInputFromWindow(
                        Objects.requireNonNull(activity.getCurrentFocus()).getWindowToken(), 0);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
