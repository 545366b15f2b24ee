package com.mopub.common;

import android.content.Context;

/** Stand-in for the MoPub SDK's entry point: keeps the configuration that it is initialised with. */
public class MoPub {
    private static SdkConfiguration configuration;

    public static void initializeSdk(Context context, SdkConfiguration sdkConfiguration, SdkInitializationListener listener) {
        configuration = sdkConfiguration;
        if (listener != null) {
            // Called at once, inside initializeSdk, whereas the SDK calls it only after its
            // asynchronous set-up.
            listener.onInitializationFinished();
        }
    }

    /** The configuration of the last initialisation; null before one. */
    public static SdkConfiguration getSdkConfiguration() {
        return configuration;
    }

    public interface SdkInitializationListener {
        void onInitializationFinished();
    }
}
