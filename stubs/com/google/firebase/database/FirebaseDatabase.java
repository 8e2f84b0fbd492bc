// Replacement for Firebase Realtime Database (not served): one in-memory JSON tree per database URL, listeners called on the main thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Nothing leaves the process: the URL only names the tree. While offline ({@link #goOffline})
 * listeners get no callbacks, as when the real database cannot be reached; {@link #goOnline} then
 * gives every listener the current data.
 */
public class FirebaseDatabase {

    /** Firebase's key order: keys that are 32-bit integers first, numerically, then the rest as strings. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer ia = asInt(a);
        Integer ib = asInt(b);
        if (ia != null && ib != null) return Integer.compare(ia, ib);
        if (ia != null) return -1;
        if (ib != null) return 1;
        return a.compareTo(b);
    };

    private static final Map<String, FirebaseDatabase> INSTANCES = new HashMap<>();

    private static final class Registration {
        final String path;
        final ValueEventListener listener;
        final boolean single;
        JsonElement lastSent;
        boolean sent;

        Registration(String path, ValueEventListener listener, boolean single) {
            this.path = path;
            this.listener = listener;
            this.single = single;
        }
    }

    private final String url;
    private final JsonObject root = new JsonObject();
    private final List<Registration> registrations = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean online = true;

    private FirebaseDatabase(String url) {
        this.url = url;
    }

    /** The database named by url; the same instance for the same url. */
    @NonNull
    public static synchronized FirebaseDatabase getInstance(@NonNull String url) {
        // Any string is accepted as a name here, while the real getInstance(url) parses it as a
        // database URL and throws on one it cannot parse.
        FirebaseDatabase db = INSTANCES.get(url);
        if (db == null) {
            db = new FirebaseDatabase(url);
            INSTANCES.put(url, db);
        }
        return db;
    }

    @NonNull
    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    @NonNull
    public DatabaseReference getReference(@NonNull String path) {
        return new DatabaseReference(this, join("", path));
    }

    public synchronized void goOffline() {
        online = false;
    }

    public synchronized void goOnline() {
        online = true;
        dispatch(true);
    }

    String getUrl() {
        return url;
    }

    synchronized void listen(String path, ValueEventListener listener, boolean single) {
        registrations.add(new Registration(path, listener, single));
        dispatch(false);
    }

    synchronized void unlisten(String path, ValueEventListener listener) {
        registrations.removeIf(r -> r.path.equals(path) && r.listener == listener);
    }

    synchronized void write(String path, JsonElement value) {
        if (path.isEmpty()) {
            for (String k : new ArrayList<>(root.keySet())) root.remove(k);
            // A value that is not an object, written at the root, leaves the tree empty here,
            // whereas the real database keeps it as the root's value.
            if (value != null && value.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : value.getAsJsonObject().entrySet()) root.add(e.getKey(), e.getValue());
            }
        } else {
            String[] segments = path.split("/");
            JsonObject node = root;
            for (int i = 0; i < segments.length - 1; i++) {
                JsonElement next = node.get(segments[i]);
                if (next == null || !next.isJsonObject()) {
                    if (value == null) return;
                    next = new JsonObject();
                    node.add(segments[i], next);
                }
                node = next.getAsJsonObject();
            }
            String last = segments[segments.length - 1];
            if (value == null) node.remove(last);
            else node.add(last, value.deepCopy());
            prune(root);
        }
        dispatch(false);
    }

    /**
     * Posts the current data to each registration that has not had it yet or whose data changed
     * (every registration when all is set); single-value registrations are then dropped.
     */
    private void dispatch(boolean all) {
        // While offline nothing is posted here, not even for writes made in this process; the real
        // client still raises events for its own local writes while disconnected.
        if (!online) return;
        for (Iterator<Registration> it = registrations.iterator(); it.hasNext(); ) {
            Registration r = it.next();
            JsonElement current = read(r.path);
            if (r.sent && !all && Objects.equals(current, r.lastSent)) continue;
            r.sent = true;
            r.lastSent = current == null ? null : current.deepCopy();
            DataSnapshot snapshot = new DataSnapshot(keyOf(r.path), r.lastSent);
            ValueEventListener listener = r.listener;
            mainHandler.post(() -> listener.onDataChange(snapshot));
            if (r.single) it.remove();
        }
    }

    private JsonElement read(String path) {
        JsonElement node = root;
        if (!path.isEmpty()) {
            for (String segment : path.split("/")) {
                if (node == null || !node.isJsonObject()) return null;
                node = node.getAsJsonObject().get(segment);
            }
        }
        if (node == null || node.isJsonNull()) return null;
        if (node.isJsonObject() && node.getAsJsonObject().size() == 0) return null;
        return node;
    }

    /** Removes empty objects, as the real database keeps no empty nodes. */
    private static void prune(JsonObject node) {
        for (String k : new ArrayList<>(node.keySet())) {
            JsonElement child = node.get(k);
            if (child.isJsonObject()) {
                prune(child.getAsJsonObject());
                if (child.getAsJsonObject().size() == 0) node.remove(k);
            } else if (child.isJsonNull()) {
                node.remove(k);
            }
        }
    }

    static String join(String base, String child) {
        StringBuilder sb = new StringBuilder(base);
        for (String segment : child.split("/")) {
            if (segment.isEmpty()) continue;
            if (sb.length() > 0) sb.append('/');
            sb.append(segment);
        }
        return sb.toString();
    }

    private static String keyOf(String path) {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    private static Integer asInt(String s) {
        try {
            return Integer.valueOf(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
