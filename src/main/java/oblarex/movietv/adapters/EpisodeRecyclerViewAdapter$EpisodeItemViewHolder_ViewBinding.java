package oblarex.movietv.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a_2;

import codexial.movies.torrent.R;

public class EpisodeRecyclerViewAdapter$EpisodeItemViewHolder_ViewBinding implements Unbinder {

    public EpisodeRecyclerViewAdapter$EpisodeItemViewHolder_ViewBinding(final EpisodeRecyclerViewAdapter.EpisodeItemViewHolder target,
                                                                       View source) {

        target.episodeNameTextView = a_2.c(source, R.id.episode_name, "field 'episodeNameTextView'", TextView.class);
        target.episodeDateTextView = a_2.c(source, R.id.episode_date, "field 'episodeDateTextView'", TextView.class);
        target.episodeOverviewTextView = a_2.c(source, R.id.episode_overview, "field 'episodeOverviewTextView'", TextView.class);
        target.episodeThumbnailImageView = a_2.c(source, R.id.episode_thumbnail, "field 'episodeThumbnailImageView'", ImageView.class);
        target.episodeDownload = a_2.c(source, R.id.episode_download, "field 'episodeDownload'", ImageView.class);
        target.episodeLinearLayout = a_2.c(source, R.id.episode_linear_layout, "field 'episodeLinearLayout'", LinearLayout.class);
    }
}
