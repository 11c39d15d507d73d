/*
 * Robolectric tests cover Drive sync end to end. An account is picked by answering the sign-in
 * activity's result, and the app's Drive client is pointed at a local DriveServer. The remote side
 * is prepared as another app database file, built with AppDatabase and uploaded under the database
 * file name that the sync reads. After a sync, local storage holds the remote notes, notes whose
 * keys either side recorded as deleted are gone, and the server holds a single merged file. setUp
 * and tearDown sign out and start or stop the server, so no account or server carries over between
 * tests.
 */
package com.zalnotec.notepad.supernotesplus.ui.sync;

import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.click;
import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.idle;
import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.next;
import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.repository;
import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.titles;
import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.api.services.drive.server.DriveServer;
import com.zalnotec.notepad.supernotesplus.App;
import com.zalnotec.notepad.supernotesplus.R;
import com.zalnotec.notepad.supernotesplus.data.dao.AppDatabase;
import com.zalnotec.notepad.supernotesplus.ui.add_note.AddNoteActivity;
import com.zalnotec.notepad.supernotesplus.ui.main.MainActivity;
import com.zalnotec.notepad.supernotesplus.ui.main.notes.NoteAdapter;
import com.zalnotec.notepad.supernotesplus.ui.main.notes.NoteFragment;

import org.junit.After;
import com.zalnotec.notepad.supernotesplus.ui.main.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.GoogleSignInHelper;
import app.model.Label;
import app.model.Note;
import app.util.PreferencesManager;

/** Sign in through the sign-in stand-in, sync against the Drive stand-in server, sign out. */
@RunWith(RobolectricTestRunner.class)
public class SyncActivityTest {
    /**
     * Runs before each test, ahead of any click the test makes.
     */
    @Before
    public void enableTaps() throws Exception {
        Screens.enableTaps();
    }

    /**
     * A fresh server for each test, started in setUp and stopped in tearDown.
     */
    private DriveServer drive;

    @Before
    public void setUp() throws Exception {
        Screens.newBus();
        // Signs out first, so each test starts with no account.
        GoogleSignIn.getClient(App.instance, GoogleSignInHelper.createSignInOptions()).signOut();
        drive = new DriveServer().start();
    }

    @After
    public void tearDown() {
        // Idles before stopping the server, so posted work finishes while the server still
        // answers.
        idle();
        drive.stop();
        GoogleSignIn.getClient(App.instance, GoogleSignInHelper.createSignInOptions()).signOut();
    }

    /**
     * Builds an unsaved note with the given title, content derived from it ("From phone text"),
     * mode "note", and equal created and updated times.
     */
    private static Note note(String title, long created) {
        Note note = new Note();
        note.title = title;
        note.content = title + " text";
        note.mode = "note";
        note.createdAt = created;
        note.updatedAt = created;
        return note;
    }

    /** Another device's database file, holding the given notes and deletion keys. */
    private void putRemoteDatabase(List<Note> notes, String... deletedKeys) throws Exception {
        // Builds a second database file with the app's schema. Each deletion key goes through
        // labelDao().delete as a Label, the same call used to record a key locally.
        AppDatabase remote = AppDatabase.buildDatabase(App.instance, "remote.db");
        for (Note note : notes) {
            remote.noteDao().save(note);
        }
        for (String key : deletedKeys) {
            remote.labelDao().delete(new Label(key));
        }
        // The database is closed before its file is read, so the uploaded bytes hold every write.
        remote.close();
        drive.put("luckysnote.db", "application/vnd.sqlite3",
                Files.readAllBytes(App.instance.getDatabasePath("remote.db").toPath()));
    }

