/*
 * Holds merciful_FirstScreenActivity_2 and calls finish() on it when clicked; MenuAndEntryTest
 * checks that the menu is finishing after its adContainer is clicked.
 */
package com.nordanix.callvoicechanger.magicvoicechanger;

import android.view.View;

/**
 * Closes the menu screen when its ad container is tapped.
 */
class FinishClickListener implements View.OnClickListener {
    final merciful_FirstScreenActivity_2 activity;

    FinishClickListener(merciful_FirstScreenActivity_2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
