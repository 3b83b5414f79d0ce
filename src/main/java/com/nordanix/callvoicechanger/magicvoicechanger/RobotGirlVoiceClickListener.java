/*
 * Incoming-call screen button handler that first highlights, then saves, the Robot Girl Voice Type
 * label, passing both the same string.
 */
package com.nordanix.callvoicechanger.magicvoicechanger;

import android.view.View;

class RobotGirlVoiceClickListener implements View.OnClickListener {
    final merciful_Set_Incoming_Call_Activity activity;

    RobotGirlVoiceClickListener(merciful_Set_Incoming_Call_Activity merciful_set_incoming_call_activity) {
        activity = merciful_set_incoming_call_activity;
    }

    @Override
    public void onClick(View view) {
        activity.highlightVoice("Robot Girl Voice Type");
        activity.saveVoice("Robot Girl Voice Type");
    }
}
