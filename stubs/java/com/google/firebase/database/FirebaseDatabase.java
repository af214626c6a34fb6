/*
 * Stand-in for the Firebase Realtime Database, a server that can't be had here: one tree of values
 * kept in memory for the process. Model objects are stored by their properties and read back
 * through Gson; listeners hear on the main thread.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseDatabase {

    static final Gson GSON = new Gson();

    private static FirebaseDatabase sInstance = new FirebaseDatabase();

    private final JsonObject mRoot = new JsonObject();
    /** Each listener that keeps listening, with the path it listens to. */
    private final Map<ValueEventListener, List<String>> mListeners = new LinkedHashMap<>();
    private long mLastPushTime;

    public static FirebaseDatabase getInstance() {
        return sInstance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(Collections.emptyList());
    }

    /** A key that sorts after every key made before it. */
    String newKey() {
        mLastPushTime = Math.max(System.currentTimeMillis(), mLastPushTime + 1);
        return "-" + Long.toString(mLastPushTime, 36);
    }

    /** The value at path, or null when there is none. */
    JsonElement get(List<String> path) {
        JsonElement node = mRoot;
        for (String key : path) {
            if (node == null || !node.isJsonObject()) {
                return null;
            }
            node = node.getAsJsonObject().get(key);
        }
        return node;
    }

    /** Puts value (null removes) at a non-empty path; notifyChange tells the listeners. */
    void put(List<String> path, JsonElement value) {
        JsonObject parent = mRoot;
        for (String key : path.subList(0, path.size() - 1)) {
            JsonElement child = parent.get(key);
            if (child == null || !child.isJsonObject()) {
                child = new JsonObject();
                parent.add(key, child);
            }
            parent = child.getAsJsonObject();
        }
        String key = path.get(path.size() - 1);
        if (value == null) {
            parent.remove(key);
        } else {
            parent.add(key, value);
        }
    }

    /** Gives every listener above or below the changed path its new value. */
    void notifyChange(List<String> path) {
        for (Map.Entry<ValueEventListener, List<String>> entry : mListeners.entrySet()) {
            List<String> listened = entry.getValue();
            int common = Math.min(path.size(), listened.size());
            if (path.subList(0, common).equals(listened.subList(0, common))) {
                deliver(listened, entry.getKey(), true);
            }
        }
    }

    void listen(List<String> path, ValueEventListener listener) {
        mListeners.put(listener, path);
        deliver(path, listener, true);
    }

    void unlisten(ValueEventListener listener) {
        mListeners.remove(listener);
    }

    /**
     * Posts the value at path as it is now to the listener on the main thread; a listening one
     * hears nothing once it is removed.
     */
    void deliver(List<String> path, ValueEventListener listener, boolean listening) {
        JsonElement value = get(path);
        DataSnapshot snapshot = new DataSnapshot(value == null ? null : value.deepCopy());
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!listening || mListeners.containsKey(listener)) {
                listener.onDataChange(snapshot);
            }
        });
    }
}
