/*
 * Handles interstitial ad events for merciful_Call_Setting_Activity. A loaded ad closes the
 * activity's loading dialog and is shown at once. A load error is logged, and the dialog is closed
 * two seconds later through DismissCallSettingAdRunnable. The other callbacks do nothing.
 */
package com.nordanix.callvoicechanger.magicvoicechanger;

import android.os.Handler;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class CallSettingAdListener implements InterstitialAdListener{
    final merciful_Call_Setting_Activity activity;
    CallSettingAdListener(merciful_Call_Setting_Activity activity){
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
        // The dialog is closed after 2000 ms instead of at once; the activity's own 5000 ms
        // runnable may also dismiss the same dialog.
        new Handler().postDelayed(new DismissCallSettingAdRunnable(this),2000);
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
