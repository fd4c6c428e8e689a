/*
 * Stand-in for the AdMob SDK's ad listener (the real SDK is not served here): its callbacks do
 * nothing unless the app overrides them.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
