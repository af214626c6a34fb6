/*
 * Shows the junior lessons for one book in a vertical list. The launching intent names the book
 * with a "book" string extra such as "Book 7". onCreate matches that extra against the thirty-six
 * accepted labels, loads that book's junior rows from the DataAdapter, and sets a toolbar title
 * from the matching book string plus the junior title. The rows go to a JuniorLessonsAdapter, and
 * the toolbar icons close the screen or open settings. getLayoutResID picks the light or dark
 * theme from the stored preference before returning the layout id.
 */
package com.sybetro.afcquarterly.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sybetro.afcquarterly.R;
import com.sybetro.afcquarterly.data.db.DataAdapter;
import com.sybetro.afcquarterly.data.prefs.PreferenceHelper;
import com.sybetro.afcquarterly.model.JnrModel;
import com.sybetro.afcquarterly.ui.adapter.JuniorLessonsAdapter;
import com.sybetro.afcquarterly.ui.base.BaseActivity;
import com.sybetro.afcquarterly.utils.Analytics;
import com.sybetro.afcquarterly.utils.NavigationUtils;

import java.util.ArrayList;

/**
 * Its view fields are filled in by JuniorListActivity_ViewBinding, so all four ids bound below
 * must exist in the layout returned by getLayoutResID.
 */
public class JuniorListActivity extends BaseActivity {

    /**
     * These fields are package-private rather than private because the binding class in this
     * package assigns them directly.
     */
    @BindView(R.id.lessons) RecyclerView mLessonsList;
    @BindView(R.id.toolbar_title) TextView mTitle;
    @BindView(R.id.back) ImageView mBack;
    @BindView(R.id.settings) ImageView mSettings;

    /**
     * Built once in onCreate, after mData has been resolved from the book extra.
     */
    JuniorLessonsAdapter mLessonAdapter;
    DataAdapter mDataAdapter;
    /**
     * Stays null unless the book extra matches one of the labels handled in onCreate.
     */
    ArrayList<JnrModel> mData;
    /**
     * Created in getLayoutResID rather than onCreate, because the theme choice made there needs
     * the dark-mode flag.
     */
    PreferenceHelper mPreferenceHelper;

