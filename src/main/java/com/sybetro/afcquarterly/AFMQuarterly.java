package com.sybetro.afcquarterly;

import android.app.Application;

import com.sybetro.afcquarterly.data.db.DataAdapter;
import com.sybetro.afcquarterly.utils.ReleaseTree;

import timber.log.Timber;

/**
 * The application: plants the logging tree and puts the lessons database in place and opens it,
 * since the screens call DataAdapter's getters without opening it.
 */
public class AFMQuarterly extends Application {

    private static AFMQuarterly sInstance;

    public static AFMQuarterly getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        Timber.plant(new ReleaseTree());
        DataAdapter.getInstance(this).createDatabase().open();
    }
}
