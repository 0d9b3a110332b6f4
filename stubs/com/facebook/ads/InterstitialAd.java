// Stand-in for Facebook Audience Network's InterstitialAd; shown counts show() calls for tests.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends Ad {
    public static int shown;

    public InterstitialAd(Context context, String placementId) {
        super(placementId);
    }

    public void show() {
        if (isAdLoaded()) shown++;
    }
}
