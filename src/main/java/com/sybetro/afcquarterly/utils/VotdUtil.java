/*
 * Stores one verse as JSON in the votd shared preferences, together with the local date it was
 * stored on, and gives it back only on that same date.
 */
package com.sybetro.afcquarterly.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.sybetro.afcquarterly.model.Votd;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Keeps the verse of the day for the day it was stored on.
 */
public class VotdUtil {

    private static final String PREFS = "votd";
    private static final String KEY_DATE = "date";
    private static final String KEY_VERSE = "verse";

    private VotdUtil() {}

    /**
     * The verse stored today, or null when there is none.
     */
    public static Votd getVerse(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // No stored date, or one from any other day, gives null. A verse stored one day and read
        // the next returns null because the date texts differ.
        if (!today().equals(prefs.getString(KEY_DATE, null))) {
            return null;
        }
        return new Gson().fromJson(prefs.getString(KEY_VERSE, null), Votd.class);
    }

    public static void putVerse(Context context, Votd votd) {
        // The date and the verse go in one edit so they are written together; apply writes them in
        // the background.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(KEY_DATE, today())
                .putString(KEY_VERSE, new Gson().toJson(votd))
                .apply();
    }

    private static String today() {
        // The local time zone decides the day, and the fixed US locale keeps the digits the same,
        // so the texts still compare equal after a locale change.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }
}
