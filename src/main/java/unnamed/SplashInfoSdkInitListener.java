/*
 * When the ad SDK reports ready, builds empty request parameters and stores them, together with
 * the MoPubNative loader, on the Splash_h activity. It then requests a native ad whose view is
 * appended to the activity's parentView. loadNative is static and takes a plain Activity so that
 * the menu screen's listener can reuse the same path.
 */
package unnamed;

import android.app.Activity;
import android.widget.LinearLayout;

import com.elmenia.indianflagphotoeditor.photo.editor.frame.R;
import com.elmenia.indianflagphotoeditor.photoeditor.photoframe.Splash_h;
import com.mopub.common.SdkInitializationListener;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.RequestParameters;

/**
 * Once the SDK is up, puts a native ad into the entry screen.
 */
public class SplashInfoSdkInitListener implements SdkInitializationListener {

    public Splash_h activity;

    public SplashInfoSdkInitListener(Splash_h activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationFinished() {
        activity.requestParameters = new RequestParameters.Builder().build();
        activity.nativeAd = loadNative(activity, activity.parentView, activity.requestParameters);
    }

    /** Shared with SplashSdkInitListener. */
    public static MoPubNative loadNative(Activity activity, final LinearLayout parentView, RequestParameters requestParameters) {
        // The ad unit id comes from a string resource, and the network listener handles only the
        // successful load.
        MoPubNative nativeAd = new MoPubNative(activity, activity.getString(R.string.red_native_mpub), new MoPubNative.MoPubNativeNetworkListener() {
            @Override
            public void onNativeLoad(NativeAd ad) {
                // addView appends after the existing children, so the ad becomes parentView's last
                // child; parentView is final so that this anonymous listener can capture it.
                parentView.addView(ad.createAdView(parentView.getContext(), parentView));
            }
        });
        nativeAd.makeRequest(requestParameters);
        // Returned so that the caller keeps a reference to the loader.
        return nativeAd;
    }
}
