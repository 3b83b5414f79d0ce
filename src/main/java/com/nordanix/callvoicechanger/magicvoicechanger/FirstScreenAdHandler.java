/*
 * Receives the menu screen's interstitial ad callbacks and ends the loading dialog on either
 * outcome. On load it closes the dialog and shows the ad; on error it logs the failure and defers
 * the close. The display, dismissal, click and impression callbacks do nothing, so nothing here
 * depends on them.
 */
package com.nordanix.callvoicechanger.magicvoicechanger;

import android.os.Handler;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class FirstScreenAdHandler implements InterstitialAdListener {
    final merciful_FirstScreenActivity_2 activity;

    FirstScreenAdHandler(merciful_FirstScreenActivity_2 activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The error code and message go to the info log under the tag ok, and the delayed close
        // below runs whatever the error is.
        Log.i("ok", "onError:n " + adError.getErrorCode() + " " + adError.getErrorMessage());
        // After an error the loading dialog stays up 2000 ms more, then DismissDialogTask closes it.
        new Handler().postDelayed(new DismissDialogTask(this), 2000);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Only an ad that really loaded is shown, with the dialog dismissed first.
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
