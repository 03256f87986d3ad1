/*
 * Fills the details screen's episode list from the season response that TVDetailsLoadCallback
 * requests for the last season. It writes straight into the activity's package-visible parallel
 * lists, which the episode adapter already holds, so it clears and refills them in place and then
 * notifies the adapter. The episode list and its label become visible only when the response has
 * at least one episode.
 */
package oblarex.movietv.ui;

import android.view.View;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import oblarex.movietv.model.Episode;
import oblarex.movietv.model.EpisodeList;

class EpisodesCallback implements Callback<EpisodeList> {
    final TVDetailsLoadCallback callback;

    EpisodesCallback(TVDetailsLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<EpisodeList> call, Response<EpisodeList> response) {
        EpisodeList episodeList = response.body();
        if (episodeList != null && episodeList.getEpisodes().size() != 0) {
            callback.activity.episodeTitles.clear();
            callback.activity.episodeAirDates.clear();
            callback.activity.episodeOverviews.clear();
            callback.activity.episodeStills.clear();
            // Unlike SeasonEpisodesCallback, this leaves episodeNumbers as it is, and titles carry
            // no number prefix.
            for (Episode episode : episodeList.getEpisodes()) {
                callback.activity.episodeTitles.add(episode.getName());
                callback.activity.episodeAirDates.add(episode.getAirDate());
                callback.activity.episodeOverviews.add(episode.getOverview());
                callback.activity.episodeStills.add(episode.getStillPath());
            }
            callback.activity.episodeAdapter.notifyDataSetChanged();
            callback.activity.mEpisodeRecyclerView.setVisibility(View.VISIBLE);
            callback.activity.mEpisodeLabel.setVisibility(View.VISIBLE);

        }

    }

    @Override
    public void onFailure(Call<EpisodeList> call, Throwable t) {
    }
}
