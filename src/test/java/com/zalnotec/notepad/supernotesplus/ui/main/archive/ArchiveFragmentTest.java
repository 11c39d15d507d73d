/*
 * Checks the archive section with four notes of status 0, 1, 1 and 2: only the two with status 1
 * are listed. A long press enters selection mode, and close leaves it without changes. Unarchive
 * sets status 0 and drops the row; delete sets status 2 and empties the list. Each change is
 * awaited by polling the adapter count, since the list updates after the click returns. Switching
 * to the notes section then shows the unarchived note.
 */
package com.zalnotec.notepad.supernotesplus.ui.main.archive;

import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.click;
import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.longClick;
import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.openSection;
import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.row;
import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.save;
import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.sorted;
import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.stored;
import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.titles;
import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.zalnotec.notepad.supernotesplus.R;
import com.zalnotec.notepad.supernotesplus.ui.main.MainActivity;
import com.zalnotec.notepad.supernotesplus.ui.main.notes.NoteFragment;

import com.zalnotec.notepad.supernotesplus.ui.main.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import adapter.SelectableAdapter;
import app.model.Note;

/** The archive: archived notes only; unarchive brings one back to the notes; delete moves one to the trash. */
@RunWith(RobolectricTestRunner.class)
public class ArchiveFragmentTest {
    @Before
    public void enableTaps() throws Exception {
        Screens.enableTaps();
    }

    @Test
    public void unarchiveBringsANoteBackToTheNotesAndDeleteMovesOneToTheTrash() {
        // Statuses 0, 1 and 2 behave here as notes, archive and trash: unarchive stores 0 and
        // delete stores 2.
        save("Kept", "note", 0, 0);
        Note old = save("Old", "note", 0, 1);
        Note list = save("Old list", "checkList", 0, 1);
        save("Thrown", "note", 0, 2);
        MainActivity main = openSection(R.id.buttonArchive);
        ArchiveFragment fragment = (ArchiveFragment) main.getSupportFragmentManager().findFragmentById(R.id.frReplace);
        // The adapter is filled later, so the test waits until both archived notes are present.
        waitFor(() -> fragment.adapter != null && fragment.adapter.getItemCount() == 2);
        // Sorted, because the row order is not what this test checks.
        assertEquals(Arrays.asList("Old", "Old list"), sorted(titles(fragment.adapter)));

        // Close leaves the selection and changes nothing.
        longClick(row(fragment.recyclerView, 0));
        assertEquals(View.VISIBLE, main.actionModeView.llActionArchive.getVisibility());
        click(main.actionModeView.findViewById(R.id.buttonClose));
        assertEquals(View.GONE, main.actionModeView.getVisibility());
        assertEquals(SelectableAdapter.Mode.IDLE, fragment.adapter.mode);

        // The row is found by title rather than by a fixed position, since the order is not fixed
        // here.
        longClick(row(fragment.recyclerView, titles(fragment.adapter).indexOf("Old")));
        click(main.findViewById(R.id.actionUnArchive));
        waitFor(() -> fragment.adapter.getItemCount() == 1);
        // stored reads the note back from the database, so this proves the status change was
        // saved, not only that the row left the list.
        assertEquals(0, stored(old).status);
        assertEquals(Collections.singletonList("Old list"), titles(fragment.adapter));
        assertEquals(View.GONE, main.actionModeView.getVisibility());

        // Only "Old list" remains, at position 0.
        longClick(row(fragment.recyclerView, 0));
        click(main.findViewById(R.id.actionDeleteArchive));
        waitFor(() -> fragment.adapter.getItemCount() == 0);
        assertEquals(2, stored(list).status);
        // The empty view shows once the last row is gone.
        assertEquals(View.VISIBLE, fragment.emptyView.getVisibility());

        click(main.findViewById(R.id.buttonNotes));
        NoteFragment notes = (NoteFragment) main.getSupportFragmentManager().findFragmentById(R.id.frReplace);
        waitFor(() -> notes.noteAdapter != null && titles(notes.noteAdapter).contains("Old"));
        // The notes list also holds the "other" section title. "Old list" and "Thrown" now have
        // status 2, so only "Kept" and "Old" are listed, with the header sorted in among them.
        assertEquals(Arrays.asList("Kept", "Old", main.getString(R.string.title_other)), sorted(titles(notes.noteAdapter)));
    }
}
