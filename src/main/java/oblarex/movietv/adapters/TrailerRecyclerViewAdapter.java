/*
 * Lists trailer names in rows and reports taps by key. names drives both the row count and the
 * text, while keys is read only when a row is tapped; both are indexed by the same adapter
 * position. Each holder registers itself as its row's click listener and forwards taps to the
 * OnTrailerClickListener given at construction.
 */
package oblarex.movietv.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import codexial.movies.torrent.R;

import java.util.ArrayList;

/**
 * Shows trailer names. names and keys are parallel lists held by reference; a tap hands the
 * trailer's key to the listener.
 */
public class TrailerRecyclerViewAdapter extends RecyclerView.Adapter<TrailerRecyclerViewAdapter.TrailerViewHolder> {
    private Context mContext;
    private ArrayList<String> names;
    private ArrayList<String> keys;
    private OnTrailerClickListener listener;

    public TrailerRecyclerViewAdapter(Context context, ArrayList<String> names, ArrayList<String> keys, OnTrailerClickListener listener) {
        mContext = context;
        this.names = names;
        this.keys = keys;
        this.listener = listener;
    }

    public interface OnTrailerClickListener {
        void onTrailerClick(String key);
    }

    @Override
    public int getItemCount() {
        // A null names list shows no rows. keys must hold at least as many entries as names, or a
        // tap on a late row throws.
        return names == null ? 0 : names.size();
    }

    @Override
    public void onBindViewHolder(TrailerViewHolder holder, int position) {
        holder.name.setText(names.get(position));
    }

    @Override
    public TrailerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.rv_trailer, parent, false);
        return new TrailerViewHolder(itemView);
    }

    public class TrailerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView name;

        TrailerViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.trailer_name_tv);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // With a null listener, a tap does nothing.
            if (listener != null) {
                // The position is read at tap time, so the key belongs to the row shown at that
                // place now, not at bind time.
                listener.onTrailerClick(keys.get(getAdapterPosition()));
            }
        }
    }
}
