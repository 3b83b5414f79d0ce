/*
 * Brings up the saved voice list during calls. enableSpeaker puts audio in in-call mode with the
 * speakerphone on, then calls openSavedVoiceList, which acts only when the stored incoming status
 * is show: it toasts and starts merciful_SavedVoiceList. The receiver keeps the context and intent
 * of the latest broadcast in fields so these methods work after onReceive returns.
 */
package com.nordanix.callvoicechanger.magicvoicechanger;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.widget.Toast;

/**
 * On each broadcast, this receiver registers its call-state listener, which hears only the state
 * current at that broadcast, and reloads the incoming and outgoing status values from the store.
 */
public class merciful_IncomingCallReciever extends BroadcastReceiver {
    DatabaseHelper settingsStore;
    Intent callIntent;
    /**
     * Both default to show until a broadcast reloads them; the empty-string prefix turns a stored
     * null into the text null, which fails the show check.
     */
    String incomingStatus = "show";
    String outgoingStatus ="show";
    Context context;
    @Override
    public void onReceive(final Context context, final Intent callIntent) {
        this.context = context;
        this.callIntent = callIntent;
        ((TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE)).listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
        settingsStore = new DatabaseHelper(context);
        incomingStatus =""+settingsStore.getIncomingCallStatus();
        outgoingStatus =""+settingsStore.getOutgoingCallStatus();
    }

    /**
     * Created with the receiver itself when the instance is built, before the first onReceive.
     */
    private final PhoneStateListener phoneListener = new PhoneCallListener(this);

    public void openSavedVoiceList() {
        if(this.incomingStatus.equalsIgnoreCase("show")){
            showToast("PLEASE TURN ON SPEAKER");
            final Intent intent = new Intent(this.context, merciful_SavedVoiceList.class);
            // A new-task flag is required because the start comes from a receiver context, not an
            // activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.context.startActivity(intent);
        }
    }

    public void showToast(String str){
        Toast.makeText(this.context, ""+str, Toast.LENGTH_LONG).show();
    }

    public void enableSpeaker() {
        final AudioManager audioManager = (AudioManager)this.context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.setMode(AudioManager.MODE_IN_CALL);
        audioManager.setSpeakerphoneOn(true);
        openSavedVoiceList();
    }
}
