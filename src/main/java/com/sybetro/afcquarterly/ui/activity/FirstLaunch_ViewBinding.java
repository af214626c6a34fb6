/*
 * Connects FirstLaunch's four view fields to the views with matching IDs in a root view, and
 * clears them again on unbind. The one-argument constructor uses the activity's decor view as that
 * root.
 */
package com.sybetro.afcquarterly.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybetro.afcquarterly.R;

public class FirstLaunch_ViewBinding implements Unbinder {
  private FirstLaunch target;

  public FirstLaunch_ViewBinding(FirstLaunch target) {
    this(target, target.getWindow().getDecorView());
  }

  public FirstLaunch_ViewBinding(FirstLaunch target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the ID is absent or the view
    // has another type.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'mNext'", ImageView.class);
    target.mSkip = Utils.findRequiredViewAsType(source, R.id.btn_skip, "field 'mSkip'", Button.class);
    target.dotsLayout = Utils.findRequiredViewAsType(source, R.id.layoutDots, "field 'dotsLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FirstLaunch target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call throws here instead
    // of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mNext = null;
    target.mSkip = null;
    target.dotsLayout = null;
  }
}
