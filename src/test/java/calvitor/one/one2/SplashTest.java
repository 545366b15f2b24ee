/*
 * Tests of the splash screen's two paths, driven by stepping the paused main looper by hand.
 * Offline, the screen waits a fixed delay and then opens the start screen. Online, it runs
 * SplashRunnable, which opens the start screen after the app-open ad closes, or immediately when
 * no ad loads.
 */
package calvitor.one.one2;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

public class SplashTest extends AppTest {

    @Test
    public void offlineOpensTheStartScreenAfterThreeSeconds() {
        ActivityController<FreeShows_SplashActivity> controller = Robolectric.buildActivity(FreeShows_SplashActivity.class);
        FreeShows_SplashActivity splash = controller.get();
        // The network is set to none before setup, so onCreate sees the device as offline.
        shadowOf((ConnectivityManager) splash.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        controller.setup();
        // 2900 ms is just short of the delay, so nothing has started yet. The next 100 ms brings
        // the total to 3000 ms, and the start screen opens.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(next(splash));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertOpenedStartScreen(splash);
    }

    @Test
    public void onlineShowsTheAppOpenAdThenOpensTheStartScreen() {
        store("admob_appopen", "appopen-unit");
        FreeShows_SplashActivity splash = launch(FreeShows_SplashActivity.class);
        ShadowLooper looper = shadowOf(getMainLooper());
        // idle runs only the tasks that are due now, so the delayed SplashRunnable stays queued
        // for runOneTask.
        looper.idle();
        looper.runOneTask(); // SplashRunnable, 100 ms after onCreate
        assertNotNull(splash.adLoader);
        looper.runOneTask(); // the ad loads and shows
        // No intent yet, because the ad is showing and the start screen waits for it to be
        // dismissed.
        assertNull(next(splash));
        looper.idle(); // the ad closes
        assertOpenedStartScreen(splash);
    }

    @Test
    public void onlineWithoutAnAdOpensTheStartScreenAtOnce() {
        FreeShows_SplashActivity splash = launch(FreeShows_SplashActivity.class);
        ShadowLooper looper = shadowOf(getMainLooper());
        looper.idle();
        looper.runOneTask(); // SplashRunnable
        // No unit id is stored here, so the load fails and goToStartActivity runs in this same
        // step.
        looper.runOneTask(); // no ad loads
        assertOpenedStartScreen(splash);
    }

    private static void assertOpenedStartScreen(FreeShows_SplashActivity splash) {
        assertEquals(FreeShows_StartActivity.class.getName(), next(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
