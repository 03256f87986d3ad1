package oblarex.movietv.utils;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * IntentService handles each intent on a worker thread, one at a time, so the blocking network
 * read in fetchUrl stays off the main thread.
 */
public class URLService extends IntentService {
    public URLService() {
        super("URLService");
    }

    // Takes the name between the first two '+' after url="/" and returns the first
    // quoted value that follows the first occurrence of that name in the script.
    static String extractUrl (String auth){
        // Gives null unless the script holds url="/", then two '+', then two quotes. The Log call
        // also needs pos to be a valid index.
        int pos = auth.indexOf("url=\"/\"");
        if (pos < 0) return null;
        Log.e("URL","start " + pos + " " + auth.charAt(pos));
        int state=0;
        int plusStart=0;
        int plusEnd=0;
        while(state<2){
            if (pos >= auth.length()) return null;
            if (auth.charAt(pos) == '+'){
                state +=1;
                if(state==1) {plusStart=pos+1;}
                if(state==2) {plusEnd=pos;}
            }
            pos +=1;
        }
        Log.e("URL","start Var " + plusStart + " " + auth.substring(plusStart,plusEnd));
        // indexOf searches from the start of the script, so it finds the name's first appearance,
        // which may come before the url= marker. For example, in abc="api";u.url="/"+abc+"/q" the
        // name is abc, found at 0, and the result is api.
        int varPos = auth.indexOf(auth.substring(plusStart,plusEnd));
        state=0;
        int quoteStart=0;
        int quoteEnd=0;
        // Scans forward from the name for the first two double quotes. The value between them must
        // not contain a quote.
        while(state<2){
            if (varPos >= auth.length()) return null;
            if (auth.charAt(varPos) == '\"'){
                state +=1;
                if(state==1) {quoteStart=varPos+1;}
                if(state==2) {quoteEnd=varPos;}
            }
            varPos +=1;
        }
        Log.e("URL","start Var " + plusStart + " " + auth.substring(quoteStart,quoteEnd));
        return (auth.substring(quoteStart,quoteEnd));
    }

    String fetchUrl(){
        StringBuilder stringBuilder = new StringBuilder();
        try {
            URL url = new URL(System.getProperty("torrent.url", "https://snowfl.com/") + "b.min.js");
            BufferedReader reader = new BufferedReader(new InputStreamReader(url.openStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
            }
            reader.close();
        } catch (MalformedURLException e) {
            Log.e("Min", "Malformed URL: " + e.getMessage());
        } catch (IOException e) {
            Log.e("Min", "I/O Error: " + e.getMessage());
        }

        // Runs even after a failed fetch, on whatever text was read, possibly none.
        return extractUrl(stringBuilder.toString());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String action = "URL_Receiver";
        // The incoming intent is reused as the broadcast. Its action is replaced so receivers
        // registered for "URL_Receiver" match it.
        intent.setAction(action);
        // The URL is stored before the broadcast goes out, so a receiver can read the same value
        // from preferences.
        String newURL = fetchUrl();
        // A failed fetch keeps the address stored before and sends no broadcast.
        if (newURL == null) return;

        // Store retrieved url to Preferences so it can be persistent.
        SharedPreferences pref = getSharedPreferences("MyURLSharedPref",Context.MODE_PRIVATE);
                // Creating Editor
                SharedPreferences.Editor editor = pref.edit();
                // Storing string data
                editor.putString("URL", newURL);
                // Save changes
                editor.apply();

        //send broadcast
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent.putExtra("broadcastMessage", newURL));
    }
}
