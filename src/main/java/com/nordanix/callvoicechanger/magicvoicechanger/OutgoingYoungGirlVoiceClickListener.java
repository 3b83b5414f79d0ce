/*
 * Outgoing-call button handler that highlights and then saves Young Girl Voice Type, the same
 * label getOutgoingVoiceType returns for an empty table.
 */
package com.nordanix.callvoicechanger.magicvoicechanger;

import android.view.View;

class OutgoingYoungGirlVoiceClickListener implements View.OnClickListener {
    final merciful_Set_Outgoing_Call_Activity activity;

    OutgoingYoungGirlVoiceClickListener(merciful_Set_Outgoing_Call_Activity merciful_set_outgoing_call_activity) {
        activity = merciful_set_outgoing_call_activity;
    }

    @Override
    public void onClick(View view) {
        activity.highlightVoice("Young Girl Voice Type");
        activity.saveVoice("Young Girl Voice Type");
    }
}
