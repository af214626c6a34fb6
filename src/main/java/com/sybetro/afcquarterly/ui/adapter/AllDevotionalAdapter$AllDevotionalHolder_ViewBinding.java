/*
 * Binds each view field of an AllDevotionalAdapter.AllDevotionalHolder to a child of the inflated
 * row and clears those fields again on unbind. The constructor looks up every id in the given
 * source view, and unbind nulls the same five fields. Both lists must stay in step with the
 * holder's @BindView fields.
 */
package com.sybetro.afcquarterly.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybetro.afcquarterly.R;

public class AllDevotionalAdapter$AllDevotionalHolder_ViewBinding implements Unbinder {
  private AllDevotionalAdapter.AllDevotionalHolder target;

  @UiThread
  public AllDevotionalAdapter$AllDevotionalHolder_ViewBinding(
      AllDevotionalAdapter.AllDevotionalHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the row layout or the view is not of
    // the stated class; the quoted field name labels that error.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'mTitle'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.date, "field 'mDate'", TextView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.item_notes, "field 'mDescription'", TextView.class);
    target.mDailyItem = Utils.findRequiredViewAsType(source, R.id.daily_item, "field 'mDailyItem'", CardView.class);
    // mColors is taken as a plain View, so no class check is made for it.
    target.mColors = Utils.findRequiredView(source, R.id.view, "field 'mColors'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AllDevotionalAdapter.AllDevotionalHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mDate = null;
    target.mDescription = null;
    target.mDailyItem = null;
    target.mColors = null;
  }
}
