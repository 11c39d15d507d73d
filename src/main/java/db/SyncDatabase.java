/*
 * Opens the sync file once, in the constructor, and getNotes maps the rows of its note table into
 * Note objects.
 */
package db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.BackupFiles;
import app.model.Note;

/**
 * The database copy downloaded for a sync (BackupFiles' sync file), opened read-only. database is
 * null when there is no copy or it cannot be opened.
 */
public class SyncDatabase {
    public SQLiteDatabase database;

    public SyncDatabase() {
        // The argument false is passed as is to BackupFiles.
        File file = BackupFiles.createSyncFile(false);
        // A missing or zero-length file is never opened, and database stays null.
        if (file.exists() && file.length() > 0) {
            try {
                database = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
            } catch (Exception e) {
                e.printStackTrace();
                database = null;
            }
        }
    }

    /** The copy's notes of the given mode ("note" or "checkList"), read with the note table's columns. */
    public List<Note> getNotes(String mode) {
        List<Note> notes = new ArrayList<>();
        // With no database the result is an empty list, not an error.
        if (database == null) {
            return notes;
        }
        // mode is bound as a query argument, not concatenated into the SQL.
        Cursor cursor = database.rawQuery("select * from note where mode=?", new String[]{mode});
        try {
            while (cursor.moveToNext()) {
                Note note = new Note();
                // getColumnIndexOrThrow throws if the copy lacks a column; the finally block still
                // closes the cursor.
                note.id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
                note.title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
                note.content = cursor.getString(cursor.getColumnIndexOrThrow("content"));
                note.colorIndex = cursor.getInt(cursor.getColumnIndexOrThrow("theme_id"));
                note.createdAt = cursor.getLong(cursor.getColumnIndexOrThrow("create_time"));
                note.updatedAt = cursor.getLong(cursor.getColumnIndexOrThrow("last_update_time"));
                note.orderTime = cursor.getLong(cursor.getColumnIndexOrThrow("order_time"));
                note.reminderTime = cursor.getLong(cursor.getColumnIndexOrThrow("reminder_time"));
                note.reminderRepeats = cursor.getString(cursor.getColumnIndexOrThrow("reminder_repeats"));
                // The integer flags count any non-zero value as true, for example 2 gives true.
                note.locked = cursor.getInt(cursor.getColumnIndexOrThrow("is_lock")) != 0;
                note.pinned = cursor.getInt(cursor.getColumnIndexOrThrow("is_pin")) != 0;
                note.widgetId = cursor.getInt(cursor.getColumnIndexOrThrow("widget_id"));
                note.mode = cursor.getString(cursor.getColumnIndexOrThrow("mode"));
                note.done = cursor.getInt(cursor.getColumnIndexOrThrow("is_cross")) != 0;
                note.status = cursor.getInt(cursor.getColumnIndexOrThrow("status"));
                notes.add(note);
            }
        } finally {
            cursor.close();
        }
        return notes;
    }
}
