/*
 * Handles interstitial ad callbacks for the saved-voice list screen and pairs the ad with its
 * loading dialog. A load hides the dialog and shows the ad, while an error is logged and the
 * dialog is dismissed two seconds later. The remaining callbacks are empty.
 */
package com.nordanix.callvoicechanger.magicvoicechanger;

import android.os.Handler;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class SavedVoiceAdListener implements InterstitialAdListener {
    final merciful_SavedVoiceList savedVoiceList;

    SavedVoiceAdListener(merciful_SavedVoiceList merciful_saved_voice_list) {
        this.savedVoiceList = merciful_saved_voice_list;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Requires both a non-null ad and isAdLoaded before hiding the dialog and calling show.
        if (this.savedVoiceList.interstitialAd != null && this.savedVoiceList.interstitialAd.isAdLoaded()) {
            this.savedVoiceList.loadingDialog.dismiss();
            this.savedVoiceList.interstitialAd.show();
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.i("ok", "onError:n " + adError.getErrorCode() + " " + adError.getErrorMessage());
        // The Handler uses the current thread's Looper to run the dismissal after 2000 ms.
        new Handler().postDelayed(new SavedVoiceAdDismissRunnable(this), 2000);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
