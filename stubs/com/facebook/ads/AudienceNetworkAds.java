package com.facebook.ads;

import android.content.Context;

/** Stand-in for the Facebook Audience Network SDK's initializer; the stand-in ads need no set-up. */
public class AudienceNetworkAds {
    /**
     * Does nothing, whereas the SDK starts its own initialisation here.
     */
    public static void initialize(Context context) {
    }
}
