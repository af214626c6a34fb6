package com.sybetro.afcquarterly.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/**
 * The first-launch flag and the dark-mode choice, kept in the default preferences, which the
 * settings screen writes too.
 */
public class PreferenceHelper {

    public static final String FIRST_LAUNCH = "first_launch";
    public static final String DARK_MODE = "dark_mode";

    private final SharedPreferences mPref;

    public PreferenceHelper(Context context) {
        mPref = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public boolean isFirstLaunch() {
        return mPref.getBoolean(FIRST_LAUNCH, true);
    }

    public void setFirstLaunch(boolean isFirstLaunch) {
        mPref.edit().putBoolean(FIRST_LAUNCH, isFirstLaunch).apply();
    }

    public boolean getDarkModeState() {
        return mPref.getBoolean(DARK_MODE, false);
    }
}
