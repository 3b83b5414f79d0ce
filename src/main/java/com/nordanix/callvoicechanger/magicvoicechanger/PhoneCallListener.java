/*
 * A one-shot PhoneStateListener: its first callback unregisters it through TelephonyManager.listen
 * with LISTEN_NONE, and only then calls the receiver's enableSpeaker, and only if that state is
 * off-hook.
 */
package com.nordanix.callvoicechanger.magicvoicechanger;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

/**
 * Listens to the call state for the receiver: when a call goes off-hook it turns the speaker on.
 * It stops listening after the first state it hears, the one current at its receiver's broadcast,
 * as every later change comes with a broadcast and a listener of its own.
 */
class PhoneCallListener extends PhoneStateListener {
    final merciful_IncomingCallReciever receiver;

    PhoneCallListener(merciful_IncomingCallReciever receiver) {
        this.receiver = receiver;
    }

    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        ((TelephonyManager) receiver.context.getSystemService(Context.TELEPHONY_SERVICE)).listen(this, PhoneStateListener.LISTEN_NONE);
        if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
            receiver.enableSpeaker();
        }
    }
}
