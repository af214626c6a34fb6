/*
 * Connects a SearchViewHolder to the topic, count, verse and card views of one lesson row, and
 * releases them again. Each lookup by id fails with an error naming the field when the view is
 * missing or of another type. unbind nulls every field, so the holder no longer keeps the row's
 * views.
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
public class SearchAdapter$SearchViewHolder_ViewBinding implements Unbinder {
  private SearchAdapter.SearchViewHolder target;

  public SearchAdapter$SearchViewHolder_ViewBinding(SearchAdapter.SearchViewHolder target,
      View source) {
    this.target = target;

    target.mTopic = Utils.findRequiredViewAsType(source, R.id.topic, "field 'mTopic'", TextView.class);
    target.mCounter = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCounter'", TextView.class);
    target.mVerse = Utils.findRequiredViewAsType(source, R.id.verse, "field 'mVerse'", TextView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.lesson_item, "field 'mLayout'", CardView.class);
  }

  @Override
  public void unbind() {
    SearchAdapter.SearchViewHolder target = this.target;
    // Calling unbind twice ends here with an exception, since the first call already dropped
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopic = null;
    target.mCounter = null;
    target.mVerse = null;
    target.mLayout = null;
  }
}
