/*
 * Date-picker callback for the single-note reminder dialog. It stores the picked day in the shared
 * Calendar and shows it as month/day/year.
 */
package pickers;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.util.DateTimeUtils;

import com.zalnotec.notepad.supernotesplus.ui.dialog.ReminderDialog;

import java.util.Calendar;

/**
 * Puts the picked day into the calendar and shows it in the dialog's date field.
 */
public class ReminderDateListener implements DatePickerDialog.OnDateSetListener {
    public final ReminderDialog dialog;
    public final Calendar calendar;

    public ReminderDateListener(ReminderDialog dialog, Calendar calendar) {
        this.dialog = dialog;
        this.calendar = calendar;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The month arrives zero-based, matching Calendar, so it needs no adjustment. The time of
        // day already set is kept.
        calendar.set(year, month, dayOfMonth);
        dialog.tvDate.setText(DateTimeUtils.formatDate(calendar, "MM/dd/yyyy"));
    }
}
