// Replacement for Firebase Realtime Database (not served): an immutable copy of the data at one location.
package com.google.firebase.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final String key;
    private final JsonElement tree;

    DataSnapshot(String key, JsonElement tree) {
        this.key = key;
        this.tree = tree;
    }

    /** The last path segment; null at the root. */
    @Nullable
    public String getKey() {
        return key;
    }

    public boolean exists() {
        return tree != null;
    }

    /** Map, List, String, Long, Double or Boolean; null when there is no data here. */
    @Nullable
    public Object getValue() {
        return Mapper.toPlain(tree);
    }

    /** The data mapped onto valueType on Gson (see {@link PropertyName}); null when there is no data here. */
    @Nullable
    public <T> T getValue(@NonNull Class<T> valueType) {
        return Mapper.toObject(tree, valueType);
    }

    /** The direct children, in key order (see {@link FirebaseDatabase#KEY_ORDER}). */
    @NonNull
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (tree != null && tree.isJsonObject()) {
            List<String> keys = new ArrayList<>(((JsonObject) tree).keySet());
            keys.sort(FirebaseDatabase.KEY_ORDER);
            for (String k : keys) children.add(new DataSnapshot(k, ((JsonObject) tree).get(k)));
        }
        return children;
    }

    @NonNull
    @Override
    public String toString() {
        return "DataSnapshot { key = " + key + ", value = " + tree + " }";
    }
}
