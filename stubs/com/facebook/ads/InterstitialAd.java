/*
 * Loads only report no fill; isAdLoaded, show always false.
 */
package com.facebook.ads;

import android.content.Context;

/** Stand-in for the ad SDK's interstitial ad: it never loads, so it is never shown. */
public class InterstitialAd implements Ad {
    public InterstitialAd(Context context, String placementId) {
    }

    public AdLoadConfig<InterstitialAdListener> buildLoadAdConfig() {
        return new AdLoadConfig<>();
    }

    public void loadAd(AdLoadConfig<InterstitialAdListener> config) {
        AdError.postNoFill(this, config.listener);
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean show() {
        return false;
    }

    /** Nothing is held here to free. */
    public void destroy() {
    }
}
