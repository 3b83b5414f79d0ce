/*
 * Closes the saved-voice list's loading dialog through the ad listener's list reference;
 * SavedVoiceAdListener posts it two seconds after an ad error.
 */
package com.nordanix.callvoicechanger.magicvoicechanger;

class SavedVoiceAdDismissRunnable implements Runnable {
    final SavedVoiceAdListener adListener;

    SavedVoiceAdDismissRunnable(SavedVoiceAdListener savedVoiceAdListener) {
        this.adListener = savedVoiceAdListener;
    }

    @Override
    public void run() {
        this.adListener.savedVoiceList.loadingDialog.dismiss();
    }
}
