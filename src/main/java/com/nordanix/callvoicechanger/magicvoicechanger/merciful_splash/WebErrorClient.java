package com.nordanix.callvoicechanger.magicvoicechanger.merciful_splash;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

class WebErrorClient extends WebViewClient {
    final merciful_WebActivity activity;

    WebErrorClient(merciful_WebActivity mercifulWebActivity) {
        this.activity = mercifulWebActivity;
    }

    @Override
    public void onReceivedError(WebView webView, int i, String str, String str2) {
        // Shows the error description as a short toast.
        Toast.makeText(this.activity, str, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        // http and https links load inside the WebView. Any other scheme is handed to an outside
        // app through ACTION_VIEW, and a toast says so when no app takes it.
        if (str.startsWith("http:") || str.startsWith("https:")) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(str));
        try {
            this.activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this.activity, "No app found to open this link", Toast.LENGTH_SHORT).show();
        }
        return true;
    }
}
