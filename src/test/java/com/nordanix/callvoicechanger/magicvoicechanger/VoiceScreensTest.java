/*
 * Exercises the female and male voice-changer screens under Robolectric, with a recording written
 * to Documents/AudioRecorder/myvoice.mp3 before each test. Shared helpers run one scenario on both
 * screens by taking the view ids that differ: assertPlaysSavesAndShares plays, saves and shares,
 * assertSaveRefused checks refusals, and assertPlayHighlights checks which row lights up after
 * each Play. Playback is checked through the AudioTrack record and the SoundPool shadow. Saving is
 * checked through the file under AudioRecorder2 and the database rows, and navigation through the
 * activity shadow's queue of started intents, which each check consumes in turn.
 */
package com.nordanix.callvoicechanger.magicvoicechanger;

import static com.nordanix.callvoicechanger.magicvoicechanger.TestSupport.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.media.SoundPool;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Jobs 8 and 9 (female and male voice screens) and their play-type to highlight mappings. */
@RunWith(RobolectricTestRunner.class)
public class VoiceScreensTest {
    /**
     * Text colour expected on the highlighted row's label; every other label is expected to be
     * Color.WHITE.
     */
    static final int GREEN = Color.parseColor("#0F7F14");
    TestSupport audio;

    @Before
    public void setUp() throws Exception {
        audio = new TestSupport();
        // Both screens play and save from this one file; the no-recording test deletes it first.
        writePcm("AudioRecorder/myvoice.mp3");
    }

