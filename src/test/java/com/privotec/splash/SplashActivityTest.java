/*
 * Launches the app's entry activity the way a launcher does, then checks the splash text, the
 * window title and the settings menu item against their string resources; both tests share
 * launch().
 */
package com.privotec.splash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** Starts the app as its launcher does: the package's launch intent, and the activity it names. */
    private static Activity launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.privotec.splash");
        // The class comes from the manifest's launch intent, so the test follows whichever
        // activity the manifest names; asSubclass throws if it is not an Activity.
        Class<? extends Activity> activity =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs the activity through create, start and resume, so its views exist before
        // lookup.
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    @Test
    public void launchShowsSplashScreen() throws Exception {
        Activity activity = launch();
        TextView view = activity.findViewById(R.id.splash_view);
        assertEquals(activity.getString(R.string.splash_screen), view.getText().toString());
        assertEquals(activity.getString(R.string.title_activity_splash), activity.getTitle().toString());
    }

    @Test
    public void optionsMenuHoldsSettings() throws Exception {
        Activity activity = launch();
        // Opening the menu is what makes the activity inflate it, so the shadow's options menu
        // holds the item.
        activity.openOptionsMenu();
        MenuItem item = shadowOf(activity).getOptionsMenu().findItem(R.id.menu_settings);
        assertEquals(activity.getString(R.string.menu_settings), item.getTitle().toString());
    }
}
