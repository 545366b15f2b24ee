package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for what the Google Mobile Ads SDK's full-screen ads (app-open and interstitial) share
 * here; the SDK itself has no such class. No UI and no network: a load with a non-empty unit id
 * delivers an ad, an empty one a load error; showing reports the ad shown at once and closed on
 * the main looper.
 */
public abstract class FullScreenAd {
    /**
     * The SDK's show takes only the activity, with this callback set earlier through
     * setFullScreenContentCallback.
     */
    public void show(Activity activity, FullScreenContentCallback callback) {
        callback.onAdShowedFullScreenContent();
        new Handler(Looper.getMainLooper()).post(callback::onAdDismissedFullScreenContent);
    }

    protected static <T extends FullScreenAd> void load(String unitId, T ad, AdLoadCallback<T> callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (unitId == null || unitId.isEmpty()) {
                callback.onAdFailedToLoad(new LoadAdError("No ad unit id"));
            } else {
                callback.onAdLoaded(ad);
            }
        });
    }
}
