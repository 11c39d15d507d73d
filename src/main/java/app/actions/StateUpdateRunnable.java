/*
 * Refreshes view-model state once an operation completes. For a checklist model it reapplies the
 * checklist, republishes the note and items, refreshes widgets and posts a RefreshNotesEvent. For
 * reminder and trash models it only clears isLoading. The constructor used sets the final mode
 * field, which picks the branch.
 */
package app.actions;

import com.zalnotec.notepad.supernotesplus.ui.main.trash.TrashViewModel;

import app.WidgetUpdater;
import bus.EventBusHelper;
import events.RefreshNotesEvent;
import reminder.ReminderViewModel;

/**
 * Runnable to update state of view-model fields.
 */
public final class StateUpdateRunnable implements io.reactivex.functions.Action {

    /**
     * 0 for AddCheckListViewModel, 1 for ReminderViewModel, 2 for TrashViewModel. run() casts
     * target on that basis.
     */
    public final int mode;

    public final Object target;

    public StateUpdateRunnable(AddCheckListViewModel viewModel) {
        this.mode = 0;
        this.target = viewModel;
    }

    public StateUpdateRunnable(ReminderViewModel viewModel) {
        this.mode = 1;
        this.target = viewModel;
    }

    public StateUpdateRunnable(TrashViewModel viewModel) {
        this.mode = 2;
        this.target = viewModel;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // Reapplies the checklist and sets saving before the note and items are pushed.
                // Both widgets are refreshed, then the lists.
                AddCheckListViewModel addCheckListViewModel = (AddCheckListViewModel) target;
                addCheckListViewModel.applyChecklist(addCheckListViewModel.checklist);
                addCheckListViewModel.saving = true;
                addCheckListViewModel.noteLive.setValue(addCheckListViewModel.checklist.note);
                addCheckListViewModel.itemsLive.setValue(addCheckListViewModel.checklist.items);
                WidgetUpdater.updateWidgetForItem(addCheckListViewModel.checklist);
                // The home widget refresh takes no argument, unlike the per-checklist update just
                // before it.
                WidgetUpdater.refreshHomeWidget();
                EventBusHelper.post(new RefreshNotesEvent());
                break;
            case 1:
                ((ReminderViewModel) target).isLoading.setValue(false);
                break;
            // Mode 2 falls into default, which is why target is cast to TrashViewModel here.
            default:
                ((TrashViewModel) target).isLoading.setValue(false);
                break;
        }
    }

}
