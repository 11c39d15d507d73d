/*
 * Turns alarm and boot broadcasts into reminders. A boot-completed broadcast reschedules every
 * reminder through ReminderAlarm. Any other intent must carry a "mode" extra and a JSON "data"
 * extra. Gson parses the data as a Note when the mode is "note" and as a Checklist otherwise. A
 * title and text are built from the parsed item and passed, with the item, to NotificationHelper,
 * which targets the matching editor activity.
 */
package com.zalnotec.notepad.supernotesplus.receiver;

import app.model.BaseParcelable;
import app.model.Checklist;
import app.model.Note;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.zalnotec.notepad.supernotesplus.ui.add_check_list.AddCheckListActivity;
import com.zalnotec.notepad.supernotesplus.ui.add_note.AddNoteActivity;
import com.google.gson.Gson;

import app.NotificationHelper;
import app.ReminderAlarm;

public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context mContext, Intent mIntent) {
        Log.e("Reminder", "Runing receiver" + mIntent);
        // A null intent carries neither an action nor extras, so nothing is done.
        if (mIntent == null) {
            return;
        }
        String action = mIntent.getAction();
        // The action check ignores case, and an empty or missing action falls through to the
        // reminder path.
        if (!TextUtils.isEmpty(action) && action.equalsIgnoreCase(Intent.ACTION_BOOT_COMPLETED)) {
            // Alarms are lost on reboot, so they are set up again
            ReminderAlarm.scheduleReminders(mContext);
        } else {
            String mode = mIntent.getStringExtra("mode");
            // Without a mode there is no way to tell which type to parse, so no notification is
            // posted.
            if (!TextUtils.isEmpty(mode)) {
                String title = "";
                String content = "";
                BaseParcelable data = null;
                // Only the exact string "note" selects the note path; any other non-empty mode is
                // read as checklist JSON.
                if ("note".equals(mode)) {
                    // Gson returns null for a null or empty JSON string, which the check below
                    // turns into an early return.
                    data = new Gson().fromJson(mIntent.getStringExtra("data"), Note.class);
                    Note note = (Note) data;
                    if (note == null) {
                        return;
                    }
                    title = note.title;
                    content = note.content;
                } else {
                    Checklist checkList = new Gson().fromJson(mIntent.getStringExtra("data"), Checklist.class);
                    data = checkList;
                    if (checkList == null) {
                        return;
                    }
                    // The checklist's embedded note supplies the title, so a checklist parsed
                    // without a note fails here.
                    title = checkList.note.title;
                    // Example: items "milk" (checked) and "eggs" give "<strike>milk</strike> -
                    // eggs".
                    StringBuilder sb = new StringBuilder();
                    if (checkList.items != null) {
                        for (int i = 0; i < checkList.items.size(); i++) {
                            Checklist.ChecklistItem checklistItem = checkList.items.get(i);
                            // Checked items are shown struck through
                            if (checklistItem.checked) {
                                sb.append("<strike>" + checklistItem.text + "</strike>");
                            } else {
                                sb.append(checklistItem.text);
                            }
                            // The separator goes only between items, never after the last one.
                            if (i != checkList.items.size() - 1) {
                                sb.append(" - ");
                            }
                        }
                    }
                    content = sb.toString();
                }
                // The same mode test picks the activity, so a note opens AddNoteActivity and
                // anything else opens AddCheckListActivity.
                NotificationHelper.showNotification(mContext, "note".equals(mode) ? AddNoteActivity.class : AddCheckListActivity.class, title, content, data);
            }

        }

    }

}
