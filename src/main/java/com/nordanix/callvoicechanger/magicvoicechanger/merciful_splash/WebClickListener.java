/*
 * Click handler that opens merciful_WebActivity with a plain startActivity, so no result comes
 * back to the menu.
 */
package com.nordanix.callvoicechanger.magicvoicechanger.merciful_splash;

import android.content.Intent;
import android.view.View;

class WebClickListener implements View.OnClickListener {
    final merciful_FirstSplashActivity activity;

    WebClickListener(merciful_FirstSplashActivity mercifulFirstSplashActivity) {
        this.activity = mercifulFirstSplashActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, merciful_WebActivity.class));
    }
}
