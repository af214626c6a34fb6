/*
 * Tests the lesson tabs opened from the main screen's bottom bar: the Elementary pager, the Junior
 * and Senior book grids, lesson detail screens with their actions, each tab's search, and the
 * reading settings. A fresh MainActivity is built before each test. tab() clicks a bottom-bar item
 * and returns whichever child of main_container is shown. From there, openBook, search and the
 * detail checks walk on to the next screens. The file has its own click, type and text helpers,
 * and the click and type helpers idle the main looper after acting.
 */
package com.sybetro.afcquarterly.lessons;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jaredrummler.android.colorpicker.ColorPanelView;
import com.sybetro.afcquarterly.AppTestSupport;
import com.sybetro.afcquarterly.R;
import com.sybetro.afcquarterly.ui.activity.EleDetailActivity;
import com.sybetro.afcquarterly.ui.activity.JuniorLessonDetail;
import com.sybetro.afcquarterly.ui.activity.JuniorListActivity;
import com.sybetro.afcquarterly.ui.activity.LoginActivity;
import com.sybetro.afcquarterly.ui.activity.MainActivity;
import com.sybetro.afcquarterly.ui.activity.SearchActivity;
import com.sybetro.afcquarterly.ui.activity.SeniorLessonDetail;
import com.sybetro.afcquarterly.ui.activity.SeniorListActivity;
import com.sybetro.afcquarterly.ui.activity.WriteNote;
import com.sybetro.afcquarterly.ui.adapter.EleViewAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

/**
 * The lesson tabs entered from the main screen's bottom bar. The lessons database is the
 * one the build ships (tools/lessons_db.py): one sample row per table, its topic naming the table.
 */
public class LessonsTest extends AppTestSupport {

