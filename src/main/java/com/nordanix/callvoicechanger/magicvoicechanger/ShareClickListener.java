/*
 * Dialog button handler that shares Documents/AudioRecorder2/<name>.mp3, where name is fileNames
 * at the captured index, and then closes the dialog.
 */
package com.nordanix.callvoicechanger.magicvoicechanger;

import android.app.Dialog;
import android.os.Environment;
import android.view.View;

import java.io.File;

class ShareClickListener implements View.OnClickListener {
    final Dialog dlg;
    final int index;
    final merciful_SavedVoiceList savedVoiceList;

    ShareClickListener(merciful_SavedVoiceList savedVoiceList, int i, Dialog dialog) {
        this.savedVoiceList = savedVoiceList;
        this.index = i;
        this.dlg = dialog;
    }

    @Override
    public void onClick(View view) {
        // The index is fixed when the listener is built, so the lookup reads whatever fileNames
        // holds at that position when the click happens.
        this.savedVoiceList.shareFile(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/AudioRecorder2/" + this.savedVoiceList.fileNames[this.index] + ".mp3"));
        this.dlg.dismiss();
    }
}
