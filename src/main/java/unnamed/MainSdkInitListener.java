/*
 * Runs when the ad SDK reports ready and fills MainActivity's public bannerView and interstitialAd
 * fields, so both stay null until this callback fires. The banner view comes from the layout,
 * while the interstitial is created here.
 */
package unnamed;

import com.elmenia.indianflagphotoeditor.photo.editor.frame.R;
import com.elmenia.indianflagphotoeditor.photoeditor.photoframe.MainActivity;
import com.mopub.common.SdkInitializationListener;
import com.mopub.mobileads.MoPubInterstitial;

/**
 * Once the SDK is up, loads the home grid's banner and its interstitial.
 */
public class MainSdkInitListener implements SdkInitializationListener {

    public MainActivity activity;

    public MainSdkInitListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationFinished() {
        activity.bannerView = activity.findViewById(R.id.banner_mopub);
        // The ad unit id is set before loadAd so that the request uses it.
        activity.bannerView.setAdUnitId(activity.getString(R.string.red_bannerid_mpub));
        activity.bannerView.loadAd();
        activity.interstitialAd = new MoPubInterstitial(activity, activity.getString(R.string.red_interstitial_mpub));
        // The listener is attached before load so that the load result reaches the activity's
        // interstitial callbacks.
        activity.interstitialAd.setInterstitialAdListener(activity);
        activity.interstitialAd.load();
    }
}
