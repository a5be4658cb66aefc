/*
 * Collects two text entries on a full-screen page that keeps the screen on and has an ad area, and
 * opens TypeActivity only when both entries are filled in. onCreate sets the window flags before
 * setContentView, hooks the button to onClick, and lets setUpLayoutAdmob show or hide the ad
 * container. The entered text is read only to check that it is not empty, and the Intent carries
 * no extras.
 */
package com.calletor.snaptb;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

public class LinkActivity extends AppCompatActivity implements View.OnClickListener {

    private EditText t1,t2;
    private TextView type,type1;
    private Button bt;
    private InterstitialAd mInterstitial;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before setContentView, because Android throws once content
        // has been added.
        super.onCreate(savedInstanceState);requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_link);
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        type1 =  (TextView) findViewById(R.id.ed2);
       setUpLayoutAdmob();
        bt = (Button) findViewById(R.id.suivant);
        bt.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

            case R.id.suivant:
                String     ed1= ((EditText) findViewById(R.id.ed1)).getText().toString();
                String  ed2= ((EditText) findViewById(R.id.ed2)).getText().toString();
                // If either field is empty (for example "" and "abc"), the R.string.info toast
                // shows and the method breaks out without navigating. There is no trim, so a field
                // holding only spaces counts as filled.
                if(ed2.equals("")|| ed1.equals("")){
                    Toast.makeText(this,getResources().getString(R.string.info),Toast.LENGTH_LONG).show();
                    break;
                }
                Intent mIntent=new Intent(this,TypeActivity.class);
                startActivity(mIntent);
                break;



        }



    }







    /**
     * The native express ad loads only when con.isOnline(this) is true. Otherwise the whole
     * layout_ad container is set to GONE, so it takes no space in the layout.
     */
    private void setUpLayoutAdmob(){
        RelativeLayout layout = (RelativeLayout)findViewById(R.id.layout_ad);
        if(con.isOnline(this)) {



            NativeExpressAdView adView = (NativeExpressAdView) findViewById(R.id.adView);

            adView.loadAd(new AdRequest.Builder().build());
        }else{
            layout.setVisibility(View.GONE);

        }



    }
    @Override
    protected void onPause() {
        super.onPause();
    }
    /**
     * super.onBackPressed() is not called, so Back does nothing and the button is the only way off
     * this screen.
     */
    @Override
    public void onBackPressed() {


    }




}
