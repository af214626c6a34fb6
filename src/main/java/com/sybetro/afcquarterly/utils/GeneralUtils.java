package com.sybetro.afcquarterly.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Small helpers for texts and images.
 */
public class GeneralUtils {

    private GeneralUtils() {
    }

    /** True when text is neither null nor empty. */
    public static boolean checkStringNotEmpty(String text) {
        return !TextUtils.isEmpty(text);
    }

    /** Loads the image at url into imageView. */
    public static void loadGlideImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }
}
