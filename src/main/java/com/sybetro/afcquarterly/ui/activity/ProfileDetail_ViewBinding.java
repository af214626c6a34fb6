/*
 * Binds ProfileDetail's ten views from a root view, which defaults to the window's decor view: the
 * user image, the name, email, location, bio, gender and created-date text views, the edit and
 * logout images, and the notes button. unbind releases them.
 */
package com.sybetro.afcquarterly.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybetro.afcquarterly.R;

public class ProfileDetail_ViewBinding implements Unbinder {
  private ProfileDetail target;

  @UiThread
  public ProfileDetail_ViewBinding(ProfileDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileDetail_ViewBinding(ProfileDetail target, View source) {
    this.target = target;

    // Each lookup requires its id to exist with the given type. Both user_image and
    // edit_user_profile must be ImageViews, and notes must be a Button, or binding fails.
    target.mUserImage = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'mUserImage'", ImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.username, "field 'mUserName'", TextView.class);
    target.mUserEmail = Utils.findRequiredViewAsType(source, R.id.user_email, "field 'mUserEmail'", TextView.class);
    target.mUserLocation = Utils.findRequiredViewAsType(source, R.id.user_location, "field 'mUserLocation'", TextView.class);
    target.mUserBio = Utils.findRequiredViewAsType(source, R.id.user_bio, "field 'mUserBio'", TextView.class);
    target.mUserGender = Utils.findRequiredViewAsType(source, R.id.user_gender, "field 'mUserGender'", TextView.class);
    target.mUserCreatedDate = Utils.findRequiredViewAsType(source, R.id.user_created_date, "field 'mUserCreatedDate'", TextView.class);
    target.mEditProfile = Utils.findRequiredViewAsType(source, R.id.edit_user_profile, "field 'mEditProfile'", ImageView.class);
    target.mLogoutUser = Utils.findRequiredViewAsType(source, R.id.logout_user, "field 'mLogoutUser'", ImageView.class);
    target.mUserNotes = Utils.findRequiredViewAsType(source, R.id.notes, "field 'mUserNotes'", Button.class);
  }

  @Override
  public void unbind() {
    ProfileDetail target = this.target;
    // Clearing target first makes unbind single-use. A second call throws IllegalStateException
    // rather than nulling already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserImage = null;
    target.mUserName = null;
    target.mUserEmail = null;
    target.mUserLocation = null;
    target.mUserBio = null;
    target.mUserGender = null;
    target.mUserCreatedDate = null;
    target.mEditProfile = null;
    target.mLogoutUser = null;
    target.mUserNotes = null;
  }
}
