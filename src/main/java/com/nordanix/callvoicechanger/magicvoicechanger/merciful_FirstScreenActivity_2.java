package com.nordanix.callvoicechanger.magicvoicechanger;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;

/**
 * The menu screen starts loading a native ad and an interstitial ad, and shows a loading dialog
 * while they load.
 */
public class merciful_FirstScreenActivity_2 extends Activity {
    ProgressDialog loadingDialog;
    InterstitialAd interstitialAd;
    NativeAd nativeAd;

    ImageView button1;
    ImageView button2;
    ImageView button3;
    ImageView button4;
    RelativeLayout adContainer;
    boolean isVisible = false;
    private LinearLayout adLayout;
    int counter = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.menu_layout);

        adLayout = (LinearLayout)findViewById(R.id.ad_layout);
        loadNativeAd(this,adLayout);

        // The dialog is shown right away, and DismissProgressRunnable2 is posted to run 5000 ms
        // later.
        loadingDialog = new ProgressDialog(this,R.style.ProgressDialogTheme);
        loadingDialog.setMessage("Loading Ads..");
        loadingDialog.show();

        Handler handler = new Handler();
        handler.postDelayed(new DismissProgressRunnable2(this),5000);
        loadInterstitialAd();

        button1 = (ImageView)findViewById(R.id.record_btn);
        button2 = (ImageView)findViewById(R.id.saved_btn);
        button3 = (ImageView)findViewById(R.id.setting_btn);
        button4 = (ImageView)findViewById(R.id.action_btn);
        adContainer = (RelativeLayout)findViewById(R.id.adContainer);

        adContainer.setOnClickListener(new FinishClickListener(this));

        Typeface tf = Typeface.createFromAsset(getAssets(), "chuphi.ttf");
        Typeface tf2 = Typeface.createFromAsset(getAssets(), "chuphi.ttf");
        Typeface tf3 = Typeface.createFromAsset(getAssets(), "chuphi.ttf");

        button1.setOnClickListener(new MaleVoiceClickListener(this));
        button2.setOnClickListener(new SavedListClickListener(this));
        button3.setOnClickListener(new CallSettingClickListener(this));
        button4.setOnClickListener(new SettingClickListener(this));

    }

    @Override
    public void onBackPressed() {
        finish();
    }

    private void loadInterstitialAd(){

        // The placement ids come from string resources, so changing the ad units does not need a
        // code change.
        interstitialAd = new InterstitialAd(this,getString(R.string.SUNDAYsuper_Interstitial));

        FirstScreenAdHandler interstitialAdListener = new FirstScreenAdHandler(this);
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
    }

    private void loadNativeAd(final Context context, LinearLayout ll){
        nativeAd = new NativeAd(this, getResources().getString(R.string.SUNDAYsuper_Fb_Native));

                NativeAdListener2 nativeAdListener = new NativeAdListener2(this,context,ll);


        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * isVisible is true only between onStart and onStop.
     */
    @Override
    public void onStart(){
        super.onStart();
        isVisible = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        isVisible=false;
    }
}
