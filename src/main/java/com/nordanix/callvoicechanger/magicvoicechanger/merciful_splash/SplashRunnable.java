/*
 * Runnable given to runOnUiThread when the splash animations end; it passes OpenMainTask to the UI
 * thread once more.
 */
package com.nordanix.callvoicechanger.magicvoicechanger.merciful_splash;

class SplashRunnable implements Runnable {
    final merciful_SplashScreen screen;

    SplashRunnable(merciful_SplashScreen mercifulSplashScreen) {
        this.screen = mercifulSplashScreen;
    }

    @Override
    public void run() {
        this.screen.runOnUiThread(new OpenMainTask(this));
    }
}
