/* Stand-in for a MoPub native ad: its view is a plain "Ad" label. */
package com.mopub.nativeads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class NativeAd {

    public View createAdView(Context context, ViewGroup parent) {
        // A bare label, where MoPub renders through registered renderers.
        TextView view = new TextView(context);
        view.setText("Ad");
        return view;
    }
}
