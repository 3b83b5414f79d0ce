/*
 * Runnable that closes the menu's progress dialog; the interstitial listener posts it 2000 ms
 * after an ad error.
 */
package com.nordanix.callvoicechanger.magicvoicechanger.merciful_splash;

class RetryDismissTask implements Runnable {
    final InterstitialAdHandler holder;

    RetryDismissTask(InterstitialAdHandler interstitialAdHandler) {
        this.holder = interstitialAdHandler;
    }

    @Override
    public void run() {
        this.holder.activity.progressDialog.dismiss();
    }
}
