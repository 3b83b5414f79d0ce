/*
 * Incoming-call screen button handler that highlights Young Girl Voice Type and then saves it,
 * using one label string for both.
 */
package com.nordanix.callvoicechanger.magicvoicechanger;

import android.view.View;

class YoungGirlVoiceClickListener implements View.OnClickListener {
    final merciful_Set_Incoming_Call_Activity activity;

    YoungGirlVoiceClickListener(merciful_Set_Incoming_Call_Activity merciful_set_incoming_call_activity) {
        activity = merciful_set_incoming_call_activity;
    }

    @Override
    public void onClick(View view) {
        activity.highlightVoice("Young Girl Voice Type");
        activity.saveVoice("Young Girl Voice Type");
    }
}
