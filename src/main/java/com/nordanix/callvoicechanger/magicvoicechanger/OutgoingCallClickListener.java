/*
 * Opens merciful_Set_Outgoing_Call_Activity on click. The intent is built from the application
 * context but started from the activity, so the new screen opens in the activity's own task.
 */
package com.nordanix.callvoicechanger.magicvoicechanger;

import android.content.Intent;
import android.view.View;

class OutgoingCallClickListener implements View.OnClickListener{
    final merciful_Call_Setting_Activity activity;
    OutgoingCallClickListener(merciful_Call_Setting_Activity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        this.activity.startActivity(new Intent(this.activity.getApplicationContext(), merciful_Set_Outgoing_Call_Activity.class));
    }
}
