/*
 * Robolectric tests drive the main screen's reminder section by taps, starting from notes saved
 * straight to storage, and check the adapter's rows, the stored reminder times and the alarms the
 * platform holds. The first test checks which notes are listed and in what order. The second test
 * takes one selection through three steps: setting a new date for two notes, clearing one note's
 * reminder, and leaving selection with back. Rows load asynchronously, so each test waits with
 * waitFor before it reads the adapter or the alarms.
 */
package com.zalnotec.notepad.supernotesplus.ui.main.reminder;

import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.alarms;
import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.click;
import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.longClick;
import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.openSection;
import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.row;
import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.save;
import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.stored;
import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.titles;
import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import com.zalnotec.notepad.supernotesplus.R;
import com.zalnotec.notepad.supernotesplus.ui.main.MainActivity;

import com.zalnotec.notepad.supernotesplus.ui.main.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Calendar;

import adapter.SelectableAdapter;
import app.model.Note;

/** The reminders: upcoming before past; edit the selection's reminder; delete it. */
@RunWith(RobolectricTestRunner.class)
public class ReminderFragmentTest {
    /**
     * Runs before each test, ahead of any click the test makes.
     */
    @Before
    public void enableTaps() throws Exception {
        Screens.enableTaps();
    }

    /**
     * One hour in milliseconds (3600 s × 1000). Reminders are placed relative to now with it; for
     * example, now + 2 * HOUR is two hours ahead.
     */
    private static final long HOUR = 3600_000L;

    /**
     * Looks up the fragment in the main container and blocks until its adapter exists and holds at
     * least one row, so callers can index rows at once. A section that never loads an item makes
     * the wait fail.
     */
    private static ReminderFragment reminders(MainActivity main) {
        ReminderFragment fragment = (ReminderFragment) main.getSupportFragmentManager().findFragmentById(R.id.frReplace);
        waitFor(() -> fragment.adapter != null && !fragment.adapter.getItems().isEmpty());
        return fragment;
    }

    @Test
    public void listsUpcomingRemindersBeforePastOnes() {
        long now = System.currentTimeMillis();
        // The third argument is the reminder time and the last is the status. The expected list
        // below leaves out both the note with time 0 and the one saved with status 1.
        save("Later", "note", now + 2 * HOUR, 0);
        save("Yesterday", "note", now - 24 * HOUR, 0);
        save("Soon", "checkList", now + HOUR, 0);
        save("No reminder", "note", 0, 0);
        save("Archived", "note", now + HOUR, 1);

        ReminderFragment fragment = reminders(openSection(R.id.buttonReminder));

        // Upcoming reminders come first under their header, ordered by time: Soon (+1 h) before
        // Later (+2 h). The header for the rest follows, then the past reminder (−24 h).
        assertEquals(Arrays.asList(fragment.getString(R.string.title_uppcoming), "Soon", "Later",
                fragment.getString(R.string.title_other), "Yesterday"), titles(fragment.adapter));
    }

    @Test
    public void selectionEditsAndDeletesTheReminderOfSeveralNotes() {
        long now = System.currentTimeMillis();
        Note first = save("First", "note", now + HOUR, 0);
        Note second = save("Second", "note", now + 2 * HOUR, 0);
        MainActivity main = openSection(R.id.buttonReminder);
        ReminderFragment fragment = reminders(main);

        // Row 0 is the upcoming header, so rows 1 and 2 are First and Second. The long press
        // starts the selection with First, and the click adds Second.
        longClick(row(fragment.recyclerView, 1));
        click(row(fragment.recyclerView, 2));
        assertEquals(View.VISIBLE, main.actionModeView.llActionReminder.getVisibility());
        click(main.findViewById(R.id.actionEditReminder));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Picks a date three days ahead in the picker that the reminder dialog opens. The positive
        // button applies it, and save writes it to both selected notes.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 3);
        click(dialog, R.id.buttonChangeDate);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        click(dialog, R.id.buttonSave);

        // Saving finishes asynchronously. The test waits until selection mode has closed and both
        // notes' alarms are scheduled.
        waitFor(() -> main.actionModeView.getVisibility() == View.GONE && alarms().getScheduledAlarms().size() == 2);
        long time = stored(first).reminderTime;
        // Three days ahead is more than two days after now, even if the kept time of day is
        // midnight. So the bound holds without knowing the exact hour.
        assertTrue(time > now + 2 * 24 * HOUR);
        assertEquals(time, stored(second).reminderTime);
        assertEquals(2, alarms().getScheduledAlarms().size());
        // Both notes carry the same time, so the next alarm fires at it.
        assertEquals(time, alarms().peekNextScheduledAlarm().triggerAtTime);
        assertEquals(View.GONE, main.actionModeView.getVisibility());

        // Delete takes the reminder (and its alarm) off the selected note only.
        longClick(row(fragment.recyclerView, 1));
        // With First selected alone, deleting its reminder leaves two items: the upcoming header
        // and Second.
        click(main.findViewById(R.id.actionDeleteReminder));
        // Waits for the row to go and for one alarm to remain, since both change after the call
        // returns.
        waitFor(() -> fragment.adapter.getItems().size() == 2 && alarms().getScheduledAlarms().size() == 1);
        assertEquals(0, stored(first).reminderTime);
        assertEquals(Arrays.asList(fragment.getString(R.string.title_uppcoming), "Second"), titles(fragment.adapter));
        assertEquals(1, alarms().getScheduledAlarms().size());

        // Back leaves selection mode without touching the notes.
        longClick(row(fragment.recyclerView, 1));
        // Back ends the selection: the action bar hides, the adapter returns to IDLE, and no
        // position stays selected.
        main.onBackPressed();
        assertEquals(View.GONE, main.actionModeView.getVisibility());
        assertEquals(SelectableAdapter.Mode.IDLE, fragment.adapter.mode);
        assertTrue(fragment.adapter.selectedPositions.isEmpty());
    }
}