    /** Types the name into the latest dialog's field and clicks its save view. */
    static void saveAs(int field, int save, String name) {
        // The latest dialog is the one the preceding Save click opened.
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(field)).setText(name);
        d.findViewById(save).performClick();
        idle();
    }

    void assertPlayedAndSaved(Activity a, String name) throws Exception {
        // Exactly one AudioTrack write, at 18500, is expected; the high row went through SoundPool
        // and adds no entry here.
        assertEquals(List.of(18500), audio.rates);
        assertArrayEquals(PCM, audio.written.get(0));
        // The saved file must be a byte copy of the recording, so it must equal the eight PCM
        // bytes.
        assertArrayEquals(PCM, Files.readAllBytes(doc("AudioRecorder2/" + name + ".mp3").toPath()));
        DatabaseHelper db = new DatabaseHelper(a);
        // file0 and value0 are the database's seeded row; the save appends the name with its type
        // stored as the string 18500.
        assertEquals(List.of("file0", name), db.getFileNames());
        assertEquals(List.of("value0", "18500"), db.getFileValues());
        // Saving is expected to open the saved list. Reading that intent here consumes it, so the
        // later share check finds the chooser next.
        assertEquals(merciful_SavedVoiceList.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Plays the high-pitch row (heard once SoundPool has loaded it), plays the baby row, checks its
     * highlight, saves it as "mine" through the screen's dialog and shares.
     */
    void assertPlaysSavesAndShares(Activity a, int high, int image, int label, int selected, int field, int save) throws Exception {
        // The high row is played first, so its SoundPool rate is checked before the baby row adds
        // its AudioTrack write.
        click(row(a, high), "Play");
        // The field is private and read by name through reflection, so renaming it in either
        // activity breaks this line.
        ShadowSoundPool pool = shadowOf((SoundPool) ReflectionHelpers.getField(a, "soundPool"));
        String recording = doc("AudioRecorder/myvoice.mp3").getPath();
        // No playback before the load is reported; after notifyPathLoaded one playback at rate 1.2
        // is expected.
        assertTrue(pool.getPathPlaybacks(recording).isEmpty());
        pool.notifyPathLoaded(recording, true);
        assertEquals(1.2f, pool.getPathPlaybacks(recording).get(0).rate, 0f);
        click(row(a, image), "Play");
        assertEquals(selected, resId(((ImageView) a.findViewById(image)).getDrawable()));
        assertEquals(GREEN, ((TextView) a.findViewById(label)).getCurrentTextColor());
        click(row(a, image), "Save");
        saveAs(field, save, "mine");
        assertPlayedAndSaved(a, "mine");
        // Share is searched on the whole window, not a row, so the first Share text in layout
        // order is clicked.
        click(a.getWindow().getDecorView(), "Share");
        assertSharedByChooser(a);
    }

    @Test
    public void femaleScreenPlaysHighlightsSavesAndShares() throws Exception {
        assertPlaysSavesAndShares(start(merciful_ChangeVoiceActivity.class), R.id.high_pitch_image, R.id.baby_image, R.id.baby_label,
                R.drawable.selected_background, R.id.txt_name, R.id.txt_save);
    }

    @Test
    public void maleScreenPlaysHighlightsSavesAndShares() throws Exception {
        // The male screen has its own ids for the same roles, and dot_selected instead of
        // selected_background as its highlight.
        assertPlaysSavesAndShares(start(merciful_Change_To_MaleVoice_Activity.class), R.id.py_icon8, R.id.py_icon1, R.id.voice_label1,
                R.drawable.dot_selected, R.id.name_input, R.id.savee);
    }

    /** Saves the baby row as name on each screen: each refuses with its toast and stores nothing. */
    static void assertSaveRefused(String name, String femaleToast, String maleToast) {
        // Each toast is read right after its own save, since getTextOfLatestToast keeps only the
        // newest.
        Activity f = start(merciful_ChangeVoiceActivity.class);
        click(row(f, R.id.baby_image), "Save");
        saveAs(R.id.txt_name, R.id.txt_save, name);
        assertEquals(femaleToast, ShadowToast.getTextOfLatestToast());
        Activity m = start(merciful_Change_To_MaleVoice_Activity.class);
        click(row(m, R.id.py_icon1), "Save");
        saveAs(R.id.name_input, R.id.savee, name);
        assertEquals(maleToast, ShadowToast.getTextOfLatestToast());
        // Neither screen may open the saved list after a refused save.
        for (Activity a : new Activity[] {f, m}) {
            assertNull(shadowOf(a).getNextStartedActivity());
        }
        assertFalse(doc("AudioRecorder2/" + name + ".mp3").exists());
        // Only the seeded file0 row is left, so nothing was added for the refused name.
        assertEquals(List.of("file0"), new DatabaseHelper(f).getFileNames());
    }

    @Test
    public void emptyNameIsRefusedWithToastOnBothScreens() {
        assertSaveRefused("", "Please Enter File Name",
                "Sorry, File could not save, because you have not enter file name properly.");
    }

    @Test
    public void withoutRecordingPlayToastsAndSaveStoresNothingOnBothScreens() throws Exception {
        // Without the recording, Play is expected to toast a not-found message and both saves to
        // fail with the same text.
        Files.delete(doc("AudioRecorder/myvoice.mp3").toPath());
        click(row(start(merciful_ChangeVoiceActivity.class), R.id.baby_image), "Play");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("fILE NOT FOUND:"));
        assertSaveRefused("mine", "Sorry, File could not save.", "Sorry, File could not save.");
    }

    /** Clicks each Play in layout order; marked[r] is the row whose icon and label light up. */
    static void assertPlayHighlights(Activity a, int[] icons, int[] labels, int on, int[] marked) {
        ArrayList<View> plays = new ArrayList<>();
        // findViewsWithText matches any text containing the word, in any case, so the count of
        // eight also fails if another view's text contains play.
        a.getWindow().getDecorView().findViewsWithText(plays, "Play", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(8, plays.size());
        for (int r = 0; r < plays.size(); r++) {
            // No idle follows the click, so the highlight must change within the click itself.
            plays.get(r).performClick();
            for (int j = 0; j < icons.length; j++) {
                String at = "play " + (r + 1) + ", row " + (j + 1);
                int icon = resId(((ImageView) a.findViewById(icons[j])).getDrawable());
                int colour = ((TextView) a.findViewById(labels[j])).getCurrentTextColor();
                // Exactly one row must be on after each click, with the rest reset. For example,
                // on the third click r = 2 and marked[2] = 2, so only the third icon is on and
                // only its label is GREEN.
                assertEquals(at, j == marked[r], icon == on);
                assertEquals(at, j == marked[r] ? GREEN : Color.WHITE, colour);
            }
        }
    }

    /**
     * marked is the identity on both screens, so each Play lights its own row even where the male
     * screen's types run out of order.
     */
    @Test
    public void playButtonsHighlightAsEachScreenMapsItsTypes() {
        // Female: type1..type8 (rows in layout order) each mark their own row.
        assertPlayHighlights(start(merciful_ChangeVoiceActivity.class),
                new int[] {R.id.baby_image, R.id.ten_year_image, R.id.sixteen_year_image, R.id.twentyfive_year_image,
                        R.id.thirtyfive_year_image, R.id.prank_image, R.id.low_pitch_image, R.id.high_pitch_image},
                new int[] {R.id.baby_label, R.id.txt_cancel, R.id.sixteen_year_label, R.id.twentyfive_year_label,
                        R.id.thirtyfive_year_label, R.id.prank_label, R.id.low_pitch_label, R.id.high_pitch_label},
                R.drawable.selected_background, new int[] {0, 1, 2, 3, 4, 5, 6, 7});
        // Male rows are baby, 10, prank, 16, 35, 25, low, high (type1,2,6,3,5,4,7,8), each marking
        // its own row.
        assertPlayHighlights(start(merciful_Change_To_MaleVoice_Activity.class),
                new int[] {R.id.py_icon1, R.id.py_icon2, R.id.py_icon3, R.id.py_icon4, R.id.py_icon5, R.id.py_icon6,
                        R.id.py_icon7, R.id.py_icon8},
                new int[] {R.id.voice_label1, R.id.cancell, R.id.voice_label3, R.id.voice_label4, R.id.voice_label5,
                        R.id.voice_label6, R.id.voice_label7, R.id.voice_label8},
                R.drawable.dot_selected, new int[] {0, 1, 2, 3, 4, 5, 6, 7});
    }
}
