/*
 * Action that either stores an edited checklist synchronously or passes a callback object to a
 * static helper, depending on which constructor built it.
 */
package app.actions;

import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;

import java.util.List;

import app.notes.jobs.InsertAllTask;
import app.notes.jobs.NoteRepository;
import io.reactivex.Observable;
import app.model.Checklist;
import app.model.Note;

/**
 * Runnable that stores the note with its checklist items, or resets a loading flag.
 */
public final class ContentLoadRunnable implements io.reactivex.functions.Action {

    /**
     * Set only by the constructors: 0 for AddCheckListViewModel, 2 for DisplayCallbacksImpl. run()
     * casts target to match.
     */
    public final int mode;

    public final Object target;

    public ContentLoadRunnable(AddCheckListViewModel viewModel) {
        this.mode = 0;
        this.target = viewModel;
    }


    public ContentLoadRunnable(DisplayCallbacksImpl displayCallbacksImpl) {
        this.mode = 2;
        this.target = displayCallbacksImpl;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                AddCheckListViewModel addCheckListViewModel = (AddCheckListViewModel) target;
                NoteRepository noteRepository = (NoteRepository) addCheckListViewModel.repository;
                Note note = addCheckListViewModel.checklist.note;
                // blockingFirst() holds the calling thread until the note update emits, so the
                // item insert below starts only after the note is written.
                noteRepository.updateNote(note).blockingFirst();
                List<Checklist.ChecklistItem> checklistItems = addCheckListViewModel.checklist.items;
                // The items list is passed on unchanged, so any empty entries still in it are
                // inserted too.
                Observable.fromCallable(new InsertAllTask(noteRepository, checklistItems)).blockingFirst();
                break;
            // Mode 2 lands here. Because mode is set only by the constructors, target is always a
            // DisplayCallbacksImpl in this branch.
            default:
                DisplayCallbacksImpl.h((DisplayCallbacksImpl) target);
                break;
        }
    }
}
