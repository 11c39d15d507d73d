package app.actions;

import app.notes.jobs.NoteRepository;
import app.WidgetUpdater;
import app.model.Note;
import reminder.ReminderViewModel;
import threading.SchedulerProvider;

/**
 * Runnable that saves the current note asynchronously, or resets a loading flag.
 */
public final class ContentRefreshRunnable implements x5.a_2 {

    /**
     * Set only by the constructors: 0 for AddCheckListViewModel, 1 for ReminderViewModel. Any
     * other mode takes the ReminderViewModel branch.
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
        s5.m_2 single;
        switch (this.mode) {
            case 0:
                AddCheckListViewModel checkListViewModel = (AddCheckListViewModel) this.target;
                checkListViewModel.saving = true;
                // archived is copied from isArchived() before the upsert, so the stored note
                // carries the current archive state.
                checkListViewModel.checklist.note.archived = checkListViewModel.isArchived();
                NoteRepository repository = (NoteRepository) checkListViewModel.repository;
                Note note = checkListViewModel.checklist.note;
                // The upsert is set on the IO scheduler with results on the main scheduler.
                // Success goes to CampaignResultConsumer mode 0, errors to
                // StackTraceConsumer.PRINTER.
                single = repository.upsert(note).k(SchedulerProvider.ioScheduler).h(SchedulerProvider.mainScheduler);
                x5.b_2 consumer = new CampaignResultConsumer(checkListViewModel);
                x5.b_2 consumer2 = StackTraceConsumer.PRINTER;
                x5.a_2 action = z5.a_2.c;
                x5.b_2 consumer3 = z5.a_2.d;
                b6.j_2 observer = new b6.j_2<>(consumer, consumer2, action, consumer3);
                single.d(observer);
                checkListViewModel.disposables.b(observer);
                // The widget update is called right after subscribing, not from the success
                // consumer.
                WidgetUpdater.updateWidgetForItem(checkListViewModel.checklist);
                break;
            default:
                ((ReminderViewModel) this.target).isLoading.k(false);
                break;
        }
    }
}
