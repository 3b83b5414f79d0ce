/*
 * Click handler that opens the settings screen, using the clicked view's context for the intent
 * and the held activity to start it.
 */
package com.nordanix.callvoicechanger.magicvoicechanger;

import android.content.Intent;
import android.view.View;

class SettingClickListener implements View.OnClickListener {
    final merciful_FirstScreenActivity_2 activity;



    SettingClickListener(merciful_FirstScreenActivity_2 mercifulFirstScreenActivity2) {
        this.activity = mercifulFirstScreenActivity2;
    }
    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(view.getContext(), merciful_SettingActivity.class));
    }
}
