/*
 * Click handler that opens merciful_FirstScreenActivity_2 for result with request code 1020;
 * onActivityResult acts only on code 3, so returning from that screen leaves the menu open.
 */
package com.nordanix.callvoicechanger.magicvoicechanger.merciful_splash;

import android.content.Intent;
import android.view.View;

import com.nordanix.callvoicechanger.magicvoicechanger.merciful_FirstScreenActivity_2;

class StartClickListener implements View.OnClickListener {
    final merciful_FirstSplashActivity activity;

    StartClickListener(merciful_FirstSplashActivity mercifulFirstSplashActivity) {
        this.activity = mercifulFirstSplashActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.startActivityForResult(new Intent(this.activity, merciful_FirstScreenActivity_2.class), 1020);
    }
}
