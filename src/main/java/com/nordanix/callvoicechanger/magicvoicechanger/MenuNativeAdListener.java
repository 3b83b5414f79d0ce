/*
 * Handles the menu screen's native ad callbacks. On load it renders the activity's nativeAd with
 * NativeAdView's default template and adds it to the given layout at full width and 250dp high.
 * Errors are only logged, which leaves the layout empty, and the click, impression and media
 * callbacks do nothing.
 */
package com.nordanix.callvoicechanger.magicvoicechanger;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

/**
 * Renders the menu screen's native ad into the layout passed to loadNativeAd, once it loads.
 */
class MenuNativeAdListener implements NativeAdListener {
    final merciful_FirstScreenActivity_2 activity;
    final Context context;
    final LinearLayout layout;

    MenuNativeAdListener(merciful_FirstScreenActivity_2 activity, Context context, LinearLayout layout) {
        this.activity = activity;
        this.context = context;
        this.layout = layout;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Renders the activity's nativeAd field rather than the Ad argument, so that field must
        // hold the ad that has just loaded.
        View render = NativeAdView.render(this.context, this.activity.nativeAd);
        // 250dp in pixels, rounded.
        int height = (int) ((this.activity.getResources().getDisplayMetrics().density * 250.0f) + 0.5f);
        // Worked example: at density 1.5, 1.5 × 250 + 0.5 = 375.5, which the int cast turns into
        // 375 pixels.
        this.layout.addView(render, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height));
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("ok", " Native ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
