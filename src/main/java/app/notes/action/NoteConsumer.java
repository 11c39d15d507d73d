/*
 * Rx Consumer that ignores the emitted value and acts on the target its constructor stored: kind 0
 * republishes a NoteViewModel's note and posts a refresh, and kind 1 sets a TrashViewModel's
 * isLoading to TRUE.
 */
package app.notes.action;

import com.zalnotec.notepad.supernotesplus.ui.main.trash.TrashViewModel;

import events.RefreshNotesEvent;

import bus.EventBusHelper;

/**
 * Rx callback shared by the note screen and the trash screen.
 */
public final class NoteConsumer implements io.reactivex.functions.Consumer {
    /**
     * Only the constructors set kind, to 0 or 1, so the cast in accept always matches the stored
     * target; kind 1 reaches the default branch.
     */
    public final int kind;
    public final Object target;

    public NoteConsumer(NoteViewModel viewModel) {
        this.kind = 0;
        this.target = viewModel;
    }

    public NoteConsumer(TrashViewModel trashViewModel) {
        this.kind = 1;
        this.target = trashViewModel;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0:
                NoteConsumer.onNoteDeleted((NoteViewModel) target);
                break;
            default:
                ((TrashViewModel) target).isLoading.setValue(Boolean.TRUE);
                break;
        }
    }

    /**
     * Republishes the current note, signals restored, then asks lists to refresh.
     */
    static void onNoteDeleted(NoteViewModel viewModel) {
        // LiveData setValue notifies synchronously, so noteLive observers run before restored's.
        viewModel.noteLive.setValue(viewModel.note);
        viewModel.restored.setValue(null);
        EventBusHelper.post(new RefreshNotesEvent());
    }
}
