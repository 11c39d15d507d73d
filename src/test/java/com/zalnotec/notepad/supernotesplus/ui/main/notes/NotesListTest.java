/*
 * Fills the database directly and starts MainActivity visible on a 360×1280 dp screen. It waits
 * for the notes view model's first value, then checks the list: section headers with pinned notes
 * first, checklist rows with a nested item list, strike-through for done, an alarm icon for a
 * reminder and the palette colour. It then toggles between grid and list layout, checks that the
 * choice is saved and survives a restart, and pins a row by dragging it above the "other" header
 * with synthetic touch events. Taps must start the right editor with the note or checklist as the
 * "data" extra. The second test covers the three quick-add buttons.
 */
package com.zalnotec.notepad.supernotesplus.ui.main.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.click;
import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.repository;
import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnotec.notepad.supernotesplus.R;
import com.zalnotec.notepad.supernotesplus.data.entities.NoteColorPalette;
import com.zalnotec.notepad.supernotesplus.ui.add_check_list.AddCheckListActivity;
import com.zalnotec.notepad.supernotesplus.ui.add_note.AddNoteActivity;
import com.zalnotec.notepad.supernotesplus.ui.dialog.AddNoteNowDialog;
import com.zalnotec.notepad.supernotesplus.ui.main.MainActivity;
import com.zalnotec.notepad.supernotesplus.ui.main.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

import app.model.Checklist;
import app.model.Note;
import app.util.PreferencesManager;

