/*
 * Binds NotificationData's title, description, image, collapsing toolbar and date views from a
 * root view, which defaults to the window's decor view. unbind nulls all of them.
 */
package com.sybetro.afcquarterly.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sybetro.afcquarterly.R;

public class NotificationData_ViewBinding implements Unbinder {
  private NotificationData target;

  @UiThread
  public NotificationData_ViewBinding(NotificationData target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotificationData_ViewBinding(NotificationData target, View source) {
    this.target = target;

    // Each lookup requires the view to exist under its id with the stated type, so a layout
    // lacking any of these fails at bind time rather than later.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.description, "field 'mDescription'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mCollapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'mCollapsingToolbar'", CollapsingToolbarLayout.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.daily_date, "field 'mDate'", TextView.class);
  }

  @Override
  public void unbind() {
    NotificationData target = this.target;
    // Nulling target before the fields makes a repeated unbind throw instead of silently clearing
    // views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mDescription = null;
    target.mImage = null;
    target.mCollapsingToolbar = null;
    target.mDate = null;
  }
}
