package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** Stand-in for the Facebook Audience Network SDK's native ad renderer: a plain empty view in the ad's place. */
public class NativeAdView {
    /**
     * The SDK's render shows the ad, but this one ignores it.
     */
    public static View render(Context context, NativeAd ad) {
        return new View(context);
    }
}
