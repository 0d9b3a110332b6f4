/*
 * Builds the settings screen: a toolbar whose back arrow goes through onBackPressed, four text
 * buttons, a banner ad in a frame, and a preference list hosted by the nested SettingsFragment.
 * The buttons open the online translator, open the OCR capture screen, or hand off to
 * FeedbackHelper to share or rate the app. onCreate must inflate the layout before setupToolbar
 * and the findViewById calls, because they look up views inside it.
 */
package com.zentavan.tamildictionary.ui;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.zentavan.tamildictionary.R;
import com.zentavan.tamildictionary.ocr.OcrCaptureActivity;
import com.zentavan.tamildictionary.utils.AllInOneAdsUtils;
import com.zentavan.tamildictionary.utils.FeedbackHelper;

public class TamSettingsActivity extends AppCompatActivity {

    Toolbar toolbar;
    TextView shareButton,rateButton,translatorButton,ocrButton;

    /**
     * Clears the action bar's own title so that only the title TextView inside the toolbar shows
     * the label. Needs setContentView to have run first, or the toolbar lookup finds nothing.
     */
    private void setupToolbar()
    {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");

        TextView title = toolbar.findViewById(R.id.title);
        title.setText("Setting");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tam_settings);
        setupToolbar();
        shareButton = findViewById(R.id.shareButton);
        rateButton = findViewById(R.id.rateButton);
        translatorButton = findViewById(R.id.translatorButton);
        ocrButton = findViewById(R.id.ocr);

        translatorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(TamSettingsActivity.this,TamOnlineTranslatorActivity.class));
            }
        });

        ocrButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(TamSettingsActivity.this,OcrCaptureActivity.class));
            }
        });

        FrameLayout adLayout = findViewById(R.id.fbbanner_container);
        AllInOneAdsUtils adsUtils = new AllInOneAdsUtils(this);
        adsUtils.showFbBanner(adLayout);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh FeedbackHelper bound to this activity is made on each click instead of
                // being kept in a field; the rate button does the same.
                FeedbackHelper feedbackHelper = new FeedbackHelper(TamSettingsActivity.this);
                feedbackHelper.shareApp();
            }
        });
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FeedbackHelper feedbackHelper = new FeedbackHelper(TamSettingsActivity.this);
                feedbackHelper.rateApp();
            }
        });
        // Uses the framework fragment manager, not the support one, because SettingsFragment
        // extends the framework PreferenceFragment. The fragment replaces whatever the fragments
        // container holds.
        getFragmentManager().beginTransaction().replace(R.id.fragments,new SettingsFragment()).commit();
    }

    /**
     * Static so the framework can re-create it through its no-argument constructor. Its only work
     * is inflating the preference list from the preferences XML resource.
     */
    public static class SettingsFragment extends PreferenceFragment
    {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            addPreferencesFromResource(R.xml.preferences);
        }
    }
}
