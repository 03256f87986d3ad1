/*
 * Fills the toolbar, progress bar, empty-results label, result list and bottom sheet of
 * TorrentDetails from source in the constructor. Each lookup is required, so a missing id fails at
 * bind time with the field's name. The imported R is the ad library's, so only the toolbar id
 * comes from it, and the other ids are spelled out with the app's R class.
 */
package oblarex.movietv.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tappx.sdk.android.R;

public class TorrentDetails_ViewBinding implements Unbinder {
  public TorrentDetails_ViewBinding(TorrentDetails target, View source) {
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, codexial.movies.torrent.R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.noData = Utils.findRequiredViewAsType(source, codexial.movies.torrent.R.id.noData, "field 'noData'", TextView.class);
    target.rcResult = Utils.findRequiredViewAsType(source, codexial.movies.torrent.R.id.rcResult, "field 'rcResult'", RecyclerView.class);
    target.bottom_sheet = Utils.findRequiredView(source, codexial.movies.torrent.R.id.bottom_sheet, "field 'bottom_sheet'");
  }

  @Override
  public void unbind() {
  }
}
