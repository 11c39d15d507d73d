// Stand-in for Firebase Realtime Database's internal SyncTree. Only the static member that a dead
// Firebase kind of app.notes.jobs.InsertNoteTask names.
package com.google.firebase.database.core;

import com.google.firebase.database.core.view.QuerySpec;

public class SyncTree {

    public static Object a(SyncTree tree, QuerySpec query) {
        return null;
    }
}
