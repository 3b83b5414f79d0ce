/*
 * When run, dismisses merciful_Call_Setting_Activity's loading dialog, reached through the
 * listener that posted it.
 */
package com.nordanix.callvoicechanger.magicvoicechanger;

class DismissCallSettingAdRunnable implements Runnable{
    final CallSettingAdListener listener;
    DismissCallSettingAdRunnable(CallSettingAdListener listener){
        this.listener=listener;
    }
    @Override
    public void run() {
        this.listener.activity.loadingDialog.dismiss();
    }
}
