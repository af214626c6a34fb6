/*
 * Walks from the main screen to a Junior lesson and records its text size, background colour and
 * light or dark theme. It then changes the settings through the Settings screen and opens a lesson
 * again to see the changes. The helpers find preference rows by key and turn the lesson's TextView
 * size back into sp.
 */
package com.sybetro.afcquarterly.ui.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceGroup;
import androidx.recyclerview.widget.RecyclerView;

import com.sybetro.afcquarterly.AppTestSupport;
import com.sybetro.afcquarterly.R;
import com.sybetro.afcquarterly.ui.activity.JuniorLessonDetail;
import com.sybetro.afcquarterly.ui.activity.JuniorListActivity;
import com.sybetro.afcquarterly.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The settings screen writes what the lesson screens read. */
public class SettingsTest extends AppTestSupport {

    /**
     * The colour written to the colour preferences below as "#123456", in ARGB form; a six-digit
     * colour string is taken as fully opaque, hence the FF alpha.
     */
    private static final int PICKED = 0xFF123456;

    /** Main, Junior tab, first book: the lesson list, whose toolbar opens the settings. */
    @Test
    public void settingsChangeTextSizeColourChoiceAndDarkModeOfLessons() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_junior).performClick();
        idle();
        // The Junior tab's fragment is found by the tag "3", and its books list supplies the first
        // book.
        RecyclerView books = main.getSupportFragmentManager().findFragmentByTag("3").getView().findViewById(R.id.booksList);
        books.getChildAt(0).performClick();
        JuniorListActivity lessons = next(JuniorListActivity.class);
        // the background colour the lesson's colour picker keeps
        main.getSharedPreferences("color", Context.MODE_PRIVATE).edit().putString("bg_color", "#123456").commit();

        // With the settings untouched, a lesson shows text at 16sp, the picked background and a
        // light theme.
        JuniorLessonDetail before = openLesson(lessons);
        assertEquals(16f, textSizeSp(before), 0.01f);
        assertEquals(PICKED, ((ColorDrawable) before.findViewById(R.id.item_layout).getBackground()).getColor());
        assertTrue(isLight(before));

        lessons.findViewById(R.id.settings).performClick();
        Settings settings = next(Settings.class);
        Settings.SettingsFragment fragment = (Settings.SettingsFragment)
                settings.getSupportFragmentManager().findFragmentById(R.id.settings_container);
        // Opens the text size list and picks its sixth entry (position 5), which the lesson later
        // shows as 24sp.
        click(fragment, "size_pref");
        AlertDialog sizes = (AlertDialog) ShadowDialog.getLatestDialog();
        sizes.getListView().performItemClick(null, 5, 5);
        // The size choice is applied through posted work, so the looper is run before the next
        // preference is clicked.
        idle();
        // Between them, these two toggles leave the lesson with no background and a dark theme.
        click(fragment, "theme");
        click(fragment, "dark_mode");

        // A new lesson screen is opened from the same list, so it reads the changed settings.
        JuniorLessonDetail after = openLesson(lessons);
        assertEquals(24f, textSizeSp(after), 0.01f);
        assertNull(after.findViewById(R.id.item_layout).getBackground());
        assertFalse(isLight(after));
    }

    /**
     * Runs everything posted to the main looper, so clicks and dialog choices take effect before
     * the next step.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static JuniorLessonDetail openLesson(JuniorListActivity lessons) {
        ((RecyclerView) lessons.findViewById(R.id.lessons)).getChildAt(0).performClick();
        return next(JuniorLessonDetail.class);
    }

    /**
     * Finds a preference's row by its key through the preference list adapter's position callback
     * and clicks it. The row must be laid out, because findViewHolderForAdapterPosition returns
     * null for a row that is not.
     */
    private static void click(Settings.SettingsFragment fragment, String key) {
        RecyclerView list = fragment.getListView();
        int position = ((PreferenceGroup.PreferencePositionCallback) list.getAdapter()).getPreferenceAdapterPosition(key);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private static float textSizeSp(JuniorLessonDetail lesson) {
        TextView topic = lesson.findViewById(R.id.topic);
        // Turns pixels back into sp; for example, 48px at a scaledDensity of 2.0 gives 24sp.
        return topic.getTextSize() / topic.getResources().getDisplayMetrics().scaledDensity;
    }

    private static boolean isLight(JuniorLessonDetail lesson) {
        TypedValue light = new TypedValue();
        // isLightTheme is a boolean attribute, so a nonzero data field means the lesson's theme is
        // light.
        lesson.getTheme().resolveAttribute(R.attr.isLightTheme, light, true);
        return light.data != 0;
    }
}
