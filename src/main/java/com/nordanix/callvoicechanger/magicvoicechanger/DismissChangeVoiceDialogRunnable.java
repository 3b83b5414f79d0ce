/*
 * Dismisses merciful_ChangeVoiceActivity's loading dialog when run, holding the activity directly
 * rather than going through an ad listener.
 */
package com.nordanix.callvoicechanger.magicvoicechanger;

class DismissChangeVoiceDialogRunnable implements Runnable{
    final merciful_ChangeVoiceActivity activity;
    DismissChangeVoiceDialogRunnable(merciful_ChangeVoiceActivity activity){
        this.activity=activity;
    }
    @Override
    public void run() {
        this.activity.loadingDialog.dismiss();
    }
}
