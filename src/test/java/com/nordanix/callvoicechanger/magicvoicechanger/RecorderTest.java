/*
 * Robolectric tests that drive merciful_StartRecordingActivity with a fake microphone from
 * ShadowAudioRecord. One test checks that the bytes reach Documents/AudioRecorder/myvoice.mp3 and
 * that, with no gender stored by the test, Stop opens the male screen. The other stores female and
 * expects the female screen. A CountDownLatch makes the test wait until the writer thread has read
 * once before it taps Stop.
 */
package com.nordanix.callvoicechanger.magicvoicechanger;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class RecorderTest {

    @After
    public void clearMicrophone() {
        // The source provider is static, so it is cleared after each test to keep one test's fake
        // microphone from reaching another test.
        ShadowAudioRecord.clearSource();
    }

    static String recordAndStop(CountDownLatch heard) throws InterruptedException {
        merciful_StartRecordingActivity recorder = Robolectric.buildActivity(merciful_StartRecordingActivity.class).setup().get();
        View button = recorder.findViewById(R.id.record_button);
        button.performClick();
        // Waits up to 10 seconds for a read on the writer thread; a timeout fails the test rather
        // than stopping before any data arrives.
        assertTrue(heard.await(10, TimeUnit.SECONDS));
        // This second click stops recording, which joins the writer, so the file is complete by
        // the time the started activity is read.
        button.performClick();
        return shadowOf(recorder).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void recordThenStopSavesMicrophoneBytesAndOpensMaleScreen() throws Exception {
        byte[] voice = {1, -2, 3, -4, 5, -6, 7, -8};
        CountDownLatch heard = new CountDownLatch(1);
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] buffer, int offset, int size, boolean blocking) {
                // Once the latch has counted down, later reads return 0 bytes, which the writer
                // skips, so the file holds exactly one copy of the eight bytes.
                if (heard.getCount() == 0) {
                    return 0;
                }
                System.arraycopy(voice, 0, buffer, offset, voice.length);
                heard.countDown();
                return voice.length;
            }
        });
        assertEquals(merciful_Change_To_MaleVoice_Activity.class.getName(), recordAndStop(heard));
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "AudioRecorder/myvoice.mp3");
        assertArrayEquals(voice, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void stopOpensFemaleScreenWhenFemaleStored() throws Exception {
        new DatabaseHelper(RuntimeEnvironment.getApplication()).insertGender("female");
        CountDownLatch heard = new CountDownLatch(1);
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] buffer, int offset, int size, boolean blocking) {
                // Returns 0 bytes every time, so only the started screen is checked here and the
                // file content does not matter.
                heard.countDown();
                return 0;
            }
        });
        assertEquals(merciful_ChangeVoiceActivity.class.getName(), recordAndStop(heard));
    }
}
