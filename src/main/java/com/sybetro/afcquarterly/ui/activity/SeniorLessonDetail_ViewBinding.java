/*
 * Connects each view field of SeniorLessonDetail to its view in the layout, found by resource id,
 * and later clears those fields again. One constructor finds all the views and stores them on the
 * activity. unbind sets them back to null so the activity no longer refers to its views.
 */
package com.sybetro.afcquarterly.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sybetro.afcquarterly.R;

public class SeniorLessonDetail_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set to null once unbind has run, which marks the bindings as
   * cleared.
   */
  private SeniorLessonDetail target;

  public SeniorLessonDetail_ViewBinding(SeniorLessonDetail target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root view under which all ids are looked up.
   */
  public SeniorLessonDetail_ViewBinding(SeniorLessonDetail target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name goes into that error message.
    target.mTopic = Utils.findRequiredViewAsType(source, R.id.topic, "field 'mTopic'", TextView.class);
    target.mVerse = Utils.findRequiredViewAsType(source, R.id.verse, "field 'mVerse'", TextView.class);
    target.mNotes = Utils.findRequiredViewAsType(source, R.id.notes, "field 'mNotes'", TextView.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.reading_text, "field 'mText'", TextView.class);
    target.mBibleTexts = Utils.findRequiredViewAsType(source, R.id.bible_texts, "field 'mBibleTexts'", AppCompatButton.class);
    target.mReferences = Utils.findRequiredViewAsType(source, R.id.cross_references, "field 'mReferences'", AppCompatButton.class);
    target.mToolBarTopic = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolBarTopic'", TextView.class);
    target.mActionButton = Utils.findRequiredViewAsType(source, R.id.more_menu, "field 'mActionButton'", FloatingActionButton.class);
    target.mListen = Utils.findRequiredViewAsType(source, R.id.listen, "field 'mListen'", FloatingActionButton.class);
    target.mShare = Utils.findRequiredViewAsType(source, R.id.share_lesson, "field 'mShare'", FloatingActionButton.class);
    target.mCopy = Utils.findRequiredViewAsType(source, R.id.copy, "field 'mCopy'", FloatingActionButton.class);
    target.mTextColor = Utils.findRequiredViewAsType(source, R.id.text_color, "field 'mTextColor'", FloatingActionButton.class);
    target.mBackground = Utils.findRequiredViewAsType(source, R.id.background, "field 'mBackground'", FloatingActionButton.class);
    target.mNewNote = Utils.findRequiredViewAsType(source, R.id.new_note, "field 'mNewNote'", FloatingActionButton.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mNoteCard = Utils.findRequiredViewAsType(source, R.id.note_item, "field 'mNoteCard'", CardView.class);
    target.mDetailCard = Utils.findRequiredViewAsType(source, R.id.lesson_item, "field 'mDetailCard'", CardView.class);
    target.mSettings = Utils.findRequiredViewAsType(source, R.id.settings, "field 'mSettings'", ImageView.class);
    // mLayout is the container on which keep-screen-on is set.
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.lesson_container, "field 'mLayout'", CoordinatorLayout.class);
    target.mItemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'mItemLayout'", ConstraintLayout.class);
    target.mNoteLayout = Utils.findRequiredViewAsType(source, R.id.note_layout, "field 'mNoteLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    SeniorLessonDetail target = this.target;
    // A second call to unbind fails here instead of clearing fields on an activity that was
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The link is dropped before the fields are cleared, so a failure below still leaves the
    // bindings marked as cleared.
    this.target = null;

    // Each bound field is nulled so the activity holds no views after unbind.
    target.mTopic = null;
    target.mVerse = null;
    target.mNotes = null;
    target.mText = null;
    target.mBibleTexts = null;
    target.mReferences = null;
    target.mToolBarTopic = null;
    target.mActionButton = null;
    target.mListen = null;
    target.mShare = null;
    target.mCopy = null;
    target.mTextColor = null;
    target.mBackground = null;
    target.mNewNote = null;
    target.mBack = null;
    target.mNoteCard = null;
    target.mDetailCard = null;
    target.mSettings = null;
    target.mLayout = null;
    target.mItemLayout = null;
    target.mNoteLayout = null;
  }
}
