/*
 * Looks up the WebView and the no-internet ConstraintLayout in a root view and assigns them to the
 * UrlWebView fields. unbind nulls both. Each lookup is a required one, so a layout missing either
 * id fails when binding.
 */
package com.sybetro.afcquarterly.ui.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybetro.afcquarterly.R;

public class UrlWebView_ViewBinding implements Unbinder {
  private UrlWebView target;

  public UrlWebView_ViewBinding(UrlWebView target) {
    // With no root given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public UrlWebView_ViewBinding(UrlWebView target, View source) {
    this.target = target;

    target.mWebview = Utils.findRequiredViewAsType(source, R.id.url_webView, "field 'mWebview'", WebView.class);
    target.mNoInternet = Utils.findRequiredViewAsType(source, R.id.no_internet_screen, "field 'mNoInternet'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    UrlWebView target = this.target;
    // The target is nulled on the first unbind, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebview = null;
    target.mNoInternet = null;
  }
}
