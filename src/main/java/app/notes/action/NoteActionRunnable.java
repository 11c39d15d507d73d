package app.notes.action;

import app.ReminderAlarm;
import app.WidgetUpdater;

import com.zalnotec.notepad.supernotesplus.App;

import event.RefreshNotesEvent;

import bus.EventBusHelper;

import task.TaskViewModel;

/**
 * Rx completion action shared by the note screen and the task screen.
 */
public final class NoteActionRunnable implements x5.a_2 {
    /**
     * kind fixes the target's type: 0 for NoteViewModel, 1 for TaskViewModel; run casts on that
     * basis.
     */
    public final int kind;
    public final Object target;

    public NoteActionRunnable(NoteViewModel viewModel) {
        this.kind = 0;
        this.target = viewModel;
    }

    public NoteActionRunnable(TaskViewModel completion) {
        this.kind = 1;
        this.target = completion;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                NoteActionRunnable.onDeleteFinished((NoteViewModel) target);
                break;
            default:
                ((TaskViewModel) target).running.k(Boolean.FALSE);
                break;
        }
    }

    /**
     * Cancels the reminder before the screen is signalled, then refreshes lists and the item
     * widget from the in-memory note.
     */
    static void onDeleteFinished(final NoteViewModel viewModel) {
        ReminderAlarm.cancelReminder(App.instance, viewModel.note);
        viewModel.saved.k(null);
        EventBusHelper.post(new RefreshNotesEvent());
        WidgetUpdater.updateItemWidget(viewModel.note);
    }
}
