/*
 * Turns a spinner selection into a season fetch. Zero-based position p becomes season p + 1 on the
 * activity, which the torrent intents later read, and that season's episodes are requested with
 * the show id and service held by TVDetailsLoadCallback, with SeasonEpisodesCallback handling the
 * answer.
 */
package oblarex.movietv.ui;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import retrofit2.Call;

import oblarex.movietv.model.EpisodeList;

class SeasonSelectListener implements android.widget.AdapterView.OnItemSelectedListener{
    final TVDetailsLoadCallback callback;

    SeasonSelectListener(TVDetailsLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        callback.activity.seasonNumber = position + 1;
        Log.e("TV Detail Actiivty", "TMDB current Season = " + callback.activity.seasonNumber);
        Call<EpisodeList> episodesCall = callback.tmdbService.getTvSeason(callback.tvShowId, callback.activity.seasonNumber, "YOUR_TMDB_API_KEY");
        episodesCall.enqueue(new SeasonEpisodesCallback(SeasonSelectListener.this));

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
