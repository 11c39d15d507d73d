/*
 * Robolectric tests open the main screen's trash section and check that it lists only notes saved
 * with status 2. They cover restoring, deleting forever (which stores the note's key in the label
 * table, as deletedKeys reads back) and emptying the whole trash after a confirm dialog. A second
 * test recreates the activity while the trash is showing and checks that the section survives and
 * the open count stays at one. Rows load asynchronously, so every check after an action waits on
 * the adapter's item count.
 */
package com.zalnotec.notepad.supernotesplus.ui.main.trash;

import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.click;
import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.idle;
import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.longClick;
import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.openSection;
import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.repository;
import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.row;
import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.save;
import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.sorted;
import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.stored;
import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.titles;
import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.zalnotec.notepad.supernotesplus.R;
import com.zalnotec.notepad.supernotesplus.ui.main.MainActivity;

import com.zalnotec.notepad.supernotesplus.ui.main.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.model.Label;
import app.model.Note;
import app.util.PreferencesManager;

/** The trash: trashed notes only; restore; delete forever records the key; delete all after confirming. */
@RunWith(RobolectricTestRunner.class)
public class TrashFragmentTest {
    /**
     * Runs before each test, ahead of any click the test makes.
     */
    @Before
    public void enableTaps() throws Exception {
        Screens.enableTaps();
    }

    /**
     * Reads every label name in the database. After a delete forever, the test expects exactly the
     * deleted note's key here.
     */
    private static List<String> deletedKeys() {
        List<String> keys = new ArrayList<>();
        for (Label label : repository().db.labelDao().getAll()) keys.add(label.name);
        return keys;
    }

    @Test
    public void restoreBringsBackAndDeleteForeverRemovesAndRecords() {
        // Status 0 is kept and 1 is archived; only the three notes with status 2 belong in the
        // trash.
        save("Kept", "note", 0, 0);
        save("Archived", "note", 0, 1);
        Note back = save("Back", "note", 0, 2);
        Note gone = save("Gone", "checkList", 0, 2);
        Note last = save("Last", "note", 0, 2);
        MainActivity main = openSection(R.id.buttonTrash);
        TrashFragment fragment = (TrashFragment) main.getSupportFragmentManager().findFragmentById(R.id.frReplace);
        waitFor(() -> fragment.adapter != null && fragment.adapter.getItemCount() == 3);
        // The titles are sorted before comparing, so the test does not depend on the row order.
        assertEquals(Arrays.asList("Back", "Gone", "Last"), sorted(titles(fragment.adapter)));
        assertEquals(View.VISIBLE, main.buttonDeleteAllTrash.getVisibility());

        // Each row is found through its title's index in the adapter, which serves as the row
        // position.
        longClick(row(fragment.recyclerView, titles(fragment.adapter).indexOf("Back")));
        assertEquals(View.VISIBLE, main.actionModeView.llActionTrash.getVisibility());
        click(main.findViewById(R.id.actionRestoreTrash));
        waitFor(() -> fragment.adapter.getItemCount() == 2);
        // Restoring sets status 0, and the row leaves the trash list.
        assertEquals(0, stored(back).status);
        assertEquals(View.GONE, main.actionModeView.getVisibility());

        // Delete forever asks first, then removes the note and records its key for the sync.
        longClick(row(fragment.recyclerView, titles(fragment.adapter).indexOf("Gone")));
        click(main.findViewById(R.id.actionDeleteTrash));
        // Delete forever acts only after the confirm button in the dialog it opens is pressed.
        click(ShadowDialog.getLatestDialog(), R.id.buttonConfirm);
        waitFor(() -> fragment.adapter.getItemCount() == 1);
        assertNull(stored(gone));
        // buildKey on the saved note gives the same key that the trash recorded.
        assertEquals(Collections.singletonList(gone.buildKey()), deletedKeys());
        assertEquals(Collections.singletonList("Last"), titles(fragment.adapter));

        // The toolbar's delete-all empties the trash once confirmed; cancel keeps it.
        click(main.buttonDeleteAllTrash);
        // Cancel closes the dialog and leaves the one remaining note in place.
        click(ShadowDialog.getLatestDialog(), R.id.buttonCancel);
        assertEquals(1, fragment.adapter.getItemCount());
        click(main.buttonDeleteAllTrash);
        click(ShadowDialog.getLatestDialog(), R.id.buttonConfirm);
        waitFor(() -> fragment.adapter.getItemCount() == 0);
        assertNull(stored(last));
        assertEquals(View.VISIBLE, fragment.emptyView.getVisibility());
        // Emptying the trash removed only status-2 rows; the kept, archived and restored notes
        // stay in the database.
        assertEquals(Arrays.asList("Archived", "Back", "Kept"), sorted(titlesInDatabase()));
    }

    @Test
    public void aRecreatedMainScreenKeepsTheTrashAndCountsNoLaunch() {
        // One trashed note gives the recreated screen a single row to wait for.
        save("Bin", "note", 0, 2);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        click(controller.get().findViewById(R.id.buttonTrash));
        idle();
        // Recreation happens after the trash tab is open. The fragment found afterwards must still
        // be the trash and must reload its one row.
        controller.recreate();
        idle();
        TrashFragment fragment = (TrashFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.frReplace);
        waitFor(() -> fragment.adapter != null && fragment.adapter.getItemCount() == 1);
        // The count stays at 1 after recreate, so recreating the activity does not count as a
        // second launch.
        assertEquals(1, PreferencesManager.getDefaultInstance().getOpenAppCount());
    }

    /**
     * Titles of every note row in the database, whatever its status.
     */
    private static List<String> titlesInDatabase() {
        return titles(repository().db.noteDao().getAll());
    }
}
