/*
 * Displays genres as text rows, one row per Genre, each showing its name in a custom font. Rows
 * are inflated from one layout, and ButterKnife binds their label when the holder is created.
 */
package oblarex.movietv.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import codexial.movies.torrent.R;

import java.util.ArrayList;

import oblarex.movietv.model.Genre;

public class GenresRecyclerViewAdapter extends RecyclerView.Adapter<GenresRecyclerViewAdapter.GenreViewHolder> {
    private Context mContext;
    private ArrayList<Genre> genres;

    public GenresRecyclerViewAdapter(Context context, ArrayList<Genre> genres) {
        mContext = context;
        this.genres = genres;
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of failing.
        return genres != null ? genres.size() : 0;
    }

    @Override
    public void onBindViewHolder(GenreViewHolder holder, int position) {
        // The font is resolved on every bind rather than cached per holder.
        Typeface typeface = ResourcesCompat.getFont(mContext, R.font.hammersmith_one);
        holder.mGenreTextView.setTypeface(typeface);
        holder.mGenreTextView.setText(genres.get(position).getName());
    }

    @Override
    public GenreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.rv_genre_item, parent, false);
        return new GenreViewHolder(itemView);
    }

    public class GenreViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.genre_tv)
        TextView mGenreTextView;

        public GenreViewHolder(View itemView) {
            super(itemView);
            // Binding must run in the constructor so that mGenreTextView is set before the first
            // onBindViewHolder call reads it.
            ButterKnife.bind(this, itemView);
        }
    }
}
