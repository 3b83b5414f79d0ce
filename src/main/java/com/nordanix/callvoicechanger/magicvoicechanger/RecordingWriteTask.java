/*
 * Runs on the thread that merciful_StartRecordingActivity starts. It reads that activity's
 * audioRecord in bufferSize chunks and appends each chunk to recordingFile() until the volatile
 * isRecording turns false. Opening the stream truncates an earlier file, and try-with-resources
 * closes it when the loop ends.
 */
package com.nordanix.callvoicechanger.magicvoicechanger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes the recorder's raw bytes to the recording file, off the UI thread, until Stop.
 */
class RecordingWriteTask implements Runnable {
    final merciful_StartRecordingActivity activity;
    final int bufferSize;

    RecordingWriteTask(merciful_StartRecordingActivity activity, int bufferSize) {
        this.activity = activity;
        this.bufferSize = bufferSize;
    }

    @Override
    public void run() {
        File file = activity.recordingFile();
        // The result of mkdirs is ignored; if the folder is missing, opening the stream throws and
        // the IOException is only logged.
        file.getParentFile().mkdirs();
        byte[] buffer = new byte[bufferSize];
        try (FileOutputStream out = new FileOutputStream(file)) {
            while (activity.isRecording) {
                int read = activity.audioRecord.read(buffer, 0, buffer.length);
                // A read of 0 bytes or a negative error code writes nothing, and the loop reads
                // again while recording continues.
                if (read > 0) {
                    out.write(buffer, 0, read);
                }
            }
        } catch (IOException e) {
            AudioLogger.log("" + e.getMessage());
        }
    }
}
