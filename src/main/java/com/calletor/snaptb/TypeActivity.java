/*
 * Offers two buttons that lead to the same place. When online, a tap shows a progress bar and a
 * message and disables both buttons. After a four-second countdown it shows an interstitial if one
 * has loaded, then opens WaitActivity. onCreate starts loading the interstitial through chargeAd
 * and builds a smart banner in layout_ad through setUpLayoutAdmob, hiding that container when
 * offline. Offline taps only show a short toast, and Back presses are ignored.
 */
package com.calletor.snaptb;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class TypeActivity extends AppCompatActivity implements View.OnClickListener {



    private Button normal,avance;
    private ProgressBar pgs;
    private InterstitialAd mInterstitial;
   private TextView type;
    private    AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_type);
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        normal = (Button) findViewById(R.id.normal);
        pgs = (ProgressBar) findViewById(R.id.prgrs);
        avance = (Button) findViewById(R.id.avance);
        type = (TextView) findViewById(R.id.type);
        normal.setOnClickListener(this);
        avance.setOnClickListener(this);

        // The ad starts loading at creation, so the later four-second countdown gives it time to
        // finish. If it has not loaded by then, showAd navigates without it.
        chargeAd();
        setUpLayoutAdmob();


    }
    @Override
    public void onClick(View v) {
        switch(v.getId()){
            // The normal and avance branches do exactly the same work, so a change to one usually
            // belongs in the other too.
            case R.id.normal:
                if(check()){
                    pgs.setVisibility(View.VISIBLE);

                    type.setText(getResources().getString(R.string.inf));
                    normal.setEnabled(false);
                    avance.setEnabled(false);

                    count();

                }else{
                    // When offline the buttons stay enabled, so the user can tap again once the
                    // connection returns.
                    Toast.makeText(this,getResources().getString(R.string.infoo),Toast.LENGTH_SHORT).show();
                }


                break;




            case R.id.avance:

                if(check()){
                    pgs.setVisibility(View.VISIBLE);

                    type.setText(getResources().getString(R.string.inf));

                    // As in the normal branch, both buttons are disabled so a second tap cannot
                    // start another countdown and a second navigation.
                    normal.setEnabled(false);
                    avance.setEnabled(false);



                    count();

                }else{
                    Toast.makeText(this,getResources().getString(R.string.infoo),Toast.LENGTH_SHORT).show();
                }

                break;
        }

    }
    /**
     * Returns exactly what con.isOnline(this) returns. showAd checks the connection again, so if
     * it drops during the countdown the ad is skipped.
     */
    public boolean check(){
        if(con.isOnline(this)) {
            return true;
        }
        return false;
    }
    public void count(){
        // Fires showAd() once after 4 seconds; ticks each second are ignored.
        new CountDownTimer(4000,1000){

            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                showAd();
            }
        }.start();
    }

    private void setUpLayoutAdmob(){
        RelativeLayout layout = (RelativeLayout)findViewById(R.id.layout_ad);
        if(con.isOnline(this)) {
            // The banner is built in code: its unit id comes from R.string.banner, and
            // SMART_BANNER sizes it to the screen width. It is added to the container before
            // loadAd runs.
            adView = new AdView(this);
            adView.setAdUnitId(getResources().getString(R.string.banner));
            adView.setAdSize(AdSize.SMART_BANNER);
            layout.addView(adView);
            AdRequest mAdRequest = new  AdRequest.Builder()

                    .build();
            adView.loadAd(mAdRequest);
        }else{
            // GONE, not INVISIBLE, so the empty ad container does not reserve space.
            layout.setVisibility(View.GONE);

        }



    }
    @Override
    protected void onPause() {
        super.onPause();
    }
    /**
     * super.onBackPressed() is not called, so Back cannot leave this screen, even in the middle of
     * a countdown.
     */
    @Override
    public void onBackPressed() {


    }




    public void chargeAd(){
        mInterstitial = new InterstitialAd(getApplicationContext());
        mInterstitial.setAdUnitId(getResources().getString(R.string.inter));
        AdRequest adRequest =new AdRequest.Builder().build();
        mInterstitial.loadAd(adRequest);



    }
    /**
     * With a loaded ad and a connection, the ad is shown and navigation waits for it to close. In
     * every other case, startActiv runs at once.
     */
    public void showAd(){



        if(con.isOnline(this)) {


            if (mInterstitial.isLoaded()){
                mInterstitial.show();
                // When an ad is shown, onAdClosed is the only route to WaitActivity.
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
        Intent inte = new Intent(TypeActivity.this, WaitActivity.class);
        startActivity(inte);
        // finish() removes this screen, whose buttons are now disabled, so the user cannot come
        // back to it in that state.
        finish();

    }
}
