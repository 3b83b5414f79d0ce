/*
 * Feeds one byte buffer into the saved-voice list's shared AudioTrack off the UI thread, because a
 * streaming write can block until the track has room.
 */
package com.nordanix.callvoicechanger.magicvoicechanger;

import android.media.AudioTrack;
import android.os.AsyncTask;

class PlayAudioTask extends AsyncTask<Void, Void, String> {
    final byte[] audioData;
    final merciful_SavedVoiceList savedVoiceList;

    PlayAudioTask(merciful_SavedVoiceList savedVoiceList, byte[] data) {
        this.savedVoiceList = savedVoiceList;
        this.audioData = data;
    }

    @Override
    protected String doInBackground(Void... params) {
        // Writes the whole array from offset 0; the result is always null and onPostExecute
        // ignores it.
        AudioTrack track = this.savedVoiceList.audioTrack;
        track.write(this.audioData, 0, this.audioData.length);
        return null;
    }

    @Override
    protected void onPostExecute(String str) {
    }
}
