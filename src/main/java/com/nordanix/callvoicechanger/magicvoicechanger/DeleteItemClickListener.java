/*
 * Serves as the Delete choice for one saved-voice row. It silences any preview that is playing,
 * opens the delete confirmation for the row index it was built with, and then dismisses the dialog
 * it was given.
 */
package com.nordanix.callvoicechanger.magicvoicechanger;

import android.app.Dialog;
import android.view.View;

class DeleteItemClickListener implements View.OnClickListener {
    final Dialog dlg;
    final int index;
    final merciful_SavedVoiceList savedVoiceList;

    DeleteItemClickListener(merciful_SavedVoiceList savedVoiceList, int i, Dialog dialog) {
        this.savedVoiceList = savedVoiceList;
        this.index = i;
        this.dlg = dialog;
    }

    /**
     * Stops AudioTrack and SoundPool playback before the delete dialog opens. A stream id of 0
     * means no SoundPool stream is playing.
     */
    @Override
    public void onClick(View view) {
        // A playCount above 0 is taken to mean the AudioTrack was started, so stop() is called
        // only in that case.
        if (this.savedVoiceList.playCount > 0) {
            this.savedVoiceList.audioTrack.stop();
        }
        if (this.savedVoiceList.playingStreamId != 0) {
            this.savedVoiceList.soundPool.stop(this.savedVoiceList.playingStreamId);
        }
        this.savedVoiceList.showDeleteDialog(this.index);
        this.dlg.dismiss();
    }
}
