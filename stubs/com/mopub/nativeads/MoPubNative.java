/* Stand-in for MoPub's native ad loader: every request delivers a blank ad. */
package com.mopub.nativeads;

import android.content.Context;

public class MoPubNative {

    public interface MoPubNativeNetworkListener {
        void onNativeLoad(NativeAd nativeAd);
    }

    private final MoPubNativeNetworkListener listener;

    public MoPubNative(Context context, String adUnitId, MoPubNativeNetworkListener listener) {
        this.listener = listener;
    }

    public void makeRequest(RequestParameters requestParameters) {
        // Always loads, synchronously; MoPub requests over the network and may fail.
        listener.onNativeLoad(new NativeAd());
    }
}
