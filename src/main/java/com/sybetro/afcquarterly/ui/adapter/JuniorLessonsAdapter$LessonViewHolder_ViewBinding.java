/*
 * Binds the four view fields of a JuniorLessonsAdapter.LessonViewHolder to the count, topic, verse
 * and card views of a lesson row, and nulls them on unbind. The field names and ids here must
 * match the holder's @BindView annotations one for one.
 */
package com.sybetro.afcquarterly.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybetro.afcquarterly.R;

public class JuniorLessonsAdapter$LessonViewHolder_ViewBinding implements Unbinder {
  private JuniorLessonsAdapter.LessonViewHolder target;

  @UiThread
  public JuniorLessonsAdapter$LessonViewHolder_ViewBinding(
      JuniorLessonsAdapter.LessonViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view is of the wrong class.
    target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
    target.mTopic = Utils.findRequiredViewAsType(source, R.id.topic, "field 'mTopic'", TextView.class);
    target.mVerse = Utils.findRequiredViewAsType(source, R.id.verse, "field 'mVerse'", TextView.class);
    target.mLessonItem = Utils.findRequiredViewAsType(source, R.id.lesson_item, "field 'mLessonItem'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JuniorLessonsAdapter.LessonViewHolder target = this.target;
    // target is null only after an earlier unbind, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCount = null;
    target.mTopic = null;
    target.mVerse = null;
    target.mLessonItem = null;
  }
}
