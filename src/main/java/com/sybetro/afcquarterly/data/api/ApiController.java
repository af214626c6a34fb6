package com.sybetro.afcquarterly.data.api;

import android.content.Context;

import com.sybetro.afcquarterly.model.VotdResponse;

import io.reactivex.Observable;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Calls the verse service.
 */
public class ApiController {

    private static ApiController sInstance;

    private final ApiService mService;

    private ApiController(Context context) {
        // The verse is kept for the day by VotdUtil, so its client needs no HTTP cache.
        mService = RetrofitManager.build(context, new OkHttpClient(), GsonConverterFactory.create())
                .create(ApiService.class);
    }

    public static synchronized ApiController instance(Context context) {
        if (sInstance == null) {
            sInstance = new ApiController(context.getApplicationContext());
        }
        return sInstance;
    }

    /**
     * The verse of the day in the given version; a failed request ends the stream with an error.
     */
    public Observable<VotdResponse> getVerseOfTheDay(String format, String version) {
        return mService.getVerseOfTheDay(format, version);
    }
}
