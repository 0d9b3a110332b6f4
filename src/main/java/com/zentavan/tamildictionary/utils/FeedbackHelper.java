/*
 * Builds the Play Store details link from the running package name. It either shares that link as
 * plain text through a chooser or opens it with a VIEW intent.
 */
package com.zentavan.tamildictionary.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.zentavan.tamildictionary.R;

public class FeedbackHelper {

    private final Activity activity;

    public FeedbackHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Uses getPackageName, so a build with another application id links to that id's store page.
     */
    private String storeLink() {
        return "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
    }

    public void shareApp() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name) + ": " + storeLink());
        activity.startActivity(Intent.createChooser(share, activity.getString(R.string.share)));
    }

    public void rateApp() {
        // Nothing checks for a handler first; if no app can open the link, startActivity throws
        // ActivityNotFoundException.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink())));
    }
}
