/*
 * Connects a LessonViewHolder to the count, topic, verse, card and share views of one lesson row,
 * and can release them once. The constructor finds each view by id in the inflated row and stores
 * it in the holder. A missing id, or a view of another class, makes the lookup fail with a message
 * naming the field.
 */
package com.sybetro.afcquarterly.ui.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybetro.afcquarterly.R;

@SuppressLint("NonConstantResourceId")
public class SeniorLessonsAdapter$LessonViewHolder_ViewBinding implements Unbinder {
  private SeniorLessonsAdapter.LessonViewHolder target;

  public SeniorLessonsAdapter$LessonViewHolder_ViewBinding(
      SeniorLessonsAdapter.LessonViewHolder target, View source) {
    this.target = target;

    target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
    target.mTopic = Utils.findRequiredViewAsType(source, R.id.topic, "field 'mTopic'", TextView.class);
    target.mVerse = Utils.findRequiredViewAsType(source, R.id.verse, "field 'mVerse'", TextView.class);
    target.mLessonItem = Utils.findRequiredViewAsType(source, R.id.lesson_item, "field 'mLessonItem'", CardView.class);
    target.mShare = Utils.findRequiredViewAsType(source, R.id.share, "field 'mShare'", ImageView.class);
  }

  @Override
  public void unbind() {
    SeniorLessonsAdapter.LessonViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail on the check above instead of nulling the
    // fields twice.
    this.target = null;

    target.mCount = null;
    target.mTopic = null;
    target.mVerse = null;
    target.mLessonItem = null;
    target.mShare = null;
  }
}
