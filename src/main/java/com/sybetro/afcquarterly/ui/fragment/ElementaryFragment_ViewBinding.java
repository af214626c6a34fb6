/*
 * Binds ElementaryFragment's tab strip and pager by id from its layout and clears both in unbind,
 * which can run only once per binding because it nulls target first.
 */
package com.sybetro.afcquarterly.ui.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.sybetro.afcquarterly.R;

public class ElementaryFragment_ViewBinding implements Unbinder {
  private ElementaryFragment target;

  public ElementaryFragment_ViewBinding(ElementaryFragment target, View source) {
    this.target = target;

    // A missing tabLayout view, or one of another class, fails here with an error naming
    // mTabLayout.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override public void unbind() {
    ElementaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
