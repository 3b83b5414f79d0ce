/*
 * Confirms deletion of one saved recording. It removes the mp3 from Documents/AudioRecorder2,
 * drops the matching settings and database entries, stops playback, then rebuilds the parallel
 * arrays from the remaining list entries and refreshes the adapter.
 */
package com.nordanix.callvoicechanger.magicvoicechanger;

import android.content.DialogInterface;
import android.os.Environment;

import java.io.File;

class DeleteFileClickListener implements DialogInterface.OnClickListener {
    final merciful_SavedVoiceList savedVoiceList;
    final int index;

    DeleteFileClickListener(merciful_SavedVoiceList vSavedVoiceList, int i) {
        savedVoiceList = vSavedVoiceList;
        index = i;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // This runs before the arrays are rebuilt, because the path and the lookups use index
        // positions from before the removal.
        new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/AudioRecorder2/" + savedVoiceList.fileNames[index] + ".mp3").delete();
        savedVoiceList.settings.deleteFile(savedVoiceList.voiceTypes[index]);
        savedVoiceList.database.deleteFile(savedVoiceList.fileNames[index]);
        savedVoiceList.fileNameList.remove(index);
        savedVoiceList.typeList.remove(index);
        savedVoiceList.showToast("File deleted successfyly.");
        if (savedVoiceList.playCount > 0) {
            savedVoiceList.audioTrack.stop();
            if (savedVoiceList.playingStreamId != 0) {
                savedVoiceList.soundPool.stop(savedVoiceList.playingStreamId);
            }
        }
        savedVoiceList.fileNames[index] = "";
        savedVoiceList.voiceTypes[index] = 0;
        // For example, deleting index 1 of three entries leaves two, and the old third entry moves
        // to index 1; Integer.parseInt throws on a non-numeric type entry.
        savedVoiceList.fileNames = new String[savedVoiceList.fileNameList.size()];
        savedVoiceList.voiceTypes = new int[savedVoiceList.typeList.size()];
        i = 0;
        while (i < savedVoiceList.fileNameList.size()) {
            savedVoiceList.fileNames[i] = "" + savedVoiceList.fileNameList.get(i);
            savedVoiceList.voiceTypes[i] = Integer.parseInt("" + savedVoiceList.typeList.get(i));
            i++;
        }
        savedVoiceList.adapter.notifyDataSetChanged();
        dialogInterface.dismiss();
    }
}
