/*
 * Looks up the genre label in a row and assigns it to the holder's field, throwing if it is absent
 * or not a TextView; unbind does nothing.
 */
package oblarex.movietv.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import codexial.movies.torrent.R;

public class GenresRecyclerViewAdapter$GenreViewHolder_ViewBinding implements Unbinder {

    public GenresRecyclerViewAdapter$GenreViewHolder_ViewBinding(final GenresRecyclerViewAdapter.GenreViewHolder target, View source) {

        target.mGenreTextView = Utils.findRequiredViewAsType(source, R.id.genre_tv, "field 'mGenreTextView'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