/** The notes list shows what the database holds, pinned first, and is laid out, reordered and opened. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class NotesListTest {
    @Before
    public void enableTaps() throws Exception {
        Screens.enableTaps();
    }

    /**
     * Builds on the defaults and stores through Screens.save, which writes the database's id back
     * into the note.
     */
    public static Note save(String title, String content, boolean pinned, int status, long updated) {
        Note note = Note.createDefault();
        note.title = title;
        note.content = content;
        note.pinned = pinned;
        note.status = status;
        note.updatedAt = updated;
        return Screens.save(note);
    }

    public static MainActivity startMain() {
        // visible() attaches the window so the RecyclerView is measured and laid out, which row()
        // below relies on.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        NoteFragment notes = (NoteFragment) main.getSupportFragmentManager().findFragmentById(R.id.frReplace);
        // The test waits for the view model's first value before reading the adapter.
        waitFor(() -> notes.viewModel.notes.getValue() != null);
        return main;
    }

    public static View row(RecyclerView list, int position) {
        // Does no layout of its own, unlike Screens.row, so it needs the visible activity's
        // layout. A position without a laid-out holder makes this call throw.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void touch(RecyclerView list, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are the same. The 20 ms idle after each event lets work posted
        // by the touch handling run before the next event.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    @Test
    public void listShowsStoredNotesTogglesLayoutReordersAndOpens() {
        Note pinned = Note.createDefault();
        pinned.title = "Pinned";
        pinned.content = "top";
        pinned.pinned = true;
        pinned.done = true;                       // done
        pinned.reminderTime = System.currentTimeMillis() + 3600_000L; // reminder set
        pinned.colorIndex = NoteColorPalette.PINK.ordinal();
        // Saved straight through the DAO, so the object keeps no id; only its title is used later.
        repository().db.noteDao().save(pinned);
        Note shopping = save("Shopping", "milk", false, 0, 2000);
        Note todo = Note.createDefault();
        todo.title = "Todo";
        todo.mode = "checkList";
        todo.updatedAt = 3000;
        Screens.save(todo);
        // Both items point at the checklist through noteId, so its row lists two items; eggs is
        // checked and bread has orderTime 1.
        Checklist.ChecklistItem eggs = new Checklist.ChecklistItem("eggs");
        eggs.noteId = todo.id;
        eggs.checked = true;
        Checklist.ChecklistItem bread = new Checklist.ChecklistItem("bread");
        bread.noteId = todo.id;
        bread.orderTime = 1;
        repository().db.checklistItemDao().insertAll(Arrays.asList(eggs, bread));
        // Status 1 keeps "Gone" out of the notes list.
        save("Gone", "archived", false, 1, 4000);

        MainActivity main = startMain();
        RecyclerView list = main.findViewById(R.id.recyclerViewNote);
        NoteAdapter adapter = (NoteAdapter) list.getAdapter();
        // Pinned title and notes first, then the other title and the rest, newest first.
        assertEquals(5, adapter.getItemCount());
        assertEquals(main.getString(R.string.title_pin), adapter.getItem(0));
        assertEquals("Pinned", ((Note) adapter.getItem(1)).title);
        assertEquals(main.getString(R.string.title_other), adapter.getItem(2));
        assertEquals("Todo", ((Checklist) adapter.getItem(3)).note.title);
        assertEquals("Shopping", ((Note) adapter.getItem(4)).title);
        // Grid is the layout on a first start with nothing stored.
        assertTrue(list.getLayoutManager() instanceof GridLayoutManager);

        View pinnedRow = row(list, 1);
        TextView pinnedTitle = pinnedRow.findViewById(R.id.tvTitle);
        // The done flag strikes the title through, and a reminder one hour ahead shows the alarm
        // icon.
        assertTrue((pinnedTitle.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals(View.VISIBLE, pinnedRow.findViewById(R.id.imageHasAlarm).getVisibility());
        assertEquals(NoteColorPalette.PINK.backgroundColor,
                ((CardView) pinnedRow.findViewById(R.id.cardView)).getCardBackgroundColor().getDefaultColor());
        View shoppingRow = row(list, 4);
        assertEquals("milk", ((TextView) shoppingRow.findViewById(R.id.tvContent)).getText().toString());
        assertEquals(View.GONE, shoppingRow.findViewById(R.id.imageHasAlarm).getVisibility());
        assertEquals(0, ((TextView) shoppingRow.findViewById(R.id.tvTitle)).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG);
        // The checklist row holds its own RecyclerView with both items.
        RecyclerView items = row(list, 3).findViewById(R.id.recyclerViewContent);
        assertEquals(2, items.getAdapter().getItemCount());

        // The view button switches to the list layout and keeps the choice.
        click(main.findViewById(R.id.buttonView));
        // The tap stores 0 under prefViewMode (the default passed in, -1, would show nothing was
        // stored) and swaps the button to the line icon.
        assertFalse(list.getLayoutManager() instanceof GridLayoutManager);
        assertEquals(0, (int) PreferencesManager.getInstance(main).getValue("prefViewMode", Integer.class, -1));
        assertEquals(R.drawable.ic_view_line,
                shadowOf(((ImageView) main.findViewById(R.id.buttonView)).getDrawable()).getCreatedFromResId());

        // Long press "Shopping" and drag it above the "Other" title: it is pinned.
        View card = row(list, 4);
        // The drag starts at the row's centre; holding past the long-press timeout plus 50 ms
        // starts it.
        float x = card.getLeft() + card.getWidth() / 2f;
        float y = card.getTop() + card.getHeight() / 2f;
        touch(list, MotionEvent.ACTION_DOWN, x, y);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 50));
        float top = row(list, 2).getTop();
        // Moves up in 10 px steps to just above the "other" header at position 2, so the drag
        // passes the header gradually. For example, with y at 900 and the header top at 500, the
        // moves run 890, 880, … down to 490, and the release is at 480.
        for (float to = y - 10; to > top - 20; to -= 10) {
            touch(list, MotionEvent.ACTION_MOVE, x, to);
        }
        touch(list, MotionEvent.ACTION_UP, x, top - 20);
        // After one second for the drop to settle, Shopping sits at position 2, between Pinned and
        // the "other" header, and the pin is then awaited in the database.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("Shopping", ((Note) adapter.getItem(2)).title);
        waitFor(() -> repository().db.noteDao().getItem(shopping.id).pinned);

        // A tap opens the note, or the checklist, in its editor.
        click(row(list, 1));
        // Pinned is still at position 1 after the drag.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(AddNoteActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Pinned", ((Note) opened.getParcelableExtra("data")).title);
        click(row(list, 4));
        opened = shadowOf(main).getNextStartedActivity();
        assertEquals(AddCheckListActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(2, ((Checklist) opened.getParcelableExtra("data")).items.size());

        // The next start keeps the list layout.
        RecyclerView again = startMain().findViewById(R.id.recyclerViewNote);
        assertFalse(again.getLayoutManager() instanceof GridLayoutManager);
    }

    @Test
    public void quickAddOpensNewNoteOrChecklist() {
        MainActivity main = startMain();
        click(main.findViewById(R.id.buttonAddNote));
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(AddNoteActivity.class.getName(), opened.getComponent().getClassName());
        // A new note starts with no extras, so the editor opens with an empty title.
        assertEquals(null, opened.getExtras());
        AddNoteActivity editor = Robolectric.buildActivity(AddNoteActivity.class, opened).setup().get();
        assertEquals("", editor.editTitle.getText().toString());

        click(main.findViewById(R.id.buttonAddCheckList));
        opened = shadowOf(main).getNextStartedActivity();
        assertEquals(AddCheckListActivity.class.getName(), opened.getComponent().getClassName());

        // The add-now dialog offers the same choice; its checklist button closes the dialog and
        // starts the checklist editor with no extras.
        click(main.findViewById(R.id.buttonAddNow));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AddNoteNowDialog && dialog.isShowing());
        click(dialog.findViewById(R.id.buttonAddCheckList));
        assertFalse(dialog.isShowing());
        opened = shadowOf(main).getNextStartedActivity();
        assertEquals(AddCheckListActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(null, opened.getExtras());
    }
}
