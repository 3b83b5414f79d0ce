/*
 * Button handler on the incoming-call screen that highlights the Mature Lady option and then saves
 * it, passing the same label string to both calls.
 */
package com.nordanix.callvoicechanger.magicvoicechanger;

import android.view.View;

class MatureLadyVoiceClickListener implements View.OnClickListener {
    final merciful_Set_Incoming_Call_Activity activity;

    MatureLadyVoiceClickListener(merciful_Set_Incoming_Call_Activity merciful_set_incoming_call_activity) {
        activity = merciful_set_incoming_call_activity;
    }

    @Override
    public void onClick(View view) {
        activity.highlightVoice("Mature Lady Voice Type");
        activity.saveVoice("Mature Lady Voice Type");
    }
}
