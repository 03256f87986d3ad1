/*
 * Wires the views of a details screen into the fields of a DetailsActivity. The constructor runs
 * once against the inflated root view, looking up each id and casting the result to the field's
 * declared type, so every listed view must exist in the layout before binding. Unbinding does
 * nothing and leaves the activity's view references in place.
 */
package oblarex.movietv.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class DetailsActivity_ViewBinding implements Unbinder {
    /**
     * Utils.findRequiredViewAsType throws if an id is absent or its view has a different class.
     * The quoted field description only feeds that error message, so binding stops at the first
     * failure and later fields stay unset.
     */
    public DetailsActivity_ViewBinding(DetailsActivity target, View source) {
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        // The toolbar id is taken from a library's R class in another package, not the app's R
        // like every other lookup here, so it resolves against that library's resource ids.
        target.toolbar = Utils.findRequiredViewAsType(source, com.tappx.sdk.android.R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mTrailersLabel0 = Utils.findRequiredViewAsType(source, R.id.trailer_label_tv, "field 'mTrailersLabel0'", TextView.class);
        target.mTrailersLabel1 = Utils.findRequiredViewAsType(source, R.id.trailers_hint_tv, "field 'mTrailersLabel1'", TextView.class);
        target.mReviewsLabel0 = Utils.findRequiredViewAsType(source, R.id.reviews_label_tv, "field 'mReviewsLabel0'", TextView.class);
        target.mRatingTextView = Utils.findRequiredViewAsType(source, R.id.rating_value_tv, "field 'mRatingTextView'", TextView.class);
        target.mDateTextView = Utils.findRequiredViewAsType(source, R.id.date_value_tv, "field 'mDateTextView'", TextView.class);
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTextView'", TextView.class);
        target.mPlotTextView = Utils.findRequiredViewAsType(source, R.id.plot_tv, "field 'mPlotTextView'", TextView.class);
        target.mPosterImageView = Utils.findRequiredViewAsType(source, R.id.poster_image_view, "field 'mPosterImageView'", ImageView.class);
        // Both trailers and reviews bind as MovieRecyclerView, so the layout must declare that
        // class or a subclass for these ids, not a plain RecyclerView.
        target.mTrailerRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_trailers, "field 'mTrailerRecyclerView'", MovieRecyclerView.class);
        target.mReviewRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_reviews, "field 'mReviewRecyclerView'", MovieRecyclerView.class);
        target.mFavoriteButton = Utils.findRequiredViewAsType(source, R.id.fav_button, "field 'mFavoriteButton'", FloatingActionButton.class);
        target.mDownloadButton = Utils.findRequiredViewAsType(source, R.id.down_button, "field 'mDownloadButton'", FloatingActionButton.class);
        target.mBackdropImageView = Utils.findRequiredViewAsType(source, R.id.backdrop_iv, "field 'mBackdropImageView'", ImageView.class);
        target.mDirectorTextView = Utils.findRequiredViewAsType(source, R.id.director_value_tv, "field 'mDirectorTextView'", TextView.class);
        target.mCastRecyclerView = Utils.findRequiredViewAsType(source, R.id.cast_rv, "field 'mCastRecyclerView'", RecyclerView.class);
        target.mTaglineTextView = Utils.findRequiredViewAsType(source, R.id.tagline_tv, "field 'mTaglineTextView'", TextView.class);
        target.mVotesTextView = Utils.findRequiredViewAsType(source, R.id.votes_value_tv, "field 'mVotesTextView'", TextView.class);
        target.mMinutesTextView = Utils.findRequiredViewAsType(source, R.id.minutes_value_tv, "field 'mMinutesTextView'", TextView.class);
        // The cast is checked against ImageButton, so the layout view for this id must be one.
        target.mImdbButton = Utils.findRequiredViewAsType(source, R.id.imdb_value_tv, "field 'mImdbButton'", ImageButton.class);
        target.mGenresRecyclerView = Utils.findRequiredViewAsType(source, R.id.genres_rv, "field 'mGenresRecyclerView'", RecyclerView.class);
        target.mSimilarMoviesRecyclerView = Utils.findRequiredViewAsType(source, R.id.similar_movies_rv, "field 'mSimilarMoviesRecyclerView'", RecyclerView.class);
        // banner_container is typed as a LinearLayout, so the layout must use that class or a
        // subclass for it.
        target.banner_container = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'banner_container'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}
