/*
 * Shows a splash screen while it tries to put one full-screen ad in front of the main screen. When
 * online, onCreate starts a chain: loadAdmobInterstitial, then loadAdmobNative on failure or when
 * the stored interstitial id is "0", then loadFbInterstitial, whose error leads to loadFbNative.
 * The first success calls startMainActivity and then shows its ad. The last step's error opens the
 * main screen and shows an IronSource interstitial if one is ready. Alongside the chain,
 * IronSource is initialized with an advertiser id fetched off the main thread, and
 * AllInOneAdsUtils preloads ads for later screens. leftApp stops late loads from opening anything,
 * and onPause drops the ad listeners.
 */
package com.zentavan.tamildictionary.ui;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.ironsource.adapters.supersonicads.SupersonicConfig;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.zentavan.tamildictionary.R;
import com.zentavan.tamildictionary.customads.LogM;
import com.zentavan.tamildictionary.customads.UtilSharePref;
import com.zentavan.tamildictionary.customads.adsclass.CustomAdsClass;
import com.zentavan.tamildictionary.utils.AdUnitIds;
import com.zentavan.tamildictionary.utils.AllInOneAdsUtils;
import com.zentavan.tamildictionary.utils.ConfigStore;
import com.zentavan.tamildictionary.utils.NetworkUtils;
import com.zentavan.tamildictionary.utils.PrefKeys;

import java.util.Map;

public class TamSplashActivity extends AppCompatActivity {

    Button skipButton;
    /**
     * The ad fields keep the current load requests so that onPause can reach them and drop their
     * listeners.
     */
    InterstitialAd fbInterstitialAd;
    com.google.android.gms.ads.InterstitialAd admobInterstitialAd;
    AdLoader.Builder admobNativeBuilder;
    NativeAd fbNativeAd;
    ConfigStore configHelper;
    AllInOneAdsUtils adsUtils;
    /**
     * Set in onUserLeaveHint and checked by every success callback. Once it is true, a load that
     * finishes later neither opens the main screen nor shows its ad.
     */
    boolean leftApp = false;
    /**
     * Registers the interstitial listener before loadInterstitial starts the request, so the
     * load's callbacks reach it. The listener only logs and toasts. The ad it loads is shown
     * elsewhere, from loadFbNative's error path, once IronSource reports it ready.
     */
    private void initIronSource(String appKey, String userId) {
        SupersonicConfig.getConfigObj().setClientSideCallbacks(true);
        IronSource.setUserId(userId);
        IronSource.init(this, appKey);
        IronSource.setInterstitialListener(new InterstitialListener()
        {

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError error) {

            }

            @Override
            public void onInterstitialAdReady() {
                LogM.e("SPLASH","IRONSOURCE Splash "+"onInterstitialAdReady");
                LogM.showToast(TamSplashActivity.this,"onInterstitialAdReady");
            }

            @Override
            public void onInterstitialAdShowFailed(IronSourceError error) {
                LogM.e("SPLASH","IRONSRC onInterstitialAdShowFailed"+error.getErrorMessage());
                LogM.showToast(TamSplashActivity.this,"Ads is Failed"+ error.getErrorMessage());
            }

            @Override
            public void onInterstitialAdClosed() {
                LogM.e("SPLASH","Splash onInterstitialAdClosed");
            }

            @Override
            public void onInterstitialAdClicked() {
                LogM.e("SPLASH","onInterstitialAdClicked");
            }

            @Override
            public void onInterstitialAdOpened() {
                LogM.e("SPLASH","Splash onInterstitialAdOpened");
            }

            @Override
            public void onInterstitialAdShowSucceeded() {
                LogM.e("SPLASH","onInterstitialAdShowSucceeded");
            }
        });

