/*
 * Loads every stored notification from the Room database on an IO thread and shows them in a list
 * on the main thread, with a count line above it. The empty-state view is visible only when there
 * are no rows. The load is kept in mLoad so that onDestroy can dispose it, and a result that
 * arrives after that is not delivered.
 */
package com.sybetro.afcquarterly.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sybetro.afcquarterly.R;
import com.sybetro.afcquarterly.data.db.NotificationDatabase;
import com.sybetro.afcquarterly.data.prefs.PreferenceHelper;
import com.sybetro.afcquarterly.model.NotificationModel;
import com.sybetro.afcquarterly.ui.adapter.NotificationsAdapter;
import com.sybetro.afcquarterly.ui.base.BaseActivity;
import com.sybetro.afcquarterly.view.NotificationDao;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import timber.log.Timber;

/**
 * Lists the stored notifications with their count, or the empty state when there are none.
 */
public class NotificationsList extends BaseActivity {

    @BindView(R.id.notifications_list)
    RecyclerView mNotificationsList;
    @BindView(R.id.notifications_count)
    TextView mCount;
    @BindView(R.id.no_internet_screen)
    ConstraintLayout mEmptyList;
    @BindView(R.id.message)
    TextView mEmptyMessage;

    private Disposable mLoad;

    @Override
    protected int getLayoutResID() {
        if (new PreferenceHelper(this).getDarkModeState()) {
            setTheme(R.style.AppThemeDark);
        } else {
            setTheme(R.style.AppTheme);
        }
        return R.layout.activity_notifications_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initUI();
        // The layout manager is set now, but the adapter is only set once the query returns.
        mNotificationsList.setLayoutManager(new LinearLayoutManager(this));

        // Room refuses queries on the main thread.
        NotificationDao dao = NotificationDatabase.getInstance(this).notificationDao();
        // fromCallable runs getAll only when subscribed, so subscribeOn puts the query itself on
        // the IO thread; an error is logged and the screen stays as inflated.
        mLoad = Single.fromCallable(dao::getAll)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showNotifications, Timber::e);
    }

    private void showNotifications(List<NotificationModel> notifications) {
        // The count string is a format filled with the list size, so three stored rows fill it
        // with 3.
        mCount.setText(getString(R.string.notifications_count, notifications.size()));
        // Zero rows make the empty state visible; any other count sets it to GONE.
        mEmptyList.setVisibility(notifications.isEmpty() ? View.VISIBLE : View.GONE);
        // Each load makes a new adapter that holds the query's list directly.
        mNotificationsList.setAdapter(new NotificationsAdapter(notifications));
    }

    @Override
    protected void onDestroy() {
        // mLoad is assigned in onCreate, so it is set here; disposing stops a query that is still
        // running from calling showNotifications on a destroyed activity.
        mLoad.dispose();
        super.onDestroy();
    }
}
