/*
 * Click handler that sets the owning activity's counter field to 3 and then opens the call
 * settings screen, building the intent from the clicked view's context.
 */
package com.nordanix.callvoicechanger.magicvoicechanger;

import android.content.Intent;
import android.view.View;

class CallSettingClickListener implements View.OnClickListener {

    final merciful_FirstScreenActivity_2 activity;

    CallSettingClickListener(merciful_FirstScreenActivity_2 activity2) {
        this.activity = activity2;
    }

    @Override
    public void onClick(View view) {
        this.activity.counter = 3;
        this.activity.startActivity(new Intent(view.getContext(), merciful_Call_Setting_Activity.class));
    }
}
