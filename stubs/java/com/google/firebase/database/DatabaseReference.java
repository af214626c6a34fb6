/*
 * Stand-in for a Firebase Realtime Database location (see FirebaseDatabase): a path in its tree.
 */
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class DatabaseReference {

    private final List<String> mPath;

    DatabaseReference(List<String> path) {
        mPath = path;
    }

    /** A null key throws, as the service does. */
    public DatabaseReference child(String key) {
        List<String> path = new ArrayList<>(mPath);
        Objects.requireNonNull(key, "Can't pass null for argument 'pathString' in child()");
        path.add(key);
        return new DatabaseReference(path);
    }

    /** A child under a new key that sorts after the keys pushed before it. */
    public DatabaseReference push() {
        return child(FirebaseDatabase.getInstance().newKey());
    }

    public String getKey() {
        return mPath.isEmpty() ? null : mPath.get(mPath.size() - 1);
    }

    /** Replaces the value here with value's properties; null removes it. */
    public Task<Void> setValue(Object value) {
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        database.put(mPath, value == null ? null : FirebaseDatabase.GSON.toJsonTree(value));
        database.notifyChange(mPath);
        return Tasks.forResult(null);
    }

    /** Sets the given children and leaves the others as they are. */
    public Task<Void> updateChildren(Map<String, Object> children) {
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        for (Map.Entry<String, Object> child : children.entrySet()) {
            database.put(child(child.getKey()).mPath, FirebaseDatabase.GSON.toJsonTree(child.getValue()));
        }
        database.notifyChange(mPath);
        return Tasks.forResult(null);
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }

    /** The whole tree is held on this device, so there is nothing to keep in step. */
    public void keepSynced(boolean keepSynced) {
    }

    /** The listener hears the value now and after every change here. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        FirebaseDatabase.getInstance().listen(mPath, listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        FirebaseDatabase.getInstance().unlisten(listener);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        FirebaseDatabase.getInstance().deliver(mPath, listener, false);
    }
}
