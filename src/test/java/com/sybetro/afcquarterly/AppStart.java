/*
 * Each activity is built from the intent that the previous one started, so the run follows the
 * app's own navigation rather than a fixed list of screens. The intro is captured and advanced
 * four times before the main screen is expected. On the main screen it waits, within waitFor's
 * limit, for the verse reference and both lists to fill, and still captures the screen if they
 * never do. Each capture first idles the main looper for a second, then renders the decor view
 * into a bitmap.
 */
package com.sybetro.afcquarterly;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see the README): starts the app as the launcher does and lets its own code
 * run on, splash, then the intro, whose next button it presses as a user would, then the main
 * screen. For each screen it prints the visible texts and writes a PNG to target/screens.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart extends AppTestSupport {

    /**
     * A relative path, so the folder is made under the directory the test runs in.
     */
    private final File mScreens = new File("target/screens");

    @Test
    public void start() throws Exception {
        // mkdirs returning false, as it does when the folder already exists, is ignored; a real
        // failure shows up when a PNG file is opened.
        mScreens.mkdirs();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = startActivity(launch);
        show(activity, "1-splash");

        // The splash starts the next activity itself; its intent is taken from the splash's
        // shadow, and a null there would fail inside startActivity.
        activity = startActivity(shadowOf(activity).getNextStartedActivity());
        // The loop expects exactly four slides, with the fourth press starting the main screen.
        for (int slide = 1; slide <= 4; slide++) {
            show(activity, "2-intro-" + slide);
            activity.findViewById(R.id.btn_next).performClick();
            // Idling runs the work the click posted, such as the page change, before the next
            // capture.
            shadowOf(Looper.getMainLooper()).idle();
        }

        Activity main = startActivity(shadowOf(activity).getNextStartedActivity());
        try {
            // All three must hold: the reference has text, and both RecyclerViews have at least
            // one laid-out child.
            waitFor(() -> ((TextView) main.findViewById(R.id.reference)).length() > 0
                    && ((RecyclerView) main.findViewById(R.id.devotionals)).getChildCount() > 0
                    && ((RecyclerView) main.findViewById(R.id.week_lesson_list)).getChildCount() > 0);
        } catch (AssertionError timedOut) {
            // A timeout is only reported, so the capture below still runs with whatever has
            // loaded.
            System.out.println("(the web services did not answer in time)");
        }
        show(main, "3-main-home");
    }

    /**
     * Loads the class named in the intent; setup drives the activity through create, start and
     * resume and makes it visible.
     */
    private static Activity startActivity(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private void show(Activity activity, String name) throws IOException {
        // lets animations such as the pager's scroll finish
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View root = activity.getWindow().getDecorView();
        // The decor view must already be laid out, since a width or height of 0 makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + ")");
        printTexts(root);
        File png = new File(mScreens, name + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   -> " + png.getPath());
    }

    private static void printTexts(View view) {
        // A view that is not shown, or that has no part on screen, is skipped together with all of
        // its children.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            // Line breaks become " / " so each text prints on one line; a version row of "KJV", a
            // newline and the verse prints as "KJV / " followed by the verse.
            System.out.println("   " + ((TextView) view).getText().toString().replace("\n", " / "));
        }
        if (view instanceof ViewGroup) {
            // Depth-first in child order, so the texts print in roughly the order the views are
            // drawn.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
