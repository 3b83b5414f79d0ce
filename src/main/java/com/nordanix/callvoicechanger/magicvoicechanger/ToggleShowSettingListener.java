/*
 * Flips the stored incoming-call status between "show" and "dont show" on click. It reads the
 * current value from the activity's database and writes the opposite after clearing the old entry.
 * It then shows a toast and refreshes the toggle icons.
 */
package com.nordanix.callvoicechanger.magicvoicechanger;

import android.view.View;

class ToggleShowSettingListener implements View.OnClickListener{
    final merciful_SettingActivity activity;
    ToggleShowSettingListener(merciful_SettingActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        activity.incomingState= activity.database.getIncomingCallStatus()+"";
        // The match ignores letter case, so "SHOW" also becomes "dont show"; any other value
        // becomes "show".
        if(activity.incomingState.equalsIgnoreCase("show")){
            activity.incomingState="dont show";
        }else{
            activity.incomingState="show";
        }
        activity.database.clearIncomingCall();
        activity.database.insertIncomingCallStatus(activity.incomingState);
        activity.showToast("Setting changed successfully");
        activity.updateToggleIcons();
    }
}
