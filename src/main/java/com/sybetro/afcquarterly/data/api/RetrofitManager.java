package com.sybetro.afcquarterly.data.api;

import android.content.Context;

import com.sybetro.afcquarterly.R;
import com.sybetro.afcquarterly.utils.CommonUtils;

import okhttp3.CacheControl;
import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

/**
 * Makes the Retrofit clients of the lessons and devotional services. They all go through one
 * OkHttp client, so its cache (CommonUtils.getCache) keeps every answer; the cached clients
 * answer from that cache alone and fail when it holds nothing.
 */
public class RetrofitManager {

    private static Context sApplication;
    private static OkHttpClient sClient;

    private final Context mContext;

    public RetrofitManager(Context context) {
        mContext = context;
    }

    /**
     * The one OkHttp client of the application, so that one cache serves the whole app.
     */
    static synchronized OkHttpClient getClient(Context context) {
        if (sClient == null || sApplication != context.getApplicationContext()) {
            sApplication = context.getApplicationContext();
            sClient = new OkHttpClient.Builder().cache(CommonUtils.getCache(context)).build();
        }
        return sClient;
    }

    /**
     * A Retrofit client of the services at the api_base_url address.
     */
    static Retrofit build(Context context, OkHttpClient client, Converter.Factory converter) {
        return new Retrofit.Builder()
                .baseUrl(context.getString(R.string.api_base_url))
                .client(client)
                .addConverterFactory(converter)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    private OkHttpClient getCacheOnlyClient() {
        return getClient(mContext).newBuilder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .cacheControl(CacheControl.FORCE_CACHE).build()))
                .build();
    }

    public Retrofit getLessons() {
        return build(mContext, getClient(mContext), GsonConverterFactory.create());
    }

    public Retrofit getCachedLessons() {
        return build(mContext, getCacheOnlyClient(), GsonConverterFactory.create());
    }

    public Retrofit getDevotionals() {
        return XmlAPI.getClient(mContext);
    }

    public Retrofit getCachedDevotionals() {
        return build(mContext, getCacheOnlyClient(), SimpleXmlConverterFactory.create());
    }
}
