/*
 * Loads a fixed translator page into the layout's WebView with JavaScript enabled. The page's sl
 * and tl query parameters pick the source and target languages.
 */
package com.zentavan.tamildictionary.ui;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.zentavan.tamildictionary.R;

/**
 * The online translator: an online translator's page, English to Tamil, in a WebView.
 */
public class TamOnlineTranslatorActivity extends AppCompatActivity {

    /**
     * Package-private so the settings test can compare the WebView's last loaded URL with it.
     */
    static final String TRANSLATOR_URL = "https://translate.google.com/?sl=en&tl=ta";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tam_online_translator);
        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(TRANSLATOR_URL);
    }
}
