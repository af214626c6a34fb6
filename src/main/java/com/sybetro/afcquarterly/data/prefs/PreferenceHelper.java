package com.sybetro.afcquarterly.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/**
 * The first-launch flag, kept in a file of its own so that a logout, which clears the default
 * preferences, leaves it; and the dark-mode choice, read from the default preferences, which the
 * settings screen writes.
 */
public class PreferenceHelper {

    public static final String FIRST_LAUNCH = "first_launch";
    public static final String DARK_MODE = "dark_mode";
    private static final String FILE = "preference_helper";

    private final SharedPreferences mPref;
    private final SharedPreferences mOwnPref;

    public PreferenceHelper(Context context) {
        mPref = PreferenceManager.getDefaultSharedPreferences(context);
        mOwnPref = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public boolean isFirstLaunch() {
        return mOwnPref.getBoolean(FIRST_LAUNCH, true);
    }

    public void setFirstLaunch(boolean isFirstLaunch) {
        mOwnPref.edit().putBoolean(FIRST_LAUNCH, isFirstLaunch).apply();
    }

    public boolean getDarkModeState() {
        return mPref.getBoolean(DARK_MODE, false);
    }
}
