/* Stand-in for the MoPub ad SDK, which is not served here: no ad service behind it. */
package com.mopub.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MoPub {

    /** Reports the SDK ready once, on the main thread. */
    public static void initializeSdk(Context context, SdkConfiguration configuration, final SdkInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Context and configuration are ignored here; MoPub itself initializes from them
                // first.
                listener.onInitializationFinished();
            }
        });
    }
}
