/*
 * Calls the three CommonUtils helpers in turn from a Settings screen and reads back each intent
 * the application started. Share and feedback are wrapped in a chooser, and started() unwraps
 * them. Rating starts its view intent directly. The intents are taken from Robolectric's queue of
 * started activities, which each read empties by one, so they are checked in the order the helpers
 * were called.
 */
package com.sybetro.afcquarterly.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.sybetro.afcquarterly.AppTestSupport;
import com.sybetro.afcquarterly.ui.prefs.Settings;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The share app, feedback and rate helpers start their intents. */
public class CommonUtilsTest extends AppTestSupport {

    @Test
    public void shareFeedbackAndRateStartTheirIntents() {
        Settings activity = Robolectric.buildActivity(Settings.class).setup().get();

        CommonUtils.shareApp(activity);
        Intent share = started(Intent.ACTION_SEND);
        assertEquals("text/plain", share.getType());
        assertEquals("Read the quarterly lessons with AFM Quarterly - "
                + "http://play.google.com/store/apps/details?id=com.sybetro.afcquarterly",
                share.getStringExtra(Intent.EXTRA_TEXT));

        CommonUtils.sendFeedback(activity);
        Intent mail = started(Intent.ACTION_SEND);
        assertEquals("message/rfc822", mail.getType());
        assertArrayEquals(new String[] {"support@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("AFM Quarterly", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // Only the version part of the mail body is checked, so the rest of the text can change
        // without breaking the test.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("App Version: 3.2.11"));

        CommonUtils.rateThisApp(activity);
        // Rating is not wrapped in a chooser, so its intent is read directly and not through
        // started().
        Intent rate = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=com.sybetro.afcquarterly", rate.getDataString());
    }

    /** The next started activity: a chooser around an intent with the given action. */
    private static Intent started(String action) {
        // Taking the next started activity removes it from the queue, so each call moves on to the
        // following intent.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real intent as its EXTRA_INTENT extra.
        Intent inner = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(action, inner.getAction());
        return inner;
    }
}
