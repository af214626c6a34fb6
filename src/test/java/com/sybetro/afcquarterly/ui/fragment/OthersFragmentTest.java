/*
 * Checks that OthersFragment, placed in the main screen's container, draws the notification count
 * into its toolbar menu and that its settings card and menu items each start the expected screen.
 * The second test holds the fragment's background read in a list and runs it only after the
 * fragment is removed. Passing there means the late result, handled on the main looper, does not
 * throw.
 */
package com.sybetro.afcquarterly.ui.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.Menu;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.sybetro.afcquarterly.AppTestSupport;
import com.sybetro.afcquarterly.R;
import com.sybetro.afcquarterly.ui.activity.LoginActivity;
import com.sybetro.afcquarterly.ui.activity.MainActivity;
import com.sybetro.afcquarterly.ui.activity.NotificationsList;
import com.sybetro.afcquarterly.ui.activity.NotificationsTest;
import com.sybetro.afcquarterly.ui.prefs.Settings;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** OthersFragment, hosted in the main screen's container. */
public class OthersFragmentTest extends AppTestSupport {

    @Test
    public void showsSettingsCardAndMenuWithNotificationCount() throws Exception {
        // Two notifications are stored before the main screen starts, so the fragment's count
        // should come out as 2.
        NotificationsTest.store("Lessons are out", "Read the new quarter.", 60000);
        NotificationsTest.store("Choir practice", "Saturday at four.", 60000);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        OthersFragment others = new OthersFragment();
        main.getSupportFragmentManager().beginTransaction().replace(R.id.main_container, others).commitNow();
        // The fragment reads its count in the background, so the test polls its itemcount field
        // until both stored notifications are counted.
        waitFor(() -> others.itemcount == 2);
        Menu menu = ((Toolbar) main.findViewById(R.id.include2)).getMenu();
        // Once the count is in, the notifications item's icon is a BitmapDrawable.
        assertTrue(menu.findItem(R.id.notifications).getIcon() instanceof BitmapDrawable);

        // Each action is checked against the screen it starts before the next one is taken:
        // settings card, then notifications, then account.
        main.findViewById(R.id.settings_card).performClick();
        next(Settings.class);
        menu.performIdentifierAction(R.id.notifications, 0);
        next(NotificationsList.class);
        menu.performIdentifierAction(R.id.account, 0);
        next(LoginActivity.class);
    }

    /** A count read after the fragment has left the screen is dropped. */
    @Test
    public void aCountArrivingAfterTheFragmentLeftIsDropped() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the main screen finish filling its version label before AsyncTask work starts being
        // captured below.
        waitFor(() -> ((TextView) main.findViewById(R.id.version)).length() > 0);
        List<Runnable> reads = new ArrayList<>();
        // From here on, Robolectric hands each AsyncTask job to reads.add instead of running it,
        // so the fragment's read waits until the test runs it.
        ShadowPausedAsyncTask.overrideExecutor(reads::add);
        OthersFragment others = new OthersFragment();
        main.getSupportFragmentManager().beginTransaction().replace(R.id.main_container, others).commitNow();
        // Running the main looper lets the attached fragment submit its read, which lands in
        // reads.
        shadowOf(Looper.getMainLooper()).idle();
        main.getSupportFragmentManager().beginTransaction().remove(others).commitNow();
        // The fragment must have queued at least one read, or the rest of the test would prove
        // nothing.
        assertFalse(reads.isEmpty());
        // The held reads run on their own thread, as AsyncTask work would, and join makes them
        // finish first.
        Thread background = new Thread(() -> reads.forEach(Runnable::run));
        background.start();
        background.join();
        // Any result they posted is handled here, with the fragment already gone.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
