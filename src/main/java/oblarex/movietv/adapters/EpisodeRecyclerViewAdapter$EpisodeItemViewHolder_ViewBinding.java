/*
 * Binds the six views of one episode row into an EpisodeItemViewHolder. Each id is looked up in
 * the row view and its type is checked; a missing or wrongly typed view makes the lookup throw,
 * with the field named in the message. Unbinding leaves every field set.
 */
package oblarex.movietv.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import codexial.movies.torrent.R;

public class EpisodeRecyclerViewAdapter$EpisodeItemViewHolder_ViewBinding implements Unbinder {

    /**
     * Assigns the holder's fields directly, so those fields must stay non-private and non-final.
     */
    public EpisodeRecyclerViewAdapter$EpisodeItemViewHolder_ViewBinding(final EpisodeRecyclerViewAdapter.EpisodeItemViewHolder target,
                                                                       View source) {

        target.episodeNameTextView = Utils.findRequiredViewAsType(source, R.id.episode_name, "field 'episodeNameTextView'", TextView.class);
        target.episodeDateTextView = Utils.findRequiredViewAsType(source, R.id.episode_date, "field 'episodeDateTextView'", TextView.class);
        target.episodeOverviewTextView = Utils.findRequiredViewAsType(source, R.id.episode_overview, "field 'episodeOverviewTextView'", TextView.class);
        target.episodeThumbnailImageView = Utils.findRequiredViewAsType(source, R.id.episode_thumbnail, "field 'episodeThumbnailImageView'", ImageView.class);
        target.episodeDownload = Utils.findRequiredViewAsType(source, R.id.episode_download, "field 'episodeDownload'", ImageView.class);
        target.episodeLinearLayout = Utils.findRequiredViewAsType(source, R.id.episode_linear_layout, "field 'episodeLinearLayout'", LinearLayout.class);
    }

    /**
     * Clears nothing, so the holder keeps its view references after unbind.
     */
    @Override
    public void unbind() {
    }
}
