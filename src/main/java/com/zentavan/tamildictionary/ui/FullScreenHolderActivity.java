package com.zentavan.tamildictionary.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.zentavan.tamildictionary.R;

/**
 * Shows the held native ad, AdMob's (i) before Facebook's (h), and lets go of it on closing.
 */
public class FullScreenHolderActivity extends AppCompatActivity {

    public static UnifiedNativeAd i;
    public static NativeAd h;
    boolean showsAdmob;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_holder);
        showsAdmob = i != null;
        TextView headline = findViewById(R.id.headline);
        headline.setText(showsAdmob ? i.getHeadline() : h.getAdHeadline());
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void finish() {
        if (showsAdmob)
            i = null;
        else
            h = null;
        super.finish();
    }
}
