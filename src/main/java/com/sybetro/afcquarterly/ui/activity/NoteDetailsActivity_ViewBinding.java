/*
 * Binds NoteDetailsActivity's title, date and content text views from a root view, which defaults
 * to the window's decor view, and releases them in unbind. Each view must exist under its id as a
 * TextView.
 */
package com.sybetro.afcquarterly.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybetro.afcquarterly.R;

public class NoteDetailsActivity_ViewBinding implements Unbinder {
  private NoteDetailsActivity target;

  @UiThread
  public NoteDetailsActivity_ViewBinding(NoteDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoteDetailsActivity_ViewBinding(NoteDetailsActivity target, View source) {
    this.target = target;

    target.mNoteTitle = Utils.findRequiredViewAsType(source, R.id.note_title, "field 'mNoteTitle'", TextView.class);
    target.mNoteDate = Utils.findRequiredViewAsType(source, R.id.note_date, "field 'mNoteDate'", TextView.class);
    target.mNoteContent = Utils.findRequiredViewAsType(source, R.id.note_content, "field 'mNoteContent'", TextView.class);
  }

  @Override
  public void unbind() {
    NoteDetailsActivity target = this.target;
    // target doubles as the "already cleared" marker. It is nulled before the views, so only the
    // first unbind call succeeds and later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNoteTitle = null;
    target.mNoteDate = null;
    target.mNoteContent = null;
  }
}
