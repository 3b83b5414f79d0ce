/*
 * Starts merciful_FirstScreenActivity from a click, building the Intent from the clicked view's
 * context rather than the held activity. The menu is not finished, so it stays underneath on the
 * back stack.
 */
package com.nordanix.callvoicechanger.magicvoicechanger;

import android.content.Intent;
import android.view.View;

/**
 * Opens the entry screen that leads to the recorder, from the menu screen's record button.
 */
class RecordClickListener implements View.OnClickListener {
    final merciful_FirstScreenActivity_2 activity;

    RecordClickListener(merciful_FirstScreenActivity_2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.startActivity(new Intent(view.getContext(), merciful_FirstScreenActivity.class));
    }
}
