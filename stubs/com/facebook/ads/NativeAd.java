/*
 * Every load reports no fill, never onAdLoaded.
 */
package com.facebook.ads;

import android.content.Context;

/** Stand-in for the ad SDK's native ad: a load always reports no fill. */
public class NativeAd implements Ad {
    public NativeAd(Context context, String placementId) {
    }

    public AdLoadConfig<NativeAdListener> buildLoadAdConfig() {
        return new AdLoadConfig<>();
    }

    public void loadAd(AdLoadConfig<NativeAdListener> config) {
        AdError.postNoFill(this, config.listener);
    }

    /** Nothing is held here to free. */
    public void destroy() {
    }
}
