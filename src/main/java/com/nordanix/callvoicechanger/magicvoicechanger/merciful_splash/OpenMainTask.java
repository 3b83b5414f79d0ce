/*
 * Leaves the animated splash by opening the menu activity and finishing the splash screen, so
 * pressing back from the menu does not return to it.
 */
package com.nordanix.callvoicechanger.magicvoicechanger.merciful_splash;

import android.content.Intent;

class OpenMainTask implements Runnable {
    final SplashRunnable holder;

    OpenMainTask(SplashRunnable splashRunnable) {
        this.holder = splashRunnable;
    }

    @Override
    public void run() {
        Intent intent = new Intent(this.holder.screen, merciful_FirstSplashActivity.class);
        this.holder.screen.startActivity(intent);
        this.holder.screen.finish();
    }
}
