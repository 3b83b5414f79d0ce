/*
 * Reaches through a ChangeVoiceAdListener to dismiss the loading dialog of that listener's
 * merciful_ChangeVoiceActivity when run.
 */
package com.nordanix.callvoicechanger.magicvoicechanger;

class DismissMaleVoiceDialogRunnable implements Runnable{
    final ChangeVoiceAdListener holder;
    DismissMaleVoiceDialogRunnable(ChangeVoiceAdListener holder){
        this.holder=holder;
    }
    @Override
    public void run() {
        this.holder.activity.loadingDialog.dismiss();
    }
}
