package com.zalnotec.notepad.supernotesplus.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.click;
import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.save;
import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.zalnotec.notepad.supernotesplus.R;
import com.zalnotec.notepad.supernotesplus.ui.add_check_list.AddCheckListActivity;
import com.zalnotec.notepad.supernotesplus.ui.add_note.AddNoteActivity;
import com.zalnotec.notepad.supernotesplus.ui.main.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.Collections;

import app.model.Checklist;
import app.model.Note;

/** J6: a reminder set from a note's settings fires a notification that opens the note; boot sets alarms again. */
@RunWith(RobolectricTestRunner.class)
public class ReminderTest {
    private static Note stored(int id) {
        return Screens.repository().db.noteDao().getItem(id);
    }

    private static ShadowAlarmManager alarms() {
        Context context = RuntimeEnvironment.getApplication();
        return shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
    }

    private static Intent fireAlarmAndTapNotification() throws Exception {
        alarms().peekNextScheduledAlarm().operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(nm).getAllNotifications().get(0);
        notification.contentIntent.send();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void reminderFromSettingsFiresAndOpensTheNote() throws Exception {
        Note note = save("Dentist", "note", 0, 0);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AddNoteActivity.class).putExtra("data", note);
        AddNoteActivity editor = Robolectric.buildActivity(AddNoteActivity.class, open).setup().get();

        click(editor.findViewById(R.id.buttonSetting));
        click(ShadowDialog.getLatestDialog(), R.id.buttonReminder);
        Dialog reminder = ShadowDialog.getLatestDialog();
        Calendar when = Calendar.getInstance();
        when.add(Calendar.DAY_OF_MONTH, 2);
        click(reminder, R.id.buttonChangeDate);
        DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        datePicker.updateDate(when.get(Calendar.YEAR), when.get(Calendar.MONTH), when.get(Calendar.DAY_OF_MONTH));
        click(datePicker.getButton(DialogInterface.BUTTON_POSITIVE));
        click(reminder, R.id.buttonChangeTime);
        TimePickerDialog timePicker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        timePicker.updateTime(9, 30);
        click(timePicker.getButton(DialogInterface.BUTTON_POSITIVE));
        click(reminder, R.id.buttonSave);

        waitFor(() -> stored(note.kind).deletedAt > 0);
        Calendar saved = Calendar.getInstance();
        saved.setTimeInMillis(stored(note.kind).deletedAt);
        assertEquals(when.get(Calendar.DAY_OF_YEAR), saved.get(Calendar.DAY_OF_YEAR));
        assertEquals(9, saved.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, saved.get(Calendar.MINUTE));
        assertEquals(saved.getTimeInMillis(), alarms().peekNextScheduledAlarm().triggerAtTime);

        Intent tapped = fireAlarmAndTapNotification();
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("Dentist", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Dentist text", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(AddNoteActivity.class.getName(), tapped.getComponent().getClassName());
        AddNoteActivity opened = Robolectric.buildActivity(AddNoteActivity.class, tapped).setup().get();
        assertEquals("Dentist", opened.editTitle.getText().toString());

        // Removing the reminder clears it and its alarm.
        click(opened.findViewById(R.id.buttonSetting));
        click(ShadowDialog.getLatestDialog(), R.id.buttonReminder);
        click(ShadowDialog.getLatestDialog(), R.id.buttonDelete);
        waitFor(() -> stored(note.kind).deletedAt == 0);
        assertEquals(0, stored(note.kind).deletedAt);
        assertNull(alarms().peekNextScheduledAlarm());
    }

    @Test
    public void bootSetsUpcomingAlarmsAndAChecklistOpensInItsEditor() throws Exception {
        long hour = 3600_000L;
        save("Past", "note", System.currentTimeMillis() - hour, 0);
        save("Trashed", "note", System.currentTimeMillis() + hour, 2);
        Note list = save("Shopping", "checkList", System.currentTimeMillis() + hour, 0);
        Checklist.ChecklistItem milk = new Checklist.ChecklistItem("Milk");
        milk.position = list.kind;
        Screens.repository().db.checklistItemDao().insertAll(Collections.singletonList(milk));

        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        waitFor(() -> !alarms().getScheduledAlarms().isEmpty());
        assertEquals(1, alarms().getScheduledAlarms().size());
        assertEquals(list.deletedAt, alarms().peekNextScheduledAlarm().triggerAtTime);

        Intent tapped = fireAlarmAndTapNotification();
        assertEquals(AddCheckListActivity.class.getName(), tapped.getComponent().getClassName());
        AddCheckListActivity opened = Robolectric.buildActivity(AddCheckListActivity.class, tapped).setup().get();
        assertEquals("Shopping", opened.editTitle.getText().toString());
    }
}
