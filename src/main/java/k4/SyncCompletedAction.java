package k4;

import bus.EventBusHelper;
import events.RefreshNotesEvent;
import io.reactivex.functions.Action;

import o4.SyncViewModel;

/**
 * Tells the sync screen, and the lists behind it, that the sync has finished without error.
 */
public final class SyncCompletedAction implements Action {
    public final SyncViewModel viewModel;

    public SyncCompletedAction(SyncViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        viewModel.syncDone.setValue(null);
        EventBusHelper.post(new RefreshNotesEvent());
    }
}
