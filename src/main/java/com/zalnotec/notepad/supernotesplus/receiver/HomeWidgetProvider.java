/*
 * Provides the home-screen widget. Calling super in onReceive lets the framework route the
 * standard widget broadcasts to onUpdate and onDeleted. Every non-null intent is then also passed
 * to a WidgetEventHandler. Deleting the widget writes -1 to the "prefWidgetHomeId" preference, and
 * updates redraw through WidgetUpdater.refreshHomeWidget.
 */
package com.zalnotec.notepad.supernotesplus.receiver;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.WidgetUpdater;

import widget.WidgetEventHandler;

import app.util.PreferencesManager;

public class HomeWidgetProvider extends AppWidgetProvider {


    /**
     * One handler per provider instance; it sees each intent after the framework's own dispatch.
     */
    public WidgetEventHandler eventHandler = new WidgetEventHandler(1);

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        // The stored home widget id becomes -1 whichever ids were deleted.
        PreferencesManager.getDefaultInstance().setValue("prefWidgetHomeId", -1);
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
        Log.e("Widget:", "Run update home widget: " + appWidgetIds);
        // The passed ids are only logged; the refresh call takes no ids and redraws the home
        // widget as a whole.
        WidgetUpdater.refreshHomeWidget();
    }

}
