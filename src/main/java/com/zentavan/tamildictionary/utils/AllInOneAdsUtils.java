/*
 * Each instance holds one activity's ad objects, each built with that activity as context:
 * interstitials from both networks, a Facebook native ad and two banners. Interstitial and native
 * unit ids come from the UtilSharePref keys written by CustomAdsClass.loadAdsSettings, and banner
 * ids come from string resources. The static useTestAds switch replaces any of these with the
 * matching AdUnitIds value. The interstitial, native and banner methods create their objects
 * whether or not the network is enabled, so a disabled network leaves an object that never loaded.
 * The two full-screen native loaders instead place their results in FullScreenHolderActivity's
 * static fields.
 */
package com.zentavan.tamildictionary.utils;

import android.app.Activity;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.zentavan.tamildictionary.R;
import com.zentavan.tamildictionary.customads.UtilSharePref;
import com.zentavan.tamildictionary.ui.FullScreenHolderActivity;

/**
 * Loads and keeps ads for the app's screens. AdMob loads run only while ADMOB_STATUS is on and
 * Facebook loads only while FB_STATUS is on, as on the splash screen.
 */
public class AllInOneAdsUtils {

    /**
     * Static and read at every id lookup, so switching it affects ads built afterwards in every
     * instance. It is false by default.
     */
    public static boolean useTestAds;

    private final Activity activity;
    /**
     * Fully qualified because Facebook's InterstitialAd is imported under the same simple name.
     */
    private com.google.android.gms.ads.InterstitialAd admobInterstitialAd;
    private InterstitialAd fbInterstitialAd;
    private NativeAd fbNativeAd;
    private com.google.android.gms.ads.AdView admobBanner;
    private AdView fbBanner;

    public AllInOneAdsUtils(Activity activity) {
        this.activity = activity;
    }

    /**
     * For example, with useTestAds on, the AdMob interstitial gets AdUnitIds.ADMOB_INTERSTITIAL_ID
     * whatever id is stored.
     */
    private static String id(String testId, String id) {
        return useTestAds ? testId : id;
    }

    /**
     * A missing key reads as false, so AdMob stays off until CustomAdsClass.setAdsPreferences has
     * stored its default.
     */
    private static boolean admobOn() {
        return UtilSharePref.getBoolean(UtilSharePref.ADMOB_STATUS);
    }

    private static boolean fbOn() {
        return UtilSharePref.getBoolean(UtilSharePref.FB_STATUS);
    }

    /**
     * Each call replaces both interstitials, dropping any earlier ones, loaded or not.
     */
    public void loadAllInterstitials() {
        admobInterstitialAd = new com.google.android.gms.ads.InterstitialAd(activity);
        admobInterstitialAd.setAdUnitId(id(AdUnitIds.ADMOB_INTERSTITIAL_ID, UtilSharePref.getString(UtilSharePref.ADMOB_INTRESTIAL_ID)));
        if (admobOn())
            admobInterstitialAd.loadAd(new AdRequest.Builder().build());
        fbInterstitialAd = new InterstitialAd(activity, id(AdUnitIds.FB_INTERSTITIAL_ID, UtilSharePref.getString(UtilSharePref.FB_ID)));
        if (fbOn())
            fbInterstitialAd.loadAd();
    }

    /**
     * AdMob takes precedence: Facebook's interstitial is shown only when AdMob's is missing or not
     * yet loaded. If neither is loaded, or loadAllInterstitials was never called, nothing happens.
     */
    public void showInterstitial() {
        if (admobInterstitialAd != null && admobInterstitialAd.isLoaded())
            admobInterstitialAd.show();
        else if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded())
            fbInterstitialAd.show();
    }

    public void loadFbNativeAds() {
        fbNativeAd = new NativeAd(activity, id(AdUnitIds.FB_NATIVE_ID, UtilSharePref.getString(UtilSharePref.FB_NATIVE_INTER)));
        if (fbOn())
            fbNativeAd.loadAd();
    }

    public void preloadBannerAds() {
        admobBanner = new com.google.android.gms.ads.AdView(activity);
        // The banner id comes from a string resource, not from UtilSharePref, so loadAdsSettings
        // does not affect it.
        admobBanner.setAdUnitId(id(AdUnitIds.ADMOB_BANNER_ID, activity.getString(R.string.admob_banner_id)));
        if (admobOn())
            admobBanner.loadAd(new AdRequest.Builder().build());
    }

    public void preloadFbBanner() {
        fbBanner = new AdView(activity, id(AdUnitIds.FB_BANNER_ID, activity.getString(R.string.fb_banner_id)));
        if (fbOn())
            fbBanner.loadAd();
    }

    /**
     * Adds the same AdView on every call. Android's addView throws IllegalStateException for a
     * child that already has a parent, so a second call needs the banner removed from its old
     * container first.
     */
    public void showFbBanner(FrameLayout container) {
        // Builds the banner lazily, so callers need not call preloadFbBanner first.
        if (fbBanner == null)
            preloadFbBanner();
        container.addView(fbBanner);
    }

    public void loadFbFullscreenNativeAd() {
        // Returns early while a Facebook ad waits in the holder or Facebook is off. The holder is
        // set only on a successful load, so calls made while a load is still pending each start
        // another request.
        if (FullScreenHolderActivity.fbNativeAd != null || !fbOn())
            return;
        // Declared final so the anonymous listener can capture it and store this exact object.
        final NativeAd nativeAd = new NativeAd(activity, id(AdUnitIds.FB_NATIVE_ID, UtilSharePref.getString(UtilSharePref.FB_NATIVE_INTER)));
        nativeAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // Only stores the ad; nothing in this class opens FullScreenHolderActivity.
                FullScreenHolderActivity.fbNativeAd = nativeAd;
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            // A failed load leaves the holder null, so a later call tries again.
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        nativeAd.loadAd();
    }

    public void loadAdmobRewardedNativeAd() {
        // Follows the same pattern as the Facebook loader, this time through AdMob's AdLoader.
        if (FullScreenHolderActivity.admobNativeAd != null || !admobOn())
            return;
        // No failure listener is given, so a failed load just leaves the holder empty.
        new AdLoader.Builder(activity, id(AdUnitIds.ADMOB_NATIVE_ID, UtilSharePref.getString(UtilSharePref.ADMOB_NATIVE_INTER)))
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        FullScreenHolderActivity.admobNativeAd = unifiedNativeAd;
                    }
                }).build().loadAd(new AdRequest.Builder().build());
    }
}
