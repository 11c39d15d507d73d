/*
 * Time-picker callback for the single-note reminder dialog. It stores the picked hour and minute
 * in the shared Calendar and shows them in the time field.
 */
package pickers;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import app.util.DateTimeUtils;

import com.zalnotec.notepad.supernotesplus.ui.dialog.ReminderDialog;

import java.util.Calendar;

/**
 * Puts the picked time into the calendar and shows it in the dialog's time field.
 */
public class ReminderTimeListener implements TimePickerDialog.OnTimeSetListener {
    public final ReminderDialog dialog;
    public final Calendar calendar;

    public ReminderTimeListener(ReminderDialog dialog, Calendar calendar) {
        this.dialog = dialog;
        this.calendar = calendar;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // The date and the seconds stay as the calendar held them; only the hour and minute are
        // replaced.
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        // Uses a 24-hour display, so 9 PM shows as 21:00.
        dialog.tvTime.setText(DateTimeUtils.formatDate(calendar, "HH:mm"));
    }
}
