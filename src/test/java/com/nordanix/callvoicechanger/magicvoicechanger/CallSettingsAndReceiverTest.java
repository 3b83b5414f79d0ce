/*
 * Robolectric tests for the call settings screen, the on/off switches of merciful_SettingActivity
 * and the phone state receiver. The switch test reads the stored status through DatabaseHelper and
 * the icons through the drawable's source resource id. The receiver tests send a phone state
 * broadcast, set the shadow call state to off-hook and run pending main-looper work before
 * checking what was started.
 */
package com.nordanix.callvoicechanger.magicvoicechanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CallSettingsAndReceiverTest {
    static final int ON = R.drawable.button_settings_toggle_on;
    static final int OFF = R.drawable.button_settings_toggle_off;

    /**
     * toggle_2 is checked as the incoming switch and toggle_1 as the outgoing one; the test below
     * confirms this through the stored status each tap changes.
     */
    static void assertSwitches(merciful_SettingActivity settings, int incoming, int outgoing) {
        assertEquals(incoming, shadowOf(((ImageView) settings.findViewById(R.id.toggle_2)).getDrawable()).getCreatedFromResId());
        assertEquals(outgoing, shadowOf(((ImageView) settings.findViewById(R.id.toggle_1)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void callSettingImagesOpenIncomingAndOutgoingScreens() {
        merciful_Call_Setting_Activity screen = MenuAndEntryTest.open(merciful_Call_Setting_Activity.class);
        MenuAndEntryTest.assertOpens(merciful_Set_Incoming_Call_Activity.class, screen, R.id.imageView1);
        MenuAndEntryTest.assertOpens(merciful_Set_Outgoing_Call_Activity.class, screen, R.id.imageView33);
    }

    @Test
    public void settingsSwitchTapFlipsStoredStatusAndIcon() {
        merciful_SettingActivity settings = MenuAndEntryTest.open(merciful_SettingActivity.class);
        DatabaseHelper db = new DatabaseHelper(settings);
        // Both switches start on, so the first tap of each one turns it off.
        assertSwitches(settings, ON, ON);
        settings.findViewById(R.id.toggle_2).performClick();
        assertEquals("dont show", db.getIncomingCallStatus());
        assertEquals("show", db.getOutgoingCallStatus());
        assertSwitches(settings, OFF, ON);
        assertEquals("Setting changed successfully", ShadowToast.getTextOfLatestToast());
        settings.findViewById(R.id.toggle_1).performClick();
        assertEquals("dont show", db.getOutgoingCallStatus());
        assertSwitches(settings, OFF, OFF);
        // A newly opened settings screen also shows OFF, OFF, so the icons come from the stored
        // status and not from state kept in the first screen.
        assertSwitches(MenuAndEntryTest.open(merciful_SettingActivity.class), OFF, OFF);
        // Tapping each switch again brings it back to show, so a tap toggles rather than only
        // turning off.
        settings.findViewById(R.id.toggle_2).performClick();
        settings.findViewById(R.id.toggle_1).performClick();
        assertEquals("show", db.getIncomingCallStatus());
        assertEquals("show", db.getOutgoingCallStatus());
        assertSwitches(settings, ON, ON);
    }

    /**
     * Sends a phone state broadcast to a new receiver, sets the shadow call state to off-hook and
     * idles the main looper, then returns the next activity started on the application, or null if
     * none was.
     */
    static Intent offHookAfterBroadcast(Application app) {
        new merciful_IncomingCallReciever().onReceive(app, new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
        shadowOf(app.getSystemService(TelephonyManager.class)).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void offHookWithIncomingOnTurnsSpeakerOnAndOpensSavedList() {
        Application app = RuntimeEnvironment.getApplication();
        Intent opened = offHookAfterBroadcast(app);
        assertEquals(merciful_SavedVoiceList.class.getName(), opened.getComponent().getClassName());
        // The saved list is started from a receiver rather than an activity, which Android
        // requires to carry FLAG_ACTIVITY_NEW_TASK.
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(app.getSystemService(AudioManager.class).isSpeakerphoneOn());
        assertEquals("PLEASE TURN ON SPEAKER", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offHookWithIncomingOffOpensNothing() {
        Application app = RuntimeEnvironment.getApplication();
        DatabaseHelper db = new DatabaseHelper(app);
        // The table is cleared before the insert, so "dont show" is its only and newest row.
        db.clearIncomingCall();
        db.insertIncomingCallStatus("dont show");
        assertNull(offHookAfterBroadcast(app));
    }

    @Test
    public void aLaterCallOpensTheSavedListOnlyOnce() {
        Application app = RuntimeEnvironment.getApplication();
        offHookAfterBroadcast(app);
        shadowOf(app.getSystemService(TelephonyManager.class)).setCallState(TelephonyManager.CALL_STATE_IDLE);
        assertNotNull(offHookAfterBroadcast(app));
        // After the second call's Intent is taken, nothing else has been started, so the first
        // call's handling does not open the list a second time.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
