/*
 * Connects a BooksViewHolder to the views inside one inflated book row and releases them later.
 * The constructor looks up each view by id in the row and stores it into the matching holder
 * field. unbind clears those fields and can run only once.
 */
package com.sybetro.afcquarterly.ui.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybetro.afcquarterly.R;

@SuppressLint("NonConstantResourceId")
public class JuniorListAdapter$BooksViewHolder_ViewBinding implements Unbinder {
  private JuniorListAdapter.BooksViewHolder target;

  public JuniorListAdapter$BooksViewHolder_ViewBinding(JuniorListAdapter.BooksViewHolder target,
      View source) {
    this.target = target;

    target.bookName = Utils.findRequiredViewAsType(source, R.id.bk_name, "field 'bookName'", TextView.class);
    target.series_detail = Utils.findRequiredViewAsType(source, R.id.series_detail, "field 'series_detail'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    JuniorListAdapter.BooksViewHolder target = this.target;
    // A second call finds target already null and fails here, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bookName = null;
    target.series_detail = null;
    target.cardView = null;
  }
}
