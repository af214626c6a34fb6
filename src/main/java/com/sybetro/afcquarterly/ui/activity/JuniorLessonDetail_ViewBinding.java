/*
 * Connects twenty JuniorLessonDetail view fields to views looked up by ID in a root view, and
 * clears them on unbind. The one-argument constructor uses the activity's decor view as the root,
 * while the two-argument one accepts any view that holds the same IDs. Each lookup passes its
 * field name, so a failure points at the field concerned.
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

public class JuniorLessonDetail_ViewBinding implements Unbinder {
  /**
   * Held only until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private JuniorLessonDetail target;

  public JuniorLessonDetail_ViewBinding(JuniorLessonDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All twenty lookups run at once, so the layout must contain every ID with the declared view
   * type, or binding fails at the first mismatch.
   */
  public JuniorLessonDetail_ViewBinding(JuniorLessonDetail target, View source) {
    this.target = target;

    target.mTopic = Utils.findRequiredViewAsType(source, R.id.topic, "field 'mTopic'", TextView.class);
    target.mVerse = Utils.findRequiredViewAsType(source, R.id.verse, "field 'mVerse'", TextView.class);
    target.mNotes = Utils.findRequiredViewAsType(source, R.id.notes, "field 'mNotes'", TextView.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.reading_text, "field 'mText'", TextView.class);
    target.mBibleTexts = Utils.findRequiredViewAsType(source, R.id.bible_texts, "field 'mBibleTexts'", AppCompatButton.class);
    target.mToolBarTopic = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolBarTopic'", TextView.class);
    // The menu button and the six buttons after it make up the floating menu that the activity
    // shows and hides as a group.
    target.mActionButton = Utils.findRequiredViewAsType(source, R.id.more_menu, "field 'mActionButton'", FloatingActionButton.class);
    target.mListen = Utils.findRequiredViewAsType(source, R.id.listen, "field 'mListen'", FloatingActionButton.class);
    target.mBackground = Utils.findRequiredViewAsType(source, R.id.background, "field 'mBackground'", FloatingActionButton.class);
    target.mTextColor = Utils.findRequiredViewAsType(source, R.id.text_color, "field 'mTextColor'", FloatingActionButton.class);
    target.mShare = Utils.findRequiredViewAsType(source, R.id.share_lesson, "field 'mShare'", FloatingActionButton.class);
    target.mCopy = Utils.findRequiredViewAsType(source, R.id.copy, "field 'mCopy'", FloatingActionButton.class);
    target.mNewNote = Utils.findRequiredViewAsType(source, R.id.new_note, "field 'mNewNote'", FloatingActionButton.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mNoteCard = Utils.findRequiredViewAsType(source, R.id.note_item, "field 'mNoteCard'", CardView.class);
    target.mDetailCard = Utils.findRequiredViewAsType(source, R.id.lesson_item, "field 'mDetailCard'", CardView.class);
    target.mSettings = Utils.findRequiredViewAsType(source, R.id.settings, "field 'mSettings'", ImageView.class);
    // This container is the view whose keep-screen-on flag the activity sets from preferences.
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.lesson_container, "field 'mLayout'", CoordinatorLayout.class);
    // These two inner layouts are the ones repainted when a background color is picked.
    target.mItemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'mItemLayout'", ConstraintLayout.class);
    target.mNoteLayout = Utils.findRequiredViewAsType(source, R.id.note_layout, "field 'mNoteLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the fields still be cleared after this.target has been nulled.
    JuniorLessonDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is nulled to release the views, so the activity must not touch them after
    // unbind.
    target.mTopic = null;
    target.mVerse = null;
    target.mNotes = null;
    target.mText = null;
    target.mBibleTexts = null;
    target.mToolBarTopic = null;
    target.mActionButton = null;
    target.mListen = null;
    target.mBackground = null;
    target.mTextColor = null;
    target.mShare = null;
    target.mCopy = null;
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
