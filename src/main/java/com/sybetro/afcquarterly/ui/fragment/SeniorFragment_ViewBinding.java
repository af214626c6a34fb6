/*
 * Binds the fragment's list and search button. The constructor looks up each view by id in the
 * given root, checks its type and stores it in the fragment's field, failing at once if a required
 * view is missing. unbind clears both fields and the link to the fragment, and a second call
 * throws.
 */
package com.sybetro.afcquarterly.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sybetro.afcquarterly.R;

public class SeniorFragment_ViewBinding implements Unbinder {
  private SeniorFragment target;

  public SeniorFragment_ViewBinding(SeniorFragment target, View source) {
    this.target = target;

    target.mBookList = Utils.findRequiredViewAsType(source, R.id.booksList, "field 'mBookList'", RecyclerView.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.search, "field 'mSearch'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    SeniorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBookList = null;
    target.mSearch = null;
  }
}
