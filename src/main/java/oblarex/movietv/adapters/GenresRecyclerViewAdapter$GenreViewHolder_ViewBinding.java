package oblarex.movietv.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a_2;

import codexial.movies.torrent.R;

public class GenresRecyclerViewAdapter$GenreViewHolder_ViewBinding implements Unbinder {

    public GenresRecyclerViewAdapter$GenreViewHolder_ViewBinding(final GenresRecyclerViewAdapter.GenreViewHolder target, View source) {

        target.mGenreTextView = a_2.c(source, R.id.genre_tv, "field 'mGenreTextView'", TextView.class);
    }
}
