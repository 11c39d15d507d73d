package app.notes.action;

import app.ReminderAlarm;
import app.model.Note;

import com.zalnotec.notepad.supernotesplus.ui.main.MainActivity;

import event.RefreshNotesEvent;

import bus.EventBusHelper;

import owner.OwnerRef;

import task.TaskRunner;

/**
 * Rx success callback for a "save finished" result.
 */
public final class SaveResultConsumer implements x5.b_2 {
    /**
     * kind 0 holds a NoteViewModel and the copied Note; kind 1 a TaskRunner and a summary string.
     */
    public final int kind;
    public final Object target;
    public final Object extra;

    public SaveResultConsumer(NoteViewModel viewModel, Note note) {
        this.kind = 0;
        this.target = viewModel;
        this.extra = note;
    }

    public SaveResultConsumer(TaskRunner noUpdateNotes, String listSummary) {
        this.kind = 1;
        this.target = noUpdateNotes;
        this.extra = listSummary;
    }

    @Override
    public final void c(Object o) {
        switch (kind) {
            case 0:
                SaveResultConsumer.onNoteSaved((NoteViewModel) target, (Note) extra, (Integer) o);
                break;
            default:
                SaveResultConsumer.onNotesUpdated((TaskRunner) target, (String) extra);
                break;
        }
    }

    /**
     * The emitted Integer becomes the note's kind before the reminder is rescheduled and lists
     * refresh.
     */
    static void onNoteSaved(NoteViewModel viewModel, Note note, Integer kind) {
        note.kind = kind;
        viewModel.closed.k(null);
        ReminderAlarm.rescheduleReminder(note);
        EventBusHelper.post(new RefreshNotesEvent());
    }

    static void onNotesUpdated(TaskRunner wrapper, String summary) {
        // Expects wrapper.owner to be an OwnerRef whose target is a MainActivity; anything else
        // throws ClassCastException.
        MainActivity activity = (MainActivity) ((OwnerRef) wrapper.owner).target;
        activity.viewModel.message.k(summary);
    }
}
