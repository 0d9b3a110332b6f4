/*
 * Seeds the ad settings that AllInOneAdsUtils reads. setAdsPreferences adds missing status flags
 * without touching stored ones. loadAdsSettings copies four ad unit ids from string resources and
 * overwrites whatever was stored on every call.
 */
package com.zentavan.tamildictionary.customads.adsclass;

import android.content.Context;

import com.zentavan.tamildictionary.R;
import com.zentavan.tamildictionary.customads.UtilSharePref;

public class CustomAdsClass {

    // Both networks start on; a stored status is kept.
    public static void setAdsPreferences() {
        for (String key : new String[]{UtilSharePref.ADMOB_STATUS, UtilSharePref.FB_STATUS}) {
            // The test is contains rather than getBoolean, because getBoolean gives false both for
            // a missing key and for a stored off.
            if (!UtilSharePref.contains(key))
                UtilSharePref.setBoolean(key, true);
        }
    }

    public static void loadAdsSettings(Context context) {
        UtilSharePref.setString(UtilSharePref.ADMOB_INTRESTIAL_ID, context.getString(R.string.admob_interstitial_id));
        UtilSharePref.setString(UtilSharePref.ADMOB_NATIVE_INTER, context.getString(R.string.admob_native_id));
        UtilSharePref.setString(UtilSharePref.FB_ID, context.getString(R.string.fb_interstitial_id));
        UtilSharePref.setString(UtilSharePref.FB_NATIVE_INTER, context.getString(R.string.fb_native_id));
    }
}
