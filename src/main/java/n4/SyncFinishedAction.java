package n4;

import io.reactivex.functions.Action;

import o4.SyncViewModel;

/**
 * Hides the sync progress once the sync has ended, with or without an error.
 */
public final class SyncFinishedAction implements Action {
    public final SyncViewModel viewModel;

    public SyncFinishedAction(SyncViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        viewModel.progressState.setValue(false);
    }
}
