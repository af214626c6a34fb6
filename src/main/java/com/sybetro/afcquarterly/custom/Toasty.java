/*
 * Each public factory passes a fixed background and text colour to make, which wraps the text in a
 * padded TextView and sets it as the toast's view. The returned toast is not shown yet, so callers
 * still call show() on it.
 */
package com.sybetro.afcquarterly.custom;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Toasts coloured by kind: red for an error, green for a success, amber for a warning.
 */
public class Toasty {

    private Toasty() {
    }

    public static Toast error(Context context, CharSequence text, int duration) {
        return make(context, text, duration, 0xFFC62828, Color.WHITE);
    }

    public static Toast success(Context context, CharSequence text, int duration) {
        return make(context, text, duration, 0xFF2E7D32, Color.WHITE);
    }

    public static Toast warning(Context context, CharSequence text, int duration) {
        return make(context, text, duration, 0xFFFFB300, Color.BLACK);
    }

    /**
     * Toast.makeText gets the same text, but its default view is then replaced, so only the
     * colours and padding set here are seen; background and textColor are ARGB colour ints, as
     * TextView expects.
     */
    private static Toast make(Context context, CharSequence text, int duration, int background, int textColor) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(textColor);
        view.setBackgroundColor(background);
        view.setPadding(32, 16, 32, 16);
        Toast toast = Toast.makeText(context, text, duration);
        toast.setView(view);
        return toast;
    }
}
