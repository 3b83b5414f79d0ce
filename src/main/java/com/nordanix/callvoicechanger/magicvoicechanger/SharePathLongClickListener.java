/*
 * Long-press handler on the saved-voice list that builds the pressed row's mp3 path from
 * fileNames, shows a toast, and passes the file to shareFile.
 */
package com.nordanix.callvoicechanger.magicvoicechanger;

import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;

import java.io.File;

class SharePathLongClickListener implements AdapterView.OnItemLongClickListener {
    final merciful_SavedVoiceList savedVoiceList;

    SharePathLongClickListener(merciful_SavedVoiceList merciful_saved_voice_list) {
        savedVoiceList = merciful_saved_voice_list;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long j) {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/AudioRecorder2/" + savedVoiceList.fileNames[i] + ".mp3");
        savedVoiceList.showToast("Sharing File");
        savedVoiceList.shareFile(file);
        // Returning false leaves the long press unconsumed, so the AdapterView can go on to its
        // default long-press handling.
        return false;
    }
}
