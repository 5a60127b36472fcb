package com.mopub.common;

/** Stand-in for MoPub's SDK-ready callback. */
public interface SdkInitializationListener {

    void onInitializationFinished();
}
