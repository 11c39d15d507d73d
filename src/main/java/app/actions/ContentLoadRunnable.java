package app.actions;

import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;

import java.util.List;

import app.notes.jobs.InsertAllTask;
import app.notes.jobs.NoteRepository;
import loading.LoadingViewModel;
import app.model.Checklist;
import app.model.Note;

/**
 * Runnable that stores the note with its checklist items, or resets a loading flag.
 */
public final class ContentLoadRunnable implements x5.a_2 {

    /**
     * Set only by the constructors: 0 for AddCheckListViewModel, 1 for LoadingViewModel, 2 for
     * DisplayCallbacksImpl. run() casts target to match.
     */
    public final int mode;

    public final Object target;

    public ContentLoadRunnable(AddCheckListViewModel viewModel) {
        this.mode = 0;
        this.target = viewModel;
    }

    public ContentLoadRunnable(LoadingViewModel viewModel) {
        this.mode = 1;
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
                (noteRepository).upsert(note).e();
                List<Checklist.ChecklistItem> checklistItems = addCheckListViewModel.checklist.items;
                // Items are taken as they stand in checklist.items; empty or null entries are not
                // filtered out here.
                new g6.i_2<>(new InsertAllTask(noteRepository, checklistItems)).e();
                break;
            case 1:
                ((LoadingViewModel) target).loading.k(false);
                break;
            default:
                DisplayCallbacksImpl.h((DisplayCallbacksImpl) target);
                break;
        }
    }
}
