/*
 * Fills EleOneFragment's two view fields from its layout by id and later clears them; unbind works
 * once, after which target is null and a second call throws.
 */
package com.sybetro.afcquarterly.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sybetro.afcquarterly.R;

public class EleOneFragment_ViewBinding implements Unbinder {
  private EleOneFragment target;

  public EleOneFragment_ViewBinding(EleOneFragment target, View source) {
    this.target = target;

    // Fails at once if the id is missing or not of the expected class; the quoted name labels the
    // field in that error.
    target.mLessonsList = Utils.findRequiredViewAsType(source, R.id.lessons_list, "field 'mLessonsList'", RecyclerView.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.search, "field 'mSearch'", FloatingActionButton.class);
  }

  @Override public void unbind() {
    EleOneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLessonsList = null;
    target.mSearch = null;
  }
}
