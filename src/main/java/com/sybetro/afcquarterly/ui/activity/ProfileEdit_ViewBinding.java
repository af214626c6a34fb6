/*
 * Binds ProfileEdit's view fields by id and clears them again. The constructor looks up each id
 * under the given root and casts the view to the field's type. It fails with the quoted field name
 * if a view is missing or of another type. unbind nulls the same fields, so the activity no longer
 * holds the views.
 */
package com.sybetro.afcquarterly.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.sybetro.afcquarterly.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileEdit_ViewBinding implements Unbinder {
  private ProfileEdit target;

  public ProfileEdit_ViewBinding(ProfileEdit target) {
    // Without an explicit root, the window's decor view is searched, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ProfileEdit_ViewBinding(ProfileEdit target, View source) {
    this.target = target;

    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", CircleImageView.class);
    target.mChangeAvatar = Utils.findRequiredViewAsType(source, R.id.change_avatar, "field 'mChangeAvatar'", ImageView.class);
    target.mFirstName = Utils.findRequiredViewAsType(source, R.id.first_name, "field 'mFirstName'", TextInputEditText.class);
    target.mLastName = Utils.findRequiredViewAsType(source, R.id.last_name, "field 'mLastName'", TextInputEditText.class);
    target.mEmailID = Utils.findRequiredViewAsType(source, R.id.email_address, "field 'mEmailID'", TextInputEditText.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPassword'", TextInputEditText.class);
    target.mPWDConfirm = Utils.findRequiredViewAsType(source, R.id.confirm_pwd, "field 'mPWDConfirm'", TextInputEditText.class);
    target.mLocation = Utils.findRequiredViewAsType(source, R.id.location, "field 'mLocation'", TextInputEditText.class);
    target.mBio = Utils.findRequiredViewAsType(source, R.id.bio, "field 'mBio'", TextInputEditText.class);
    target.mUpdateProfile = Utils.findRequiredViewAsType(source, R.id.save_changes, "field 'mUpdateProfile'", ImageView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProfileEdit target = this.target;
    // unbind works only once; a second call throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, which is what lets a repeated unbind be detected.
    this.target = null;

    target.mAvatar = null;
    target.mChangeAvatar = null;
    target.mFirstName = null;
    target.mLastName = null;
    target.mEmailID = null;
    target.mPassword = null;
    target.mPWDConfirm = null;
    target.mLocation = null;
    target.mBio = null;
    target.mUpdateProfile = null;
    target.mBack = null;
  }
}
