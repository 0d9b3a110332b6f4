/*
 * Inflates the main layout and wires its settings button to start TamSettingsActivity on top. This
 * screen stays in the back stack, so Back from settings returns here.
 */
package com.zentavan.tamildictionary.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.zentavan.tamildictionary.R;

/**
 * The main screen that the splash opens. It leads to the settings screen.
 */
public class TamMainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tam_main);
        findViewById(R.id.settingsButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(TamMainActivity.this, TamSettingsActivity.class));
            }
        });
    }
}
