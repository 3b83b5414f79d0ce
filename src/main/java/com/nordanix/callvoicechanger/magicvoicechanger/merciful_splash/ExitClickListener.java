/*
 * Click handler that opens the exit screen for result with request code 3, which the menu's
 * onActivityResult uses to finish itself once that screen closes.
 */
package com.nordanix.callvoicechanger.magicvoicechanger.merciful_splash;

import android.content.Intent;
import android.view.View;

class ExitClickListener implements View.OnClickListener {
    final merciful_FirstSplashActivity activity;

    ExitClickListener(merciful_FirstSplashActivity mercifulFirstSplashActivity) {
        this.activity = mercifulFirstSplashActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity, ExitActivity.class);
        this.activity.startActivityForResult(intent, 3);
    }
}
