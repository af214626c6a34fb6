/*
 * Presents the second elementary book as a scrolling lesson list with a search button floating
 * over it. After the base class supplies the view, the list is filled from the inherited data
 * adapter's getEleTwo and laid out vertically. It is watched so the button hides and reappears
 * with the scroll direction, and tapping the button opens elementary search.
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

public class EleTwoFragment extends BaseFragment {

    @BindView(R.id.lessons_list)
    RecyclerView mLessonsList;
    @BindView(R.id.search)
    FloatingActionButton mSearch;

    ElementaryAdapter mEleTwoAdapter;
    private ArrayList<Elementary> mDataModel;

    @Override protected int getLayoutId() {
        return R.layout.fragment_ele;
    }
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        // Called first because it supplies mView and the list and button used in the steps that
        // follow.
        mView = super.onCreateView(inflater, container, savedInstanceState);
        Analytics.analytics(getBaseActivity(), "elementary", "Elementary_Two");

        mDataModel = mDataAdapter.getEleTwo();

        mEleTwoAdapter = new ElementaryAdapter(getBaseActivity(), mDataModel);
        mLessonsList.setAdapter(mEleTwoAdapter);
        // A vertical, non-reversed layout manager; without one the RecyclerView would lay out no
        // rows.
        mLessonsList.setLayoutManager(new LinearLayoutManager(getBaseActivity(), LinearLayoutManager.VERTICAL, false));


        mSearch.setOnClickListener(v -> NavigationUtils.navSearchEle(getBaseActivity()));

        mLessonsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Example: dy = 20 after a downward swipe hides the button; dy = -20 shows it; dy
                // = 0 keeps its current state.
                if (dy > 0)
                    mSearch.hide();
                else if (dy < 0)
                    mSearch.show();
            }
        });

        return mView;
    }
}
