/*
 * On click, highlights and then saves the "Mature Lady Voice Type" choice in
 * merciful_Set_Outgoing_Call_Activity, passing the same label string to both calls.
 */
package com.nordanix.callvoicechanger.magicvoicechanger;

import android.view.View;

class MatureLadyVoiceListener implements View.OnClickListener{
    final merciful_Set_Outgoing_Call_Activity activity;
    MatureLadyVoiceListener(merciful_Set_Outgoing_Call_Activity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        this.activity.highlightVoice("Mature Lady Voice Type");
        this.activity.saveVoice("Mature Lady Voice Type");
    }
}
