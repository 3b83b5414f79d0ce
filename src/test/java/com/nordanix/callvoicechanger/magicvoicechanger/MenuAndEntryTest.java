/*
 * Robolectric tests for the menu, entry and change-your-voice screens, with helpers that other
 * test classes reuse. open builds an activity through setup and runs six seconds of main-looper
 * time. assertOpens clicks a view and checks the class of the next started activity. shown reads
 * which drawable resource an ImageView's image was created from.
 */
package com.nordanix.callvoicechanger.magicvoicechanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MenuAndEntryTest {

    static <T extends Activity> T open(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        // Six seconds passes the menu's 5000 ms loading-dialog dismissal, so tests see each screen
        // after its delayed tasks have run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        return activity;
    }

    static void assertOpens(Class<?> type, Activity activity, int id) {
        activity.findViewById(id).performClick();
        // getNextStartedActivity removes the Intent it returns, so successive calls check
        // successive starts; if nothing started it returns null, and getComponent then throws.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
    }

    static int shown(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void menuButtonsOpenTheirScreensAndAdTapCloses() {
        merciful_FirstScreenActivity_2 menu = open(merciful_FirstScreenActivity_2.class);
        // The dialog is no longer showing after open, which the six idle seconds in open make
        // possible.
        assertFalse(menu.loadingDialog.isShowing());
        assertOpens(merciful_FirstScreenActivity.class, menu, R.id.record_btn);
        assertOpens(merciful_SavedVoiceList.class, menu, R.id.saved_btn);
        assertOpens(merciful_Call_Setting_Activity.class, menu, R.id.setting_btn);
        assertOpens(merciful_SettingActivity.class, menu, R.id.action_btn);
        menu.findViewById(R.id.adContainer).performClick();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void entryShowsStoredGenderIconSwitchesToFemaleOnce() {
        merciful_FirstScreenActivity entry = open(merciful_FirstScreenActivity.class);
        assertEquals(R.drawable.blue_circle, shown(entry.voiceIcon));
        assertEquals(R.drawable.first_screen_male, shown(entry.characterImage));
        // The first tap stores female and swaps both images; the second tap only shows the toast
        // pointing to settings and leaves female in place.
        entry.voiceIcon.performClick();
        assertEquals("female", new DatabaseHelper(entry).getGender());
        assertEquals(R.drawable.pink_circle, shown(entry.voiceIcon));
        assertEquals(R.drawable.first_screen_female, shown(entry.characterImage));
        assertEquals("Now You will have Female Ringtones for Incoming calls", ShadowToast.getTextOfLatestToast());
        entry.voiceIcon.performClick();
        assertEquals("PLEASE SELECT GENDER\nGo to Setting to Edit", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.first_screen_female, shown(entry.characterImage));
        // On the entry screen savee opens the recorder, while fs_title opens the menu.
        assertOpens(merciful_StartRecordingActivity.class, entry, R.id.savee);
        assertOpens(merciful_FirstScreenActivity_2.class, entry, R.id.fs_title);
    }

    @Test
    public void entryBackDialogCancelStaysOkCloses() {
        merciful_FirstScreenActivity entry = open(merciful_FirstScreenActivity.class);
        // Each onBackPressed opens a new dialog, so the latest dialog is fetched again after the
        // first one has been cancelled.
        entry.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cancell).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(entry.isFinishing());
        entry.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        // savee acts as OK in this dialog: it dismisses the dialog and finishes the entry screen.
        dialog.findViewById(R.id.savee).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(entry.isFinishing());
    }

    @Test
    public void changeYourVoiceBackCloses() {
        merciful_Change_Your_Voice_Activity screen = open(merciful_Change_Your_Voice_Activity.class);
        ArrayList<View> back = new ArrayList<>();
        // The Back control is found by its visible text rather than by an id, and the first match
        // is tapped.
        screen.getWindow().getDecorView().findViewsWithText(back, "Back", View.FIND_VIEWS_WITH_TEXT);
        back.get(0).performClick();
        assertTrue(screen.isFinishing());
    }
}
