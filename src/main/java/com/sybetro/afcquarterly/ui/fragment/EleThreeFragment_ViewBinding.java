/*
 * Assigns EleThreeFragment's list and search button from the given view by id, and undoes that in
 * unbind, which clears both fields and drops the fragment reference.
 */
package com.sybetro.afcquarterly.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sybetro.afcquarterly.R;

public class EleThreeFragment_ViewBinding implements Unbinder {
  private EleThreeFragment target;

  public EleThreeFragment_ViewBinding(EleThreeFragment target, View source) {
    this.target = target;

    target.mLessonsList = Utils.findRequiredViewAsType(source, R.id.lessons_list, "field 'mLessonsList'", RecyclerView.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.search, "field 'mSearch'", FloatingActionButton.class);
  }

  @Override public void unbind() {
    EleThreeFragment target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLessonsList = null;
    target.mSearch = null;
  }
}
