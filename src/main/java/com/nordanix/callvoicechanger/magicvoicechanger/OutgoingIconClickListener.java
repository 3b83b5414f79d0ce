/*
 * Reads the outgoing voice type from the activity's database at click time and passes it as text
 * to playVoicePreview. The preview therefore follows the latest stored choice, and a null type
 * becomes the text "null".
 */
package com.nordanix.callvoicechanger.magicvoicechanger;

import android.view.View;

/**
 * The outgoing screen's play icon: previews the stored outgoing voice type.
 */
class OutgoingIconClickListener implements View.OnClickListener {
    final merciful_Set_Outgoing_Call_Activity activity;

    OutgoingIconClickListener(merciful_Set_Outgoing_Call_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.playVoicePreview(this.activity.database.getOutgoingVoiceType() + "");
    }
}
