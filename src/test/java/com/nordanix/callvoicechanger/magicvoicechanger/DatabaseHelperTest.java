/*
 * Each test empties all five tables through the clear methods and then reads every getter. A
 * single DatabaseHelper on the application context serves both tests.
 */
package com.nordanix.callvoicechanger.magicvoicechanger;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** DatabaseHelper's rules: defaults on empty tables, and the newest row wins. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {
    DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());

    /**
     * Clearing every table keeps each test independent of rows that activities or earlier inserts
     * left behind.
     */
    void clearAll() {
        db.clearIncomingCall();
        db.clearOutgoingCall();
        db.clearIncomingVoiceType();
        db.clearOutgoingVoiceType();
        db.clearGenderTable();
    }

    @Test
    public void emptyTablesGiveTheDefaults() {
        clearAll();
        assertEquals("dont show", db.getIncomingCallStatus());
        assertEquals("dont show", db.getOutgoingCallStatus());
        assertEquals("Young Girl Voice Type", db.getIncomingVoiceType());
        assertEquals("Young Girl Voice Type", db.getOutgoingVoiceType());
        assertEquals("female", db.getGender());
    }

    @Test
    public void newestRowWins() {
        // Each last value differs from its table's first row and from its empty-table default.
        clearAll();
        // Two inserts go into each status table, so each getter must return the second value, not
        // the first.
        for (String s : new String[] {"dont show", "show"}) {
            db.insertIncomingCallStatus(s);
            db.insertOutgoingCallStatus(s);
        }
        for (String s : new String[] {"Prank Voice Type", "Robot Girl Voice Type"}) {
            db.insertIncomingVoiceType(s);
            db.insertOutgoingVoiceType(s);
        }
        db.insertGender("female");
        db.insertGender("male");
        // Every table is read only after all the inserts, so an insert into one table must not
        // change another table's value.
        assertEquals("show", db.getIncomingCallStatus());
        assertEquals("show", db.getOutgoingCallStatus());
        assertEquals("Robot Girl Voice Type", db.getIncomingVoiceType());
        assertEquals("Robot Girl Voice Type", db.getOutgoingVoiceType());
        assertEquals("male", db.getGender());
    }
}
