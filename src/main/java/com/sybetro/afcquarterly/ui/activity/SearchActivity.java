/*
 * Searches lesson lists that DataAdapter loads from local data. The launching intent's extra
 * (senior, junior or ele) picks which list is loaded and which adapter the RecyclerView shows.
 * Each text change re-filters that full list with the matching filter method and passes the result
 * to the adapter's setFilter. onTextChanged and afterTextChanged together switch between showing
 * the list and the search hint views.
 */
package com.sybetro.afcquarterly.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputEditText;
import com.sybetro.afcquarterly.R;
import com.sybetro.afcquarterly.data.db.DataAdapter;
import com.sybetro.afcquarterly.data.prefs.PreferenceHelper;
import com.sybetro.afcquarterly.model.Elementary;
import com.sybetro.afcquarterly.model.JnrModel;
import com.sybetro.afcquarterly.model.SnrModel;
import com.sybetro.afcquarterly.ui.adapter.ElementaryAdapter;
import com.sybetro.afcquarterly.ui.adapter.JuniorLessonsAdapter;
import com.sybetro.afcquarterly.ui.adapter.SeniorLessonsAdapter;
import com.sybetro.afcquarterly.ui.base.BaseActivity;
import com.sybetro.afcquarterly.utils.Analytics;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity {

    @BindView(R.id.search_lessons)
    TextInputEditText mSearchView;
    @BindView(R.id.lessons_recycler)
    RecyclerView mLessonsList;
    @BindView(R.id.search_img)
    ImageView mSearchImg;
    @BindView(R.id.search_detail)
    TextView mSearchDetail;

    private RecyclerView.LayoutManager mLayoutManager;

    SeniorLessonsAdapter mSeniorAdapter;
    JuniorLessonsAdapter mJuniorAdapter;
    ElementaryAdapter mElementaryAdapter;
    DataAdapter mDbAdapter;

    /**
     * Full, unfiltered lists loaded once in initWidgets. Filtering always starts from these, so
     * deleting text brings back earlier results.
     */
    ArrayList<SnrModel> mSnrDataList;
    ArrayList<JnrModel> mJuniorDataList;
    ArrayList<Elementary> mEleDataList;

    PreferenceHelper mPreferenceHelper;

    @Override
    protected int getLayoutResID() {
        mPreferenceHelper = new PreferenceHelper(this);
        if (mPreferenceHelper.getDarkModeState()) {
            setTheme(R.style.AppThemeDark);
        } else {
            setTheme(R.style.AppTheme);
        }
        return R.layout.activity_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The DataAdapter instance is fetched before initWidgets, which reads the lessons from it.
        mDbAdapter = DataAdapter.getInstance(this);

        initWidgets();

        Analytics.analytics(this, "search", "Search_Screen");

        mSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Each extra is checked on its own, and only the list that initWidgets loaded for
                // that extra is filtered.
                if (getIntent().hasExtra("senior")) {
                    List<SnrModel> filteredList = filterSenior(mSnrDataList, s.toString());
                    mSeniorAdapter.setFilter(filteredList);
                }
                if (getIntent().hasExtra("junior")) {
                    List<JnrModel> filteredList = filterJnr(mJuniorDataList, s.toString());
                    mJuniorAdapter.setFilter(filteredList);
                }
                if (getIntent().hasExtra("ele")) {
                    List<Elementary> filteredList = filterEle(mEleDataList, s.toString());
                    mElementaryAdapter.setFilter(filteredList);
                }

                // With an empty query the list is hidden and the detail shown, but hideData then
                // hides the detail and the image on every change. afterTextChanged runs next: it
                // shows the detail again for empty text and shows the list otherwise. The search
                // image stays hidden after the first change.
                mLessonsList.setVisibility(View.VISIBLE);
                if (s.toString().equalsIgnoreCase("")) {
                    mLessonsList.setVisibility(View.GONE);
                    showData();
                }

                hideData();
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().isEmpty()) {
                    mLessonsList.setVisibility(View.VISIBLE);
                } else {
                    showData();
                }
            }
        });
    }

    private void hideData() {
        mSearchDetail.setVisibility(View.GONE);
        mSearchImg.setVisibility(View.GONE);
    }

    private void showData() {
        mSearchDetail.setVisibility(View.VISIBLE);
    }

    /**
     * When more than one extra is present, each adapter is built. The last one set wins for
     * display, in the order elementary over junior over senior.
     */
    private void initWidgets() {
        mLessonsList.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        mLessonsList.setLayoutManager(mLayoutManager);
        if (getIntent().hasExtra("senior")) {
            mSnrDataList = mDbAdapter.getAllSnr();
            mSeniorAdapter = new SeniorLessonsAdapter(mSnrDataList, this);
            mLessonsList.setAdapter(mSeniorAdapter);
            Analytics.analytics(this, "search", "Search_Senior");
        }
        if (getIntent().hasExtra("junior")) {
            mJuniorDataList = mDbAdapter.getAllJnr();
            mJuniorAdapter = new JuniorLessonsAdapter(mJuniorDataList, this);
            mLessonsList.setAdapter(mJuniorAdapter);
            Analytics.analytics(this, "search", "Search_Junior");
        }
        if (getIntent().hasExtra("ele")) {
            mEleDataList = mDbAdapter.getAllEle();
            mElementaryAdapter = new ElementaryAdapter(this, mEleDataList);
            mLessonsList.setAdapter(mElementaryAdapter);
            Analytics.analytics(this, "search", "Search_Elementary");
        }
    }

    /**
     * The query is lowercased and split on commas, and a lesson is kept when any piece occurs in
     * its topic, memory verse or count. Example: "Faith,12" gives "faith" and "12", so a lesson
     * whose count contains "12" is kept. Pieces are not trimmed, so "faith, 12" searches for " 12"
     * with its leading space. An empty query, or an empty piece as in ",faith", matches every
     * lesson, because any string contains the empty string. Trailing commas are dropped by split.
     */
    private List<SnrModel> filterSenior(List<SnrModel> models, String query) {

        final String lowerCaseQuery = query.toLowerCase();
        final String[] lowerCaseQueryWords = lowerCaseQuery.split(",");

        final List<SnrModel> filteredModelList = new ArrayList<>();
        for (SnrModel model : models) {

            boolean anyWordMatches = false;

            final String topic = model.getTopic().toLowerCase();
            final String memverse = model.getMemverse().toLowerCase();
            final String count = model.getCount().toLowerCase();


            // The loop stops at the first matching piece, so each lesson is added at most once.
            for (String s : lowerCaseQueryWords) {
                if (topic.contains(s) || memverse.contains(s) || count.contains(s)) {
                    anyWordMatches = true;
                    break;
                }
            }

            if (anyWordMatches) {
                filteredModelList.add(model);
            }
        }
        return filteredModelList;
    }

    /**
     * Applies the same comma-split, any-piece substring rule as filterSenior to junior lessons.
     */
    private List<JnrModel> filterJnr(List<JnrModel> models, String query) {

        final String lowerCaseQuery = query.toLowerCase();
        final String[] lowerCaseQueryWords = lowerCaseQuery.split(",");

        final List<JnrModel> filteredModelList = new ArrayList<>();
        for (JnrModel model : models) {

            boolean anyWordMatches = false;

            final String topic = model.getTopic().toLowerCase();
            final String memverse = model.getMemverse().toLowerCase();
            final String count = model.getCount().toLowerCase();

            for (String s : lowerCaseQueryWords) {
                if (topic.contains(s) || memverse.contains(s) || count.contains(s)) {
                    anyWordMatches = true;
                    break;
                }
            }

            if (anyWordMatches) {
                filteredModelList.add(model);
            }
        }
        return filteredModelList;
    }

    /**
     * Applies the same comma-split, any-piece substring rule as filterSenior to elementary
     * lessons.
     */
    private List<Elementary> filterEle(List<Elementary> models, String query) {

        final String lowerCaseQuery = query.toLowerCase();
        final String[] lowerCaseQueryWords = lowerCaseQuery.split(",");

        final List<Elementary> filteredModelList = new ArrayList<>();
        for (Elementary model : models) {

            boolean anyWordMatches = false;

            final String topic = model.getTopic().toLowerCase();
            final String memverse = model.getMemverse().toLowerCase();
            final String count = model.getCount().toLowerCase();

            for (String s : lowerCaseQueryWords) {
                if (topic.contains(s) || memverse.contains(s) || count.contains(s)) {
                    anyWordMatches = true;
                    break;
                }
            }

            if (anyWordMatches) {
                filteredModelList.add(model);
            }
        }
        return filteredModelList;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
