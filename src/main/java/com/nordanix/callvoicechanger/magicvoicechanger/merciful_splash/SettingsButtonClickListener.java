/*
 * Click listener for merciful_FirstSplashActivity that starts merciful_SettingActivity from the
 * other package with an explicit Intent. The Intent uses the held activity as its context, not the
 * clicked view's, and the splash activity is not finished.
 */
package com.nordanix.callvoicechanger.magicvoicechanger.merciful_splash;

import android.content.Intent;
import android.view.View;

import com.nordanix.callvoicechanger.magicvoicechanger.merciful_SettingActivity;

class SettingsButtonClickListener implements View.OnClickListener {
    final merciful_FirstSplashActivity activity;

    SettingsButtonClickListener(merciful_FirstSplashActivity mercifulFirstSplashActivity) {
        this.activity = mercifulFirstSplashActivity;
    }

    @Override
    public void onClick(View view) {
        // The app's settings screen opens on top of the home menu.
        this.activity.startActivity(new Intent(this.activity, merciful_SettingActivity.class));
    }
}
