/*
 * Runnable that dismisses the outgoing-call settings screen's loading dialog when executed; the
 * activity reference is its only state.
 */
package com.nordanix.callvoicechanger.magicvoicechanger;

class OutgoingVoiceDismissRunnable implements Runnable {
    final merciful_Set_Outgoing_Call_Activity activity;

    OutgoingVoiceDismissRunnable(merciful_Set_Outgoing_Call_Activity merciful_set_outgoing_call_activity) {
        activity = merciful_set_outgoing_call_activity;
    }

    @Override
    public void run() {
        activity.loadingDialog.dismiss();
    }
}
