/*
 * Shows one devotional item passed in the launching intent. The screen's theme is chosen from the
 * dark-mode setting before the layout is used. onCreate fills the title, date and body, where each
 * line break becomes a taller blank line. It stores the plain-text body for sharing, copying and
 * paragraph-by-paragraph speech. It also wires the expanding button menu and applies the text size
 * from preferences. The shared fields content and detail hold the tag-free text, while the
 * on-screen body is built from the raw description.
 */
package com.sybetro.afcquarterly.ui.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sybetro.afcquarterly.R;
import com.sybetro.afcquarterly.data.prefs.PreferenceHelper;
import com.sybetro.afcquarterly.model.Item;
import com.sybetro.afcquarterly.ui.base.BaseActivity;
import com.sybetro.afcquarterly.utils.Analytics;
import com.sybetro.afcquarterly.utils.CommonUtils;
import com.sybetro.afcquarterly.utils.FABUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.parceler.Parcels;

public class DevotionalDetail extends BaseActivity {
    @BindView(R.id.devotional_content)
    TextView mDevotionalContent;
    @BindView(R.id.daily_topic)
    TextView mTopic;
    @BindView(R.id.daily_date)
    TextView mDate;
    @BindView(R.id.dailyScreen)
    CoordinatorLayout mLayout; // daily screen

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.devotional_img)
    ImageView mImageView;
    @BindView(R.id.more_menu)
    FloatingActionButton mActionButton;
    @BindView(R.id.listen)
    FloatingActionButton mListen;
    @BindView(R.id.share_lesson)
    FloatingActionButton mShare;
    @BindView(R.id.copy)
    FloatingActionButton mCopy;
    Item mDataItem;
    /**
     * Plain-text body that the share and copy buttons send, set equal to content in onCreate.
     */
    String detail;
    String content;
    /**
     * Tracks whether the small action buttons are expanded; it flips on each tap of the menu
     * button.
     */
    boolean isRotate = false;
    Spanned legacyDetail;
    PreferenceHelper mPreferenceHelper;
    @Override
    protected int getLayoutResID() {
        // Creates the preference helper and applies the dark or light theme as a side effect, so
        // the chosen theme is in place when this layout id is used.
        mPreferenceHelper = new PreferenceHelper(this);
        if (mPreferenceHelper.getDarkModeState()) {
            setTheme(R.style.AppThemeDark);
        } else {
            setTheme(R.style.AppTheme);
        }
        return R.layout.activity_devotional_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bound views are used straight after this call, so they must already be set when it
        // returns.
        super.onCreate(savedInstanceState);

        // Prepares the three mini buttons so that showIn and showOut can later animate them in and
        // out.
        FABUtil.init(mListen);
        FABUtil.init(mShare);
        FABUtil.init(mCopy);

        initTTS();

        // The item is unwrapped from the "data" extra before the extras null check, and the block
        // below dereferences it.
        mDataItem = Parcels.unwrap(getIntent().getParcelableExtra("data"));

        if (getIntent().getExtras() != null) {
            mTopic.setText(mDataItem.getTitle());
            Analytics.analytics(this, "devotional", "Devotional_Detail" + mDataItem.getTitle());

            // Removes the fixed time suffix so that only the leading day part of the publication
            // date shows; a date with any other time keeps the whole string.
            String date = mDataItem.getPubDate().replace(" 07:00:00 GMT", "");
            mDate.setText(date);

            // Html.fromHtml strips the markup, so content and detail hold the readable text rather
            // than the HTML source.
            content = String.valueOf(Html.fromHtml(mDataItem.getDescription()));
            detail = content;

            String text = mDataItem.getDescription();

            // Works on the raw description: each newline is doubled, so every break becomes a
            // blank line that the loop below can enlarge.
            text = text.replaceAll("\n", "\n\n");
            SpannableString spacedText = new SpannableString(text);

            // Get new lines
            Pattern newLinePattern = Pattern.compile("\n\n");
            Matcher newLineMatcher = newLinePattern.matcher(text);

            // Increase text size on each line break
            while (newLineMatcher.find()) {
                // Sizes only the second newline of each pair (start + 1 to end) at 25 dip. For
                // "a\n\nb" the match spans 1 to 3 and the span covers 2 to 3, which makes the
                // blank line taller. An original "\n\n" becomes four newlines and so gets two
                // spans.
                spacedText.setSpan(new AbsoluteSizeSpan(25, true), newLineMatcher.start() + 1, newLineMatcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            mDevotionalContent.setText(spacedText);
        }

        // Splits the tag-free text at blank lines into the inherited paragraph fields; a body with
        // no blank line gives a single entry.
        paragraphList = content.split("\\n\\n"); // get the paragraph list
        paragraphLength = paragraphList.length;

        mListen.setOnClickListener(v -> {
            playTTS();
            Analytics.analytics(this, "devotional", "Listen_Audio");
        });
        mShare.setOnClickListener(v -> {
            CommonUtils.shareLesson(DevotionalDetail.this, mDataItem.getTitle(), detail, "");
            Analytics.analytics(this, "devotional", "Share_Devotional");
        });
        mCopy.setOnClickListener(v -> {
            CommonUtils.copyToClipboard(DevotionalDetail.this, mDataItem.getTitle() + "\n " + detail);
            Analytics.analytics(this, "devotional", "Copy_Devotional");
        });

        mBack.setOnClickListener(v -> onBackPressed());

        mActionButton.setOnClickListener(v -> {
            // rotateFab returns the new expanded state, which then decides whether the three mini
            // buttons animate in or out.
            isRotate = rotateFab(v, !isRotate);
            if (isRotate) {
                FABUtil.showIn(mListen);
                FABUtil.showIn(mShare);
                FABUtil.showIn(mCopy);
            } else {
                FABUtil.showOut(mListen);
                FABUtil.showOut(mShare);
                FABUtil.showOut(mCopy);
            }
        });

        //Get text size from preferences
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(DevotionalDetail.this);
        String sizeText = sharedPreferences.getString("size_pref", "16");
        // The preference is stored as a string and read as sp; a value that is not an integer
        // makes parseInt throw. The 25 dip spans on blank lines are absolute and are not affected
        // by this size.
        mDevotionalContent.setTextSize(Integer.parseInt(sizeText));

    }
}
