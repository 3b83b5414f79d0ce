/*
 * Reads the name typed in the save dialog into the male voice activity's fileName field before
 * saveRecording is called, so that field holds the typed text at the time of the call. It then
 * closes the dialog.
 */
package com.nordanix.callvoicechanger.magicvoicechanger;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

/**
 * The male voice screen's save: a typed name is saved, an empty one only gets a toast, and the
 * dialog closes either way.
 */
class MaleVoiceSaveFileClickListener implements View.OnClickListener {
    final merciful_Change_To_MaleVoice_Activity activity;
    final EditText editText;
    final Dialog dialog;

    MaleVoiceSaveFileClickListener(merciful_Change_To_MaleVoice_Activity activity, EditText text, Dialog dialog) {
        this.activity = activity;
        this.editText = text;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // fileName is written even when the text is empty, so a refused attempt leaves an empty
        // name in the activity.
        activity.fileName = editText.getText().toString();
        // Only the length is checked, so a name made only of spaces counts as entered and is
        // saved.
        if (activity.fileName.length() > 0) {
            activity.saveRecording();
        } else {
            activity.showToast("Sorry, File could not save, because you have not enter file name properly.");
        }
        dialog.dismiss();
    }
}
