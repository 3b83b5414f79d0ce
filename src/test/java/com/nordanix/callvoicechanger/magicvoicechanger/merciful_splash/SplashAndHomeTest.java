/*
 * Checks the launch path and the home menu's exits under Robolectric: the splash's delayed
 * hand-off, the permission request and its denial, and where each home button leads. It also
 * covers the store links with and without an app to open them, the exit screen and the web
 * screen's client. Helpers start an activity and run six seconds of main-looper time, click a view
 * and take the next started intent, and compare an intent with an expected class or the store
 * link. A device with no app to open a link is simulated with checkActivities(true), under which
 * starting an unmatched intent fails, so the screens must toast instead.
 */
package com.nordanix.callvoicechanger.magicvoicechanger.merciful_splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.nordanix.callvoicechanger.magicvoicechanger.R;
import com.nordanix.callvoicechanger.magicvoicechanger.merciful_FirstScreenActivity_2;
import com.nordanix.callvoicechanger.magicvoicechanger.merciful_SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashAndHomeTest {
    static final String PKG = "com.nordanix.callvoicechanger.magicvoicechanger";
    /**
     * market: scheme link to this package's store page, which both home buttons and the exit card
     * are expected to open.
     */
    static final String STORE = "market://details?id=" + PKG;

    static <T extends Activity> T open(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        // Six seconds of virtual time let delayed work from onCreate finish; homeMenuButtons
        // relies on the progress dialog being closed by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        return activity;
    }

    static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Returns null when the click started nothing, and otherwise takes the intent off the
        // queue.
        return shadowOf(activity).getNextStartedActivity();
    }

    static void assertOpens(Class<?> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
    }

    static void assertStore(Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(STORE, intent.getDataString());
    }

    @Test
    public void splashRunsOutThenOpensHomeMenuAndFinishes() {
        merciful_SplashScreen splash = Robolectric.buildActivity(merciful_SplashScreen.class).setup().get();
        // After one second nothing has started; three more seconds, four in all, bring the home
        // menu's start. So the delay lies between one and four seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertOpens(merciful_FirstSplashActivity.class, shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void homeMenuAsksFivePermissionsAndClosesOnDenial() {
        merciful_FirstSplashActivity home = open(merciful_FirstSplashActivity.class);
        // Request code 124 carries five permissions; the result handler is then called directly,
        // with no system dialog.
        assertEquals(124, shadowOf(home).getLastRequestedPermission().requestCode);
        assertEquals(5, shadowOf(home).getLastRequestedPermission().requestedPermissions.length);
        String[] audio = {"android.permission.RECORD_AUDIO"};
        home.onRequestPermissionsResult(124, audio, new int[] {PackageManager.PERMISSION_GRANTED});
        assertFalse(home.isFinishing());
        // A single denied entry is enough for the screen to finish and toast the
        // storage-permission message.
        home.onRequestPermissionsResult(124, audio, new int[] {PackageManager.PERMISSION_DENIED});
        assertTrue(home.isFinishing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("My globale_App cannot run without Storage Permissions."));
    }

    @Test
    public void homeMenuButtonsOpenTheirScreens() {
        merciful_FirstSplashActivity home = open(merciful_FirstSplashActivity.class);
        // progressDialog is read directly, so it must stay visible to this package.
        assertFalse(home.progressDialog.isShowing());
        assertOpens(merciful_FirstScreenActivity_2.class, click(home, R.id.startUsing));
        assertOpens(ExitActivity.class, click(home, R.id.exit));
        assertOpens(merciful_WebActivity.class, click(home, R.id.website_invitation));
        assertOpens(merciful_SettingActivity.class, click(home, R.id.settings));
        // Back is expected to open the exit screen rather than only finish.
        home.onBackPressed();
        assertOpens(ExitActivity.class, shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void moreAndRateOpenStoreLinkOrToastWithoutStore() {
        merciful_FirstSplashActivity home = open(merciful_FirstSplashActivity.class);
        assertStore(click(home, R.id.more_apps));
        assertStore(click(home, R.id.rateusimage));
        // From here on, starting an intent that no installed activity matches throws
        // ActivityNotFoundException, which the screen must turn into this toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        home.findViewById(R.id.rateusimage).performClick();
        assertEquals("Network Not Available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void exitScreenCancelClosesExitReopensHomeAndCardOpensStore() {
        ExitActivity exit = open(ExitActivity.class);
        assertStore(click(exit, R.id.imgnative1));
        // Cancel starts nothing and finishes. The exit button needs a fresh screen, since this one
        // is finishing.
        assertNull(click(exit, R.id.txt_cl));
        assertTrue(exit.isFinishing());
        exit = open(ExitActivity.class);
        assertOpens(merciful_FirstSplashActivity.class, click(exit, R.id.txt_ex));
        assertTrue(exit.isFinishing());
    }

    @Test
    public void webScreenShowsStorePageAndHandsOtherLinksOut() {
        merciful_WebActivity web = Robolectric.buildActivity(merciful_WebActivity.class).setup().get();
        // The WebView is the content view's first child, found by position since it has no id.
        WebView view = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://play.google.com/store/apps/details?id=" + PKG, shadowOf(view).getLastLoadedUrl());
        WebViewClient client = shadowOf(view).getWebViewClient();
        assertTrue(client instanceof WebErrorClient);
        // An ordinary web link returns false, so the WebView loads it itself and no activity
        // starts.
        assertFalse(client.shouldOverrideUrlLoading(view, "https://example.com/"));
        assertNull(shadowOf(web).getNextStartedActivity());
        // Other schemes such as mailto are expected to go out as an ACTION_VIEW intent and be
        // reported handled.
        assertTrue(client.shouldOverrideUrlLoading(view, "mailto:a@b.c"));
        Intent out = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals("mailto:a@b.c", out.getDataString());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // Still reported handled when no app matches, now with a toast instead of a start.
        assertTrue(client.shouldOverrideUrlLoading(view, "mailto:a@b.c"));
        assertEquals("No app found to open this link", ShadowToast.getTextOfLatestToast());
        // The four-argument error callback must toast its description as given.
        client.onReceivedError(view, -2, "net::ERR_FAILED", "https://example.com/");
        assertEquals("net::ERR_FAILED", ShadowToast.getTextOfLatestToast());
    }
}
