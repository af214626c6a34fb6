/*
 * Publishes a latest version in remote config and checks whether the main screen offers an update
 * over the app's own 3.2.11. A newer version must show an AppUpdateDialog whose button opens the
 * store page and closes the dialog. Versions that are equal or older must not show one, and
 * neither must an empty config. Version parts are compared as numbers, not as text.
 */
package com.sybetro.afcquarterly.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.sybetro.afcquarterly.AppTestSupport;
import com.sybetro.afcquarterly.R;
import com.sybetro.afcquarterly.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The main screen checks the latest published version against the app's 3.2.11. */
public class UpdateCheckTest extends AppTestSupport {

    /**
     * The store page that the update button is expected to open.
     */
    private static final String STORE_PAGE = "http://play.google.com/store/apps/details?id=com.sybetro.afcquarterly";

    @Test
    public void newerPublishedVersionOffersTheStorePage() {
        // Published before the activity is built, so the check the main screen runs on start sees
        // it. 3.10.0 is newer because 10 > 2 in the second part, though as text "3.10.0" sorts
        // before "3.2.11".
        FirebaseRemoteConfig.publish("latest_version", "3.10.0");
        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AppUpdateDialog && dialog.isShowing());
        assertEquals("Version 3.10.0 is available.", ((TextView) dialog.findViewById(R.id.tvMessage)).getText());

        // The click must both start the store page and dismiss the dialog.
        dialog.findViewById(R.id.tvUpdateNow).performClick();
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE_PAGE, store.getDataString());
        assertFalse(dialog.isShowing());
    }

    /** Parts compare as numbers: 3.2.9 is older than 3.2.11; nothing published is no update. */
    @Test
    public void sameOlderOrNoPublishedVersionShowsNothing() {
        // Built before anything is published, so the check it runs on start covers the empty
        // config.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 3.2.11 is equal; 3.2.9 is older since 9 < 11, though "9" sorts after "1" as text; 3.1.20
        // is older since 1 < 2, whatever its third part.
        for (String published : new String[] {"3.2.11", "3.2.9", "3.1.20"}) {
            FirebaseRemoteConfig.publish("latest_version", published);
            FirebaseConfig.checkForUpdate(main, false);
            // Running the looper lets any dialog from this check appear before the next version is
            // published.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // getShownDialogs holds every dialog shown so far, so this covers all four checks at once.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse(shown instanceof AppUpdateDialog);
        }
    }
}
