/*
 * Handles interstitial ad events for merciful_ChangeVoiceActivity. A loaded ad closes the
 * activity's loading dialog and is shown at once. A load error is logged, and the dialog is closed
 * two seconds later through DismissChangeVoiceAdRunnable. The other callbacks do nothing.
 */
package com.nordanix.callvoicechanger.magicvoicechanger;

import android.os.Handler;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class ChangeVoiceAdListener implements InterstitialAdListener{
    final merciful_ChangeVoiceActivity activity;
    ChangeVoiceAdListener(merciful_ChangeVoiceActivity activity){
        this.activity=activity;
    }
    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.i("ok","onError:n "+adError.getErrorCode()+" "+adError.getErrorMessage());
        // The dialog is closed after a 2000 ms delay rather than immediately, so the loading
        // message stays on screen briefly after a failed load.
        new Handler().postDelayed(new DismissChangeVoiceAdRunnable(this),2000);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The dialog is closed and the ad shown only when the interstitial exists and reports
        // itself loaded.
        if (activity.interstitialAd != null && activity.interstitialAd.isAdLoaded()) {
            activity.loadingDialog.dismiss();
            activity.interstitialAd.show();
        }
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
