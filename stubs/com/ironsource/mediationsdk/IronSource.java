// Stand-in for IronSource's interstitial entry point: no network here, so no interstitial is ever
// ready.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;

import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class IronSource {
    public static String getAdvertiserId(Context context) {
        return null;
    }

    public static void setUserId(String userId) {
    }

    public static void init(Activity activity, String appKey) {
    }

    public static void setInterstitialListener(InterstitialListener interstitialListener) {
    }

    public static void loadInterstitial() {
    }

    /**
     * Always false here, unlike IronSource, which reports whether a loaded interstitial is
     * waiting.
     */
    public static boolean isInterstitialReady() {
        return false;
    }

    public static void showInterstitial() {
    }

    public static void onPause(Activity activity) {
    }
}
