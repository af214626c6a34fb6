/*
 * Binds RecoverPasswordActivity's email field and reset button by id, failing with the field name
 * if either view is missing or of another type. unbind nulls both fields.
 */
package com.sybetro.afcquarterly.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.sybetro.afcquarterly.R;

public class RecoverPasswordActivity_ViewBinding implements Unbinder {
  private RecoverPasswordActivity target;

  public RecoverPasswordActivity_ViewBinding(RecoverPasswordActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RecoverPasswordActivity_ViewBinding(RecoverPasswordActivity target, View source) {
    this.target = target;

    target.mEmail = Utils.findRequiredViewAsType(source, R.id.account_email, "field 'mEmail'", TextInputEditText.class);
    target.mReset = Utils.findRequiredViewAsType(source, R.id.reset_pwd, "field 'mReset'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    RecoverPasswordActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmail = null;
    target.mReset = null;
  }
}
