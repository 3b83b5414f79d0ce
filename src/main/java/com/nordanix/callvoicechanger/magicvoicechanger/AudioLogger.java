/*
 * Writes an info-level message to logcat under the AudioRecorder tag.
 */
package com.nordanix.callvoicechanger.magicvoicechanger;

import android.util.Log;

public class AudioLogger {
    public static int log(String message) {
        return Log.i("AudioRecorder", message);
    }
}
