/*
 * A click handler that first dismisses the given dialog and then finishes the activity, so the
 * dialog does not outlive the activity's window.
 */
package com.nordanix.callvoicechanger.magicvoicechanger;

import android.app.Dialog;
import android.view.View;

/**
 * OK of the entry screen's Back dialog: closes the dialog and the screen.
 */
class FinishAndDismissListener implements View.OnClickListener {
    final merciful_FirstScreenActivity activity;
    final Dialog dialog;

    FinishAndDismissListener(merciful_FirstScreenActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.finish();
    }
}
