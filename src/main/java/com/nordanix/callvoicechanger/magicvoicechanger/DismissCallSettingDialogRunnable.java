/*
 * Dismisses merciful_Call_Setting_Activity's loading dialog when run; onCreate posts it 5000 ms
 * after showing that dialog.
 */
package com.nordanix.callvoicechanger.magicvoicechanger;

class DismissCallSettingDialogRunnable implements Runnable{
    final merciful_Call_Setting_Activity activity;
    DismissCallSettingDialogRunnable(merciful_Call_Setting_Activity activity){
        this.activity=activity;
    }
    @Override
    public void run() {
        this.activity.loadingDialog.dismiss();
    }
}
