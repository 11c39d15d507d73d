/*
 * Time-picker callback for the multiple-note reminder dialog. It writes the picked hour and minute
 * into the shared Calendar and shows them in the dialog's time field.
 */
package pickers;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import app.util.DateTimeUtils;

import com.zalnotec.notepad.supernotesplus.ui.dialog.ReminderMultipleNoteDialog;

import java.util.Calendar;

/**
 * Puts the picked time into the calendar and shows it in the dialog's time field.
 */
public class MultipleNoteTimeListener implements TimePickerDialog.OnTimeSetListener {
    public final ReminderMultipleNoteDialog dialog;
    public final Calendar calendar;

    public MultipleNoteTimeListener(ReminderMultipleNoteDialog dialog, Calendar calendar) {
        this.dialog = dialog;
        this.calendar = calendar;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // Only hour and minute change here. The date, seconds and milliseconds keep whatever the
        // calendar already held.
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        // HH:mm is a 24-hour format, so 2 PM and five minutes shows as 14:05.
        dialog.tvTime.setText(DateTimeUtils.formatDate(calendar, "HH:mm"));
    }
}
