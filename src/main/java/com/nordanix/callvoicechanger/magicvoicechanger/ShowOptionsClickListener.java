/*
 * Built for each list row with the adapter and the row position. On click it reaches the activity
 * through the adapter's savedVoiceList field and opens the options for that row.
 */
package com.nordanix.callvoicechanger.magicvoicechanger;

import android.view.View;

class ShowOptionsClickListener implements View.OnClickListener {
    final int position;
    final merciful_SavedVoiceList.VoiceListAdapter adapter;

    ShowOptionsClickListener(merciful_SavedVoiceList.VoiceListAdapter voiceListAdapter, int i) {
        this.adapter = voiceListAdapter;
        this.position = i;
    }

    /**
     * Records the row as selected and opens its options dialog, with no playback and no list
     * refresh.
     */
    @Override
    public void onClick(View view) {
        merciful_SavedVoiceList list = this.adapter.savedVoiceList;
        list.selectedIndex = this.position;
        // The dialog is opened with selectedIndex, which was just set to position, so the two
        // always agree when it opens.
        list.showOptionsDialog(list.selectedIndex);
    }
}
