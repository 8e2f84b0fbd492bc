// Replacement for Firebase Realtime Database (not served): a location in the in-memory tree of one FirebaseDatabase.
package com.google.firebase.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    /** A location below this one; pathString may hold several segments ("a/b"). */
    @NonNull
    public DatabaseReference child(@NonNull String pathString) {
        return new DatabaseReference(database, FirebaseDatabase.join(path, pathString));
    }

    /** The path from the root, e.g. "/live_campaigns/42"; "/" at the root. */
    @NonNull
    public String getPath() {
        return path.isEmpty() ? "/" : "/" + path;
    }

    /** The last path segment; null at the root. */
    @Nullable
    public String getKey() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * Replaces the data here (null removes it) and tells the listeners whose data changed. Objects
     * are stored in their Gson tree form (see {@link PropertyName}).
     */
    @NonNull
    public Task<Void> setValue(@Nullable Object value) {
        // The task comes back already complete; the real database's task completes only once the
        // server confirms the write.
        database.write(path, Mapper.toTree(value));
        return Tasks.forResult(null);
    }

    /** Called now with the current data and again on every change, on the main thread, while online. */
    @NonNull
    public ValueEventListener addValueEventListener(@NonNull ValueEventListener listener) {
        database.listen(path, listener, false);
        return listener;
    }

    /** Stops the callbacks of a listener added here. */
    public void removeEventListener(@NonNull ValueEventListener listener) {
        database.unlisten(path, listener);
    }

    /** Called once with the current data, on the main thread, while online. */
    public void addListenerForSingleValueEvent(@NonNull ValueEventListener listener) {
        database.listen(path, listener, true);
    }

    @NonNull
    @Override
    public String toString() {
        return database.getUrl() + getPath();
    }
}
