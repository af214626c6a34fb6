package com.sybetro.afcquarterly.custom.imageslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

/**
 * Shows the images given to setUrls one at a time; each run of a task from getTimerTask moves on
 * to the next one.
 */
public class SliderView extends AppCompatImageView {

    private final List<String> mUrls = new ArrayList<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private int mPosition;

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces the images and shows the first one.
     */
    public void setUrls(List<String> urls) {
        mUrls.clear();
        mUrls.addAll(urls);
        mPosition = 0;
        showImage();
    }

    /**
     * A task that may run on any thread; it moves to the next image on the main thread.
     */
    public TimerTask getTimerTask() {
        return new TimerTask() {
            @Override
            public void run() {
                mMainHandler.post(() -> {
                    if (!mUrls.isEmpty() && isAttachedToWindow()) {
                        mPosition = (mPosition + 1) % mUrls.size();
                        showImage();
                    }
                });
            }
        };
    }

    private void showImage() {
        Glide.with(this).load(mUrls.get(mPosition)).into(this);
    }
}
