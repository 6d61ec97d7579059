package com.ixtanex.alvinthechipmunks;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Web page of all the app's songs, its address built from the app name alone.
 */
public class ScreenMusik extends AppCompatActivity {
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_title_music);
        webView=(WebView) findViewById(R.id.bonus);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this view instead of handing them to a
        // browser.
        webView.setWebViewClient(new WebViewClient());
        // Encoding turns spaces into %20, so "Chipmunk Songs" is appended as "Chipmunk%20Songs".
        webView.loadUrl(getString(R.string.GetLink) + Uri.encode(getString(R.string.app_name)));
    }
}
