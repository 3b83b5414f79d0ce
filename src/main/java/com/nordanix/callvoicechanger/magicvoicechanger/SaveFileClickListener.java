/*
 * Handles the confirm click of a file-name dialog for merciful_ChangeVoiceActivity. It sets the
 * activity's isActive flag and stores the typed text as fileName. It copies to the shared file
 * only when the name is non-empty and otherwise shows a toast, then closes the dialog.
 */
package com.nordanix.callvoicechanger.magicvoicechanger;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

class SaveFileClickListener implements  View.OnClickListener{
    final merciful_ChangeVoiceActivity activity;
    final EditText editText;
    final Dialog dialog;
    SaveFileClickListener(merciful_ChangeVoiceActivity activity,EditText text,Dialog dialog){
        this.activity=activity;
        this.editText=text;
        this.dialog=dialog;
    }
    @Override
    public void onClick(View v) {
        if(!activity.isActive){
            activity.isActive=true;


        }


        try {

            activity.fileName = editText.getText().toString();
            // An empty name skips copyToSharedFile and only shows the error toast; a name made
            // only of spaces still has length above zero and is copied.
            if (activity.fileName.length()>0) {
                activity.copyToSharedFile();
            }else{
                activity.showToast("Sorry, File could not save, because you have not enter file name properly.");
            }


            dialog.dismiss();
        } catch (NumberFormatException nfe) {
            Toast.makeText(activity.getApplicationContext(), "Error :" + nfe.getMessage(), Toast.LENGTH_LONG).show();
        }
        // This runs after the catch as well, so the dialog closes even when a
        // NumberFormatException was caught.
        dialog.dismiss();
    }
}
