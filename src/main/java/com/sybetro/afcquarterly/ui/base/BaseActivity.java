/*
 * Base for the app's activities. onCreate sets the subclass's layout, binds its views, creates the
 * progress widgets and loads the saved colors. onDestroy undoes this by unbinding views,
 * dismissing the dialog and shutting down speech. It also provides toolbar up navigation, a
 * network check and text-to-speech that reads paragraphList aloud in order. initTTS must run
 * before playTTS, because mTTS stays null until then. Subclasses must set paragraphList and
 * paragraphLength before playback, and paragraphCount tracks finished utterances across the
 * listener callbacks.
 */
package com.sybetro.afcquarterly.ui.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.speech.tts.Voice;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sybetro.afcquarterly.R;
import com.sybetro.afcquarterly.custom.CircleProgressDialog;
import com.sybetro.afcquarterly.custom.ProgressStatusBar;
import com.sybetro.afcquarterly.custom.creamdialog.CreamDialog;
import com.sybetro.afcquarterly.utils.CommonUtils;
import com.sybetro.afcquarterly.utils.NetworkUtil;

import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import timber.log.Timber;

public abstract class BaseActivity extends AppCompatActivity {

    private Unbinder mUnbinder;
    public SharedPreferences.Editor mPrefEditor;
    public SharedPreferences mSharedPref;
    public TextToSpeech mTTS;

    /**
     * These defaults are overwritten in onCreate with stored values whose own fallbacks differ:
     * #ffffff for the background and #000000 for the text.
     */
    public String background_color = "#504141";
    public String textColor = "#ffffff";
    public CircleProgressDialog mProgress;
    CreamDialog mCreamDialog;
    public ProgressStatusBar mStatusProgress;

    /**
     * playTTS reads paragraphList, and onDone compares paragraphLength with paragraphCount, so
     * subclasses must keep the two consistent.
     */
    public String[] paragraphList;
    public int paragraphCount = 0;
    public int paragraphLength = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up views in the
        // content view.
        setContentView(getLayoutResID());
        setUnBinder(ButterKnife.bind(this));
        mProgress = new CircleProgressDialog(this);
        mStatusProgress = new ProgressStatusBar(this);

        // Both colors come from the private preference file "color", under the keys bg_color and
        // text_color.
        mSharedPref = getApplicationContext().getSharedPreferences("color", MODE_PRIVATE);
        background_color = mSharedPref.getString("bg_color", "#ffffff");
        textColor = mSharedPref.getString("text_color", "#000000");
    }

    protected abstract int getLayoutResID();

    /**
     * Rotates the view to 135 degrees when rotate is true and back to 0 when false, over 200 ms.
     * It returns rotate so a caller can store the new state, as in open = rotateFab(fab, !open).
     */
    public static boolean rotateFab(final View v, boolean rotate) {
        v.animate().setDuration(200)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                    }
                })
                .rotation(rotate ? 135F : 0F);
        return rotate;
    }

    /**
     * Checks for internet.
     */
    public boolean isNetworkConnected() {

        return NetworkUtil.isDeviceConnectedToInternet(this);
    }

    /**
     * Stores the butter knife unbinder
     */
    public void setUnBinder(Unbinder unbinder) {
        this.mUnbinder = unbinder;
    }

    /**
     * Shows a circle progress dialog with text
     */
    public void showProgress(String message) {
        mProgress.setText(message);
        mProgress.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
        // Being cancelable lets the user dismiss the dialog with back.
        mProgress.setCancelable(true);
        mProgress.showDialog();
    }

    public void statusProgress(String message) {
        // Passes 6000 as the duration argument; statusWaiting does the same.
        mStatusProgress.showToast(message, 6000);
    }

    public void statusWaiting(){
        mStatusProgress.setWaiting(6000);
    }

    public void hideStatusProgress(){
        mStatusProgress.remove();
    }

    /**
     * Hide the loading dialog
     */
    public void hideProgress() {
        mProgress.dismiss();
    }

    /**
     * Called when a fragment attaches to this activity
     */
    public void onFragmentAttached() {
    }

    /**
     * Releases memory or resources allocated to this activity
     */
    @Override
    protected void onDestroy() {
        // Views are unbound before super.onDestroy, so bound fields are null from here on.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }

        super.onDestroy();
        if (mProgress != null) {
            if (mProgress.isShowing()) {
                mProgress.dismiss();
            }
        }

        // stop followed by shutdown releases the speech engine; mTTS is still null if initTTS was
        // never called.
        if(mTTS != null) {
            mTTS.stop();
            mTTS.shutdown();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The dialog is closed on stop so it does not stay up while the activity is hidden.
        if (mProgress != null) {
            if (mProgress.isShowing()) {
                mProgress.dismiss();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onNavigateUp() {
        onBackPressed();
        // Returning true reports the up action as handled once back handling has run.
        return true;
    }

    public void initUI() {

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // requireNonNull throws if no action bar was installed, so any layout that calls initUI
        // needs a view with id toolbar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The toolbar's navigation icon goes through onNavigateUp, which behaves like back.
        toolbar.setNavigationOnClickListener(view -> onNavigateUp());

    }

    //Activate the TTS
    public void initTTS() {

        // The engine starts asynchronously, so setup happens in the init callback and only when
        // status is SUCCESS; otherwise language, rate and listener are never set. A rate of 0.9 is
        // slightly slower than the normal 1.0.
        mTTS = new TextToSpeech(this, status -> {
            if (status == TextToSpeech.SUCCESS) {
                Locale locale = new Locale("en", "US");
                mTTS.setLanguage(locale);
                mTTS.setSpeechRate(0.9f);

                new Voice("", Locale.getDefault(), 1, 1, false, null);

                mTTS.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onStart(String s) {
                    }

                    @Override
                    public void onDone(String s) {

                        // This runs once per finished utterance. With paragraphLength 3, the third
                        // onDone brings paragraphCount to 3 and resets it to 0 for the next
                        // playback.
                        paragraphCount++;
                        if (paragraphCount == paragraphLength) {
                            paragraphCount = 0;
                            runOnUiThread(() -> {
                            });
                        }
                    }

                    @Override
                    public void onError(String s) {
                        // Errors are only logged, and paragraphCount is not advanced for the
                        // failed utterance.
                        Timber.d(s);
                    }
                });
            }
        });
    }

    public void playTTS() {

        // Works as a toggle: while speaking it stops, and otherwise it queues every paragraph.
        // QUEUE_ADD keeps them in order, so two paragraphs play as silence, p1, silence, p2.
        if (!mTTS.isSpeaking()) {
            HashMap<String, String> k = new HashMap<>();
            k.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "speak");
            for (int i = 0; i < paragraphList.length; i++) {

                mTTS.playSilence(100, TextToSpeech.QUEUE_ADD , null);

                // On Lollipop and newer the four-argument speak is used; older devices fall back
                // to the HashMap overload.
                if (CommonUtils.isLollipop()) {
                    higherAPI(paragraphList[i]);
                } else {
                    otherAPI(paragraphList[i]);
                }
            }
        } else {
            mTTS.stop();
        }
    }

    @SuppressWarnings("deprecation")
    private void otherAPI(String text) {

        HashMap<String, String> params = new HashMap<>();
        params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "speak");

        mTTS.speak(text, TextToSpeech.QUEUE_ADD, params);

    }

    private void higherAPI(String text) {

        // Every paragraph gets the same id, this activity's hash code as text.
        String utteranceId = this.hashCode() + "";

        mTTS.speak(text, TextToSpeech.QUEUE_ADD, null, utteranceId);
    }


}
