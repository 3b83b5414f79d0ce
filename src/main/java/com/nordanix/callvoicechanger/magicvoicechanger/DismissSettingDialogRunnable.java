/*
 * Dismisses merciful_SettingActivity's loading dialog when run, holding the activity itself
 * instead of an ad listener.
 */
package com.nordanix.callvoicechanger.magicvoicechanger;

class DismissSettingDialogRunnable implements Runnable{
    final merciful_SettingActivity activity;
    DismissSettingDialogRunnable(merciful_SettingActivity activity){
        this.activity=activity;
    }
    @Override
    public void run() {
        this.activity.loadingDialog.dismiss();
    }
}
