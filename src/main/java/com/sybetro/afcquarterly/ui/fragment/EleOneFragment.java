/*
 * Shows the first elementary book's lessons as a vertical list with a floating search button. When
 * the view is created, it takes the base class's view, reads the lesson list from the inherited
 * data adapter, wraps it in an ElementaryAdapter and wires the search button to the elementary
 * search screen. Scrolling the list hides the button going down and shows it going up.
 */
package com.sybetro.afcquarterly.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sybetro.afcquarterly.R;
import com.sybetro.afcquarterly.model.Elementary;
import com.sybetro.afcquarterly.ui.adapter.ElementaryAdapter;
import com.sybetro.afcquarterly.ui.base.BaseFragment;
import com.sybetro.afcquarterly.utils.Analytics;
import com.sybetro.afcquarterly.utils.NavigationUtils;

import java.util.ArrayList;

public class EleOneFragment extends BaseFragment {

    @BindView(R.id.lessons_list)
    RecyclerView mLessonsList;
    @BindView(R.id.search)
    FloatingActionButton mSearch;

    private ElementaryAdapter mEleOneAdapter;
    private ArrayList<Elementary> mDataModel;

    @Override protected int getLayoutId() {
        return R.layout.fragment_ele;
    }
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        // This call must come first because the bound views are read right after it; mView is also
        // what the method returns.
        mView = super.onCreateView(inflater, container, savedInstanceState);

        Analytics.analytics(getBaseActivity(), "elementary", "Elementary_One");

        // getEle1 supplies book one; the sibling fragments differ mainly in this call and in the
        // analytics label.
        mDataModel = mDataAdapter.getEle1();

        mEleOneAdapter = new ElementaryAdapter(getBaseActivity(), mDataModel);
        mLessonsList.setAdapter(mEleOneAdapter);
        mLessonsList.setLayoutManager(new LinearLayoutManager(getBaseActivity(), LinearLayoutManager.VERTICAL, false));

        mSearch.setOnClickListener(v -> NavigationUtils.navSearchEle(getBaseActivity()));


        mLessonsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // dy is the vertical change since the last callback: 12 (the user scrolls down)
                // hides the button, -12 shows it, and 0 leaves it as it is.
                if (dy > 0)
                    mSearch.hide();
                else if (dy < 0)
                    mSearch.show();
            }
        });

        return mView;
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }


}
