/*
 * Logs a named event carrying a content tag and a fixed app version parameter, then records the
 * device's preferred language as a user property. Each call fetches the analytics instance again
 * into the static field.
 */
package com.sybetro.afcquarterly.utils;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Locale;

public class Analytics {

    private static FirebaseAnalytics mFirebaseAnalytics;

    public static void analytics(Context context, String content, String eventName) {
        //Firebase Analytics
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        bundle.putString("app_version", "3.2.11");
        mFirebaseAnalytics.logEvent(eventName, bundle);
        mFirebaseAnalytics.setUserProperty("Language", language());
    }

    private static String language() {
        // From Android N the first entry of the user's locale list is taken, which is the most
        // preferred language; older versions have only the single default locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return LocaleList.getDefault().get(0).getLanguage();
        } else {
            return Locale.getDefault().getLanguage();
        }
    }
}
