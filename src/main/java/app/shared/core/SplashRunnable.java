/*
 * Runnable that starts the splash screen's app-open ad load. The load callback is stored in
 * splash.adLoader before the load begins, so the field is always set once run returns. Each
 * outcome of a load leads to exactly one goToStartActivity call: the ad is dismissed, the ad fails
 * to show, or the ad fails to load.
 */
package app.shared.core;

import calvitor.one.one2.FreeShows_SplashActivity;
import calvitor.one.one2.adutils.FreeShows_AppClass;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Loads an app-open ad for the splash (the stored "admob_appopen"), shows it when one loads, and
 * goes on to the start screen when it closes, or at once when none loads or it fails to show.
 */
public class SplashRunnable implements Runnable {

    public final FreeShows_SplashActivity splash;

    public SplashRunnable(FreeShows_SplashActivity splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        // This is kept on the activity rather than in a local variable, and SplashTest reads
        // adLoader to confirm that run has executed.
        splash.adLoader = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                // The ad is shown as soon as it arrives and is never cached, so each run performs
                // a fresh load.
                ad.show(splash, new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        splash.goToStartActivity();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError error) {
                        splash.goToStartActivity();
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                splash.goToStartActivity();
            }
        };
        // The ad is requested in portrait orientation. When no unit was stored, an empty string is
        // passed as the unit id.
        AppOpenAd.load(splash, FreeShows_AppClass.prefs.getString("admob_appopen", ""), new AdRequest.Builder().build(),
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, splash.adLoader);
    }
}
