/*
 * Shows one senior lesson passed in the intent extra "details" and offers actions on it.
 * getLayoutResID picks a dark or light theme. onCreate then unwraps the SnrModel and fills the
 * topic, verse, notes and reading text. It also wires a main floating button that opens or closes
 * six action buttons: listen, share, copy, text color, background color and new note. Colors
 * picked in the two color dialogs come back through onColorSelected, which saves them as hex
 * strings in preferences and repaints the views. Text size and keep-screen-on come from the
 * default preferences.
 */
package com.sybetro.afcquarterly.ui.activity;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sybetro.afcquarterly.R;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.sybetro.afcquarterly.data.prefs.PreferenceHelper;
import com.sybetro.afcquarterly.model.SnrModel;
import com.sybetro.afcquarterly.ui.base.BaseActivity;
import com.sybetro.afcquarterly.utils.Analytics;
import com.sybetro.afcquarterly.utils.CommonUtils;
import com.sybetro.afcquarterly.utils.FABUtil;
import com.sybetro.afcquarterly.utils.NavigationUtils;
import com.sybetro.afcquarterly.utils.PreferenceUtil;

import org.parceler.Parcels;

/**
 * Keeps the lesson strings in fields so that the click listeners set up in onCreate can read them
 * long after onCreate returns.
 */
public class SeniorLessonDetail extends BaseActivity implements ColorPickerDialogListener {

    @BindView(R.id.topic)
    TextView mTopic;
    @BindView(R.id.verse)
    TextView mVerse;
    @BindView(R.id.notes)
    TextView mNotes;
    @BindView(R.id.reading_text)
    TextView mText;

    @BindView(R.id.bible_texts)
    AppCompatButton mBibleTexts;
    @BindView(R.id.cross_references)
    AppCompatButton mReferences;

    @BindView(R.id.lesson_container)
    CoordinatorLayout mLayout;

    //TOOLBAR
    @BindView(R.id.toolbar_title)
    TextView mToolBarTopic;

    //COLORS
    @BindView(R.id.item_layout)
    ConstraintLayout mItemLayout;
    @BindView(R.id.note_layout)
    ConstraintLayout mNoteLayout;
    /**
     * Default shared preferences, read once in onCreate for the "theme" flag.
     */
    SharedPreferences mThemePreference;

    /**
     * notes keeps the raw HTML for display and copying, while note holds the same notes reduced to
     * plain text for the paragraph split.
     */
    String topic, verse, notes, head_text,note, text, references;
    /**
     * Copy of the "theme" preference. When true, the saved background and text colors are not
     * applied on start, and a newly picked background color is stored but not shown.
     */
    boolean isChecked;
    /**
     * True while the action buttons are open; it starts closed and flips on each tap of
     * mActionButton.
     */
    boolean isRotate = false;
    PreferenceHelper mPreferenceHelper;

    SnrModel mData;

    // FLOATING ACTION BUTTONS
    @BindView(R.id.more_menu)
    FloatingActionButton mActionButton;

    @BindView(R.id.copy)
    FloatingActionButton mCopy;
    @BindView(R.id.listen)
    FloatingActionButton mListen;
    @BindView(R.id.share_lesson)
    FloatingActionButton mShare;
    @BindView(R.id.text_color)
    FloatingActionButton mTextColor;
    @BindView(R.id.background)
    FloatingActionButton mBackground;
    @BindView(R.id.new_note)
    FloatingActionButton mNewNote;

