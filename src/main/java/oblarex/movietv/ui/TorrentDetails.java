/*
 * Searches for torrents that match a title passed in the intent and lets the user act on a chosen
 * result. onCreate builds the search term, adding an SxxEyy or Sxx suffix for TV, and starts an
 * interstitial. It then calls fetchTorrents, whose callback refills the torrents list handed to
 * the adapter. A click goes through onTorrentClick, which loads another interstitial and then
 * either uses the result's magnet or asks loadMagnetLink to fetch it; both paths end in
 * showTorrentOptions. The base URL for both requests comes from the MyURLSharedPref preferences,
 * and a launch counter in MySharedPref decides which ad network is used first.
 */
package oblarex.movietv.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.transition.Slide;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import codexial.movies.torrent.R;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import com.startapp.sdk.adsbase.StartAppAd;
import com.tappx.sdk.android.TappxAdError;
import com.tappx.sdk.android.TappxInterstitial;
import com.tappx.sdk.android.TappxInterstitialListener;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import oblarex.movietv.adapters.TorrentRecyclerViewAdapter;
import oblarex.movietv.api.TorrentService;
import oblarex.movietv.model.TorrentInfo;
import oblarex.movietv.utils.SnowflRetrofitFactory;

/**
 * Receives result clicks from TorrentRecyclerViewAdapter through OnTorrentClickListener. The
 * fields marked BindView are filled by ButterKnife.bind in onCreate and are null before it.
 */
public class TorrentDetails extends AppCompatActivity  implements TorrentRecyclerViewAdapter.OnTorrentClickListener{

