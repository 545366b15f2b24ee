package com.mopub.mobileads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the MoPub SDK's banner view. No UI and no network: loadAd with a non-empty ad unit
 * id reports the banner loaded on the main looper, an empty one failed.
 */
public class MoPubView extends FrameLayout {
    private String adUnitId;
    private BannerAdListener listener;

    public MoPubView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                listener.onBannerFailed(this, "No ad unit id");
            } else {
                listener.onBannerLoaded(this);
            }
        });
    }

    /**
     * Two callbacks only, while the SDK's listener also has clicked, expanded and collapsed
     * callbacks and reports failure as an error code.
     */
    public interface BannerAdListener {
        void onBannerLoaded(MoPubView banner);

        void onBannerFailed(MoPubView banner, String error);
    }
}
