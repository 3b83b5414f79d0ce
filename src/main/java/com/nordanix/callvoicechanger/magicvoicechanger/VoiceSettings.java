/*
 * Holds one process-wide voice selection as an eagerly created singleton. setVoice records a name
 * and a numeric id, deleteFile forgets both when the given id matches, and setMode stores a mode
 * value that starts at 0.
 */
package com.nordanix.callvoicechanger.magicvoicechanger;

public class VoiceSettings {
    private static final VoiceSettings instance = new VoiceSettings();

    private VoiceSettings(){}

    public static VoiceSettings getInstance(){
        return instance;
    }

    String voiceName;
    int voiceId;
    private int mode=0;

    public void setMode(int mode){
        this.mode=mode;

    }

    public void setVoice(String voiceName, int voiceId){
        this.voiceName = voiceName;
        this.voiceId = voiceId;
    }

    /**
     * Forgets the held voice when its code matches the deleted one.
     */
    public void deleteFile(int voiceId){
        if (this.voiceId == voiceId) {
            this.voiceName = null;
            this.voiceId = 0;
        }
    }
}
