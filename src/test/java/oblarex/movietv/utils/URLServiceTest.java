/*
 * Checks URLService under Robolectric: a started service must store the segment that the site's
 * script names under "URL" in "MyURLSharedPref" and broadcast it locally on "URL_Receiver" as
 * "broadcastMessage"; extractUrl must pick the first quoted value after the name's first
 * appearance or give null; and a failed fetch must leave the stored value alone.
 */
package oblarex.movietv.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import oblarex.movietv.StandIn;

@RunWith(RobolectricTestRunner.class)
public class URLServiceTest {
    @Test
    public void storesAndBroadcastsTheSegmentThatTheSiteScriptNames() {
        String segment = StandIn.server().segment();
        Context context = RuntimeEnvironment.getApplication();
        // A one-element array, because the anonymous receiver can only capture effectively final
        // locals yet must hand a value back to the test.
        String[] broadcast = new String[1];
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                broadcast[0] = intent.getStringExtra("broadcastMessage");
            }
        }, new IntentFilter("URL_Receiver"));

        Robolectric.buildIntentService(URLService.class, new Intent(context, URLService.class)).create().startCommand(0, 1);
        // IntentService handles the intent on its worker thread, not inside startCommand, so the
        // test waits until the receiver has a value before asserting.
        StandIn.await(() -> broadcast[0] != null);
        assertEquals(segment, broadcast[0]);
        assertEquals(segment, context.getSharedPreferences("MyURLSharedPref", Context.MODE_PRIVATE).getString("URL", null));
    }

    @Test
    public void extractUrlTakesTheFirstQuotedValueAfterTheNamesFirstAppearance() {
        // Here the name is abc, and the first quoted value after its first appearance, abc="api",
        // is api.
        assertEquals("api", URLService.extractUrl("abc=\"api\";u.url=\"/\"+abc+\"/q\""));
    }

    @Test
    public void extractUrlGivesNullWhenTheScriptLacksAPart() {
        assertNull(URLService.extractUrl(""));
        assertNull(URLService.extractUrl("u.url=\"/\"+abc"));
        assertNull(URLService.extractUrl("u.url=\"/\"+abc+1"));
    }

    @Test
    public void aFailedFetchKeepsTheStoredAddress() {
        int port = StandIn.server().port();
        String site = System.getProperty("torrent.url");
        Context context = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the value is in place before the service runs.
        context.getSharedPreferences("MyURLSharedPref", Context.MODE_PRIVATE).edit().putString("URL", "kept").commit();
        System.setProperty("torrent.url", "http://127.0.0.1:" + port + "/gone/");
        try {
            Intent intent = new Intent(context, URLService.class);
            // Calling onHandleIntent directly runs the fetch on this thread, so it has finished
            // when the call returns and no waiting is needed.
            Robolectric.buildIntentService(URLService.class, intent).create().get().onHandleIntent(intent);
        } finally {
            System.setProperty("torrent.url", site);
        }
        assertEquals("kept", context.getSharedPreferences("MyURLSharedPref", Context.MODE_PRIVATE).getString("URL", null));
    }
}
