/*
 * Syncs the note database both ways with Google Drive and runs as an RxJava Action. run downloads
 * the remote copy into the sync folder and merges its plain notes, checklists and deletion records
 * into the local AppDatabase through its DAOs. It then copies the local database file to backup.db
 * and uploads that copy. During the run the repository's AppDatabase is closed and replaced by a
 * newly built one, so its db reference changes. Drive calls, file copies and database work all
 * happen on the calling thread, and an IOException ends the run partway through.
 */
package app;

import android.database.Cursor;

import bus.EventBusHelper;

import com.zalnotec.notepad.supernotesplus.App;
import com.zalnotec.notepad.supernotesplus.data.dao.AppDatabase;
import com.google.api.client.http.InputStreamContent;
import com.google.api.services.drive.model.File;

import db.SyncDatabase;

import events.SyncCountEvent;

import io.reactivex.functions.Action;

import app.model.Checklist.ChecklistItem;
import app.model.Label;
import app.model.Note;

import app.notes.jobs.NoteRepository;

import app.util.AndroidUtils;
import app.util.PreferencesManager;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DriveSyncTask implements Action {

    public final DriveHolder driveHolder;

    public DriveSyncTask(DriveHolder driveHolder) {
        this.driveHolder = driveHolder;
    }

    @Override
    public void run() throws IOException {
        // Download the remote database, merge it into the local one, then upload the local database
        List<File> files = driveHolder.drive.files().list()
                .setSpaces("drive")
                .execute().getFiles();
        // Names are compared ignoring case, and the break means only the first match in list order
        // is downloaded. With no match nothing is fetched, and the sync folder keeps what it had.
        for (File file : files) {
            if (file.getName().equalsIgnoreCase("luckysnote.db")) {
                AndroidUtils.copyStreamToFile(
                        driveHolder.drive.files().get(file.getId()).executeMediaAsInputStream(),
                        BackupFiles.createSyncFile(true));
                break;
            }
        }

        AppDatabase appDatabase =
                ((NoteRepository) App.repository).db;

        SyncDatabase sqlHelper = new SyncDatabase();

        // Remote rows are fetched by mode, plain notes first, and each one is matched to a local
        // note by id.
        List<Note> remoteNotes = sqlHelper.getNotes("note");
        if (!remoteNotes.isEmpty()) {
            // Despite its name, this holds every local Label. A remote note with no local
            // counterpart is skipped when its key equals one of their names, ignoring case.
            List<Label> deletions = appDatabase.labelDao().getAll();
            for (Note note : remoteNotes) {
                Note updateNote = appDatabase.noteDao().getItem(note.id);
                boolean insert = false;
                if (updateNote != null) {
                    // Same id and same createdAt count as the same note, which is overwritten only
                    // if the remote updatedAt is later. For example, local id 5, createdAt 100,
                    // updatedAt 200 against remote id 5, createdAt 100, updatedAt 300 saves the
                    // remote row, while a remote updatedAt of 150 changes nothing.
                    if (updateNote.createdAt == note.createdAt) {
                        if (updateNote.updatedAt < note.updatedAt) {
                            appDatabase.noteDao().save(note);
                        }
                    } else {
                        // Same id but a different createdAt means the ids coincide for different
                        // notes, so the remote one is added as a new row and the local one is
                        // kept.
                        insert = true;
                    }
                } else {
                    insert = true;
                    for (Label label : deletions) {
                        if (note.buildKey().equalsIgnoreCase(label.name)) {
                            insert = false;
                            break;
                        }
                    }
                }
                if (insert) {
                    // The id is reset to 0 before saving, so the remote id is not reused for the
                    // added note.
                    note.id = 0;
                    appDatabase.noteDao().save(note);
                }
            }
        }

        List<Note> notes = sqlHelper.getNotes("checkList");
        if (!notes.isEmpty()) {
            List<Label> deletions = appDatabase.labelDao().getAll();
            for (Note note : notes) {
                int noteId = note.id;
                ArrayList<ChecklistItem> list = new ArrayList<>();
                // When the downloaded database is not open, the item list stays empty.
                if (sqlHelper.database != null) {
                    Cursor cursor = sqlHelper.database.rawQuery("select * from " +
                            "check_list_item" +
                            " where " +
                            "note_id" + "='" +
                            noteId + "'", null);
                    if (cursor != null) {
                        while (cursor.moveToNext()) {
                            ChecklistItem checklistItem = new ChecklistItem();
                            checklistItem.text = cursor.getString(cursor.getColumnIndex("title"));
                            checklistItem.noteId = noteId;
                            // is_cross holds 1 for a checked item, and any other value reads as
                            // unchecked.
                            checklistItem.checked = cursor.getInt(cursor.getColumnIndex("is_cross")) == 1;
                            checklistItem.orderTime =
                                    cursor.getLong(cursor.getColumnIndex("order_time"));
                            list.add(checklistItem);
                        }
                        cursor.close();
                    }
                }
                Note updateNote =
                        appDatabase.noteDao().getItem(note.id);
                boolean insert = false;
                if (updateNote != null) {
                    if (updateNote.createdAt == note.createdAt) {
                        if (updateNote.updatedAt < note.updatedAt) {
                            appDatabase.noteDao().save(note);
                            // Items are replaced wholesale: the note's old items are deleted, then
                            // the remote ones are inserted with their remote ids.
                            appDatabase.checklistItemDao().deleteForNote(
                                    note.id);
                            appDatabase.checklistItemDao().insertAll(list);
                        }
                    } else {
                        insert = true;
                    }
                } else {
                    insert = true;
                    for (Label label : deletions) {
                        if (note.buildKey().equalsIgnoreCase(label.name)) {
                            insert = false;
                            break;
                        }
                    }
                }
                if (insert) {
                    note.id = 0;
                    // save returns the new row id. Each copied item has its own id reset and is
                    // then pointed at that new id, and the cast assumes the id fits in an int.
                    long id =
                            appDatabase.noteDao().save(note);
                    if (!list.isEmpty()) {
                        for (ChecklistItem checklistItem : list) {
                            checklistItem.id = 0;
                            checklistItem.noteId = (int) id;
                        }
                        appDatabase.checklistItemDao().insertAll(list);
                    }
                }
            }
        }
        // These are deletion records from the downloaded copy. A local note whose key matches one
        // is removed, along with its items when its mode is checkList.
        ArrayList<Label> deletions = new ArrayList<Label>();
        if (sqlHelper.database != null) {
            Cursor cursor =
                    sqlHelper.database.rawQuery("select * from note_delete",
                            null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    Label label = new Label();
                    label.id = cursor.getInt(cursor.getColumnIndex("id"));
                    label.name = cursor.getString(cursor.getColumnIndex(
                            "note_has_code"));
                    deletions.add(label);
                }
                cursor.close();
            }
            // The downloaded copy is read for the last time above.
            sqlHelper.database.close();
        }
        if (!deletions.isEmpty()) {
            List<Note> localNotes =
                    appDatabase.noteDao().getAll();
            for (Note note : localNotes) {
                boolean isDelete = false;
                for (Label deletion : deletions) {
                    if (note.buildKey().equalsIgnoreCase(deletion.name)) {
                        isDelete = true;
                        break;
                    }
                }
                if (isDelete) {
                    appDatabase.noteDao().deleteById(note.id);
                    if (note.mode.equalsIgnoreCase("checkList")) {
                        appDatabase.checklistItemDao()
                                .deleteForNote(note.id);
                    }
                }
            }
        }
        // After merging, the pending-sync count stored in preferences is reset to 0, and the same
        // count is posted on the event bus.
        PreferencesManager.getDefaultInstance().setValue("prefCountSync", 0);
        EventBusHelper.post(new SyncCountEvent(0));

        // The local database is closed before its file is read and rebuilt after the copy, so
        // between these steps the repository holds a closed database.
        appDatabase.close();

        java.io.File dbFile = new java.io.File(BackupFiles.databasePath, "luckysnote.db");
        FileInputStream fileInputStream = new FileInputStream(dbFile);
        // createBackupFile(true) deletes and recreates backup.db, so the copy starts from an empty
        // file.
        AndroidUtils.copyStreamToFile(fileInputStream,
                BackupFiles.createBackupFile(true));

        ((NoteRepository) App.repository).db =
                AppDatabase.buildDatabase(
                        ((NoteRepository) App.repository).context, "luckysnote.db");

        // Every remote file with this name, as listed before the upload, is removed once the upload
        // succeeded, so a single copy is left and a failed upload leaves the old ones.
        List<File> filesSync = driveHolder.drive.files().list()
                .setSpaces("drive")
                .execute().getFiles();

        File fileMetadata = new File()
                .setParents(Collections.singletonList("root"))
                .setMimeType("application/vnd.sqlite3")
                .setName("luckysnote.db");
        // false reuses the backup.db just written instead of emptying it.
        FileInputStream backupInputStream = new FileInputStream(BackupFiles.createBackupFile(false));
        InputStreamContent inputStream =
                new InputStreamContent("application/vnd.sqlite3", backupInputStream);
        // The upload goes to the Drive root with the SQLite MIME type, under the same name the
        // download looks for.
        driveHolder.drive.files().create(fileMetadata, inputStream).execute();

        for (File file : filesSync) {
            if (file.getName().equalsIgnoreCase("luckysnote.db")) {
                driveHolder.drive.files().delete(file.getId()).execute();
            }
        }
    }
}
