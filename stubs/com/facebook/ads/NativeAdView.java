package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** Stand-in for the ad SDK: renders a native ad as an empty view. */
public class NativeAdView {
    /**
     * Returns a blank view, unlike the SDK, which draws the ad's content.
     */
    public static View render(Context context, NativeAd nativeAd) {
        return new View(context);
    }
}
