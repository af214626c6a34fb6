/*
 * Tests, under Robolectric, how notifications written straight into the notifications table appear
 * in three places: a count badge on the main screen, a newest-first list reached through Login's
 * bell, and a detail screen that shares its text through a chooser. Rows are inserted by store,
 * which writes the date as "dd-MM-yyyy HH:mm:ss" text in UTC. agoTextsFromUtcDates checks that
 * CommonUtils.serverDate reads that form back as UTC and checks the "ago" wording built from such
 * dates. Screens are followed with next and asynchronous loads are awaited with waitFor, both from
 * AppTestSupport.
 */
package com.sybetro.afcquarterly.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybetro.afcquarterly.AppTestSupport;
import com.sybetro.afcquarterly.R;
import com.sybetro.afcquarterly.data.db.NotificationDatabase;
import com.sybetro.afcquarterly.utils.CommonUtils;
import com.sybetro.afcquarterly.utils.TimeDifference;

import io.reactivex.plugins.RxJavaPlugins;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Stored notifications, their list and detail, and the account badge. */
public class NotificationsTest extends AppTestSupport {

    /**
     * One hour in milliseconds, so 5 * HOUR is five hours and 3 * 24 * HOUR is three days.
     */
    private static final long HOUR = 3600000L;

    /** Stores a notification as a received one would be, dated agoMillis before now in UTC. */
    public static void store(String title, String message, long agoMillis) {
        // The pattern and the UTC zone match what serverDate parses, so the stored text does not
        // depend on the test machine's zone.
        SimpleDateFormat utc = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Raw SQL through the database's open helper bypasses any DAO; imageUrl is left null, and
        // the date is now minus agoMillis, so the screen's "ago" text is measured against the real
        // clock.
        NotificationDatabase.getInstance(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase()
                .execSQL("INSERT INTO notifications (title, message, imageUrl, date) VALUES (?, ?, ?, ?)",
                        new Object[] {title, message, null, utc.format(new Date(System.currentTimeMillis() - agoMillis))});
    }

    /** From the main screen, signed out: Account opens Login, whose bell opens the list. */
    private static NotificationsList openList(MainActivity main) throws InterruptedException {
        main.findViewById(R.id.navigation_account).performClick();
        next(LoginActivity.class).findViewById(R.id.notifications).performClick();
        NotificationsList list = next(NotificationsList.class);
        // The count text is filled asynchronously; once it is non-empty the count query has
        // finished and the list can be checked.
        waitFor(() -> text(list, R.id.notifications_count).length() > 0);
        return list;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void storedNotificationsShowWithCountBadgeAndOpenWithAgoDateAndShare() throws Exception {
        store("Lessons are out", "Read the new quarter.", 3 * 24 * HOUR);
        store("Choir practice", "Saturday at four.", 5 * HOUR);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The badge view only exists once a non-zero count has arrived; with no rows it never
        // appears (see the empty test).
        waitFor(() -> main.findViewById(R.id.badge_text_view) != null);
        assertEquals("2", text(main, R.id.badge_text_view));

        NotificationsList list = openList(main);
        assertEquals("Notifications: 2", text(list, R.id.notifications_count));
        assertEquals(View.GONE, list.findViewById(R.id.no_internet_screen).getVisibility());
        RecyclerView rows = list.findViewById(R.id.notifications_list);
        // Rows come newest first: the five-hour-old row is at position 0 and the three-day-old row
        // at 1.
        waitFor(() -> rows.getChildCount() == 2);
        View newest = rows.getChildAt(0);
        assertEquals("Choir practice", ((TextView) newest.findViewById(R.id.notification_title)).getText());
        assertEquals("5 hours ago", ((TextView) newest.findViewById(R.id.notification_date)).getText());

        rows.getChildAt(1).performClick();
        NotificationData data = next(NotificationData.class);
        assertEquals("Lessons are out", text(data, R.id.title));
        assertEquals("Read the new quarter.", text(data, R.id.description));
        assertEquals("3 days ago", text(data, R.id.daily_date));

        // a share target installed on the device
        ComponentName target = new ComponentName("share.app", "share.app.Send");
        // Implicit activity starts only match filters that carry CATEGORY_DEFAULT, so without it
        // the fake target would not resolve for the share.
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND, "text/plain");
        send.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(data.getPackageManager()).addActivityIfNotPresent(target);
        shadowOf(data.getPackageManager()).addIntentFilterForActivity(target, send);
        shadowOf(data).clickMenuItem(R.id.share);
        // Sharing starts a chooser that wraps the SEND intent; its EXTRA_TEXT is the title, a
        // newline, the message, a blank line and the store link.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Lessons are out\nRead the new quarter.\n\n" + data.getString(R.string.store_link),
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void withNoneTheListShowsItsEmptyStateAndNoBadge() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NotificationsList list = openList(main);
        assertEquals("Notifications: 0", text(list, R.id.notifications_count));
        assertEquals(View.VISIBLE, list.findViewById(R.id.no_internet_screen).getVisibility());
        // Drains pending main-looper work so that a late badge update would have happened before
        // its absence is asserted.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(main.findViewById(R.id.badge_text_view));
    }

    /** A count that fails, here with its table gone, leaves the badge alone and reaches no error handler. */
    @Test
    public void aFailingCountIsIgnored() throws Exception {
        // Without the table, the badge's count query throws when MainActivity starts.
        NotificationDatabase.getInstance(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase()
                .execSQL("DROP TABLE notifications");
        List<Throwable> unhandled = new ArrayList<>();
        // Errors RxJava cannot hand to a subscriber land in this list; an error consumed by the
        // count's own error path never reaches it.
        RxJavaPlugins.setErrorHandler(unhandled::add);
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Polls at most 50 times, 20 ms apart (about one second), and stops early as soon as
            // an undeliverable error shows up.
            for (int i = 0; i < 50 && unhandled.isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertEquals(new ArrayList<>(), unhandled);
            assertNull(main.findViewById(R.id.badge_text_view));
        } finally {
            // Restores the default handler so that later tests in the same JVM are not affected.
            RxJavaPlugins.setErrorHandler(null);
        }
    }

    /** The "x ago" rules: the largest unit reached, rounded, singular or plural, with its caps. */
    @Test
    public void agoTextsFromUtcDates() {
        TimeZone zone = TimeZone.getDefault();
        try {
            // A non-UTC default zone shows that serverDate reads the string as UTC; read in
            // GMT+05:00 local time, the result would be five hours off.
            TimeZone.setDefault(TimeZone.getTimeZone("GMT+05:00"));
            assertEquals(1700000000000L, CommonUtils.serverDate("14-11-2023 22:13:20").getTime());
        } finally {
            TimeZone.setDefault(zone);
        }
        Date now = new Date(1700000000000L);
        long day = 24 * HOUR;
        // Each elapsed span pairs with the text at the same index: 0 ms still reads "1 second
        // ago", 60000 ms is the singular "1 minute", 716 hours (29 days 20 hours) stays "29 days",
        // 364 days stays "11 months", and 365 days becomes "1 year".
        long[] ago = {0, 45000, 60000, 2 * HOUR, 716 * HOUR, 364 * day, 365 * day};
        String[] texts = {"1 second ago", "45 seconds ago", "1 minute ago", "2 hours ago", "29 days ago",
                "11 months ago", "1 year ago"};
        for (int i = 0; i < ago.length; i++) {
            assertEquals(texts[i], new TimeDifference(RuntimeEnvironment.getApplication(), now,
                    new Date(now.getTime() - ago[i])).getDifferenceString());
        }
        // A date one second after now, i.e. in the future, yields null rather than a text.
        assertNull(new TimeDifference(RuntimeEnvironment.getApplication(), now,
                new Date(now.getTime() + 1000)).getDifferenceString());
    }
}
