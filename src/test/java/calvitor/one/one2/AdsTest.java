/*
 * Robolectric tests of the ad layer as it appears on the screens. They cover slot visibility with
 * ads on and off, a slot hidden after a failed load, interstitial results, and the app-open
 * manager in the foreground and through its lifecycle adapter. Ad results only arrive when the
 * main looper runs, so each test calls idle between an action and its check.
 */
package calvitor.one.one2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.shared.core.ads.AdManager;

import calvitor.one.one2.adutils.FreeShows_AppOpenManager;
import calvitor.one.one2.adutils.FreeShows_AppOpenManager_LifecycleAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.IntFunction;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

public class AdsTest extends AppTest {
    /**
     * Parallel arrays. SLOTS[k] is an outer slot that a screen may contain, and LOADED[k] is the
     * inner view that becomes visible when that slot's ad loads.
     */
    private static final int[] SLOTS = {R.id.ll_ads, R.id.ll_ads1, R.id.ll_adsBanner};
    private static final int[] LOADED = {R.id.lnr_ads, R.id.lnr_ads1, R.id.lnr_adsBanner};

    @Test
    public void everySlotIsShownAndLoadedWhenAdsAreOnAndHiddenWhenOff() {
        // Placement ids are stored so that the native and banner loads succeed. Without ids the
        // slots end up hidden, as aSlotWhoseAdDoesNotLoadIsHidden shows.
        store("fb_native", "native-placement", "mopub_banner", "banner-unit");
        // screens() launches new activities on each pass, so every screen is created after
        // adsEnabled has changed.
        for (boolean on : new boolean[] {true, false}) {
            AdManager.adsEnabled = on;
            for (Activity screen : screens()) {
                assertSlots(screen::findViewById, on);
            }
            // The start screen's exit dialog has its own slots and follows the same flag.
            assertSlots(ScreensTest.exitDialog(launch(FreeShows_StartActivity.class))::findViewById, on);
        }
    }

    @Test
    public void aSlotWhoseAdDoesNotLoadIsHidden() {
        AdManager.adsEnabled = true;
        FreeShows_PrivacyPolicyActivity privacy = launch(FreeShows_PrivacyPolicyActivity.class);
        // No ids were stored, so both loads fail when the looper runs and each fullView ends up
        // GONE.
        idle();
        assertEquals(View.GONE, privacy.ll_nativeadfullview.getVisibility());
        assertEquals(View.GONE, privacy.ll_nativeadfullviewBanner.getVisibility());
    }

    @Test
    public void interstitialCompletesWithTrueOnceClosedAndFalseWithoutAnAd() {
        AdManager.adsEnabled = true;
        store("admob_interstitial", "interstitial-unit");
        FreeShows_StartActivity start = launch(FreeShows_StartActivity.class);
        // With ads on, the start button waits for the interstitial. Nothing is started until the
        // looper runs and the ad closes.
        start.startButton.performClick();
        assertNull(next(start));
        idle();
        assertEquals(FreeShows_SecondActivity.class.getName(), next(start).getComponent().getClassName());

        // Results are collected in order. A loaded ad closes and gives true. An empty unit fails
        // to load and gives false. Ads off gives false immediately, without idling.
        List<Boolean> results = new ArrayList<>();
        AdManager.showInterstitial(start, results::add);
        idle();
        store("admob_interstitial", "");
        AdManager.showBackInterstitial(start, results::add);
        idle();
        AdManager.adsEnabled = false;
        AdManager.showInterstitial(start, results::add);
        assertEquals(Arrays.asList(true, false, false), results);
    }

    @Test
    public void foregroundShowsAFreshCachedAdAndLoadsTheNextOnceItCloses() {
        // The manager now holds an ad that was cached while the app was in the background.
        FreeShows_AppOpenManager manager = cacheAnAdInTheBackground();
        Object cached = manager.appOpenAd;
        // start() alone leaves the main looper paused, so the ad is still showing after it.
        FreeShows_SecondActivity second = Robolectric.buildActivity(FreeShows_SecondActivity.class).create().start().get();
        assertTrue(FreeShows_AppOpenManager.isShowingAd);
        // The manager tracks the activity that has just started.
        assertSame(second, manager.currentActivity);
        // Running the looper lets the shown ad close. Through AppOpenAdCallback this clears
        // isShowingAd and loads a replacement, which is a different object.
        idle();
        assertFalse(FreeShows_AppOpenManager.isShowingAd);
        assertNotNull(manager.appOpenAd);
        assertNotSame(cached, manager.appOpenAd);
    }

