/*
 * Binds four views of NotificationsList: the RecyclerView notifications_list, the count TextView,
 * the ConstraintLayout with id no_internet_screen and the message TextView. Binding uses a given
 * root view or, by default, the window's decor view, and unbind releases them.
 */
package com.sybetro.afcquarterly.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybetro.afcquarterly.R;

public class NotificationsList_ViewBinding implements Unbinder {
  private NotificationsList target;

  @UiThread
  public NotificationsList_ViewBinding(NotificationsList target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotificationsList_ViewBinding(NotificationsList target, View source) {
    this.target = target;

    target.mNotificationsList = Utils.findRequiredViewAsType(source, R.id.notifications_list, "field 'mNotificationsList'", RecyclerView.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.notifications_count, "field 'mCount'", TextView.class);
    // mEmptyList is bound to the view whose id is no_internet_screen, and mEmptyMessage to the
    // view whose id is message.
    target.mEmptyList = Utils.findRequiredViewAsType(source, R.id.no_internet_screen, "field 'mEmptyList'", ConstraintLayout.class);
    target.mEmptyMessage = Utils.findRequiredViewAsType(source, R.id.message, "field 'mEmptyMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    NotificationsList target = this.target;
    // Only the first unbind succeeds, because target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNotificationsList = null;
    target.mCount = null;
    target.mEmptyList = null;
    target.mEmptyMessage = null;
  }
}
