/*
 * Success callback for NoteViewModel.updateNote: it stores the emitted Integer as the note's id,
 * updates the note's item widget, then follows either the widget path or the plain save path.
 * Finally it either signals widgetCreated or republishes the note to noteLive.
 */
package app.notes.action;

import app.ReminderAlarm;
import app.WidgetUpdater;

import events.RefreshNotesEvent;

import bus.EventBusHelper;

/**
 * Handles result after saving a note (id).
 */
public final class CreateNoteConsumer implements io.reactivex.functions.Consumer {
    public final NoteViewModel viewModel;
    /**
     * Comes from updateNote's changeState, the same flag that decides whether widgetId was written
     * to the note.
     */
    public final boolean createWidget;
    public final int widgetId;
    /**
     * Comes from updateNote's fromWidget argument.
     */
    public final boolean finish;

    public CreateNoteConsumer(NoteViewModel viewModel, boolean createWidget, int widgetId, boolean finish) {
        this.viewModel = viewModel;
        this.createWidget = createWidget;
        this.widgetId = widgetId;
        this.finish = finish;
    }

    @Override
    public final void accept(Object o) {
        NoteViewModel viewModel = this.viewModel;
        boolean createWidget = this.createWidget;
        int widgetId = this.widgetId;
        boolean finish = this.finish;
        Integer integer = (Integer) o;
        // The id is set first so the widget update, reminder and observers all see the saved id.
        viewModel.note.id = integer;
        WidgetUpdater.updateWidgetForItem(viewModel.note);
        // The widget path records the widget id, sets prefCreateWidget and refreshes the home
        // widget; otherwise noteMissing is cleared, the reminder rescheduled and lists asked to
        // refresh.
        if (createWidget) {
            viewModel.widgetIdLive.setValue(widgetId);
            viewModel.prefs.put("prefCreateWidget", Boolean.TRUE);
            // update home widget too
            WidgetUpdater.refreshHomeWidget();
        } else {
            viewModel.noteMissing.setValue(Boolean.FALSE);
            ReminderAlarm.rescheduleReminder(viewModel.note);
            EventBusHelper.post(new RefreshNotesEvent());
        }
        // When finishing, only widgetCreated fires and noteLive is not updated.
        if (finish) {
            viewModel.widgetCreated.setValue(null);
        } else {
            viewModel.noteLive.setValue(viewModel.note);
        }
    }


}
