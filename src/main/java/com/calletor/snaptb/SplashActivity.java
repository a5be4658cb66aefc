/*
 * Shows a splash for seven seconds while an interstitial loads in the background, then opens
 * LinkActivity. It goes there either at once or after the ad is closed. chargeAd runs in onCreate
 * before the timer starts, so showAd can find a loaded ad when the timer ends. onDestroy cancels
 * the timer so onFinish cannot run after the activity is gone.
 */
package com.calletor.snaptb;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class SplashActivity extends AppCompatActivity {


    private InterstitialAd mInterstitial;
    private CountDownTimer timer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        chargeAd();

      // The interval equals the total duration, so onTick has nothing to do and onFinish fires
      // once, at 7000 ms.
      timer = new CountDownTimer(7000, 7000){

          @Override
          public void onTick(long millisUntilFinished) {

          }

          @Override
          public void onFinish() {

              // finish() runs right after showAd(), so this screen closes even while an
              // interstitial is still showing; the listener still calls startActiv() when it is
              // closed.
              showAd();
              finish();




          }
      }.start();



    }

    @Override
    protected void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }


    /**
     * Loading is asynchronous: isLoaded() stays false until the request completes, which is why
     * the load starts here rather than in showAd.
     */
    public void chargeAd(){
        mInterstitial = new InterstitialAd(getApplicationContext());
        mInterstitial.setAdUnitId(getResources().getString(R.string.inter));
        AdRequest adRequest =new AdRequest.Builder().build();
        mInterstitial.loadAd(adRequest);



    }
    /**
     * There are three outcomes. Online with the ad loaded shows it and navigates when it is
     * closed. Online without a loaded ad, or offline, navigates at once.
     */
    public void showAd(){



    if(con.isOnline(this)) {
        if (mInterstitial.isLoaded()){
            mInterstitial.show();
            mInterstitial.setAdListener(new AdListener(){
                @Override
                public void onAdClosed() {
                    startActiv();
                }
            });
        }else{
            startActiv();
        }

    }else{
        startActiv();
    }


    }

    public void startActiv(){
        Intent inte = new Intent(SplashActivity.this, LinkActivity.class);
       startActivity(inte);
      // finish() keeps the splash off the back stack, so it is not shown again behind
      // LinkActivity.
      finish();

    }
}
