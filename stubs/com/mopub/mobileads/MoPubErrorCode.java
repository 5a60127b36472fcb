package com.mopub.mobileads;

/** Stand-in for MoPub's ad error codes: the stand-in ads never fail. */
public enum MoPubErrorCode {
}