    /**
     * The notes text of every sample lesson: two paragraphs, each followed by a blank line. Listen
     * speaks them one by one, and copy embeds the whole text.
     */
    private static final String NOTES = "First sample paragraph.\n\nSecond sample paragraph.\n\n";
    /**
     * The store link appended to the end of both copied and shared text.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.sybetro.afcquarterly";

    private final Application mApp = RuntimeEnvironment.getApplication();
    private MainActivity mMain;

    @Before
    public void startMain() {
        // Each test starts from a new main screen, so state left by one test's screens does not
        // carry into the next.
        mMain = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void elementaryPagesListTheirTablesAndALessonOpensWithItsActions() throws Exception {
        View tab = tab(R.id.navigation_elementary);
        TabLayout tabs = tab.findViewById(R.id.tabLayout);
        ViewPager pager = tab.findViewById(R.id.viewPager);
        String[] tables = {"ele", "eleTwo", "eleThree"};
        RecyclerView list = null;
        // Pages are clicked from last to first, so when the loop ends, list is page 0's list
        // (table "ele"), whose row is opened next.
        for (int page = 2; page >= 0; page--) {
            click(tabs.getTabAt(page).view);
            // The page's fragment is taken from the adapter, and its list is found in that
            // fragment's own view, not in the pager.
            list = ((EleViewAdapter) pager.getAdapter()).getItem(page).getView().findViewById(R.id.lessons_list);
            assertEquals(asList("Sample lesson of " + tables[page]), topics(list));
        }

        click(list.getChildAt(0));
        EleDetailActivity lesson = next(EleDetailActivity.class);
        assertEquals("Lesson 1 - Elementary", text(lesson, R.id.toolbar_title));
        assertEquals(asList("Sample lesson of ele", "Sample reading", "Sample memory verse", NOTES),
                asList(text(lesson, R.id.topic), text(lesson, R.id.reading_text), text(lesson, R.id.verse),
                        text(lesson, R.id.notes)));

        click(lesson.findViewById(R.id.more_menu));
        assertTrue(lesson.findViewById(R.id.copy).isShown());
        click(lesson.findViewById(R.id.copy));
        // Elementary copy is topic, verse and notes, each after a blank line, then three more
        // newlines and the store link; the reading is left out.
        assertEquals("Sample lesson of ele\n\nSample memory verse\n\n" + NOTES + "\n\n\n" + STORE, clip());

        // no app takes the text: nothing opens; with one, the chooser offers it
        click(lesson.findViewById(R.id.share_lesson));
        // With no app able to take a plain-text ACTION_SEND, pressing share starts nothing at all.
        assertNull(shadowOf(mApp).getNextStartedActivity());
        // Registers a made-up activity that accepts plain-text ACTION_SEND, so the second share
        // can resolve.
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND, "text/plain");
        send.addCategory(Intent.CATEGORY_DEFAULT);
        ComponentName target = new ComponentName("org.example.share", "org.example.share.Send");
        shadowOf(mApp.getPackageManager()).addActivityIfNotPresent(target);
        shadowOf(mApp.getPackageManager()).addIntentFilterForActivity(target, send);
        click(lesson.findViewById(R.id.share_lesson));
        // The share is wrapped in a chooser; its inner EXTRA_TEXT has topic, verse and store link
        // but no notes.
        Intent chooser = shadowOf(mApp).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Sample lesson of ele\n\nSample memory verse\n\n\n" + STORE,
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        // Listen speaks the notes split on blank lines, so the two paragraphs are two utterances
        // and the empty tail is not spoken.
        click(lesson.findViewById(R.id.listen));
        assertEquals(asList("First sample paragraph.", "Second sample paragraph."),
                shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getSpokenTextList());

        // Palette index 1 is picked for the background and index 2 for the text colour.
        int background = pickColour(lesson, R.id.background, 1);
        int textColour = pickColour(lesson, R.id.text_color, 2);
        assertColours(lesson, background, textColour);
        // The background is stored as a colour string under "bg_color" in the "color" preferences,
        // and parses back to the picked value.
        assertEquals(background, Color.parseColor(mApp.getSharedPreferences("color", 0).getString("bg_color", "")));

        // signed out, a new note asks for the login first
        click(lesson.findViewById(R.id.new_note));
        // Signed out, the note writer finishes at once and starts the login screen.
        assertTrue(next(WriteNote.class).isFinishing());
        next(LoginActivity.class);

        // the stored colours apply to the next lesson opened; its slider's timer ends with it
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        click(list.getChildAt(0));
        // Built from the intent the click started, under a controller so the lesson can be
        // destroyed later.
        ActivityController<EleDetailActivity> again = Robolectric.buildActivity(EleDetailActivity.class,
                shadowOf(mApp).getNextStartedActivity()).setup();
        assertColours(again.get(), background, textColour);
        Thread timer = null;
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // java.util.Timer names its threads "Timer-" plus a number; if several new ones exist,
            // the last one found is kept.
            if (!before.contains(thread) && thread.getName().startsWith("Timer-")) {
                timer = thread;
            }
        }
        assertNotNull(timer);
        again.pause().stop().destroy();
        // Waits up to five seconds for the timer thread to end after the lesson is destroyed.
        timer.join(5000);
        assertFalse(timer.isAlive());
    }

    /** Tabs whose views are made again, as on a return from the back stack, list their lessons once. */
    @Test
    public void lessonTabsMadeAgainListTheirLessonsOnce() {
        // The Elementary tab is shown first, so the fragments looked up by tag have been added.
        tab(R.id.navigation_elementary);
        FragmentManager fragments = mMain.getSupportFragmentManager();
        for (String tag : new String[] {"2", "3", "4"}) {
            Fragment fragment = fragments.findFragmentByTag(tag);
            // Detaching and then attaching makes each fragment build its view again, as a return
            // from the back stack does.
            fragments.beginTransaction().detach(fragment).commitNow();
            fragments.beginTransaction().attach(fragment).commitNow();
        }
        ViewPager pager = tab(R.id.navigation_elementary).findViewById(R.id.viewPager);
        // the pager shows its first page again
        RecyclerView list = pager.findViewById(R.id.lessons_list);
        assertTrue(list.isShown());
        assertEquals(asList("Sample lesson of ele"), topics(list));
        for (int item : new int[] {R.id.navigation_junior, R.id.navigation_senior}) {
            // Each grid still has 36 books after the rebuild, not a repeated set.
            assertEquals(36, ((RecyclerView) tab(item).findViewById(R.id.booksList)).getAdapter().getItemCount());
        }
    }

