/*
 * Checks the ordering and filtering rules behind the notes list and search against a real
 * repository under Robolectric. The save helper stores notes with chosen status, pin, reminder and
 * times. NoteListTask output and searchNotes results are then compared by their titles, with
 * section headers appearing as plain strings in the list.
 */
package app.notes.jobs;

import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.titles;
import static org.junit.Assert.assertEquals;


import com.zalnotec.notepad.supernotesplus.R;
import com.zalnotec.notepad.supernotesplus.ui.main.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import app.model.Note;

/** The rules the notes list and the search rest on: pinned first, each section its status, search by section. */
@RunWith(RobolectricTestRunner.class)
public class NoteSectionsTest {
    final NoteRepository repo = Screens.repository();

    /**
     * Sets only the fields the rules look at and returns the stored note, so a test can change it
     * and save it again.
     */
    Note save(String title, int status, boolean pinned, long reminder, long order, long updated) {
        Note note = Note.createDefault();
        note.title = title;
        note.status = status;
        note.pinned = pinned;
        note.reminderTime = reminder;
        note.orderTime = order;
        note.updatedAt = updated;
        return Screens.save(note);
    }

    @Test
    public void notesListPutsPinnedFirstAndOrderedNotesBeforeOlderOnes() {
        String pin = repo.context.getString(R.string.title_pin);
        String other = repo.context.getString(R.string.title_other);
        // Expected list: the pinned header, "pinned", the other header, "ordered" (order 5 beats
        // order 0), then "older" (updated 1000) before "reminded" (updated 0). Archived and
        // trashed notes are left out even when pinned.
        save("older", 0, false, 0, 0, 1000);
        save("ordered", 0, false, 0, 5, 500);
        Note pinned = save("pinned", 0, true, 0, 0, 100);
        save("archived", 1, true, 0, 0, 2000);
        save("trashed", 2, false, 0, 0, 2000);
        save("reminded", 0, false, System.currentTimeMillis() + 60_000, 0, 0);

        assertEquals(Arrays.asList(pin, "pinned", other, "ordered", "older", "reminded"),
                titles((List<?>) new NoteListTask(repo).call()));

        // Without pinned notes the list has no "pinned" title.
        pinned.status = 2;
        // Saved through the DAO with status 2, so the only pinned note is now in the trash and the
        // pinned section disappears.
        repo.db.noteDao().save(pinned);
        assertEquals(other, ((List<?>) new NoteListTask(repo).call()).get(0));
    }

    @Test
    public void searchMatchesTitlesOfTheSectionShown() {
        save("Milk note", 0, false, 0, 0, 1000);
        // A reminder time of 5000 lies long in the past, yet the note still counts as a reminder
        // in section 1 and still shows in section 4.
        save("Milk reminder", 0, false, 5000, 0, 2000);
        save("Milk archive", 1, false, 0, 0, 3000);
        save("Milk trash", 2, false, 0, 0, 4000);
        Note bread = save("Bread", 0, false, 0, 0, 5000);
        bread.content = "milk";
        // Only its content holds "milk", so its absence from every result shows that search
        // matches titles alone.
        repo.db.noteDao().save(bread);

        // Section codes as MainViewModel.viewType: 1 reminders, 2 archive, 3 trash, 4 notes.
        assertEquals(Arrays.asList("Milk reminder", "Milk note"), titles(repo.searchNotes("milk", 4).blockingFirst()));
        assertEquals(Arrays.asList("Milk reminder"), titles(repo.searchNotes("milk", 1).blockingFirst()));
        // Matches " MILK " against "Milk archive", so the query is trimmed and compared without
        // case; an empty query returns nothing.
        assertEquals(Arrays.asList("Milk archive"), titles(repo.searchNotes(" MILK ", 2).blockingFirst()));
        assertEquals(0, repo.searchNotes("", 4).blockingFirst().size());
    }
}
