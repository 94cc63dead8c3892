/*
 * Shows a splash layout with a tinted progress spinner, then after three seconds opens
 * MainActivity and closes itself. The back key is ignored during the wait.
 */
package com.norbefen.wolfsound;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAd;

public class SplashActivity extends Activity {
    RelativeLayout rl;
    ProgressBar progressBar;
    Ad adfacebook;
    InterstitialAd interstitial;


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);


        progressBar = findViewById(R.id.pb);
        rl = findViewById(R.id.rl);

        // Tints the spinner drawable with the dark background color, keeping its shape.
        progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.background_material_dark), PorterDuff.Mode.SRC_IN);
        progressBar.setVisibility(View.VISIBLE);
        rl.setVisibility(View.VISIBLE);

        // The 3000 ms wait runs on a separate thread so the UI thread stays free to draw the
        // splash. If the sleep is interrupted, neither startActivity nor finish runs.
        Thread myThread = new Thread() {
            public void run() {
                try {
                    sleep(3000);
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    // Finishing removes the splash from the back stack, so pressing back in
                    // MainActivity does not return here.
                    SplashActivity.this.finish();
                } catch (InterruptedException e) {
                }
            }
        };
        myThread.start();

        }


        /**
         * Left empty so the back key cannot close the splash before the timer opens MainActivity.
         */
        @Override
       public void onBackPressed() {

         }


        }