    @Test
    public void juniorGridOpensEveryBookAndALessonWithItsBibleTexts() throws Exception {
        View tab = tab(R.id.navigation_junior);
        // Each of the 36 books is opened; openBook scrolls first, since not every cell is laid out
        // at once.
        for (int n = 1; n <= 36; n++) {
            JuniorListActivity book = openBook(tab, n, JuniorListActivity.class);
            assertEquals("Book " + n + " Junior", text(book, R.id.toolbar_title));
            // Junior book n reads table "jbk" followed by n.
            assertEquals(asList("Sample lesson of jbk" + n), topics(book.findViewById(R.id.lessons)));
        }

        click(((RecyclerView) openBook(tab, 13, JuniorListActivity.class).findViewById(R.id.lessons)).getChildAt(0));
        JuniorLessonDetail lesson = next(JuniorLessonDetail.class);
        assertEquals("Lesson 1 - Junior", text(lesson, R.id.toolbar_title));
        assertEquals(asList("Sample lesson of jbk13", "Sample reading", "Sample memory verse", NOTES),
                asList(text(lesson, R.id.topic), text(lesson, R.id.reading_text), text(lesson, R.id.verse),
                        text(lesson, R.id.notes)));
        // Junior's dialog is titled "Bible Texts"; the senior one below is titled "Bible Text".
        assertCream(lesson, R.id.bible_texts, "Bible Texts", "Sample Bible text");

        click(lesson.findViewById(R.id.more_menu));
        click(lesson.findViewById(R.id.copy));
        // Junior copy puts topic, reading and verse on single lines, then notes after a blank
        // line, then the store link; the elementary copy had no reading.
        assertEquals("Sample lesson of jbk13\nSample reading\nSample memory verse\n\n" + NOTES + "\n\n\n" + STORE, clip());
        click(lesson.findViewById(R.id.new_note));
        next(WriteNote.class);
    }

    @Test
    public void seniorGridOpensEveryBookAndALessonWithItsDialogs() throws Exception {
        View tab = tab(R.id.navigation_senior);
        // Senior table names do not follow one pattern: books one to nine are spelled out except
        // book 7 ("bk7"), and from 10 on they are "bk" plus the number.
        List<String> tables = new ArrayList<>(asList("bkone", "bktwo", "bkthree", "bkfour", "bkfive", "bksix",
                "bk7", "bkeight", "bknine"));
        for (int n = 10; n <= 36; n++) {
            tables.add("bk" + n);
        }
        for (int n = 1; n <= 36; n++) {
            SeniorListActivity book = openBook(tab, n, SeniorListActivity.class);
            assertEquals("Book " + n + " Senior", text(book, R.id.toolbar_title));
            // tables.get(n - 1) is the table of book n, since the list starts at book 1.
            assertEquals(asList("Sample lesson of " + tables.get(n - 1)), topics(book.findViewById(R.id.lessons)));
        }

        click(((RecyclerView) openBook(tab, 7, SeniorListActivity.class).findViewById(R.id.lessons)).getChildAt(0));
        SeniorLessonDetail lesson = next(SeniorLessonDetail.class);
        assertEquals("Lesson 1 - Senior", text(lesson, R.id.toolbar_title));
        assertEquals(asList("Sample lesson of bk7", "Sample reading", "Sample memory verse", NOTES),
                asList(text(lesson, R.id.topic), text(lesson, R.id.reading_text), text(lesson, R.id.verse),
                        text(lesson, R.id.notes)));
        assertCream(lesson, R.id.bible_texts, "Bible Text", "Sample Bible text");
        assertCream(lesson, R.id.cross_references, "References", "Sample cross reference");

        click(lesson.findViewById(R.id.more_menu));
        click(lesson.findViewById(R.id.copy));
        assertEquals("Sample lesson of bk7\nSample reading\nSample memory verse\n\n" + NOTES + "\n\n\n" + STORE, clip());
        click(lesson.findViewById(R.id.new_note));
        next(WriteNote.class);
    }

