/*
 * Binds OthersFragment's toolbar and settings card from the inflated layout and nulls them on
 * unbind. The toolbar lookup is optional, while the settings card lookup is required and throws
 * when absent.
 */
package com.sybetro.afcquarterly.ui.fragment;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybetro.afcquarterly.R;

public class OthersFragment_ViewBinding implements Unbinder {
  private OthersFragment target;

  public OthersFragment_ViewBinding(OthersFragment target, View source) {
    this.target = target;

    // Optional lookup leaves mToolBar null when the layout has no include2 view instead of
    // throwing.
    target.mToolBar = Utils.findOptionalViewAsType(source, R.id.include2, "field 'mToolBar'", Toolbar.class);
    target.mSettings = Utils.findRequiredViewAsType(source, R.id.settings_card, "field 'mSettings'", CardView.class);
  }

  @Override
  public void unbind() {
    OthersFragment target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mSettings = null;
  }
}
