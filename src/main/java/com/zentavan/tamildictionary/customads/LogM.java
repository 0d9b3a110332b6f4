/*
 * Thin static wrappers over Android's Log and a short Toast, so callers can log at error or debug
 * level, or flash a message, in one call.
 */
package com.zentavan.tamildictionary.customads;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class LogM {

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
