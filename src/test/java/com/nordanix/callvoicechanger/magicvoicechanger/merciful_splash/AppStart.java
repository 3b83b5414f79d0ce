/*
 * Launches the splash screen under Robolectric with native graphics and lets virtual time run
 * until the splash starts the home menu. It then starts that menu from the splash's own intent and
 * saves each screen as a PNG under target/. start sets the order; draw renders the decor view and
 * prints where the image went.
 */
package com.nordanix.callvoicechanger.magicvoicechanger.merciful_splash;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * Starts the app as its launcher does, with Robolectric as the Android host: the splash runs out,
 * the screen it opens (the home menu) is started, and each screen reached is printed and drawn to
 * a PNG under target/. Not a test of a job: run it with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws IOException {
        Activity splash = Robolectric.buildActivity(merciful_SplashScreen.class).setup().get();
        draw(splash, "target/screen-1-splash.png");
        // Four seconds of main-looper time let the splash's delayed start fire; SplashAndHomeTest
        // shows that nothing starts within one second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Built from the splash's intent, so the home menu gets whatever the splash put in it.
        Activity home = Robolectric.buildActivity(merciful_FirstSplashActivity.class, next).setup().get();
        // Six seconds match the wait in SplashAndHomeTest.open, after which the home menu's
        // progress dialog is no longer showing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        draw(home, "target/screen-2-home.png");
    }

    private static void draw(Activity activity, String path) throws IOException {
        View view = activity.getWindow().getDecorView();
        // createBitmap throws on a zero width or height, so this needs the decor view already laid
        // out by setup.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // FileOutputStream creates no folders, so target/ must exist in the working directory; PNG
        // is lossless, so quality 100 has no effect.
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Reached " + activity.getClass().getName() + ", drawn to " + path);
    }
}
