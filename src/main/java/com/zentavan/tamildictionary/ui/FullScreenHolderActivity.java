/*
 * Static fields carry a loaded native ad from AllInOneAdsUtils, whose load callbacks fill them,
 * into this screen, which shows the ad's headline. Closing clears the field that was shown.
 * Because AllInOneAdsUtils skips a load while its field is set, clearing it is what lets the next
 * load refill the field.
 */
package com.zentavan.tamildictionary.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.zentavan.tamildictionary.R;

/**
 * Shows the held native ad, AdMob's before Facebook's, and lets go of it on closing.
 */
public class FullScreenHolderActivity extends AppCompatActivity {

    public static UnifiedNativeAd admobNativeAd;
    public static NativeAd fbNativeAd;
    boolean showsAdmob;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_holder);
        // Decided once here, so finish clears the same ad that was shown even if the other field
        // is filled meanwhile.
        showsAdmob = admobNativeAd != null;
        TextView headline = findViewById(R.id.headline);
        headline.setText(showsAdmob ? admobNativeAd.getHeadline() : fbNativeAd.getAdHeadline());
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void finish() {
        // Only the shown ad's field is cleared; an ad waiting in the other field stays held.
        if (showsAdmob)
            admobNativeAd = null;
        else
            fbNativeAd = null;
        super.finish();
    }
}
