/*
 * Writes one byte buffer to merciful_Change_To_MaleVoice_Activity's audioTrack on an AsyncTask
 * background thread, so a write that may block stays off the UI thread; the task always returns
 * null.
 */
package com.nordanix.callvoicechanger.magicvoicechanger;

import android.os.AsyncTask;

class MaleVoiceAudioWriteTask extends AsyncTask<Void, Void, String> {
    final merciful_Change_To_MaleVoice_Activity activity;
    final byte audioData[];
    MaleVoiceAudioWriteTask(merciful_Change_To_MaleVoice_Activity  activity,byte audioData[]){
        this.activity=activity;
        this.audioData=audioData;
    }

    @Override
    protected String doInBackground(Void... arg0) {

                activity.audioTrack.write(audioData, 0, audioData.length);
                return null;


    }
    @Override
    protected void onPostExecute(String file_url) {

    }
}
