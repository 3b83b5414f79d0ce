/*
 * postNoFill, not in the SDK, queues a no-fill onError on the main looper.
 */
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad SDK. There is no ad network here, so every load ends in a no-fill error,
 * posted to the listener on the main thread as an offline SDK would.
 */
public class AdError {
    public static final int NO_FILL_ERROR_CODE = 1001;

    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    static void postNoFill(final Ad ad, final AdListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(ad, new AdError(NO_FILL_ERROR_CODE, "No fill"));
            }
        });
    }
}
