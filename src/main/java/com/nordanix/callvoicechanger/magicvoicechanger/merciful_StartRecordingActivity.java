/*
 * Toggles between recording and stopped with one button. Starting builds an AudioRecord at the
 * minimum buffer size and hands reading to a RecordingWriteTask thread, which shares audioRecord
 * and isRecording with this activity. endRecording clears the flag, stops the recorder, joins the
 * thread and only then releases the recorder, so release never happens while the writer still
 * reads. go_back ends an active recording the same way before finishing.
 */
package com.nordanix.callvoicechanger.magicvoicechanger;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import java.io.File;

/**
 * Records the microphone as raw 16-bit mono PCM at 11025 Hz, the normal rate of the voice screens,
 * into Documents/AudioRecorder/myvoice.mp3. Stop opens the voice screen of the stored gender.
 */
public class merciful_StartRecordingActivity extends Activity {
    /**
     * Passed to both getMinBufferSize and the AudioRecord constructor, so the buffer size matches
     * the rate actually recorded.
     */
    static final int SAMPLE_RATE = 11025;
    AudioRecord audioRecord;
    /**
     * volatile so that the writer thread sees the false written by endRecording and leaves its
     * loop.
     */
    volatile boolean isRecording = false;
    Thread recordingThread;
    TextView recordButton;
    /**
     * Only getGender is read, when Stop is tapped.
     */
    DatabaseHelper database = new DatabaseHelper(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_recording);
        TextView title = (TextView) findViewById(R.id.recording_title);
        recordButton = (TextView) findViewById(R.id.record_button);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "chuphi.ttf");
        title.setTypeface(typeface);
        recordButton.setTypeface(typeface);
    }

    File recordingFile() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getPath() + "/AudioRecorder/myvoice.mp3");
    }

    /**
     * The record button's click handler; isRecording picks the branch, so repeated taps alternate
     * between start and stop.
     */
    public void record(View view) {
        if (isRecording) {
            stopRecording();
        } else {
            startRecording();
        }
    }

    void startRecording() {
        int bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        audioRecord.startRecording();
        // Set before the thread starts, so the writer's first loop check already sees true and
        // does not exit at once.
        isRecording = true;
        recordButton.setText("Stop");
        recordingThread = new Thread(new RecordingWriteTask(this, bufferSize));
        recordingThread.start();
    }

    /**
     * Ends the recording and waits for the writer to finish before the recorder is released.
     */
    void endRecording() {
        isRecording = false;
        audioRecord.stop();
        try {
            recordingThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        audioRecord.release();
    }

    /**
     * Runs endRecording before opening the voice screen, so the file is fully written and closed
     * when that screen opens.
     */
    void stopRecording() {
        endRecording();
        recordButton.setText("Record");
        // Any stored gender other than "female" opens the male voice screen.
        if (("" + database.getGender()).equalsIgnoreCase("female")) {
            startActivity(new Intent(this, merciful_ChangeVoiceActivity.class));
        } else {
            startActivity(new Intent(this, merciful_Change_To_MaleVoice_Activity.class));
        }
    }

    public void go_back(View view) {
        if (isRecording) {
            endRecording();
        }
        finish();
    }
}
