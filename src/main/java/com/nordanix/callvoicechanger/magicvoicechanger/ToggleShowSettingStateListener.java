/*
 * Flips the stored outgoing-call status between "show" and "dont show" on click. Each branch
 * clears the old entry, inserts the new value and shows a toast, and the two branches differ only
 * in the value written. The toggle icons are refreshed afterwards.
 */
package com.nordanix.callvoicechanger.magicvoicechanger;

import android.view.View;

class ToggleShowSettingStateListener implements View.OnClickListener {
    final merciful_SettingActivity activity;

    ToggleShowSettingStateListener(merciful_SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.outgoingState = activity.database.getOutgoingCallStatus() + "";
        // The match ignores letter case, and any value other than "show", for example "dont show",
        // turns into "show".
        if (activity.outgoingState.equalsIgnoreCase("show")) {
            activity.outgoingState = "dont show";
            activity.database.clearOutgoingCall();
            activity.database.insertOutgoingCallStatus(activity.outgoingState);
            activity.showToast("Setting changed successfully");
        } else {
            activity.outgoingState = "show";
            activity.database.clearOutgoingCall();
            activity.database.insertOutgoingCallStatus(activity.outgoingState);
            activity.showToast("Setting changed sccessfully");
        }

        activity.updateToggleIcons();

    }
}
