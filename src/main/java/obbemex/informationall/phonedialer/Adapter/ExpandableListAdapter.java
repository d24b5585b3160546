/*
 * Fills a RecyclerView in one of two modes chosen by flag. Flags 1 and 2 inflate one of two
 * loading layouts and show five unbound placeholder rows. Flag 0 inflates the message layout and
 * shows one row per string. Any other value also inflates the message layout but still shows five
 * rows with no text bound.
 */
package obbemex.informationall.phonedialer.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import obbemex.informationall.phonedialer.R;

public class ExpandableListAdapter extends RecyclerView.Adapter<ExpandableListAdapter.RecyclerViewHolder> {

    private final ArrayList<String> arrayList;

    /**
     * Fixed at construction and read by all three adapter callbacks, so the mode cannot change
     * afterwards.
     */
    private final int flag;

    /**
     * The activity argument is accepted but not stored.
     */
    public ExpandableListAdapter(ArrayList<String> arrayList , Activity activity, int flag) {


        this.arrayList = arrayList;


        this.flag = flag;
    }

   @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        View v;
            if (flag == 1) {
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.searchloadinglayout, parent, false);
            } else if (flag == 2) {

                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.shortmovieloadinglayout, parent, false);
            } else {
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.message_list_layout, parent, false);

            }

        return new RecyclerViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerViewHolder holder, int position) {
        // Placeholder rows carry no data, so binding is skipped for them.
        if (flag == 0) {
            holder.textView.setText(arrayList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        if (flag != 0) {
            // For example, with flag 1 exactly five loading rows appear even if arrayList is
            // empty.
            return 5;
        } else {
            return arrayList.size();
        }
    }

    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        private final TextView textView;

        public RecyclerViewHolder(View itemView) {
            super(itemView);

            // The text view is read only in flag 0, so the loading layouts need no view with this
            // id.
            textView = (TextView) itemView.findViewById(R.id.textView);
        }
    }
}
