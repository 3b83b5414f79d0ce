/*
 * Runnable that closes the menu's progress dialog; onCreate posts it 5000 ms ahead, so the dialog
 * closes even if no ad arrives.
 */
package com.nordanix.callvoicechanger.magicvoicechanger.merciful_splash;

class SplashDismissTask implements Runnable {
    final merciful_FirstSplashActivity activity;

    SplashDismissTask(merciful_FirstSplashActivity mercifulFirstSplashActivity) {
        this.activity = mercifulFirstSplashActivity;
    }

    @Override
    public void run() {
        this.activity.progressDialog.dismiss();
    }
}
