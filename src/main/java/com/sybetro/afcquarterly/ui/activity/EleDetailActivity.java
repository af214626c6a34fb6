/*
 * Shows one elementary lesson, taken from either of two intent extras, with its topic, reading
 * text, memory verse and HTML notes. The texts are kept in fields that the share, copy and speech
 * actions read later. An expanding button menu offers listen, share, copy, note creation and two
 * color pickers. A chosen color is written to shared preferences and applied at once. Text size,
 * keep-screen-on and default colors come from preferences. A Timer started in onCreate drives the
 * image slider and is cancelled in onDestroy.
 */
package com.sybetro.afcquarterly.ui.activity;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.NavUtils;

import butterknife.BindView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sybetro.afcquarterly.R;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.sybetro.afcquarterly.custom.imageslider.SliderView;
import com.sybetro.afcquarterly.data.prefs.PreferenceHelper;
import com.sybetro.afcquarterly.model.AllLessonsModel;
import com.sybetro.afcquarterly.model.Elementary;
import com.sybetro.afcquarterly.ui.base.BaseActivity;
import com.sybetro.afcquarterly.utils.Analytics;
import com.sybetro.afcquarterly.utils.CommonUtils;
import com.sybetro.afcquarterly.utils.FABUtil;
import com.sybetro.afcquarterly.utils.NavigationUtils;
import com.sybetro.afcquarterly.utils.PreferenceUtil;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.parceler.Parcels;

public class EleDetailActivity extends BaseActivity implements ColorPickerDialogListener {
    @BindView(R.id.topic)
    TextView mTopic;
    @BindView(R.id.verse)
    TextView mVerse;
    @BindView(R.id.notes)
    TextView mNotes;
    @BindView(R.id.reading_text)
    TextView mText;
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
    @BindView(R.id.settings)
    ImageView mSettings;
    @BindView(R.id.lesson_container)
    CoordinatorLayout mLayout; // daily screen

