/*
 * Static entry points that screens call to fill their ad slots and to gate actions behind an
 * interstitial. Each slot uses two views: fullView is the outer area, hidden on failure, and
 * container is the inner part, made visible on success. Interstitials report to an AdCallback once
 * per call, so callers place their follow-up action, such as opening a screen or finishing, in
 * onComplete. Only showInterstitial reads adsEnabled. The native and banner loaders never check
 * it, so whether they run is decided by their callers.
 */
package app.shared.core.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.mopub.mobileads.MoPubView;

import calvitor.one.one2.adutils.FreeShows_AppClass;

/**
 * The screens' ads: native and banner slots, and an interstitial before each screen action. The
 * ad unit ids come from the fetched config in FreeShows_AppClass.prefs.
 */
public class AdManager {

    /**
     * False until AdNetworkInitializer sets it from the fetched "play_native" flag.
     */
    public static boolean adsEnabled = false;

    /**
     * Receives the outcome of one interstitial attempt. success is true only when an ad was shown
     * and then dismissed.
     */
    public interface AdCallback {
        void onComplete(boolean success);
    }

    /**
     * Loads an interstitial with the stored "admob_interstitial" and shows it. Completes with true
     * once it closes, with false when ads are off, none loads or it fails to show.
     */
    public static void showInterstitial(final Activity activity, final AdCallback callback) {
        // When ads are off, the callback completes synchronously, before showInterstitial returns,
        // so the caller's action runs immediately and no looper step is needed.
        if (!adsEnabled) {
            callback.onComplete(false);
            return;
        }
        // Nothing is cached, so each call loads a new ad and the caller's action waits for that
        // whole load.
        InterstitialAd.load(activity, FreeShows_AppClass.prefs.getString("admob_interstitial", ""), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                ad.show(activity, new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        callback.onComplete(true);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError error) {
                        callback.onComplete(false);
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // The failure is only logged. The caller still continues through
                // onComplete(false).
                Log.d("AdManager", "Interstitial not loaded: " + loadAdError);
                callback.onComplete(false);
            }
        });
    }

    /**
     * The interstitial shown before leaving a screen; the same as showInterstitial.
     */
    public static void showBackInterstitial(Activity activity, AdCallback callback) {
        showInterstitial(activity, callback);
    }

    /**
     * Loads a native ad with the stored "fb_native" and renders it into nativeAdLayout, showing
     * container; hides fullView when none loads. Every caller asks for layout type 0, the one
     * template.
     */
    public static void loadNativeAd(final Activity activity, final View fullView, final View container, final NativeAdLayout nativeAdLayout, int layoutType) {
        // A new NativeAd is created on every call. When no placement was stored, an empty id is
        // passed.
        new NativeAd(activity, FreeShows_AppClass.prefs.getString("fb_native", "")).loadAd(new NativeAd.NativeAdListener() {
            @Override
            public void onAdLoaded(NativeAd ad) {
                // The layout is cleared first, so calling this again for the same slot still
                // leaves only one rendered ad inside it.
                nativeAdLayout.removeAllViews();
                nativeAdLayout.addView(NativeAdView.render(activity, ad));
                container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(NativeAd ad, String message) {
                Log.d("AdManager", "Native ad not loaded: " + message);
                // fullView is hidden, not container, so the whole slot disappears instead of only
                // its inner part.
                fullView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Loads the banner with the stored "mopub_banner", showing container; hides fullView when none
     * loads.
     */
    public static void loadBannerAd(Activity activity, final View fullView, final View container, MoPubView banner) {
        // The unit id and the listener are both set before loadAd is called, so the load uses this
        // id and its result reaches the listener.
        banner.setAdUnitId(FreeShows_AppClass.prefs.getString("mopub_banner", ""));
        banner.setBannerAdListener(new MoPubView.BannerAdListener() {
            @Override
            public void onBannerLoaded(MoPubView view) {
                container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onBannerFailed(MoPubView view, String error) {
                Log.d("AdManager", "Banner not loaded: " + error);
                fullView.setVisibility(View.GONE);
            }
        });
        banner.loadAd();
    }
}
