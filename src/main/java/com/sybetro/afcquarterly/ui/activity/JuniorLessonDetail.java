/*
 * Shows one junior lesson taken from the Parcels-wrapped JnrModel in the "details" extra and
 * offers reading tools around it. onCreate fills the text views and keeps topic, verse, notes and
 * reading text in fields for the share, copy and Bible-text handlers; it also splits the notes
 * into paragraphs for speech. A floating menu button shows or hides six smaller buttons. Two of
 * these open color pickers, whose choice comes back through onColorSelected, which saves the hex
 * color and repaints at once. Theme, saved colors, text size and keep-screen-on are read from
 * preferences at startup.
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
import com.sybetro.afcquarterly.model.JnrModel;
import com.sybetro.afcquarterly.ui.base.BaseActivity;
import com.sybetro.afcquarterly.utils.Analytics;
import com.sybetro.afcquarterly.utils.CommonUtils;
import com.sybetro.afcquarterly.utils.FABUtil;
import com.sybetro.afcquarterly.utils.NavigationUtils;
import com.sybetro.afcquarterly.utils.PreferenceUtil;

import org.parceler.Parcels;

/**
 * Implementing the picker listener lets both color dialogs report back here, with their dialog IDs
 * telling background and text picks apart.
 */
public class JuniorLessonDetail extends BaseActivity implements ColorPickerDialogListener {

    @BindView(R.id.lesson_container)
    CoordinatorLayout mLayout;

    //Section For Lesson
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
    @BindView(R.id.toolbar_title)
    TextView mToolBarTopic;

    @BindView(R.id.more_menu)
    FloatingActionButton mActionButton;

    @BindView(R.id.listen)
    FloatingActionButton mListen;
    @BindView(R.id.background)
    FloatingActionButton mBackground;
    @BindView(R.id.text_color)
    FloatingActionButton mTextColor;
    @BindView(R.id.share_lesson)
    FloatingActionButton mShare;
    @BindView(R.id.copy)
    FloatingActionButton mCopy;
    @BindView(R.id.new_note)
    FloatingActionButton mNewNote;

    @BindView(R.id.back)
    ImageView mBack;

    @BindView(R.id.note_item)
    CardView mNoteCard;
    @BindView(R.id.lesson_item)
    CardView mDetailCard;

    /**
     * Filled from mData only when the intent has extras. notes keeps the HTML and note its
     * plain-text form for speech; text is the reading shown in the Bible-texts dialog, and
     * head_text the reading shown on screen.
     */
    String text, topic, verse, notes, head_text, note;

    JnrModel mData;

    /**
     * True while the six small buttons are shown; the menu button flips it.
     */
    boolean isRotate = false;

    SharedPreferences mThemePreference;
    /**
     * Value of the "theme" preference; when true, startup skips the saved colors and a background
     * pick is not applied to the layouts.
     */
    boolean isChecked;
    @BindView(R.id.settings)
    ImageView mSettings;
    @BindView(R.id.item_layout)
    ConstraintLayout mItemLayout;
    @BindView(R.id.note_layout)
    ConstraintLayout mNoteLayout;
    PreferenceHelper mPreferenceHelper;

