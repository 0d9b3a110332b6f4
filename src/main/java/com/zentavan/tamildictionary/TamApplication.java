/*
 * Runs once at process start and hands the application context to UtilSharePref.init, so the
 * static preference helpers work in every screen.
 */
package com.zentavan.tamildictionary;

import android.app.Application;

import com.zentavan.tamildictionary.customads.UtilSharePref;

public class TamApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        UtilSharePref.init(this);
    }
}
