/*
 * Builder collects the title, message, button text, colours, font, outside-touch behaviour and a
 * positive listener. build then inflates dialog_cream, applies each value to its views, wires the
 * button, and shows the dialog before returning it. Nothing is applied until build, so every
 * setter must be called before it; setter calls after build change nothing on the dialog already
 * shown.
 */
package com.sybetro.afcquarterly.custom.creamdialog;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.sybetro.afcquarterly.R;

/**
 * A message dialog with a coloured title header, an optional line under it and one button that
 * closes the dialog and runs a callback. Made and shown by {@link Builder#build()}.
 */
public class CreamDialog extends AlertDialog {

    /**
     * Runs after the positive button has closed the dialog.
     */
    public interface OnPositiveListener {
        void onClick();
    }

    /**
     * Private, so dialogs come only from Builder.build.
     */
    private CreamDialog(Context context) {
        super(context);
    }

    /**
     * Fields left unset keep Java defaults: a null string gives empty text in setText, colour 0 is
     * fully transparent, and false hides the divider and lets a touch outside leave the dialog
     * open.
     */
    public static class Builder {
        private final Context mContext;
        private String mTitle;
        private String mMessage;
        private String mPositiveText;
        private boolean mShowTitleDivider;
        private int mTitleDividerColor;
        private int mHeaderColor;
        private boolean mCancelableOnTouchOutside;
        private Font mFont;
        private OnPositiveListener mPositiveListener;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public Builder showTitleDivider(boolean show) {
            mShowTitleDivider = show;
            return this;
        }

        public Builder setTitleDividerLineColor(int color) {
            mTitleDividerColor = color;
            return this;
        }

        public Builder setMessage(String message) {
            mMessage = message;
            return this;
        }

        public Builder setPositiveBtnText(String text) {
            mPositiveText = text;
            return this;
        }

        public Builder setFont(Font font) {
            mFont = font;
            return this;
        }

        public Builder setCancelableOnTouchOutside(boolean cancelable) {
            mCancelableOnTouchOutside = cancelable;
            return this;
        }

        public Builder OnPositiveClicked(OnPositiveListener listener) {
            mPositiveListener = listener;
            return this;
        }

        public Builder setHeaderColor(int color) {
            mHeaderColor = color;
            return this;
        }

        /**
         * Makes the dialog and shows it.
         */
        public CreamDialog build() {
            CreamDialog dialog = new CreamDialog(mContext);
            // Inflated with a null parent, since the view is handed to the dialog through setView
            // rather than attached to a layout here.
            View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_cream, null);
            TextView title = view.findViewById(R.id.cream_title);
            View divider = view.findViewById(R.id.cream_divider);
            TextView message = view.findViewById(R.id.cream_message);
            Button positive = view.findViewById(R.id.cream_positive);

            title.setText(mTitle);
            title.setBackgroundColor(mHeaderColor);
            divider.setVisibility(mShowTitleDivider ? View.VISIBLE : View.GONE);
            divider.setBackgroundColor(mTitleDividerColor);
            message.setText(mMessage);
            positive.setText(mPositiveText);
            // Without a font, the views keep the typeface from the layout.
            if (mFont != null) {
                Typeface typeface = mFont.getTypeface();
                title.setTypeface(typeface);
                message.setTypeface(typeface);
                positive.setTypeface(typeface);
            }
            // Dismisses first, then calls the listener, so the callback runs with the dialog
            // already closing; a listener must have been set, as it is called without a null
            // check.
            positive.setOnClickListener(v -> {
                dialog.dismiss();
                mPositiveListener.onClick();
            });

            // The view and the outside-touch setting are applied before show, which builds the
            // dialog's content.
            dialog.setView(view);
            dialog.setCanceledOnTouchOutside(mCancelableOnTouchOutside);
            dialog.show();
            return dialog;
        }
    }
}
