package com.sybetro.afcquarterly.custom.creamdialog;

import android.graphics.Typeface;

/**
 * Typefaces a CreamDialog can use. The app ships no font files, so each stands on a system family.
 */
public enum Font {
    QUICK_SAND("sans-serif-light");

    private final String mFamily;

    Font(String family) {
        mFamily = family;
    }

    Typeface getTypeface() {
        return Typeface.create(mFamily, Typeface.NORMAL);
    }
}
