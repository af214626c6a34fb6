/*
 * Stand-in for a Firebase Realtime Database snapshot (see FirebaseDatabase): a copy of the value at
 * a location, null when there is none.
 */
package com.google.firebase.database;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private final JsonElement mValue;

    DataSnapshot(JsonElement value) {
        mValue = value;
    }

    /** The value as a String, Double, Boolean or Map of them, or null. */
    public Object getValue() {
        return FirebaseDatabase.GSON.fromJson(mValue, Object.class);
    }

    /** The value read into an object of type by its properties, or null. */
    public <T> T getValue(Class<T> type) {
        return FirebaseDatabase.GSON.fromJson(mValue, type);
    }

    public DataSnapshot child(String key) {
        return new DataSnapshot(mValue != null && mValue.isJsonObject() ? mValue.getAsJsonObject().get(key) : null);
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (mValue != null && mValue.isJsonObject()) {
            for (Map.Entry<String, JsonElement> child : mValue.getAsJsonObject().entrySet()) {
                children.add(new DataSnapshot(child.getValue()));
            }
        }
        return children;
    }
}
