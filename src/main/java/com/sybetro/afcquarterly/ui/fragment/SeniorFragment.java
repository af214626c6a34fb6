/*
 * Shows the senior book list as a two-column grid inside a fragment. onCreateView lets the base
 * class create the view, logs a screen event and attaches the adapter. It then fills mDataList
 * from two parallel string-array resources. The floating search button opens the senior search
 * screen, and a scroll listener hides the button while the list scrolls toward its end and brings
 * it back when the list scrolls back.
 */
package com.sybetro.afcquarterly.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sybetro.afcquarterly.R;
import com.sybetro.afcquarterly.model.BookList;
import com.sybetro.afcquarterly.ui.adapter.SeniorListAdapter;
import com.sybetro.afcquarterly.ui.base.BaseFragment;
import com.sybetro.afcquarterly.utils.Analytics;
import com.sybetro.afcquarterly.utils.NavigationUtils;

import java.util.ArrayList;

public class SeniorFragment extends BaseFragment {

    @BindView(R.id.booksList)
    RecyclerView mBookList;
    @BindView(R.id.search)
    FloatingActionButton mSearch;

    SeniorListAdapter mBookListAdapter;
    ArrayList<BookList> mDataList = new ArrayList<>();

    String[] bookList;
    String[] seriesDetail;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_junior;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The views must be bound by the time this returns, because the lines below use mBookList
        // and mSearch straight away and would fail on null.
        mView = super.onCreateView(inflater, container, savedInstanceState);

        Analytics.analytics(getBaseActivity(), "app", "Senior_Fragment");

        mBookList.setLayoutManager(new GridLayoutManager(getBaseActivity(), 2));
        mBookListAdapter = new SeniorListAdapter(mDataList, getBaseActivity());
        mBookList.setAdapter(mBookListAdapter);
        mBookList.setNestedScrollingEnabled(false);
        mBookList.setHasFixedSize(true);

        bookList = getResources().getStringArray(R.array.books);
        seriesDetail = getResources().getStringArray(R.array.series_detail);

        // Book i is paired with series_detail[i], so series_detail needs at least as many entries
        // as books. A recreated view starts the list again.
        mDataList.clear();
        for (int i = 0; i < bookList.length; i++) {
            mDataList.add(new BookList(bookList[i], seriesDetail[i]));
        }

        mSearch.setOnClickListener(v -> {
            NavigationUtils.navSearchSnr(getBaseActivity());
        });
        mBookList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // dy is the vertical scroll change in pixels: a positive value hides the button, a
                // negative one shows it, and zero (a pass with no movement) leaves the button as
                // it is.
                if (dy > 0) {
                    // hide fab
                    mSearch.hide();
                } else if (dy < 0) {
                    // show fab
                    mSearch.show();
                }
            }
        });
        return mView;
    }
}
