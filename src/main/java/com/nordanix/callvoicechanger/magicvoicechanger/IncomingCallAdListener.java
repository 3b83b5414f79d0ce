/*
 * Handles interstitial ad callbacks for the incoming-call settings screen and ties the ad to that
 * screen's loading dialog. A successful load hides the dialog and shows the ad, while an error is
 * logged and the dialog closes two seconds later. The other callbacks do nothing.
 */
package com.nordanix.callvoicechanger.magicvoicechanger;

import android.os.Handler;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class IncomingCallAdListener implements InterstitialAdListener {
    final merciful_Set_Incoming_Call_Activity activity;

    IncomingCallAdListener(merciful_Set_Incoming_Call_Activity merciful_set_incoming_call_activity) {
        this.activity = merciful_set_incoming_call_activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Checks isAdLoaded as well as null, so show is called only on an ad that is ready.
        if (this.activity.interstitialAd != null && this.activity.interstitialAd.isAdLoaded()) {
            this.activity.loadingDialog.dismiss();
            this.activity.interstitialAd.show();
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.i("ok", "onError:n " + adError.getErrorCode() + " " + adError.getErrorMessage());
        // The no-argument Handler is bound to the current thread's Looper, and the dialog closes
        // after 2000 ms.
        new Handler().postDelayed(new IncomingCallAdDismissRunnable(this), 2000);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
