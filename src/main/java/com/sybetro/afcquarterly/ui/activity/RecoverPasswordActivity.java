/*
 * Sends a Firebase password-reset email to the address typed in. The reset button and the
 * keyboard's Done action both go through validate, which also shows a progress indicator when it
 * passes. They then call requestPassword, whose completion callback hides the indicator and shows
 * a dialog. Closing that dialog leads to the main screen, while Back leads to login.
 */
package com.sybetro.afcquarterly.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.auth.FirebaseAuth;
import com.sybetro.afcquarterly.R;
import com.sybetro.afcquarterly.custom.creamdialog.CreamDialog;
import com.sybetro.afcquarterly.custom.creamdialog.Font;
import com.sybetro.afcquarterly.data.prefs.PreferenceHelper;
import com.sybetro.afcquarterly.ui.base.BaseActivity;
import com.sybetro.afcquarterly.utils.Analytics;
import com.sybetro.afcquarterly.utils.CommonUtils;
import com.sybetro.afcquarterly.utils.NavigationUtils;

import timber.log.Timber;

public class RecoverPasswordActivity extends BaseActivity {

    FirebaseAuth mAuth;
    @BindView(R.id.account_email) TextInputEditText mEmail;
    @BindView(R.id.reset_pwd) AppCompatButton mReset;
    PreferenceHelper mPreferenceHelper;

    @Override
    protected int getLayoutResID() {
        mPreferenceHelper = new PreferenceHelper(this);
        if (mPreferenceHelper.getDarkModeState()) { setTheme(R.style.AppThemeDark); } else setTheme(R.style.AppTheme);
        return R.layout.activity_recover_password;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mAuth = FirebaseAuth.getInstance();
        Analytics.analytics(this, "profile", "Recover_Password");

        mReset.setOnClickListener(v -> {
            if (!validate()) return;
            requestPassword();
        });

        mEmail.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Returning false in every case leaves the keyboard's own Done handling in place.
                if (!validate()) return false;
                requestPassword();
            }
            return false;
        });
    }

    /**
     * Checks run in order: empty, malformed, then offline, and the first failure shows its toast
     * and returns false. True is returned only after progress is shown, so a true result must be
     * followed by a request that hides it.
     */
    private boolean validate() {
        if(TextUtils.isEmpty(mEmail.getText().toString())) {
            CommonUtils.errorToast(this, getString(R.string.enter_email_hint));
            return false;
        }

        if(!CommonUtils.isEmailValid(mEmail.getText().toString())) {
            CommonUtils.errorToast(this, "Invalid Email");
            return false;
        }

        // When offline, nothing is sent; the progress indicator is shown only when online.
        if(!isNetworkConnected()) {
            CommonUtils.errorToast(this, getString(R.string.no_internet));
            return false;
        } else showProgress("Please Wait...");

        return true;
    }

    // Request for password reset
    private void requestPassword(){
        // Progress is hidden in both outcomes. On success the field is cleared; on failure the
        // exception's message becomes the dialog text.
        mAuth.sendPasswordResetEmail(mEmail.getText().toString()).addOnCompleteListener(task -> {
            if (task.isSuccessful()){
                Timber.d(task.getException());
                mEmail.getText().clear();
                showCream(this, "Successful", "Please check your Inbox for your reset instructions.");
                Analytics.analytics(this, "profile", "Password_Request");
                hideProgress();
            } else {
                showCream(this, "Error", task.getException().getMessage());
                hideProgress();
            }
        });
    }

    /**
     * Builds a dialog that cannot be dismissed by touching outside it; its only button, Close,
     * opens the main screen.
     */
    public void showCream(Context context, String title, String message) {
        new CreamDialog.Builder(context)
                .setTitle(title)
                .showTitleDivider(true)
                .setTitleDividerLineColor(ContextCompat.getColor(context, R.color.colorAccent))
                .setMessage(message)
                .setPositiveBtnText("Close")
                .setFont(Font.QUICK_SAND)
                .setCancelableOnTouchOutside(false)
                .OnPositiveClicked(() -> NavigationUtils.openMain(this))
                .setHeaderColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .build();
    }

    @Override
    public void onBackPressed() {
        // Back always goes to the login screen rather than to the previous screen.
        NavigationUtils.navLogin(this);
    }
}
