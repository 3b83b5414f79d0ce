/*
 * Writes the stream id from SoundPool.play into merciful_SavedVoiceList.playingStreamId, the field
 * that DeleteItemClickListener compares with 0 before stopping the pool.
 */
package com.nordanix.callvoicechanger.magicvoicechanger;

import android.media.SoundPool;

/**
 * Plays a saved type 10 or 20 recording once SoundPool has loaded it (a play before that is not
 * heard), at its rate, and keeps the stream id so that the next play or Back can stop it.
 */
class SavedVoiceSoundLoadListener implements SoundPool.OnLoadCompleteListener {
    final merciful_SavedVoiceList savedVoiceList;
    final float rate;

    SavedVoiceSoundLoadListener(merciful_SavedVoiceList savedVoiceList, float rate) {
        this.savedVoiceList = savedVoiceList;
        this.rate = rate;
    }

    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        // On a failed load (status not 0) nothing plays, and playingStreamId keeps the id of the
        // earlier stream.
        if (status == 0) {
            savedVoiceList.playingStreamId = soundPool.play(sampleId, 1, 1, 0, 0, rate);
        }
    }
}
