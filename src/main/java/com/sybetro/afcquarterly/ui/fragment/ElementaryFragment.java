/*
 * Hosts the three elementary books as swipeable tabs. It builds an EleViewAdapter on the child
 * fragment manager and adds one fragment per book with its title string. It then attaches the
 * adapter to the ViewPager and links the TabLayout to that pager.
 */
package com.sybetro.afcquarterly.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.sybetro.afcquarterly.R;
import com.sybetro.afcquarterly.ui.adapter.EleViewAdapter;
import com.sybetro.afcquarterly.ui.base.BaseFragment;
import com.sybetro.afcquarterly.utils.Analytics;

public class ElementaryFragment extends BaseFragment {

    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_elementary;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        mView = super.onCreateView(inflater, container, savedInstanceState);

        Analytics.analytics(getBaseActivity(), "app", "Elementary_Fragment");

        // The child fragment manager ties the page fragments' lifetime to this fragment rather
        // than to the activity.
        final EleViewAdapter adapter = new EleViewAdapter(getChildFragmentManager());

        final EleOneFragment eleOneFragment = new EleOneFragment();
        adapter.addFragment(eleOneFragment, getString(R.string.book_one_title));
        // setArguments is allowed only before a fragment's state is saved, so the empty Bundle is
        // set here while the page is still new.
        setParams(eleOneFragment);

        final EleTwoFragment eleTwoFragment = new EleTwoFragment();
        adapter.addFragment(eleTwoFragment, getString(R.string.book_two_title));
        setParams(eleTwoFragment);

        final EleThreeFragment eleThreeFragment = new EleThreeFragment();
        adapter.addFragment(eleThreeFragment, getString(R.string.book_three_title));
        setParams(eleThreeFragment);


        // Keeps one page on each side of the visible one; from book one, book three lies outside
        // that range.
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.setAdapter(adapter);
        // Must follow setAdapter, since the tabs are built from the pager's current adapter.
        mTabLayout.setupWithViewPager(mViewPager);



        return mView;

    }


    private void setParams(Fragment fragment) {
        fragment.setArguments(new Bundle());
    }
}
