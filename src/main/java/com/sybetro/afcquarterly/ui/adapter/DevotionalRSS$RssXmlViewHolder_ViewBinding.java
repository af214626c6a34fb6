/*
 * Binds the six view fields of a DevotionalRSS.RssXmlViewHolder to children of a row view and
 * nulls them on unbind. The constructor looks up each id in source. Whatever layout DevotionalRSS
 * inflates must therefore contain all six ids, including the two image views that the holder may
 * later hide.
 */
package com.sybetro.afcquarterly.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybetro.afcquarterly.R;

public class DevotionalRSS$RssXmlViewHolder_ViewBinding implements Unbinder {
  private DevotionalRSS.RssXmlViewHolder target;

  @UiThread
  public DevotionalRSS$RssXmlViewHolder_ViewBinding(DevotionalRSS.RssXmlViewHolder target,
      View source) {
    this.target = target;

    target.titleRssXml = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'titleRssXml'", TextView.class);
    target.dateRssXml = Utils.findRequiredViewAsType(source, R.id.date, "field 'dateRssXml'", TextView.class);
    target.descriptionRssXml = Utils.findRequiredViewAsType(source, R.id.item_notes, "field 'descriptionRssXml'", TextView.class);
    // imageView and mAllItems are both checked as ImageView; a view of any other type under either
    // id throws.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.devotional_img, "field 'imageView'", ImageView.class);
    target.mAllItems = Utils.findRequiredViewAsType(source, R.id.all_devotionals, "field 'mAllItems'", ImageView.class);
    target.mDailyItem = Utils.findRequiredViewAsType(source, R.id.daily_item, "field 'mDailyItem'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevotionalRSS.RssXmlViewHolder target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleRssXml = null;
    target.dateRssXml = null;
    target.descriptionRssXml = null;
    target.imageView = null;
    target.mAllItems = null;
    target.mDailyItem = null;
  }
}
