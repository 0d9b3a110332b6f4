/*
 * Drives TamSplashActivity through its ad paths. The static switches MobileAds.fill and
 * AdSettings.fill decide whether a load answers with an ad, and the shown counters record
 * displayed interstitials. Ad answers are posted to the main looper, so each test checks what
 * started before and after idle() lets them run. reset clears the switches, counters and the
 * holder's static ads, because static fields keep their values from one test to the next.
 */
package com.zentavan.tamildictionary.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.zentavan.tamildictionary.R;
import com.zentavan.tamildictionary.customads.UtilSharePref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TamSplashActivityTest {

    @Before
    public void reset() {
        MobileAds.fill = AdSettings.fill = false;
        com.google.android.gms.ads.InterstitialAd.shown = InterstitialAd.shown = 0;
        FullScreenHolderActivity.admobNativeAd = null;
        FullScreenHolderActivity.fbNativeAd = null;
    }

    private static ActivityController<TamSplashActivity> create() {
        // Only create, not setup: tests then decide when the posted ad answers run.
        return Robolectric.buildActivity(TamSplashActivity.class).create();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reading the intent removes it, so successive calls check successive starts. If nothing was
     * started, getComponent is called on null and the test fails with NullPointerException.
     */
    static void assertOpened(Activity from, Class<? extends Activity> screen) {
        assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void offlineOpensMainWithoutAds() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, main must open during create alone, and no AdMob interstitial
        // may be built.
        shadowOf(manager).setActiveNetworkInfo(null);
        TamSplashActivity splash = create().get();
        assertOpened(splash, TamMainActivity.class);
        assertNull(splash.admobInterstitialAd);
    }

    @Test
    public void noFillWalksTheChainToMain() {
        TamSplashActivity splash = create().get();
        // Nothing opens before the looper runs, because every ad answer is posted.
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle();
        // After AdMob answers no fill, Facebook's interstitial and native ads are built; their no
        // fill ends at main with exactly one start.
        assertNotNull(splash.fbInterstitialAd);
        assertNotNull(splash.fbNativeAd);
        assertOpened(splash, TamMainActivity.class);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void filledInterstitialOpensMainAndShows() {
        // Fill is set before create, so the AdMob interstitial fills. Main opens, that ad is shown
        // once, and Facebook's interstitial is never built.
        MobileAds.fill = true;
        TamSplashActivity splash = create().get();
        idle();
        assertOpened(splash, TamMainActivity.class);
        assertEquals(1, com.google.android.gms.ads.InterstitialAd.shown);
        assertNull(splash.fbInterstitialAd);
    }

    @Test
    public void filledNativeOpensMainThenTheAd() {
        TamSplashActivity splash = create().get();
        // Set after create, so loads issued during create answer no fill, and only later ones,
        // here the AdMob native ad, fill.
        MobileAds.fill = true;
        idle();
        // Robolectric gives the latest start first.
        assertOpened(splash, FullScreenHolderActivity.class);
        assertOpened(splash, TamMainActivity.class);
        assertNotNull(FullScreenHolderActivity.admobNativeAd);
    }

    @Test
    public void skipShowsAfter15SecondsAndShowsAnInterstitial() {
        // With AdMob off, only Facebook loads, and AdSettings.fill makes them fill.
        UtilSharePref.setBoolean(UtilSharePref.ADMOB_STATUS, false);
        AdSettings.fill = true;
        TamSplashActivity splash = create().get();
        idle();
        // After the ads have loaded, skip stays hidden and nothing opens until 15 seconds of
        // looper time pass.
        assertEquals(View.GONE, splash.skipButton.getVisibility());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // idleFor advances the main looper's clock and runs the delayed task that reveals the skip
        // button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertEquals(View.VISIBLE, splash.skipButton.getVisibility());
        splash.skipButton.performClick();
        assertOpened(splash, TamMainActivity.class);
        // Pressing skip must show the loaded Facebook interstitial once and open main.
        assertEquals(1, InterstitialAd.shown);
    }

    @Test
    public void adLoadedAfterUserLeftOpensNothing() {
        MobileAds.fill = true;
        // userLeaving calls onUserLeaveHint during create, so the ad answer that arrives later
        // must start nothing and show nothing.
        TamSplashActivity splash = create().userLeaving().get();
        idle();
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertEquals(0, com.google.android.gms.ads.InterstitialAd.shown);
    }

    @Test
    public void holderShowsTheAdAndLetsGoOnClose() {
        FullScreenHolderActivity.admobNativeAd = new UnifiedNativeAd("Learn Tamil");
        FullScreenHolderActivity holder = Robolectric.buildActivity(FullScreenHolderActivity.class).setup().get();
        assertEquals("Learn Tamil", ((TextView) holder.findViewById(R.id.headline)).getText().toString());
        holder.findViewById(R.id.close).performClick();
        assertTrue(holder.isFinishing());
        // finish must clear the static field so a later load can refill it.
        assertNull(FullScreenHolderActivity.admobNativeAd);
    }

    @Test
    public void mainOpensSettings() {
        TamMainActivity main = Robolectric.buildActivity(TamMainActivity.class).setup().get();
        main.findViewById(R.id.settingsButton).performClick();
        assertOpened(main, TamSettingsActivity.class);
    }
}
