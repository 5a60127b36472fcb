/*
 * When the ad SDK reports ready, the menu screen gets a native ad through the entry screen's
 * loadNative and also an interstitial whose events go to the Splash activity. The results are kept
 * in the activity's requestParameters, nativeAd and interstitialAd fields.
 */
package unnamed;

import com.elmenia.indianflagphotoeditor.photo.editor.frame.R;
import com.elmenia.indianflagphotoeditor.photoeditor.photoframe.Splash;
import com.mopub.common.SdkInitializationListener;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.nativeads.RequestParameters;

/**
 * Once the SDK is up, puts a native ad into the menu and loads its interstitial.
 */
public class SplashSdkInitListener implements SdkInitializationListener {

    public Splash activity;

    public SplashSdkInitListener(Splash activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationFinished() {
        activity.requestParameters = new RequestParameters.Builder().build();
        // Reuses the shared loader, so the native ad is appended as the last child of this
        // screen's parentView.
        activity.nativeAd = SplashInfoSdkInitListener.loadNative(activity, activity.parentView, activity.requestParameters);
        activity.interstitialAd = new MoPubInterstitial(activity, activity.getString(R.string.red_interstitial_mpub));
        // The listener is set before load, since load reports back through it.
        activity.interstitialAd.setInterstitialAdListener(activity);
        activity.interstitialAd.load();
    }
}
