/*
 * Links SoundPool's asynchronous load callback to merciful_ChangeVoiceActivity: it starts playback
 * and hands the stream id back through the activity's streamId field.
 */
package com.nordanix.callvoicechanger.magicvoicechanger;

import android.media.SoundPool;

/**
 * Plays the female voice screen's pitch voice once SoundPool has loaded it (a play before that is
 * not heard), at its rate, and keeps the stream id so that the back controls can stop it.
 */
class ChangeVoiceSoundLoadListener implements SoundPool.OnLoadCompleteListener {
    final merciful_ChangeVoiceActivity activity;
    final float rate;

    ChangeVoiceSoundLoadListener(merciful_ChangeVoiceActivity activity, float rate) {
        this.activity = activity;
        this.rate = rate;
    }

    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        // Status 0 means the sample loaded; on any other status nothing plays and streamId keeps
        // its earlier value.
        if (status == 0) {
            activity.streamId = soundPool.play(sampleId, 1.0f, 1.0f, 0, 0, rate);
        }
    }
}
