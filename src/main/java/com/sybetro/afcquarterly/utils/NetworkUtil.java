/*
 * Reports whether any network is currently connected, using the connectivity system service. On
 * Lollipop and later it scans every network the service lists. On older releases it checks Wi-Fi,
 * then mobile, then Ethernet, and returns on the first one that is connected.
 */
package com.sybetro.afcquarterly.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

/**
 * NetworkUtil: Network utilities
 */
public class NetworkUtil {

    /**
     * The private constructor keeps this class to static use only.
     */
    private NetworkUtil() {}

    /**
     * Check if the device is connected to the internet.
     *
     * @param context   Context
     * @return  true if it is
     */
    public static boolean isDeviceConnectedToInternet(Context context) {

        ConnectivityManager connectivityManager =
                (ConnectivityManager)context.getSystemService(
                        Context.CONNECTIVITY_SERVICE);

        //we're using Lollipop and above logic here
        if (CommonUtils.isLollipop()) {
            // Returns true on the first network whose info reports connected. Null entries and
            // null info are skipped rather than treated as failures.
            Network[] networks = connectivityManager.getAllNetworks();
            NetworkInfo networkInfo;
            for (Network network : networks) {
                if (network != null) {
                    networkInfo = connectivityManager.getNetworkInfo(network);
                    if (networkInfo != null && networkInfo.isConnected())
                        return true;
                }
            }

            return false;
        }

        //this is for devices < Lollipop
        NetworkInfo networkInfo
                = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        if (networkInfo != null && networkInfo.isConnected()) return true;


        networkInfo
                = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        if (networkInfo != null && networkInfo.isConnected()) return true;


        // Ethernet is checked only when CommonUtils.isJellyBeanMR2() is true. Otherwise, with
        // neither Wi-Fi nor mobile connected, the result is false.
        if (CommonUtils.isJellyBeanMR2()) {
            networkInfo
                    = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_ETHERNET);
            if (networkInfo != null && networkInfo.isConnected()) return true;
        }

        return false;
    }
}