    @Test
    public void anAdLoadedFourHoursAgoIsNotShownAndANewOneLoads() {
        FreeShows_AppOpenManager manager = cacheAnAdInTheBackground();
        Object stale = manager.appOpenAd;
        // 4 × 3,600,000 ms moves loadTime 14,400,000 ms into the past. The test expects an ad of
        // this age not to be shown.
        manager.loadTime -= 4 * 3600000L;
        Robolectric.buildActivity(FreeShows_SecondActivity.class).create().start();
        // No ad is shown for the stale cache. A new ad is requested instead and arrives when the
        // looper runs.
        assertFalse(FreeShows_AppOpenManager.isShowingAd);
        idle();
        assertNotSame(stale, manager.appOpenAd);
        assertTrue(manager.isAdAvailable());
    }

    @Test
    public void adapterCallsOnStartOncePerLoggerEveryTimeWithoutOneAndNeverForOnAny() {
        // A second adapter on the same manager, driven directly instead of through the lifecycle,
        // so onStart calls can be counted from the log.
        FreeShows_AppOpenManager_LifecycleAdapter adapter = new FreeShows_AppOpenManager_LifecycleAdapter(appOpenManager());
        ProcessLifecycleOwner owner = ProcessLifecycleOwner.get();
        long before = onStartCalls();
        MethodCallsLogger logger = new MethodCallsLogger();
        // With a shared logger, two identical ON_START calls invoke onStart only once, giving one
        // call in total.
        adapter.callMethods(owner, Lifecycle.Event.ON_START, false, logger);
        adapter.callMethods(owner, Lifecycle.Event.ON_START, false, logger);
        assertEquals(before + 1, onStartCalls());
        // Passing onAny as true, or sending ON_STOP, does not invoke onStart.
        adapter.callMethods(owner, Lifecycle.Event.ON_START, true, null);
        adapter.callMethods(owner, Lifecycle.Event.ON_STOP, false, null);
        assertEquals(before + 1, onStartCalls());
        // Without a logger every call reaches onStart, so these two calls bring the count to
        // before + 3.
        adapter.callMethods(owner, Lifecycle.Event.ON_START, false, null);
        adapter.callMethods(owner, Lifecycle.Event.ON_START, false, null);
        assertEquals(before + 3, onStartCalls());
    }

    private static long onStartCalls() {
        // Counts log lines tagged AppOpenManager whose message is onStart. Earlier lines in the
        // same test are included, so callers compare against a baseline taken first.
        return ShadowLog.getLogsForTag("AppOpenManager").stream().filter(log -> log.msg.equals("onStart")).count();
    }

    /** The app's first ON_START loads an ad; then its only activity stops, leaving the app in the background. */
    private static FreeShows_AppOpenManager cacheAnAdInTheBackground() {
        store("admob_appopen", "appopen-unit");
        // setup drives the activity through resume, which raises the process ON_START that
        // triggers the first load.
        ActivityController<FreeShows_PrivacyPolicyActivity> first = Robolectric.buildActivity(FreeShows_PrivacyPolicyActivity.class).setup();
        idle();
        FreeShows_AppOpenManager manager = appOpenManager();
        assertNotNull(manager.appOpenAd);
        // Pausing and stopping the only activity sends the app to the background before the next
        // activity starts.
        first.pause().stop();
        return manager;
    }

    private static List<Activity> screens() {
        return Arrays.asList(launch(FreeShows_StartActivity.class), launch(FreeShows_SecondActivity.class),
                launch(FreeShows_MainActivity.class), launch(FreeShows_DetailsActivity.class, ScreensTest.details("0")),
                launch(FreeShows_PrivacyPolicyActivity.class));
    }

    private static void assertSlots(IntFunction<View> find, boolean on) {
        idle();
        for (int k = 0; k < SLOTS.length; k++) {
            View slot = find.apply(SLOTS[k]);
            // Not every screen has every slot, so a missing slot is skipped instead of failing the
            // test.
            if (slot != null) {
                assertEquals(on ? View.VISIBLE : View.GONE, slot.getVisibility());
                ViewGroup loaded = (ViewGroup) find.apply(LOADED[k]);
                assertEquals(on ? View.VISIBLE : View.GONE, loaded.getVisibility());
                // A native slot's first child is a group that must hold one rendered ad when on
                // and none when off. The banner slot has no such child, so it is skipped.
                if (LOADED[k] != R.id.lnr_adsBanner) {
                    assertEquals(on ? 1 : 0, ((ViewGroup) loaded.getChildAt(0)).getChildCount());
                }
            }
        }
    }
}
