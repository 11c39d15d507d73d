/*
 * Provides widgets that each show one stored item, linked by widget id in the note database. On
 * deletion, each removed id has its link cleared through the DAO's resetWidget. On update, each id
 * is looked up with getItemByWidgetId, and only ids that resolve to an item are redrawn by
 * WidgetUpdater. onReceive calls super first so the framework dispatches to these callbacks, then
 * passes every non-null intent to a WidgetEventHandler.
 */
package com.zalnotec.notepad.supernotesplus.receiver;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.notes.jobs.NoteRepository;

import com.zalnotec.notepad.supernotesplus.App;

import app.WidgetUpdater;

import widget.WidgetEventHandler;

public class ItemCheckListWidgetProvider extends AppWidgetProvider {


    public WidgetEventHandler eventHandler = new WidgetEventHandler(1);

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        // A null or empty id array leaves the database untouched.
        if (appWidgetIds == null || appWidgetIds.length == 0) {
            return;
        }
        for (int appWidgetId : appWidgetIds) {
            // App.noteRepository must be a NoteRepository, or this cast throws ClassCastException.
            NoteRepository noteRepository = (NoteRepository) App.noteRepository;
            // Clears the database link for this widget id.
            noteRepository.db.noteDao().resetWidget(appWidgetId);
        }
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        Log.e("Widget", "onEnable");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if (intent == null) {
            return;
        }
        eventHandler.handleIntent(context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // Each id is resolved on its own, so one widget with no linked item does not stop the
        // others from being redrawn.
        for (int appWidgetId : appWidgetIds) {
            Object item = ((NoteRepository) App.noteRepository).getItemByWidgetId(appWidgetId);
            // A widget whose item is missing is left as last drawn.
            if (item != null) {
                WidgetUpdater.updateWidgetForItem(item);
            }

        }

    }


}
