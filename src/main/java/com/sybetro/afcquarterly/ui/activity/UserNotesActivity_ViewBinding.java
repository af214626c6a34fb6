/*
 * Binds the notes RecyclerView and the create-note ImageView from a root view into the
 * UserNotesActivity fields, and unbind nulls both. Both lookups are required, so a layout missing
 * either id fails at bind time. Unbinding twice throws because the target is cleared on the first
 * call.
 */
package com.sybetro.afcquarterly.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybetro.afcquarterly.R;

public class UserNotesActivity_ViewBinding implements Unbinder {
  private UserNotesActivity target;

  public UserNotesActivity_ViewBinding(UserNotesActivity target) {
    // Defaults the search root to the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public UserNotesActivity_ViewBinding(UserNotesActivity target, View source) {
    this.target = target;

    target.mNotesList = Utils.findRequiredViewAsType(source, R.id.note_list, "field 'mNotesList'", RecyclerView.class);
    target.mCreateNew = Utils.findRequiredViewAsType(source, R.id.create_note, "field 'mCreateNew'", ImageView.class);
  }

  @Override
  public void unbind() {
    UserNotesActivity target = this.target;
    // A cleared target means bindings were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNotesList = null;
    target.mCreateNew = null;
  }
}
