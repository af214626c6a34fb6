/*
 * Connects each view field of the elementary lesson screen to the view with the matching id in its
 * layout, and later disconnects them. The constructors look up every view once, including the
 * cards, layouts and slider. Each view is cast to the field's declared type. butterknife's
 * findRequiredViewAsType throws and names the field when an id is missing or has the wrong type.
 * unbind is allowed once and nulls each field that was set.
 */
package com.sybetro.afcquarterly.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sybetro.afcquarterly.R;
import com.sybetro.afcquarterly.custom.imageslider.SliderView;

public class EleDetailActivity_ViewBinding implements Unbinder {
  /**
   * Screen whose fields are filled; set to null by unbind so that a repeated call can be detected.
   */
  private EleDetailActivity target;

  public EleDetailActivity_ViewBinding(EleDetailActivity target) {
    // Searches from the window's decor view, so every view in the activity's content is reachable.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds from an explicit root view; every lookup below must succeed or construction fails.
   */
  public EleDetailActivity_ViewBinding(EleDetailActivity target, View source) {
    this.target = target;

    // Each quoted field name is used only in the error message if the view cannot be found or
    // cast.
    target.mTopic = Utils.findRequiredViewAsType(source, R.id.topic, "field 'mTopic'", TextView.class);
    target.mVerse = Utils.findRequiredViewAsType(source, R.id.verse, "field 'mVerse'", TextView.class);
    target.mNotes = Utils.findRequiredViewAsType(source, R.id.notes, "field 'mNotes'", TextView.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.reading_text, "field 'mText'", TextView.class);
    target.mToolBarTopic = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolBarTopic'", TextView.class);
    // The menu button and the six mini buttons are bound as FloatingActionButton, so their ids
    // must belong to views of that type in the layout.
    target.mActionButton = Utils.findRequiredViewAsType(source, R.id.more_menu, "field 'mActionButton'", FloatingActionButton.class);
    target.mListen = Utils.findRequiredViewAsType(source, R.id.listen, "field 'mListen'", FloatingActionButton.class);
    target.mBackground = Utils.findRequiredViewAsType(source, R.id.background, "field 'mBackground'", FloatingActionButton.class);
    target.mTextColor = Utils.findRequiredViewAsType(source, R.id.text_color, "field 'mTextColor'", FloatingActionButton.class);
    target.mShare = Utils.findRequiredViewAsType(source, R.id.share_lesson, "field 'mShare'", FloatingActionButton.class);
    target.mCopy = Utils.findRequiredViewAsType(source, R.id.copy, "field 'mCopy'", FloatingActionButton.class);
    target.mNewNote = Utils.findRequiredViewAsType(source, R.id.new_note, "field 'mNewNote'", FloatingActionButton.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    // The two cards are bound here even though the screen code shown never reads them; a missing
    // id would still fail construction.
    target.mNoteCard = Utils.findRequiredViewAsType(source, R.id.note_item, "field 'mNoteCard'", CardView.class);
    target.mDetailCard = Utils.findRequiredViewAsType(source, R.id.lesson_item, "field 'mDetailCard'", CardView.class);
    // The settings icon is bound so the screen can hide it in onCreate.
    target.mSettings = Utils.findRequiredViewAsType(source, R.id.settings, "field 'mSettings'", ImageView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.lesson_container, "field 'mLayout'", CoordinatorLayout.class);
    // The slider must be the custom SliderView type, because the screen takes its timer task from
    // it.
    target.mSlider = Utils.findRequiredViewAsType(source, R.id.lesson_images, "field 'mSlider'", SliderView.class);
    // The two layouts are the views whose background color the screen sets from defaults and from
    // the picker.
    target.mItemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'mItemLayout'", ConstraintLayout.class);
    target.mNoteLayout = Utils.findRequiredViewAsType(source, R.id.note_layout, "field 'mNoteLayout'", ConstraintLayout.class);
  }

  /**
   * Clears every binding and may be called only once.
   */
  @Override
  public void unbind() {
    EleDetailActivity target = this.target;
    // A second unbind throws instead of doing nothing, which exposes double clean-up.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call takes the error path
    // above.
    this.target = null;

    // Each field is set back to null so that the activity no longer holds references to its
    // layout's views.
    target.mTopic = null;
    target.mVerse = null;
    target.mNotes = null;
    target.mText = null;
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
    target.mSlider = null;
    target.mItemLayout = null;
    target.mNoteLayout = null;
  }
}
