/* Stand-in for MoPub's native ad targeting: it holds nothing. */
package com.mopub.nativeads;

public class RequestParameters {

    public static class Builder {

        /**
         * Builds an empty object, unlike MoPub's, which carries targeting.
         */
        public RequestParameters build() {
            return new RequestParameters();
        }
    }
}
