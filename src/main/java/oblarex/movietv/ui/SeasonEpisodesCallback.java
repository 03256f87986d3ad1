/*
 * Refreshes the activity's episode list after the user picks a season in the spinner, reaching the
 * activity through SeasonSelectListener and its TVDetailsLoadCallback. The lists share one index
 * per episode and are the same objects the episode adapter was built with, so they are cleared and
 * refilled in place before notifyDataSetChanged. An empty or bodiless response leaves the previous
 * episodes on screen.
 */
package oblarex.movietv.ui;

import android.view.View;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import oblarex.movietv.model.Episode;
import oblarex.movietv.model.EpisodeList;

class SeasonEpisodesCallback implements Callback<EpisodeList> {
    final SeasonSelectListener selectListener;

    SeasonEpisodesCallback(SeasonSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    public void onResponse(Call<EpisodeList> call, Response<EpisodeList> response) {
        EpisodeList episodeList = response.body();
        if (episodeList != null && episodeList.getEpisodes().size() != 0) {
            selectListener.callback.activity.episodeTitles.clear();
            selectListener.callback.activity.episodeAirDates.clear();
            selectListener.callback.activity.episodeOverviews.clear();
            selectListener.callback.activity.episodeStills.clear();
            // episodeNumbers must stay aligned with the other lists, because onEpisodeDownload
            // looks up the tapped row's number by adapter position.
            selectListener.callback.activity.episodeNumbers.clear();
            for (Episode episode : episodeList.getEpisodes()) {
                selectListener.callback.activity.episodeNumbers.add(episode.getEpisodeNumber());
                // Titles get the number as a prefix, so episode 4 named Pilot shows as "4. Pilot".
                selectListener.callback.activity.episodeTitles.add(episode.getEpisodeNumber() + ". " + episode.getName());
                selectListener.callback.activity.episodeAirDates.add(episode.getAirDate());
                selectListener.callback.activity.episodeOverviews.add(episode.getOverview());
                selectListener.callback.activity.episodeStills.add(episode.getStillPath());
            }
            selectListener.callback.activity.episodeAdapter.notifyDataSetChanged();
            selectListener.callback.activity.mEpisodeRecyclerView.setVisibility(View.VISIBLE);
            selectListener.callback.activity.mEpisodeLabel.setVisibility(View.VISIBLE);

        }

    }

    @Override
    public void onFailure(Call<EpisodeList> call, Throwable t) {
    }
}
