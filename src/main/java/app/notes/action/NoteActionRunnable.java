package app.notes.action;

import app.ReminderAlarm;
import app.WidgetUpdater;

import com.zalnotec.notepad.supernotesplus.App;

import events.RefreshNotesEvent;

import bus.EventBusHelper;

/**
 * Rx completion action shared by the note screen and the task screen.
 */
public final class NoteActionRunnable implements io.reactivex.functions.Action {
    /**
     * kind fixes the target's type: 0 for NoteViewModel; run casts on that basis.
     */
    public final int kind;
    public final Object target;

    public NoteActionRunnable(NoteViewModel viewModel) {
        this.kind = 0;
        this.target = viewModel;
    }


    @Override
    public final void run() {
        switch (kind) {
            case 0:
                NoteActionRunnable.onDeleteFinished((NoteViewModel) target);
                break;
        }
    }

    /**
     * Cancels the reminder before the screen is signalled, then refreshes lists and the item
     * widget from the in-memory note.
     */
    static void onDeleteFinished(final NoteViewModel viewModel) {
        ReminderAlarm.cancelReminder(App.instance, viewModel.note);
        viewModel.removed.setValue(null);
        EventBusHelper.post(new RefreshNotesEvent());
        WidgetUpdater.updateItemWidget(viewModel.note);
    }
}
