/*
 * Connects LoginActivity's nine view fields to its layout. The two-argument constructor looks up
 * each id in the source view, checks its type and writes it into the activity's package-private
 * field, and unbind sets all nine back to null. The one-argument constructor uses the window's
 * decor view, so the content view must already be set when it runs. Every id is required, so a
 * layout missing any of them fails at bind time rather than when the field is first used. A second
 * unbind throws IllegalStateException, since the first clears target.
 */
package com.sybetro.afcquarterly.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.sybetro.afcquarterly.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.mResetPwd = Utils.findRequiredViewAsType(source, R.id.reset_pwd, "field 'mResetPwd'", TextView.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.user_email, "field 'mEmail'", TextInputEditText.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.user_password, "field 'mPassword'", TextInputEditText.class);
    target.mCreateAccount = Utils.findRequiredViewAsType(source, R.id.create_account, "field 'mCreateAccount'", TextView.class);
    target.mLogin = Utils.findRequiredViewAsType(source, R.id.login_account, "field 'mLogin'", Button.class);
    target.mRememberMe = Utils.findRequiredViewAsType(source, R.id.remember_me, "field 'mRememberMe'", CheckBox.class);
    target.mSettings = Utils.findRequiredViewAsType(source, R.id.settings, "field 'mSettings'", ImageView.class);
    target.mNotifications = Utils.findRequiredViewAsType(source, R.id.notifications, "field 'mNotifications'", ImageView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mResetPwd = null;
    target.mEmail = null;
    target.mPassword = null;
    target.mCreateAccount = null;
    target.mLogin = null;
    target.mRememberMe = null;
    target.mSettings = null;
    target.mNotifications = null;
    target.mBack = null;
  }
}
