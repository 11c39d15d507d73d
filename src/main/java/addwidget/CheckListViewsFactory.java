/*
 * Builds the rows of a home-screen checklist widget. load() reads the intent's extras into items,
 * checklist and color, and both onCreate and onDataSetChanged call it, so every refresh parses the
 * same intent again. getViewAt then turns one item into one RemoteViews row, using the colour and
 * the checklist kept by load().
 */
package addwidget;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import androidx.core.text.HtmlCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalnotec.notepad.supernotesplus.R;
import com.zalnotec.notepad.supernotesplus.data.entities.NoteColorPalette;

import java.util.ArrayList;
import java.util.List;

import app.config.Constants;
import app.model.Checklist;

/**
 * Rows of a checklist widget: one per item of the checklist that the widget's intent carries
 * ("data": the items, "themeId": the colour, "checkList": the checklist, all as set by
 * WidgetUpdater). A checked item is struck through. A tap sends the checklist as "data" through
 * the widget's click template.
 */
public class CheckListViewsFactory implements RemoteViewsService.RemoteViewsFactory {
    public final Context context;
    public final Intent intent;
    public List<Checklist.ChecklistItem> items = new ArrayList<>();
    public Checklist checklist;
    public NoteColorPalette color;

    public CheckListViewsFactory(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override
    public void onCreate() {
        load();
    }

    @Override
    public void onDataSetChanged() {
        load();
    }

    public void load() {
        Gson gson = new Gson();
        // The TypeToken supplies the full List<ChecklistItem> type, which Gson cannot get from the
        // erased generic. A missing extra gives a null string, Gson returns null, and the widget
        // shows no rows.
        List<Checklist.ChecklistItem> data = gson.fromJson(intent.getStringExtra("data"),
                new TypeToken<List<Checklist.ChecklistItem>>() {
                }.getType());
        items = data == null ? new ArrayList<Checklist.ChecklistItem>() : data;
        checklist = gson.fromJson(intent.getStringExtra("checkList"), Checklist.class);
        int themeId = intent.getIntExtra("themeId", Constants.DEFAULT_COLOR_INDEX);
        NoteColorPalette[] palettes = NoteColorPalette.values();
        // A themeId outside the palette falls back to the default colour. With five palettes, for
        // example, -1 or 5 both use DEFAULT_COLOR_INDEX.
        color = themeId >= 0 && themeId < palettes.length ? palettes[themeId] : palettes[Constants.DEFAULT_COLOR_INDEX];
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public RemoteViews getViewAt(int position) {
        Checklist.ChecklistItem item = items.get(position);
        // A null text shows as an empty row.
        String text = item.text == null ? "" : item.text;
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.item_widget_check_list);
        views.setTextViewText(R.id.tvTitle, item.checked
                ? HtmlCompat.fromHtml("<strike>" + TextUtils.htmlEncode(text) + "</strike>", HtmlCompat.FROM_HTML_MODE_COMPACT)
                : text);
        views.setImageViewResource(R.id.imageCheck, item.checked ? R.drawable.ic_checkbox : R.drawable.ic_none_checkbox);
        // RemoteViews can only call view methods by name, so the tint is applied through setInt on
        // "setColorFilter".
        views.setInt(R.id.imageCheck, "setColorFilter", color.titleColor);
        views.setTextColor(R.id.tvTitle, color.iconColor);
        // Every row's fill-in carries the same whole checklist, so a tap on any row delivers the
        // checklist, not the item that was tapped.
        views.setOnClickFillInIntent(R.id.widgetItem, new Intent().putExtra("data", checklist));
        return views;
    }

    @Override
    public RemoteViews getLoadingView() {
        // A null loading view makes the widget use the system's default loading view.
        return null;
    }

    @Override
    public int getViewTypeCount() {
        // All rows share the one layout, item_widget_check_list.
        return 1;
    }

    @Override
    public long getItemId(int position) {
        // The row's position doubles as its id.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }
}
