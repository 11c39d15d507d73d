package app.actions;

import android.util.Pair;

import com.zalnotec.notepad.supernotesplus.ui.main.trash.TrashViewModel;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto;

import java.util.List;

import events.RefreshNotesEvent;
import loading.LoadingViewModel;
import reminder.ReminderViewModel;
import util.EventBusHelper;

/**
 * Consumer to dispatch view-state of content changes.
 */
public final class ResultDispatchConsumer implements x5.b_2 {

    /**
     * 0 for AddCheckListViewModel, 1 for LoadingViewModel, 2 for ReminderViewModel, 3 for
     * TrashViewModel, 4 for ThickContent. In mode 4, target is the content itself, not a view
     * model.
     */
    public final int mode;

    public final Object target;

    public ResultDispatchConsumer(AddCheckListViewModel viewModel) {
        this.mode = 0;
        this.target = viewModel;
    }

    public ResultDispatchConsumer(LoadingViewModel loadingViewModel) {
        this.mode = 1;
        this.target = loadingViewModel;
    }

    public ResultDispatchConsumer(ReminderViewModel reminderViewModel) {
        this.mode = 2;
        this.target = reminderViewModel;
    }

    public ResultDispatchConsumer(TrashViewModel viewModel) {
        this.mode = 3;
        this.target = viewModel;
    }

    public ResultDispatchConsumer(CampaignProto.ThickContent thickContent) {
        this.mode = 4;
        this.target = thickContent;
    }

    @Override
    public final void c(Object value) {
        // This variable is never assigned, so finishEvent and deleteDone always receive null.
        AddCheckListViewModel viewModel = null;
        switch (mode) {
            case 0:
                AddCheckListViewModel viewModel1 = (AddCheckListViewModel) target;
                viewModel1.applyChecklist(viewModel1.checklist);
                viewModel1.noteLive.k(viewModel1.checklist.note);
                viewModel1.finishEvent.k(viewModel);
                break;
            case 1:
                LoadingViewModel loadingViewModel = (LoadingViewModel) target;
                loadingViewModel.loading.k(true);
                break;
            case 2:
                ReminderViewModel reminderViewModel = (ReminderViewModel) target;
                // Mode 2 expects a Pair, mode 3 a List and mode 4 a Boolean. Modes 0 and 1 ignore
                // the value.
                Pair reminderBoolean = (Pair) value;
                reminderViewModel.applyResult(reminderBoolean);
                break;
            case 3:
                TrashViewModel trashViewModel = (TrashViewModel) target;
                List list = (List) value;
                trashViewModel.notes.k(list);
                trashViewModel.isLoaded = false;
                trashViewModel.deleteDone.k(viewModel);
                // The refresh event is posted only after the trash list, isLoaded and deleteDone
                // are updated.
                EventBusHelper.post(new RefreshNotesEvent());
                break;
            default:
                InAppMessageStreamManager.u((CampaignProto.ThickContent) target, (Boolean) value);
                break;
        }
    }

}
