// Stand-in for IronSource's interstitial listener.
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.logger.IronSourceError;

public interface InterstitialListener {
    void onInterstitialAdLoadFailed(IronSourceError error);

    void onInterstitialAdReady();

    void onInterstitialAdShowFailed(IronSourceError error);

    void onInterstitialAdClosed();

    void onInterstitialAdClicked();

    void onInterstitialAdOpened();

    void onInterstitialAdShowSucceeded();
}