    Elementary mData;
    AllLessonsModel mDataList;
    /**
     * Milliseconds before the slider task first runs; PERIOD is the gap between later runs, so the
     * slider task first runs after 3 s and then every 3 s.
     */
    int DELAY = 3000;
    int PERIOD = 3000;
    @BindView(R.id.lesson_images)
    SliderView mSlider;
    @BindView(R.id.item_layout)
    ConstraintLayout mItemLayout;
    @BindView(R.id.note_layout)
    ConstraintLayout mNoteLayout;
    /**
     * topic, verse, text and notes keep the displayed lesson values for the share and copy
     * actions. notes is raw HTML, and note is its tag-free form, which is used for speech.
     */
    String topic;
    String verse;
    String text;
    String notes;
    String note;
    boolean isRotate = false;
    /**
     * Value of the "theme" preference read in onCreate; when it is false, the default and picked
     * background colors are applied.
     */
    boolean isChecked;
    SharedPreferences mThemePreference;
    PreferenceHelper mPreferenceHelper;
    /**
     * Timer running the slider's task on its own background thread.
     */
    Timer scheduler;
    @Override
    protected int getLayoutResID() {
        mPreferenceHelper = new PreferenceHelper(this);
        if (mPreferenceHelper.getDarkModeState()) {
            setTheme(R.style.AppThemeDark);
        } else {
            setTheme(R.style.AppTheme);
        }
        return R.layout.activity_ele;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Prepares the six mini buttons so that the menu button can animate them in and out
        // together.
        FABUtil.init(mListen);
        FABUtil.init(mShare);
        FABUtil.init(mCopy);
        FABUtil.init(mTextColor);
        FABUtil.init(mBackground);
        FABUtil.init(mNewNote);

        TimerTask timerTask = mSlider.getTimerTask();
        scheduler = new Timer();
        // Uses schedule(task, delay, period) with fixed delay, so a late run pushes back the runs
        // after it instead of bunching them.
        scheduler.schedule(timerTask, DELAY, PERIOD);

        mDataList = Parcels.unwrap(getIntent().getParcelableExtra("res"));
        // Either extra may be present. If both are, the "res" block below runs second and its
        // values replace those from "ele".
        mData = Parcels.unwrap(getIntent().getParcelableExtra("ele"));

        if (getIntent().getExtras() != null) {
            if (mData != null) {
                topic = mData.getTopic();
                mTopic.setText(topic);

                text = mData.getText();
                mText.setText(text);

                verse = mData.getMemverse();
                mVerse.setText(verse);
                // The notes are kept twice: as plain text for the paragraph split and as raw HTML
                // rendered through CommonUtils.fromHtml.
                note = String.valueOf(Html.fromHtml(mData.getNotes()));
                notes = mData.getNotes();
                mNotes.setText(CommonUtils.fromHtml(notes));

                // With a count of "3", the toolbar reads the lesson string, " 3 - ", and then the
                // elementary title string.
                mToolBarTopic.setText(getString(R.string.lesson).concat(" ").concat(mData.getCount().concat(" - ").concat(getString(R.string.title_elementary))));
                Analytics.analytics(this, "elementary", "Lesson_" + mData.getCount());
            }
            if (mDataList != null) {
                topic = mDataList.getTopic();
                mTopic.setText(topic);

                text = mDataList.getText();
                mText.setText(text);

                verse = mDataList.getMemverse();
                mVerse.setText(verse);
                note = String.valueOf(Html.fromHtml(mDataList.getNotes()));
                notes = mDataList.getNotes();
                mNotes.setText(CommonUtils.fromHtml(notes));
                mToolBarTopic.setText(getString(R.string.lesson).concat(" ").concat(mDataList.getCount().concat(" - ").concat(getString(R.string.title_elementary))));
                // Unlike the "ele" path, this path logs the bare count without the "Lesson_"
                // prefix.
                Analytics.analytics(this, "elementary", mDataList.getCount());
            }
        }

        mActionButton.setOnClickListener(v -> {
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

        mShare.setOnClickListener(v -> {
            // Sharing sends only the topic and the memory verse, not the reading text or the
            // notes.
            CommonUtils.shareLesson(EleDetailActivity.this, topic, verse, "");
            Analytics.analytics(this, "elementary", "Share_Lesson");

        });
        mCopy.setOnClickListener(v -> {
            // The copied text is the topic, verse, plain notes and store link, separated by blank
            // lines, with two blank lines before the link.
            String content = topic + "\n\n" + verse + "\n\n" + CommonUtils.fromHtml(notes) + "\n\n\n" + getString(R.string.store_link);
            CommonUtils.copyToClipboard(EleDetailActivity.this, content);
            Analytics.analytics(this, "elementary", "Copy_Lesson");
        });

        // INVISIBLE hides the settings icon but keeps its space in the layout, unlike GONE.
        mSettings.setVisibility(View.INVISIBLE);

        mListen.setOnClickListener(v -> {
            playTTS();
            Analytics.analytics(this, "elementary", "Listen_Audio");
        });

        mBack.setOnClickListener(v -> onBackPressed());

        mNewNote.setOnClickListener(v -> NavigationUtils.navCreateNote(this));

        initTTS();


        // Splits the tag-free notes at blank lines into the inherited paragraph fields. note is
        // set only when one of the two lesson extras was present.
        paragraphList = note.split("\\n\\n"); // get the paragraph
        paragraphLength = paragraphList.length;


        mThemePreference = PreferenceManager.getDefaultSharedPreferences(EleDetailActivity.this);
        // Reads the "theme" flag, defaulting to false, so a fresh install applies the default
        // colors below.
        isChecked = mThemePreference.getBoolean("theme", false);

        // Set default colors
        if (!isChecked) {
            // background_color and textColor are inherited color strings; Color.parseColor throws
            // IllegalArgumentException if either is not a valid color string.
            mItemLayout.setBackgroundColor(Color.parseColor(background_color));
            mNoteLayout.setBackgroundColor(Color.parseColor(background_color));
            mText.setTextColor(Color.parseColor(textColor));
            mVerse.setTextColor(Color.parseColor(textColor));
            mNotes.setTextColor(Color.parseColor(textColor));
            mTopic.setTextColor(Color.parseColor(textColor));
        }
        mBackground.setOnClickListener(v -> {
            // The dialog id tells onColorSelected which color was picked: 0 for the background
            // here and 1 for the text below. Only the preset palette is shown, starting at black.
            ColorPickerDialog.newBuilder()
                    .setDialogType(ColorPickerDialog.TYPE_PRESETS)
                    .setAllowPresets(false)
                    .setDialogId(0)
                    .setColor(Color.BLACK)
                    .show(EleDetailActivity.this);
        });
        mTextColor.setOnClickListener(v -> {
            ColorPickerDialog.newBuilder()
                    .setDialogType(ColorPickerDialog.TYPE_PRESETS)
                    .setAllowPresets(false)
                    .setDialogId(1)
                    .setColor(Color.BLACK)
                    .show(EleDetailActivity.this);
        });


        //Get text size from preferences
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(EleDetailActivity.this);
        String sizeText = sharedPreferences.getString("size_pref", "16");
        // Only the topic, verse and notes take the stored size (in sp); the reading text keeps its
        // layout size. A non-integer value makes parseInt throw.
        mTopic.setTextSize(Integer.parseInt(sizeText));
        mVerse.setTextSize(Integer.parseInt(sizeText));
        mNotes.setTextSize(Integer.parseInt(sizeText));

        // Keep the screen while open
        mLayout.setKeepScreenOn(PreferenceUtil.keepScreen(EleDetailActivity.this));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Shows the slider with a fixed list of four image addresses, where the second and fourth are
     * the same, when the "ele" lesson's count equals one of the strings tested below. Any other
     * count leaves the slider as it was. Reads mData, so it needs the "ele" extra.
     */
    void setImages() {
        ArrayList<String> imageUrls = new ArrayList<>();
        imageUrls.add("https://www.gettyimages.com/gi-resources/images/500px/983794168.jpg");
        imageUrls.add("https://images.freeimages.com/images/small-previews/2fe/butterfly-1390152.jpg");
        imageUrls.add("https://cdn.cnn.com/cnnnext/dam/assets/181215042152-nasa-juno-01-large-169.jpg");
        imageUrls.add("https://images.freeimages.com/images/small-previews/2fe/butterfly-1390152.jpg");

        if (mData.getCount().equals("1")) {
            mSlider.setVisibility(View.VISIBLE);
            mSlider.setUrls(imageUrls);
        }
        if (mData.getCount().equals("2")) {
            mSlider.setVisibility(View.VISIBLE);
            mSlider.setUrls(imageUrls);
        }
        if (mData.getCount().equals("3")) {
            mSlider.setVisibility(View.VISIBLE);
            mSlider.setUrls(imageUrls);
        }
        if (mData.getCount().equals("4")) {
            mSlider.setVisibility(View.VISIBLE);
            mSlider.setUrls(imageUrls);
        }
        if (mData.getCount().equals("5")) {
            mSlider.setVisibility(View.VISIBLE);
            mSlider.setUrls(imageUrls);
        }
        if (mData.getCount().equals("6")) {
            mSlider.setVisibility(View.VISIBLE);
            mSlider.setUrls(imageUrls);
        }
        if (mData.getCount().equals("7")) {
            mSlider.setVisibility(View.VISIBLE);
            mSlider.setUrls(imageUrls);
        }
        if (mData.getCount().equals("8")) {
            mSlider.setVisibility(View.VISIBLE);
            mSlider.setUrls(imageUrls);
        }
        if (mData.getCount().equals("9")) {
            mSlider.setVisibility(View.VISIBLE);
            mSlider.setUrls(imageUrls);
        }
        if (mData.getCount().equals("10")) {
            mSlider.setVisibility(View.VISIBLE);
            mSlider.setUrls(imageUrls);
        }
        if (mData.getCount().equals("105")) {
            mSlider.setVisibility(View.VISIBLE);
            mSlider.setUrls(imageUrls);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The home button navigates up to the parent screen in the same task; the
                // superclass result is still returned afterwards.
                NavUtils.navigateUpFromSameTask(this);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onColorSelected(int dialogId, int color) {
        switch (dialogId) {
            case 0:
                // Integer.toHexString renders the ARGB int, so opaque 0xFF112233 becomes
                // "#ff112233", which parseColor reads as alpha, red, green, blue.
                String bg_color = "#" + Integer.toHexString(color);
                mPrefEditor = mSharedPref.edit();
                mPrefEditor.putString("bg_color", bg_color);
                // commit writes the preference synchronously, so the color is stored before the
                // view changes.
                mPrefEditor.commit();
                // A picked background is saved in every case but shown only when the "theme"
                // preference is false, matching the default-color rule in onCreate.
                if (!isChecked) {
                    mItemLayout.setBackgroundColor(Color.parseColor(bg_color));
                    mNoteLayout.setBackgroundColor(Color.parseColor(bg_color));
                }
                break;
            case 1:
                String text_color = "#" + Integer.toHexString(color);
                mPrefEditor = mSharedPref.edit();
                mPrefEditor.putString("text_color", text_color);
                mPrefEditor.commit();
                // A picked text color is applied to all four text views whatever the "theme"
                // setting is.
                mTopic.setTextColor(Color.parseColor(text_color));
                mText.setTextColor(Color.parseColor(text_color));
                mVerse.setTextColor(Color.parseColor(text_color));
                mNotes.setTextColor(Color.parseColor(text_color));
                break;

            default:
                // Do nothing
                break;
        }
    }

    @Override
    public void onDialogDismissed(int dialogId) {

    }

    @Override
    protected void onDestroy() {
        // The slider's timer thread ends with the screen.
        scheduler.cancel();
        super.onDestroy();
    }

}
