package com.sybetro.afcquarterly.utils;

import android.view.View;

/**
 * Shows and hides the small action buttons that open above a screen's main button.
 */
public class FABUtil {

    private static final long DURATION = 200;

    /**
     * Hides the button until showIn is called.
     */
    public static void init(View fab) {
        fab.setVisibility(View.INVISIBLE);
        fab.setAlpha(0f);
    }

    /**
     * Slides and fades the button in.
     */
    public static void showIn(View fab) {
        fab.setVisibility(View.VISIBLE);
        fab.animate().setDuration(DURATION).translationY(0f).alpha(1f);
    }

    /**
     * Slides and fades the button out, then hides it.
     */
    public static void showOut(View fab) {
        fab.animate().setDuration(DURATION).translationY(fab.getHeight()).alpha(0f)
                .withEndAction(() -> fab.setVisibility(View.INVISIBLE));
    }
}
