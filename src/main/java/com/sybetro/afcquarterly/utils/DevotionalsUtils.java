/*
 * Wraps two ApiService proxies, built from the two Retrofit instances that RetrofitManager
 * supplies, and offers the same feed call on each one.
 */
package com.sybetro.afcquarterly.utils;

import com.sybetro.afcquarterly.data.api.ApiService;
import com.sybetro.afcquarterly.data.api.RetrofitManager;
import com.sybetro.afcquarterly.model.DailyModel;

import io.reactivex.Single;

/**
 * The devotional feed, from the network or from the HTTP cache alone.
 */
public class DevotionalsUtils {

    private final ApiService mService;
    private final ApiService mCachedService;

    public DevotionalsUtils(RetrofitManager retrofitManager) {
        mService = retrofitManager.getDevotionals().create(ApiService.class);
        mCachedService = retrofitManager.getCachedDevotionals().create(ApiService.class);
    }

    /**
     * Retrofit's Single sends the request only when it is subscribed, on whatever scheduler the
     * subscriber picks.
     */
    public Single<DailyModel> getDevotionals() {
        return mService.getDevotionals();
    }

    public Single<DailyModel> getCachedDevotionals() {
        return mCachedService.getDevotionals();
    }
}
