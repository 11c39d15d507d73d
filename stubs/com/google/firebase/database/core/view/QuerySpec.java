// Stand-in for Firebase Realtime Database's internal QuerySpec; a type that only a dead Firebase
// kind of app.notes.jobs.InsertNoteTask names.
package com.google.firebase.database.core.view;

public class QuerySpec {
}
