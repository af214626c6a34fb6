/*
 * Connects RegisterActivity's @BindView fields to their views. The constructor looks up each id in
 * the given root view, which is the window's decor view by default, using
 * Utils.findRequiredViewAsType; that call fails when a view is missing or of another type. unbind
 * sets every bound field and the stored target back to null. It may run only once, because a
 * second call finds target already null and throws IllegalStateException.
 */
package com.sybetro.afcquarterly.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.sybetro.afcquarterly.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the whole window's decor view as the root, so every id must be somewhere in the
    // activity's inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", CircleImageView.class);
    target.mAttachAvatar = Utils.findRequiredViewAsType(source, R.id.attach_avatar, "field 'mAttachAvatar'", ImageView.class);
    target.mFirstName = Utils.findRequiredViewAsType(source, R.id.first_name, "field 'mFirstName'", TextInputEditText.class);
    target.mLastName = Utils.findRequiredViewAsType(source, R.id.last_name, "field 'mLastName'", TextInputEditText.class);
    target.mEmailID = Utils.findRequiredViewAsType(source, R.id.email_address, "field 'mEmailID'", TextInputEditText.class);
    target.mGenders = Utils.findRequiredViewAsType(source, R.id.gender, "field 'mGenders'", RadioGroup.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPassword'", TextInputEditText.class);
    target.mPWDConfirm = Utils.findRequiredViewAsType(source, R.id.confirm_pwd, "field 'mPWDConfirm'", TextInputEditText.class);
    target.mRegister = Utils.findRequiredViewAsType(source, R.id.register, "field 'mRegister'", Button.class);
    target.mNavLogin = Utils.findRequiredViewAsType(source, R.id.nav_login, "field 'mNavLogin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call fails the null check above.
    this.target = null;

    target.mAvatar = null;
    target.mAttachAvatar = null;
    target.mFirstName = null;
    target.mLastName = null;
    target.mEmailID = null;
    target.mGenders = null;
    target.mPassword = null;
    target.mPWDConfirm = null;
    target.mRegister = null;
    target.mNavLogin = null;
  }
}
