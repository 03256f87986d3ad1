/*
 * Shows torrent search results in a RecyclerView, with one torrent_item row per TorrentInfo in the
 * list given at construction. onCreateViewHolder inflates a row and wraps it in a
 * TorrentItemViewHolder whose view fields ButterKnife fills. onBindViewHolder copies one entry's
 * values into those views. A row tap passes its position and the whole list to the listener.
 */
package oblarex.movietv.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import codexial.movies.torrent.R;

import java.util.ArrayList;

import oblarex.movietv.model.TorrentInfo;

public class TorrentRecyclerViewAdapter extends RecyclerView.Adapter<TorrentRecyclerViewAdapter.TorrentItemViewHolder> {

    private ArrayList<TorrentInfo> torrents;
    private OnTorrentClickListener listener;
    /**
     * Holds only the most recently inflated row; each onCreateViewHolder call overwrites it.
     */
    private View inflatedView;

    private Context context;

    public TorrentRecyclerViewAdapter(Context context, ArrayList<TorrentInfo> torrents, OnTorrentClickListener listener){
        this.context = context;
        this.torrents = torrents;
        this.listener = listener;
    }

    public interface OnTorrentClickListener {
        void onTorrentClick(int position, ArrayList<TorrentInfo> torrents);
    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the adapter can be attached before any results exist.
        if (torrents == null){
            return  0;
        } else {
            return torrents.size();
        }
    }

    @Override
    public void onBindViewHolder(TorrentItemViewHolder holder, int position) {

        // The font is looked up again on every bind, before it is applied to the name view.
        Typeface typeface = ResourcesCompat.getFont(context, R.font.hammersmith_one);

        // The int from getFileCount is used as a drawable resource id for the trusted icon, and
        // getInfoHash supplies that icon's label text.
        holder.trusted.setImageResource(torrents.get(position).getFileCount());
        holder.trustedText.setText(torrents.get(position).getInfoHash());

        // getCompletedCount is used as a resource id for the title area's background.
        holder.titleLinear.setBackgroundResource(torrents.get(position).getCompletedCount());

        holder.torrentName.setTypeface(typeface);
        // Dots in torrent names are shown as spaces
        holder.torrentName.setText(torrents.get(position).getName().replaceAll("\\.", " "));
        // Concatenating with an empty string turns each value into text, so a number appears as
        // digits and is not treated by setText(int) as a string resource id.
        holder.leechers.setText(""+torrents.get(position).getLeechers());
        holder.seeders.setText(""+torrents.get(position).getSeeders());
        holder.size.setText(""+torrents.get(position).getSize());
        holder.type.setText(""+torrents.get(position).getType());
        holder.site.setText(""+torrents.get(position).getSite());
        holder.age.setText(""+torrents.get(position).getAge());
    }

    @Override
    public TorrentItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.inflatedView = LayoutInflater.from(context).inflate(R.layout.torrent_item, parent, false);
        return new TorrentItemViewHolder(inflatedView);
    }

    /**
     * Fields are package-private so the generated
     * TorrentRecyclerViewAdapter$TorrentItemViewHolder_ViewBinding class can assign them directly.
     */
    public class TorrentItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tName)
        TextView torrentName;
        @BindView(R.id.tSeeds) TextView seeders;
        @BindView(R.id.tLeechers) TextView leechers;
        @BindView(R.id.tSize) TextView size;
        @BindView(R.id.tType) TextView type;
        @BindView(R.id.tSite) TextView site;
        @BindView(R.id.tTrusted)
        ImageView trusted;
        @BindView(R.id.tTrustedText)
        TextView trustedText;
        @BindView(R.id.tTitle) LinearLayout titleLinear;
        @BindView(R.id.tAge) TextView age;

        TorrentItemViewHolder(View itemView) {
            super(itemView);
            // Must run before any field is read; until it does, every @BindView field is null.
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Without a listener, row taps do nothing.
            if (listener != null){
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the item is being
                // removed or a layout is pending, so the listener may receive -1 alongside the
                // full list.
                listener.onTorrentClick(getAdapterPosition(), torrents);
            }
        }

    }

}