    //TOP TOOLBAR
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.settings)
    ImageView mSettings;

    @BindView(R.id.note_item)
    CardView mNoteCard;
    @BindView(R.id.lesson_item)
    CardView mDetailCard;

    @Override
    protected int getLayoutResID() {

        // Built here rather than in onCreate because the theme must be known before the layout is
        // returned.
        mPreferenceHelper = new PreferenceHelper(this);
        // setTheme only affects views inflated after it, so the theme choice sits next to the
        // layout id instead of after inflation.
        if (mPreferenceHelper.getDarkModeState()){
            setTheme(R.style.AppThemeDark);
        }else {
            setTheme(R.style.AppTheme);
        }

        return R.layout.activity_senior_lesson_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Every bound view field below is used after this call, so the views must already be bound
        // here.
        super.onCreate(savedInstanceState);

        //CONFIG FLOATING ACTION BUTTONS
        FABUtil.init(mListen);
        FABUtil.init(mShare);
        FABUtil.init(mCopy);
        FABUtil.init(mTextColor);
        FABUtil.init(mBackground);
        FABUtil.init(mNewNote);

        //PASS DATA
        mData = Parcels.unwrap(getIntent().getParcelableExtra("details"));
        // The text fields are filled only when the intent carries extras; otherwise the views keep
        // their layout text.
        if (getIntent().getExtras() != null) {

            topic = mData.getTopic();
            mTopic.setText(topic);
            verse = mData.getMemverse();
            mVerse.setText(verse);
            notes = mData.getNotes();
            // Html.fromHtml turns the markup into styled text, and String.valueOf drops the
            // styling, which leaves the plain text split into paragraphs further down.
            note = String.valueOf(Html.fromHtml(mData.getNotes()));
            mNotes.setText(CommonUtils.fromHtml(notes));
            text = mData.getTextread();
            references = mData.getCrossref();
            head_text = mData.getText();
            mText.setText(head_text);
            // Builds the toolbar title from the lesson count; for a count of "5" it reads the
            // lesson string, " 5 - ", then the senior title string.
            mToolBarTopic.setText(getString(R.string.lesson).concat(" ").concat(mData.getCount().concat(" - ").concat(getString(R.string.title_senior))));

            // Logs which lesson was opened, using its count as the event value.
            Analytics.analytics(this,"senior_lesson",mData.getCount());
        }

        // FLOATING ACTION BUTTON
        mActionButton.setOnClickListener(v -> {
            // rotateFab is given the new open state and its result becomes isRotate, which decides
            // below whether the six buttons slide in or out.
            isRotate = rotateFab(v, !isRotate);
            if (isRotate) {
                FABUtil.showIn(mListen);
                FABUtil.showIn(mShare);
                FABUtil.showIn(mCopy);
                FABUtil.showIn(mTextColor);
                FABUtil.showIn(mBackground);
                FABUtil.showIn(mNewNote);

            } else {
                FABUtil.showOut(mListen);
                FABUtil.showOut(mShare);
                FABUtil.showOut(mCopy);
                FABUtil.showOut(mTextColor);
                FABUtil.showOut(mBackground);
                FABUtil.showOut(mNewNote);
            }
        });

        // Opens the note editor and logs the tap; the current lesson is not passed along.
        mNewNote.setOnClickListener(view -> {
            NavigationUtils.navCreateNote(this);
            Analytics.analytics(this,"senior_lesson","Create_Note");
        });

        // Shares only the topic, verse and heading text, not the notes.
        mShare.setOnClickListener(v -> {
            CommonUtils.shareLesson(this,topic,verse,head_text);
            Analytics.analytics(this,"senior_lesson","Share_Lesson");
        });

        mCopy.setOnClickListener(v -> {
            // Copied text order is topic, heading, verse, a blank line, the notes as rendered
            // text, two blank lines, then the store link string.
            String momentText = topic + "\n" +
                    head_text + "\n" +
                    verse + "\n\n" +
                    CommonUtils.fromHtml(notes) + "\n\n\n" + getString(R.string.store_link);

            CommonUtils.copyToClipboard(this, momentText);

        });

        // playTTS reads the lesson aloud, so initTTS below must run before the first tap.
        mListen.setOnClickListener(view -> playTTS());

        mBack.setOnClickListener(v -> onBackPressed());

        // initTTS, playTTS and rotateFab are not declared in this class and are inherited, as are
        // paragraphList, paragraphLength, background_color, textColor, mSharedPref and
        // mPrefEditor.
        initTTS();


        // Splits the plain notes on blank lines; "A\n\nB\n\nC" gives three paragraphs, and
        // trailing empty pieces are dropped by String.split.
        paragraphList = note.split("\\n\\n");
        paragraphLength = paragraphList.length;

        // Opens the stored Bible text in a pop-up under the title "Bible Text" and logs the tap.
        mBibleTexts.setOnClickListener(view -> {
            CommonUtils.showCream(this, "Bible Text", text);
            Analytics.analytics(this, "senior_lesson", "Read_Texts");
        });
        mReferences.setOnClickListener(view -> {
            CommonUtils.showCream(this, "References", references);
            Analytics.analytics(this, "senior_lesson", "Read_References");
        });

        // INVISIBLE rather than GONE keeps the settings icon's space in the toolbar, so the title
        // layout does not shift.
        mSettings.setVisibility(View.INVISIBLE);

        //SET BACKGROUND AND TEXT COLORS

        mThemePreference = PreferenceManager.getDefaultSharedPreferences(this);
        isChecked = mThemePreference.getBoolean("theme", false);

        // Only with the theme flag off are the inherited background_color and textColor strings
        // applied; Color.parseColor throws IllegalArgumentException if either is not a valid color
        // string.
        if (!isChecked) {
            mItemLayout.setBackgroundColor(Color.parseColor(background_color));
            mNoteLayout.setBackgroundColor(Color.parseColor(background_color));
            mText.setTextColor(Color.parseColor(textColor));
            mVerse.setTextColor(Color.parseColor(textColor));
            mNotes.setTextColor(Color.parseColor(textColor));
            mTopic.setTextColor(Color.parseColor(textColor));
        }


        // Dialog id 0 marks the background picker and id 1 the text picker; onColorSelected uses
        // these ids to tell which one answered.
        mBackground.setOnClickListener(v -> ColorPickerDialog.newBuilder()
                .setDialogType(ColorPickerDialog.TYPE_PRESETS)
                .setAllowPresets(false)
                .setDialogId(0)
                .setColor(Color.BLACK)
                .show(SeniorLessonDetail.this));
        mTextColor.setOnClickListener(v -> ColorPickerDialog.newBuilder()
                .setDialogType(ColorPickerDialog.TYPE_PRESETS)
                .setAllowPresets(false)
                .setDialogId(1)
                .setColor(Color.BLACK)
                .show(SeniorLessonDetail.this));

        // The size is stored as a string and defaults to "16". Integer.parseInt throws
        // NumberFormatException on non-numeric text, and the size is applied in sp to the topic,
        // verse and notes only.
        String size = PreferenceManager.getDefaultSharedPreferences(this).getString("size_pref", "16");
        int textSize = Integer.parseInt(size);
        mTopic.setTextSize(textSize);
        mVerse.setTextSize(textSize);
        mNotes.setTextSize(textSize);

        // Keeps the screen awake while this layout is shown if the preference says so.
        mLayout.setKeepScreenOn(PreferenceUtil.keepScreen(this));

    }

    @Override
    public void onBackPressed() {
        // Only delegates to the default back behavior.
        super.onBackPressed();
    }

    @Override
    public void onColorSelected(int dialogId, int color) {

        // Receives the id given to the dialog builder, so 0 is the background and 1 the text
        // color; other ids are ignored.
        switch (dialogId) {
            case 0:
                // toHexString of the ARGB int gives the digits directly; opaque red 0xFFFF0000
                // becomes "#ffff0000", which parseColor reads as #AARRGGBB.
                String bcolor = "#" + Integer.toHexString(color);
                mPrefEditor = mSharedPref.edit();
                mPrefEditor.putString("bg_color", bcolor);
                // commit writes synchronously, so the new color is saved before the views are
                // repainted.
                mPrefEditor.commit();

                // The color is saved even when the theme flag is on, but it is shown only when
                // that flag is off.
                if (!isChecked) {
                    mItemLayout.setBackgroundColor(Color.parseColor(bcolor));
                    mNoteLayout.setBackgroundColor(Color.parseColor(bcolor));
                }
                break;
            case 1:
                String tcolor = "#" + Integer.toHexString(color);
                mPrefEditor = mSharedPref.edit();
                mPrefEditor.putString("text_color", tcolor);
                mPrefEditor.commit();

                // Unlike the background, a picked text color is applied at once whatever the theme
                // flag, and it includes the reading text.
                mTopic.setTextColor(Color.parseColor(tcolor));
                mText.setTextColor(Color.parseColor(tcolor));
                mVerse.setTextColor(Color.parseColor(tcolor));
                mNotes.setTextColor(Color.parseColor(tcolor));
                break;
        }

    }

    /**
     * Closing a dialog without choosing changes nothing.
     */
    @Override
    public void onDialogDismissed(int dialogId) {

    }
}
