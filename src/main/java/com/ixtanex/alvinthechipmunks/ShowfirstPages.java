/*
 * Acts as a splash screen. It starts loading an interstitial ad, then a worker thread fills a
 * progress bar, opens MainActivity and closes this screen. The ad is shown only if it has finished
 * loading by the time the progress loop ends.
 */
package com.ixtanex.alvinthechipmunks;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class ShowfirstPages extends AppCompatActivity {
    private ProgressBar progressBar;
    InterstitialAd interstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_showfirst_pages);
        interstitialAd = new InterstitialAd(this);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
        interstitialAd.setAdUnitId(getString(R.string.getInters));
        interstitialAd.loadAd(adRequest);
        // The listener does nothing, so the ad is shown only by the isLoaded check in startApp.
        interstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
            }
        });
        progressBar=(ProgressBar) findViewById(R.id.antri);
        new Thread(new Runnable() {
            @Override
            public void run() {
                doWork();
                startApp();
                // finish removes the splash screen, so pressing back from the main screen does not
                // return here.
                finish();
            }
        }).start();
    }

    //mengisi progress bar sambil menunggu
    private void doWork() {
        // Ten steps of 400 ms each, setting progress to 0, 10, …, 90, take about four seconds.
        for (int antri=0;antri<100;antri+=10){
            try {
                Thread.sleep(400);
                progressBar.setProgress(antri);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    //untuk membuka activity utama
    private void startApp() {
        Intent intent = new Intent(ShowfirstPages.this, MainActivity.class);
        startActivity(intent);
        // isLoaded and show run on the UI thread; if the ad has not loaded within the wait, no ad
        // is shown.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }
        });
    }
}
