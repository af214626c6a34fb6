/*
 * Screen with its own toolbar, a settings card and an options menu whose notifications item shows
 * the stored notification count as a badge. onCreateOptionsMenu inflates the menu and reads the
 * count from the notification DAO on a background task. When the task finishes, the item's icon is
 * replaced by a bitmap drawn from a small counter layout. A broadcast with the app's action,
 * received only between onResume and onPause, invalidates the menu, which rebuilds it and reads
 * the count again. The account item opens the profile when Firebase reports a signed-in user and
 * the login screen otherwise.
 */
package com.sybetro.afcquarterly.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.sybetro.afcquarterly.R;
import com.sybetro.afcquarterly.data.db.NotificationDatabase;
import com.sybetro.afcquarterly.ui.base.BaseFragment;
import com.sybetro.afcquarterly.utils.NavigationUtils;
import com.sybetro.afcquarterly.view.NotificationDao;

public class OthersFragment extends BaseFragment {

    @BindView(R.id.include2)
    Toolbar mToolBar;
    @BindView(R.id.settings_card)
    CardView mSettings;

    NotificationDatabase mNotificationDB;
    NotificationDao mDAO;
    BroadcastReceiver mReceiver;
    IntentFilter mFilter;
    /**
     * Last count delivered by the background read; 0 means the badge is hidden.
     */
    int itemcount;

    FirebaseAuth mAuth;
    FirebaseUser mUser;
    FirebaseAuth.AuthStateListener mAuthStateListener;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_others;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = super.onCreateView(inflater, container, savedInstanceState);
        // Makes the fragment's toolbar the activity's action bar so the options menu appears on
        // it; the title is then blanked.
        getBaseActivity().setSupportActionBar(mToolBar);
        getBaseActivity().setTitle("");

        //init notification db
        mNotificationDB = NotificationDatabase.getInstance(getBaseActivity());
        mDAO = mNotificationDB.notificationDao();


        //init the intent filter
        mFilter = new IntentFilter();
        // Only broadcasts carrying exactly this action reach mReceiver once it is registered.
        mFilter.addAction("com.sybetro.afcquarterly");

        //init receiver
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Invalidating the menu re-runs onCreateOptionsMenu, so each matching broadcast
                // triggers a fresh count and icon.
                invalidateMenu();
            }
        };

        setHasOptionsMenu(true);

        //init firebase auth
        mAuth = FirebaseAuth.getInstance();

        //auth listener
        mAuthStateListener = firebaseAuth -> mUser = firebaseAuth.getCurrentUser();

        //settings Intent
        mSettings.setOnClickListener(click -> NavigationUtils.navSettings(getBaseActivity()));

        return mView;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.others_menu, menu);
        final MenuItem menuItem = menu.findItem(R.id.notifications);


        // The DAO is queried off the main thread; onPostExecute runs back on the main thread,
        // where the menu item can be changed. Every menu rebuild starts a new task.
        new AsyncTask<Void, Void, Integer>() {
            @Override
            protected Integer doInBackground(Void... params) {
                return mDAO.getCount();
            }

            @Override
            protected void onPostExecute(Integer count) {
                // The fragment may have left its activity while the count was read.
                if (getBaseActivity() == null) return;
                itemcount = count;
                menuItem.setIcon(buildCounterDrawable(itemcount, getBaseActivity().getDrawable(R.drawable.ic_notification)));
            }

        }.execute();

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.account:
                // A null current user means nobody is signed in, so the account item sends the
                // user to login instead.
                if (mAuth.getCurrentUser() != null)
                    NavigationUtils.navProfile(getBaseActivity());
                else {
                    NavigationUtils.navLogin(getBaseActivity());
                }

                break;
            case R.id.notifications:
                NavigationUtils.navNotifications(getBaseActivity());
                break;

        }
        // Both handled items still fall through to the superclass, whose result is returned.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Inflates the notification layout with no parent and renders it to a bitmap over the given
     * background. UNSPECIFIED specs let the view take its natural size, and layout at the origin
     * fixes that size before drawing. With count 0 the counter panel and text are hidden, so only
     * the background shows; with count 7 the text reads "7".
     */
    private Drawable buildCounterDrawable(int count, Drawable background) {
        LayoutInflater inflater = LayoutInflater.from(getBaseActivity());
        View view = inflater.inflate(R.layout.notification, null);
        view.setBackground(background);

        if (count == 0) {
            View counterPanel = view.findViewById(R.id.counter_panel);
            TextView count_tv = view.findViewById(R.id.count);
            counterPanel.setVisibility(View.GONE);
            count_tv.setVisibility(View.GONE);
        } else {
            TextView textView = view.findViewById(R.id.count);
            // Concatenating with an empty string passes text; setText with a bare int would look
            // it up as a string resource id.
            textView.setText("" + count);
        }

        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // The cache bitmap is copied because it is released when caching is disabled on the next
        // line.
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);

        return new BitmapDrawable(getResources(), bitmap);
    }


    public void invalidateMenu() {
        getBaseActivity().invalidateOptionsMenu();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration here pairs with unregistration in onPause. Invalidating on resume refreshes
        // the badge after a return, for example from the notifications screen.
        getBaseActivity().registerReceiver(mReceiver, mFilter);
        invalidateMenu();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Must mirror onResume, because unregistering a receiver that is not registered throws
        // IllegalArgumentException.
        getBaseActivity().unregisterReceiver(mReceiver);
    }
}
