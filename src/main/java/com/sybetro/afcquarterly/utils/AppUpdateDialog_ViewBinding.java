/*
 * Binds the update dialog's title, message and update-now text views into the dialog's fields by
 * id and throws if one is missing. unbind clears them and refuses a second call.
 */
package com.sybetro.afcquarterly.utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybetro.afcquarterly.R;

public class AppUpdateDialog_ViewBinding implements Unbinder {
  private AppUpdateDialog target;

  public AppUpdateDialog_ViewBinding(AppUpdateDialog target) {
    // With no root given, the dialog window's decor view is searched, so the dialog's content must
    // already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AppUpdateDialog_ViewBinding(AppUpdateDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvDescription'", TextView.class);
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tvUpdateNow, "field 'tvUpdate'", TextView.class);
  }

  @Override
  public void unbind() {
    AppUpdateDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDescription = null;
    target.tvUpdate = null;
  }
}