    /** The account picker's part: the sign-in screen answers with the chosen account. */
    private static void pickAccount(SyncActivity sync) {
        // The login tap starts an activity for a result. The reply carries email and display-name
        // extras, as a chosen account would.
        click(sync, R.id.buttonLogin);
        Intent request = shadowOf(sync).getNextStartedActivityForResult().intent;
        shadowOf(sync).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(GoogleSignIn.EXTRA_EMAIL, "ann@example.com")
                .putExtra(GoogleSignIn.EXTRA_DISPLAY_NAME, "Ann"));
    }

    /**
     * Writes the uploaded bytes to a temp file, opens it read-only as SQLite, and reads the title
     * column of every note row.
     */
    private static List<String> uploadedTitles(byte[] content) throws Exception {
        File file = File.createTempFile("uploaded", ".db");
        Files.write(file.toPath(), content);
        SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        List<String> titles = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("select title from note", null)) {
            while (cursor.moveToNext()) {
                titles.add(cursor.getString(0));
            }
        }
        db.close();
        return titles;
    }

    /** The titles that the main screen's notes list shows. */
    private static List<String> listed(MainActivity main) {
        // noteAdapter is null until the notes fragment has loaded, so an empty list is returned
        // then and waitFor keeps polling.
        NoteAdapter adapter = ((NoteFragment) main.getSupportFragmentManager().findFragmentById(R.id.frReplace)).noteAdapter;
        return adapter == null ? new ArrayList<>() : titles(adapter.getItems());
    }

    @Test
    public void signInAndSyncMergesRemoteNotesAndUploadsLocalOnes() throws Exception {
        // A local note whose key the remote file records as deleted; after the sync it must vanish
        // locally.
        Note deletedThere = note("Deleted there", 500);
        repository().db.noteDao().save(deletedThere);
        List<Note> remote = new ArrayList<>();
        remote.add(note("From phone", 2000));
        putRemoteDatabase(remote, deletedThere.buildKey());

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // Nothing is pending yet, so the sync status stays hidden. Adding the Local note below
        // makes it visible.
        assertEquals(View.GONE, main.findViewById(R.id.syncStatus).getVisibility());
        click(main, R.id.buttonAddNote);
        AddNoteActivity editor = next(main, AddNoteActivity.class);
        // Pausing and stopping main, then restarting it after the editor finishes, follows the
        // real navigation. The list then reloads and picks up the saved note.
        controller.pause().stop();
        editor.editTitle.setText("Local");
        editor.onBackPressed();
        waitFor(editor::isFinishing);
        controller.restart().resume();
        waitFor(() -> listed(main).contains("Local"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.syncStatus).getVisibility());
        click(main, R.id.buttonSync);
        SyncActivity sync = next(main, SyncActivity.class);
        controller.pause().stop();
        // Sync now stays hidden until an account is signed in.
        assertEquals(View.GONE, sync.findViewById(R.id.buttonSyncNow).getVisibility());

        pickAccount(sync);
        assertEquals("ann@example.com", ((TextView) sync.findViewById(R.id.tvEmail)).getText().toString());
        assertEquals(View.VISIBLE, sync.findViewById(R.id.cardStatus).getVisibility());
        // One unsynced change is pending: the Local note.
        assertEquals(sync.getString(R.string.format_not_sync_count, 1),
                ((TextView) sync.findViewById(R.id.tvSyncStatus)).getText().toString());

        // The host's part: the app's own Drive client, pointed at the stand-in server.
        App.instance.driveService.drive = drive.clientFor(App.instance.driveService.drive);
        sync.findViewById(R.id.buttonSyncNow).performClick();
        // The progress dialog shows during the sync. The toast marks the end, success or not.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        waitFor(() -> ShadowToast.getLatestToast() != null);

        assertEquals(sync.getString(R.string.success), ShadowToast.getTextOfLatestToast());
        assertFalse(progress.isShowing());
        assertEquals(View.GONE, sync.findViewById(R.id.cardStatus).getVisibility());
        // The pending-change counter is back to 0. The -1 default would show if the key were
        // missing.
        assertEquals(0, (int) PreferencesManager.getDefaultInstance().getValue("prefCountSync", Integer.class, -1));
        List<String> local = titles(repository().db.noteDao().getAll());
        assertTrue(local.contains("Local"));
        assertTrue(local.contains("From phone"));
        // The server holds one file after the upload, the merged database, which has both the
        // local and the remote notes.
        assertEquals(1, drive.files().size());
        List<String> uploaded = uploadedTitles(drive.files().get(0).content);
        assertTrue(uploaded.contains("Local"));
        assertTrue(uploaded.contains("From phone"));

        click(sync, R.id.buttonBack);
        // Returning to main and restarting it reloads the list: the remote note appears, the note
        // deleted remotely is gone, and the status is hidden again.
        controller.restart().resume();
        waitFor(() -> listed(main).contains("From phone"));
        assertFalse(listed(main).contains("Deleted there"));
        assertEquals(View.GONE, main.findViewById(R.id.syncStatus).getVisibility());
    }

    @Test
    public void mainScreenSyncKeepsDeletedKeysDeleted() throws Exception {
        Note deletedHere = note("Deleted here", 3000);
        // The note gets a fixed id before its key is recorded locally and before it is put in the
        // remote database.
        deletedHere.id = 50;
        repository().db.labelDao().delete(new Label(deletedHere.buildKey()));
        Note deletedThere = note("Deleted there", 4000);
        repository().db.noteDao().save(deletedThere);
        List<Note> remote = new ArrayList<>();
        remote.add(deletedHere);
        remote.add(note("From phone", 5000));
        putRemoteDatabase(remote, deletedThere.buildKey());
        // One pending change, so the main screen shows the sync status at start.
        PreferencesManager.getDefaultInstance().setValue("prefCountSync", 1);
        // Signed in earlier: the app builds its Drive client at start, as App.onCreate does.
        GoogleSignIn.getSignedInAccountFromIntent(new Intent().putExtra(GoogleSignIn.EXTRA_EMAIL, "ann@example.com"));
        App.instance.createDriveService();
        App.instance.driveService.drive = drive.clientFor(App.instance.driveService.drive);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, main.findViewById(R.id.syncStatus).getVisibility());
        // Waits for the local list to load before syncing, so its removal afterwards comes from
        // the sync.
        waitFor(() -> listed(main).contains("Deleted there"));
        main.findViewById(R.id.buttonSync).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // Waits for the dialog to close, then for the list to reload with the merged notes.
        waitFor(() -> !progress.isShowing());

        waitFor(() -> listed(main).contains("From phone"));
        assertFalse(listed(main).contains("Deleted there"));
        // The note stays deleted here even though the remote file still held it.
        assertFalse(listed(main).contains("Deleted here"));
        assertEquals(View.GONE, main.findViewById(R.id.syncStatus).getVisibility());
    }

    @Test
    public void failedSignInKeepsSignedOutAndSignOutClearsTheAccount() {
        SyncActivity sync = Robolectric.buildActivity(SyncActivity.class).setup().get();
        click(sync, R.id.buttonLogin);
        Intent request = shadowOf(sync).getNextStartedActivityForResult().intent;
        // An OK result without account extras counts as a failed sign-in: an error toast shows and
        // no account is stored.
        shadowOf(sync).receiveResult(request, Activity.RESULT_OK, new Intent());
        assertEquals(sync.getString(R.string.error_sign_in), ShadowToast.getTextOfLatestToast());
        assertNull(GoogleSignIn.getLastSignedInAccount(App.instance));

        pickAccount(sync);
        assertTrue(App.instance.driveService != null);
        // Once signed in, the login button signs out. It clears the account and the Drive service
        // and resets the name, the login label and the sync button.
        click(sync, R.id.buttonLogin);
        assertNull(GoogleSignIn.getLastSignedInAccount(App.instance));
        assertNull(App.instance.driveService);
        assertEquals(sync.getString(R.string.empty_sync_name), ((TextView) sync.findViewById(R.id.tvName)).getText().toString());
        assertEquals(View.GONE, sync.findViewById(R.id.buttonSyncNow).getVisibility());
        assertEquals(sync.getString(R.string.login), ((TextView) sync.findViewById(R.id.tvLogin)).getText().toString());
    }
}
