/*
 * Dialog button handler that only closes the dialog; onClick never reads the stored list
 * reference.
 */
package com.nordanix.callvoicechanger.magicvoicechanger;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {
    final merciful_SavedVoiceList savedVoiceList;

    DialogDismissListener(merciful_SavedVoiceList merciful_saved_voice_list) {
        savedVoiceList = merciful_saved_voice_list;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
