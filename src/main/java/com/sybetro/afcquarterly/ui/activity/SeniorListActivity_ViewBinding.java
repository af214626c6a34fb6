/*
 * Connects the four view fields of SeniorListActivity (lesson list, title, back and settings
 * icons) to their views by resource id, and clears them again in unbind.
 */
package com.sybetro.afcquarterly.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybetro.afcquarterly.R;

public class SeniorListActivity_ViewBinding implements Unbinder {
  private SeniorListActivity target;

  public SeniorListActivity_ViewBinding(SeniorListActivity target) {
    // Looks up ids from the window's decor view, so the whole window is searched.
    this(target, target.getWindow().getDecorView());
  }

  public SeniorListActivity_ViewBinding(SeniorListActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup throw, naming the field in the
    // message.
    target.mLessonsList = Utils.findRequiredViewAsType(source, R.id.lessons, "field 'mLessonsList'", RecyclerView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTitle'", TextView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mSettings = Utils.findRequiredViewAsType(source, R.id.settings, "field 'mSettings'", ImageView.class);
  }

  @Override
  public void unbind() {
    SeniorListActivity target = this.target;
    // Calling unbind twice fails here, because the target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLessonsList = null;
    target.mTitle = null;
    target.mBack = null;
    target.mSettings = null;
  }
}
