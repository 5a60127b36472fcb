package com.mopub.common;

/** Stand-in for MoPub's SDK settings: it holds nothing. */
public class SdkConfiguration {

    public static class Builder {

        public Builder(String adUnitId) {
        }

        public SdkConfiguration build() {
            return new SdkConfiguration();
        }
    }
}
