/*
 * A menu screen that loads ads while showing its buttons. onCreate starts a native ad load into
 * ad_layout, shows a Loading Ads progress dialog, posts DismissMenuDialogRunnable to run 5000 ms
 * later, and starts an interstitial load reported to FirstScreenAdHandler. The record, saved,
 * call-setting and setting buttons each get their own listener class built with this activity, and
 * a tap on adContainer goes to FinishClickListener. isVisible is true only between onStart and
 * onStop.
 */
package com.nordanix.callvoicechanger.magicvoicechanger;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;

public class merciful_FirstScreenActivity_2 extends Activity {
    ProgressDialog loadingDialog;
    InterstitialAd interstitialAd;
    NativeAd nativeAd;

    ImageView recordButton;
    ImageView savedButton;
    ImageView callSettingButton;
    ImageView settingButton;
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

        // The dialog is shown right away, and DismissMenuDialogRunnable is posted to run 5000 ms
        // later.
        loadingDialog = new ProgressDialog(this,R.style.ProgressDialogTheme);
        loadingDialog.setMessage("Loading Ads..");
        loadingDialog.show();

        // A Handler made without a Looper uses the current thread's, so the runnable runs on the
        // main thread that calls onCreate.
        Handler handler = new Handler();
        handler.postDelayed(new DismissMenuDialogRunnable(this),5000);
        // Starts after the progress dialog is shown, so the dialog covers the interstitial's
        // loading time.
        loadInterstitialAd();

        recordButton = findViewById(R.id.record_btn);
        savedButton = findViewById(R.id.saved_btn);
        callSettingButton = findViewById(R.id.setting_btn);
        settingButton = findViewById(R.id.action_btn);
        adContainer = (RelativeLayout)findViewById(R.id.adContainer);

        adContainer.setOnClickListener(new FinishClickListener(this));

        recordButton.setOnClickListener(new RecordClickListener(this));
        savedButton.setOnClickListener(new SavedListClickListener(this));
        callSettingButton.setOnClickListener(new CallSettingClickListener(this));
        settingButton.setOnClickListener(new SettingClickListener(this));

    }

    @Override
    public void onBackPressed() {
        finish();
    }

    private void loadInterstitialAd(){

        // The placement id comes from the SUNDAYsuper_Interstitial string resource.
        interstitialAd = new InterstitialAd(this,getString(R.string.SUNDAYsuper_Interstitial));

        FirstScreenAdHandler interstitialAdListener = new FirstScreenAdHandler(this);
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
    }

    /**
     * The ad is built with this activity, while the passed context and layout go to
     * MenuNativeAdListener.
     */
    private void loadNativeAd(final Context context, LinearLayout layout){
        nativeAd = new NativeAd(this, getResources().getString(R.string.SUNDAYsuper_Fb_Native));

        MenuNativeAdListener nativeAdListener = new MenuNativeAdListener(this,context,layout);


        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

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
