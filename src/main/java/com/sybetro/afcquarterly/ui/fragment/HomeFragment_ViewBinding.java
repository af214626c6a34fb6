/*
 * Binds HomeFragment's ten view fields to views in an inflated layout, in ButterKnife's generated
 * style. The constructor looks up each id in source and assigns it with its expected type, and
 * findRequiredViewAsType fails if a view is missing or has the wrong class. unbind releases the
 * fragment and nulls every bound field.
 */
package com.sybetro.afcquarterly.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybetro.afcquarterly.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and used to detect a repeated unbind.
   */
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.mReferenceTextView = Utils.findRequiredViewAsType(source, R.id.reference, "field 'mReferenceTextView'", TextView.class);
    target.mVerseTextView = Utils.findRequiredViewAsType(source, R.id.verse, "field 'mVerseTextView'", TextView.class);
    target.mVersionView = Utils.findRequiredViewAsType(source, R.id.version, "field 'mVersionView'", TextView.class);
    target.mShareVerse = Utils.findRequiredViewAsType(source, R.id.share_verse, "field 'mShareVerse'", ImageView.class);
    target.mMore = Utils.findRequiredViewAsType(source, R.id.more, "field 'mMore'", ImageView.class);
    target.mInternetNotice = Utils.findRequiredViewAsType(source, R.id.no_internet_screen, "field 'mInternetNotice'", ConstraintLayout.class);
    target.mDailyList = Utils.findRequiredViewAsType(source, R.id.devotionals, "field 'mDailyList'", RecyclerView.class);
    target.mWeekList = Utils.findRequiredViewAsType(source, R.id.week_lesson_list, "field 'mWeekList'", RecyclerView.class);
    target.mDevListTag = Utils.findRequiredViewAsType(source, R.id.devotional_tag, "field 'mDevListTag'", TextView.class);
    target.mWeekListTag = Utils.findRequiredViewAsType(source, R.id.week_list_tag, "field 'mWeekListTag'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later unbind fails at the
    // check above.
    this.target = null;

    target.mReferenceTextView = null;
    target.mVerseTextView = null;
    target.mVersionView = null;
    target.mShareVerse = null;
    target.mMore = null;
    target.mInternetNotice = null;
    target.mDailyList = null;
    target.mWeekList = null;
    target.mDevListTag = null;
    target.mWeekListTag = null;
  }
}
