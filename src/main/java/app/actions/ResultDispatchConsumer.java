/*
 * Sends a stream result to one of four targets, chosen at construction. The checklist and trash
 * branches push new LiveData values, fire a signal by setting null, and post a RefreshNotesEvent.
 * The reminder branch only applies the Pair. The ThickContent branch passes the content and the
 * emitted flag to a static stream-manager method. The branch depends only on the final mode field,
 * so each cast matches the constructor used.
 */
package app.actions;

import android.util.Pair;

import com.zalnotec.notepad.supernotesplus.ui.main.trash.TrashViewModel;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto;

import java.util.List;

import events.RefreshNotesEvent;
import reminder.ReminderViewModel;
import bus.EventBusHelper;

/**
 * Consumer to dispatch view-state of content changes.
 */
public final class ResultDispatchConsumer implements io.reactivex.functions.Consumer {

    /**
     * 0 for AddCheckListViewModel, 2 for ReminderViewModel, 3 for TrashViewModel, 4 for
     * ThickContent. In mode 4, target is the content itself, not a view model.
     */
    public final int mode;

    public final Object target;

    public ResultDispatchConsumer(AddCheckListViewModel viewModel) {
        this.mode = 0;
        this.target = viewModel;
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
    public final void accept(Object value) {
        switch (mode) {
            case 0:
                AddCheckListViewModel viewModel = (AddCheckListViewModel) target;
                viewModel.applyChecklist(viewModel.checklist);
                viewModel.noteLive.setValue(viewModel.checklist.note);
                // restored carries no data here. Setting it to null notifies its observers, and
                // this happens after noteLive already holds the note.
                viewModel.restored.setValue(null);
                EventBusHelper.post(new RefreshNotesEvent());
                break;
            case 2:
                ReminderViewModel reminderViewModel = (ReminderViewModel) target;
                // Mode 2 expects a Pair, mode 3 a List and mode 4 a Boolean. Mode 0 ignores the
                // value.
                Pair result = (Pair) value;
                reminderViewModel.applyResult(result);
                break;
            case 3:
                TrashViewModel trashViewModel = (TrashViewModel) target;
                List list = (List) value;
                trashViewModel.notes.setValue(list);
                // isLoaded is cleared as soon as the list is set, before deleteDone fires and the
                // refresh event is posted.
                trashViewModel.isLoaded = false;
                trashViewModel.deleteDone.setValue(null);
                EventBusHelper.post(new RefreshNotesEvent());
                break;
            // Only mode 4 reaches default. The emitted value must be a Boolean, and target is
            // passed on in place of a view model.
            default:
                InAppMessageStreamManager.u((CampaignProto.ThickContent) target, (Boolean) value);
                break;
        }
    }

}
