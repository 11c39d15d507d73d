/*
 * Sets and cancels exact reminder alarms that broadcast to AlarmReceiver for notes and checklists.
 * scheduleReminders runs UpcomingNotesTask on the io scheduler, and MultiConsumer then calls
 * scheduleExactAlarm for each item in the returned list. rescheduleReminder picks scheduling or
 * cancelling from the reminder time. Both paths build their PendingIntent through
 * createReminderIntent with the note id as request code, so a cancel matches the alarm set earlier
 * for the same note.
 */
package app;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Parcelable;
import android.util.Log;

import app.model.Checklist;
import app.model.Note;
import app.notes.jobs.NoteRepository;
import app.notes.jobs.UpcomingNotesTask;
import app.util.DateTimeUtils;
import app.util.Schedulers;

import com.zalnotec.notepad.supernotesplus.App;
import com.zalnotec.notepad.supernotesplus.receiver.AlarmReceiver;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class ReminderAlarm {
    /**
     * Holds the latest upcoming-notes query so that a new call can dispose the previous one.
     */
    public static Disposable reminderSubscription;

    public static void scheduleReminders(Context context) {
        Disposable disposable = reminderSubscription;
        // Null on the first call; disposing a running query keeps a stale result from scheduling
        // alarms after a newer one has started.
        if (disposable != null && !disposable.isDisposed()) {
            reminderSubscription.dispose();
        }
        reminderSubscription = Observable.fromCallable(new UpcomingNotesTask((NoteRepository) App.noteRepository))
                .subscribeOn(Schedulers.ioScheduler)
                .observeOn(Schedulers.ioScheduler)
                .subscribe(new MultiConsumer(context), ThrowableConsumer.PRINT_STACK_TRACE);
    }

    /**
     * Only Note and Checklist are handled; other types return without touching alarms. A positive
     * reminderTime schedules the alarm, and zero or negative cancels it.
     */
    public static <T extends Parcelable> void rescheduleReminder(T object) {
        boolean hasAlarm;
        if (object instanceof Note) {
            hasAlarm = ((Note) object).reminderTime > 0L;
        } else if (object instanceof Checklist) {
            hasAlarm = ((Checklist) object).note.reminderTime > 0L;
        } else {
            return;
        }
        // The caller passes no Context, so the application instance is used for both scheduling
        // and cancelling.
        Context context = App.instance;
        if (hasAlarm) {
            scheduleExactAlarm(context, object);
        } else {
            cancelReminder(context, object);
        }
    }

    public static <T extends Parcelable> void scheduleExactAlarm(Context context, T object) {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        ComponentName componentName = new ComponentName(context, AlarmReceiver.class);
        PackageManager pm = context.getPackageManager();
        // AlarmReceiver is enabled on each scheduling, without killing the app, before the alarm
        // is set, so the broadcast has an enabled receiver.
        pm.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);

        long reminderTime;
        int id;
        String mode;

        if (object instanceof Note) {
            Note note = (Note) object;
            reminderTime = note.reminderTime;
            id = note.id;
            mode = note.mode;
        } else if (object instanceof Checklist) {
            Note note = ((Checklist) object).note;
            reminderTime = note.reminderTime;
            id = note.id;
            mode = note.mode;
        } else {
            // Other types get a zero time and return at the next check, after the receiver has
            // already been enabled.
            reminderTime = 0L;
            id = 0;
            mode = "";
        }

        // A note whose reminderTime is 0 gets no alarm here; cancelling only happens through
        // cancelReminder.
        if (reminderTime <= 0) {
            return;
        }

        PendingIntent intent = createReminderIntent(context, object, mode, id);
        // RTC_WAKEUP takes wall-clock milliseconds and wakes the device, so reminderTime is an
        // epoch time in ms.
        am.setExact(AlarmManager.RTC_WAKEUP, reminderTime, intent);

        Log.e("Reminder:  -- start", "id: " + id + "/ TimeFormat: " + DateTimeUtils.formatDate(DateTimeUtils.calendarFromMillis(reminderTime), "HH:mm MM/dd/yyyy"));
    }

    public static <T extends Parcelable> void cancelReminder(Context context, T object) {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // scheduleExactAlarm has no such null check; here a missing AlarmManager just skips the
        // cancel.
        if (am == null) return;

        int id;
        String mode;

        if (object instanceof Note) {
            Note note = (Note) object;
            id = note.id;
            mode = note.mode;
        } else if (object instanceof Checklist) {
            Note note = ((Checklist) object).note;
            id = note.id;
            mode = note.mode;
        } else {
            // Unknown types fall back to request code 0 and an empty mode.
            mode = "";
            id = 0;
        }

        // The rebuilt intent matches the scheduled one on component and request code;
        // PendingIntent matching ignores extras, so a changed note JSON still cancels the old
        // alarm.
        PendingIntent pi = createReminderIntent(context, object, mode, id);
        am.cancel(pi);
        Log.e("Reminder:  -- Cancel", "id: " + id);
    }

    public static PendingIntent createReminderIntent(Context context, Parcelable object, String mode, int id) {
        Intent intent = new Intent(context, AlarmReceiver.class);
        // The whole note or checklist is sent as Gson JSON under "data", with its mode under a
        // separate extra.
        intent.putExtra("data", new Gson().toJson(object));
        intent.putExtra("mode", mode);
        // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent, so a
        // rescheduled alarm carries the latest JSON; FLAG_IMMUTABLE is added from API 23 on.
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                : PendingIntent.FLAG_UPDATE_CURRENT;

        // One alarm per id: two notes with ids 3 and 7 get separate alarms, while scheduling id 3
        // again replaces its earlier alarm.
        return PendingIntent.getBroadcast(context, id, intent, flags);
    }
}
