/*
 * Signs a user in with email and password through FirebaseAuth. onCreate wires up the buttons and
 * sends an already signed-in user straight to the main screen. The login button and the keyboard's
 * done action both check connectivity and then call login, which validates the form, shows
 * progress and calls signInWithEmailAndPassword. On success it opens main and stores the
 * remember-me flag and email through PreferenceUtil, and getSavedUser reads these back on every
 * onResume to prefill the form. An auth-state listener, added in onStart and removed in onStop,
 * keeps mFirebaseUser current.
 */
package com.sybetro.afcquarterly.ui.activity;

import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.sybetro.afcquarterly.R;
import com.sybetro.afcquarterly.data.prefs.PreferenceHelper;
import com.sybetro.afcquarterly.ui.base.BaseActivity;
import com.sybetro.afcquarterly.utils.Analytics;
import com.sybetro.afcquarterly.utils.CommonUtils;
import com.sybetro.afcquarterly.utils.NavigationUtils;
import com.sybetro.afcquarterly.utils.PreferenceUtil;

import timber.log.Timber;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.reset_pwd) TextView mResetPwd;
    @BindView(R.id.user_email) TextInputEditText mEmail;
    @BindView(R.id.user_password) TextInputEditText mPassword;
    @BindView(R.id.create_account) TextView mCreateAccount;
    @BindView(R.id.login_account) Button mLogin;
    @BindView(R.id.remember_me) CheckBox mRememberMe;
    @BindView(R.id.settings) ImageView mSettings;
    @BindView(R.id.notifications) ImageView mNotifications;
    @BindView(R.id.back) ImageView mBack;

    FirebaseAuth mAuth;
    /**
     * Assigned in onCreate, before onStart registers it. It only copies the current user into
     * mFirebaseUser.
     */
    FirebaseAuth.AuthStateListener mAuthStateListener;
    FirebaseUser mFirebaseUser;
    PreferenceHelper mPreferenceHelper;
    String email;
    DatabaseReference mDatabaseRef;

    @Override
    protected int getLayoutResID() {
        mPreferenceHelper = new PreferenceHelper(this);
        // The theme comes from the dark-mode preference, set in the same call that returns the
        // layout id.
        if (mPreferenceHelper.getDarkModeState()) {
            setTheme(R.style.AppThemeDark);
        } else {
            setTheme(R.style.AppTheme);
        }
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before onResume's getSavedUser and the sign-in callback, which both go through
        // PreferenceUtil.
        PreferenceUtil.initSharedPref(this);

        mSettings.setOnClickListener(v -> NavigationUtils.navSettings(this));
        mNotifications.setOnClickListener(v -> NavigationUtils.navNotifications(this));
        mBack.setOnClickListener(v -> onBackPressed());

        email = mEmail.getText().toString().trim();
        mDatabaseRef = FirebaseDatabase.getInstance().getReference();
        mAuth = FirebaseAuth.getInstance();

        mAuthStateListener = firebaseAuth -> mFirebaseUser = firebaseAuth.getCurrentUser();

        Analytics.analytics(this, "login", "Login_Screen");

        //if user was logged in, Main screen will open
        if (mAuth.getCurrentUser() != null) {
            NavigationUtils.openMain(this);
            // finish() does not end onCreate, so the listeners below are still set up on this
            // closing activity.
            finish();
        }
        mCreateAccount.setOnClickListener(v -> {
            NavigationUtils.navRegistration(this);
            Analytics.analytics(this, "login", "Create_Account");
        });
        mResetPwd.setOnClickListener(v -> {
            NavigationUtils.navReset(this);
            Analytics.analytics(this, "login", "Reset_Password");
        });

        mLogin.setOnClickListener(v -> {
            if (isNetworkConnected()) {
                login(mEmail.getText().toString(), mPassword.getText().toString());
                Analytics.analytics(this, "login", "Confirm_Login");
            } else {
                CommonUtils.errorToast(this, getString(R.string.no_internet));
            }
        });

        // Returning false leaves the editor action unconsumed, so the keyboard's own handling of
        // done still happens.
        mPassword.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (isNetworkConnected()) {
                    login(mEmail.getText().toString(), mPassword.getText().toString());
                    Analytics.analytics(this, "login", "Confirm_Login");
                } else {
                    CommonUtils.errorToast(this, getString(R.string.no_internet));

                }
            }
            return false;
        });
    }

    /**
     * When validateForm fails, this returns without calling Firebase, and the field errors or
     * toast set by validateForm are the only feedback.
     */
    private void login(final String userEmail, String userPassword) {
        if (!validateForm()) {
            return;
        }

        showProgress("Please Wait...");

        mAuth.signInWithEmailAndPassword(userEmail, userPassword)
                .addOnCompleteListener(this, task -> {

                    if (!task.isSuccessful()) {
                        hideProgress();
                        CommonUtils.showCream(LoginActivity.this, "Error", task.getException().getMessage());
                        Timber.d(task.getException());
                    } else {
                        hideProgress();
                        navMain();
                        // The flag is written on every successful sign-in, so an unchecked box
                        // turns remember-me off, while any previously stored email stays in place.
                        if (mRememberMe.isChecked()) {
                            PreferenceUtil.storeUserPref(true);
                            PreferenceUtil.storeEmail(userEmail);
                        } else {
                            PreferenceUtil.storeUserPref(false);
                        }
                    }
                });
    }

    private void navMain() {
        // Uses the overload that also passes "login", unlike the one-argument openMain calls in
        // onCreate and onBackPressed.
        NavigationUtils.openMain(this, "login");
    }

    public boolean validateForm() {
        boolean valid = false;
        String error = getString(R.string.validation_error_message);
        if (mEmail.getText().toString().isEmpty()) {
            mEmail.setError(error);
        } else if (CommonUtils.isEmailValid(mEmail.getText().toString())) {
            mEmail.setError(null);
            valid = true;
        } else {
            CommonUtils.errorToast(this, "Invalid Email");
        }

        if (mPassword.getText().toString().isEmpty()) {
            mPassword.setError(error);
            valid = false;
        } else {
            mPassword.setError(null);
        }
        return valid;
    }

    @Override
    protected void onStart() {
        super.onStart();
        mAuth.addAuthStateListener(mAuthStateListener);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mAuthStateListener != null) {
            mAuth.removeAuthStateListener(mAuthStateListener);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        getSavedUser();
    }

    @Override
    public void onBackPressed() {
        NavigationUtils.openMain(this);
    }

    private void getSavedUser() {
        if (PreferenceUtil.getLoggedUser()) {
            mRememberMe.setChecked(true);
            mEmail.setText(PreferenceUtil.getEmail());
        } else if (!PreferenceUtil.getLoggedUser()) {
            mRememberMe.setChecked(false);
            mEmail.getText().clear();
        }
    }

}
