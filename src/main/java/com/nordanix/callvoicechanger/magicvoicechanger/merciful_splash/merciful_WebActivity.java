/*
 * Builds its only view in code, a WebView that fills the activity, and loads the store details URL
 * formed from this app's package name.
 */
package com.nordanix.callvoicechanger.magicvoicechanger.merciful_splash;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows the app's store page in a WebView; WebErrorClient keeps web links inside it.
 */
public class merciful_WebActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        // Set before loadUrl, so the very first load already goes through WebErrorClient.
        webView.setWebViewClient(new WebErrorClient(this));
        setContentView(webView);
        webView.loadUrl("https://play.google.com/store/apps/details?id=" + getPackageName());
    }
}