    @Override
    protected int getLayoutResID() {
        mPreferenceHelper = new PreferenceHelper(this);
        // True selects AppThemeDark and false selects AppTheme. The theme is set in the same call
        // that supplies the layout id.
        if (mPreferenceHelper.getDarkModeState()) {
            setTheme(R.style.AppThemeDark);
        } else {
            setTheme(R.style.AppTheme);
        }
        // The layout must provide the lessons, toolbar_title, back and settings views that the
        // binding class looks up.
        return R.layout.activity_book_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Obtained through the static getInstance accessor with this activity as context. Each
        // getBkNJ call below reads one book's junior rows from it.
        mDataAdapter = DataAdapter.getInstance(this);
        // Sent on every call to onCreate, including when the activity is recreated from saved
        // state.
        Analytics.analytics(this, "junior_lesson", "Junior_Lessons_List");
        // Precondition: the launching intent must carry a "book" string extra, because extras and
        // bNo are used below without null checks.
        Bundle extras = getIntent().getExtras();
        String bNo = extras.getString("book");

        // The comparisons are separate ifs, not an else-if chain, so all thirty-six run, but the
        // labels are distinct, so at most one matches. Matching is exact and case-sensitive. "Book
        // 3" selects getBk3J and sets the title to the book3 string, a space, then title_junior,
        // while "book 3" or "Book 03" matches nothing. Each label N pairs getBkNJ with
        // R.string.bookN, so a new book needs a branch, a getter and a string with the same
        // number.
        if (bNo.equals("Book 1")){
            mData= mDataAdapter.getBk1J();
            mTitle.setText(getString(R.string.book1).concat(" ").concat(getString(R.string.title_junior)));
        }
        if (bNo.equals("Book 2")){
            mData = mDataAdapter.getBk2J();
            mTitle.setText(getString(R.string.book2).concat(" ").concat(getString(R.string.title_junior)));
        }
        if (bNo.equals("Book 3")){
            mData = mDataAdapter.getBk3J();
            mTitle.setText(getString(R.string.book3).concat(" ").concat(getString(R.string.title_junior)));
        }
        if (bNo.equals("Book 4")){
            mData = mDataAdapter.getBk4J();
            mTitle.setText(getString(R.string.book4).concat(" ").concat(getString(R.string.title_junior)));
        }
        if (bNo.equals("Book 5")){
            mData = mDataAdapter.getBk5J();
            mTitle.setText(getString(R.string.book5).concat(" ").concat(getString(R.string.title_junior)));
        }
        if (bNo.equals("Book 6")){
            mData = mDataAdapter.getBk6J();
            mTitle.setText(getString(R.string.book6).concat(" ").concat(getString(R.string.title_junior)));
        }
        if (bNo.equals("Book 7")){
            mData = mDataAdapter.getBk7J();
            mTitle.setText(getString(R.string.book7).concat(" ").concat(getString(R.string.title_junior)));
        }
        if (bNo.equals("Book 8")){
            mData = mDataAdapter.getBk8J();
            mTitle.setText(getString(R.string.book8).concat(" ").concat(getString(R.string.title_junior)));
        }
        if (bNo.equals("Book 9")){
            mData = mDataAdapter.getBk9J();
            mTitle.setText(getString(R.string.book9).concat(" ").concat(getString(R.string.title_junior)));
        }
        if (bNo.equals("Book 10")){
            mData = mDataAdapter.getBk10J();
            mTitle.setText(getString(R.string.book10).concat(" ").concat(getString(R.string.title_junior)));
        }
        if (bNo.equals("Book 11")){
            mData = mDataAdapter.getBk11J();
            mTitle.setText(getString(R.string.book11).concat(" ").concat(getString(R.string.title_junior)));
        }
        if (bNo.equals("Book 12")){
            mData = mDataAdapter.getBk12J();
            mTitle.setText(getString(R.string.book12).concat(" ").concat(getString(R.string.title_junior)));
        }
        if (bNo.equals("Book 13")){
            mData = mDataAdapter.getBk13J();
            mTitle.setText(getString(R.string.book13).concat(" ").concat(getString(R.string.title_junior)));
        }
        if (bNo.equals("Book 14")){
            mData = mDataAdapter.getBk14J();
            mTitle.setText(getString(R.string.book14).concat(" ").concat(getString(R.string.title_junior)));
        }
        if (bNo.equals("Book 15")){
            mData = mDataAdapter.getBk15J();
            mTitle.setText(getString(R.string.book15).concat(" ").concat(getString(R.string.title_junior)));
        }
        if (bNo.equals("Book 16")){
            mData = mDataAdapter.getBk16J();
            mTitle.setText(getString(R.string.book16).concat(" ").concat(getString(R.string.title_junior)));
        }
        if (bNo.equals("Book 17")){
            mData = mDataAdapter.getBk17J();
            mTitle.setText(getString(R.string.book17).concat(" ").concat(getString(R.string.title_junior)));
        }
        if (bNo.equals("Book 18")){
            mData = mDataAdapter.getBk18J();
            mTitle.setText(getString(R.string.book18).concat(" ").concat(getString(R.string.title_junior)));
        }
        if (bNo.equals("Book 19")){
            mData = mDataAdapter.getBk19J();
            mTitle.setText(getString(R.string.book19).concat(" ").concat(getString(R.string.title_junior)));
        }
        if (bNo.equals("Book 20")){
            mData = mDataAdapter.getBk20J();
            mTitle.setText(getString(R.string.book20).concat(" ").concat(getString(R.string.title_junior)));
        }
        if (bNo.equals("Book 21")){
            mData = mDataAdapter.getBk21J();
            mTitle.setText(getString(R.string.book21).concat(" ").concat(getString(R.string.title_junior)));
        }
        if (bNo.equals("Book 22")){
            mData = mDataAdapter.getBk22J();
            mTitle.setText(getString(R.string.book22).concat(" ").concat(getString(R.string.title_junior)));
        }
        if (bNo.equals("Book 23")){
            mData = mDataAdapter.getBk23J();
            mTitle.setText(getString(R.string.book23).concat(" ").concat(getString(R.string.title_junior)));
        }
        if (bNo.equals("Book 24")){
            mData = mDataAdapter.getBk24J();
            mTitle.setText(getString(R.string.book24).concat(" ").concat(getString(R.string.title_junior)));
        }
        if (bNo.equals("Book 25")){
            mData = mDataAdapter.getBk25J();
            mTitle.setText(getString(R.string.book25).concat(" ").concat(getString(R.string.title_junior)));
        }
        if (bNo.equals("Book 26")){
            mData = mDataAdapter.getBk26J();
            mTitle.setText(getString(R.string.book26).concat(" ").concat(getString(R.string.title_junior)));
        }
        if (bNo.equals("Book 27")){
            mData = mDataAdapter.getBk27J();
            mTitle.setText(getString(R.string.book27).concat(" ").concat(getString(R.string.title_junior)));
        }
        if (bNo.equals("Book 28")){
            mData = mDataAdapter.getBk28J();
            mTitle.setText(getString(R.string.book28).concat(" ").concat(getString(R.string.title_junior)));
        }
        if (bNo.equals("Book 29")){
            mData = mDataAdapter.getBk29J();
            mTitle.setText(getString(R.string.book29).concat(" ").concat(getString(R.string.title_junior)));
        }
        if (bNo.equals("Book 30")){
            mData = mDataAdapter.getBk30J();
            mTitle.setText(getString(R.string.book30).concat(" ").concat(getString(R.string.title_junior)));
        }
        if (bNo.equals("Book 31")){
            mData = mDataAdapter.getBk31J();
            mTitle.setText(getString(R.string.book31).concat(" ").concat(getString(R.string.title_junior)));
        }
        if (bNo.equals("Book 32")){
            mData = mDataAdapter.getBk32J();
            mTitle.setText(getString(R.string.book32).concat(" ").concat(getString(R.string.title_junior)));
        }
        if (bNo.equals("Book 33")){
            mData = mDataAdapter.getBk33J();
            mTitle.setText(getString(R.string.book33).concat(" ").concat(getString(R.string.title_junior)));
        }
        if (bNo.equals("Book 34")){
            mData = mDataAdapter.getBk34J();
            mTitle.setText(getString(R.string.book34).concat(" ").concat(getString(R.string.title_junior)));
        }
        if (bNo.equals("Book 35")){
            mData = mDataAdapter.getBk35J();
            mTitle.setText(getString(R.string.book35).concat(" ").concat(getString(R.string.title_junior)));
        }
        // Book 36 is the last label handled. Any other value leaves mData null and leaves the
        // toolbar title as the layout defines it.
        if (bNo.equals("Book 36")){
            mData = mDataAdapter.getBk36J();
            mTitle.setText(getString(R.string.book36).concat(" ").concat(getString(R.string.title_junior)));
        }

        // The list is vertical and not reversed, so the first item sits at the top.
        mLessonsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter receives mData exactly as resolved above, which is null when no label
        // matched.
        mLessonAdapter = new JuniorLessonsAdapter(mData, this);
        mLessonsList.setAdapter(mLessonAdapter);

        // The back arrow finishes this activity directly.
        mBack.setOnClickListener(v -> finish());
        // Settings is opened through NavigationUtils, and this screen does not finish itself here.
        mSettings.setOnClickListener((v -> NavigationUtils.navSettings(this)));

    }

}
