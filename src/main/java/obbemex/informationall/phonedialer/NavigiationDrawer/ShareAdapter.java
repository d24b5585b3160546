/*
 * A RecyclerView adapter that shows a list of JustAddedMessages as rows, each with an icon and an
 * app name, using the share_app_list layout. The caller's list is stored by reference, so changes
 * to it appear only after the caller notifies the adapter.
 */
package obbemex.informationall.phonedialer.NavigiationDrawer;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import obbemex.informationall.phonedialer.Movies.Movie.JustAdded.JustAddedMessages;
import obbemex.informationall.phonedialer.R;

public class ShareAdapter extends RecyclerView.Adapter<ShareAdapter.RecyclerViewHolder> {

    private final List<JustAddedMessages> productList;
    private final Activity ctx;

    public ShareAdapter(Activity ctx, List<JustAddedMessages> productList) {
        this.productList = productList;
        this.ctx = ctx;
    }

    @NonNull
    @Override
    public ShareAdapter.RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent for its layout params but passes false so the RecyclerView
        // attaches the row itself.
        View v = LayoutInflater.from(ctx).inflate(R.layout.share_app_list, parent, false);
        return new ShareAdapter.RecyclerViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ShareAdapter.RecyclerViewHolder holder, int position) {
        final JustAddedMessages product = productList.get(position);
        // A null entry is skipped, so a recycled row keeps the icon and name it was last bound
        // with.
        if (product != null) {
            holder.imageView.setImageDrawable(product.getIcon());
            holder.textView.setText(product.getAppName());
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView asks for no rows and onBindViewHolder
        // never reads it.
        return productList == null ? 0 : productList.size();
    }

    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView textView;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.appIcon);
            textView = itemView.findViewById(R.id.appName);
        }
    }
}