    @Test
    public void eachTabsSearchFiltersItsLessonsByCommaSeparatedWords() throws Exception {
        SearchActivity search = search(R.id.navigation_senior);
        RecyclerView results = search.findViewById(R.id.lessons_recycler);
        View hint = search.findViewById(R.id.search_detail);
        // Before anything is typed, the results are hidden and the hint is shown.
        assertFalse(results.isShown());
        assertTrue(hint.isShown());
        // Each comma-separated word matches regardless of case; topics() sorts, so bk13 comes
        // before bkone.
        type(search, "BK13,bkone");
        assertEquals(asList("Sample lesson of bk13", "Sample lesson of bkone"), topics(results));
        assertTrue(results.isShown());
        assertFalse(hint.isShown());
        // "Memory" is in no topic but in every sample verse, so all 36 senior lessons match; the
        // search looks past the topic.
        type(search, "Memory");
        assertEquals(36, results.getAdapter().getItemCount());
        type(search, "nowhere");
        assertEquals(0, results.getAdapter().getItemCount());
        // Clearing the text hides the results and shows the hint again.
        type(search, "");
        assertFalse(results.isShown());
        assertTrue(hint.isShown());

        search = search(R.id.navigation_junior);
        // The junior tab's search covers junior tables only.
        type(search, "jbk13,JBK7");
        assertEquals(asList("Sample lesson of jbk13", "Sample lesson of jbk7"),
                topics(search.findViewById(R.id.lessons_recycler)));

        search = search(R.id.navigation_elementary);
        // The lowercase word still finds the table named "eleTwo".
        type(search, "eletwo");
        results = search.findViewById(R.id.lessons_recycler);
        assertEquals(asList("Sample lesson of eleTwo"), topics(results));
        click(results.getChildAt(0));
        assertEquals("Sample lesson of eleTwo", text(next(EleDetailActivity.class), R.id.topic));
    }

