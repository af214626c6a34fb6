/*
 * Runs a four-slide welcome pager that shows until the first-launch flag is cleared, then hands
 * off to the main screen. The layout callback reads the flag first and leaves at once on later
 * launches. onCreate builds the dot row, installs the pager adapter and page listener, and wires
 * Skip and Next. Every page change rebuilds the dots and swaps the Next icon, and each exit path
 * goes through openMain, which clears the flag so the slides are not shown again.
 */
package com.sybetro.afcquarterly.ui.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.sybetro.afcquarterly.R;
import com.sybetro.afcquarterly.data.prefs.PreferenceHelper;
import com.sybetro.afcquarterly.ui.base.BaseActivity;
import com.sybetro.afcquarterly.utils.Analytics;
import com.sybetro.afcquarterly.utils.CommonUtils;
import com.sybetro.afcquarterly.utils.NavigationUtils;

public class FirstLaunch extends BaseActivity {

    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.btn_next)
    ImageView mNext;
    @BindView(R.id.btn_skip)
    Button mSkip;
    @BindView(R.id.layoutDots)
    LinearLayout dotsLayout;

    private TextView[] dots;
    private FirstLaunchPagerAdapter mAdapter;
    private PreferenceHelper prefManager;
    FirebaseAnalytics mFirebaseAnalytics;
    private int[] mLayouts;

    @Override
    protected int getLayoutResID() {

        // Checking for first time launch
        prefManager = new PreferenceHelper(this);
        // prefManager must be created before this check, because openMain also writes through it;
        // when the flag is already false the activity navigates away and finishes, yet the layout
        // ID is still returned.
        if (!prefManager.isFirstLaunch()) {
            openMain();
            finish();
        }

        CommonUtils.useFullscreen(getWindow());
        return R.layout.activity_first_launch;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // layouts of all welcome sliders
        mLayouts = new int[]{
                R.layout.slide_1,
                R.layout.slide_2,
                R.layout.slide_3,
                R.layout.slide_4};

        // adding bottom dots
        addBottomDots(0);

        // Logged once per onCreate, before any slide interaction.
        Analytics.analytics(this, "first_launch", "First_Launch");

        CommonUtils.changeStatusBarColor(getWindow());

        // The adapter and addBottomDots both size themselves from mLayouts, so the array must
        // be assigned before either of them runs.
        mAdapter = new FirstLaunchPagerAdapter();
        mViewPager.setAdapter(mAdapter);
        // addBottomDots(0) above has already drawn page 0, so the dots are correct before the
        // listener receives its first page event.
        mViewPager.addOnPageChangeListener(viewPagerChangeListener);

        // Skip goes straight to openMain without visiting the remaining slides.
        mSkip.setOnClickListener((View v) -> {
            openMain();
            Analytics.analytics(this, "first_launch", "Skip");
        });

        mNext.setOnClickListener((View v) -> {

            // checking for last page
            // if last page home screen will be launched
            int current = getItem(+1);
            // With four layouts, Next on page 2 gives 3 and moves there, while on page 3 it gives
            // 4, which fails this bound check and opens the main screen instead.
            if (current < mLayouts.length) {
                // move to next screen
                mViewPager.setCurrentItem(current);
                // The label carries the new page index, for example "Next 3".
                Analytics.analytics(this, "first_launch", "Next " + current);
            } else {

                openMain();
            }
        });


    }


    private void clearAppData() {
        // clearing app data
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                ((ActivityManager) getSystemService(ACTIVITY_SERVICE)).clearApplicationUserData(); // note: it has a return value!

            } else {
                String packageName = getApplicationContext().getPackageName();
                Runtime runtime = Runtime.getRuntime();
                runtime.exec("pm clear " + packageName);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void checkInternet() {

        if (!isNetworkConnected()) {

            // Without Internet, can't proceed
            // Show error
            CommonUtils.showCream(this, getString(R.string.final_slide_error_title), getString(R.string.final_slide_error_message));
        } else {

            openMain();
        }
    }

    /**
     * Rebuilds the whole dot row for currentPage, adding one bullet TextView per layout;
     * removeAllViews drops the old dots so repeated calls from the page listener do not pile them
     * up. Both color arrays are indexed by page number, so each must hold at least mLayouts.length
     * entries; on page 2 every dot takes colorsInactive[2], then dot 2 is repainted with
     * colorsActive[2].
     */
    private void addBottomDots(int currentPage) {
        dots = new TextView[mLayouts.length];

        int[] colorsActive = getResources().getIntArray(R.array.array_dot_active);
        int[] colorsInactive = getResources().getIntArray(R.array.array_dot_inactive);

        dotsLayout.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(this);
            dots[i].setText(CommonUtils.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            dots[i].setTextColor(colorsInactive[currentPage]);
            dotsLayout.addView(dots[i]);
        }

        // Keeps an empty layout list from indexing dots[currentPage].
        if (dots.length > 0)
            dots[currentPage].setTextColor(colorsActive[currentPage]);
    }

    /**
     * Returns the pager's current index shifted by i with no bound check; the caller compares the
     * result to mLayouts.length itself.
     */
    private int getItem(int i) {
        return mViewPager.getCurrentItem() + i;
    }

    //	page change listener
    ViewPager.OnPageChangeListener viewPagerChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            // The dots are redrawn on every selection, whether it comes from a swipe or from
            // setCurrentItem in the Next handler.
            addBottomDots(position);

            // changing the next button icon
            if (position == mLayouts.length - 1) {
                // last page: show the check icon and hide skip
                mNext.setImageResource(R.drawable.ic_check);
                mSkip.setVisibility(View.GONE);

            } else {
                // still pages are left
                mNext.setImageResource(R.drawable.next);
                mSkip.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * View pager adapter
     */
    public class FirstLaunchPagerAdapter extends PagerAdapter {
        private LayoutInflater layoutInflater;

        private FirstLaunchPagerAdapter() {
        }

        /**
         * Inflates the slide for position without attaching it, adds it to the container directly,
         * and returns the view itself as the page key; isViewFromObject relies on this by
         * comparing identity, and destroyItem casts the key back to a View to remove it.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = layoutInflater.inflate(mLayouts[position], container, false);
            container.addView(view);

            return view;
        }

        @Override
        public int getCount() {
            return mLayouts.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            container.removeView(view);
        }
    }

    /**
     * Shared exit: clears the first-launch flag so getLayoutResID skips the slides next time,
     * opens the main screen, logs the event and finishes this activity so Back does not return to
     * the pager.
     */
    private void openMain() {
        prefManager.setFirstLaunch(false);
        NavigationUtils.openMain(this);
        Analytics.analytics(this, "first_launch", "Open_Main");
        finish();
    }
}
