/*
 * Builds a plain dialog whose content is a horizontal row, an indeterminate spinner followed by a
 * text label, padded 48 px on every side; callers set the label and its colour, then call
 * showDialog.
 */
package com.sybetro.afcquarterly.custom;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A dialog with a spinning circle and a line of text, shown while work runs.
 */
public class CircleProgressDialog extends Dialog {

    /**
     * The only view kept after construction; setText and setTextColor change it, even while the
     * dialog is showing.
     */
    private final TextView mText;

    public CircleProgressDialog(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(48, 48, 48, 48);
        layout.addView(new ProgressBar(context));
        mText = new TextView(context);
        mText.setPadding(48, 0, 0, 0);
        layout.addView(mText);
        setContentView(layout);
    }

    public void setText(String text) {
        mText.setText(text);
    }

    public void setTextColor(int color) {
        mText.setTextColor(color);
    }

    public void showDialog() {
        show();
    }
}
