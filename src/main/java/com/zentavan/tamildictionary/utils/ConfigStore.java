package com.zentavan.tamildictionary.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Reads string values from the app's SharedPreferences; null for a key never stored.
 */
public class ConfigStore {

    private final SharedPreferences preferences;

    public ConfigStore(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public String getValue(String key) {
        return preferences.getString(key, null);
    }
}
