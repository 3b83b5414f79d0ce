/*
 * Closes the dialog passed at construction whenever the attached view is clicked, leaving the
 * activity untouched.
 */
package com.nordanix.callvoicechanger.magicvoicechanger;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

class CancelDialogListener implements View.OnClickListener{
    final Activity activity;
    final Dialog dialog;
    CancelDialogListener(Activity activity,Dialog dialog){
        this.activity=activity;
        this.dialog=dialog;
    }
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
