/*
 * Shows a banner ad, then builds the song list off the UI thread. A background task pairs two
 * string-array resources by index into maps keyed by JUDUL and ASSET. When it finishes, the list
 * goes to a ListViewAdapter on the bonus ListView, and a progress dialog covers the wait. The
 * options menu opens ScreenMusik, shares a store link through a chooser, or opens the address in
 * the maintube string with whatever app handles it.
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
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;

public class MainActivity extends AppCompatActivity {
    ListView listView;
    ArrayList<HashMap<String, String>>main_aset;
    String[]barisan_judul, barisan_angka;
    ListViewAdapter adapter;
    /**
     * These are the map keys that ListViewAdapter reads back, so both sides depend on these
     * values.
     */
    public static String JUDUL = "text", ASSET ="asset";
    private AdView adView;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        adView = (AdView) findViewById(R.id.endors);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        adView.loadAd(adRequest);
        // main_aset and the adapter are set only in onPostExecute, so the list shows nothing until
        // the task completes.
        new RecentSong().execute();
    }

    //memuat daftar lagu di latar belakang
    private class RecentSong extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is created on the UI thread before the background work starts, and
            // onPostExecute dismisses it.
            progressDialog = new ProgressDialog(MainActivity.this);
            progressDialog.setIndeterminate(false);
            progressDialog.setMessage("Loading...");
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            main_aset=new ArrayList<HashMap<String, String>>();
            barisan_judul = getResources().getStringArray(R.array.barisan_judul);
            barisan_angka = getResources().getStringArray(R.array.barisan_angka);
            try {
                // This fixed five-second pause runs before the list is built, so the loading
                // dialog stays up at least that long.
                Thread.sleep(5000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // The loop is bounded by the title array, so barisan_angka needs at least as many
            // entries; three titles read asset entries 0 to 2, pairing each title with the same
            // index.
            for (int i=0;i<barisan_judul.length;i++){
                HashMap<String, String> map=new HashMap<String, String>();
                map.put(JUDUL, barisan_judul[i]);
                map.put(ASSET, barisan_angka[i]);
                main_aset.add(map);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // This runs on the UI thread after doInBackground returns, so touching views here is
            // allowed.
            listView=(ListView)findViewById(R.id.bonus);
            adapter= new ListViewAdapter(MainActivity.this, main_aset);
            listView.setAdapter(adapter);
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
                // The shared text is a store address built from this app's own package name.
                share.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + appName);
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
