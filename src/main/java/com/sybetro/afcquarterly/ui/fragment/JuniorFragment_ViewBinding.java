/*
 * Binds JuniorFragment's two view fields from the inflated layout and clears them again on unbind.
 * Each lookup is required, so a missing id or a view of another type throws, and the message names
 * the field.
 */
package com.sybetro.afcquarterly.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sybetro.afcquarterly.R;

public class JuniorFragment_ViewBinding implements Unbinder {
  private JuniorFragment target;

  public JuniorFragment_ViewBinding(JuniorFragment target, View source) {
    this.target = target;

    target.mBookList = Utils.findRequiredViewAsType(source, R.id.booksList, "field 'mBookList'", RecyclerView.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.search, "field 'mSearch'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    JuniorFragment target = this.target;
    // A binding can be cleared only once, because a second unbind finds target already null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBookList = null;
    target.mSearch = null;
  }
}
