/*
 * Tests the text note editor under Robolectric, checking results through the database that
 * repository() gives. stored saves a note, and open starts the editor with it as the "data" extra.
 * Each test taps views or types text, then checks the views or the stored note. One test swaps
 * RxJava's computation scheduler for a TestScheduler to move time by hand, so resetRx clears
 * RxJava plugin hooks after every test.
 */
package com.zalnotec.notepad.supernotesplus.ui.add_note;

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
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnotec.notepad.supernotesplus.R;
import com.zalnotec.notepad.supernotesplus.data.entities.NoteColorPalette;
import com.zalnotec.notepad.supernotesplus.ui.main.MainActivity;
import com.zalnotec.notepad.supernotesplus.ui.main.Screens;
import com.zalnotec.notepad.supernotesplus.ui.main.notes.NoteFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.model.Note;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** The text note editor: writing, saving, editing again, undo, the settings dialog, trash. */
@RunWith(RobolectricTestRunner.class)
public class AddNoteActivityTest {

    static Note stored(String title, String content) {
        Note note = Note.createDefault();
        note.title = title;
        note.content = content;
        // Returns what save gives back, since the tests use its id.
        return save(note);
    }

    /** Opens the note with the extra that AddNoteActivity.start gives (null: a new note). */
    static AddNoteActivity open(Note note) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddNoteActivity.class);
        intent.putExtra("data", note);
        return Robolectric.buildActivity(AddNoteActivity.class, intent).setup().get();
    }

    @Before
    public void enableTaps() throws Exception {
        Screens.enableTaps();
    }

    @After
    public void resetRx() {
        // Removes the computation scheduler handler set in the undo test, so later tests get
        // RxJava's default scheduler.
        RxJavaPlugins.reset();
    }

    @Test
    public void newNoteFromTheMainScreenIsStoredListedAndEditedAgain() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        click(main.get().findViewById(R.id.buttonAddNote));
        Intent started = shadowOf(main.get()).getNextStartedActivity();
        AddNoteActivity editor = Robolectric.buildActivity(AddNoteActivity.class, started).setup().get();
        editor.editTitle.setText("Shopping");
        editor.editContent.setText("milk");
        // Back press with a title and content stores the note and finishes the editor.
        editor.onBackPressed();
        waitFor(editor::isFinishing);
        Note saved = repository().db.noteDao().getAll().get(0);
        assertEquals("milk", saved.content);

        main.pause().resume();
        NoteFragment fragment = (NoteFragment) main.get().getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> fragment.noteAdapter != null && fragment.noteAdapter.getItems().stream().anyMatch(i -> i instanceof Note));
        List<Object> items = fragment.noteAdapter.getItems();
        int row = items.indexOf(items.stream().filter(i -> i instanceof Note).findFirst().get());
        assertEquals("Shopping", ((Note) items.get(row)).title);
        idle();
        RecyclerView list = main.get().findViewById(R.id.recyclerViewNote);
        click(list.findViewHolderForAdapterPosition(row).itemView);
        started = shadowOf(main.get()).getNextStartedActivity();
        AddNoteActivity again = Robolectric.buildActivity(AddNoteActivity.class, started).setup().get();
        assertEquals("milk", again.editContent.getText().toString());
        // A stored note reopens in view mode with groupEdit gone. buttonEdit brings editing back.
        assertEquals(View.GONE, again.groupEdit.getVisibility());

        click(again.buttonEdit);
        again.editContent.setText("milk, bread");
        click(again.findViewById(R.id.buttonSave));
        waitFor(() -> again.groupView.getVisibility() == View.VISIBLE);
        Note edited = repository().db.noteDao().getItem(saved.id);
        assertEquals("milk, bread", edited.content);
        // Saving again keeps the same id and moves updatedAt later.
        assertTrue(edited.updatedAt > saved.updatedAt);
    }

    @Test
    public void aNewNoteIsStoredOnlyWithText() {
        AddNoteActivity editor = open(null);
        // A new note opens in edit mode, with buttonDelete invisible.
        assertEquals(View.VISIBLE, editor.groupEdit.getVisibility());
        assertEquals(View.INVISIBLE, editor.buttonDelete.getVisibility());
        // Saving with an empty title shows the empty-title toast and keeps the editor open.
        click(editor.findViewById(R.id.buttonSave));
        assertEquals(editor.getString(R.string.error_titlte_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
        // A title of spaces also counts as empty, so back press finishes without storing anything.
        editor.editTitle.setText("  ");
        editor.onBackPressed();
        assertTrue(editor.isFinishing());
        assertEquals(0, repository().db.noteDao().getAll().size());
    }

    @Test
    public void undoAndRedoStepThroughTheTypingPauses() {
        TestScheduler clock = new TestScheduler();
        // Set before open so the computation scheduler the editor uses is this clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        AddNoteActivity editor = open(null);
        // Each pass advances the clock one second after the text is set. The first pass only
        // advances. One and two undos from abc then give ab and a.
        for (String text : new String[] {"", "a", "ab", "abc"}) {
            if (!text.isEmpty()) editor.editContent.setText(text);
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            idle();
        }
        click(editor.buttonBackStep);
        click(editor.buttonBackStep);
        assertEquals("a", editor.editContent.getText().toString());
        click(editor.buttonNextStep);
        assertEquals("ab", editor.editContent.getText().toString());
        assertEquals(1.0f, editor.buttonNextStep.getAlpha(), 0f);
        // Typing after an undo drops the redo stack, and buttonNextStep dims from 1.0 to 0.5.
        editor.editContent.setText("abx");
        assertTrue(editor.undoRedoWatcher.redoStack.isEmpty());
        assertEquals(0.5f, editor.buttonNextStep.getAlpha(), 0f);
    }

    @Test
    public void settingsOutsideEditModeAreStoredAtOnce() {
        Note note = stored("Plan", "steps");
        AddNoteActivity editor = open(note);
        // Each setting outside edit mode is checked in storage without pressing save.
        click(settings(editor), R.id.buttonPin);
        waitFor(() -> repository().db.noteDao().getItem(note.id).pinned);

        Dialog colours = click(settings(editor), R.id.buttonColors);
        RecyclerView swatches = colours.findViewById(R.id.recyclerView);
        // The swatch list is measured and laid out by hand so it has children. Child 2 should
        // store colorIndex 2 and tint the toolbar with that palette entry.
        swatches.measure(0, 0);
        swatches.layout(0, 0, 1000, 1000);
        click(swatches.getChildAt(2));
        click(colours, R.id.buttonOk);
        waitFor(() -> repository().db.noteDao().getItem(note.id).colorIndex == 2);
        assertEquals(NoteColorPalette.values()[2].backgroundColor,
                ((ColorDrawable) editor.toolbar.getBackground()).getColor());

        // For a text note, make done stores the done flag and strikes through the title.
        click(settings(editor), R.id.buttonMakeDone);
        waitFor(() -> repository().db.noteDao().getItem(note.id).done);
        waitFor(() -> struck(editor.editTitle));

        // Archive returns a confirm dialog. Confirming stores status 1.
        click(click(settings(editor), R.id.buttonArchive), R.id.buttonConfirm);
        waitFor(() -> repository().db.noteDao().getItem(note.id).status == 1);
    }

    @Test
    public void copyStoresASecondNoteAndShareSendsTheText() {
        AddNoteActivity editor = open(stored("Plan", "steps"));
        click(settings(editor), R.id.buttonCopy);
        // The copy is the second note in getAll and has the same content.
        waitFor(() -> repository().db.noteDao().getAll().size() == 2);
        assertEquals("steps", repository().db.noteDao().getAll().get(1).content);

        click(settings(editor), R.id.buttonShare);
        Intent chooser = shadowOf(editor).getNextStartedActivity();
        // Share wraps an ACTION_SEND intent in a chooser. Its text is the title, " - ", then the
        // content.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Plan - steps", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void deleteMovesTheNoteToTheTrashAndRestoreBringsItBack() {
        Note note = stored("Old", "text");
        AddNoteActivity editor = open(note);
        // Delete needs confirmation. It stores status 2 and finishes the editor.
        click(click(settings(editor), R.id.buttonDelete), R.id.buttonConfirm);
        waitFor(editor::isFinishing);
        Note trashed = repository().db.noteDao().getItem(note.id);
        assertEquals(2, trashed.status);

        // Opening the trashed note, with status 2, gives a read-only editor: buttonEdit is gone,
        // the title is disabled, the content is not focusable by touch, and buttonRestore is
        // shown.
        AddNoteActivity readOnly = open(trashed);
        assertEquals(View.GONE, readOnly.buttonEdit.getVisibility());
        assertEquals(View.VISIBLE, readOnly.buttonRestore.getVisibility());
        assertFalse(readOnly.editTitle.isEnabled());
        assertFalse(readOnly.editContent.isFocusableInTouchMode());
        // Restore asks for confirmation in the latest dialog. Confirming stores status 0 and shows
        // buttonEdit again.
        click(readOnly.buttonRestore);
        click(ShadowDialog.getLatestDialog(), R.id.buttonConfirm);
        waitFor(() -> readOnly.buttonEdit.getVisibility() == View.VISIBLE);
        assertEquals(0, repository().db.noteDao().getItem(note.id).status);
    }
}
