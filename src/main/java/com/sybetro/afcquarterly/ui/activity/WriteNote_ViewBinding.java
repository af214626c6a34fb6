/*
 * Looks up the title and body EditTexts and the save, cancel and delete ImageViews in a root view
 * and assigns them to the WriteNote fields. unbind nulls all five. Each lookup is required, and
 * the field description string is what appears in the error when an id is missing from the layout.
 * The target reference is cleared on unbind, so calling it twice throws.
 */
package com.sybetro.afcquarterly.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybetro.afcquarterly.R;

public class WriteNote_ViewBinding implements Unbinder {
  private WriteNote target;

  public WriteNote_ViewBinding(WriteNote target) {
    // If no root is given, the activity window's decor view is searched for all five ids.
    this(target, target.getWindow().getDecorView());
  }

  public WriteNote_ViewBinding(WriteNote target, View source) {
    this.target = target;

    target.mNewTitle = Utils.findRequiredViewAsType(source, R.id.new_note_title, "field 'mNewTitle'", EditText.class);
    target.mNewBody = Utils.findRequiredViewAsType(source, R.id.new_note_body, "field 'mNewBody'", EditText.class);
    target.mSave = Utils.findRequiredViewAsType(source, R.id.save_new_note, "field 'mSave'", ImageView.class);
    target.mCancel = Utils.findRequiredViewAsType(source, R.id.cancel_new_note, "field 'mCancel'", ImageView.class);
    // The delete view is bound in both modes, although WriteNote gives it a listener only in edit
    // mode.
    target.mDelete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'mDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    WriteNote target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNewTitle = null;
    target.mNewBody = null;
    target.mSave = null;
    target.mCancel = null;
    target.mDelete = null;
  }
}
