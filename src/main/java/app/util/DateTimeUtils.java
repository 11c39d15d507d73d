package app.util;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Dates as text in a given pattern (for example "HH:mm" or "MM/dd/yyyy"), and the system pickers.
 */
public class DateTimeUtils {

    public static String formatDate(Calendar calendar, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(calendar.getTime());
    }

    /** Text that does not match the pattern gives the current time. */
    public static Calendar parseDate(String text, String pattern) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat(pattern, Locale.getDefault()).parse(text));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return calendar;
    }

    public static Calendar calendarFromMillis(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    public static void showTimePicker(Context context, TimePickerDialog.OnTimeSetListener listener, int hour, int minute, boolean is24Hour) {
        new TimePickerDialog(context, listener, hour, minute, is24Hour).show();
    }

    /** minDate and maxDate bound the choice; a null one leaves that side open. */
    public static void showDatePicker(Context context, DatePickerDialog.OnDateSetListener listener, Calendar date, Calendar minDate, Calendar maxDate) {
        DatePickerDialog dialog = new DatePickerDialog(context, listener,
                date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        if (minDate != null) {
            dialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
        }
        if (maxDate != null) {
            dialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
        }
        dialog.show();
    }
}
