package com.mopub.nativeads;

/** Stand-in for MoPub's native ad targeting: it holds nothing. */
public class RequestParameters {

    public static class Builder {

        public RequestParameters build() {
            return new RequestParameters();
        }
    }
}
