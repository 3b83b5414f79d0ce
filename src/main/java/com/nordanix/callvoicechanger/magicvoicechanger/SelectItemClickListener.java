/*
 * Row click handler that stores the row's position as the list's selected index, plays that item,
 * and refreshes the adapter so rows redraw against the new selection.
 */
package com.nordanix.callvoicechanger.magicvoicechanger;

import android.view.View;

class SelectItemClickListener implements View.OnClickListener {
    final merciful_SavedVoiceList.VoiceListAdapter adapter;
    final int position;

    SelectItemClickListener(merciful_SavedVoiceList.VoiceListAdapter voiceListAdapter, int i) {
        this.adapter = voiceListAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        merciful_SavedVoiceList list = this.adapter.savedVoiceList;
        list.selectedIndex = this.position;
        list.playItem(list.selectedIndex);
        this.adapter.notifyDataSetChanged();
    }
}
