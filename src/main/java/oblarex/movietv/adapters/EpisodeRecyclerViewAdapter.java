/*
 * Shows a list of TV episodes built from parallel lists, where index i of each list describes the
 * same episode. Taps on an episode's download icon go to a listener along with the position and
 * the full id list. Rows are inflated from one layout, and ButterKnife binds their fields in the
 * holder constructor. Each bind sets the custom font, the texts and a remotely loaded thumbnail.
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

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import codexial.movies.torrent.R;

import java.util.ArrayList;

import oblarex.movietv.utils.GlideRequestsProvider;

public class EpisodeRecyclerViewAdapter extends RecyclerView.Adapter<EpisodeRecyclerViewAdapter.EpisodeItemViewHolder> {
    private OnEpisodeDownloadListener listener;
    private Context mContext;
    /**
     * These five lists are parallel, and each must hold at least as many entries as names, since
     * the item count comes from names alone.
     */
    private ArrayList<Integer> episodeIds;
    private ArrayList<String> dates;
    private ArrayList<String> names;
    private ArrayList<String> overviews;
    private ArrayList<String> thumbnailPaths;

    public EpisodeRecyclerViewAdapter(Context context, ArrayList<Integer> episodeIds, ArrayList<String> dates,
                                      ArrayList<String> names, ArrayList<String> overviews,
                                      ArrayList<String> thumbnailPaths, OnEpisodeDownloadListener listener) {
        mContext = context;
        this.episodeIds = episodeIds;
        this.dates = dates;
        this.names = names;
        this.overviews = overviews;
        this.thumbnailPaths = thumbnailPaths;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null names list shows as empty; the other lists are not consulted here.
        return names == null ? 0 : names.size();
    }

    @Override
    public void onBindViewHolder(EpisodeItemViewHolder holder, int position) {
        String name = names.get(position);

        // The font is looked up on each bind and applied to all three text views.
        Typeface typeface = ResourcesCompat.getFont(mContext, R.font.hammersmith_one);
        holder.episodeNameTextView.setTypeface(typeface);
        holder.episodeOverviewTextView.setTypeface(typeface);
        holder.episodeDateTextView.setTypeface(typeface);

        holder.episodeNameTextView.setText(name);
        holder.episodeDateTextView.setText(dates.get(position));
        holder.episodeOverviewTextView.setText(overviews.get(position));
        // The thumbnail path is appended to a fixed base URL at width 342, so "/a.jpg" gives
        // ".../t/p/w342/a.jpg", and a null path becomes the text "null".
        String url = "https://image.tmdb.org/t/p/w342" + thumbnailPaths.get(position);
        GlideRequestsProvider
                .with(mContext)
                .load(url)
                .into(holder.episodeThumbnailImageView);
    }

    @Override
    public EpisodeItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.rv_episode, parent, false);
        return new EpisodeItemViewHolder(itemView);
    }

    public class EpisodeItemViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        @BindView(R.id.episode_name)
        TextView episodeNameTextView;
        @BindView(R.id.episode_date)
        TextView episodeDateTextView;
        @BindView(R.id.episode_overview)
        TextView episodeOverviewTextView;
        @BindView(R.id.episode_thumbnail)
        ImageView episodeThumbnailImageView;
        @BindView(R.id.episode_download)
        ImageView episodeDownload;
        @BindView(R.id.episode_linear_layout)
        LinearLayout episodeLinearLayout;

        EpisodeItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            episodeDownload.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can return NO_POSITION (-1) for a row that is no longer bound. It
            // is passed on unchecked, together with the whole id list for the listener to index
            // into.
            if (listener != null) {
                listener.onEpisodeDownload(getAdapterPosition(), episodeIds);
            }
        }
    }

    public interface OnEpisodeDownloadListener {
        void onEpisodeDownload(int position, ArrayList<Integer> episodeIds);
    }
}
