package com.sybetro.afcquarterly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.storage.FirebaseStorage;
import com.sybetro.afcquarterly.data.api.ApiController;
import com.sybetro.afcquarterly.data.db.DataAdapter;
import com.sybetro.afcquarterly.data.db.NotificationDatabase;
import com.sybetro.afcquarterly.stubs.WebServicesStub;
import com.sybetro.afcquarterly.utils.PreferenceUtil;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.net.BindException;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs the app under Robolectric as its host: the stubs/ web services on the port that
 * api_base_url names, the activities that the app starts, and a clean slate between tests for the
 * process-wide singletons (a device would start a fresh process).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {

    /** The port of the api_base_url setting. */
    static final int SERVER_PORT = 8642;

    @BeforeClass
    public static void startWebServices() throws IOException {
        try {
            WebServicesStub.start(SERVER_PORT, new File("stubs/server/data"));
        } catch (BindException alreadyRunning) {
            // started by an earlier test class
        }
    }

    @After
    public void resetProcessState() throws Exception {
        NotificationDatabase notifications = (NotificationDatabase) staticField(NotificationDatabase.class, "sInstance").get(null);
        if (notifications != null) {
            notifications.close();
        }
        for (Class<?> c : new Class<?>[] {DataAdapter.class, NotificationDatabase.class, ApiController.class,
                FirebaseRemoteConfig.class}) {
            staticField(c, "sInstance").set(null, null);
        }
        for (Class<?> c : new Class<?>[] {FirebaseAuth.class, FirebaseDatabase.class, FirebaseStorage.class}) {
            Constructor<?> constructor = c.getDeclaredConstructor();
            constructor.setAccessible(true);
            staticField(c, "sInstance").set(null, constructor.newInstance());
        }
        ((Map<?, ?>) staticField(FirebaseRemoteConfig.class, "sPublished").get(null)).clear();
        PreferenceUtil.mSharedPref = null;
        PreferenceUtil.mEditor = null;
    }

    private static Field staticField(Class<?> c, String name) throws NoSuchFieldException {
        Field field = c.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /** Does the host's part for the next activity that the app started: checks it and starts it. */
    protected static <T extends Activity> T next(Class<T> expected) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Runs the main looper until the condition holds, while background work goes on. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
        }
    }
}
