/*
 * Handles the TV details response for TVDetailsActivity. It fills the tagline, vote count and
 * episode runtime, builds the season spinner, starts the episode fetch for the last season, and
 * fills or hides the genres section. It holds the activity, the service, the show id and the
 * shared season-count array, and SeasonSelectListener and EpisodesCallback reach the activity and
 * service through it. The IMDb button is wired up only after a body arrives.
 */
package oblarex.movietv.ui;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import codexial.movies.torrent.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import oblarex.movietv.api.TmdbService;
import oblarex.movietv.model.EpisodeList;
import oblarex.movietv.model.TvShowDetails;

class TVDetailsLoadCallback implements Callback<TvShowDetails> {
    final TVDetailsActivity activity;
    /**
     * One-element array created by loadSeasons; onResponse writes the number of seasons into it.
     */
    final int[] seasonCount;
    final TmdbService tmdbService;
    final int tvShowId;

    TVDetailsLoadCallback(TVDetailsActivity activity, int[] seasonCount, TmdbService tmdbService, int tvShowId) {
        this.seasonCount = seasonCount;
        this.activity = activity;
        this.tmdbService = tmdbService;
        this.tvShowId = tvShowId;
    }

    @Override
    public void onResponse(Call<TvShowDetails> call, Response<TvShowDetails> response) {
        TvShowDetails tvShowDetails = response.body();
        String tagline = null;
        if (tvShowDetails != null) {
            tagline = tvShowDetails.getTagline();
        }

        // A null body leaves tagline null, so the tagline is hidden before the early return below.
        if (tagline == null || tagline.equals("")) {
            activity.mTaglineTextView.setVisibility(View.GONE);
        } else {
            activity.mTaglineTextView.setText(tagline);
        }
        // An error answer has no body, so nothing more can be shown.
        if (tvShowDetails == null) {
            return;
        }
        activity.mVotesTextView.setText(String.valueOf(tvShowDetails.getVoteCount()));
        activity.mMinutesTextView.setText(String.valueOf(tvShowDetails.getEpisodeRunTime()));
        // The episode section stays hidden until an episode callback finds at least one episode.
        activity.mEpisodeLabel.setVisibility(View.GONE);
        activity.mEpisodeRecyclerView.setVisibility(View.GONE);
        this.seasonCount[0] = tvShowDetails.getNumberOfSeasons();
        Log.e("TV Detail Actiivty", "TMDB total Season = " + this.seasonCount[0]);
        // Entry i reads "Season i+1", matching SeasonSelectListener's position + 1, so 3 seasons
        // give Season 1 to Season 3 and the first fetch is for season 3. With zero seasons the
        // spinner is empty and season 0 is requested.
        String series[] = new String[seasonCount[0]];
        for (int i=0; i<seasonCount[0]; i++){
            series[i] = "Season " + (i + 1);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity.context, R.layout.spinner_item_layout, series);

        activity.spinner.setAdapter(adapter);
        activity.spinner.setOnItemSelectedListener(new SeasonSelectListener(TVDetailsLoadCallback.this));
        // Initially load the episodes of the last season
        Call<EpisodeList> episodesCall = this.tmdbService.getTvSeason(this.tvShowId, seasonCount[0], "YOUR_TMDB_API_KEY");
        episodesCall.enqueue(new EpisodesCallback(TVDetailsLoadCallback.this));


        // The lambda captures this response's details, so the button uses the IMDb id or name from
        // this answer.
        activity.mImdbButton.setOnClickListener(v -> openImdb(tvShowDetails, v));

            if (tvShowDetails.getGenres() != null && tvShowDetails.getGenres().size() != 0) {

                // Cleared and then refilled, because the genres adapter holds this same list.
                activity.genres.clear();
                activity.genres.addAll(tvShowDetails.getGenres());
                activity.genresAdapter.notifyDataSetChanged();
            } else {
                activity.findViewById(R.id.genres_label_tv).setVisibility(View.GONE);
                activity.mGenresRecyclerView.setVisibility(View.GONE);
            }
    }

    @Override
    public void onFailure(Call<TvShowDetails> call, Throwable t) {
    }


    /**
     * A non-empty IMDb id opens that title's page; otherwise a toast explains and a Google search
     * for the show name opens instead. Any exception from parsing or starting the activity is
     * printed and ignored.
     */
    private void openImdb(TvShowDetails tvShowDetails, View view) {
        String imdbUrl = tvShowDetails.getImdbId();
        try {
            Uri page;
            if (imdbUrl != null && !imdbUrl.equals("")) {
                page = Uri.parse("http://www.imdb.com/title/" + imdbUrl + "/");
            } else {
                Toast.makeText(activity.context, "Movie isn't there on IMDB. Here is a Google search for it instead!", Toast.LENGTH_LONG).show();
                page = Uri.parse("https://www.google.com/search?q=" + Uri.encode(tvShowDetails.getName()));
            }

            Intent intent = new Intent(Intent.ACTION_VIEW, page);
            activity.startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
