/*
 * Walks a reminder through the editors' settings dialogs, the stored note, the scheduled alarm,
 * the fired notification and the tap back into the editor. Alarms are inspected through the shadow
 * AlarmManager that alarms() returns. fireAlarm sends the next alarm's PendingIntent and tap sends
 * a notification's content intent, so both rely on the app's own receivers running. The boot test
 * removes the alarm by hand and then sends BOOT_COMPLETED, and expects only reminders that are
 * still to come and not in the trash to be scheduled again.
 */
package com.zalnotec.notepad.supernotesplus.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.alarms;
import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.click;
import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.idle;
import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.save;
import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.settings;
import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.stored;
import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.zalnotec.notepad.supernotesplus.R;
import com.zalnotec.notepad.supernotesplus.ui.add_check_list.AddCheckListActivity;
import com.zalnotec.notepad.supernotesplus.ui.add_note.AddNoteActivity;
import com.zalnotec.notepad.supernotesplus.ui.main.MainActivity;
import com.zalnotec.notepad.supernotesplus.ui.main.Screens;
import com.zalnotec.notepad.supernotesplus.ui.main.notes.NoteFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.Collections;

import app.model.Checklist;
import app.model.Note;

/** A reminder set from a note's settings fires a notification that opens the note; boot sets alarms again. */
@RunWith(RobolectricTestRunner.class)
public class ReminderTest {
    @Before
    public void enableTaps() throws Exception {
        Screens.enableTaps();
    }

    /** Fires the next alarm and returns the notification it posted. */
    private static Notification fireAlarm() throws Exception {
        // Sending the alarm's PendingIntent stands for the AlarmManager firing; idle() then lets
        // the receiver's posted work finish before the notification is read.
        alarms().peekNextScheduledAlarm().operation.send();
        idle();
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Assumes the alarm posted exactly one notification in this test; get(0) throws when none
        // was posted.
        return shadowOf(manager).getAllNotifications().get(0);
    }

