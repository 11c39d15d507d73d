package widget;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.zalnotec.notepad.supernotesplus.ui.add_check_list.AddCheckListActivity;
import com.zalnotec.notepad.supernotesplus.ui.add_note.AddNoteActivity;

import app.model.Checklist;
import app.model.Note;

/**
 * The widgets' own clicks, as WidgetIntents and WidgetUpdater send them: "actionOpenApp" opens
 * the app, "actionClickAddNote" a new note, "actionClickNoteItem" the note or checklist under
 * "data". Other broadcasts are left to the provider.
 */
public class WidgetEventHandler {
    public final int kind;

    public WidgetEventHandler(int kind) {
        this.kind = kind;
    }

    public void handleIntent(Context context, Intent intent) {
        String action = intent.getAction();
        Intent open = null;
        if ("actionOpenApp".equals(action)) {
            open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        } else if ("actionClickAddNote".equals(action)) {
            open = new Intent(context, AddNoteActivity.class);
        } else if ("actionClickNoteItem".equals(action)) {
            Parcelable data = intent.getParcelableExtra("data");
            if (data instanceof Note) {
                open = new Intent(context, AddNoteActivity.class).putExtra("data", data);
            } else if (data instanceof Checklist) {
                open = new Intent(context, AddCheckListActivity.class).putExtra("data", data);
            }
        }
        if (open != null) {
            open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(open);
        }
    }
}