    @Test
    public void textSizeSettingAppliesAndThemeSettingKeepsTheThemeBackground() throws Exception {
        // Text size 20, the theme setting and a stored background colour are all saved before the
        // lesson opens.
        PreferenceManager.getDefaultSharedPreferences(mApp).edit()
                .putString("size_pref", "20").putBoolean("theme", true).commit();
        mApp.getSharedPreferences("color", 0).edit().putString("bg_color", "#ff336699").commit();
        View tab = tab(R.id.navigation_senior);
        click(((RecyclerView) openBook(tab, 1, SeniorListActivity.class).findViewById(R.id.lessons)).getChildAt(0));
        SeniorLessonDetail lesson = next(SeniorLessonDetail.class);

        // The size setting is in sp, converted to pixels to compare with getTextSize.
        float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, lesson.getResources().getDisplayMetrics());
        for (int id : new int[] {R.id.topic, R.id.verse, R.id.notes}) {
            assertEquals(size, ((TextView) lesson.findViewById(id)).getTextSize(), 0.01f);
        }
        View card = lesson.findViewById(R.id.item_layout);
        // With the theme setting on, the stored colour is not applied and the card has no
        // background at all.
        assertNull(card.getBackground());
        click(lesson.findViewById(R.id.more_menu));
        int picked = pickColour(lesson, R.id.background, 1);
        assertEquals(picked, Color.parseColor(mApp.getSharedPreferences("color", 0).getString("bg_color", "")));
        // A colour picked now is still saved, yet the card stays without a background.
        assertNull(card.getBackground());
    }

    /** Clicks a bottom bar item and returns the tab's view. */
    private View tab(int item) {
        // The loop has no bound: it relies on one child of main_container being shown after the
        // click.
        click(mMain.findViewById(item));
        ViewGroup tabs = mMain.findViewById(R.id.main_container);
        for (int i = 0; ; i++) {
            if (tabs.getChildAt(i).isShown()) {
                return tabs.getChildAt(i);
            }
        }
    }

    private SearchActivity search(int item) {
        click(tab(item).findViewById(R.id.search));
        return next(SearchActivity.class);
    }

    /** Clicks book n of a Junior or Senior grid and starts the list it opens. */
    private static <T extends Activity> T openBook(View tab, int n, Class<T> list) {
        RecyclerView grid = tab.findViewById(R.id.booksList);
        // Scrolling then idling lays the cell out; findViewHolderForAdapterPosition returns null
        // for a position not laid out.
        grid.scrollToPosition(n - 1);
        shadowOf(Looper.getMainLooper()).idle();
        click(grid.findViewHolderForAdapterPosition(n - 1).itemView);
        return next(list);
    }

    /** Opens a colour dialog, picks the palette's colour at index and presses Select. */
    private static int pickColour(Activity lesson, int button, int index) {
        // button1 is the dialog's positive (Select) button; index picks a cell of the palette
        // grid.
        click(lesson.findViewById(button));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ColorPanelView colour = ((GridView) dialog.findViewById(com.jaredrummler.android.colorpicker.R.id.gridView))
                .getChildAt(index).findViewById(com.jaredrummler.android.colorpicker.R.id.cpv_color_panel_view);
        click(colour);
        click(dialog.findViewById(android.R.id.button1));
        return colour.getColor();
    }

    private static void assertColours(Activity lesson, int background, int text) {
        // Background colour is checked on both the card and the note layout, and text colour on
        // all four text views.
        for (int id : new int[] {R.id.item_layout, R.id.note_layout}) {
            assertEquals(background, ((ColorDrawable) lesson.findViewById(id).getBackground()).getColor());
        }
        for (int id : new int[] {R.id.topic, R.id.reading_text, R.id.verse, R.id.notes}) {
            assertEquals(text, ((TextView) lesson.findViewById(id)).getCurrentTextColor());
        }
    }

    /** Clicks the button, checks the dialog's title and text, and closes it. */
    private static void assertCream(Activity lesson, int button, String title, String message) {
        click(lesson.findViewById(button));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(title, ((TextView) dialog.findViewById(R.id.cream_title)).getText().toString());
        assertEquals(message, ((TextView) dialog.findViewById(R.id.cream_message)).getText().toString());
        // The positive button closes the dialog, which is checked before the next one is opened.
        click(dialog.findViewById(R.id.cream_positive));
        assertFalse(dialog.isShowing());
    }

    /**
     * Sets the search text and idles, so the filter has run before the results are read.
     */
    private static void type(Activity search, String text) {
        ((TextView) search.findViewById(R.id.search_lessons)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the text only, unlike the account tests' helper that returns a field's error first.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The topics of the rows a lesson list shows, sorted. */
    private static List<String> topics(RecyclerView list) {
        // Only rows currently laid out are read, and sorting makes the result independent of the
        // adapter's order.
        List<String> topics = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            topics.add(((TextView) list.getChildAt(i).findViewById(R.id.topic)).getText().toString());
        }
        Collections.sort(topics);
        return topics;
    }

    /**
     * Returns the text of the first item in the clipboard's primary clip.
     */
    private String clip() {
        ClipboardManager clipboard = (ClipboardManager) mApp.getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }
}
