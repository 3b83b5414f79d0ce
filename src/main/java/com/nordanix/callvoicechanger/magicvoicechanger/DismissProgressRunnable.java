/*
 * Runnable that closes the saved-voice list screen's loading dialog on whichever thread executes
 * it.
 */
package com.nordanix.callvoicechanger.magicvoicechanger;

class DismissProgressRunnable implements Runnable {
    final merciful_SavedVoiceList savedVoiceList;

    DismissProgressRunnable(merciful_SavedVoiceList merciful_saved_voice_list) {
        savedVoiceList = merciful_saved_voice_list;
    }

    @Override
    public void run() {
        savedVoiceList.loadingDialog.dismiss();
    }
}
