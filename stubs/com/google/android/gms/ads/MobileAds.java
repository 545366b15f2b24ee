package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the Google Mobile Ads SDK's MobileAds; the stand-in ads need no set-up. */
public class MobileAds {
    /**
     * Does nothing, whereas the SDK starts its initialisation here.
     */
    public static void initialize(Context context) {
    }
}
