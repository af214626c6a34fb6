/*
 * Tests the Home tab of MainActivity against the stub web services: the verse of the day with
 * share, copy and compare across six versions; offline behaviour and reload when the network
 * returns, including the stored verse; devotionals with detail, share, copy and the full list; and
 * the week's lessons. Expected verse texts come from the same service through served, so they are
 * never written into the test. Shares are set up with acceptShares and read back with sharedText,
 * and copies are read with clipboard.
 */
package com.sybetro.afcquarterly.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.sybetro.afcquarterly.AppTestSupport;
import com.sybetro.afcquarterly.R;
import com.sybetro.afcquarterly.data.api.ApiController;
import com.sybetro.afcquarterly.model.Votd;
import com.sybetro.afcquarterly.model.VotdResponse;
import com.sybetro.afcquarterly.ui.activity.AllDevotionalsActivity;
import com.sybetro.afcquarterly.ui.activity.CompareVersionsActivity;
import com.sybetro.afcquarterly.ui.activity.DevotionalDetail;
import com.sybetro.afcquarterly.ui.activity.MainActivity;
import com.sybetro.afcquarterly.ui.activity.WeekLessonDetail;
import com.sybetro.afcquarterly.utils.NavigationUtils;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPopupMenu;

/** The Home tab against the stubs/ web services: verse of the day, devotionals, this week's lessons. */
public class HomeFragmentTest extends AppTestSupport {

    private final Application mApp = RuntimeEnvironment.getApplication();

    @Test
    public void verseOfTheDayIsShownSharedCopiedAndCompared() throws Exception {
        MainActivity main = startMain();
        Votd served = served("KJV");
        // The version label filling in is the sign that the verse response has been bound.
        waitFor(() -> text(main, R.id.version).length() > 0);
        assertEquals(served.text, text(main, R.id.verse));
        assertEquals("\u2014" + served.displayRef, text(main, R.id.reference));
        assertEquals("(KJV)", text(main, R.id.version));

        acceptShares();
        main.findViewById(R.id.share_verse).performClick();
        // The share text is the verse, a newline, the em-dash reference, a blank line, then the
        // store link.
        assertEquals(served.text + "\n\u2014" + served.displayRef + "\n\n"
                + mApp.getString(R.string.store_link), sharedText());

        main.findViewById(R.id.more).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        menu.getMenu().performIdentifierAction(R.id.copy, 0);
        // Copy differs from share: no dash, and the version name goes on a third line.
        assertEquals(served.text + "\n" + served.displayRef + "\nKJV", clipboard());

        menu.getMenu().performIdentifierAction(R.id.compare, 0);
        CompareVersionsActivity compare = next(CompareVersionsActivity.class);
        ViewGroup versions = compare.findViewById(R.id.versions);
        String[] names = {"KJV", "NKJV", "NIV", "MSG", "AMP", "NLT"};
        // Compare adds one row per version, in this order, so each row can be checked by index.
        waitFor(() -> versions.getChildCount() == names.length);
        for (int i = 0; i < names.length; i++) {
            Votd votd = served(names[i]);
            // Compare rows run the verse through Html.fromHtml, so any markup in the served text
            // is rendered rather than shown raw.
            assertEquals(names[i] + "\n" + Html.fromHtml(votd.text) + "\n\u2014" + votd.displayRef,
                    ((TextView) versions.getChildAt(i)).getText().toString());
        }
    }

