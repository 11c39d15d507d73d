// Stand-in for the Firebase Realtime Database's DatabaseError. The in-memory stand-in never cancels a read.
package com.google.firebase.database;

public class DatabaseError {
    private final int code;
    private final String message;

    public DatabaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
