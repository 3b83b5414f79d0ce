package com.nordanix.callvoicechanger.magicvoicechanger;

/**
 * Closes the menu screen's loading dialog, posted 5000 ms after onCreate.
 */
class DismissProgressRunnable2 implements Runnable {
    final merciful_FirstScreenActivity_2 activity;

    DismissProgressRunnable2(merciful_FirstScreenActivity_2 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.loadingDialog.dismiss();
    }
}
