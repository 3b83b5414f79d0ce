/*
 * Runnable that, when run, dismisses the loading dialog of the activity reached through the given
 * ad handler.
 */
package com.nordanix.callvoicechanger.magicvoicechanger;

class DismissDialogTask implements Runnable {

    final FirstScreenAdHandler holder;

    DismissDialogTask(FirstScreenAdHandler handler) {
        this.holder = handler;
    }

    @Override
    public void run() {
        this.holder.activity.loadingDialog.dismiss();
    }
}
