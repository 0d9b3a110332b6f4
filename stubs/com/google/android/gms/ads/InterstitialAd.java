// Stand-in for Google Mobile Ads' InterstitialAd; shown counts show() calls for tests.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * Unlike the real SDK, the load request is ignored and the answer is posted later on the main
 * looper.
 */
public class InterstitialAd {
    public static int shown;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(AdRequest request) {
        final boolean fill = MobileAds.fill;
        MobileAds.answer(new Runnable() {
            @Override
            public void run() {
                loaded = fill;
                if (listener == null) return;
                if (fill) listener.onAdLoaded();
                else listener.onAdFailedToLoad(3);
            }
        });
    }

    /**
     * Unlike the real SDK, which displays the ad, this only counts calls made while loaded.
     */
    public void show() {
        if (loaded) shown++;
    }
}
