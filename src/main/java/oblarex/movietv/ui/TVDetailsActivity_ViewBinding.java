package oblarex.movietv.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import codexial.movies.torrent.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import oblarex.movietv.model.MovieRecyclerView;

/**
 * Binds every view of the TV details layout into TVDetailsActivity's fields in one pass, all from
 * the constructor.
 */
public class TVDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Every lookup is required. If an id is absent from the inflated layout, or its view is of
   * another class, Butter Knife throws here and names the field from the quoted string. Removing a
   * view from the layout means removing its line too.
   */
  public TVDetailsActivity_ViewBinding(TVDetailsActivity tVDetailsActivity, View view) {
    tVDetailsActivity.appBarLayout = Utils.findRequiredViewAsType(view, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    tVDetailsActivity.collapsingToolbarLayout = Utils.findRequiredViewAsType(view, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    // The toolbar id is read from the Tappx SDK's R class, not this app's. The lookup succeeds
    // only while that id matches the toolbar in this layout.
    tVDetailsActivity.toolbar = Utils.findRequiredViewAsType(view, com.tappx.sdk.android.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    tVDetailsActivity.mTrailersLabel0 = Utils.findRequiredViewAsType(view, R.id.trailer_label_tv, "field 'mTrailersLabel0'", TextView.class);
    tVDetailsActivity.mTrailersLabel1 = Utils.findRequiredViewAsType(view, R.id.trailers_hint_tv, "field 'mTrailersLabel1'", TextView.class);
    tVDetailsActivity.mReviewsLabel0 = Utils.findRequiredViewAsType(view, R.id.reviews_label_tv, "field 'mReviewsLabel0'", TextView.class);
    tVDetailsActivity.mEpisodeLabel = Utils.findRequiredViewAsType(view, R.id.episode_label_tv, "field 'mEpisodeLabel'", TextView.class);
    tVDetailsActivity.mRatingTextView = Utils.findRequiredViewAsType(view, R.id.rating_value_tv, "field 'mRatingTextView'", TextView.class);
    tVDetailsActivity.mDateTextView = Utils.findRequiredViewAsType(view, R.id.date_value_tv, "field 'mDateTextView'", TextView.class);
    tVDetailsActivity.mTitleTextView = Utils.findRequiredViewAsType(view, R.id.title_tv, "field 'mTitleTextView'", TextView.class);
    tVDetailsActivity.mPlotTextView = Utils.findRequiredViewAsType(view, R.id.plot_tv, "field 'mPlotTextView'", TextView.class);
    tVDetailsActivity.mPosterImageView = Utils.findRequiredViewAsType(view, R.id.poster_image_view, "field 'mPosterImageView'", ImageView.class);
    // These three views must be MovieRecyclerView in the layout. The cast, genres and similar
    // lists below accept a plain RecyclerView.
    tVDetailsActivity.mTrailerRecyclerView = Utils.findRequiredViewAsType(view, R.id.rv_trailers, "field 'mTrailerRecyclerView'", MovieRecyclerView.class);
    tVDetailsActivity.mReviewRecyclerView = Utils.findRequiredViewAsType(view, R.id.rv_reviews, "field 'mReviewRecyclerView'", MovieRecyclerView.class);
    tVDetailsActivity.mEpisodeRecyclerView = Utils.findRequiredViewAsType(view, R.id.rv_episode, "field 'mEpisodeRecyclerView'", MovieRecyclerView.class);
    tVDetailsActivity.mFavoriteButton = Utils.findRequiredViewAsType(view, R.id.fav_button, "field 'mFavoriteButton'", FloatingActionButton.class);
    tVDetailsActivity.mBackdropImageView = Utils.findRequiredViewAsType(view, R.id.backdrop_iv, "field 'mBackdropImageView'", ImageView.class);
    tVDetailsActivity.mDirectorTextView = Utils.findRequiredViewAsType(view, R.id.director_value_tv, "field 'mDirectorTextView'", TextView.class);
    tVDetailsActivity.mCastRecyclerView = Utils.findRequiredViewAsType(view, R.id.cast_rv, "field 'mCastRecyclerView'", RecyclerView.class);
    tVDetailsActivity.mTaglineTextView = Utils.findRequiredViewAsType(view, R.id.tagline_tv, "field 'mTaglineTextView'", TextView.class);
    tVDetailsActivity.mVotesTextView = Utils.findRequiredViewAsType(view, R.id.votes_value_tv, "field 'mVotesTextView'", TextView.class);
    tVDetailsActivity.mMinutesTextView = Utils.findRequiredViewAsType(view, R.id.minutes_value_tv, "field 'mMinutesTextView'", TextView.class);
    // imdb_value_tv must be an ImageButton in the layout even though its id ends in tv.
    tVDetailsActivity.mImdbButton = Utils.findRequiredViewAsType(view, R.id.imdb_value_tv, "field 'mImdbButton'", ImageButton.class);
    tVDetailsActivity.mGenresRecyclerView = Utils.findRequiredViewAsType(view, R.id.genres_rv, "field 'mGenresRecyclerView'", RecyclerView.class);
    tVDetailsActivity.mSimilarTVshowRecyclerView = Utils.findRequiredViewAsType(view, R.id.similar_movies_rv, "field 'mSimilarTVshowRecyclerView'", RecyclerView.class);
    tVDetailsActivity.seasonDownload = Utils.findRequiredViewAsType(view, R.id.season_download, "field 'seasonDownload'", ImageView.class);
    tVDetailsActivity.spinner = Utils.findRequiredViewAsType(view, R.id.episode_spinner, "field 'spinner'", Spinner.class);
    tVDetailsActivity.banner_container = Utils.findRequiredViewAsType(view, R.id.banner_container, "field 'banner_container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
  }
}
