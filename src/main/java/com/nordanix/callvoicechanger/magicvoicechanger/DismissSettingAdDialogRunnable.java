/*
 * Dismisses merciful_SettingActivity's loading dialog when run; SettingAdListener posts it two
 * seconds after an ad load error.
 */
package com.nordanix.callvoicechanger.magicvoicechanger;

class DismissSettingAdDialogRunnable implements Runnable{
    final SettingAdListener listener;
    DismissSettingAdDialogRunnable(SettingAdListener listener){
        this.listener=listener;
    }
    @Override
    public void run() {
        this.listener.activity.loadingDialog.dismiss();
    }
}
