/*
 * Tests the launch path from the launcher intent through SplashScreen to the four-slide
 * FirstLaunch intro. Finishing the intro with Next, or leaving it with Skip, makes every later
 * launch pass straight through to MainActivity. The main screen's bottom bar is checked through
 * the fragment manager: each tab is a fragment tagged "1" to "5", and assertShown requires that
 * only the selected one is not hidden. Back from any other tab returns to Home, and Back on Home
 * finishes the activity.
 */
package com.sybetro.afcquarterly.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.sybetro.afcquarterly.AppTestSupport;
import com.sybetro.afcquarterly.R;
import com.sybetro.afcquarterly.model.User;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Start and intro, and the main screen's bottom bar. */
public class StartAndMainTest extends AppTestSupport {

    /** Starts the app as the launcher does; the splash goes on to the intro. */
    private static FirstLaunch launch() {
        // The package manager's launch intent makes the splash start as it would from the
        // launcher.
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(SplashScreen.class, launcher).setup();
        // The splash forwards to the intro; next returns the activity it started.
        return next(FirstLaunch.class);
    }

    @Test
    public void firstStartWalksTheIntroAndASecondStartGoesStraightToMain() {
        FirstLaunch intro = launch();
        ViewPager pager = intro.findViewById(R.id.view_pager);
        LinearLayout dots = intro.findViewById(R.id.layoutDots);
        // Dot colours are indexed by slide: the current slide's dot takes active[slide] and every
        // other dot takes inactive[slide].
        int[] active = intro.getResources().getIntArray(R.array.array_dot_active);
        int[] inactive = intro.getResources().getIntArray(R.array.array_dot_inactive);
        for (int slide = 0; slide < 4; slide++) {
            assertEquals(slide, pager.getCurrentItem());
            assertEquals(4, dots.getChildCount());
            for (int dot = 0; dot < 4; dot++) {
                assertEquals((dot == slide ? active : inactive)[slide],
                        ((TextView) dots.getChildAt(dot)).getCurrentTextColor());
            }
            // Skip is hidden only on the last slide, index 3.
            assertEquals(slide == 3 ? View.GONE : View.VISIBLE, intro.findViewById(R.id.btn_skip).getVisibility());
            assertFalse(intro.isFinishing());
            // On slides 0 to 2 Next moves the pager forward; on slide 3 it finishes the intro and
            // starts MainActivity.
            intro.findViewById(R.id.btn_next).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(intro.isFinishing());
        next(MainActivity.class);

        // On the second launch the intro finishes at once and hands over to MainActivity, because
        // the first walk-through was recorded.
        assertTrue(launch().isFinishing());
        next(MainActivity.class);
    }

    @Test
    public void skipOpensMainForGood() {
        launch().findViewById(R.id.btn_skip).performClick();
        next(MainActivity.class);
        // Skipping also counts as completing the intro, so the next launch goes straight to main.
        assertTrue(launch().isFinishing());
        next(MainActivity.class);
    }

    /** Tags "1" to "5" are Home, Elementary, Junior, Senior and the signed-in Account tab. */
    @Test
    public void bottomBarSwitchesTabsAndBackReturnsHome() {
        // A signed-in user with a stored profile under AFMUsers/<uid>/profile makes the Account
        // tab show its fragment, tag "5", instead of opening Login.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("reader@mail.example", "secret1");
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        FirebaseDatabase.getInstance().getReference().child("AFMUsers").child(uid).child("profile")
                .setValue(new User(uid, "Ada", "Reader", "", "", "", "reader@mail.example", "", ""));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentManager fragments = main.getSupportFragmentManager();
        int[] tabs = {R.id.navigation_home, R.id.navigation_elementary, R.id.navigation_junior,
                R.id.navigation_senior, R.id.navigation_account};
        // Starts at index 1 because Home is already shown; each other tab is selected and checked,
        // then Back must bring Home back.
        for (int tab = 1; tab < tabs.length; tab++) {
            main.findViewById(tabs[tab]).performClick();
            assertShown(fragments, tab);
            main.onBackPressed();
            assertShown(fragments, 0);
        }
        // Back on Home is not consumed by tab handling and finishes the activity.
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /** Recreated, as after a configuration change: one copy of each tab, Home shown; portrait kept. */
    @Test
    public void recreatedMainHoldsEachTabOnce() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, main.get().getRequestedOrientation());
        // After recreation the fragment manager restores the saved fragments; counting those in
        // main_container shows that none were added a second time.
        main.recreate();
        FragmentManager fragments = main.get().getSupportFragmentManager();
        shadowOf(Looper.getMainLooper()).idle();
        int tabs = 0;
        for (Fragment fragment : fragments.getFragments()) {
            tabs += fragment.getId() == R.id.main_container ? 1 : 0;
        }
        assertEquals(5, tabs);
        assertShown(fragments, 0);
    }

    /**
     * Looks up tags tab + 1 because tags start at "1"; a missing tag throws a NullPointerException
     * instead of failing the assertion.
     */
    private static void assertShown(FragmentManager fragments, int shown) {
        shadowOf(Looper.getMainLooper()).idle();
        for (int tab = 0; tab < 5; tab++) {
            assertEquals(tab == shown, !fragments.findFragmentByTag(String.valueOf(tab + 1)).isHidden());
        }
    }
}
