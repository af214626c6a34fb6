/*
 * Connects EleTwoFragment's RecyclerView and search button fields to views found by id in its
 * layout, and nulls them along with its own target reference on unbind.
 */
package com.sybetro.afcquarterly.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sybetro.afcquarterly.R;

public class EleTwoFragment_ViewBinding implements Unbinder {
  private EleTwoFragment target;

  public EleTwoFragment_ViewBinding(EleTwoFragment target, View source) {
    this.target = target;

    // Throws if lessons_list is absent or not a RecyclerView, naming the field in the message.
    target.mLessonsList = Utils.findRequiredViewAsType(source, R.id.lessons_list, "field 'mLessonsList'", RecyclerView.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.search, "field 'mSearch'", FloatingActionButton.class);
  }

  @Override public void unbind() {
    EleTwoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLessonsList = null;
    target.mSearch = null;
  }
}
