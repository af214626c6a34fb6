/*
 * Assigns the topic and notes TextViews found in a root view to WeekLessonDetail, and unbind nulls
 * both. Both lookups are required, so a missing id fails at bind time. A second unbind throws
 * because the target was already cleared.
 */
package com.sybetro.afcquarterly.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybetro.afcquarterly.R;

public class WeekLessonDetail_ViewBinding implements Unbinder {
  private WeekLessonDetail target;

  public WeekLessonDetail_ViewBinding(WeekLessonDetail target) {
    // Without an explicit root, the activity window's decor view is used.
    this(target, target.getWindow().getDecorView());
  }

  public WeekLessonDetail_ViewBinding(WeekLessonDetail target, View source) {
    this.target = target;

    target.mTopic = Utils.findRequiredViewAsType(source, R.id.topic, "field 'mTopic'", TextView.class);
    target.mNotes = Utils.findRequiredViewAsType(source, R.id.notes, "field 'mNotes'", TextView.class);
  }

  @Override
  public void unbind() {
    WeekLessonDetail target = this.target;
    // The target is nulled on first use, so repeat calls fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopic = null;
    target.mNotes = null;
  }
}
