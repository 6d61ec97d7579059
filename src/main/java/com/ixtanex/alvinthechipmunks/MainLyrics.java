/*
 * Shows one song's lyrics, chosen by the "text" and "assetlirik" extras that ListViewAdapter
 * sends. The title goes to the action bar. A background task reads the asset file named by
 * assetlirik into a string and puts it in the isijudul text view while a progress dialog is shown.
 * The play button passes the title on to TitleMusic as "names", and the options menu offers the
 * same three actions as MainActivity.
 */
package com.ixtanex.alvinthechipmunks;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.io.InputStream;

public class MainLyrics extends AppCompatActivity {
    private TextView lyricsView;
    /**
     * names is the song title, barisan_angka the asset path to read and lyrics the decoded file
     * content; the first two come from the extras and the last from the task.
     */
    public String names, barisan_angka, lyrics;
    private AdView adView;
    ProgressDialog progressDialog;
    ImageButton playButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_lyrics);
        Bundle extras = getIntent().getExtras();
        // When the intent has no extras, names and barisan_angka stay null.
        if (extras != null) {
            names = extras.getString("text");
            barisan_angka= extras.getString("assetlirik");
        }
        setTitle(names);
        lyricsView = (TextView) findViewById(R.id.isijudul);
        // The task reads barisan_angka, so the extras must be unpacked before this call.
        new ContentLirik().execute();
        adView = (AdView) findViewById(R.id.endors);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        adView.loadAd(adRequest);

        playButton=(ImageButton) findViewById(R.id.playnow);
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), TitleMusic.class);
                // Only the title is passed on, because TitleMusic builds its search from that
                // value alone.
                intent.putExtra("names", names);
                startActivity(intent);
            }
        });
    }

    //memuat lirik dari assets di latar belakang
    private class ContentLirik extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(MainLyrics.this);
            progressDialog.setIndeterminate(false);
            progressDialog.setMessage("Loading...");
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            try {
                // The path is the barisan_angka resource entry that MainActivity paired with this
                // title.
                InputStream is = getAssets().open(barisan_angka);
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                // new String(byte[]) decodes the bytes with the platform default charset.
                lyrics = new String(buffer);
            } catch (IOException e) {
                // On failure lyrics stays null and the text view receives "null" text via
                // String.valueOf below.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // The text is set on the UI thread once the read ends, then the dialog opened in
            // onPreExecute is closed.
            lyricsView.setText(String.valueOf(lyrics));
            progressDialog.dismiss();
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
                share.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + appName);
                // The chooser lets the user pick which app sends the store link.
                startActivity(Intent.createChooser(share, "Share this Aplication with your friend"));
                break;

            case R.id.streaming:
                Intent videos = new Intent(Intent.ACTION_VIEW);
                videos.setData(Uri.parse(getString(R.string.maintube)));
                startActivity(videos);

                break;

            default: tapped = super.onOptionsItemSelected(item);
        }
        return tapped;
    }
}