        IronSource.loadInterstitial();

    }

    /**
     * Third step of the chain. The placement comes from AdUnitIds when useTestAds is set,
     * otherwise from the stored FB_ID. Success opens the main screen and shows the ad; an error
     * moves on to loadFbNative. The same instance is stored in the field and returned.
     */
    private InterstitialAd loadFbInterstitial() {

        LogM.e("SPLASHN","loadFbInterstitialAdsSD");
        // Instantiate an InterstitialAd object.
        if (AllInOneAdsUtils.useTestAds)
            fbInterstitialAd = new InterstitialAd(this, AdUnitIds.FB_INTERSTITIAL_ID);
        else
            fbInterstitialAd = new InterstitialAd(this, UtilSharePref.getString(UtilSharePref.FB_ID));
        AdSettings.addTestDevice("28e0d6f8-9ae8-4de5-b5a0-b14325aeb95b");

        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                LogM.e("SPLASHN","loadfb interstitial loaded::Dismissed"+ad.getPlacementId());
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                LogM.e("SPLASHN","loadfb onError "+ad.getPlacementId()+" ::: code"+adError.getErrorMessage());
                    Log.e("AIO SPLASHN","FB INTERSTITIAL ::"+adError.getErrorMessage() +" :: code ::" +adError.getErrorCode());

                loadFbNative();

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Skips everything if the user has already left, so no screen or ad is opened in
                // the background.
                if(!leftApp)
                {

                        // The main screen is started and this activity finished before show is
                        // called, so the ad is shown after the switch to the main screen has
                        // begun.
                        startMainActivity();
                        if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded())
                        {
                            fbInterstitialAd.show();
                            LogM.e("showInterstitial Show","----- fbads");
                            LogM.e("showInterstitial Show","----- fbads"+fbInterstitialAd);
                        }
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Interstitial ad clicked callback

            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Interstitial ad impression logged callback

            }
        };

        // The listener has to be attached before loadAd starts the request, so that it gets the
        // load and error callbacks.
        fbInterstitialAd.buildLoadAdConfig()
                .withAdListener(interstitialAdListener);
         fbInterstitialAd.loadAd();
        return fbInterstitialAd;
    }

    /**
     * Picks the test or stored unit id and sets placeholder listeners that do nothing, without
     * requesting an ad. loadAdmobInterstitial replaces these listeners with its own before it
     * loads.
     */
    private com.google.android.gms.ads.InterstitialAd createAdmobInterstitial() {
        com.google.android.gms.ads.InterstitialAd pAdmobInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        if(AllInOneAdsUtils.useTestAds)
            pAdmobInterstitialAd.setAdUnitId(AdUnitIds.ADMOB_INTERSTITIAL_ID);
        else
            pAdmobInterstitialAd.setAdUnitId(UtilSharePref.getString(UtilSharePref.ADMOB_INTRESTIAL_ID));
        pAdmobInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdFailedToLoad(int i) {

            }
        });

        return pAdmobInterstitialAd;
    }
    /**
     * IronSource.getAdvertiserId runs in doInBackground, off the main thread. The result is
     * handled on the main thread.
     */
    private  void fetchUserIdAndInit() {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... voids) {
                return IronSource.getAdvertiserId(TamSplashActivity.this);
            }

            @Override
            protected void onPostExecute(String aaid) {
                // A null or empty advertiser id is replaced by the literal "userId", so IronSource
                // always gets a non-empty user id.
                if (TextUtils.isEmpty(aaid)) {
                    aaid = "userId";
                }
                LogM.e("SPLASH", "ads" + aaid);

                // Any exception thrown during initialization is printed and then ignored. The rest
                // of the splash flow is left to the ad chain.
                try {
                    initIronSource("IRONSOURCE_APP_KEY", aaid);
                    IronSource.setUserId(aaid);
                }catch (Exception e)
                {
                    e.printStackTrace();
                }

            }
        }.execute();
    }



    /**
     * First step of the chain. A stored id of "0" skips straight to the native step without
     * building a request.
     */
    public void loadAdmobInterstitial()
    {
                // Fall back to native ads when no interstitial id is configured
                if (UtilSharePref.getString(UtilSharePref.ADMOB_INTRESTIAL_ID).equalsIgnoreCase("0"))
                {
                    loadAdmobNative();

                    return;
                }

                // Request for Ads
                AdRequest adRequest = new AdRequest.Builder()
                        .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                        .addTestDevice("93144887D9769B37FFBD5CF9ED6621BD")
                        .addTestDevice("BB8BAA4B4033A96BB45A0F6DC7CDD8FA")
                        .build();

                // The listener set next replaces the one from createAdmobInterstitial, so only
                // these callbacks drive the chain.
                admobInterstitialAd = createAdmobInterstitial();
                LogM.e("SPLASHN","... ADMOB init is loaded?::: "+admobInterstitialAd.isLoaded());
                admobInterstitialAd.setAdListener(new AdListener() {

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        super.onAdFailedToLoad(errorCode);

                        LogM.e("SPLASHN","ADMOB ON ERROR ::: "+errorCode);

                        // A failed interstitial load moves the chain on to the AdMob native step.
                        loadAdmobNative();
                    }

                    @Override
                    public void onAdLoaded() {
                        if (!leftApp)
                        {
                            // As in the other steps, the main screen is started first and the
                            // loaded interstitial is shown afterwards.
                            startMainActivity();

                            if (admobInterstitialAd != null && admobInterstitialAd.isLoaded())
                            {
                                admobInterstitialAd.show();
                                LogM.e("showInterstitial Show","----- admob");
                                LogM.e("showInterstitial Show","----- admob"+admobInterstitialAd);
                            }
                        }
                    }
                });

                // The request is sent only when the ADMOB_STATUS flag is true. Otherwise no
                // callback fires, and the chain does not go past this step.
                if (UtilSharePref.getBoolean(UtilSharePref.ADMOB_STATUS))
                    admobInterstitialAd.loadAd(adRequest);

    }
    /**
     * Second step. A load failure falls through to loadFbInterstitial. Nothing is requested while
     * FullScreenHolderActivity.admobNativeAd is non-null, and then neither callback fires.
     */
    public void loadAdmobNative()
    {
        Log.e("SPLASHN ::: ", "Admob native inter -- "+UtilSharePref.getString(UtilSharePref.ADMOB_NATIVE_INTER));

        Log.e("SPLASHN Admob nativeIN",UtilSharePref.getString(UtilSharePref.ADMOB_NATIVE_INTER));

        // Test builds use the fixed AdUnitIds native id; other builds use the stored
        // ADMOB_NATIVE_INTER id.
        if (AllInOneAdsUtils.useTestAds)
            admobNativeBuilder = new AdLoader.Builder(TamSplashActivity.this, AdUnitIds.ADMOB_NATIVE_ID);
        else
            admobNativeBuilder = new AdLoader.Builder(TamSplashActivity.this, UtilSharePref.getString(UtilSharePref.ADMOB_NATIVE_INTER));

        AdLoader adLoader = admobNativeBuilder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                LogM.e("splash","FullScreenHolderActivity.gadnativeads show done");
                if (!leftApp)
                {
                    // The ad is placed in FullScreenHolderActivity's static field before the main
                    // screen and then that activity are started. Because the field was just set,
                    // the null check below passes whenever the callback delivers an ad.
                    FullScreenHolderActivity.admobNativeAd = unifiedNativeAd;
                    startMainActivity();
                    if (FullScreenHolderActivity.admobNativeAd!=null)
                    {
                        Intent showDialog = new Intent(TamSplashActivity.this, FullScreenHolderActivity.class);
                        startActivity(showDialog);
                    }

                }

            }
        }).withAdListener(new AdListener(){
            @Override
            public void onAdFailedToLoad(int i) {
                // A failed native load moves the chain on to the Facebook interstitial step.
                loadFbInterstitial();
            }
        }).withNativeAdOptions(new NativeAdOptions.Builder()
                .build()).build();

        if (FullScreenHolderActivity.admobNativeAd == null)
            adLoader.loadAd(new AdRequest.Builder().build());
    }
    /**
     * Last step. An error opens the main screen, so the chain always ends there once this step's
     * load is requested. Loading is gated by FB_STATUS and by FullScreenHolderActivity.fbNativeAd
     * being null; if either gate blocks it, no callback fires.
     */
    public void loadFbNative()
    {
        Log.e("SPLASHN ::: ", "FB native inter -- "+UtilSharePref.getString(UtilSharePref.FB_NATIVE_INTER));

        // Test builds use AdUnitIds.FB_NATIVE_ID; other builds use the stored FB_NATIVE_INTER
        // placement.
        if (AllInOneAdsUtils.useTestAds)
            fbNativeAd = new NativeAd(TamSplashActivity.this, AdUnitIds.FB_NATIVE_ID);
        else
            fbNativeAd = new NativeAd(TamSplashActivity.this, UtilSharePref.getString(UtilSharePref.FB_NATIVE_INTER));
        AdSettings.addTestDevice("df637941-225e-4a94-bbb1-48b474542c25");
        AdSettings.addTestDevice("d77d08a8-383d-4c95-896a-8a6fb1b6e969");

        fbNativeAd.buildLoadAdConfig()
          .withAdListener(new NativeAdListener() {
              @Override
              public void onMediaDownloaded(Ad ad) {
                  LogM.e("FbNativeAds","Native ad finished downloading all assets.");
              }
              @Override
              public void onError(Ad ad, AdError adError) {
                  // The error path is the chain's last resort. It opens the main screen and uses
                  // the IronSource interstitial started in initIronSource only if it has finished
                  // loading.
                  startMainActivity();
                  if (IronSource.isInterstitialReady())
                  {
                      IronSource.showInterstitial();
                      LogM.e("splash","loadOnlyFBNativeSplashAdsforFullscreen  IronSource.showInterstitial ? "+IronSource.isInterstitialReady());

                  }
              }

              @Override
              public void onAdLoaded(Ad ad) {
                  LogM.d("FbNativeAds","loadOnlyFBNativeAdsforFullscreen Native ad is loaded and ready to be displayed!");
                  // Ignore callbacks for any ad other than the current one
                  if(fbNativeAd==null || fbNativeAd!=ad){
                      return;
                  }
                  if (!leftApp)
                  {
                      // The loaded ad is passed on through FullScreenHolderActivity's static
                      // field, in the same way as in the AdMob native step.
                      FullScreenHolderActivity.fbNativeAd = fbNativeAd;
                      startMainActivity();
                      if (FullScreenHolderActivity.fbNativeAd!=null)
                      {
                          Intent showDialog = new Intent(TamSplashActivity.this, FullScreenHolderActivity.class);
                          startActivity(showDialog);
                          LogM.e("SPLASHN","FB SHOW :: ");
                      }


                  }
              }

              @Override
              public void onAdClicked(Ad ad) {
                  LogM.d("FbNativeAds","Native ad clicked!");
              }

              @Override
              public void onLoggingImpression(Ad ad) {
                  LogM.d("FbNativeAds","loadOnlyFBNativeAdsforFullscreen Native ad impression logged!");
              }
          });

        if (UtilSharePref.getBoolean(UtilSharePref.FB_STATUS))
            if (FullScreenHolderActivity.fbNativeAd == null)
            fbNativeAd.loadAd();
    }

    /**
     * Shared exit for every success and error path. It clears the AdMob interstitial listener so
     * that a later callback cannot call this method again.
     */
    public void startMainActivity()
    {
        LogM.e("SPLASH","SPLASH startSimpleActivity");


        if (admobInterstitialAd != null)
        {
            admobInterstitialAd.setAdListener(null);

            // finishAffinity closes this activity and any below it in the task with the same
            // affinity before TamMainActivity is started.
            finishAffinity();
        }

        Intent intent = new Intent(TamSplashActivity.this, TamMainActivity.class);

        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tam_splash);

        // Initialization runs asynchronously, and its callback only logs each adapter's name,
        // description and latency. The ad chain below is started without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }
            }

        });

        configHelper = new ConfigStore(this);

        adsUtils = new AllInOneAdsUtils(TamSplashActivity.this);
        skipButton = findViewById(R.id.skip_button);
        // Custom ad settings are loaded before the loaders below read their stored ids and status
        // flags. ISADS_FREE is reset to false on every launch.
        CustomAdsClass.setAdsPreferences();
        CustomAdsClass.loadAdsSettings(this);
        UtilSharePref.setBoolean(UtilSharePref.ISADS_FREE, false);
        // isFree is only logged below and has no effect on any ad loading.
        boolean isFree = (TextUtils.isEmpty(configHelper.getValue(PrefKeys.ADS_ENABLED)) && Boolean.parseBoolean(configHelper.getValue(PrefKeys.ADS_ENABLED)));

        LogM.e("conditioncheck",isFree+"");
                // Only a connected device runs the ad chain; offline, the main screen opens at
                // once.
                if (NetworkUtils.isConnected(this)) {


                    try {
                        // The GONE call further down runs first, in the same pass through
                        // onCreate. The button therefore stays hidden until this 15000 ms timer
                        // makes it visible.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // This method will be executed once the timer is over
                                skipButton.setVisibility(View.VISIBLE);
                            }
                        }, 15000);
                        loadAdmobInterstitial();

                        fetchUserIdAndInit();

                        } catch (Exception e) {
                            Intent intent = new Intent(TamSplashActivity.this, TamMainActivity.class);
                            startActivity(intent);
                            finish();

                        e.printStackTrace();
                    }




                }
        else
        {
            Intent intent = new Intent(TamSplashActivity.this, TamMainActivity.class);
            startActivity(intent);
            finish();

        }

        // These preloads run in both branches, including after finish() in the offline branch,
        // because finish does not end the rest of onCreate.
        adsUtils.loadAllInterstitials();
        adsUtils.loadFbNativeAds();
        adsUtils.preloadBannerAds();
        adsUtils.preloadFbBanner();
        adsUtils.loadFbFullscreenNativeAd();
        adsUtils.loadAdmobRewardedNativeAd();
        skipButton.setVisibility(View.GONE);

        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skipping opens the main screen and finishes the splash, then asks adsUtils to
                // show an interstitial. Any chain callback that arrives later still runs unless
                // onPause has dropped its listener.
                startActivity(new Intent(TamSplashActivity.this,TamMainActivity.class));
                finish();
                adsUtils.showInterstitial();
            }
        });


    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Pauses IronSource and removes its listener. Each ad that has been requested has its listener
     * set to null, and the native references are cleared. For each such ad, finishAffinity is also
     * called, so leaving this screen after a request was made closes it instead of letting it
     * resume.
     */
    @Override
    protected void onPause() {
        IronSource.onPause(this);
        IronSource.setInterstitialListener(null);
        if (admobInterstitialAd != null)
        {
            admobInterstitialAd.setAdListener(null);

            finishAffinity();
        }
        if (fbInterstitialAd != null)
        {
            fbInterstitialAd.buildLoadAdConfig().withAdListener(null);

            finishAffinity();
        }
        if (admobNativeBuilder!=null) {

            LogM.e("admobbuilder","inside method pause :: "+admobNativeBuilder);
            admobNativeBuilder.forUnifiedNativeAd(null);

            admobNativeBuilder.withAdListener(null);
            admobNativeBuilder = null;
            finishAffinity();
            LogM.e("admobbuilder","finishAffinity");
        }
        if (fbNativeAd != null)
        {
            fbNativeAd.buildLoadAdConfig().withAdListener(null);
            fbNativeAd = null;
            finishAffinity();
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Android calls this just before onPause when the user leaves with Home or a similar action.
     * Setting the flag here makes every later success callback skip opening screens.
     */
    @Override
    protected void onUserLeaveHint() {
        LogM.e("splash","userLeavehint :: "+leftApp);
        leftApp=true;
        super.onUserLeaveHint();
    }
}
