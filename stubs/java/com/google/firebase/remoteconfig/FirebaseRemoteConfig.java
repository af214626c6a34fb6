/*
 * Small replacement for Firebase Remote Config, which can't be had here. It holds only the values
 * that a run publishes through publish() (the console's side); fetchAndActivate() makes the
 * published values the active ones, as a fetch from the service would.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {

    private static final Map<String, String> sPublished = new HashMap<>();
    private static FirebaseRemoteConfig sInstance;

    private final Map<String, String> mActive = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (sInstance == null) {
            sInstance = new FirebaseRemoteConfig();
        }
        return sInstance;
    }

    /** Publishes a value, as the console does; apps see it after their next fetchAndActivate. */
    public static void publish(String key, String value) {
        synchronized (sPublished) {
            sPublished.put(key, value);
        }
    }

    /** Makes the published values active; the task's result tells whether any of them changed. */
    public Task<Boolean> fetchAndActivate() {
        synchronized (sPublished) {
            boolean changed = !mActive.equals(sPublished);
            mActive.clear();
            mActive.putAll(sPublished);
            return Tasks.forResult(changed);
        }
    }

    /** The active value, or "" when none is active, as the service's string default. */
    public String getString(String key) {
        synchronized (sPublished) {
            String value = mActive.get(key);
            return value == null ? "" : value;
        }
    }
}
