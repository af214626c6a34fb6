/*
 * Lists the senior lessons of one book. The book is chosen by the string extra "book", for example
 * "Book 3". onCreate picks a theme, asks the shared DataAdapter for that book's lessons, and sets
 * a toolbar title from the matching book string. It then hands the list to a SeniorLessonsAdapter
 * shown in a vertical RecyclerView. The back icon finishes the activity and the settings icon
 * opens settings.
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
import com.sybetro.afcquarterly.model.SnrModel;
import com.sybetro.afcquarterly.ui.adapter.SeniorLessonsAdapter;
import com.sybetro.afcquarterly.ui.base.BaseActivity;
import com.sybetro.afcquarterly.utils.Analytics;
import com.sybetro.afcquarterly.utils.NavigationUtils;

import java.util.ArrayList;

/**
 * Shares the activity_book_detail layout and its toolbar ids with other screens; only the data and
 * title differ.
 */
public class SeniorListActivity extends BaseActivity {

    //VIEWS
    @BindView(R.id.lessons)
    RecyclerView mLessonsList;

    @BindView(R.id.toolbar_title)
    TextView mTitle;

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.settings)
    ImageView mSettings;

     //DATA ADAPTER
     DataAdapter mDataAdapter;
     /**
      * Lessons of the selected book. It stays null if the "book" extra matches none of the names
      * checked below.
      */
     ArrayList<SnrModel> mData;
     /**
      * Built once in onCreate from mData and this activity.
      */
     SeniorLessonsAdapter mLessonAdapter;
     /**
      * Read in getLayoutResID to choose the dark or light theme.
      */
     PreferenceHelper mPreferenceHelper;

    @Override
    protected int getLayoutResID() {

        // The theme is set while the layout id is returned, so it is in place before any view of
        // the layout is inflated.
        mPreferenceHelper = new PreferenceHelper(this);
        if (mPreferenceHelper.getDarkModeState()){
            setTheme(R.style.AppThemeDark);
        }else {
            setTheme(R.style.AppTheme);
        }

        return R.layout.activity_book_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // One shared DataAdapter instance supplies every book's lesson list.
        mDataAdapter = DataAdapter.getInstance(this);

        // Logs that the lessons list was opened, before the book is known.
        Analytics.analytics(this,"senior_lesson","Senior_Lessons_List");

        // The extra "book" must be present; getExtras() and the string are used without a null
        // check.
        String bk = getIntent().getExtras().getString("book");
        // Each test compares the whole string with equals, so it is case-sensitive and needs the
        // exact name, for example "Book 1".
        if (bk.equals("Book 1")) {
            mData = mDataAdapter.getBk1();
            mTitle.setText(getString(R.string.book1).concat(" ").concat(getString(R.string.title_senior)));
        }if(bk.equals("Book 2")){
            mData = mDataAdapter.getBk2();
            mTitle.setText(getString(R.string.book2).concat(" ").concat(getString(R.string.title_senior)));
        }
        // Each branch sets both the data and the title, so the list and the heading always name
        // the same book.
        if(bk.equals("Book 3")){
            mData = mDataAdapter.getBk3();
            mTitle.setText(getString(R.string.book3).concat(" ").concat(getString(R.string.title_senior)));
        }
        if(bk.equals("Book 4")){
            mData = mDataAdapter.getBk4();
            mTitle.setText(getString(R.string.book4).concat(" ").concat(getString(R.string.title_senior)));
        }
        if(bk.equals("Book 5")){
            mData = mDataAdapter.getBk5();
            mTitle.setText(getString(R.string.book5).concat(" ").concat(getString(R.string.title_senior)));
        }
        if(bk.equals("Book 6")){
            mData = mDataAdapter.getBk6();
            mTitle.setText(getString(R.string.book6).concat(" ").concat(getString(R.string.title_senior)));
        }
        if(bk.equals("Book 7")){
            mData = mDataAdapter.getBk7();
            mTitle.setText(getString(R.string.book7).concat(" ").concat(getString(R.string.title_senior)));
        }
        if(bk.equals("Book 8")){
            mData = mDataAdapter.getBk8();
            mTitle.setText(getString(R.string.book8).concat(" ").concat(getString(R.string.title_senior)));
        }
        if(bk.equals("Book 9")){
            mData = mDataAdapter.getBk9();
            mTitle.setText(getString(R.string.book9).concat(" ").concat(getString(R.string.title_senior)));
        }
        // equals compares the whole string, so "Book 10" does not match the "Book 1" test above
        // and lands only here.
        if(bk.equals("Book 10")){
            mData = mDataAdapter.getBk10();
            mTitle.setText(getString(R.string.book10).concat(" ").concat(getString(R.string.title_senior)));
        }
        // Titles follow the same pattern in every branch: the book string, a space, then the
        // senior title string.
        if (bk.equals("Book 11")){
            mData = mDataAdapter.getBk11();
            mTitle.setText(getString(R.string.book11).concat(" ").concat(getString(R.string.title_senior)));
        }
        if(bk.equals("Book 12")){
            mData = mDataAdapter.getBk12();
            mTitle.setText(getString(R.string.book12).concat(" ").concat(getString(R.string.title_senior)));
        }
        if(bk.equals("Book 13")){
            mData = mDataAdapter.getBk13();
            mTitle.setText(getString(R.string.book13).concat(" ").concat(getString(R.string.title_senior)));
        }
        if(bk.equals("Book 14")){
            mData = mDataAdapter.getBk14();
            mTitle.setText(getString(R.string.book14).concat(" ").concat(getString(R.string.title_senior)));
        }
        if(bk.equals("Book 15")){
            mData = mDataAdapter.getBk15();
            mTitle.setText(getString(R.string.book15).concat(" ").concat(getString(R.string.title_senior)));
        }
        if(bk.equals("Book 16")){
            mData = mDataAdapter.getBk16();
            mTitle.setText(getString(R.string.book16).concat(" ").concat(getString(R.string.title_senior)));
        }
        if (bk.equals("Book 17")){
            mData = mDataAdapter.getBk17();
            mTitle.setText(getString(R.string.book17).concat(" ").concat(getString(R.string.title_senior)));
        }
        if(bk.equals("Book 18")){
            mData = mDataAdapter.getBk18();
            mTitle.setText(getString(R.string.book18).concat(" ").concat(getString(R.string.title_senior)));
        }
        if(bk.equals("Book 19")){
            mData = mDataAdapter.getBk19();
            mTitle.setText(getString(R.string.book19).concat(" ").concat(getString(R.string.title_senior)));
        }
        if(bk.equals("Book 20")){
            mData = mDataAdapter.getBk20();
            mTitle.setText(getString(R.string.book20).concat(" ").concat(getString(R.string.title_senior)));
        }
        // Books 1 to 36 each have their own DataAdapter getter; no shared lookup by number is
        // used.
        if (bk.equals("Book 21")){
            mData = mDataAdapter.getBk21();
            mTitle.setText(getString(R.string.book21).concat(" ").concat(getString(R.string.title_senior)));
        }
        if(bk.equals("Book 22")){
            mData = mDataAdapter.getBk22();
            mTitle.setText(getString(R.string.book22).concat(" ").concat(getString(R.string.title_senior)));
        }
        if(bk.equals("Book 23")){
            mData = mDataAdapter.getBk23();
            mTitle.setText(getString(R.string.book23).concat(" ").concat(getString(R.string.title_senior)));
        }
        if(bk.equals("Book 24")){
            mData = mDataAdapter.getBk24();
            mTitle.setText(getString(R.string.book24).concat(" ").concat(getString(R.string.title_senior)));
        }
        if(bk.equals("Book 25")){
            mData = mDataAdapter.getBk25();
            mTitle.setText(getString(R.string.book25).concat(" ").concat(getString(R.string.title_senior)));
        }
        if(bk.equals("Book 26")){
            mData = mDataAdapter.getBk26();
            mTitle.setText(getString(R.string.book26).concat(" ").concat(getString(R.string.title_senior)));
        }
        if(bk.equals("Book 27")){
            mData = mDataAdapter.getBk27();
            mTitle.setText(getString(R.string.book27).concat(" ").concat(getString(R.string.title_senior)));
        }
        if(bk.equals("Book 28")){
            mData = mDataAdapter.getBk28();
            mTitle.setText(getString(R.string.book28).concat(" ").concat(getString(R.string.title_senior)));
        }
        if(bk.equals("Book 29")){
            mData = mDataAdapter.getBk29();
            mTitle.setText(getString(R.string.book29).concat(" ").concat(getString(R.string.title_senior)));
        }
        if(bk.equals("Book 30")){
            mData = mDataAdapter.getBk30();
            mTitle.setText(getString(R.string.book30).concat(" ").concat(getString(R.string.title_senior)));
        }
        if(bk.equals("Book 31")){
            mData = mDataAdapter.getBk31();
            mTitle.setText(getString(R.string.book31).concat(" ").concat(getString(R.string.title_senior)));
        }
        if(bk.equals("Book 32")){
            mData = mDataAdapter.getBk32();
            mTitle.setText(getString(R.string.book32).concat(" ").concat(getString(R.string.title_senior)));
        }
        if(bk.equals("Book 33")){
            mData = mDataAdapter.getBk33();
            mTitle.setText(getString(R.string.book33).concat(" ").concat(getString(R.string.title_senior)));
        }
        if(bk.equals("Book 34")){
            mData = mDataAdapter.getBk34();
            mTitle.setText(getString(R.string.book34).concat(" ").concat(getString(R.string.title_senior)));
        }
        if(bk.equals("Book 35")){
            mData = mDataAdapter.getBk35();
            mTitle.setText(getString(R.string.book35).concat(" ").concat(getString(R.string.title_senior)));
        }
        // "Book 36" is the last name handled; any other value, such as "Book 37", leaves mData and
        // the title untouched.
        if(bk.equals("Book 36")){
            mData = mDataAdapter.getBk36();
            mTitle.setText(getString(R.string.book36).concat(" ").concat(getString(R.string.title_senior)));
        }

        //SET UP RECYCLERVIEW
        mLessonsList.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        // mData is passed exactly as chosen above, including the null left by an unmatched book
        // name.
        mLessonAdapter = new SeniorLessonsAdapter(mData,this);
        mLessonsList.setAdapter(mLessonAdapter);

        // finish closes this screen directly rather than going through onBackPressed.
        mBack.setOnClickListener(v->finish());

        // Opens the settings screen from this list.
        mSettings.setOnClickListener(v->NavigationUtils.navSettings(this));

    }
}
