/*
 * Shows a two-column grid of book entries built from two string-array resources paired by index.
 * It also shows a floating search button that opens the junior search screen and hides while the
 * grid scrolls toward its end. onCreateView lets the base class build the view from getLayoutId
 * and then uses mBookList and mSearch right away, so they must be bound by the time
 * super.onCreateView returns. The adapter gets mDataList before the list is filled, and filling
 * finishes in the same call before the view is returned.
 */
package com.sybetro.afcquarterly.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sybetro.afcquarterly.R;
import com.sybetro.afcquarterly.model.BookList;
import com.sybetro.afcquarterly.ui.adapter.JuniorListAdapter;
import com.sybetro.afcquarterly.ui.base.BaseFragment;
import com.sybetro.afcquarterly.utils.Analytics;
import com.sybetro.afcquarterly.utils.NavigationUtils;

import java.util.ArrayList;

public class JuniorFragment extends BaseFragment {


    @BindView(R.id.booksList)
    RecyclerView mBookList;
    @BindView(R.id.search)
    FloatingActionButton mSearch;
    /**
     * Backing list handed to JuniorListAdapter at construction; the grid rows come from its
     * entries.
     */
    ArrayList<BookList> mDataList = new ArrayList<>();
    JuniorListAdapter mBookListAdapter;
    /**
     * Book titles from R.array.books; its length sets how many entries the grid gets.
     */
    String[] bookList;

    String[] seriesDetail;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_junior;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = super.onCreateView(inflater, container, savedInstanceState);

        Analytics.analytics(getBaseActivity(),"app","Junior_Fragment");


        // Span count 2 puts two books on each row, so five books make three rows with the last row
        // half full.
        mBookList.setLayoutManager(new GridLayoutManager(getBaseActivity(),2));
        mBookListAdapter = new JuniorListAdapter(mDataList, getBaseActivity());
        mBookList.setAdapter(mBookListAdapter);

        bookList = getResources().getStringArray(R.array.books);
        seriesDetail = getResources().getStringArray(R.array.series_detail);

        // Pairs books with series_detail by position, so series_detail must have at least as many
        // entries as books or this throws ArrayIndexOutOfBoundsException. A recreated view starts
        // the list again.
        mDataList.clear();
        for (int i = 0; i < bookList.length; i++) {
            mDataList.add(new BookList(bookList[i], seriesDetail[i]));
        }


        mSearch.setOnClickListener(click -> NavigationUtils.navSearchJnr(getBaseActivity()));

        mBookList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

                // dy is the vertical scroll delta: positive hides the button and negative shows it
                // again. A zero delta, as in a layout pass with no scroll, leaves it as it is.
                if (dy > 0) {
                    mSearch.hide();
                } else if (dy < 0) {
                    mSearch.show();
                }

            }

        });

        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
