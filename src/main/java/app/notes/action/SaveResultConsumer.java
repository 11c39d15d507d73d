package app.notes.action;

import app.ReminderAlarm;
import app.model.Note;

import com.zalnotec.notepad.supernotesplus.ui.main.MainActivity;

import events.RefreshNotesEvent;

import bus.EventBusHelper;

/**
 * Rx success callback for a "save finished" result.
 */
public final class SaveResultConsumer implements io.reactivex.functions.Consumer {
    /**
     * kind 0 holds a NoteViewModel and the copied Note.
     */
    public final int kind;
    public final Object target;
    public final Object extra;

    public SaveResultConsumer(NoteViewModel viewModel, Note note) {
        this.kind = 0;
        this.target = viewModel;
        this.extra = note;
    }


    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0:
                SaveResultConsumer.onNoteSaved((NoteViewModel) target, (Note) extra, (Integer) o);
                break;
        }
    }

    /**
     * The emitted Integer becomes the note's id before the reminder is rescheduled and lists
     * refresh.
     */
    static void onNoteSaved(NoteViewModel viewModel, Note note, Integer id) {
        note.id = id;
        viewModel.copySaved.setValue(null);
        ReminderAlarm.rescheduleReminder(note);
        EventBusHelper.post(new RefreshNotesEvent());
    }

}
