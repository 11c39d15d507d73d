/*
 * A Room database over notes, labels and checklist items at schema version 3, with DAO accessors
 * and a builder that registers its migrations. All three migrations, 1→2, 2→3 and 1→3, run the
 * same two rewrites. migrateNoteTable reads every note, deletes them all and reinserts them so
 * each gets a database-assigned id, then rewrites checklist items against the new ids, dropping
 * items whose note was not carried over. migrateNoteDeleteTable reloads note_delete keeping only
 * non-empty codes. Each rewrite reads all rows into memory before deleting, so nothing is lost
 * between the delete and the reinsert.
 */
package com.zalnotec.notepad.supernotesplus.data.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import dao.CheckListItemDao;
import notes.db.NoteDao;
import dao.NoteDeleteDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.room.migration.Migration;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import app.model.Checklist;
import app.model.Label;
import app.model.Note;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * With exportSchema false, Room writes no schema JSON file for this database.
 */
@Database(entities = {Note.class, Label.class, Checklist.ChecklistItem.class}, version = 3, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract NoteDao noteDao();

    public abstract CheckListItemDao checklistItemDao();

    public abstract NoteDeleteDao labelDao();

    // The old id column is not copied into the values, so each reinserted note receives a new id
    // chosen by the database, and checklist items must be remapped afterwards.
    public static void migrateNoteTable(SupportSQLiteDatabase database) {
        List<ContentValues> checkListItems = new ArrayList<>();
        // Keyed by old note id. HashMap iteration order is unspecified, so the new ids need not
        // follow the order of the old ones.
        Map<Long, ContentValues> notes = new HashMap<>();
        // Maps each old note id to the id returned by its reinsert.
        Map<Long, Long> noteMap = new HashMap<>();

        // getColumnIndexOrThrow throws IllegalArgumentException if any listed column is missing,
        // which fails the migration.
        Cursor cursor = database.query("select * from note");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                ContentValues values = new ContentValues();
                values.put("title", cursor.getString(cursor.getColumnIndexOrThrow("title")));
                values.put("content", cursor.getString(cursor.getColumnIndexOrThrow("content")));
                values.put("theme_id", cursor.getInt(cursor.getColumnIndexOrThrow("theme_id")));
                values.put("create_time", cursor.getLong(cursor.getColumnIndexOrThrow("create_time")));
                values.put("last_update_time", cursor.getLong(cursor.getColumnIndexOrThrow("last_update_time")));
                values.put("order_time", cursor.getLong(cursor.getColumnIndexOrThrow("order_time")));
                values.put("reminder_time", cursor.getLong(cursor.getColumnIndexOrThrow("reminder_time")));
                values.put("reminder_repeats", cursor.getString(cursor.getColumnIndexOrThrow("reminder_repeats")));
                values.put("is_lock", cursor.getInt(cursor.getColumnIndexOrThrow("is_lock")));
                values.put("is_pin", cursor.getInt(cursor.getColumnIndexOrThrow("is_pin")));
                values.put("widget_id", cursor.getInt(cursor.getColumnIndexOrThrow("widget_id")));
                values.put("mode", cursor.getString(cursor.getColumnIndexOrThrow("mode")));
                values.put("is_cross", cursor.getInt(cursor.getColumnIndexOrThrow("is_cross")));
                values.put("status", cursor.getInt(cursor.getColumnIndexOrThrow("status")));

                notes.put(cursor.getLong(cursor.getColumnIndexOrThrow("id")), values);
            }
            cursor.close();

            // Deleting is safe only because every row is already held in notes.
            database.delete("note", null, null);
            for (Map.Entry<Long, ContentValues> entry : notes.entrySet()) {
                // insert returns the new row id, or -1 on failure; a -1 stored here later makes
                // every checklist item of that note fail the newNoteId > 0 check.
                long insertedId = database.insert("note", SQLiteDatabase.CONFLICT_REPLACE, entry.getValue());
                noteMap.put(entry.getKey(), insertedId);
            }
        }

        Cursor checkListCursor = database.query("select * from check_list_item");
        if (checkListCursor != null) {
            while (checkListCursor.moveToNext()) {
                long noteId = checkListCursor.getLong(checkListCursor.getColumnIndexOrThrow("note_id"));

                // Zero marks "no matching note found".
                long newNoteId = 0;
                // The Long key is unboxed against the long noteId, so the match is by value; the
                // scan gives the same result as a map lookup.
                for (Map.Entry<Long, Long> entry : noteMap.entrySet()) {
                    if (entry.getKey() == noteId) {
                        newNoteId = entry.getValue();
                        break;
                    }
                }

                // For example, an item with note_id 7 gets newNoteId 0 when note 7 was not
                // reinserted, and is dropped. If the note query returned null, noteMap is empty
                // and every item is dropped.
                if (newNoteId > 0) {
                    ContentValues newCheckListValues = new ContentValues();
                    newCheckListValues.put("note_id", newNoteId);
                    newCheckListValues.put("title", checkListCursor.getString(checkListCursor.getColumnIndexOrThrow("title")));
                    newCheckListValues.put("order_time", checkListCursor.getLong(checkListCursor.getColumnIndexOrThrow("order_time")));
                    newCheckListValues.put("is_cross", checkListCursor.getInt(checkListCursor.getColumnIndexOrThrow("is_cross")));

                    checkListItems.add(newCheckListValues);
                }
            }
            checkListCursor.close();

            // Checklist items also get new ids, since their old id column is not copied.
            database.delete("check_list_item", null, null);
            for (ContentValues values : checkListItems) {
                database.insert("check_list_item", SQLiteDatabase.CONFLICT_REPLACE, values);
            }
        }
    }

    // Only note_has_code is carried over; rows with a null or empty code are dropped, and all
    // other rows are reinserted in cursor order.
    public static void migrateNoteDeleteTable(SupportSQLiteDatabase database) {
        Cursor cursor = database.query("select * from note_delete");
        if (cursor != null) {
            List<String> noteHasCode = new ArrayList<>();
            while (cursor.moveToNext()) {
                String code = cursor.getString(cursor.getColumnIndexOrThrow("note_has_code"));
                if (!TextUtils.isEmpty(code)) {
                    noteHasCode.add(code);
                }
            }
            cursor.close();

            database.delete("note_delete", null, null);
            for (String code : noteHasCode) {
                ContentValues values = new ContentValues();
                values.put("note_has_code", code);

                database.insert("note_delete", SQLiteDatabase.CONFLICT_REPLACE, values);
            }
        }
    }

    public static AppDatabase buildDatabase(Context context, String databaseName) {
        RoomDatabase.Builder<AppDatabase> databaseBuilder = Room.databaseBuilder(context, AppDatabase.class, databaseName);
        // Room uses the direct 1→3 migration for version 1 databases, instead of chaining 1→2 and
        // 2→3, so the rewrite runs once rather than twice.
        databaseBuilder.addMigrations(new Migration1To2(), new Migration2To3(), new Migration1To3());
        // Without this call, Room throws IllegalStateException when a query runs on the main
        // thread.
        databaseBuilder.allowMainThreadQueries();
        return databaseBuilder.build();
    }

    public static class Migration1To2 extends Migration {
        public Migration1To2() {
            super(1, 2);
        }

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Logged at error level so the migration step shows up in logcat under any filter
            // level.
            Log.e("OnMigrate", "Run - 1 to 2");

            migrateNoteTable(database);
            migrateNoteDeleteTable(database);
        }
    }

    public static class Migration2To3 extends Migration {
        public Migration2To3() {
            super(2, 3);
        }

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Log.e("OnMigrate", "Run - 2 to 3");

            migrateNoteTable(database);
            migrateNoteDeleteTable(database);
        }
    }

    // Handles version 1 databases upgraded straight to 3; the rewrite it runs is identical to the
    // single-step migrations.
    public static class Migration1To3 extends Migration {
        public Migration1To3() {
            super(1, 3);
        }

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Log.e("OnMigrate", "Run - 1 to 3");

            migrateNoteTable(database);
            migrateNoteDeleteTable(database);
        }
    }
}
