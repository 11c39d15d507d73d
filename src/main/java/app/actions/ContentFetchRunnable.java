package app.actions;

import campaign.CampaignViewModel;
import app.notes.jobs.NoteActionRunnable;
import app.notes.jobs.NoteRepository;
import events.RefreshNotesEvent;
import loading.LoadingViewModel;
import main.MainViewModel;
import app.model.Note;
import util.DatabaseHelper;
import util.EventBusHelper;

/**
 * Runnable that marks or deletes the current note, posts a refresh, or resets loading flags.
 */
public final class ContentFetchRunnable implements x5.a_2 {

    /**
     * Constructor order differs from the mode numbers: AddCheckListViewModel is 0, MainViewModel
     * 1, LoadingViewModel 2, CampaignViewModel 3.
     */
    public final int mode;

    public final Object target;

    public ContentFetchRunnable(LoadingViewModel loadingViewModel) {
        this.mode = 2;
        this.target = loadingViewModel;
    }

    public ContentFetchRunnable(AddCheckListViewModel addCheckListViewModel) {
        this.mode = 0;
        this.target = addCheckListViewModel;
    }

    public ContentFetchRunnable(CampaignViewModel campaignViewModel) {
        this.mode = 3;
        this.target = campaignViewModel;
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
                s5.a_2 completable;
                // A note at any version other than 2 is only moved to version 2. A note already at
                // version 2 is removed. Both branches pass note.kind as the id.
                if (note.version != 2) {
                    note.version = 2;
                    int noteId = note.kind;
                    completable = ((NoteRepository) addCheckListViewModel.repository).updateVersion(noteId);
                } else {
                    // already at version 2: remove its data and the note itself
                    int noteId = note.kind;
                    NoteRepository repository = (NoteRepository) addCheckListViewModel.repository;
                    // The action runnable for the note runs before the note row is deleted.
                    // DatabaseHelper.prepare() is called right before the DAO is reached.
                    new c6.c_2(new NoteActionRunnable(repository, noteId, 1)).d();
                    DatabaseHelper.prepare();
                    completable = repository.database.noteDao().deleteById(noteId);
                }
                // Both branches assign completable, so d() is reached on either path.
                completable.d();
                break;
            case 1:
                MainViewModel mainViewModel = (MainViewModel) target;
                // The refresh event is posted before syncing is set to true.
                EventBusHelper.post(new RefreshNotesEvent());
                mainViewModel.syncing.k(true);
                break;
            case 2:
                LoadingViewModel loadingViewModel = (LoadingViewModel) target;
                loadingViewModel.loading.k(false);
                break;
            default:
                CampaignViewModel campaignViewModel = (CampaignViewModel) target;
                campaignViewModel.loading.k(false);
                break;
        }
    }

}
