/*
 * On click, highlights and then saves the "Robot Girl Voice Type" choice in
 * merciful_Set_Outgoing_Call_Activity, passing the same label to both calls.
 */
package com.nordanix.callvoicechanger.magicvoicechanger;

import android.view.View;

class RobotGirlVoiceListener implements View.OnClickListener{
    final merciful_Set_Outgoing_Call_Activity activity;
    RobotGirlVoiceListener(merciful_Set_Outgoing_Call_Activity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.highlightVoice("Robot Girl Voice Type");
        this.activity.saveVoice("Robot Girl Voice Type");
    }
}
