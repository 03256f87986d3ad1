package oblarex.movietv.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.b.a_2;

import codexial.movies.torrent.R;

public class TVshowRecyclerViewAdapter$MovieViewHolder_ViewBinding implements Unbinder {

    public TVshowRecyclerViewAdapter$MovieViewHolder_ViewBinding(final TVshowRecyclerViewAdapter.MovieViewHolder target, View source) {

        target.mPosterImageView = a_2.c(source, R.id.poster_image_view, "field 'mPosterImageView'", ImageView.class);
    }
}
