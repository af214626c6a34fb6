/*
 * Connects the six view fields of a UserNoteAdapter.ViewHolder to the matching views inside one
 * row layout, and clears them again on unbind. The constructor looks up each id under the given
 * root view and casts it to the field's type. unbind is meant to run once per binding and drops
 * every view reference the holder holds.
 */
package com.sybetro.afcquarterly.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybetro.afcquarterly.R;

public class UserNoteAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UserNoteAdapter.ViewHolder target;

  public UserNoteAdapter$ViewHolder_ViewBinding(UserNoteAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is missing from source or
    // the view is not of the given class.
    target.mNoteTitle = Utils.findRequiredViewAsType(source, R.id.note_title, "field 'mNoteTitle'", TextView.class);
    target.mNoteDate = Utils.findRequiredViewAsType(source, R.id.note_date, "field 'mNoteDate'", TextView.class);
    target.mNoteItem = Utils.findRequiredViewAsType(source, R.id.note_item, "field 'mNoteItem'", CardView.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'mAvatar'", ImageView.class);
    target.mUsername = Utils.findRequiredViewAsType(source, R.id.username, "field 'mUsername'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.note_content, "field 'mContent'", TextView.class);
  }

  @Override
  public void unbind() {
    UserNoteAdapter.ViewHolder target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNoteTitle = null;
    target.mNoteDate = null;
    target.mNoteItem = null;
    target.mAvatar = null;
    target.mUsername = null;
    target.mContent = null;
  }
}
