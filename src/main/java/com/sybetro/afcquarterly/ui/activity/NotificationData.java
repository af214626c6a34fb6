/*
 * Shows one received notification in a collapsing-toolbar screen. The title, message, image URL
 * and date come from intent extras. The theme follows the dark-mode preference, and the share menu
 * passes the shown title and description to CommonUtils.shareVerse.
 */
package com.sybetro.afcquarterly.ui.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sybetro.afcquarterly.R;
import com.sybetro.afcquarterly.data.prefs.PreferenceHelper;
import com.sybetro.afcquarterly.ui.base.BaseActivity;
import com.sybetro.afcquarterly.utils.Analytics;
import com.sybetro.afcquarterly.utils.CommonUtils;
import com.sybetro.afcquarterly.utils.DateUtil;
import com.sybetro.afcquarterly.utils.GeneralUtils;

public class NotificationData extends BaseActivity {

    /**
     * Filled only from the intent extras in onCreate; each stays null when the extras bundle is
     * missing.
     */
    String title;
    String description;
    String date;
    String image;

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.description)
    TextView mDescription;
    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout mCollapsingToolbar;
    @BindView(R.id.daily_date)
    TextView mDate;

    PreferenceHelper mPreferenceHelper;

    /**
     * Chooses the dark or light theme from the stored preference before returning the layout, the
     * same way the main screen does.
     */
    @Override
    protected int getLayoutResID() {
        mPreferenceHelper = new PreferenceHelper(this);
        if (mPreferenceHelper.getDarkModeState()) {
            setTheme(R.style.AppThemeDark);
        } else {
            setTheme(R.style.AppTheme);
        }
        return R.layout.activity_notification_data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A transparent expanded-title colour keeps the toolbar title hidden while the header is
        // expanded, so it shows only once the toolbar collapses.
        mCollapsingToolbar.setExpandedTitleColor(getResources().getColor(android.R.color.transparent));

        initUI();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {

            title = bundle.getString("title");
            // The description is stored under the key "message", not "description", so senders
            // must use that key.
            description = bundle.getString("message");
            image = bundle.getString("image_url");
            date = bundle.getString("date");

            // track the opened notification
            Analytics.analytics(NotificationData.this, "notifications", title);

            // set the title, body and date
            mTitle.setText(title);
            mDescription.setText(description);
            // The raw date extra is turned into display text by DateUtil.covertTimeToText rather
            // than shown as received.
            mDate.setText(DateUtil.covertTimeToText(date));
            mCollapsingToolbar.setTitle(title);

            // get notification image
            if (bundle.getString("image_url") == null) {
                GeneralUtils.loadGlideImage(this, mImage, "https://lessons.example/api/images/notification-service.png");
            } else {
                GeneralUtils.loadGlideImage(this, mImage, image);
            }
        }
    }

    // Share Menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.lesson_detail_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Sharing reads from the text views, so it shares whatever they display, including layout
        // text when no extras arrived.
        if (item.getItemId() == R.id.share) {
            CommonUtils.shareVerse(this, mTitle, mDescription);
        }

        return super.onOptionsItemSelected(item);
    }
}
