package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

/** Stand-in for the Google Mobile Ads SDK's InterstitialAd (see FullScreenAd for how it answers). */
public class InterstitialAd extends FullScreenAd {
    /**
     * Ignores context and request, so only the unit id counts.
     */
    public static void load(Context context, String unitId, AdRequest request, InterstitialAdLoadCallback callback) {
        load(unitId, new InterstitialAd(), callback);
    }
}
