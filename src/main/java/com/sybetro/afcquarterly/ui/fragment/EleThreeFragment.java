/*
 * Lists the third elementary book's lessons in a vertical RecyclerView under a floating search
 * button, the same layout the other two book tabs use. The created view comes from the base class
 * and the data from the inherited data adapter. A scroll listener ties the button's visibility to
 * the scroll direction.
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

public class EleThreeFragment extends BaseFragment {

    @BindView(R.id.lessons_list)
    RecyclerView mLessonsList;
    @BindView(R.id.search)
    FloatingActionButton mSearch;

    ElementaryAdapter mEleThreeAdapter;
    private ArrayList<Elementary> mDataModel;

    @Override protected int getLayoutId() {
        return R.layout.fragment_ele;
    }
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        // This must run before any use of mLessonsList or mSearch, because it produces the view
        // those fields belong to.
        mView = super.onCreateView(inflater, container, savedInstanceState);
        Analytics.analytics(getBaseActivity(), "elementary", "Elementary_Three");

        // getEle3 picks book three's list; the adapter is built over this same list object.
        mDataModel = mDataAdapter.getEle3();

        mEleThreeAdapter = new ElementaryAdapter(getBaseActivity(), mDataModel);
        mLessonsList.setAdapter(mEleThreeAdapter);
        mLessonsList.setLayoutManager(new LinearLayoutManager(getBaseActivity(), LinearLayoutManager.VERTICAL, false));

        mSearch.setOnClickListener(v -> NavigationUtils.navSearchEle(getBaseActivity()));

        mLessonsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only the sign of dy matters: a positive step such as 8 hides the button while
                // reading down, a negative one brings it back, and 0 changes nothing.
                if (dy > 0)
                    mSearch.hide();
                else if (dy < 0)
                    mSearch.show();
            }
        });

        return mView;
    }
}
