/*
 * Shows a splash image with a damped bounce animation, then checks Google Play services each time
 * the activity resumes and calls NavigationUtils.doIntro only when the check succeeds. When
 * services are missing or outdated and the problem is one the user can resolve, a non-cancelable
 * error dialog is shown instead. The dialog is created once and kept in mDialog-style state
 * (mErrorDialog), so later resumes show the same dialog again rather than building another.
 * Because the check runs in onResume, returning from the resolution screen repeats it and proceeds
 * once services report success.
 */
package com.sybetro.afcquarterly.ui.activity;

import android.app.ActivityManager;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.ImageView;

import butterknife.BindView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.sybetro.afcquarterly.R;
import com.sybetro.afcquarterly.data.prefs.PreferenceHelper;
import com.sybetro.afcquarterly.ui.base.BaseActivity;
import com.sybetro.afcquarterly.utils.Analytics;
import com.sybetro.afcquarterly.utils.NavigationUtils;

public class SplashScreen extends BaseActivity {

    @BindView(R.id.imageView_splash)
    ImageView mSplashImage;
    Animation mAnimation;
    Dialog mErrorDialog;
    PreferenceHelper mPreferenceHelper;

    @Override
    protected int getLayoutResID() {
        // setTheme affects only views inflated after it, so it is called here before the layout id
        // is handed back.
        setTheme(R.style.AppTheme);

        return R.layout.splash_screen;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAnimation = AnimationUtils.loadAnimation(this, R.anim.bounce);
        // Amplitude 0.2 is the decay time constant and 30 is the oscillation rate in radians per
        // unit of animation time, so the bounce dies out well before the animation ends.
        MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 30);
        mAnimation.setInterpolator(interpolator);
        mSplashImage.startAnimation(mAnimation);
        // The helper is created after the animation has started.
        mPreferenceHelper = new PreferenceHelper(this);

        Analytics.analytics(this, "app", "Splash_Screen");
    }


    /**
     * On API 19 and later the system call wipes this app's data. On older versions the package
     * manager shell command is run for the same package. Any failure is only printed.
     */
    private void clearAppData() {
        try {
            // 4.4+ 이면 ActivityManager.clearApplicationUserData()을 이용
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                ((ActivityManager) getSystemService(ACTIVITY_SERVICE)).clearApplicationUserData();
            } else {
                String packageName = getApplicationContext().getPackageName();
                Runtime runtime = Runtime.getRuntime();
                runtime.exec("pm clear " + packageName);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // doIntro runs only on success; otherwise the user stays here until a later resume passes
        // the check.
        if (checkPlayServices()) {
            NavigationUtils.doIntro(this);
        }
    }


    private boolean checkPlayServices() {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        // 21 is the minimum required Play services APK version
        int result = googleAPI.isGooglePlayServicesAvailable(this, 21);
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                if (mErrorDialog == null) {
                    // Request code 2404 identifies the resolution flow's result. Building the
                    // dialog only when the field is null keeps one instance across repeated
                    // resumes.
                    mErrorDialog = googleAPI.getErrorDialog(this, result, 2404);
                    // Non-cancelable, so the user cannot dismiss it without going through the
                    // resolution.
                    mErrorDialog.setCancelable(false);
                }

                // Avoids calling show again on a dialog that is still visible from an earlier
                // resume.
                if (!mErrorDialog.isShowing()) {
                    mErrorDialog.show();
                }
            }
            return false;
        }
        return true;
    }


    /**
     * The curve computes 1 − e^(−t/amplitude)·cos(frequency·t). It starts at 0 for t=0, swings
     * around 1 and settles there. With 0.2 and 30 at t=1: e^(−5)≈0.0067 and cos(30)≈0.154, giving
     * about 0.999.
     */
    class MyBounceInterpolator implements Interpolator {
        private double mAmplitude = 1;
        private double mFrequency = 10;

        MyBounceInterpolator(double amplitude, double frequency) {
            mAmplitude = amplitude;
            mFrequency = frequency;
        }

        @Override
        public float getInterpolation(float time) {
            return (float) (-1 * Math.pow(Math.E, -time / mAmplitude) *
                    Math.cos(mFrequency * time) + 1);
        }
    }
}
