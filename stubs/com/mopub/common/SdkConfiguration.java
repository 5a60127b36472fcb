/* Stand-in for MoPub's SDK settings: it holds nothing. */
package com.mopub.common;

public class SdkConfiguration {

    public static class Builder {

        /**
         * The ad unit id is dropped; MoPub's builder keeps it.
         */
        public Builder(String adUnitId) {
        }

        public SdkConfiguration build() {
            return new SdkConfiguration();
        }
    }
}
