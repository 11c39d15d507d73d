/*
 * In mode 0, marks the checklist view model as saving and stores the note off the main thread,
 * with the result routed back through a CampaignResultConsumer. In mode 1, clears the reminder
 * view model's loading flag. The save path does not block: it subscribes and returns, and the UI
 * refresh happens later when the update emits on the main scheduler.
 */
package app.actions;

import app.notes.jobs.NoteRepository;
import app.WidgetUpdater;
import app.model.Note;
import reminder.ReminderViewModel;
import app.util.Schedulers;
import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

/**
 * Runnable that saves the current note asynchronously, or resets a loading flag.
 */
public final class ContentRefreshRunnable implements io.reactivex.functions.Action {

    /**
     * 0 for AddCheckListViewModel and 1 for ReminderViewModel. It is set only by the constructors.
     */
    public final int mode;

    public final Object target;

    public ContentRefreshRunnable(AddCheckListViewModel checkListViewModel) {
        this.mode = 0;
        this.target = checkListViewModel;
    }

    public ContentRefreshRunnable(ReminderViewModel reminderViewModel) {
        this.mode = 1;
        this.target = reminderViewModel;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                AddCheckListViewModel checkListViewModel = (AddCheckListViewModel) this.target;
                checkListViewModel.saving = true;
                // done is copied from isDone() before the upsert, so the stored note
                // carries whether every row is checked.
                checkListViewModel.checklist.note.done = checkListViewModel.isDone();
                NoteRepository repository = (NoteRepository) checkListViewModel.repository;
                Note note = checkListViewModel.checklist.note;
                // The update runs on the I/O scheduler and is observed on the main scheduler, so
                // the consumer can call setValue on LiveData.
                Observable observable = repository.updateNote(note).subscribeOn(Schedulers.ioScheduler).observeOn(Schedulers.mainScheduler);
                // Success goes to CampaignResultConsumer mode 0 and errors are printed by
                // StackTraceConsumer.PRINTER. Completion and subscription do nothing.
                LambdaObserver observer = new LambdaObserver<>(new CampaignResultConsumer(checkListViewModel), StackTraceConsumer.PRINTER, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                observable.subscribe(observer);
                // Adding the observer to the model's disposables lets the pending save be disposed
                // together with the model.
                checkListViewModel.disposables.add(observer);
                // Runs right away, before the asynchronous update has emitted.
                WidgetUpdater.updateWidgetForItem(checkListViewModel.checklist);
                break;
            default:
                ((ReminderViewModel) this.target).isLoading.setValue(false);
                break;
        }
    }
}
