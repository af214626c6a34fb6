package com.sybetro.afcquarterly.custom;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sybetro.afcquarterly.R;

/**
 * A bar across the top of the screen with a running progress line, and a message when there is
 * one. It takes itself away after the time it is shown for, or on remove.
 */
public class ProgressStatusBar {

    private final Activity mActivity;
    private final LinearLayout mBar;
    private final TextView mMessage;
    private final Runnable mRemover = this::remove;

    public ProgressStatusBar(Activity activity) {
        mActivity = activity;
        mBar = new LinearLayout(activity);
        mBar.setOrientation(LinearLayout.VERTICAL);
        mBar.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
        ProgressBar progress = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        progress.setIndeterminate(true);
        mBar.addView(progress);
        mMessage = new TextView(activity);
        mMessage.setTextColor(Color.WHITE);
        mMessage.setGravity(Gravity.CENTER);
        mMessage.setPadding(0, 0, 0, 16);
        mBar.addView(mMessage);
    }

    /** Shows message under the progress line for duration ms. */
    public void showToast(String message, int duration) {
        mMessage.setText(message);
        mMessage.setVisibility(View.VISIBLE);
        show(duration);
    }

    /** Shows the progress line alone for duration ms. */
    public void setWaiting(int duration) {
        mMessage.setVisibility(View.GONE);
        show(duration);
    }

    public void remove() {
        mBar.removeCallbacks(mRemover);
        if (mBar.getParent() != null) {
            ((ViewGroup) mBar.getParent()).removeView(mBar);
        }
    }

    private void show(int duration) {
        remove();
        ViewGroup content = mActivity.findViewById(android.R.id.content);
        content.addView(mBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        mBar.postDelayed(mRemover, duration);
    }
}
