/*
 * Starts merciful_SavedVoiceList with an explicit Intent built from the clicked view's context.
 * The menu is not finished, so Back returns to it.
 */
package com.nordanix.callvoicechanger.magicvoicechanger;

import android.content.Intent;
import android.view.View;

/**
 * Opens the saved-voice list from the menu screen.
 */
class SavedListClickListener implements View.OnClickListener {
    final merciful_FirstScreenActivity_2 activity;

    SavedListClickListener(merciful_FirstScreenActivity_2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.startActivity(new Intent(view.getContext(), merciful_SavedVoiceList.class));
    }
}
