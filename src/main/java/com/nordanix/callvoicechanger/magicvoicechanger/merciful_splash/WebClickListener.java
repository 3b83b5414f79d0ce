package com.nordanix.callvoicechanger.magicvoicechanger.merciful_splash;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class WebClickListener implements View.OnClickListener {
    final merciful_FirstSplashActivity activity;

    WebClickListener(merciful_FirstSplashActivity mercifulFirstSplashActivity) {
        this.activity = mercifulFirstSplashActivity;
    }

    @Override
    public void onClick(View view) {
        Activity activity2 = this.activity;
        // The splash activity is used as the context, so the web screen opens in the same task on
        // top of the menu.
        activity2.startActivity(new Intent(activity2, merciful_WebActivity.class));
    }
}
