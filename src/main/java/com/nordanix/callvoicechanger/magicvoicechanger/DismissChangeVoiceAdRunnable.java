/*
 * When run, dismisses merciful_ChangeVoiceActivity's loading dialog, reached through the ad
 * listener that posted it.
 */
package com.nordanix.callvoicechanger.magicvoicechanger;

class DismissChangeVoiceAdRunnable implements Runnable{
    final ChangeVoiceAdListener listener;
    DismissChangeVoiceAdRunnable(ChangeVoiceAdListener listener){
        this.listener=listener;
    }
    @Override
    public void run() {
        this.listener.activity.loadingDialog.dismiss();
    }
}