    /**
     * Handed to the adapter in onCreate, and cleared and refilled in place by fetchTorrents rather
     * than replaced.
     */
    private ArrayList<TorrentInfo> torrents =new ArrayList<>();
    /**
     * Tappx interstitial for the current ad slot. It stays null when the launch chose IronSource
     * and no click has created one yet.
     */
    TappxInterstitial interstitialAd;
    private TorrentRecyclerViewAdapter adapter;
    private BottomSheetBehavior bottomSheetBehavior;
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Its parity selects the ad network on each click: even loads IronSource, odd loads a new
     * Tappx interstitial. onCreate seeds it from the launch counter.
     */
    private int adClickCounter=0;
    /**
     * Sent as an argument, together with host, on every TorrentService call made here.
     */
    private String userAgent="Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_6) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/14.0.1 Safari/605.1.15";
    private String host="snowfl.com";
    /**
     * Launch count read from MySharedPref in onCreate; its parity picks the ad network used on
     * entry.
     */
    private int counter;
    @BindView(R.id.rcResult)
    RecyclerView rcResult;
    @BindView(R.id.bottom_sheet)
    View bottom_sheet;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.noData)
    TextView noData;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private  String title;

    /**
     * Builds a string of len characters, each picked with Math.random from the alphabet in AB.
     * onCreate passes one of length 8 to fetchTorrents as the slat argument.
     */
    static String randomString(int len)
    {
        final String AB = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789" +"abcdefghijklmnopqrstuvxyz";

        StringBuilder sb = new StringBuilder(len);
        // 61 * Math.random() lies in [0, 61), so the cast gives an index from 0 to 60, which
        // matches the 61 characters of AB.
        for (int i = 0; i < len; i++)
            sb.append(AB.charAt((int) (61 * Math.random())));
        return sb.toString();
    }
    /**
     * Asks TorrentService for results that match title. On success it rebuilds torrents, marking
     * each item as verified or unverified. The request runs through Retrofit's enqueue, whose
     * Android callbacks run on the main thread, so they can touch views directly.
     */
    private void fetchTorrents(final String title, String slat) {
        SharedPreferences prefs = getSharedPreferences("MyURLSharedPref", Context.MODE_PRIVATE);
        // An empty string is used when no URL has been stored; the value is passed to getTorrents
        // as an argument.
        String baseUrl=prefs.getString("URL","");
        Call<ArrayList<TorrentInfo>> call = SnowflRetrofitFactory.createRetrofit(getApplicationContext()).create(TorrentService.class).getTorrents(userAgent,host,baseUrl,title,slat);
        Log.e("URL","TORRENT URL"+call.request().url());
        call.enqueue(new Callback<ArrayList<TorrentInfo>>() {


            @Override
            public void onFailure( Call<ArrayList<TorrentInfo>> call, Throwable t) {
                Log.e("TMDB", t.toString());
                progressBar.setVisibility(View.GONE);
                noData.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse( Call<ArrayList<TorrentInfo>> call,  Response<ArrayList<TorrentInfo>> response) {
                // body() is null for a non-2xx answer. That case skips the loop and ends with an
                // empty list and the no-data label shown.
                ArrayList<TorrentInfo> torrentResponse = response.body();
                int i=0;
                // Cleared first so that index i in torrents lines up with index i in
                // torrentResponse, which the setters below rely on.
                torrents.clear();

                if (torrentResponse != null) {
                    while (i < torrentResponse.size()) {

                        torrents.add(torrentResponse.get(i));
                        // Only the exact string false counts as unverified; any other value takes
                        // the verified branch. The setters store a label, an icon drawable id and
                        // a border drawable id for the row through setInfoHash, setFileCount and
                        // setCompletedCount.
                        if(torrentResponse.get(i).getTrusted().equals("false"))
                        {
                            torrents.get(i).setInfoHash("Not Verified");
                            torrents.get(i).setFileCount(R.drawable.close);
                            torrents.get(i).setCompletedCount(R.drawable.border_red);
                        }
                        else
                        {
                            torrents.get(i).setInfoHash("Verified");
                            torrents.get(i).setFileCount(R.drawable.verified);
                            torrents.get(i).setCompletedCount(R.drawable.border_green);
                        }

                        i++;
                    }
                }
                // A new LinearLayoutManager is set on every response. The list becomes visible
                // even when empty, and noData is shown alongside it when there are no items.
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(TorrentDetails.this);
                rcResult.setLayoutManager(mLayoutManager);
                rcResult.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                if(torrents.size()==0)
                    noData.setVisibility(View.VISIBLE);
            }


        });
    }


    /**
     * Shows a bottom sheet dialog with four actions for one result: open the magnet through a
     * chooser, open the result's page, or copy either one to the clipboard. magnetLink comes
     * either from the result itself or from loadMagnetLink.
     */
    private void showTorrentOptions(final TorrentInfo info,final String magnetLink)
    {
        // Collapses the in-layout bottom sheet first, if it is expanded, so it is not left open
        // while the dialog is shown.
        if (bottomSheetBehavior.getState() ==
                BottomSheetBehavior.STATE_EXPANDED)
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        View dialogView = getLayoutInflater().inflate(R.layout.torrent_action, null);


        dialogView.findViewById(R.id.open_magent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri magnetUri = Uri.parse(magnetLink);
                // Create the intent.
                Intent intent = new Intent(Intent.ACTION_VIEW, magnetUri);


                startActivity(Intent.createChooser(intent, "Download With"));

            }
        });

        dialogView.findViewById(R.id.open_link).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(info.getUrl()));
                startActivity(intent);
            }
        });

        dialogView.findViewById(R.id.copy_magnet).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Magnet", magnetLink);
                Log.e("URL","Magent"+magnetLink);
                clipboard.setPrimaryClip(clip);
                // Dismissing fires the dismiss listener, which clears bottomSheetDialog. The field
                // is read at click time, by which point the assignment below has already happened.
                bottomSheetDialog.dismiss();
                Snackbar snackbar = Snackbar.make(findViewById(R.id.bgLayout), "Magnet link has been copied to your clipboard.", Snackbar.LENGTH_LONG);
                snackbar.getView().setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
                snackbar.show();
            }
        });

        dialogView.findViewById(R.id.copy_link).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("WebLink", info.getUrl());
                clipboard.setPrimaryClip(clip);
                Log.e("URL","Link URL"+info.getUrl());
                bottomSheetDialog.dismiss();

                Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "Website link has been copied to your clipboard", Snackbar.LENGTH_LONG);
                snackbar.getView().setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
                snackbar.show();
            }
        });
        // A fresh dialog is created on each call, and the click listeners above read this field
        // when clicked.
        bottomSheetDialog = new BottomSheetDialog(TorrentDetails.this);
        bottomSheetDialog.setContentView(dialogView);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            bottomSheetDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        bottomSheetDialog.show();
        // Clears the field however the dialog closes, so no closed dialog is kept.
        bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss( DialogInterface dialog) {
                if (bottomSheetDialog != null) {
                    bottomSheetDialog = null;
                }
            }
        });
    }

    /**
     * Requests the magnet link for info's page and opens the options dialog with it. The snackbar
     * passed in is dismissed once a body arrives, and tells of the failure otherwise.
     */
    public void loadMagnetLink(final TorrentInfo info, final Snackbar snackbar)
    {
        // The page URL is Base64-encoded from its UTF-8 bytes with NO_WRAP, so the encoded value
        // has no line breaks and goes as a single argument to searchSite. UTF-8 is a charset every
        // Java platform must support, so the catch is not expected to run.
        byte[] base64 = null;
        try {
            base64 = info.getUrl().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String strBase64 = Base64.encodeToString(base64, Base64.NO_WRAP);
        SharedPreferences prefs = getSharedPreferences("MyURLSharedPref", Context.MODE_PRIVATE);
        String baseUrl=prefs.getString("URL","");
        // Sends info's site and the encoded URL to the service. The JSON object that comes back is
        // expected to hold the magnet in its url member.
        SnowflRetrofitFactory.createRetrofit(getApplicationContext()).create(TorrentService.class).searchSite(userAgent,host,baseUrl,info.getSite(),strBase64).enqueue(new Callback<JsonObject>() {
            @Override
            public void onFailure( Call<JsonObject> call, Throwable t) {
                Log.e("TMDB", t.toString());
                snackbar.setText("Could not fetch the magnet link.").setDuration(Snackbar.LENGTH_LONG).show();
            }

            @Override
            public synchronized void onResponse( Call<JsonObject> call,  Response<JsonObject> response) {
                JsonObject torrentResponse = response.body();
                // A null body (an error answer) turns the waiting snackbar into a failure notice.
                if (torrentResponse == null) {
                    snackbar.setText("Could not fetch the magnet link.").setDuration(Snackbar.LENGTH_LONG).show();
                    return;
                }


                // Only a non-empty object is read. get("url").toString() returns the JSON text
                // including its quotes, which replaceAll strips, so a value printed as "abc"
                // becomes abc.
                if (torrentResponse.size() > 0)
                {

                    Log.e("TMDB","Torrent "+torrentResponse.get("url"));
                    String magneto =torrentResponse.get("url").toString().replaceAll("\"","");
                    snackbar.dismiss();
                    showTorrentOptions(info,magneto);
                }


            }
        });

    }
    /**
     * Handles a tap on the result at position. It first loads an interstitial from the network
     * chosen by the parity of adClickCounter, then opens the options dialog, fetching the magnet
     * first when the result has none.
     */
    @Override
    public void onTorrentClick(int position, ArrayList<TorrentInfo> torrentListInfos) {
        // Post-increment, so the parity is tested on the old value. With adClickCounter at 4, this
        // click loads IronSource and leaves 5, so the next click goes to Tappx.
        if(adClickCounter++ %2==0)
        {
            IronSource.loadInterstitial();
        }
        else {
            // Any earlier Tappx interstitial is destroyed before a new one replaces the field, so
            // only one is held at a time.
            if (interstitialAd != null) interstitialAd.destroy();
            interstitialAd = new TappxInterstitial(this, "YOUR_TAPPX_APP_KEY");
            // Auto-show displays the ad as soon as it loads. A load failure falls back to a
            // StartApp ad through the listener.
            interstitialAd.setAutoShowWhenReady(true);
            interstitialAd.loadAd();
            interstitialAd.setListener(new TappxInterstitialListener() {
                @Override
                public void onInterstitialLoaded(TappxInterstitial tappxInterstitial) {
                    Log.v("Tappx", "Tappx: onInterstitialLoaded");
                }

                @Override
                public void onInterstitialLoadFailed(TappxInterstitial tappxInterstitial, TappxAdError tappxAdError) {
                    StartAppAd.showAd(TorrentDetails.this);
                    Log.v("Tappx", "Tappx: onInterstitialLoadFailed");
                }

                @Override
                public void onInterstitialShown(TappxInterstitial tappxInterstitial) {
                    Log.v("Tappx", "Tappx: onInterstitialShown");
                }

                @Override
                public void onInterstitialClicked(TappxInterstitial tappxInterstitial) {
                    Log.v("Tappx", "Tappx: onInterstitialClicked");
                }

                @Override
                public void onInterstitialDismissed(TappxInterstitial tappxInterstitial) {
                    Log.v("Tappx", "Tappx: onInterstitialDismissed");
                }
            });
        }
        randomString((int) (Math.random() * 8.0) + 8);
        // A null magnet means only the page URL is known. The indefinite snackbar stays up until
        // loadMagnetLink dismisses it or replaces its text with the failure message.
        if(torrentListInfos.get(position).getMagnet()==null)
        {
            final Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "Please Wait....Fetching Magnet Link.",  Snackbar.LENGTH_INDEFINITE);
            snackbar.getView().setBackgroundColor(getResources().getColor(android.R.color.holo_orange_dark));
            snackbar.show();
            loadMagnetLink(torrentListInfos.get(position),snackbar);
        }
        else {

            String magneto=torrentListInfos.get(position).getMagnet();
            showTorrentOptions(torrentListInfos.get(position),magneto);
        }


    }
    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title =  getIntent().getStringExtra("title");

        setContentView(R.layout.torrent_details);
        ButterKnife.bind(this);
        SharedPreferences sharedPref = getSharedPreferences(
                "MySharedPref", Context.MODE_PRIVATE);
        counter=sharedPref.getInt("counter",0);
        // Even launch counts load an IronSource interstitial; odd ones load a Tappx interstitial
        // that shows itself once loaded.
        if (counter%2==0)
        {
            IronSource.loadInterstitial();
        }
        else
        {
            interstitialAd= new TappxInterstitial(this,"YOUR_TAPPX_APP_KEY");
            interstitialAd.setAutoShowWhenReady(true);
            interstitialAd.loadAd();
        }
        // Registered on every launch, even when Tappx was chosen, because onTorrentClick may load
        // IronSource later. A ready ad is shown at once, and a failed load falls back to StartApp.
        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdLoadFailed(IronSourceError error) {
                StartAppAd.showAd(TorrentDetails.this);
            }

            @Override
            public void onInterstitialAdShowFailed(IronSourceError error) {

            }

            @Override
            public void onInterstitialAdClicked() {

            }

            @Override
            public void onInterstitialAdOpened() {

            }

            @Override
            public void onInterstitialAdReady() {
                IronSource.showInterstitial("DefaultInterstitial");
            }

            @Override
            public void onInterstitialAdClosed() {

            }

            @Override
            public void onInterstitialAdShowSucceeded() {

            }
        });
        // Only the Tappx branch above creates an interstitial, so the listener is attached only in
        // that case.
        if (interstitialAd != null)
        {
            interstitialAd.setListener(new TappxInterstitialListener() {
                @Override
                public void onInterstitialLoaded(TappxInterstitial tappxInterstitial) {
                    Log.v("Tappx", "Tappx: onInterstitialLoaded");
                }

                @Override
                public void onInterstitialLoadFailed(TappxInterstitial tappxInterstitial, TappxAdError tappxAdError) {
                    StartAppAd.showAd(TorrentDetails.this);
                    Log.v("Tappx", "Tappx: onInterstitialLoadFailed");
                }

                @Override
                public void onInterstitialShown(TappxInterstitial tappxInterstitial) {
                    Log.v("Tappx", "Tappx: onInterstitialShown");
                }

                @Override
                public void onInterstitialClicked(TappxInterstitial tappxInterstitial) {
                    Log.v("Tappx", "Tappx: onInterstitialClicked");
                }

                @Override
                public void onInterstitialDismissed(TappxInterstitial tappxInterstitial) {
                    Log.v("Tappx", "Tappx: onInterstitialDismissed");
                }
            });
        }
        SharedPreferences.Editor editor = sharedPref.edit();
        Log.e("AdsHighMainTorrent","Counter "+counter);
        counter=counter+1;
        // getInt runs before apply, and edits are not visible through the preferences until
        // applied, so it reads the count stored before this launch. With 3 stored, 4 is written,
        // counter becomes 3 again and adClickCounter becomes 4. So this launch used Tappx (odd)
        // and the first click uses IronSource (even).
        if (counter%2==0)
        {
            editor.putInt("counter",counter);
            adClickCounter=(counter=sharedPref.getInt("counter",0))+1;
            editor.apply();
        }
        else{
            editor.putInt("counter",counter);
            adClickCounter=(counter=sharedPref.getInt("counter",0))+1;
            editor.apply();
        }
        getWindow().setStatusBarColor(ContextCompat.getColor( this,R.color.colorPrimary));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this,R.color.colorPrimaryDark));
        }

        if (Build.VERSION.SDK_INT >=  Build.VERSION_CODES.LOLLIPOP) {
            Slide slideTransition = new Slide(Gravity.BOTTOM);
            getWindow().setEnterTransition(slideTransition);


            postponeEnterTransition();
        }
        String type=getIntent().getStringExtra("type");
        String typeSearch=getIntent().getStringExtra("typeS");
        // Without a type extra, or with one other than TV, the title is searched as given.
        if(type!=null) {
            if (type.equals("TV")) {
                int episodeNumber=getIntent().getIntExtra("episodeNumber",1);
                int seasonNumber=getIntent().getIntExtra("seasonNumber",1);
                // "S" searches the whole season, anything else a single episode
                if(typeSearch!=null && typeSearch.equals("S"))
                {
                    // Season numbers under 10 are zero-padded: Show with season 3 becomes Show
                    // S03, and with season 12 becomes Show S12.
                    if(seasonNumber<10)
                        title=title+" S0"+seasonNumber;
                    else
                        title=title+" S"+seasonNumber;
                }
                else {
                    // Season and episode are padded separately: season 3, episode 12 gives S03E12,
                    // and season 11, episode 4 gives S11E04. Both default to 1 when missing,
                    // giving S01E01.
                    if(seasonNumber<10) {
                        if(episodeNumber<10)
                            title = title + " S0" + seasonNumber+"E0"+episodeNumber;
                        else
                            title = title + " S0" + seasonNumber+"E"+episodeNumber;
                    }
                    else {
                        if(episodeNumber<10)
                            title = title + " S" + seasonNumber+"E0"+episodeNumber;
                        else
                            title = title + " S" + seasonNumber+"E"+episodeNumber;
                    }

                }

            }

        }


      // Colons are dropped from the search term and the toolbar title, so Name: Part becomes Name
      // Part, keeping the space that followed the colon.
      final  String searchTitle=title.replaceAll(":","");
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setTitle(searchTitle );
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar is non-null here because setSupportActionBar has just installed the
        // toolbar.
        actionBar.setDisplayHomeAsUpEnabled(true);

        bottomSheetBehavior = BottomSheetBehavior.from(bottom_sheet);
        progressBar.setVisibility(View.VISIBLE);
        // The fetch starts before the adapter is attached. Its callback, though, arrives later on
        // the main thread, after onCreate has set the adapter on rcResult.
        fetchTorrents(searchTitle,randomString(8));
        adapter = new TorrentRecyclerViewAdapter(TorrentDetails.this, torrents, this);
        rcResult.setAdapter(adapter);


    }
    @Override
    protected void onDestroy() {
        // Releases the Tappx interstitial, if one was created, before the activity goes away.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Forwards pause and resume to the IronSource SDK, which both onCreate and onTorrentClick
        // use.
        IronSource.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        IronSource.onResume(this);
    }
}
