/*
 * Tests the checklist editor under Robolectric and check results through the database that
 * repository() gives. stored puts a checklist note and its rows into that database, and open
 * starts the editor with it as the "data" extra. row fetches a laid-out row, drag moves a row with
 * touch events, and storedRows reads the stored rows back as a short string. Each test taps views,
 * then compares the editor's views, the main list or the stored rows. enableTaps runs before every
 * test.
 */
package com.zalnotec.notepad.supernotesplus.ui.add_check_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.click;
import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.idle;
import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.repository;
import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.save;
import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.settings;
import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.struck;
import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnotec.notepad.supernotesplus.R;
import com.zalnotec.notepad.supernotesplus.data.entities.NoteColorPalette;
import com.zalnotec.notepad.supernotesplus.ui.main.MainActivity;
import com.zalnotec.notepad.supernotesplus.ui.main.Screens;
import com.zalnotec.notepad.supernotesplus.ui.main.notes.NoteAdapter;
import com.zalnotec.notepad.supernotesplus.ui.main.notes.NoteFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.model.Checklist;
import app.model.Note;

/** The checklist editor: rows, check marks, drag, delete, undo, save, settings, trash. */
@RunWith(RobolectricTestRunner.class)
public class AddCheckListActivityTest {

    /**
     * Saves the note first, because each row needs note.id after save. Each flag becomes a row
     * named r0, r1 and so on, with orderTime equal to its index, so stored order follows argument
     * order. For example, stored(false, true) reads back as "r0 r1+".
     */
    static Checklist stored(boolean... checked) {
        Note note = Note.createDefault();
        note.mode = "checkList";
        note.title = "List";
        save(note);
        List<Checklist.ChecklistItem> items = new ArrayList<>();
        for (int i = 0; i < checked.length; i++) {
            Checklist.ChecklistItem item = new Checklist.ChecklistItem("r" + i);
            item.checked = checked[i];
            item.noteId = note.id;
            item.orderTime = i;
            items.add(item);
        }
        repository().db.checklistItemDao().insertAll(items);
        Checklist checklist = new Checklist();
        checklist.note = note;
        // The items are read back from the dao, not taken from the built list, so the checklist
        // carries what was actually stored.
        checklist.items = repository().db.checklistItemDao().getByNoteId(note.id);
        return checklist;
    }

