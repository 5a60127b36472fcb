/* Stand-in for MoPub's SDK-ready callback. */
package com.mopub.common;

public interface SdkInitializationListener {

    void onInitializationFinished();
}
