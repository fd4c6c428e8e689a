package com.zenriria.hgg;

import android.app.Application;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The app's Application. It keeps the one interstitial that the screens share and the banner
 * request that they load.
 */
public class AdmobApplication extends Application {

    /**
     * Null until newInterstitialAd() is first called.
     */
    public InterstitialAd mInterstitialAd;
    public AdRequest adRequest_baner = bannerRequest();
    public boolean isbackkeyPress1;

    public void newInterstitialAd() {
        mInterstitialAd = new InterstitialAd(this);
    }

    public void loadInterstitial() {
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public boolean isAdLoaded() {
        return mInterstitialAd != null && mInterstitialAd.isLoaded();
    }

    public void displayLoadedAd() {
        if (isAdLoaded()) {
            mInterstitialAd.show();
        }
    }

    public AdRequest bannerRequest() {
        return new AdRequest.Builder().build();
    }
}
