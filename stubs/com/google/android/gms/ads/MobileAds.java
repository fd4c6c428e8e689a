/*
 * Stand-in for the AdMob SDK's entry point (the real SDK is not served here): there is no ad
 * service to start, so it only logs the app id.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context, String applicationId) {
        Log.i("MobileAds", "stand-in initialized for " + applicationId);
    }
}
