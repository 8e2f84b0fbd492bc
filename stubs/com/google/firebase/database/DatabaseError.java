// Replacement for Firebase Realtime Database (not served): the error handed to onCancelled.
package com.google.firebase.database;

import androidx.annotation.NonNull;

public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    @NonNull
    public String getMessage() {
        return message;
    }
}
