/*
 * Loads the URL from the "url" intent extra into a WebView with JavaScript on, keeps link
 * navigation inside that view, and shows a progress indicator from page start to finish or error.
 * When offline it shows a no-internet screen and registers a connectivity receiver whose
 * onNetworkRestored callback reloads the URL, unregisters the receiver and hides that screen.
 * onStop unregisters the receiver and nulls the field, and onResume registers it again while the
 * offline screen is visible. As a result, mNetworkChangeReceiver is non-null only while it is
 * registered.
 */
package com.sybetro.afcquarterly.ui.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.sybetro.afcquarterly.R;
import com.sybetro.afcquarterly.service.NetWorkChangeReceiver;
import com.sybetro.afcquarterly.ui.base.BaseActivity;

public class UrlWebView extends BaseActivity implements NetWorkChangeReceiver.NetworkConnectionRestoredListener {

    /**
     * Intent extra key callers use to pass the page address.
     */
    public static final String URL = "url";
    String url;

    @BindView(R.id.url_webView)
    WebView mWebview;
    @BindView(R.id.no_internet_screen)
    ConstraintLayout mNoInternet;

    NetWorkChangeReceiver mNetworkChangeReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent i = getIntent();
        url = i.getStringExtra(URL);

        if (isNetworkConnected()) {
            // The indicator shown here is hidden by onPageFinished or onReceivedError in the
            // client below.
            showProgress("Please Wait...");
            mWebview.loadUrl(url);
        } else {
            // The receiver is registered on this offline path, and again in onResume while the
            // offline screen shows, so onNetworkRestored fires only then.
            mNoInternet.setVisibility(View.VISIBLE);
            mNetworkChangeReceiver = new NetWorkChangeReceiver(this);
            registerReceiver(mNetworkChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            hideProgress();
        }
        mWebview.getSettings().setJavaScriptEnabled(true);

        mWebview.setWebViewClient(new WebViewClient() {


            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                hideProgress();
                super.onReceivedError(view, request, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The request is loaded into this same view, and true is returned so the system
                // does not hand the link to another app.
                view.loadUrl(request.getUrl().toString());
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Runs for every page start, including followed links, so each load shows the
                // indicator again.
                showProgress("Please Wait...!!!");

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                hideProgress();

            }
        });
        mWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
    }


    @Override
    public void onNetworkRestored() {
        // The URL is reloaded on every call. Unregistering and hiding the offline screen happen
        // only if the receiver is still registered, and the field is nulled so onStop and onResume
        // skip it.
        mWebview.loadUrl(url);
        if (mNetworkChangeReceiver != null) {
            unregisterReceiver(mNetworkChangeReceiver);
            mNetworkChangeReceiver = null;
            mNoInternet.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isNetworkConnected()) {
            // The WebView is resumed only when online. Offline, it stays paused behind the
            // no-internet screen.
            mWebview.onResume();
        } else {
            mNoInternet.setVisibility(View.VISIBLE);

        }
        // onStop unregistered the receiver; while the offline screen shows it listens again, and
        // the sticky connectivity broadcast tells it at once when the network is already back.
        if (mNoInternet.getVisibility() == View.VISIBLE && mNetworkChangeReceiver == null) {
            mNetworkChangeReceiver = new NetWorkChangeReceiver(this);
            registerReceiver(mNetworkChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Nulling the field after unregistering lets onResume's null check know it must register
        // again.
        if (mNetworkChangeReceiver != null) {
            unregisterReceiver(mNetworkChangeReceiver);
            mNetworkChangeReceiver = null;
        }

    }

    @Override
    protected void onPause() {
        // The WebView is paused before the superclass call, matching the resume order.
        mWebview.onPause();

        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_url_web_view;
    }
}
