/*
 * Keeps one default SharedPreferences in a static field set by init. Every getter and setter
 * dereferences that field, so calling any of them before init throws NullPointerException. Reads
 * fall back to defaults, an empty string for a missing string and false for a missing boolean, so
 * contains is the only way to tell an unset flag from a stored false. Writes use apply: the value
 * is visible to readers at once and reaches disk asynchronously.
 */
package com.zentavan.tamildictionary.customads;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Ad settings in the app's SharedPreferences. TamApplication calls init before any screen runs.
 */
public class UtilSharePref {

    /**
     * These strings are the keys on disk; renaming one leaves values saved under the old name
     * unread.
     */
    public static final String FB_ID = "fb_id";
    public static final String FB_NATIVE_INTER = "fb_native_inter";
    public static final String ADMOB_INTRESTIAL_ID = "admob_intrestial_id";
    public static final String ADMOB_NATIVE_INTER = "admob_native_inter";
    public static final String ADMOB_STATUS = "admob_status";
    public static final String FB_STATUS = "fb_status";
    public static final String ISADS_FREE = "isads_free";

    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * True for a key stored with any value type.
     */
    public static boolean contains(String key) {
        return preferences.contains(key);
    }

    public static String getString(String key) {
        return preferences.getString(key, "");
    }

    public static void setString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public static void setBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
