package com.sybetro.afcquarterly.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.sybetro.afcquarterly.AppTestSupport;
import com.sybetro.afcquarterly.R;
import com.sybetro.afcquarterly.utils.NavigationUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;

/** NavigationUtils.navWebView opens UrlWebView on the given address, offline once the network returns. */
public class UrlWebViewTest extends AppTestSupport {

    private final Application mApp = RuntimeEnvironment.getApplication();
    private final String mUrl = mApp.getString(R.string.api_base_url) + "lessons";

    @Test
    public void loadsTheGivenAddress() {
        NavigationUtils.navWebView(mApp, mUrl);
        UrlWebView page = next(UrlWebView.class);
        assertEquals(mUrl, shadowOf((WebView) page.findViewById(R.id.url_webView)).getLastLoadedUrl());
        assertEquals(View.GONE, page.findViewById(R.id.no_internet_screen).getVisibility());
    }

    @Test
    public void offlineShowsTheNoticeAndLoadsWhenTheNetworkReturns() {
        ConnectivityManager connectivity = mApp.getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).clearAllNetworks();
        NavigationUtils.navWebView(mApp, mUrl);
        UrlWebView page = next(UrlWebView.class);
        WebView web = page.findViewById(R.id.url_webView);
        assertNull(shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, page.findViewById(R.id.no_internet_screen).getVisibility());

        shadowOf(connectivity).addNetwork(ShadowNetwork.newInstance(1), ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
        mApp.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(mUrl, shadowOf(web).getLastLoadedUrl());
        assertEquals(View.GONE, page.findViewById(R.id.no_internet_screen).getVisibility());
    }
}
