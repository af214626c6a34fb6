package com.sybetro.afcquarterly.data.api;

import com.sybetro.afcquarterly.model.DailyModel;
import com.sybetro.afcquarterly.model.VotdResponse;
import com.sybetro.afcquarterly.model.WeekModel;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The web services, relative to the base address of the api_base_url setting.
 */
public interface ApiService {

    /** The verse of the day in the given version (e.g. "KJV"), in the given format. */
    @GET("votd")
    Observable<VotdResponse> getVerseOfTheDay(@Query("format") String format,
                                              @Query("version") String version);

    /** This week's lessons, as JSON. */
    @GET("lessons")
    Single<ArrayList<WeekModel>> getLesson();

    /** The devotional feed, as RSS. */
    @GET("devotionals/rss")
    Single<DailyModel> getDevotionals();
}
