package com.sybetro.afcquarterly.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sybetro.afcquarterly.utils.NetworkUtil;

/**
 * Told of connectivity changes; calls the listener when the device is connected again.
 */
public class NetWorkChangeReceiver extends BroadcastReceiver {

    /**
     * Called when the network is back.
     */
    public interface NetworkConnectionRestoredListener {
        void onNetworkRestored();
    }

    private final NetworkConnectionRestoredListener mListener;

    public NetWorkChangeReceiver(NetworkConnectionRestoredListener listener) {
        mListener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (NetworkUtil.isDeviceConnectedToInternet(context)) {
            mListener.onNetworkRestored();
        }
    }
}
