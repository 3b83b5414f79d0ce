/*
 * Listener for the native ad that merciful_FirstSplashActivity loads. When the ad arrives, it
 * renders a view from the activity's nativeAd field and adds it to the given container at 250 dp
 * high. The other callbacks only log, so a failed load leaves the container empty.
 */
package com.nordanix.callvoicechanger.magicvoicechanger.merciful_splash;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

class NativeAdHandler implements NativeAdListener {
    final merciful_FirstSplashActivity activity;
    final Context context;
    final LinearLayout layout;

    NativeAdHandler(merciful_FirstSplashActivity mercifulFirstSplashActivity, Context context2, LinearLayout linearLayout) {
        this.activity = mercifulFirstSplashActivity;
        this.context = context2;
        this.layout = linearLayout;
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.e("ok", "Native ad clicked!");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Reads the activity's field rather than the callback argument; loadNativeAd assigns that
        // field before starting the load, so it is set by the time this runs.
        View render = NativeAdView.render(this.context, this.activity.nativeAd);
        // 250dp converted to pixels, rounded
        int height = (int) ((this.activity.getResources().getDisplayMetrics().density * 250.0f) + 0.5f);
        // For example, at density 2.0 the height is 2.0 * 250 + 0.5 = 500.5, which truncates to
        // 500 px.
        this.layout.addView(render, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height));
        Log.d("ok", "Native ad is loaded and ready to be displayed!");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("ok", " Native ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.e("ok", "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e("ok", " Native ad finished downloading all assets.");
    }
}
