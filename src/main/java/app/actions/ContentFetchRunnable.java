package app.actions;

import app.notes.jobs.NoteActionRunnable;
import app.notes.jobs.NoteRepository;
import events.RefreshNotesEvent;
import io.reactivex.Completable;
import main.MainViewModel;
import app.model.Note;
import threading.ThreadUtils;
import bus.EventBusHelper;

/**
 * Runnable that marks or deletes the current note, posts a refresh, or resets loading flags.
 */
public final class ContentFetchRunnable implements io.reactivex.functions.Action {

    /**
     * Constructor order differs from the mode numbers: AddCheckListViewModel is 0, MainViewModel
     * 1.
     */
    public final int mode;

    public final Object target;


    public ContentFetchRunnable(AddCheckListViewModel addCheckListViewModel) {
        this.mode = 0;
        this.target = addCheckListViewModel;
    }


    public ContentFetchRunnable(MainViewModel mainViewModel) {
        this.mode = 1;
        this.target = mainViewModel;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                AddCheckListViewModel addCheckListViewModel = (AddCheckListViewModel) target;
                Note note = addCheckListViewModel.checklist.note;
                Completable completable;
                // A note at any status other than 2 is only moved to status 2. A note already at
                // status 2 is removed. Both branches pass note.id as the id.
                if (note.status != 2) {
                    note.status = 2;
                    int noteId = note.id;
                    completable = ((NoteRepository) addCheckListViewModel.repository).removeNote(noteId);
                } else {
                    // already at status 2: remove its data and the note itself
                    int noteId = note.id;
                    NoteRepository repository = (NoteRepository) addCheckListViewModel.repository;
                    // The action runnable for the note runs before the note's items are deleted.
                    // ThreadUtils.assertBackground() is called right before the DAO is reached.
                    Completable.fromAction(new NoteActionRunnable(repository, noteId, 1)).blockingAwait();
                    ThreadUtils.assertBackground();
                    completable = repository.db.checklistItemDao().clearForNote(noteId);
                }
                // Both branches assign completable, so blockingAwait() is reached on either path.
                completable.blockingAwait();
                break;
            case 1:
                MainViewModel mainViewModel = (MainViewModel) target;
                // The refresh event is posted before syncing is set to true.
                EventBusHelper.post(new RefreshNotesEvent());
                mainViewModel.refreshData.setValue(true);
                break;
        }
    }

}
