package oblarex.movietv.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import codexial.movies.torrent.R;

/**
 * Finds the poster ImageView in a movie row and stores it in the holder's field, throwing if the
 * view is missing or of another type; unbind clears nothing.
 */
public class MovieRecyclerViewAdapter$MovieViewHolder_ViewBinding implements Unbinder {

    public MovieRecyclerViewAdapter$MovieViewHolder_ViewBinding(final MovieRecyclerViewAdapter.MovieViewHolder target, View source) {

        target.mPosterImageView = Utils.findRequiredViewAsType(source, R.id.poster_image_view, "field 'mPosterImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
