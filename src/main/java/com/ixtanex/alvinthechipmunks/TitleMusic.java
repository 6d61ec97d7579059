/*
 * Loads a web search for a song inside a WebView. The search term is built from the app_name
 * resource plus the "names" extra that MainLyrics sends, added to the GetLink address. JavaScript
 * is on and zoom is off. The screen also shows a banner ad and the same three-item options menu as
 * the other screens.
 */
package com.ixtanex.alvinthechipmunks;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class TitleMusic extends AppCompatActivity {
    WebView webView;
    /**
     * names is the song title from the extras, and trending is the query prefix.
     */
    String names, trending;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_title_music);
        adView = (AdView) findViewById(R.id.endors);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        adView.loadAd(adRequest);
        webView=(WebView) findViewById(R.id.bonus);
        // JavaScript is enabled so that scripts on the loaded search page can run.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setSupportMultipleWindows(false);
        // With multiple windows off, a plain WebViewClient keeps every link, new-window ones too,
        // inside this WebView.
        webView.setWebViewClient(new WebViewClient());
        Bundle extras = getIntent().getExtras();
        if (extras != null){
            names=extras.getString("names");
            trending=extras.getString("trending");
        }
        // The query prefix is taken from the app_name string resource.
        trending =getResources().getString(R.string.app_name);
        // A null title happens when the intent had no extras or no "names" entry.
        if (names !=null){
            // Address is GetLink + the encoded "app name - title", e.g. GetLink + "App%20-%20Song".
            webView.loadUrl(getString(R.string.GetLink) + Uri.encode(trending + " - " + names));
        }else {
            // With no title, the search is for the app name alone.
            webView.loadUrl(getString(R.string.GetLink) + Uri.encode(trending));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.start_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // tapped stays true for the three items handled here; any other item returns the
        // superclass result.
        boolean tapped = true;
        switch (item.getItemId()) {
            case R.id.listend:
                Intent Song = new Intent(this, ScreenMusik.class);
                startActivity(Song);
                break;

            case R.id.invite:
                Intent share = new Intent(Intent.ACTION_SEND);
                String appName = getPackageName();
                share.setType("text/plain");
                share.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                share.putExtra(Intent.EXTRA_SUBJECT, "Download and Enjoy our musics app");
                // The link uses this app's package name, so it points to the store page of
                // whichever build is installed.
                share.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + appName);
                startActivity(Intent.createChooser(share, "Share this Aplication with your friend"));
                break;

            case R.id.streaming:
                Intent videos = new Intent(Intent.ACTION_VIEW);
                // The maintube string resource must hold an address that some installed app can
                // open with ACTION_VIEW.
                videos.setData(Uri.parse(getString(R.string.maintube)));
                startActivity(videos);

                break;

            default: tapped = super.onOptionsItemSelected(item);
        }
        return tapped;
    }
}
