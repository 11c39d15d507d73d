/*
 * Gives the widget host a HomeWidgetViewsFactory built from the shared static items list and the
 * request's intent.
 */
package com.zalnotec.notepad.supernotesplus.ui.widget.home;

import android.content.Intent;
import android.widget.RemoteViewsService;

import java.util.List;

import homewidget.HomeWidgetViewsFactory;

public class WidgetService extends RemoteViewsService {
    /**
     * Static and shared by the whole process; each factory request passes whatever the list holds
     * at that moment.
     */
    public static List<Object> items;

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new HomeWidgetViewsFactory(this, items, intent);
    }
}
