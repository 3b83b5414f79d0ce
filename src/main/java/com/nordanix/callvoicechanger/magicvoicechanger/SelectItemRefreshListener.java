/*
 * Does the same steps as SelectItemClickListener: it sets selectedIndex to the captured position,
 * plays that item, and notifies the adapter so the visible rows rebind.
 */
package com.nordanix.callvoicechanger.magicvoicechanger;

import android.view.View;

class SelectItemRefreshListener implements View.OnClickListener {
    final merciful_SavedVoiceList.VoiceListAdapter adapter;
    final int position;

    SelectItemRefreshListener(merciful_SavedVoiceList.VoiceListAdapter voiceListAdapter, int i) {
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
