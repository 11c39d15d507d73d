/*
 * Builds the RemoteViews for the app's home-screen widgets and pushes them through
 * AppWidgetManager. The home widget gets a toolbar coloured from preferences and, when notes
 * exist, a list whose rows WidgetService reads from a static field. refreshHomeWidget loads the
 * notes on the io scheduler, cancels any earlier load still running, and hands the result to
 * updateHomeWidget on the main scheduler. Per-item widgets go through updateAppWidgetView. Given a
 * Note or Checklist it draws the item's content. Given only a type string, which is what
 * updateItemWidget passes, it draws a deleted overlay instead; updateWidgetForItem passes the item
 * itself.
 */
package app;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.text.HtmlCompat;

import app.model.Checklist;
import app.model.Note;
import app.notes.jobs.LoadPinnedAndOtherTask;
import app.notes.jobs.NoteRepository;
import app.util.PreferencesManager;
import app.util.Schedulers;

import com.zalnotec.notepad.supernotesplus.App;
import com.zalnotec.notepad.supernotesplus.R;
import com.zalnotec.notepad.supernotesplus.data.entities.NoteColorPalette;
import com.zalnotec.notepad.supernotesplus.receiver.HomeWidgetProvider;
import com.zalnotec.notepad.supernotesplus.receiver.ItemNoteWidgetProvider;
import com.zalnotec.notepad.supernotesplus.ui.widget.add.WidgetItemCheckListService;
import com.zalnotec.notepad.supernotesplus.ui.widget.home.WidgetService;
import com.google.gson.Gson;

import java.util.List;
import java.util.Objects;
import java.util.Random;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.observable.ObservableFromCallable;

public class WidgetUpdater {

    /**
     * Holds the observer of the newest home-widget load so the next refresh can dispose it. It is
     * read and written without locking.
     */
    public static Disposable subscription;

