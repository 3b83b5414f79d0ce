/*
 * Drives the saved-recordings screen under Robolectric against real files and database rows. Each
 * test seeds entries through saved (file plus row) or db.insertFile (row only), starts the
 * activity, acts on list rows, then checks the database, the activity's arrays and what was
 * played. Playback is seen two ways: TestSupport's AudioTrack record for stored rates, and
 * Robolectric's SoundPool shadow for types 10 and 20, which are expected to play only after a load
 * is reported. setUp must build TestSupport first, since its constructor empties storage and
 * installs the listener the assertions read.
 */
package com.nordanix.callvoicechanger.magicvoicechanger;

import static com.nordanix.callvoicechanger.magicvoicechanger.TestSupport.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Job 10 (saved list), playItem's SoundPool/AudioTrack branch and the delete re-indexing. */
@RunWith(RobolectricTestRunner.class)
public class SavedVoiceListTest {
    TestSupport audio;
    /**
     * Queries made after start see the rows the screen removed, so this helper and the activity
     * work on one database.
     */
    DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());

    @Before
    public void setUp() throws Exception {
        audio = new TestSupport();
    }

    /**
     * Makes an entry the screen keeps: a PCM file under Documents/AudioRecorder2 named after the
     * entry, plus its row. A row alone, from db.insertFile, is one the screen drops as missing,
     * which the first test relies on.
     */
    void saved(String name, String rate) throws Exception {
        writePcm("AudioRecorder2/" + name + ".mp3");
        db.insertFile(name, rate);
    }

    /**
     * getChildAt indexes the rows currently laid out, not adapter positions, so this holds only
     * while every row fits on screen, as with these two or three entries.
     */
    static View row(merciful_SavedVoiceList a, int position) {
        return ((ListView) a.findViewById(R.id.saved_list)).getChildAt(position);
    }

    static void tapName(merciful_SavedVoiceList a, int position) {
        // idle runs whatever the click posted to the main looper before the caller asserts.
        row(a, position).findViewById(R.id.list_name).performClick();
        idle();
    }

    @Test
    public void listsExistingEntriesPlaysATappedOneAndSharesOnLongPress() throws Exception {
        // The seeded 'file0' and 'gone1' are two missing files in a row.
        db.insertFile("gone1", "8500");
        // Rows are file0, gone1, a, gone2, gone3, b; after start only a and b remain, so both runs
        // of consecutive missing files are expected to go entirely.
        saved("a", "13999");
        db.insertFile("gone2", "8500");
        db.insertFile("gone3", "8500");
        saved("b", "15800");
        merciful_SavedVoiceList a = start(merciful_SavedVoiceList.class);
        assertEquals(List.of("a", "b"), db.getFileNames());
        assertEquals(List.of("a", "b"), a.fileNameList);
        assertEquals(2, ((ListView) a.findViewById(R.id.saved_list)).getCount());
        // Position 1 is b, so its stored value 15800 is expected as the AudioTrack sample rate and
        // the eight PCM bytes as the first write.
        tapName(a, 1);
        assertEquals(List.of(15800), audio.rates);
        assertArrayEquals(PCM, audio.written.get(0));
        // The long press shares row 0, which is a, so the chooser's content Uri must end in a.mp3.
        row(a, 0).performLongClick();
        idle();
        assertSharedByChooser(a);
        assertTrue(a.shareUri.getPath().endsWith("/a.mp3"));
    }

    @Test
    public void types10And20PlayThroughSoundPoolAtHalfAndOnePointTwoOnceLoaded() throws Exception {
        saved("lo", "10");
        saved("hi", "20");
        merciful_SavedVoiceList a = start(merciful_SavedVoiceList.class);
        String[] names = {"lo", "hi"};
        float[] rates = {0.5f, 1.2f};
        for (int i = 0; i < 2; i++) {
            tapName(a, i);
            ShadowSoundPool pool = shadowOf(a.soundPool);
            String path = doc("AudioRecorder2/" + names[i] + ".mp3").getPath();
            // Before notifyPathLoaded no playback is recorded; after it exactly one is expected,
            // at the rate mapped from the type.
            assertTrue(pool.getPathPlaybacks(path).isEmpty());
            pool.notifyPathLoaded(path, true);
            List<ShadowSoundPool.Playback> plays = pool.getPathPlaybacks(path);
            assertEquals(1, plays.size());
            // Type 10 must map to rate 0.5 and type 20 to 1.2, compared with zero tolerance.
            assertEquals(rates[i], plays.get(0).rate, 0f);
        }
        // Neither type reached AudioTrack, so for these values the SoundPool branch replaces the
        // AudioTrack one.
        assertTrue(audio.rates.isEmpty());
    }

    @Test
    public void deleteThroughOptionsDialogRemovesFileRowAndItemAndReindexes() throws Exception {
        saved("a", "13999");
        saved("b", "15800");
        saved("c", "8500");
        merciful_SavedVoiceList a = start(merciful_SavedVoiceList.class);
        // Deleting row 1 (b) goes through two dialogs: the options dialog's header_text view opens
        // the confirmation, and only its positive button deletes.
        row(a, 1).findViewById(R.id.delete_icon).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.header_text).performClick();
        idle();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Yes", confirm.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Only b.mp3 goes. The parallel arrays shift so index 1 now holds c with 8500, keeping
        // names and types aligned.
        assertFalse(doc("AudioRecorder2/b.mp3").exists());
        assertTrue(doc("AudioRecorder2/c.mp3").exists());
        assertEquals(List.of("a", "c"), db.getFileNames());
        assertEquals(List.of("a", "c"), a.fileNameList);
        assertArrayEquals(new String[] {"a", "c"}, a.fileNames);
        assertArrayEquals(new int[] {13999, 8500}, a.voiceTypes);
        assertEquals(2, ((ListView) a.findViewById(R.id.saved_list)).getCount());
    }

    @Test
    public void emptyListToastsAndDropsTheSeededRow() {
        // With nothing saved, only the seeded file0 row exists and its file is missing, so the
        // screen is expected to remove it and toast that nothing was found.
        start(merciful_SavedVoiceList.class);
        assertEquals("Sorry, There is no record voice found", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(), db.getFileNames());
    }
}
