/* Stand-in for MoPub's ad error codes: the stand-in ads never fail. */
package com.mopub.mobileads;

/**
 * Empty here, whereas MoPub defines error codes.
 */
public enum MoPubErrorCode {
}
