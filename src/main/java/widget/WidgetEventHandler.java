package widget;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.google.gson.Gson;

import app.model.Checklist;
import app.model.Note;
import app.util.PreferencesManager;

/**
 * The widgets' own clicks, as WidgetIntents and WidgetUpdater send them. Each opens the app;
 * "actionClickAddNote" and "actionClickNoteItem" first leave the main screen a request, which it
 * reads at its start: a new note, or the note or checklist under "data" as JSON with its mode.
 * The app opens in a new task, so that a running main screen starts again and reads the request.
 * Other broadcasts are left to the provider.
 */
public class WidgetEventHandler {
    public final int kind;

    public WidgetEventHandler(int kind) {
        this.kind = kind;
    }

    public void handleIntent(Context context, Intent intent) {
        String action = intent.getAction();
        PreferencesManager prefs = PreferencesManager.getInstance(context);
        if ("actionClickAddNote".equals(action)) {
            prefs.setValue("prefClickAddNote", true);
        } else if ("actionClickNoteItem".equals(action)) {
            Parcelable data = intent.getParcelableExtra("data");
            Note note = data instanceof Checklist ? ((Checklist) data).note : (Note) data;
            if (note == null) {
                return;
            }
            prefs.setValue("prefClickItemNote", new Gson().toJson(data));
            prefs.setValue("prefClickItemNoteMode", note.mode);
        } else if (!"actionOpenApp".equals(action)) {
            return;
        }
        Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(open);
    }
}
