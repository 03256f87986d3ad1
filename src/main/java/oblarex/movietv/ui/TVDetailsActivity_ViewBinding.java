/*
 * Fills the view fields of a TVDetailsActivity from an inflated layout, with one lookup per field,
 * all inside the constructor. Each Utils.findRequiredViewAsType call finds the view with the given
 * id under source, checks it against the expected class and assigns it to the target. A layout
 * that lacks one of these ids, or holds a view of another type there, therefore fails at bind time
 * with the quoted field name in the error, not later as a null field. The binding keeps no state
 * of its own, so unbind has nothing to release.
 */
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

public class TVDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Must run after the layout has been inflated into source, since every lookup is required. Each
   * assignment stands on its own, so their order does not matter.
   */
  public TVDetailsActivity_ViewBinding(TVDetailsActivity target, View source) {
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    // The toolbar id is read from the ad library's R class rather than the app's. This lookup
    // therefore depends on that class carrying a toolbar id that matches the one in this layout.
    target.toolbar = Utils.findRequiredViewAsType(source, com.tappx.sdk.android.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mTrailersLabel0 = Utils.findRequiredViewAsType(source, R.id.trailer_label_tv, "field 'mTrailersLabel0'", TextView.class);
    target.mTrailersLabel1 = Utils.findRequiredViewAsType(source, R.id.trailers_hint_tv, "field 'mTrailersLabel1'", TextView.class);
    target.mReviewsLabel0 = Utils.findRequiredViewAsType(source, R.id.reviews_label_tv, "field 'mReviewsLabel0'", TextView.class);
    target.mEpisodeLabel = Utils.findRequiredViewAsType(source, R.id.episode_label_tv, "field 'mEpisodeLabel'", TextView.class);
    target.mRatingTextView = Utils.findRequiredViewAsType(source, R.id.rating_value_tv, "field 'mRatingTextView'", TextView.class);
    target.mDateTextView = Utils.findRequiredViewAsType(source, R.id.date_value_tv, "field 'mDateTextView'", TextView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTextView'", TextView.class);
    target.mPlotTextView = Utils.findRequiredViewAsType(source, R.id.plot_tv, "field 'mPlotTextView'", TextView.class);
    target.mPosterImageView = Utils.findRequiredViewAsType(source, R.id.poster_image_view, "field 'mPosterImageView'", ImageView.class);
    // The trailer, review and episode lists are bound as MovieRecyclerView, while cast, genres and
    // similar shows use a plain RecyclerView. The layout must declare matching classes, or the
    // type check fails.
    target.mTrailerRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_trailers, "field 'mTrailerRecyclerView'", MovieRecyclerView.class);
    target.mReviewRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_reviews, "field 'mReviewRecyclerView'", MovieRecyclerView.class);
    target.mEpisodeRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_episode, "field 'mEpisodeRecyclerView'", MovieRecyclerView.class);
    target.mFavoriteButton = Utils.findRequiredViewAsType(source, R.id.fav_button, "field 'mFavoriteButton'", FloatingActionButton.class);
    target.mBackdropImageView = Utils.findRequiredViewAsType(source, R.id.backdrop_iv, "field 'mBackdropImageView'", ImageView.class);
    target.mDirectorTextView = Utils.findRequiredViewAsType(source, R.id.director_value_tv, "field 'mDirectorTextView'", TextView.class);
    target.mCastRecyclerView = Utils.findRequiredViewAsType(source, R.id.cast_rv, "field 'mCastRecyclerView'", RecyclerView.class);
    target.mTaglineTextView = Utils.findRequiredViewAsType(source, R.id.tagline_tv, "field 'mTaglineTextView'", TextView.class);
    target.mVotesTextView = Utils.findRequiredViewAsType(source, R.id.votes_value_tv, "field 'mVotesTextView'", TextView.class);
    target.mMinutesTextView = Utils.findRequiredViewAsType(source, R.id.minutes_value_tv, "field 'mMinutesTextView'", TextView.class);
    // Despite the id's suffix, the view under imdb_value_tv is bound as an ImageButton, so the
    // layout has to hold an ImageButton there.
    target.mImdbButton = Utils.findRequiredViewAsType(source, R.id.imdb_value_tv, "field 'mImdbButton'", ImageButton.class);
    target.mGenresRecyclerView = Utils.findRequiredViewAsType(source, R.id.genres_rv, "field 'mGenresRecyclerView'", RecyclerView.class);
    target.mSimilarTVshowRecyclerView = Utils.findRequiredViewAsType(source, R.id.similar_movies_rv, "field 'mSimilarTVshowRecyclerView'", RecyclerView.class);
    target.seasonDownload = Utils.findRequiredViewAsType(source, R.id.season_download, "field 'seasonDownload'", ImageView.class);
    // Required like the rest, so removing the spinner or the banner container from the layout
    // breaks binding for the whole screen.
    target.spinner = Utils.findRequiredViewAsType(source, R.id.episode_spinner, "field 'spinner'", Spinner.class);
    target.banner_container = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'banner_container'", LinearLayout.class);
  }

  /**
   * Empty: the views stay assigned on the target after unbind, and this class holds no references
   * to clear.
   */
  @Override
  public void unbind() {
  }
}
