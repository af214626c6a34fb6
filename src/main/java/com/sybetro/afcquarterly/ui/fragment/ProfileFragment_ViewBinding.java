/*
 * Binds ProfileFragment's fourteen view fields, text views, floating buttons, the menu, image
 * views and the notes list, from the inflated layout. unbind nulls them all again. Every lookup is
 * required: a missing id or a view of the wrong type throws at bind time, naming the field. unbind
 * works once and throws on a repeat because target is cleared first.
 */
package com.sybetro.afcquarterly.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.sybetro.afcquarterly.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileFragment_ViewBinding implements Unbinder {
  private ProfileFragment target;

  public ProfileFragment_ViewBinding(ProfileFragment target, View source) {
    this.target = target;

    // Order of lookups does not matter; each assigns one field independently from the same source
    // view.
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.user_avi, "field 'mAvatar'", CircleImageView.class);
    target.mFullName = Utils.findRequiredViewAsType(source, R.id.full_name, "field 'mFullName'", TextView.class);
    target.mUserCreatedDate = Utils.findRequiredViewAsType(source, R.id.user_created_date, "field 'mUserCreatedDate'", TextView.class);
    target.mUserBio = Utils.findRequiredViewAsType(source, R.id.user_bio, "field 'mUserBio'", TextView.class);
    target.mUserAddress = Utils.findRequiredViewAsType(source, R.id.user_location, "field 'mUserAddress'", TextView.class);
    target.mUserEmail = Utils.findRequiredViewAsType(source, R.id.user_email, "field 'mUserEmail'", TextView.class);
    target.mMoreMenu = Utils.findRequiredViewAsType(source, R.id.more_menu, "field 'mMoreMenu'", FloatingActionMenu.class);
    target.mBookmark = Utils.findRequiredViewAsType(source, R.id.bookmark, "field 'mBookmark'", FloatingActionButton.class);
    target.mEditProfile = Utils.findRequiredViewAsType(source, R.id.edit_user_profile, "field 'mEditProfile'", FloatingActionButton.class);
    target.mLogoutUser = Utils.findRequiredViewAsType(source, R.id.logout_user, "field 'mLogoutUser'", FloatingActionButton.class);
    target.mNewNote = Utils.findRequiredViewAsType(source, R.id.new_note, "field 'mNewNote'", FloatingActionButton.class);
    target.mSettings = Utils.findRequiredViewAsType(source, R.id.settings, "field 'mSettings'", ImageView.class);
    target.mNotifications = Utils.findRequiredViewAsType(source, R.id.notifications, "field 'mNotifications'", ImageView.class);
    // mNotesList must be a RecyclerView, since ProfileFragment sets its layout manager and adapter
    // on every notes change.
    target.mNotesList = Utils.findRequiredViewAsType(source, R.id.note_list, "field 'mNotesList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProfileFragment target = this.target;
    // Guards against a double unbind; the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the view tree once its view is gone.
    target.mAvatar = null;
    target.mFullName = null;
    target.mUserCreatedDate = null;
    target.mUserBio = null;
    target.mUserAddress = null;
    target.mUserEmail = null;
    target.mMoreMenu = null;
    target.mBookmark = null;
    target.mEditProfile = null;
    target.mLogoutUser = null;
    target.mNewNote = null;
    target.mSettings = null;
    target.mNotifications = null;
    target.mNotesList = null;
  }
}
