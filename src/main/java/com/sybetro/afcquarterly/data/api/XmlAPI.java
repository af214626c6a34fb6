package com.sybetro.afcquarterly.data.api;

import android.content.Context;

import retrofit2.Retrofit;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

/**
 * The Retrofit client for the XML (RSS) devotional feed.
 */
public class XmlAPI {

    private XmlAPI() {}

    public static Retrofit getClient(Context context) {
        return RetrofitManager.build(context, RetrofitManager.getClient(context),
                SimpleXmlConverterFactory.create());
    }
}
