/*
 * Full-screen callback attached to the app-open ads that FreeShows_AppOpenManager shows. It sets
 * the manager's static isShowingAd and also changes the manager's instance fields. A dismissal and
 * a failure to show both go through the same closing path.
 */
package freeshows.app.main.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import calvitor.one.one2.adutils.FreeShows_AppOpenManager;

/**
 * Keeps FreeShows_AppOpenManager.isShowingAd while its app-open ad shows; once the ad closes or
 * fails to show, drops it and loads the next one.
 */
public class AppOpenAdCallback extends FullScreenContentCallback {
    public final FreeShows_AppOpenManager manager;

    public AppOpenAdCallback(FreeShows_AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        FreeShows_AppOpenManager.isShowingAd = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        closed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        closed();
    }

    /**
     * appOpenAd is cleared before loadAd runs, so the spent ad is never kept while the next one
     * loads. AdsTest checks that a different ad is cached afterwards.
     */
    private void closed() {
        manager.appOpenAd = null;
        FreeShows_AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }
}
