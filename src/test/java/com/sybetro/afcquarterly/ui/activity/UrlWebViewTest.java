/*
 * Tests the page activity that NavigationUtils.navWebView starts. With a network it loads the
 * given URL, hides the no-internet screen, and loads tapped links itself through its
 * WebViewClient. With no network it shows the notice, loads nothing, and loads the URL once a
 * CONNECTIVITY_ACTION broadcast arrives. That broadcast can arrive while the page is visible, or
 * as a sticky broadcast picked up when a stopped page comes back. Connectivity is faked through
 * the ConnectivityManager shadow.
 */
package com.sybetro.afcquarterly.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.sybetro.afcquarterly.AppTestSupport;
import com.sybetro.afcquarterly.R;
import com.sybetro.afcquarterly.utils.NavigationUtils;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;

/** NavigationUtils.navWebView opens UrlWebView on the given address, offline once the network returns. */
public class UrlWebViewTest extends AppTestSupport {

    private final Application mApp = RuntimeEnvironment.getApplication();
    /**
     * Only equality with the loaded URL is checked, so any address under api_base_url works here.
     */
    private final String mUrl = mApp.getString(R.string.api_base_url) + "lessons";

    @Test
    public void loadsTheGivenAddress() {
        NavigationUtils.navWebView(mApp, mUrl);
        UrlWebView page = next(UrlWebView.class);
        assertEquals(mUrl, shadowOf((WebView) page.findViewById(R.id.url_webView)).getLastLoadedUrl());
        assertEquals(View.GONE, page.findViewById(R.id.no_internet_screen).getVisibility());

        // a link tapped in the page is the one loaded
        String link = mApp.getString(R.string.api_base_url) + "devotionals/rss";
        WebView web = page.findViewById(R.id.url_webView);
        // A true result means the client took the link itself; the shadow's last loaded URL shows
        // that it loaded the link into the same WebView.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, tap(link)));
        assertEquals(link, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void offlineShowsTheNoticeAndLoadsWhenTheNetworkReturns() {
        ConnectivityManager connectivity = mApp.getSystemService(ConnectivityManager.class);
        // With no networks the page's connectivity check fails at creation, so it starts offline.
        shadowOf(connectivity).clearAllNetworks();
        NavigationUtils.navWebView(mApp, mUrl);
        UrlWebView page = next(UrlWebView.class);
        WebView web = page.findViewById(R.id.url_webView);
        // A null last URL means nothing was loaded at all while offline.
        assertNull(shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, page.findViewById(R.id.no_internet_screen).getVisibility());

        connect(connectivity);
        // Adding the network alone does not trigger a load; the page reacts to this broadcast.
        mApp.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(mUrl, shadowOf(web).getLastLoadedUrl());
        assertEquals(View.GONE, page.findViewById(R.id.no_internet_screen).getVisibility());
    }

    /** Left while offline, the network returning meanwhile: the page loads when the user comes back. */
    @Test
    public void offlineLeftAndResumedLoadsOnceTheNetworkIsBack() {
        ConnectivityManager connectivity = mApp.getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).clearAllNetworks();
        NavigationUtils.navWebView(mApp, mUrl);
        ActivityController<UrlWebView> page = Robolectric.buildActivity(UrlWebView.class,
                shadowOf(mApp).getNextStartedActivity()).setup();
        // The network returns while the page is stopped, so the load has to happen on the way back
        // to resumed.
        page.pause().stop();
        connect(connectivity);
        // the system keeps the last connectivity broadcast for receivers registered later
        mApp.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        page.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(mUrl, shadowOf((WebView) page.get().findViewById(R.id.url_webView)).getLastLoadedUrl());
        assertEquals(View.GONE, page.get().findViewById(R.id.no_internet_screen).getVisibility());
    }

    /**
     * Adds a connected Wi-Fi network so that connectivity queries report a live connection.
     */
    private static void connect(ConnectivityManager connectivity) {
        shadowOf(connectivity).addNetwork(ShadowNetwork.newInstance(1), ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
    }

    /** A user's tap on a link to url. */
    private static WebResourceRequest tap(String url) {
        // Main frame, not a redirect, with a user gesture and GET: the request a plain tap on a
        // link produces.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }
}
