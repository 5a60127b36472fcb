/* Stand-in for MoPub's banner: loadAd shows a blank "Ad" placeholder. */
package com.mopub.mobileads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.mopub.nativeads.NativeAd;

public class MoPubView extends FrameLayout {

    private String adUnitId;

    public MoPubView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void loadAd() {
        // Adds a local label on each call, where MoPub fetches a banner.
        addView(new NativeAd().createAdView(getContext(), this));
    }
}
