package com.nordanix.callvoicechanger.magicvoicechanger;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

/**
 * Listens to the call state for the receiver: when a call goes off-hook it turns the speaker on.
 */
class PhoneCallListener extends PhoneStateListener {
    final merciful_IncomingCallReciever receiver;

    PhoneCallListener(merciful_IncomingCallReciever receiver) {
        this.receiver = receiver;
    }

    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
            receiver.enableSpeaker();
        }
    }
}
