package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Facebook Audience Network SDK's NativeAd. No network: a load with a non-empty
 * placement id delivers the ad on the main looper, an empty one an error.
 */
public class NativeAd {
    private final String placementId;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void loadAd(NativeAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                listener.onError(this, "No placement id");
            } else {
                listener.onAdLoaded(this);
            }
        });
    }

    /**
     * Only two callbacks, while the SDK's listener also has onMediaDownloaded, onAdClicked and
     * onLoggingImpression.
     */
    public interface NativeAdListener {
        void onAdLoaded(NativeAd ad);

        void onError(NativeAd ad, String message);
    }
}