    /** Opens the checklist with the extra that AddCheckListActivity.start gives (null: a new one). */
    static AddCheckListActivity open(Checklist checklist) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddCheckListActivity.class);
        intent.putExtra("data", checklist);
        AddCheckListActivity editor = Robolectric.buildActivity(AddCheckListActivity.class, intent).setup().get();
        idle();
        return editor;
    }

    /**
     * Runs pending main-thread work before the lookup, because findViewHolderForAdapterPosition
     * gives null for a position that has no laid-out view yet.
     */
    static CheckListAdapter.ViewHolder row(AddCheckListActivity editor, int position) {
        idle();
        return (CheckListAdapter.ViewHolder) editor.recyclerView.findViewHolderForAdapterPosition(position);
    }

    /** The stored rows in their order, "text" or "text+" when checked. */
    static String storedRows(int noteId) {
        StringBuilder rows = new StringBuilder();
        for (Checklist.ChecklistItem item : repository().db.checklistItemDao().getByNoteId(noteId)) {
            rows.append(item.text).append(item.checked ? "+ " : " ");
        }
        // trim drops the space after the last row. For false and true it builds "r0 r1+ ", which
        // becomes "r0 r1+". No rows gives "".
        return rows.toString().trim();
    }

    /** Drags a row down by its handle until it passes the row at position to. */
    static void drag(AddCheckListActivity editor, int from, int to) {
        RecyclerView list = editor.recyclerView;
        View handle = row(editor, from).dragView;
        int[] at = new int[2];
        int[] origin = new int[2];
        handle.getLocationInWindow(at);
        list.getLocationInWindow(origin);
        // Touch coordinates are relative to the list, so the list's window position is subtracted
        // from the handle's. The extra 5 pixels put the touch inside the handle.
        float x = at[0] - origin[0] + 5;
        float y = at[1] - origin[1] + 5;
        // end lies 5 pixels past the target row's bottom. With 100-pixel rows, dragging from 0 to
        // 2 has bottoms 100 and 300, so end = y + 205.
        float end = y + row(editor, to).itemView.getBottom() - row(editor, from).itemView.getBottom() + 5;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves 20 ms apart each cover a tenth of the distance, with idle after each so the
        // list reacts between steps rather than seeing one jump.
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, y + (end - y) * i / 10, 0));
            idle();
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, x, end, 0));
        // Lets the main looper run a simulated second, so the drop and any animation after it
        // finish before the next row lookup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Before
    public void enableTaps() throws Exception {
        Screens.enableTaps();
    }

    @Test
    public void newChecklistFromTheMainScreenIsStoredListedAndOpenedAgain() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        click(main.get().findViewById(R.id.buttonAddCheckList));
        Intent started = shadowOf(main.get()).getNextStartedActivity();
        AddCheckListActivity editor = Robolectric.buildActivity(AddCheckListActivity.class, started).setup().get();
        editor.editTitle.setText("Trip");
        row(editor, 0).editText.setText("tent");
        // The last adapter position is the row that adds a new one when tapped. Each pass taps it
        // and types into the row now at that position, giving tent, map, stove.
        for (String text : new String[] {"map", "stove"}) {
            int added = editor.adapter.getItemCount() - 1;
            click(row(editor, added).itemView);
            row(editor, added).editText.setText(text);
        }
        // Checks map. Tapping tent twice leaves it unchecked, so only the net state reaches
        // storage.
        click(row(editor, 1).chkCross);
        click(row(editor, 0).chkCross);
        click(row(editor, 0).chkCross);
        // Moving tent past stove gives map, stove, tent. Deleting position 1 then removes stove,
        // so the stored rows are "map+ tent".
        drag(editor, 0, 2);
        click(row(editor, 1).buttonDelete);
        click(editor.findViewById(R.id.buttonSave));
        waitFor(() -> editor.groupView.getVisibility() == View.VISIBLE);
        Note note = repository().db.noteDao().getAll().get(0);
        assertEquals("Trip", note.title);
        assertEquals("map+ tent", storedRows(note.id));

        // After leaving the editor and resuming the main screen, the adapter items are filtered
        // for the first Checklist, and its index is used as the list position to tap.
        editor.onBackPressed();
        main.pause().resume();
        NoteFragment fragment = (NoteFragment) main.get().getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> fragment.noteAdapter != null && fragment.noteAdapter.getItems().stream().anyMatch(i -> i instanceof Checklist));
        List<Object> items = fragment.noteAdapter.getItems();
        int position = items.indexOf(items.stream().filter(i -> i instanceof Checklist).findFirst().get());
        idle();
        RecyclerView list = main.get().findViewById(R.id.recyclerViewNote);
        click(list.findViewHolderForAdapterPosition(position).itemView);
        started = shadowOf(main.get()).getNextStartedActivity();
        AddCheckListActivity again = Robolectric.buildActivity(AddCheckListActivity.class, started).setup().get();
        assertEquals("Trip", again.editTitle.getText().toString());
        assertEquals("map", row(again, 0).editText.getText().toString());
        assertTrue(row(again, 0).chkCross.isChecked());
        assertFalse(row(again, 1).chkCross.isChecked());

        // Outside edit mode, a check tap is stored without pressing save, so both rows end up
        // checked.
        click(row(again, 1).chkCross);
        waitFor(() -> "map+ tent+".equals(storedRows(note.id)));
    }

    @Test
    public void undoAndRedoRestoreTheRowsBeforeAndAfterAnEdit() {
        AddCheckListActivity editor = open(null);
        row(editor, 0).editText.setText("a");
        // Tapping the trailing row at 1 adds a row there, so a, b and the trailing row make three.
        // Deleting row 0 leaves two.
        click(row(editor, 1).itemView);
        row(editor, 1).editText.setText("b");
        click(row(editor, 0).buttonDelete);
        assertEquals(2, editor.adapter.getItemCount());
        // Undo brings back a and the third row. buttonNextStep is fully opaque while a redo is
        // available.
        click(editor.buttonBackStep);
        assertEquals("a", row(editor, 0).editText.getText().toString());
        assertEquals(3, editor.adapter.getItemCount());
        assertEquals(1.0f, editor.buttonNextStep.getAlpha(), 0f);
        click(editor.buttonNextStep);
        assertEquals("b", row(editor, 0).editText.getText().toString());
        // After undoing again, a new action (adding a row) empties the redo stack, and
        // buttonNextStep dims to 0.5.
        click(editor.buttonBackStep);
        click(row(editor, 2).itemView);
        assertTrue(editor.checkListUndoStack.redoStack.isEmpty());
        assertEquals(0.5f, editor.buttonNextStep.getAlpha(), 0f);
    }

    @Test
    public void savingAgainStoresTheRowsInTheirNewOrderWithoutBlankRows() {
        Checklist checklist = stored(false, false, false);
        AddCheckListActivity editor = open(checklist);
        // A stored checklist opens outside edit mode, so buttonEdit is tapped before dragging and
        // adding rows.
        click(editor.buttonEdit);
        drag(editor, 0, 2);
        // Adds a blank row at position 3, which save leaves out. Dragging r0 past r2 gives r1 r2
        // r0 with no blank entry.
        click(row(editor, 3).itemView);
        click(editor.findViewById(R.id.buttonSave));
        waitFor(() -> editor.groupView.getVisibility() == View.VISIBLE);
        assertEquals("r1 r2 r0", storedRows(checklist.note.id));
    }

    @Test
    public void aChecklistWithAllRowsCheckedCountsAsDoneInTheEditorAndTheList() {
        Checklist checklist = stored(false, true);
        // The main screen is built before the editor so it can be resumed afterwards and show the
        // changed checklist.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        AddCheckListActivity editor = open(checklist);
        assertFalse(struck(editor.editTitle));
        // Checking r0 makes every row checked. That stores the note as done and strikes through
        // the editor title.
        click(row(editor, 0).chkCross);
        waitFor(() -> repository().db.noteDao().getItem(checklist.note.id).done);
        waitFor(() -> struck(editor.editTitle));

        editor.onBackPressed();
        main.pause().resume();
        NoteFragment fragment = (NoteFragment) main.get().getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = main.get().findViewById(R.id.recyclerViewNote);
        waitFor(() -> fragment.noteAdapter.getItems().stream().anyMatch(i -> i instanceof Checklist && ((Checklist) i).isAllChecked()));
        List<Object> items = fragment.noteAdapter.getItems();
        int position = items.indexOf(items.stream().filter(i -> i instanceof Checklist).findFirst().get());
        idle();
        assertTrue(struck(((NoteAdapter.CheckListHolder) list.findViewHolderForAdapterPosition(position)).tvTitle));
    }

    @Test
    public void settingsOutsideEditModeAreStoredAtOnce() {
        Checklist checklist = stored(false, true);
        int id = checklist.note.id;
        AddCheckListActivity editor = open(checklist);
        // click on a settings view returns a Dialog, and each setting is checked in storage
        // without pressing save.
        click(settings(editor), R.id.buttonPin);
        waitFor(() -> repository().db.noteDao().getItem(id).pinned);

        Dialog colours = click(settings(editor), R.id.buttonColors);
        RecyclerView swatches = colours.findViewById(R.id.recyclerView);
        // The swatch list is measured and laid out by hand so it has child views. Child 3 is
        // expected to store colorIndex 3 and tint the toolbar with that palette entry.
        swatches.measure(0, 0);
        swatches.layout(0, 0, 1000, 1000);
        click(swatches.getChildAt(3));
        click(colours, R.id.buttonOk);
        waitFor(() -> repository().db.noteDao().getItem(id).colorIndex == 3);
        assertEquals(NoteColorPalette.values()[3].backgroundColor,
                ((ColorDrawable) editor.toolbar.getBackground()).getColor());

        // For a checklist, make done stores every row as checked.
        click(settings(editor), R.id.buttonMakeDone);
        waitFor(() -> "r0+ r1+".equals(storedRows(id)));
        waitFor(() -> struck(editor.editTitle));

        // Archive opens a confirm dialog, returned by click. Confirming stores status 1.
        click(click(settings(editor), R.id.buttonArchive), R.id.buttonConfirm);
        waitFor(() -> repository().db.noteDao().getItem(id).status == 1);
    }

    @Test
    public void copyStoresASecondChecklistAndShareSendsItsRows() {
        Checklist checklist = stored(false, true);
        AddCheckListActivity editor = open(checklist);
        click(settings(editor), R.id.buttonCopy);
        // The copy is the second note in getAll and has its own rows with the same texts and
        // checks.
        waitFor(() -> repository().db.noteDao().getAll().size() == 2
                && "r0 r1+".equals(storedRows(repository().db.noteDao().getAll().get(1).id)));

        click(settings(editor), R.id.buttonShare);
        // Share starts a chooser whose EXTRA_INTENT holds the send intent. Its text is the title,
        // then one line per row, with [] or [x] before the row text.
        Intent send = shadowOf(editor).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("List\n[]r0\n[x]r1\n", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void deleteMovesTheChecklistToTheTrashAndRestoreBringsItBack() {
        Checklist checklist = stored(false);
        int id = checklist.note.id;
        AddCheckListActivity editor = open(checklist);
        click(click(settings(editor), R.id.buttonDelete), R.id.buttonConfirm);
        waitFor(editor::isFinishing);
        // Status 2 is the trash here, 1 is archive in the settings test, and 0 is restored.
        assertEquals(2, repository().db.noteDao().getItem(id).status);

        // Rereads the note so the reopened checklist carries status 2. With it the editor opens
        // read-only: buttonEdit is gone, buttonRestore is shown and the adapter is not editable.
        checklist.note = repository().db.noteDao().getItem(id);
        AddCheckListActivity readOnly = open(checklist);
        assertEquals(View.GONE, readOnly.buttonEdit.getVisibility());
        assertEquals(View.VISIBLE, readOnly.buttonRestore.getVisibility());
        assertFalse(readOnly.adapter.editable);
        click(readOnly.buttonRestore);
        click(ShadowDialog.getLatestDialog(), R.id.buttonConfirm);
        waitFor(() -> readOnly.buttonEdit.getVisibility() == View.VISIBLE);
        assertEquals(0, repository().db.noteDao().getItem(id).status);
    }
}
