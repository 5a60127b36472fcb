/*
 * Timed intro screen that starts the MoPub SDK with the native ad unit id, animates the title, and
 * offers an info panel and a game image that both open the same URI. A Handler opens Splash after
 * 4500 ms and finishes this activity, and onDestroy drops that pending post. A boolean in
 * SharedPreferences decides whether the info panel starts hidden, and the cancel button hides it
 * for the current visit.
 */
package com.elmenia.indianflagphotoeditor.photoeditor.photoframe;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mopub.common.MoPub;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.RequestParameters;
import com.elmenia.indianflagphotoeditor.photo.editor.frame.R;

import unnamed.SplashInfoSdkInitListener;

public class Splash_h extends Activity{

    public ImageView gameImage;
    public TextView titleText;

    public Handler handler;
    public ImageView cancelButton;
    public RelativeLayout infoLayout;
    /**
     * Holds the "show" preference read in onCreate; true hides the info panel.
     */
    public boolean showInfo;

    public MoPubNative nativeAd;
    public RequestParameters requestParameters;
    public LinearLayout parentView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_f);

        parentView = findViewById(R.id.parent_view);

        com.mopub.common.SdkConfiguration sdkConfiguration = new com.mopub.common.SdkConfiguration.Builder(getResources().getString
                (R.string.red_native_mpub)).build();
        // The initialization outcome goes to SplashInfoSdkInitListener, which is built with this
        // activity.
        MoPub.initializeSdk(this, sdkConfiguration, new SplashInfoSdkInitListener(this));

        infoLayout = findViewById(R.id.flag_info);
        cancelButton = findViewById(R.id.flag_cancel);

        infoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("http://1237.win.qureka.com");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });

        gameImage = findViewById(R.id.gur_qrk_ga);
        gameImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("http://1237.win.qureka.com");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });

        titleText = findViewById(R.id.txtname_flag);
        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.layout_wave_scale);
        titleText.setAnimation(anim);
        anim.start();

        // The no-argument Handler binds to the Looper of the thread running onCreate, which is the
        // main thread, so the runnable runs on the UI thread.
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent in = new Intent(Splash_h.this, Splash.class);
                startActivity(in);
                // Finishing removes the intro from the back stack, so pressing back in Splash does
                // not return here.
                finish();
            }
        }, 4500);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the panel only for this visit; nothing is written to preferences.
                infoLayout.setVisibility(View.GONE);
            }
        });

        SharedPreferences sharedPreferences = getSharedPreferences("Splash", MODE_PRIVATE);
        // A missing key yields false, so the panel is shown by default.
        showInfo = sharedPreferences.getBoolean("show", false);

        if (showInfo) {
            infoLayout.setVisibility(View.GONE);
        } else {
            infoLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending post. Leaving before 4500 ms therefore no longer
        // launches Splash from a destroyed activity.
        handler.removeCallbacksAndMessages(null);
    }
}
