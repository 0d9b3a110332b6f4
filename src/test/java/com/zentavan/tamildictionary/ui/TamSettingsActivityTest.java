/*
 * Robolectric tests of the settings screen and the screens it opens. They cover toolbar and Back
 * closing, the translator page, the OCR flow with a canned photo, the share and rate intents, the
 * Facebook banner and the preference fragment. Each test starts a fresh TamSettingsActivity. The
 * click helper returns the intent a view started, and a test builds that intent into its own
 * activity when the target screen needs checking.
 */
package com.zentavan.tamildictionary.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.facebook.ads.AdView;
import com.zentavan.tamildictionary.R;
import com.zentavan.tamildictionary.ocr.OcrCaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TamSettingsActivityTest {

    /**
     * setup runs create, start, post-create, resume and visible, so views and the toolbar exist
     * before a test touches them.
     */
    private static TamSettingsActivity start() {
        return Robolectric.buildActivity(TamSettingsActivity.class).setup().get();
    }

    /**
     * Returns null if the click started nothing. Reading the intent removes it, so a later click
     * in the same test sees only its own start.
     */
    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void titleAndNavigationAndBackClose() {
        TamSettingsActivity settings = start();
        assertEquals("Setting", ((TextView) settings.findViewById(R.id.title)).getText().toString());
        // The action bar title must be empty; the heading is shown in the separate title view
        // checked above.
        assertEquals("", settings.getSupportActionBar().getTitle().toString());
        // Clicks every ImageButton in the toolbar; the navigation button is one of them, and its
        // click must finish the activity.
        for (int n = 0; n < settings.toolbar.getChildCount(); n++) {
            if (settings.toolbar.getChildAt(n) instanceof ImageButton)
                settings.toolbar.getChildAt(n).performClick();
        }
        assertTrue(settings.isFinishing());
        // A fresh activity is needed because the first one is already finishing.
        settings = start();
        settings.onBackPressed();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void translatorLoadsItsPage() {
        Intent intent = click(start(), R.id.translatorButton);
        TamOnlineTranslatorActivity translator = Robolectric.buildActivity(TamOnlineTranslatorActivity.class, intent).setup().get();
        // Robolectric's WebView records the URL instead of fetching it, so no network is needed.
        assertEquals(TamOnlineTranslatorActivity.TRANSLATOR_URL, shadowOf((android.webkit.WebView) translator.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void ocrShowsRecognisedTextAndIgnoresCancel() {
        Intent intent = click(start(), R.id.ocr);
        OcrCaptureActivity ocr = Robolectric.buildActivity(OcrCaptureActivity.class, intent).setup().get();
        // The capture intent must come from the started-for-result queue; receiveResult matches it
        // there to deliver the answer with its request code.
        Intent capture = shadowOf(ocr).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // setContentView made the TextView the only child of the content frame.
        TextView result = (TextView) ((ViewGroup) ocr.findViewById(android.R.id.content)).getChildAt(0);
        String hint = result.getText().toString();
        // A cancel with no data must leave the hint unchanged.
        shadowOf(ocr).receiveResult(capture, Activity.RESULT_CANCELED, null);
        assertEquals(hint, result.getText().toString());
        // Imitates the camera's thumbnail reply: a Bitmap under the data extra, decoded from the
        // ocr.png test resource.
        Intent photo = new Intent().putExtra("data", BitmapFactory.decodeStream(getClass().getResourceAsStream("/ocr.png")));
        shadowOf(ocr).receiveResult(capture, Activity.RESULT_OK, photo);
        assertEquals("Hello Tamil words", result.getText().toString());
    }

    @Test
    public void shareAndRateUseTheStoreLink() {
        TamSettingsActivity settings = start();
        // The expected link holds the package name, so it changes if the test build's application
        // id differs.
        String link = "https://play.google.com/store/apps/details?id=com.zentavan.tamildictionary";
        Intent chooser = click(settings, R.id.shareButton);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent in its EXTRA_INTENT extra.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(link));
        // The same activity is reused; the share intent was already removed from the queue, so
        // this reads the rate intent.
        Intent rate = click(settings, R.id.rateButton);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(link, rate.getDataString());
    }

    @Test
    public void bannerContainerHoldsTheFacebookBanner() {
        FrameLayout container = start().findViewById(R.id.fbbanner_container);
        // Only the first child is checked, and it must be Facebook's AdView, so the banner has to
        // be added by the time setup ends.
        assertTrue(container.getChildAt(0) instanceof AdView);
    }

    @Test
    public void preferenceListIsAttached() {
        TamSettingsActivity settings = start();
        // Uses the platform getFragmentManager, not the support one, so the fragment must be a
        // platform fragment attached under R.id.fragments.
        TamSettingsActivity.SettingsFragment fragment = (TamSettingsActivity.SettingsFragment) settings.getFragmentManager().findFragmentById(R.id.fragments);
        assertNotNull(fragment.getPreferenceScreen());
    }
}
