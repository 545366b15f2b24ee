package com.mopub.common;

/** Stand-in for the MoPub SDK's SdkConfiguration: holds what it is given. */
public class SdkConfiguration {
    private final String adUnitId;
    private final boolean legitimateInterestAllowed;

    private SdkConfiguration(String adUnitId, boolean legitimateInterestAllowed) {
        this.adUnitId = adUnitId;
        this.legitimateInterestAllowed = legitimateInterestAllowed;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public static class Builder {
        private final String adUnitId;
        private boolean legitimateInterestAllowed;

        public Builder(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder withLegitimateInterestAllowed(boolean allowed) {
            this.legitimateInterestAllowed = allowed;
            return this;
        }

        public SdkConfiguration build() {
            return new SdkConfiguration(adUnitId, legitimateInterestAllowed);
        }
    }
}
