/*
 * Connects each view field of the devotional screen to the view with the matching id in its
 * layout, and later disconnects them. Construction finds every view and casts it to the field's
 * type. If any id is missing or has the wrong type, butterknife's findRequiredViewAsType throws
 * and names the field. unbind may run only once and nulls each field it set.
 */
package com.sybetro.afcquarterly.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sybetro.afcquarterly.R;

public class DevotionalDetail_ViewBinding implements Unbinder {
  /**
   * Screen whose fields are filled; it is set to null by unbind to mark the bindings as cleared.
   */
  private DevotionalDetail target;

  public DevotionalDetail_ViewBinding(DevotionalDetail target) {
    // Uses the window's decor view as the root, so the lookups search the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The quoted field name in each lookup only appears in the error message when that view cannot
   * be found or cast.
   */
  public DevotionalDetail_ViewBinding(DevotionalDetail target, View source) {
    this.target = target;

    target.mDevotionalContent = Utils.findRequiredViewAsType(source, R.id.devotional_content, "field 'mDevotionalContent'", TextView.class);
    target.mTopic = Utils.findRequiredViewAsType(source, R.id.daily_topic, "field 'mTopic'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.daily_date, "field 'mDate'", TextView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.dailyScreen, "field 'mLayout'", CoordinatorLayout.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.devotional_img, "field 'mImageView'", ImageView.class);
    target.mActionButton = Utils.findRequiredViewAsType(source, R.id.more_menu, "field 'mActionButton'", FloatingActionButton.class);
    target.mListen = Utils.findRequiredViewAsType(source, R.id.listen, "field 'mListen'", FloatingActionButton.class);
    target.mShare = Utils.findRequiredViewAsType(source, R.id.share_lesson, "field 'mShare'", FloatingActionButton.class);
    target.mCopy = Utils.findRequiredViewAsType(source, R.id.copy, "field 'mCopy'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    DevotionalDetail target = this.target;
    // A second unbind fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the target reference first, so that later calls take the error path above.
    this.target = null;

    // Drops every view reference, so the activity's fields no longer point at the layout's views
    // after unbinding.
    target.mDevotionalContent = null;
    target.mTopic = null;
    target.mDate = null;
    target.mLayout = null;
    target.mBack = null;
    target.mImageView = null;
    target.mActionButton = null;
    target.mListen = null;
    target.mShare = null;
    target.mCopy = null;
  }
}
