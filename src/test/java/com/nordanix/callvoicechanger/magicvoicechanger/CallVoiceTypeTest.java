/*
 * Robolectric tests that tapping a voice type on the incoming or outgoing screen stores its name
 * through DatabaseHelper, turns the tapped circle's background to selected while the young circle
 * stays default, and starts the activity's player on that type's raw sound. ShadowMediaPlayer
 * needs MediaInfo registered for a data source before it can prepare it, so @Before registers one
 * for each raw sound.
 */
package com.nordanix.callvoicechanger.magicvoicechanger;

import static com.nordanix.callvoicechanger.magicvoicechanger.TestSupport.resId;
import static com.nordanix.callvoicechanger.magicvoicechanger.TestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Jobs 12 and 13: the incoming and outgoing call voice type screens. */
@RunWith(RobolectricTestRunner.class)
public class CallVoiceTypeTest {
    @Before
    public void registerRawSounds() {
        // Under Robolectric, MediaPlayer.create(context, resId) sets this data source.
        for (int raw : new int[] {R.raw.young_girl_voice, R.raw.mature_lady_voice, R.raw.prank_voice, R.raw.robot_voice}) {
            String uri = "android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/" + raw;
            // An empty MediaInfo is enough here, because only the source id and the player state
            // are asserted.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(uri), new ShadowMediaPlayer.MediaInfo());
        }
    }

    /**
     * Checking that the young circle stays default shows that only the tapped circle is
     * highlighted; this holds only while the tapped circle is not the young one.
     */
    static void assertTypeTapped(Activity a, int tapped, MediaPlayer player, int raw) {
        assertEquals(R.drawable.selected_circular, resId(a.findViewById(tapped).getBackground()));
        assertEquals(R.drawable.default_circular, resId(a.findViewById(R.id.type_layout_young).getBackground()));
        assertPreviewing(player, raw);
    }

    static void assertPreviewing(MediaPlayer player, int raw) {
        // getSourceResId gives the raw id the player was created from, and STARTED shows that
        // start was called on it.
        assertEquals(raw, shadowOf(player).getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
    }

    @Test
    public void incomingTypeTapStoresHighlightsAndPreviews() {
        merciful_Set_Incoming_Call_Activity a = start(merciful_Set_Incoming_Call_Activity.class);
        a.findViewById(R.id.type_layout_mature).performClick();
        assertEquals("Mature Lady Voice Type", new DatabaseHelper(a).getIncomingVoiceType());
        assertTypeTapped(a, R.id.type_layout_mature, a.player, R.raw.mature_lady_voice);
    }

    @Test
    public void outgoingTypeTapStoresHighlightsAndPreviewsAndPlayIconPreviewsStoredType() {
        merciful_Set_Outgoing_Call_Activity a = start(merciful_Set_Outgoing_Call_Activity.class);
        a.findViewById(R.id.type_layout_prank).performClick();
        DatabaseHelper db = new DatabaseHelper(a);
        assertEquals("Prank Voice Type", db.getOutgoingVoiceType());
        assertTypeTapped(a, R.id.type_layout_prank, a.player, R.raw.prank_voice);
        // Storing Robot Girl directly in the database proves that the play icon reads the stored
        // type at tap time, not the last tapped tile.
        db.insertOutgoingVoiceType("Robot Girl Voice Type");
        a.findViewById(R.id.play_button).performClick();
        assertPreviewing(a.player, R.raw.robot_voice);
    }
}
