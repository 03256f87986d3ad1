package oblarex.movietv.ui;

import android.view.View;

import l.b_2;
import l.d_2;
import l.r;

import oblarex.movietv.model.Episode;
import oblarex.movietv.model.EpisodeList;

/**
 * Fills the episode lists from the first season request started by TVDetailsLoadCallback. Unlike
 * SeasonEpisodesCallback it neither clears nor fills episodeNumbers, and titles carry no number
 * prefix. A null or empty list changes nothing.
 */
class EpisodesCallback implements d_2<EpisodeList> {
    final TVDetailsLoadCallback callback;

    EpisodesCallback(TVDetailsLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void b(b_2<EpisodeList> call, r<EpisodeList> response) {
        EpisodeList episodeList = response.a();
        if (episodeList != null && episodeList.getEpisodes().size() != 0) {
            callback.activity.episodeTitles.clear();
            callback.activity.episodeStills.clear();
            callback.activity.episodeAirDates.clear();
            callback.activity.episodeOverviews.clear();
            for (Episode episode : episodeList.getEpisodes()) {
                callback.activity.episodeTitles.add(episode.getName());
                callback.activity.episodeStills.add(episode.getAirDate());
                callback.activity.episodeAirDates.add(episode.getOverview());
                callback.activity.episodeOverviews.add(episode.getStillPath());
            }
            callback.activity.episodeAdapter.h();
            callback.activity.mEpisodeRecyclerView.setVisibility(View.VISIBLE);
            callback.activity.mEpisodeLabel.setVisibility(View.VISIBLE);

        }

    }

    @Override
    public void a(b_2<EpisodeList> call, Throwable t) {
    }
}
