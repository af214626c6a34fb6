package com.sybetro.afcquarterly.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/** PreferenceUtil: Utility class that handles shared preferences for the app */
public class PreferenceUtil {

    public static final String SHARED_PREF_NAME = "afmquarterly";
    public static final String LOGGED_SHARED_PREF = "checked";
    public static final String EMAIL_SHARED_PREF = "email";

    /**
     * Static and shared across the app. initSharedPref must run before any store or get method, or
     * these are still null and those calls throw.
     */
    public static SharedPreferences mSharedPref;
    public static SharedPreferences.Editor mEditor;

    private PreferenceUtil() {

    }


    /**
     * Only the first call loads the "afmquarterly" file; later calls do nothing, whatever context
     * they pass.
     */
    public static void initSharedPref(Context context) {
        if (mSharedPref == null) {
            mSharedPref = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
            mEditor = mSharedPref.edit();
        }
    }


    //store logged user state
    public static void storeUserPref(boolean checked) {
        mEditor.putBoolean(LOGGED_SHARED_PREF, checked);
        // commit() writes to disk before returning, so it blocks the calling thread.
        mEditor.commit();
    }


    //store email
    public static void storeEmail(String email) {
        mEditor.putString(EMAIL_SHARED_PREF, email);
        mEditor.commit();
    }


    //retrieve email
    public static String getEmail() {
        // Returns an empty string when no email has been stored.
        return mSharedPref.getString(EMAIL_SHARED_PREF, "");
    }


    //get logged user state
    public static boolean getLoggedUser() {
        // Returns false when the state was never stored.
        return mSharedPref.getBoolean(LOGGED_SHARED_PREF, false);
    }


    /**
     * Read the preference relating to whether the phone should keep its screen on
     *
     * @param activity Activity instance
     * @return  always true; the stored value is not used
     */
    public static boolean keepScreen(Activity activity) {
        // Reads the default preferences file, not SHARED_PREF_NAME, so it does not depend on
        // initSharedPref.
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(activity);
        Boolean value = sharedPref.getBoolean("screen_pref", true);
        return true;
    }


    /**
     * Read the preference relating to whether the other languages panel is to show or not
     *
     * @param context Activity instance
     */
    public static void showExtraLanguages(Context context) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        Boolean value = sharedPref.getBoolean("extra_lang", false);
    }


    /**
     * Read the preference relating to whether links should open within the app
     *
     * @param activity Activity instance
     * @return  always true; the stored value is not used
     */
    public static boolean openUrlInternal(Activity activity) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(activity);
        // openUrlExternal reads the same key "in_links"; a missing key reads true here and false
        // there.
        Boolean value = sharedPref.getBoolean("in_links", true);
        return true;
    }

    /** Return bool for url settings; always true */
    public static boolean openUrlExternal(Activity activity) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(activity);
        Boolean value = sharedPref.getBoolean("in_links", false);
        return true;
    }
}
