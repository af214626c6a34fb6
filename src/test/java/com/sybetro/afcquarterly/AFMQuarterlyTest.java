/*
 * Checks under Robolectric that the package's launcher intent resolves to SplashScreen, that
 * AFMQuarterly.getInstance returns the running application, and that DataAdapter's getAllSnr is
 * not empty for it.
 */
package com.sybetro.afcquarterly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.sybetro.afcquarterly.data.db.DataAdapter;
import com.sybetro.afcquarterly.ui.activity.SplashScreen;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class AFMQuarterlyTest extends AppTestSupport {

    /** The launcher finds the splash, and the started app has its lessons database open. */
    @Test
    public void startedAppHasLauncherAndLessons() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // getLaunchIntentForPackage reads the launcher entry from the manifest, so this fails if
        // that entry moves to another activity.
        assertEquals(SplashScreen.class.getName(), launch.getComponent().getClassName());

        assertEquals(AFMQuarterly.getInstance(), RuntimeEnvironment.getApplication());
        assertFalse(DataAdapter.getInstance(AFMQuarterly.getInstance()).getAllSnr().isEmpty());
    }
}
