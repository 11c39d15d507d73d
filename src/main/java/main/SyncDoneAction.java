package main;

import io.reactivex.functions.Action;

/**
 * Ends the sync progress once the sync has finished, whatever its outcome.
 */
public class SyncDoneAction implements Action {
    public final MainViewModel viewModel;

    public SyncDoneAction(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        viewModel.loading.setValue(false);
    }
}
