/*
 * A Runnable that holds the menu activity and dismisses its loadingDialog when run, reading that
 * field at run time rather than when posted.
 */
package com.nordanix.callvoicechanger.magicvoicechanger;

/**
 * Closes the menu screen's loading dialog, posted 5000 ms after onCreate.
 */
class DismissMenuDialogRunnable implements Runnable {
    final merciful_FirstScreenActivity_2 activity;

    DismissMenuDialogRunnable(merciful_FirstScreenActivity_2 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.loadingDialog.dismiss();
    }
}
