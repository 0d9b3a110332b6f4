/*
 * Follows the app's chain of screens under Robolectric. Each activity is taken through its full
 * lifecycle, and then the main looper is drained so posted work such as ad callbacks runs. The
 * intent that screen started becomes the next screen. The loop stops when a screen starts nothing.
 */
package com.zentavan.tamildictionary;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Starts the manifest's launcher activity and prints each screen that opens: mvn -q test -Dtest=StartApp
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (intent != null) {
            // Only explicit intents can be followed here, because the class is read from the
            // intent's component name.
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("Screen: " + screen.getSimpleName());
            Robolectric.buildActivity(screen, intent).setup();
            // Without this, callbacks posted to the main looper would never run, and a screen that
            // opens the next one from such a callback would seem to start nothing.
            shadowOf(Looper.getMainLooper()).idle();
            // Reading the intent also removes it from the application's queue of started
            // activities.
            intent = shadowOf(app).getNextStartedActivity();
        }
    }
}
