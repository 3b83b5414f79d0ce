/*
 * Incoming-call screen button handler that highlights and then saves the Prank Voice Type label,
 * in that order.
 */
package com.nordanix.callvoicechanger.magicvoicechanger;

import android.view.View;

class PrankVoiceClickListener implements View.OnClickListener {
    final merciful_Set_Incoming_Call_Activity activity;

    PrankVoiceClickListener(merciful_Set_Incoming_Call_Activity merciful_set_incoming_call_activity) {
        activity = merciful_set_incoming_call_activity;
    }

    @Override
    public void onClick(View view) {
        activity.highlightVoice("Prank Voice Type");
        activity.saveVoice("Prank Voice Type");
    }
}
