/*
 * Builds database files in the old three-table schema with raw SQLite and stamps them as version 1
 * or 2. It then opens them through AppDatabase.buildDatabase, whose migrations must carry the rows
 * into the current entities. The checks cover renumbered note ids, columns mapped to new fields,
 * checklist items re-linked or dropped, deleted-note codes kept as labels, and the final version
 * number.
 */
package com.zalnotec.notepad.supernotesplus.data.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.model.Checklist;
import app.model.Label;
import app.model.Note;

/** An older database file opens as version 3 through AppDatabase's migrations. */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseMigrationTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private void writeOldDatabase(String name, int version) {
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(name), null);
        db.execSQL("CREATE TABLE `note` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `content` TEXT, `theme_id` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, `last_update_time` INTEGER NOT NULL, `order_time` INTEGER NOT NULL, `reminder_time` INTEGER NOT NULL, `reminder_repeats` TEXT, `is_lock` INTEGER NOT NULL, `is_pin` INTEGER NOT NULL, `widget_id` INTEGER NOT NULL, `mode` TEXT, `is_cross` INTEGER NOT NULL, `status` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE `note_delete` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `note_has_code` TEXT)");
        db.execSQL("CREATE TABLE `check_list_item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `note_id` INTEGER NOT NULL, `title` TEXT, `order_time` INTEGER NOT NULL, `is_cross` INTEGER NOT NULL)");
        // Column order gives id 7, title Shopping, theme_id 2, create 10, update 20, order 30,
        // is_pin 1 and mode checkList.
        db.execSQL("INSERT INTO note VALUES (7, 'Shopping', null, 2, 10, 20, 30, 0, null, 0, 1, 0, 'checkList', 0, 0)");
        db.execSQL("INSERT INTO check_list_item VALUES (40, 7, 'milk', 0, 1)");
        // Its note_id 99 matches no note, so the migration has to drop it.
        db.execSQL("INSERT INTO check_list_item VALUES (41, 99, 'orphan', 1, 0)");
        db.execSQL("INSERT INTO note_delete VALUES (3, 'a/b/note/5')");
        // An empty code, which should not survive as a label.
        db.execSQL("INSERT INTO note_delete VALUES (4, '')");
        db.setVersion(version);
        db.close();
    }

    @Test
    public void versionOneAndTwoFilesAreRenumberedAndKeepDeletedCodes() {
        for (int version = 1; version <= 2; version++) {
            // A separate file per version, so each loop starts from an unmigrated database.
            String name = "old" + version + ".db";
            writeOldDatabase(name, version);

            AppDatabase database = AppDatabase.buildDatabase(context, name);
            List<Note> notes = database.noteDao().getAll();
            assertEquals(1, notes.size());
            Note note = notes.get(0);
            // The note gets a new id, so its checklist items are looked up by that new id rather
            // than 7.
            assertNotEquals(7, note.id);
            assertEquals("Shopping", note.title);
            assertEquals(2, note.colorIndex);
            assertEquals(true, note.pinned);

            List<Checklist.ChecklistItem> items = database.checklistItemDao().getByNoteId(note.id);
            assertEquals(1, items.size());
            assertEquals("milk", items.get(0).text);
            // Querying id 99 finds nothing: the orphan row did not carry over under its old note
            // id.
            assertEquals(0, database.checklistItemDao().getByNoteId(99).size());
            assertEquals(true, items.get(0).checked);

            List<String> codes = new ArrayList<>();
            for (Label label : database.labelDao().getAll()) {
                codes.add(label.name);
            }
            // Only the non-empty code remains, read back as a Label name.
            assertEquals(List.of("a/b/note/5"), codes);
            assertEquals(3, database.getOpenHelper().getReadableDatabase().getVersion());
            database.close();
        }
    }
}
