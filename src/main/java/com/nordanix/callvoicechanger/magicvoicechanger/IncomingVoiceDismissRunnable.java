/*
 * Runnable that dismisses the incoming-call settings screen's loading dialog when it executes, and
 * it holds no other state.
 */
package com.nordanix.callvoicechanger.magicvoicechanger;

class IncomingVoiceDismissRunnable implements Runnable {
    final merciful_Set_Incoming_Call_Activity activity;

    IncomingVoiceDismissRunnable(merciful_Set_Incoming_Call_Activity merciful_set_incoming_call_activity) {
        activity = merciful_set_incoming_call_activity;
    }

    @Override
    public void run() {
        activity.loadingDialog.dismiss();
    }
}
