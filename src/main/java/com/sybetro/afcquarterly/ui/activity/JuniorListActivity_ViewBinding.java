/*
 * Connects JuniorListActivity's four view fields to its layout. The constructor looks up each id
 * in the source view and assigns the typed view, and unbind sets those fields back to null. The
 * one-argument constructor uses the window's decor view, so the content view must already be set.
 * unbind may run only once, because a second call finds target null and throws
 * IllegalStateException.
 */
package com.sybetro.afcquarterly.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybetro.afcquarterly.R;

public class JuniorListActivity_ViewBinding implements Unbinder {
  private JuniorListActivity target;

  public JuniorListActivity_ViewBinding(JuniorListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JuniorListActivity_ViewBinding(JuniorListActivity target, View source) {
    this.target = target;

    target.mLessonsList = Utils.findRequiredViewAsType(source, R.id.lessons, "field 'mLessonsList'", RecyclerView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTitle'", TextView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mSettings = Utils.findRequiredViewAsType(source, R.id.settings, "field 'mSettings'", ImageView.class);
  }

  @Override
  public void unbind() {
    JuniorListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLessonsList = null;
    target.mTitle = null;
    target.mBack = null;
    target.mSettings = null;
  }
}