    /**
     * Rebuilds the whole home widget for appWidgetId from scratch. notes must not be null, because
     * its size is read first.
     */
    public static void updateHomeWidget(Context context, int appWidgetId, List<Object> notes) {
        Log.e("Widget", "update: " + notes.size());

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

        // Construct the RemoteViews object
        RemoteViews views = new RemoteViews(App.instance.getPackageName(), R.layout.layout_app_widget);

        Intent intentClick = new Intent(App.instance, HomeWidgetProvider.class);
        intentClick.setAction("actionClickAddNote");
        intentClick.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        // The request code is fixed at 1, so all home widgets share this one PendingIntent.
        // FLAG_UPDATE_CURRENT swaps its extras for the latest appWidgetId. FLAG_IMMUTABLE is added
        // only from API 23, the level where the flag exists.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(App.instance, 1, intentClick, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.imageAdd, pendingIntent);
        views.setOnClickPendingIntent(R.id.buttonOpen, WidgetIntents.createOpenAppIntent(appWidgetId));

        // When nothing is stored, fixed colours are used. The toolbar colour tints the open
        // button's background, and the text colour is shared by the app name and the add icon's
        // tint.
        int appBgColor = PreferencesManager.getDefaultInstance().getValue("prefWidgetToolbarColor", Integer.class, Color.parseColor("#ffb447"));
        int appTitleColor = PreferencesManager.getDefaultInstance().getValue("prefWidgetTextColor", Integer.class, Color.parseColor("#ffffff"));

        views.setInt(R.id.buttonOpen, "setBackgroundColor", appBgColor);
        views.setTextColor(R.id.tvAppName, appTitleColor);
        views.setInt(R.id.imageAdd, "setColorFilter", appTitleColor);


        // Both views get their visibility set in each branch, so the widget switches correctly
        // whichever way the list changes between empty and non-empty.
        if (!notes.isEmpty()) {
            views.setViewVisibility(R.id.tvEmpty, View.GONE);
            views.setViewVisibility(R.id.list, View.VISIBLE);
            // Each row's fill-in intent completes this template when the row is tapped.
            views.setPendingIntentTemplate(R.id.list, WidgetIntents.createNoteClickIntent());

            // The notes reach WidgetService through this static field, not through the intent. One
            // list is therefore shared by every home widget and replaced on each update.
            WidgetService.items = notes;
            Intent intent = new Intent(App.instance, WidgetService.class);
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            intent.setData(Uri.parse("AdapterIds://" + appWidgetId + "/" + new Random().nextInt()));

            views.setRemoteAdapter(R.id.list, intent);
        } else {
            views.setViewVisibility(R.id.tvEmpty, View.VISIBLE);
            views.setViewVisibility(R.id.list, View.GONE);
        }

        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    public static void refreshHomeWidget() {
        // -1 is both the default and the "no home widget" marker, so nothing is loaded until a
        // widget id has been stored.
        Integer appWidgetId = PreferencesManager.getDefaultInstance().getValue("prefWidgetHomeId", Integer.class, -1);

        if (appWidgetId != -1) {
            // Disposing the previous load keeps an older, slower result from arriving after a
            // newer one and overwriting the widget.
            if (subscription != null && !subscription.isDisposed()) {
                subscription.dispose();
            }

            NoteRepository repository = (NoteRepository) App.repository;
            // Fails with a NullPointerException before anything is subscribed if no repository is
            // set.
            Objects.requireNonNull(repository);
            // The task runs on the io scheduler, and its list is delivered on the main scheduler,
            // where updateHomeWidget builds and pushes the views.
            Observable observable = new ObservableFromCallable<>(new LoadPinnedAndOtherTask(repository))
                    .subscribeOn(Schedulers.ioScheduler)
                    .observeOn(Schedulers.mainScheduler);

            // LambdaObserver is itself the Disposable, which is why it is stored in subscription.
            // On error the widget is left as it was and only a log line is written.
            LambdaObserver<List<Object>> observer = new LambdaObserver<>(
                    (notes) -> updateHomeWidget(App.instance, appWidgetId, notes),
                    error -> Log.e("App", "refreshHomeWidget: " + error.getMessage()),
                    Functions.EMPTY_ACTION,
                    Functions.emptyConsumer());
            observable.subscribe(observer);
            subscription = observer;
        }
    }

    /**
     * Marks an item's widget as deleted. A Note becomes type "note" and a Checklist becomes
     * "checkList", using its note's widgetId. A widgetId of zero or less, or any other data type,
     * returns without touching a widget.
     */
    public static void updateItemWidget(Object data) {
        String type = "";
        int widgetId = 0;

        if (data instanceof Note) {
            widgetId = ((Note) data).widgetId;
            if (widgetId <= 0) {
                return;
            }
            type = "note";
        } else if (data instanceof Checklist) {
            widgetId = ((Checklist) data).note.widgetId;
            if (widgetId <= 0) {
                return;
            }
            type = "checkList";
        } else {
            return;
        }

        updateAppWidgetView(App.instance, widgetId, type);
    }

    /**
     * Uses the same widget-id lookup and guards as updateItemWidget, but passes the item itself,
     * so its full content is redrawn instead of the deleted overlay.
     */
    public static void updateWidgetForItem(Object data) {
        int appWidgetId = 0;

        if (data instanceof Note) {
            appWidgetId = ((Note) data).widgetId;
            if (appWidgetId <= 0) {
                return;
            }
        } else if (data instanceof Checklist) {
            appWidgetId = ((Checklist) data).note.widgetId;
            if (appWidgetId <= 0) {
                return;
            }
        } else {
            return;
        }

        updateAppWidgetView(App.instance, appWidgetId, data);
    }

    /**
     * Chooses the layout by the runtime type of data. Note gets the note layout with a click card,
     * Checklist gets the checklist layout with a remote list, and a String gets the deleted
     * overlay in the layout that matches the type.
     */
    public static void updateAppWidgetView(Context context, int appWidgetId, Object data) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        RemoteViews views = null;

        if (data instanceof Note) {
            views = new RemoteViews(App.instance.getPackageName(), R.layout.layout_item_note_widget);
            PendingIntent pendingIntent = null;

            // If the Note is not Parcelable, pendingIntent stays null, so the card gets no click
            // action.
            if (data instanceof Parcelable) {
                Intent open = new Intent(App.instance, ItemNoteWidgetProvider.class);
                open.setAction("actionClickNoteItem");
                open.putExtra("data", (Parcelable) data);
                // Using the item's hashCode as request code gives different notes separate
                // PendingIntents. Without it they would share one that carries only the last
                // note's extras.
                pendingIntent = PendingIntent.getBroadcast(App.instance, data.hashCode(), open, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
            }

            views.setOnClickPendingIntent(R.id.card, pendingIntent);
            // Pinned notes show the pin icon; all others show the note icon.
            views.setImageViewResource(R.id.imageIcon, !((Note)data).pinned ? R.drawable.ic_note : R.drawable.ic_pin);

            CharSequence title = ((Note) data).title;
            // A done note's title is wrapped in strike tags and parsed into a Spanned, so it
            // renders crossed out.
            if (((Note) data).done) {
                title = HtmlCompat.fromHtml("<strike>" + ((Note) data).title + "</strike>", HtmlCompat.FROM_HTML_MODE_COMPACT);
            }

            views.setTextViewText(R.id.tvTitle, title);
            views.setTextViewText(R.id.tvContent, ((Note)data).content);

            // The alarm icon is only made visible here, never hidden. A reminder in the past
            // therefore leaves it at the layout's default.
            if (((Note) data).reminderTime >= System.currentTimeMillis()) {
                views.setViewVisibility(R.id.hasAlarm, View.VISIBLE);
            }

            // All colours come from the note's palette. backgroundColor fills the frame,
            // titleColor tints the title and both icons, cardColor sits behind the content, and
            // iconColor is used for the content text.
            NoteColorPalette color = ((Note) data).getColor();
            views.setInt(R.id.bg, "setBackgroundColor", color.backgroundColor);
            views.setInt(R.id.hasAlarm, "setColorFilter", color.titleColor);
            views.setInt(R.id.imageIcon, "setColorFilter", color.titleColor);
            views.setTextColor(R.id.tvTitle, color.titleColor);
            views.setInt(R.id.tvContent, "setBackgroundColor", color.cardColor);
            views.setTextColor(R.id.tvContent, color.iconColor);

        } else if (data instanceof Checklist) {
            views = new RemoteViews(App.instance.getPackageName(), R.layout.layout_item_checklist_widget);
            views.setImageViewResource(R.id.imageIcon, !((Checklist)data).note.pinned ? R.drawable.ic_checklist : R.drawable.ic_pin);

            CharSequence title = ((Checklist) data).note.title;

            // The title is struck through only when every item is checked.
            if (((Checklist) data).isAllChecked()) {
                title = HtmlCompat.fromHtml("<strike>" + ((Checklist) data).note.title + "</strike>", HtmlCompat.FROM_HTML_MODE_COMPACT);
            }

            views.setTextViewText(R.id.tvTitle, title);
            views.setViewVisibility(R.id.list, View.VISIBLE);

            if (((Checklist) data).note.reminderTime >= System.currentTimeMillis()) {
                views.setViewVisibility(R.id.hasAlarm, View.VISIBLE);
            }

            // Checklist rows complete the same note-click template as the home widget's list.
            views.setPendingIntentTemplate(R.id.list, WidgetIntents.createNoteClickIntent());

            // WidgetItemCheckListService gets the items and the whole checklist as JSON strings,
            // plus colorIndex as themeId. The random data path forces a fresh adapter, as in
            // updateHomeWidget.
            Gson gson = new Gson();
            Intent intent = new Intent(App.instance, WidgetItemCheckListService.class);
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            intent.putExtra("data", gson.toJson(((Checklist) data).items));
            intent.putExtra("themeId", ((Checklist) data).note.colorIndex);
            intent.putExtra("checkList", gson.toJson(data));
            intent.setData(Uri.parse("AdapterIds://" + appWidgetId + "/" + new Random().nextInt()));
            views.setRemoteAdapter(R.id.list, intent);

            NoteColorPalette color = ((Checklist)data).note.getColor();
            views.setInt(R.id.bg, "setBackgroundColor", color.backgroundColor);
            views.setInt(R.id.hasAlarm, "setColorFilter", color.titleColor);
            views.setInt(R.id.imageIcon, "setColorFilter", color.titleColor);
            views.setTextColor(R.id.tvTitle, color.titleColor);
            views.setInt(R.id.list, "setBackgroundColor", color.cardColor);

        } else if (data instanceof String) {
            String type = ((String)data);
            // Only "checkList" and "note" build a layout. Any other string leaves views null, and
            // the overlay block is skipped.
            switch (type) {
                case "checkList":
                    views = new RemoteViews(App.instance.getPackageName(), R.layout.layout_item_checklist_widget);
                    break;
                case "note":
                    views = new RemoteViews(App.instance.getPackageName(), R.layout.layout_item_note_widget);
                    break;
            }
            if (views != null) {
                // Tapping the overlay opens the app with -1 as the widget id.
                views.setOnClickPendingIntent(R.id.flDeleted, WidgetIntents.createOpenAppIntent(-1));
                views.setViewVisibility(R.id.flDeleted, View.VISIBLE);
            }
        }

        appWidgetManager.updateAppWidget(appWidgetId, views);
    }
}
