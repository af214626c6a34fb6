/*
 * Hosts the main screen: a bottom navigation bar that switches among five tab fragments. All five
 * tabs live in one container and are shown or hidden rather than replaced. onCreate adds the tabs,
 * wires the bar's listener, reads the signed-in Firebase user and starts an RxJava count of stored
 * notifications that sets or clears a badge on the account item. The field mFragment is the state
 * the listener shares across switches: it names the visible tab so each switch can hide it. A
 * broadcast receiver, registered between onResume and onPause, clears the same badge, and the
 * notification database is closed only when the activity finishes.
 */
package com.sybetro.afcquarterly.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.sybetro.afcquarterly.AFMQuarterly;
import com.sybetro.afcquarterly.R;
import com.sybetro.afcquarterly.data.db.NotificationDatabase;
import com.sybetro.afcquarterly.data.prefs.PreferenceHelper;
import com.sybetro.afcquarterly.ui.base.BaseActivity;
import com.sybetro.afcquarterly.ui.fragment.ElementaryFragment;
import com.sybetro.afcquarterly.ui.fragment.HomeFragment;
import com.sybetro.afcquarterly.ui.fragment.JuniorFragment;
import com.sybetro.afcquarterly.ui.fragment.ProfileFragment;
import com.sybetro.afcquarterly.ui.fragment.SeniorFragment;
import com.sybetro.afcquarterly.utils.Analytics;
import com.sybetro.afcquarterly.utils.CommonUtils;
import com.sybetro.afcquarterly.utils.FirebaseConfig;
import com.sybetro.afcquarterly.utils.NavigationUtils;
import com.sybetro.afcquarterly.view.NotificationDao;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MainActivity extends BaseActivity {
    /**
     * Last count read by notification(); being static, it is shared by every instance of the
     * activity rather than held per screen.
     */
    private static int notificationCount;

    @BindView(R.id.navigation)
    BottomNavigationView mNavigation;

    PreferenceHelper mPreferenceHelper;

    FirebaseUser mUser;

    DatabaseReference dbReference = FirebaseDatabase.getInstance().getReference();

    final Fragment mHome = new HomeFragment();
    final Fragment mEle = new ElementaryFragment();
    final Fragment mJunior = new JuniorFragment();
    final Fragment mSenior = new SeniorFragment();
    final Fragment mProfile = new ProfileFragment();
    final FragmentManager mFragmentManager = getSupportFragmentManager();
    /**
     * Visible tab, starting as home because home is the only fragment added without being hidden
     * in onCreate. Each listener branch hides this fragment before showing the target, so it must
     * always name the one on screen.
     */
    Fragment mFragment = mHome;

    /**
     * Returning true marks the tapped item as selected; an id matching no case returns false and
     * leaves the selection unchanged.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = item -> {
        int itemId = item.getItemId();
        switch (itemId) {
            case R.id.navigation_home:
                mFragmentManager.beginTransaction().hide(mFragment).show(mHome).commit();
                mFragment = mHome;
                return true;

            case R.id.navigation_elementary:
                mFragmentManager.beginTransaction().hide(mFragment).show(mEle).commit();
                mFragment = mEle;
                return true;

            case R.id.navigation_junior:
                mFragmentManager.beginTransaction().hide(mFragment).show(mJunior).commit();
                mFragment = mJunior;
                return true;

            case R.id.navigation_senior:
                mFragmentManager.beginTransaction().hide(mFragment).show(mSenior).commit();
                mFragment = mSenior;
                return true;

            // mUser is read once in onCreate, so this check reflects the sign-in state at
            // creation. With no user, the login screen opens and the visible tab stays as it was,
            // yet true is still returned, so the account item is marked selected.
            case R.id.navigation_account:
                if (mUser != null) {
                    mFragmentManager.beginTransaction().hide(mFragment).show(mProfile).commit();
                    mFragment = mProfile;
                } else {
                    NavigationUtils.navLogin(MainActivity.this);
                }
                return true;
        }
        return false;
    };

    NotificationDao mNotifDAO;
    NotificationDatabase mNotifDB;

    BroadcastReceiver mReceiver;
    IntentFilter mIntentFilter;

    /**
     * Picks the dark or light theme from the stored preference on every call, then returns the
     * main layout; setTheme only affects views inflated after it runs.
     */
    @Override
    protected int getLayoutResID() {
        mPreferenceHelper = new PreferenceHelper(this);
        if (mPreferenceHelper.getDarkModeState()) {
            setTheme(R.style.AppThemeDark);
        } else {
            setTheme(R.style.AppTheme);
        }
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // set the navigation bar bottom bar to select the home icon
        if (savedInstanceState == null) {
            // The listener is attached only further down, so on a fresh start this just marks the
            // home icon and runs no transaction; home is made visible by the adds at the end of
            // onCreate.
            mNavigation.setSelectedItemId(R.id.navigation_home);
        }

        // check for an app update
        FirebaseConfig.checkForUpdate(this, false);

        // on Oreo and newer, set orientation to Portrait
        if (CommonUtils.isOreo()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // get the instance of the db
        mNotifDB = NotificationDatabase.getInstance(this);
        // dao instance of the notification db
        mNotifDAO = mNotifDB.notificationDao();

        // track user action
        Analytics.analytics(this, "app", "Main_Activity");

        // bottom navigation
        mNavigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

        // get the current user
        mUser = FirebaseAuth.getInstance().getCurrentUser();
        // Asks Firebase to keep the whole database root synced locally, even while nothing here
        // listens to it.
        dbReference.keepSynced(true);

        // Any broadcast with the action added below clears the account badge, but only while the
        // receiver is registered, between onResume and onPause.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                NavigationUtils.removeBadge(mNavigation, R.id.navigation_account);
            }
        };
        mIntentFilter = new IntentFilter();
        mIntentFilter.addAction("com.sybetro.afcquarterly");
        // show or remove the account badge depending on the notification count
        notification(mNavigation, mNotifDAO);

        // On recreation the manager has restored the old tabs; they are removed, so only the
        // copies added below remain.
        if (savedInstanceState != null) {
            for (Fragment fragment : mFragmentManager.getFragments()) {
                if (fragment.getId() == R.id.main_container) {
                    mFragmentManager.beginTransaction().remove(fragment).commit();
                }
            }
        }

        // The four non-home tabs are added and hidden at once, and home is added last and left
        // visible, matching the starting value of mFragment. The tags "1" to "5" name the
        // fragments inside the manager.
        mFragmentManager.beginTransaction().add(R.id.main_container, mProfile, "5").hide(mProfile).commit();
        mFragmentManager.beginTransaction().add(R.id.main_container, mSenior, "4").hide(mSenior).commit();
        mFragmentManager.beginTransaction().add(R.id.main_container, mJunior, "3").hide(mJunior).commit();
        mFragmentManager.beginTransaction().add(R.id.main_container, mEle, "2").hide(mEle).commit();
        mFragmentManager.beginTransaction().add(R.id.main_container, mHome, "1").commit();
    }

    /**
     * Runs getCount on the IO scheduler and handles the result on the main thread, since the badge
     * is a view. A count of 0 removes the account badge; a count of 3 shows it with the text "3".
     * Errors reach empty handlers, so a failed query leaves the badge as it was instead of
     * crashing. Because the method is static, the view and DAO come in as arguments.
     */
    private static void notification(BottomNavigationView bottomNavigationView, NotificationDao mNotifDAO) {
        Single.fromCallable(mNotifDAO::getCount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(integer -> {
                    notificationCount = integer;
                    if (integer == 0) {
                        NavigationUtils.removeBadge(bottomNavigationView, R.id.navigation_account);
                    } else {
                        NavigationUtils.showBadge(AFMQuarterly.getInstance(), bottomNavigationView, R.id.navigation_account,
                                String.valueOf(integer));
                    }
                })
                .doOnError(throwable -> {
                }).subscribe(integer -> {
                }, throwable -> {
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This register must stay paired with the unregister in onPause, because unregistering a
        // receiver that is not registered throws IllegalArgumentException. The badge is also
        // cleared each time the activity returns to the foreground.
        registerReceiver(mReceiver, mIntentFilter);
        NavigationUtils.removeBadge(mNavigation, R.id.navigation_account);
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(mReceiver);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // isFinishing is false when the activity is destroyed only to be recreated, as on
        // rotation, so the database stays open across recreations and closes only on a real exit.
        if (isFinishing()) {
            // close the db too
            if (mNotifDB != null && mNotifDB.isOpen()) {
                mNotifDB.close();
            }
        }
    }

    /**
     * By this point the listener is attached, so selecting home below runs its home branch and
     * swaps the visible fragment rather than only moving the highlight.
     */
    @Override
    public void onBackPressed() {
        // home is the the anchor of the navigation.
        // when you're on the home page and
        // you click the back button, it exits the app
        if (mNavigation.getSelectedItemId() == R.id.navigation_home) {
            super.onBackPressed();
        } else {
            // when you're on another tab from the home page and
            // you click the back button, it navigates to the
            // home tab instead of exiting the app
            mNavigation.setSelectedItemId(R.id.navigation_home);
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
