package oblarex.movietv.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import codexial.movies.torrent.R;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.ArrayList;

import oblarex.movietv.model.TvShow;
import oblarex.movietv.utils.GlideRequestsProvider;

/**
 * Shows TV show posters and forwards a tap on any row to a listener, together with the row
 * position and its poster view. Each bind picks the poster source: stored image data when the
 * TvShow carries it, otherwise a remote image built from its poster path. Both sources share the
 * placeholder, error image, center crop and cross-fade, and rows reuse the movie row layout.
 */
public class TVshowRecyclerViewAdapter extends RecyclerView.Adapter<TVshowRecyclerViewAdapter.MovieViewHolder> {

    /**
     * May be null, in which case clicks are ignored.
     */
    private OnTvShowClickListener listener;
    private Context mContext;
    private ArrayList<TvShow> tvShows;

    public TVshowRecyclerViewAdapter(Context context, ArrayList<TvShow> tvShows, OnTvShowClickListener listener) {
        mContext = context;
        this.tvShows = tvShows;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty.
        return tvShows == null ? 0 : tvShows.size();
    }

    @Override
    public void onBindViewHolder(MovieViewHolder holder, int position) {
        TvShow tvShow = tvShows.get(position);
        // Stored data takes priority over the poster path; only a null value falls through to the
        // URL.
        if (tvShow.getImageData() != null) {
            GlideRequestsProvider
                    .with(mContext)
                    .load(tvShow.getImageData())
                    .centerCrop()
                    .placeholder(R.drawable.tmdb_placeholder)
                    .error(R.drawable.tmdb_placeholder)
                    .transition(new DrawableTransitionOptions().crossFade())
                    .into(holder.mPosterImageView);
        } else {
            // The poster path is appended to a fixed base at width 342, so "/s.jpg" becomes
            // ".../t/p/w342/s.jpg".
            GlideRequestsProvider
                    .with(mContext)
                    .load("https://image.tmdb.org/t/p/w342" + tvShow.getPosterPath())
                    .centerCrop()
                    .placeholder(R.drawable.tmdb_placeholder)
                    .error(R.drawable.tmdb_placeholder)
                    .transition(new DrawableTransitionOptions().crossFade())
                    .into(holder
                            .mPosterImageView)
            ;
        }
    }

    @Override
    public MovieViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the movie row layout, so that layout must keep the poster_image_view id that
        // the holder binds.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.rv_movie_item, parent, false);
        return new MovieViewHolder(itemView);
    }

    public interface OnTvShowClickListener {
        void onPosterClick(int position, ImageView poster);
    }


    public class MovieViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.poster_image_view)
        ImageView mPosterImageView;

        MovieViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The whole row, not only the poster, is the click target.
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // The position can be NO_POSITION (-1) while a row is being removed; it is passed on
            // unchecked.
            if (listener != null) {
                listener.onPosterClick(getAdapterPosition(), mPosterImageView);
            }
        }
    }
}
