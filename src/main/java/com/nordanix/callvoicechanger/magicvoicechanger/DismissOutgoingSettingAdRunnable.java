/*
 * Dismisses merciful_Set_Outgoing_Call_Activity's loading dialog when run; OutgoingCallAdListener
 * posts it two seconds after an ad load error.
 */
package com.nordanix.callvoicechanger.magicvoicechanger;

class DismissOutgoingSettingAdRunnable implements Runnable{
    final OutgoingCallAdListener listener;
    DismissOutgoingSettingAdRunnable(OutgoingCallAdListener listener){
        this.listener=listener;
    }

    @Override
    public void run() {
        this.listener.activity.loadingDialog.dismiss();
    }
}
