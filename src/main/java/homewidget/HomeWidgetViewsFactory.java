/*
 * Turns a shared list of Note and Checklist objects into widget rows. The lifecycle hooks do
 * nothing, so each row is built from whatever the list holds when getViewAt is called. Checklists
 * supply their note for the title and colours and their items for the text.
 */
package homewidget;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.zalnotec.notepad.supernotesplus.R;
import com.zalnotec.notepad.supernotesplus.data.entities.NoteColorPalette;

import java.util.List;

import app.model.Checklist;
import app.model.Note;

/**
 * Rows of the home widget's list: one per note or checklist, with its title, its text (a
 * checklist's items one per line) and its colours. A tap sends the item as "data" through the
 * widget's click template.
 */
public class HomeWidgetViewsFactory implements RemoteViewsService.RemoteViewsFactory {
    public final Context context;
    public final List<Object> items;

    /**
     * The intent is ignored; the list is kept as given.
     */
    public HomeWidgetViewsFactory(Context context, List<Object> items, Intent intent) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDataSetChanged() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public int getCount() {
        // A null list shows no rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public RemoteViews getViewAt(int position) {
        Object item = items.get(position);
        // Any item that is not a Checklist is cast to Note, so other types throw.
        Note note = item instanceof Checklist ? ((Checklist) item).note : (Note) item;
        String text = note.content;
        if (item instanceof Checklist) {
            StringBuilder lines = new StringBuilder();
            for (Checklist.ChecklistItem checklistItem : ((Checklist) item).items) {
                // A newline goes only between items: "milk" and "eggs" give "milk\neggs", and an
                // empty checklist gives an empty text.
                if (lines.length() > 0) {
                    lines.append('\n');
                }
                lines.append(checklistItem.text);
            }
            text = lines.toString();
        }
        NoteColorPalette color = note.getColor();
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.item_widget_note);
        views.setTextViewText(R.id.tvTitle, note.title);
        views.setTextViewText(R.id.tvContent, text);
        views.setInt(R.id.widgetItem, "setBackgroundColor", color.backgroundColor);
        views.setTextColor(R.id.tvTitle, color.titleColor);
        views.setTextColor(R.id.tvContent, color.iconColor);
        // The item must be Parcelable, or this cast throws.
        views.setOnClickFillInIntent(R.id.widgetItem, new Intent().putExtra("data", (Parcelable) item));
        return views;
    }

    @Override
    public RemoteViews getLoadingView() {
        // Null lets the host show its default loading view.
        return null;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the id.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }
}