    @Test
    public void offlineHomeReloadsWhenTheNetworkReturnsAndKeepsTheVerseForTheDay() throws Exception {
        ConnectivityManager connectivity = mApp.getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).clearAllNetworks();
        MainActivity main = startMain();
        // With no network the verse field holds the disconnected message and the share button is
        // hidden.
        assertEquals(mApp.getString(R.string.error_disconnected_from_internet), text(main, R.id.verse));
        assertEquals(View.GONE, main.findViewById(R.id.share_verse).getVisibility());
        // with no verse bound, Copy copies nothing
        main.findViewById(R.id.more).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.copy, 0);
        assertFalse(mApp.getSystemService(ClipboardManager.class).hasPrimaryClip());
        RecyclerView devotionals = main.findViewById(R.id.devotionals);
        // The devotional list still fills with three items while offline.
        waitFor(() -> devotionals.getAdapter().getItemCount() == 3);

        // The reload asks the cache (now holding the feed) and then the network: both batches arrive.
        int[] batches = {0};
        // onChanged fires once per full data-set change, so it counts whole batches delivered to
        // the adapter.
        devotionals.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                batches[0]++;
            }
        });
        shadowOf(connectivity).addNetwork(ShadowNetwork.newInstance(1), ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
        mApp.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        String verse = served("KJV").text;
        // Waits for both the served verse and two batches: one from the cache and one from the
        // network.
        waitFor(() -> verse.equals(text(main, R.id.verse)) && batches[0] == 2);
        assertEquals(View.VISIBLE, main.findViewById(R.id.share_verse).getVisibility());
        // Still three items after both batches, so the network batch replaced the cached one
        // instead of adding to it.
        assertEquals(3, devotionals.getAdapter().getItemCount());

        // Offline again later that day: the stored verse is shown.
        shadowOf(connectivity).clearAllNetworks();
        // A fresh MainActivity started offline shows the verse stored earlier, not the
        // disconnected message.
        MainActivity again = startMain();
        waitFor(() -> verse.equals(text(again, R.id.verse)));

        // An error answer of the verse service shows the error text.
        HomeFragment home = (HomeFragment) again.getSupportFragmentManager().findFragmentByTag("1");
        // VOTDSubscriber is an inner class, so it is built on the fragment instance; it is fed the
        // service's answer for the unknown version "XYZ", which blockingFirst waits for on the
        // test thread.
        HomeFragment.VOTDSubscriber subscriber = home.new VOTDSubscriber();
        subscriber.onNext(ApiController.instance(again).getVerseOfTheDay("json", "XYZ").blockingFirst());
        subscriber.onComplete();
        assertEquals(mApp.getString(R.string.error_state), text(again, R.id.verse));
    }

    @Test
    public void devotionalsOpenShareAndCopyAndAllAreListed() throws Exception {
        MainActivity main = startMain();
        RecyclerView list = main.findViewById(R.id.devotionals);
        // Waits for three laid-out rows so that row 0 can be read.
        waitFor(() -> list.getChildCount() == 3);
        View row = list.getChildAt(0);
        assertEquals("A New Morning", text(row, R.id.item_title));
        assertEquals("Mon, 6 Jan 2025", text(row, R.id.date));
        assertEquals(View.VISIBLE, main.findViewById(R.id.devotional_tag).getVisibility());

        row.performClick();
        DevotionalDetail detail = next(DevotionalDetail.class);
        String content = "Every morning is a chance to begin again. Take a moment before the day"
                + " starts to be thankful for the rest you had and the work ahead.";
        assertEquals("A New Morning", text(detail, R.id.daily_topic));
        assertEquals("Mon, 6 Jan 2025", text(detail, R.id.daily_date));
        // The detail view starts a new paragraph after each sentence, so every ". " becomes
        // ".\n\n"; the shared and copied texts keep the content unsplit.
        assertEquals(content.replace(". ", ".\n\n"), text(detail, R.id.devotional_content));
        acceptShares();
        detail.findViewById(R.id.more_menu).performClick();
        detail.findViewById(R.id.share_lesson).performClick();
        // The share text is the title, a blank line, the content, two blank lines, then the store
        // link.
        assertEquals("A New Morning\n\n" + content + "\n\n\n" + mApp.getString(R.string.store_link),
                sharedText());
        detail.findViewById(R.id.copy).performClick();
        // The copy text is the title, a newline and a single space, then the content.
        assertEquals("A New Morning\n " + content, clipboard());

        NavigationUtils.allDevotionals(main);
        AllDevotionalsActivity all = next(AllDevotionalsActivity.class);
        RecyclerView allList = all.findViewById(R.id.devotional_list);
        waitFor(() -> allList.getChildCount() == 3);
        assertEquals("Quiet Evenings", text(allList.getChildAt(2), R.id.item_title));
        // In the full list the per-row all_devotionals link is hidden.
        assertEquals(View.GONE, allList.getChildAt(2).findViewById(R.id.all_devotionals).getVisibility());
    }

    @Test
    public void weekLessonsOpenWithTopicAndContent() throws Exception {
        MainActivity main = startMain();
        RecyclerView list = main.findViewById(R.id.week_lesson_list);
        // Counts adapter items, not children, then reads row 1 for the second lesson.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(View.VISIBLE, main.findViewById(R.id.week_list_tag).getVisibility());
        View row = list.getChildAt(1);
        assertEquals("Lesson 2: Kind Words", text(row, R.id.item_title));
        row.performClick();
        WeekLessonDetail detail = next(WeekLessonDetail.class);
        assertEquals("Lesson 2: Kind Words", text(detail, R.id.topic));
        assertTrue(text(detail, R.id.notes).startsWith("Words can build up or tear down."));
        assertTrue(text(detail, R.id.notes).endsWith("\n\nDiscuss: when did a kind word change your day?"));
    }

    private static MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drops any activity MainActivity started during setup, so that next and sharedText only
        // see what the test itself triggers.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return main;
    }

    /** Today's verse as the verse service serves it in the given version. */
    private Votd served(String version) throws Exception {
        // Same service and query as the app: JSON format, version as given.
        URL url = new URL(mApp.getString(R.string.api_base_url) + "votd?format=json&version=" + version);
        try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, VotdResponse.class).votd;
        }
    }

    /** A share target is installed, as on a device. */
    private void acceptShares() {
        ResolveInfo target = new ResolveInfo();
        target.activityInfo = new ActivityInfo();
        target.activityInfo.packageName = "share.target";
        target.activityInfo.name = "share.target.Share";
        // Registers one activity for SEND with text/plain, so a share resolves to a target as it
        // would on a device.
        shadowOf(mApp.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).setType("text/plain"), target);
    }

    private String sharedText() {
        // Takes and consumes the next started activity, which must be a chooser; the shared text
        // is in the wrapped intent's EXTRA_TEXT.
        Intent chooser = shadowOf(mApp).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    private String clipboard() {
        // Throws if nothing was copied; the offline test checks hasPrimaryClip instead.
        return mApp.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static String text(Activity activity, int id) {
        // Searching from the decor view lets the same helper serve whole screens and single list
        // rows.
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
