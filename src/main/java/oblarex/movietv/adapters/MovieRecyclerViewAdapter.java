/*
 * Shows movie posters and forwards a tap on any row to a listener, together with the row position
 * and its poster view. Each bind picks the poster source: stored image bytes when the Movie
 * carries them, otherwise a remote image built from its poster path. Both sources share the
 * placeholder, error image, center crop and cross-fade.
 */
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

import oblarex.movietv.model.Movie;
import oblarex.movietv.utils.GlideRequestsProvider;

public class MovieRecyclerViewAdapter extends RecyclerView.Adapter<MovieRecyclerViewAdapter.MovieViewHolder> {

    /**
     * May be null, in which case clicks are ignored.
     */
    private OnMovieClickListener listener;
    private Context mContext;
    private ArrayList<Movie> movies;

    public MovieRecyclerViewAdapter(Context context, ArrayList<Movie> movies, OnMovieClickListener listener) {
        mContext = context;
        this.movies = movies;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null movie list shows as empty.
        return movies == null ? 0 : movies.size();
    }

    @Override
    public void onBindViewHolder(MovieViewHolder holder, int position) {
        Movie movie = movies.get(position);
        // Bytes take priority over the poster path, and only a null array falls through to the
        // URL, so an empty array is still handed to the loader.
        if (movie.getImageBytes() != null) {
            GlideRequestsProvider
                    .with(mContext)
                    .load(movie.getImageBytes())
                    .centerCrop()
                    .placeholder(R.drawable.tmdb_placeholder)
                    .error(R.drawable.tmdb_placeholder)
                    .transition(new DrawableTransitionOptions().crossFade())
                    .into(holder.mPosterImageView);
        } else {
            // The poster path is appended to a fixed base at width 342, so "/p.jpg" becomes
            // ".../t/p/w342/p.jpg".
            GlideRequestsProvider
                    .with(mContext)
                    .load("https://image.tmdb.org/t/p/w342" + movie.getPosterPath())
                    .centerCrop()
                    .placeholder(R.drawable.tmdb_placeholder)
                    .error(R.drawable.tmdb_placeholder)
                    .transition(new DrawableTransitionOptions().crossFade())
                    .into(holder.mPosterImageView);
        }
    }

    @Override
    public MovieViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.rv_movie_item, parent, false);
        return new MovieViewHolder(itemView);
    }

    public interface OnMovieClickListener {
        void onPosterClick(int position, ImageView poster);
    }


    public class MovieViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.poster_image_view)
        ImageView mPosterImageView;

        /**
         * The whole row, not only the poster, is the click target.
         */
        MovieViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // The position comes from getAdapterPosition and can be NO_POSITION (-1) while a
                // row is being removed; it is passed on unchecked.
                listener.onPosterClick(getAdapterPosition(), mPosterImageView);
            }
        }
    }
}
