/*
 * Home screen that starts the MoPub SDK with the native ad unit id, wires up the image buttons and
 * animates some of them. The start and album buttons open MainActivity and the album grid only
 * when isNetworkConnected reports a network; otherwise they show a long toast. Two game buttons
 * open the same URI in whatever app handles ACTION_VIEW. Share sends a store link as plain text
 * through a chooser, and review opens that same store page.
 */
package com.elmenia.indianflagphotoeditor.photoeditor.photoframe;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.mopub.common.MoPub;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.RequestParameters;
import com.elmenia.indianflagphotoeditor.photo.editor.frame.R;

import unnamed.SplashSdkInitListener;

public class Splash extends Activity implements MoPubInterstitial.InterstitialAdListener {

    public ImageView shareButton, reviewButton, myAlbumButton;
    public ImageView startButton, gameButton1, gameButton2;
    public MoPubNative nativeAd;
    public RequestParameters requestParameters;
    public LinearLayout parentView;

    public MoPubInterstitial interstitialAd;

    /**
     * Returns false when getActiveNetworkInfo gives null, meaning there is no active network. It
     * returns true when the network is connected or still connecting, so a connection in progress
     * already counts as online.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isConnectedOrConnecting();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);


        parentView = findViewById(R.id.parent_view);

        com.mopub.common.SdkConfiguration sdkConfiguration = new com.mopub.common.SdkConfiguration.Builder(getResources().getString
                (R.string.red_native_mpub)).build();
        // The initialization outcome goes to SplashSdkInitListener, which is constructed with this
        // activity.
        MoPub.initializeSdk(this, sdkConfiguration, new SplashSdkInitListener(this));

        gameButton1 = findViewById(R.id.flag_q_game1);
        gameButton2 = findViewById(R.id.flag_q_game);

        // Both game buttons build the same ACTION_VIEW intent. If no installed app handles it,
        // startActivity throws ActivityNotFoundException.
        gameButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("http://1237.win.qureka.com");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });

        gameButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("http://1237.win.qureka.com");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });


        // Only gameButton1 gets the blink animation; gameButton2 stays still.
        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink_holi);
        gameButton1.setAnimation(anim);
        anim.start();

        shareButton = findViewById(R.id.flag_elmenia_linkshare);
        startButton = findViewById(R.id.flag_elmenia_start);
        myAlbumButton = findViewById(R.id.flag_elmenia_myalbum);
        reviewButton = findViewById(R.id.flag_elmenia_review);


        startButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                // Comparing with true is the same as testing the boolean directly. Each tap
                // re-checks connectivity.
                if (isNetworkConnected() == true) {
                    startActivity(new Intent(Splash.this, MainActivity.class));
                } else {
                    // The offline text here differs from the English message the album button
                    // shows.
                    Toast.makeText(Splash.this, "इंटरनेट चालु करिया", Toast.LENGTH_LONG).show();

                }
            }
        });

        // anim1 and anim2 are separate Animation instances loaded from the same resource, so the
        // start and album buttons each run their own copy.
        Animation anim1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce_holi);
        startButton.setAnimation(anim1);
        anim1.start();

        myAlbumButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                if (isNetworkConnected() == true) {
                    startActivity(new Intent(Splash.this, flag_elmenia_MyAlbum_Gridview.class));
                } else {
                    Toast.makeText(Splash.this, "Please on your network connection...!", Toast.LENGTH_LONG).show();

                }
            }
        });

        Animation anim2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce_holi);
        myAlbumButton.setAnimation(anim2);
        anim2.start();

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // The subject is left empty; the link travels only in EXTRA_TEXT.
                sendIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "");
                String appLink = "https://play.google.com/store/apps/details?id=com.example.flagphotoframe";
                sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, appLink);
                // createChooser shows the app picker on every tap, titled "Share...", instead of
                // reusing a default app.
                startActivity(Intent.createChooser(sendIntent, "Share..."));
            }
        });

        reviewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Opens the same store page that the share button sends as text.
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.flagphotoframe"));
                startActivity(intent);
            }
        });

    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {
        // As in MainActivity, readiness is checked on the interstitialAd field before showing.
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

}
