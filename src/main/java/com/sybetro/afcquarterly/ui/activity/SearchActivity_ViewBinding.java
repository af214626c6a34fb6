/*
 * Binds SearchActivity's search field, lessons RecyclerView, search image and detail text by id,
 * from the window's decor view or a given root. Utils.findRequiredViewAsType fails when a view is
 * missing or has the wrong type. unbind clears those four fields and may run only once, throwing
 * IllegalStateException on a repeat call.
 */
package com.sybetro.afcquarterly.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.sybetro.afcquarterly.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search_lessons, "field 'mSearchView'", TextInputEditText.class);
    target.mLessonsList = Utils.findRequiredViewAsType(source, R.id.lessons_recycler, "field 'mLessonsList'", RecyclerView.class);
    target.mSearchImg = Utils.findRequiredViewAsType(source, R.id.search_img, "field 'mSearchImg'", ImageView.class);
    target.mSearchDetail = Utils.findRequiredViewAsType(source, R.id.search_detail, "field 'mSearchDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind call fails the null check above.
    this.target = null;

    target.mSearchView = null;
    target.mLessonsList = null;
    target.mSearchImg = null;
    target.mSearchDetail = null;
  }
}