    private static Intent tap(Notification notification) throws Exception {
        // The started activity is recorded on the application shadow, so the caller can check
        // which editor the tap opens.
        notification.contentIntent.send();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Settings, Reminder, a day from the date picker and a time from the time picker, Save. */
    private static void setReminderInSettings(Activity editor, Calendar day, int hour, int minute) {
        // Each click returns or opens the next dialog, and the date and time pickers are found as
        // the latest shown dialog. The positive buttons must be pressed for the picked values to
        // reach the reminder dialog before Save.
        Dialog reminder = click(settings(editor), R.id.buttonReminder);
        click(reminder, R.id.buttonChangeDate);
        DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        datePicker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        click(datePicker.getButton(DialogInterface.BUTTON_POSITIVE));
        click(reminder, R.id.buttonChangeTime);
        TimePickerDialog timePicker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        timePicker.updateTime(hour, minute);
        click(timePicker.getButton(DialogInterface.BUTTON_POSITIVE));
        click(reminder, R.id.buttonSave);
    }

    @Test
    public void reminderFromSettingsFiresAndOpensTheNote() throws Exception {
        // A plain note with no reminder yet, passed to the editor as its "data" extra.
        Note note = save("Dentist", "note", 0, 0);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AddNoteActivity.class).putExtra("data", note);
        AddNoteActivity editor = Robolectric.buildActivity(AddNoteActivity.class, open).setup().get();

        Calendar when = Calendar.getInstance();
        when.add(Calendar.DAY_OF_MONTH, 2);
        setReminderInSettings(editor, when, 9, 30);

        // Saving runs off the main thread, so the test waits until an alarm is scheduled before
        // reading the stored time.
        waitFor(() -> alarms().peekNextScheduledAlarm() != null);
        Calendar saved = Calendar.getInstance();
        saved.setTimeInMillis(stored(note).reminderTime);
        // Comparing day of year, hour and minute rather than exact millis, because the seconds
        // come from the moment Save ran.
        assertEquals(when.get(Calendar.DAY_OF_YEAR), saved.get(Calendar.DAY_OF_YEAR));
        assertEquals(9, saved.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, saved.get(Calendar.MINUTE));
        assertEquals(saved.getTimeInMillis(), alarms().peekNextScheduledAlarm().triggerAtTime);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NoteFragment notes = (NoteFragment) main.getSupportFragmentManager().findFragmentById(R.id.frReplace);
        // The note appears at position 1 of the list's two rows, and its alarm icon must be
        // visible.
        waitFor(() -> notes.noteAdapter != null && notes.noteAdapter.getItemCount() == 2);
        assertEquals(View.VISIBLE, Screens.row(notes.recyclerViewNote, 1).findViewById(R.id.imageHasAlarm).getVisibility());

        Notification notification = fireAlarm();
        // The notification's tap intent must be immutable.
        assertTrue(shadowOf(notification.contentIntent).isImmutable());
        assertEquals("Dentist", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Dentist text", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent tapped = tap(notification);
        assertEquals(AddNoteActivity.class.getName(), tapped.getComponent().getClassName());
        AddNoteActivity opened = Robolectric.buildActivity(AddNoteActivity.class, tapped).setup().get();
        assertEquals("Dentist", opened.editTitle.getText().toString());

        // Removing the reminder clears it and its alarm.
        click(opened.findViewById(R.id.buttonSetting));
        click(ShadowDialog.getLatestDialog(), R.id.buttonReminder);
        click(ShadowDialog.getLatestDialog(), R.id.buttonDelete);
        // Deleting the reminder must cancel the alarm as well as zero the stored time.
        waitFor(() -> alarms().peekNextScheduledAlarm() == null);
        assertEquals(0, stored(note).reminderTime);
        assertNull(alarms().peekNextScheduledAlarm());
    }

    @Test
    public void checklistReminderSurvivesABootOnlyIfUpcomingAndOpensTheChecklistEditor() throws Exception {
        long hour = 3600_000L;
        // One reminder an hour in the past and one an hour ahead in a trashed note; boot must
        // reschedule neither.
        save("Past", "note", System.currentTimeMillis() - hour, 0);
        save("Trashed", "note", System.currentTimeMillis() + hour, 2);
        Note list = save("Shopping", "checkList", 0, 0);
        Checklist.ChecklistItem milk = new Checklist.ChecklistItem("Milk");
        milk.noteId = list.id;
        Screens.repository().db.checklistItemDao().insertAll(Collections.singletonList(milk));
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AddCheckListActivity.class)
                .putExtra("data", checklist(list, milk));
        AddCheckListActivity editor = Robolectric.buildActivity(AddCheckListActivity.class, open).setup().get();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        setReminderInSettings(editor, tomorrow, 8, 0);
        waitFor(() -> stored(list).reminderTime > 0 && alarms().peekNextScheduledAlarm() != null);
        long time = stored(list).reminderTime;

        // A reboot loses the alarms; BOOT_COMPLETED sets them again for upcoming reminders only.
        AlarmManager manager = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        // Cancelling the one scheduled alarm leaves the shadow AlarmManager empty, as after a
        // reboot.
        manager.cancel(alarms().peekNextScheduledAlarm().operation);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        waitFor(() -> !alarms().getScheduledAlarms().isEmpty());
        // Exactly one alarm, at the checklist's saved time: the past and trashed reminders were
        // skipped.
        assertEquals(1, alarms().getScheduledAlarms().size());
        assertEquals(time, alarms().peekNextScheduledAlarm().triggerAtTime);

        Intent tapped = tap(fireAlarm());
        assertEquals(AddCheckListActivity.class.getName(), tapped.getComponent().getClassName());
        AddCheckListActivity opened = Robolectric.buildActivity(AddCheckListActivity.class, tapped).setup().get();
        assertEquals("Shopping", opened.editTitle.getText().toString());
    }

    /**
     * Builds the parcel the checklist editor expects under "data", with the note and its single
     * item.
     */
    private static Checklist checklist(Note note, Checklist.ChecklistItem item) {
        Checklist checklist = new Checklist();
        checklist.note = note;
        checklist.items = Collections.singletonList(item);
        return checklist;
    }
}
