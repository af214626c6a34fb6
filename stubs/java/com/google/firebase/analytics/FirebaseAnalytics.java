/*
 * Stand-in for Firebase Analytics, which can't be had here: it logs each event and user property
 * through Timber instead of sending them.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import timber.log.Timber;

public class FirebaseAnalytics {

    private static FirebaseAnalytics sInstance;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new FirebaseAnalytics();
        }
        return sInstance;
    }

    public void logEvent(String name, Bundle params) {
        Timber.i("event %s %s", name, params);
    }

    public void setUserProperty(String name, String value) {
        Timber.i("user property %s=%s", name, value);
    }
}
