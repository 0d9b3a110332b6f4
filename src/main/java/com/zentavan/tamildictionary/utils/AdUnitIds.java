package com.zentavan.tamildictionary.utils;

/**
 * The networks' test ids, used instead of the shipped ones while AllInOneAdsUtils.useTestAds is on.
 */
public class AdUnitIds {

    public static final String FB_INTERSTITIAL_ID = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static final String FB_NATIVE_ID = "IMG_16_9_LINK#YOUR_PLACEMENT_ID";
    public static final String FB_BANNER_ID = "IMG_16_9_APP_INSTALL#YOUR_BANNER_ID";
    public static final String ADMOB_INTERSTITIAL_ID = "ca-app-pub-3940256099942544/8691691433";
    public static final String ADMOB_NATIVE_ID = "ca-app-pub-3940256099942544/2247696110";
    public static final String ADMOB_BANNER_ID = "ca-app-pub-3940256099942544/6300978111";
}
