/*
 * One shared preference key name, kept as a constant so every caller uses the same spelling.
 */
package com.zentavan.tamildictionary.utils;

public class PrefKeys {

    public static final String ADS_ENABLED = "ads_enabled";
}
