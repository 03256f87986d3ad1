/*
 * Fills each view field of a TorrentItemViewHolder by looking up its id in the row view and
 * casting it to the field's type. The string passed with each lookup names the field in the error
 * raised when a view is missing or has another type.
 */
package oblarex.movietv.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import codexial.movies.torrent.R;

public class TorrentRecyclerViewAdapter$TorrentItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Every field uses findRequiredViewAsType, so construction fails at once if any of the ten ids
   * is absent from the layout.
   */
  public TorrentRecyclerViewAdapter$TorrentItemViewHolder_ViewBinding(TorrentRecyclerViewAdapter.TorrentItemViewHolder target,
      View source) {
    target.torrentName = Utils.findRequiredViewAsType(source, R.id.tName, "field 'torrentName'", TextView.class);
    target.seeders = Utils.findRequiredViewAsType(source, R.id.tSeeds, "field 'seeders'", TextView.class);
    target.leechers = Utils.findRequiredViewAsType(source, R.id.tLeechers, "field 'leechers'", TextView.class);
    target.size = Utils.findRequiredViewAsType(source, R.id.tSize, "field 'size'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.tType, "field 'type'", TextView.class);
    target.site = Utils.findRequiredViewAsType(source, R.id.tSite, "field 'site'", TextView.class);
    target.trusted = Utils.findRequiredViewAsType(source, R.id.tTrusted, "field 'trusted'", ImageView.class);
    target.trustedText = Utils.findRequiredViewAsType(source, R.id.tTrustedText, "field 'trustedText'", TextView.class);
    target.titleLinear = Utils.findRequiredViewAsType(source, R.id.tTitle, "field 'titleLinear'", LinearLayout.class);
    target.age = Utils.findRequiredViewAsType(source, R.id.tAge, "field 'age'", TextView.class);
  }

  /**
   * Clears nothing, so the holder's view fields stay assigned after unbind.
   */
  @Override
  public void unbind() {
  }
}
