/*
 * Binds review rows from two lists that share one index: the author at position i belongs with the
 * content at i. RecyclerView asks getItemCount for the row count and inflates rv_review once per
 * holder in onCreateViewHolder. It then fills both text views in onBindViewHolder as rows scroll
 * into view.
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
 * Shows reviews. authors and contents are parallel lists held by reference, so the caller fills
 * them and then notifies this adapter.
 */
public class ReviewRecyclerViewAdapter extends RecyclerView.Adapter<ReviewRecyclerViewAdapter.ReviewViewHolder> {
    private Context mContext;
    private ArrayList<String> authors;
    private ArrayList<String> contents;

    public ReviewRecyclerViewAdapter(Context context, ArrayList<String> authors, ArrayList<String> contents) {
        mContext = context;
        this.authors = authors;
        this.contents = contents;
    }

    @Override
    public int getItemCount() {
        // A null authors list shows no rows. The count comes from authors alone, so contents must
        // be at least as long, or binding a late row throws IndexOutOfBoundsException.
        return authors == null ? 0 : authors.size();
    }

    @Override
    public void onBindViewHolder(ReviewViewHolder holder, int position) {
        holder.author.setText(authors.get(position));
        holder.content.setText(contents.get(position));
    }

    @Override
    public ReviewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false applies the parent's layout params while leaving
        // RecyclerView to add the view itself.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.rv_review, parent, false);
        return new ReviewViewHolder(itemView);
    }

    /**
     * Looks up both TextViews once, when the holder is made, so binding does no view lookups while
     * scrolling.
     */
    public class ReviewViewHolder extends RecyclerView.ViewHolder {
        TextView author;
        TextView content;

        ReviewViewHolder(View itemView) {
            super(itemView);
            author = itemView.findViewById(R.id.review_author_tv);
            content = itemView.findViewById(R.id.review_content_tv);
        }
    }
}
