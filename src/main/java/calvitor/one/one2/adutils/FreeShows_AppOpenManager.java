/*
 * Caches an AdMob app-open ad and shows it when the app comes to the foreground. The constructor
 * registers for activity callbacks, which keep currentActivity pointing at the last started or
 * resumed activity. It also registers for process lifecycle events: on ON_START it either shows a
 * cached ad on that activity or starts loading one. A loaded ad counts as usable for four hours
 * from loadTime.
 */
package calvitor.one.one2.adutils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import freeshows.app.main.ads.AppOpenAdCallback;

import java.util.Date;

public class FreeShows_AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver  {

    /**
     * Static flag checked in onStart, so no ad is shown while one is already marked as showing.
     */
    public static boolean isShowingAd = false;

    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public AppOpenAd appOpenAd = null;
    public final FreeShows_AppClass app;
    public Activity currentActivity;
    public long loadTime = 0;


    public FreeShows_AppOpenManager(FreeShows_AppClass app) {
        this.app = app;
        this.app.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }


    /**
     * Returns at once if a fresh ad is cached. Otherwise it requests a portrait ad with the
     * admob_appopen unit id from prefs.
     */
    public void loadAd() {
        if (isAdAvailable()) {
            return;
        }
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        // Storing the ad and its load time together makes isAdAvailable return
                        // true for the next four hours.
                        FreeShows_AppOpenManager.this.appOpenAd = ad;
                        FreeShows_AppOpenManager.this.loadTime = (new Date()).getTime();
                    }

                    // Failures are not retried here. The next ON_START calls loadAd again.
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }
                };
        AdRequest request = getAdRequest();
        AppOpenAd.load(
                this.app, FreeShows_AppClass.prefs.getString("admob_appopen",""), request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }


    public boolean isAdAvailable() {
        // Example: an ad loaded at 10:00 is usable until just before 14:00. At 14:00 the
        // difference equals four hours, and the strict comparison returns false.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = DateUtils.HOUR_IN_MILLIS;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // With no fresh ad cached, this foreground entry shows nothing and only starts a load, so
        // a newly loaded ad can be shown only on a later ON_START.
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");
            AppOpenAdCallback fullScreenContentCallback;
            fullScreenContentCallback =
                    new AppOpenAdCallback(this);

            appOpenAd.show(currentActivity, fullScreenContentCallback);
        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            loadAd();
        }
        Log.d("AppOpenManager", "onStart");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared whenever any activity is destroyed. The next started or resumed activity sets it
        // again.
        currentActivity = null;
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {

    }

}
