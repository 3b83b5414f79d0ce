/*
 * Gives each Robolectric test a fresh storage root under target/sdcard, runs AsyncTasks inline and
 * records every AudioTrack write. It also offers helpers for files under the public Documents
 * folder, for starting activities, for clicking views by their text and for checking share
 * intents. A test builds one instance in its set-up before starting any activity; rates and
 * written then fill in the order that playback writes happen. start, click and the tests' own taps
 * end with idle, so work posted to the main looper has run before any assertion.
 */
package com.nordanix.callvoicechanger.magicvoicechanger;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

/**
 * Shared set-up: device-like storage, AsyncTasks run inline, AudioTrack writes recorded (Robolectric's
 * resetters undo all three after each test).
 */
class TestSupport {
    static final Path ROOT = Paths.get("target", "sdcard").toAbsolutePath();
    /**
     * Eight distinct bytes, so a played or copied file can be compared byte for byte.
     */
    static final byte[] PCM = {1, 2, 3, 4, 5, 6, 7, 8};
    /**
     * Sample rate of the track for each write, one entry per write, in step with written.
     */
    final List<Integer> rates = new ArrayList<>();
    final List<byte[]> written = new ArrayList<>();
    TestSupport() throws Exception {
        // As on a device, the public Documents folder lies under the external storage root that
        // the FileProvider's external-path entries resolve against. The root stays one path for
        // the whole run (FileProvider caches it) and is emptied for each test.
        if (Files.exists(ROOT)) {
            try (Stream<Path> all = Files.walk(ROOT)) {
                // Reverse order lists children before their folders, so each folder is already
                // empty when File.delete reaches it; a folder that still held files would not be
                // deleted.
                all.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
            }
        }
        Files.createDirectories(ROOT);
        ShadowEnvironment.setExternalStorageDirectory(ROOT);
        ShadowEnvironment.setExternalStoragePublicDirectory(ROOT);
        // doInBackground runs on the caller's thread during execute; the result step still goes
        // through the main looper, which the idle calls then run.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Called for each AudioTrack write with the track and the written bytes; the format
        // argument is not used.
        ShadowAudioTrack.addAudioDataListener((t, d, f) -> {
            rates.add(t.getSampleRate());
            written.add(d);
        });
    }

    static File doc(String path) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), path);
    }

    static File writePcm(String path) throws Exception {
        File f = doc(path);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), PCM);
        return f;
    }

    static <T extends Activity> T start(Class<T> c) {
        // setup takes the activity through create, start and resume and makes it visible; idle
        // then runs what those callbacks posted.
        T a = Robolectric.buildActivity(c).setup().get();
        idle();
        return a;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the TextView with this text under root (a row, or the whole screen). */
    static void click(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no view " + text);
        v.performClick();
        idle();
    }

    private static View find(View v, String text) {
        // The search is depth-first in child order, so the first match in layout order wins;
        // contentEquals compares the String with any CharSequence, styled text included.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = find(((ViewGroup) v).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /** The row (parent) holding the view with this id. */
    static View row(Activity a, int id) {
        // On the voice screens the parent of a row's icon is the row, which also holds that row's
        // Play and Save texts for click.
        return (View) a.findViewById(id).getParent();
    }

    static int resId(Drawable d) {
        // Robolectric records the resource id a drawable was loaded from, so tests compare it with
        // R.drawable ids.
        return shadowOf(d).getCreatedFromResId();
    }

    static void assertSharedByChooser(Activity a) {
        // getNextStartedActivity takes the intent off the queue, so any earlier start must already
        // have been consumed for the chooser to be next.
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // A content Uri under the package's .provider authority, so the file is shared through the
        // FileProvider rather than as a file path.
        assertEquals("content", uri.getScheme());
        assertEquals(a.getPackageName() + ".provider", uri.getAuthority());
    }
}
