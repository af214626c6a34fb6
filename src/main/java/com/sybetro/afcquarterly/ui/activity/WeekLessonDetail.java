/*
 * Shows the topic and content of a WeekModel passed in the "data" intent extra, which Parceler
 * unwraps. The theme is chosen from the dark-mode preference.
 */
package com.sybetro.afcquarterly.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.sybetro.afcquarterly.R;
import com.sybetro.afcquarterly.data.prefs.PreferenceHelper;
import com.sybetro.afcquarterly.model.WeekModel;
import com.sybetro.afcquarterly.ui.base.BaseActivity;

import org.parceler.Parcels;

public class WeekLessonDetail extends BaseActivity {
    PreferenceHelper mPreferenceHelper;

    WeekModel mDataItem;

    @BindView(R.id.topic)
    TextView mTopic;

    @BindView(R.id.notes)
    TextView mNotes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The model is unwrapped before the extras check below.
        mDataItem = Parcels.unwrap(getIntent().getParcelableExtra("data"));

        // The text fields are filled only when the intent carries extras; otherwise they keep
        // their layout defaults.
        if (getIntent().getExtras() != null) {
            String topic = mDataItem.getTopic();
            String content = mDataItem.getContent();

            mTopic.setText(topic);
            mNotes.setText(content);
        }
    }

    @Override
    protected int getLayoutResID() {

        mPreferenceHelper = new PreferenceHelper(this);
        // The theme must be set before the returned layout is inflated for it to apply.
        if (mPreferenceHelper.getDarkModeState()) {
            setTheme(R.style.AppThemeDark);
        } else {

            setTheme(R.style.AppTheme);
        }
        return R.layout.activity_week_lesson_detail;
    }
}
