/*
 * Drives TorrentDetails, the torrent search screen, against the local server. The @Before step
 * stores the server's segment under MyURLSharedPref/URL, the key that URLService fills in a real
 * run, so each test starts with a site address in place. search() passes the title, type, typeS,
 * season and episode extras exactly as the caller gives them. The tests check the toolbar query,
 * the result rows and how verified rows look, the sheet actions on a tapped result, the magnet
 * lookup for rows without one, the empty state and Up.
 */
package oblarex.movietv.ui;

import static oblarex.movietv.StandIn.item;
import static oblarex.movietv.StandIn.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.core.app.NavUtils;

import codexial.movies.torrent.R;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import oblarex.movietv.StandIn;
import oblarex.movietv.model.TorrentInfo;

@RunWith(RobolectricTestRunner.class)
public class TorrentDetailsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void storeTheSiteSegment() {
        // commit() completes the write before returning, so the value is there before the activity
        // is built.
        context.getSharedPreferences("MyURLSharedPref", Context.MODE_PRIVATE).edit().putString("URL", StandIn.server().segment()).commit();
    }

    /**
     * Null strings go in as null extras, and 0 stands for no season or episode.
     */
    private TorrentDetails search(String title, String type, String typeS, int season, int episode) {
        Intent intent = new Intent(context, TorrentDetails.class).putExtra("title", title).putExtra("type", type).putExtra("typeS", typeS)
                .putExtra("seasonNumber", season).putExtra("episodeNumber", episode);
        return Robolectric.buildActivity(TorrentDetails.class, intent).setup().get();
    }

    /**
     * Reads the first item of the primary clip; it throws if nothing has been copied yet.
     */
    private static String clipboard(Context context) {
        return context.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void listsTheMatchesAndOffersTheKnownMagnetAtOnce() {
        // TV type with season 2 and episode 1 yields the query Coastline S02E01.
        TorrentDetails activity = search("Coastline", "TV", null, 2, 1);
        StandIn.await(() -> StandIn.laidOut(activity.rcResult, 1));
        assertEquals("Coastline S02E01", activity.toolbar.getTitle().toString());
        View verified = item(activity.rcResult, 0);
        assertEquals("Coastline S02E01 720p HDTV", text(verified, R.id.tName));
        assertEquals("320", text(verified, R.id.tSeeds));
        assertEquals("610 MB", text(verified, R.id.tSize));
        assertEquals("Verified", text(verified, R.id.tTrustedText));
        // Verified rows get the verified icon and a green border; the unverified row gets the
        // close icon.
        assertEquals(R.drawable.verified, shadowOf(((ImageView) verified.findViewById(R.id.tTrusted)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.border_green, shadowOf(verified.getBackground()).getCreatedFromResId());
        View unverified = item(activity.rcResult, 1);
        assertEquals("Not Verified", text(unverified, R.id.tTrustedText));
        assertEquals(R.drawable.close, shadowOf(((ImageView) unverified.findViewById(R.id.tTrusted)).getDrawable()).getCreatedFromResId());

        // This row already carries a magnet, so the sheet opens at once with no lookup.
        verified.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.open_magent).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The magnet goes out wrapped in a chooser, and the inner intent carries the magnet URI.
        assertEquals("magnet:?xt=urn:btih:c0a5711e0201", chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getDataString());
        sheet.findViewById(R.id.open_link).performClick();
        // open_link starts the result's page URL, and copy_link puts that same URL on the
        // clipboard.
        assertEquals("https://tracker.example/coastline-s02e01", shadowOf(activity).getNextStartedActivity().getDataString());
        sheet.findViewById(R.id.copy_link).performClick();
        assertEquals("https://tracker.example/coastline-s02e01", clipboard(context));
    }

    @Test
    public void fetchesAMissingMagnetBeforeOfferingIt() {
        TorrentDetails activity = search("Coastline", "TV", null, 2, 1);
        StandIn.await(() -> StandIn.laidOut(activity.rcResult, 1));
        // Row 1 has no magnet, so the sheet appears only after the lookup answers, which the wait
        // covers.
        item(activity.rcResult, 1).performClick();
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.copy_magnet).performClick();
        // Any 40-character lowercase hex hash passes, but the dn part must match exactly.
        assertTrue(clipboard(context).matches("magnet:\\?xt=urn:btih:[0-9a-f]{40}&dn=Coastline\\.S02E01\\.1080p\\.WEB"));
    }

    @Test
    public void aFailedMagnetLookupSaysSo() {
        TorrentDetails activity = search("Coastline", "TV", null, 2, 1);
        // A result the server knows nothing about, so its magnet lookup fails.
        TorrentInfo unknown = new Gson().fromJson("{\"url\": \"https://tracker.example/gone\", \"site\": \"trk\"}", TorrentInfo.class);
        // Calling the click callback directly with a one-item list and index 0 needs no search
        // results.
        activity.onTorrentClick(0, new ArrayList<>(List.of(unknown)));
        // The first wait lets the snackbar view exist, because text() would fail on a missing
        // view; the second waits for its message.
        StandIn.await(() -> activity.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        StandIn.await(() -> text(activity.getWindow().getDecorView(), com.google.android.material.R.id.snackbar_text).equals("Could not fetch the magnet link."));
    }

    @Test
    public void queryTextFollowsTheExtras() {
        // Season and episode are zero-padded to two digits: 3 and 12 give S03E12, and 11 and 5
        // give S11E05.
        assertEquals("Coastline S03E12", search("Coastline", "TV", null, 3, 12).toolbar.getTitle().toString());
        assertEquals("Coastline S11E05", search("Coastline", "TV", null, 11, 5).toolbar.getTitle().toString());
        // typeS "S" leaves out the episode part.
        assertEquals("Coastline S03", search("Coastline", "TV", "S", 3, 0).toolbar.getTitle().toString());
        // Without a type, the title is used with its colon dropped: Harbor Lights: Part 2 becomes
        // Harbor Lights Part 2.
        assertEquals("Harbor Lights Part 2", search("Harbor Lights: Part 2", null, null, 0, 0).toolbar.getTitle().toString());
    }

    @Test
    public void noMatchShowsNoData() {
        TorrentDetails activity = search("Nothing Like This", null, null, 0, 0);
        // The progress bar hides when the search ends, whether or not anything matched.
        StandIn.await(() -> activity.progressBar.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, activity.noData.getVisibility());
        assertEquals(0, activity.rcResult.getAdapter().getItemCount());
    }

    @Test
    public void upReturnsToTheList() {
        TorrentDetails activity = search("Coastline", "TV", "S", 3, 0);
        // Home is dispatched as an options-panel item, the path a toolbar Up tap takes through the
        // window.
        assertTrue(activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(android.R.id.home)));
        assertEquals(MainActivity.class.getName(), NavUtils.getParentActivityIntent(activity).getComponent().getClassName());
    }
}
