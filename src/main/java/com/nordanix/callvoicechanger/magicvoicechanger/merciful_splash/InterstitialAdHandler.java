package com.nordanix.callvoicechanger.magicvoicechanger.merciful_splash;

import android.os.Handler;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class InterstitialAdHandler implements InterstitialAdListener {
    final merciful_FirstSplashActivity activity;

    InterstitialAdHandler(merciful_FirstSplashActivity mercifulFirstSplashActivity) {
        this.activity = mercifulFirstSplashActivity;
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The ad is shown only once it is loaded, and not over a menu that is closing. The dialog is
        // dismissed first so it does not sit above the ad.
        if (this.activity.interstitialAd != null && this.activity.interstitialAd.isAdLoaded() && !this.activity.isFinishing()) {
            this.activity.progressDialog.dismiss();
            this.activity.interstitialAd.show();
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.i("ok", "onError:n " + adError.getErrorCode() + " " + adError.getErrorMessage());
        // After a failure the dialog still closes, after a 2000 ms delay. The interstitial is not
        // requested again.
        new Handler().postDelayed(new RetryDismissTask(this), 2000);
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
