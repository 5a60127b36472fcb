/*
 * Shows a grid of ten flag drawables and opens the edit screen for the tapped one, passing that
 * drawable's resource id. On creation it asks for storage and camera permissions if write access
 * is missing. It also starts the MoPub SDK with a listener built from this activity, and animates
 * the grid. A denied permission result brings up either a retry dialog or a dialog that points to
 * app settings. Back press broadcasts a close action before finishing.
 */
package com.elmenia.indianflagphotoeditor.photoeditor.photoframe;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.mopub.common.MoPub;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;
import com.elmenia.indianflagphotoeditor.photo.editor.frame.R;

import unnamed.ImageAdapter;
import unnamed.MainSdkInitListener;
import unnamed.RationaleCancelListener;
import unnamed.RationaleRetryListener;
import unnamed.SettingsOpenListener;

public class MainActivity extends Activity implements MoPubInterstitial.InterstitialAdListener {

    public Activity activity = MainActivity.this;
    public MoPubInterstitial interstitialAd;
    public MoPubView bannerView;

    public GridView flagGrid;

    /**
     * All three are requested in one call, and their order matters: onRequestPermissionsResult
     * reads only index 0, which is the write-storage entry.
     */
    public static String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    /**
     * Grid positions map one-to-one onto this array, because the adapter gets the same array. For
     * example, tapping position 3 sends R.drawable.in4 to the editor.
     */
    public int[] flagImages = {
            R.drawable.in1,
            R.drawable.in2,
            R.drawable.in3,
            R.drawable.in4,
            R.drawable.in5,
            R.drawable.in6,
            R.drawable.in7,
            R.drawable.in8,
            R.drawable.in9,
            R.drawable.in10
    };

    @Override
    public void onBackPressed() {
        // Sends a plain broadcast with the action string ACTION_CLOSE to any receiver registered
        // for it, then finishes this activity.
        sendBroadcast(new Intent("ACTION_CLOSE"));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Only write-storage is checked. If it is already granted, no request is made, even for
        // camera. Request code 101 is not compared in the result handler.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, permissions, 101);
        }
        // The ad unit id comes from a string resource. The initialization outcome goes to
        // MainSdkInitListener, which is built with this activity.
        com.mopub.common.SdkConfiguration sdkConfiguration = new com.mopub.common.SdkConfiguration.Builder(getResources().getString
                (R.string.red_bannerid_mpub)).build();
        MoPub.initializeSdk(this, sdkConfiguration, new MainSdkInitListener(this));

        flagGrid = findViewById(R.id.flag_elmenia_GridView);

        ImageAdapter imageAdapter = new ImageAdapter(getApplicationContext(), flagImages);
        flagGrid.setAdapter(imageAdapter);

        flagGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent startIntent = new Intent(MainActivity.this, flag_elmenia_Edit_Activity.class);
                // Passes the drawable resource int under the key "image", so the edit activity has
                // to read it as an int extra.
                startIntent.putExtra("image", flagImages[position]);
                startActivity(startIntent);
            }
        });

        // The animation is attached to the grid and then started explicitly.
        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.layout_wave_scale);
        flagGrid.setAnimation(anim);
        anim.start();

    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {
        // Checks readiness on the interstitialAd field and shows the ad only when the SDK reports
        // it ready.
        if (interstitialAd.isReady()) {
            interstitialAd.show();
        }
    }

    /**
     * The failure, shown, clicked and dismissed events take no action.
     */
    @Override
    public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {

    }

    @Override
    public void onInterstitialShown(MoPubInterstitial interstitial) {

    }

    @Override
    public void onInterstitialClicked(MoPubInterstitial interstitial) {

    }

    @Override
    public void onInterstitialDismissed(MoPubInterstitial interstitial) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array returns without showing any dialog.
        if (grantResults.length <= 0) {
            return;
        } else if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            // showRationale stays false below API 23, so those devices go straight to the settings
            // dialog.
            boolean showRationale = false;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The platform returns true when the user denied earlier without choosing not to
                // be asked again, and false after a permanent denial.
                showRationale = shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

            if (showRationale) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(getString(R.string.permission_denied));
                builder.setMessage(getString(R.string.permission_storage_save));
                // "Yes" is handled by RationaleRetryListener and "No" by RationaleCancelListener;
                // both hold this activity.
                builder.setPositiveButton(getString(R.string.yes), new RationaleRetryListener(this));
                builder.setNegativeButton(getString(R.string.no), new RationaleCancelListener(this));
                builder.show();
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(getString(R.string.permission_denied));
                builder.setMessage(getString(R.string.permission_storage_save_settings));
                // "Go to settings" is handled by SettingsOpenListener. The negative button has a
                // null listener, so it only closes the dialog.
                builder.setPositiveButton(getString(R.string.goToSettings), new SettingsOpenListener(this));
                builder.setNegativeButton(getString(R.string.cancel), null);
                builder.show();
            }
        }

    }
}
