/*
 * Builds an empty list, then fetches the devotional feed on an IO thread and hands the feed's
 * items to the adapter on the main thread. A failed fetch is only logged, so the list stays empty.
 */
package com.sybetro.afcquarterly.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sybetro.afcquarterly.R;
import com.sybetro.afcquarterly.data.api.RetrofitManager;
import com.sybetro.afcquarterly.ui.adapter.DevotionalRSS;
import com.sybetro.afcquarterly.ui.base.BaseActivity;
import com.sybetro.afcquarterly.utils.DevotionalsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * Lists every devotional of the feed. It is started with the "all" extra, which puts
 * DevotionalRSS in its mode that shows every item.
 */
public class AllDevotionalsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initUI();

        // The adapter starts with an empty list so the RecyclerView can be set up at once; update
        // later gives it the feed's items.
        DevotionalRSS adapter = new DevotionalRSS(new ArrayList<>(), R.layout.item_devotional_rss, this);
        RecyclerView list = findViewById(R.id.devotional_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);

        // observeOn the main thread is needed because update touches views, and Timber::e keeps a
        // failed request from reaching the subscriber as an unhandled error.
        new DevotionalsUtils(new RetrofitManager(this)).getDevotionals()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(daily -> adapter.update(daily.getChannel().getItems()), Timber::e);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_all_devotionals;
    }
}
