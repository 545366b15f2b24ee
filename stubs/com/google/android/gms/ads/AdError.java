package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK's AdError. */
public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        // The SDK returns JSON with the code and domain too.
        return message;
    }
}