    @Override
    protected int getLayoutResID() {

        mPreferenceHelper = new PreferenceHelper(this);

        // The theme is chosen here because setTheme only affects views inflated after it is
        // called.
        if (mPreferenceHelper.getDarkModeState()) {
            setTheme(R.style.AppThemeDark);
        } else {
            setTheme(R.style.AppTheme);
        }

        return R.layout.activity_junior_lesson_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These six are the buttons that the menu button later toggles in and out as a group.
        FABUtil.init(mListen);
        FABUtil.init(mShare);
        FABUtil.init(mCopy);
        FABUtil.init(mTextColor);
        FABUtil.init(mBackground);
        FABUtil.init(mNewNote);

        // mData is unwrapped before the extras check, and note is assigned only inside that check
        // but is split further down, so this screen expects the "details" extra to be present.
        mData = Parcels.unwrap(getIntent().getParcelableExtra("details"));

        if (getIntent().getExtras() != null) {

            topic = mData.getTopic();
            mTopic.setText(topic);

            verse = mData.getMemverse();
            mVerse.setText(verse);

            notes = mData.getNotes();
            mNotes.setText(notes);

            notes = mData.getNotes();
            // Html.fromHtml strips the markup, so note holds the plain notes used for the spoken
            // paragraphs, while mNotes shows the formatted HTML.
            note = String.valueOf(Html.fromHtml(mData.getNotes()));
            mNotes.setText(CommonUtils.fromHtml(notes));


            text = mData.getTextread();

            head_text = mData.getText();
            mText.setText(head_text);

            // With a count of "5", the title reads the lesson string, a space, "5 - ", and then
            // the junior title string.
            mToolBarTopic.setText(getString(R.string.lesson).concat(" ").concat(mData.getCount().concat(" - ").concat(getString(R.string.title_junior))));

            Analytics.analytics(this, "junior_lesson", "Junior_Lesson "
                    + mData.getCount());
        }

        mShare.setOnClickListener((View view) -> {

            CommonUtils.shareLesson(this, topic, verse, head_text);
            Analytics.analytics(this, "junior_lesson", "Share_Lesson");
        });

        mCopy.setOnClickListener((v) -> {

            // The copied text is topic, reading, verse, a blank line, the plain notes, two blank
            // lines and the store link.
            CommonUtils.copyToClipboard(this, topic + "\n" + head_text + "\n" + verse +
                    "\n\n" + CommonUtils.fromHtml(notes) + "\n\n\n" + getString(R.string.store_link));

            Analytics.analytics(this, "junior_lesson", "Copy_Lesson");
        });

        mListen.setOnClickListener((View v) -> {

            playTTS();
            Analytics.analytics(this, "junior_lesson", "Listen_Audio");
        });


        mBack.setOnClickListener((View v) -> {

            onBackPressed();
        });

        mNewNote.setOnClickListener((View v) -> NavigationUtils.navCreateNote(this));


        initTTS();

        // The notes are split on blank lines for the speech player; "A\n\nB" gives two paragraphs
        // and a paragraphLength of 2.
        paragraphList = note.split("\\n\\n");
        paragraphLength = paragraphList.length;

        //Bible text Text
        mBibleTexts.setOnClickListener((v) -> {

            CommonUtils.showCream(this, "Bible Texts", text);
            Analytics.analytics(this, "junior_lesson", "Read_Text");
        });

        mSettings.setVisibility(View.INVISIBLE);

        mThemePreference = PreferenceManager.getDefaultSharedPreferences(JuniorLessonDetail.this);
        isChecked = mThemePreference.getBoolean("theme", false);

        // Saved colors apply only when the theme preference is off. Color.parseColor throws on a
        // string it cannot read, so background_color and textColor must hold forms such as
        // "#RRGGBB".
        if (!isChecked) {
            mItemLayout.setBackgroundColor(Color.parseColor(background_color));
            mNoteLayout.setBackgroundColor(Color.parseColor(background_color));

            mText.setTextColor(Color.parseColor(textColor));
            mVerse.setTextColor(Color.parseColor(textColor));
            mNotes.setTextColor(Color.parseColor(textColor));
            mTopic.setTextColor(Color.parseColor(textColor));
        }

        mBackground.setOnClickListener((v) -> {

            // Dialog ID 0 marks a background pick and ID 1 a text pick; onColorSelected switches
            // on these IDs.
            ColorPickerDialog.newBuilder()
                    .setDialogType(ColorPickerDialog.TYPE_PRESETS)
                    .setAllowPresets(false)
                    .setDialogId(0)
                    .setColor(Color.BLACK)
                    .show(JuniorLessonDetail.this);
        });

        mTextColor.setOnClickListener((v) -> {

            ColorPickerDialog.newBuilder()
                    .setDialogType(ColorPickerDialog.TYPE_PRESETS)
                    .setAllowPresets(false)
                    .setDialogId(1)
                    .setColor(Color.BLACK)
                    .show(JuniorLessonDetail.this);
        });

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(JuniorLessonDetail.this);
        // The size is stored as a string, and the default "16" gives 16sp; a non-numeric value
        // makes Integer.parseInt throw. mText is not resized and keeps its layout size.
        String sizeText = sp.getString("size_pref", "16");

        mTopic.setTextSize(Integer.parseInt(sizeText));
        mVerse.setTextSize(Integer.parseInt(sizeText));
        mNotes.setTextSize(Integer.parseInt(sizeText));

        mLayout.setKeepScreenOn(PreferenceUtil.keepScreen(this));    // To keep the screen on or off

        mActionButton.setOnClickListener((View view) -> {

            // rotateFab is given the wanted state, and its result becomes the new isRotate, so
            // each tap toggles between showing and hiding the six buttons.
            isRotate = rotateFab(view, !isRotate);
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


    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onColorSelected(int dialogId, int color) {

        switch (dialogId) {
            case 0:

                // Integer.toHexString renders the ARGB int as hex, so opaque red 0xFFFF0000
                // becomes "#ffff0000", which Color.parseColor reads back as #AARRGGBB.
                String backgroundHexColor = "#" + Integer.toHexString(color);
                mPrefEditor = mSharedPref.edit();
                mPrefEditor.putString("bg_color", backgroundHexColor);
                // commit writes synchronously, so the color is stored before the views are
                // repainted.
                mPrefEditor.commit();


                // The background is repainted only when the theme preference is off, as at
                // startup; the text colors in the next case are applied either way.
                if (!isChecked) {
                    mItemLayout.setBackgroundColor(Color.parseColor(backgroundHexColor));
                    mNoteLayout.setBackgroundColor(Color.parseColor(backgroundHexColor));
                }

                break;

            case 1:

                String textHexColor = "#" + Integer.toHexString(color);
                mPrefEditor = mSharedPref.edit();
                mPrefEditor.putString("text_color", textHexColor);
                mPrefEditor.commit();

                mTopic.setTextColor(Color.parseColor(textHexColor));
                mText.setTextColor(Color.parseColor(textHexColor));
                mVerse.setTextColor(Color.parseColor(textHexColor));
                mNotes.setTextColor(Color.parseColor(textHexColor));
                break;
        }

    }

    /**
     * Required by the listener interface; dismissing a dialog without a pick changes nothing.
     */
    @Override
    public void onDialogDismissed(int dialogId) {

    }
}
