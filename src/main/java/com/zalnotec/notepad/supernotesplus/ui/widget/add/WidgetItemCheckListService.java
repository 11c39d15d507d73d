/*
 * Gives the widget host a new CheckListViewsFactory, built from this service and the request's
 * intent, each time one is asked for.
 */
package com.zalnotec.notepad.supernotesplus.ui.widget.add;

import android.content.Intent;
import android.widget.RemoteViewsService;

import addwidget.CheckListViewsFactory;

public class WidgetItemCheckListService extends RemoteViewsService {
    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new CheckListViewsFactory(this, intent);
    }
}
