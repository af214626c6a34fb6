/*
 * Holds fragment pages and their titles in two parallel lists, which addFragment fills. Position n
 * reads the n-th entry of both lists, so each page stays paired with the title it was added with.
 */
package com.sybetro.afcquarterly.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the Elementary tab; each page's title is shown on its tab.
 */
public class EleViewAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments = new ArrayList<>();
    private final List<String> mTitles = new ArrayList<>();

    public EleViewAdapter(@NonNull FragmentManager manager) {
        // With this behavior only the page on screen is resumed; the other pages it has created
        // are held at most at started.
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /**
     * Adds a page after the existing ones.
     */
    public void addFragment(Fragment fragment, String title) {
        mFragments.add(fragment);
        mTitles.add(title);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
