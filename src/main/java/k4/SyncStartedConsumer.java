/*
 * Subscription hook: progressState turns true before the sync emits anything; the received
 * disposable is not kept.
 */
package k4;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import o4.SyncViewModel;

/**
 * Shows the sync progress when the sync is subscribed.
 */
public final class SyncStartedConsumer implements Consumer<Disposable> {
    public final SyncViewModel viewModel;

    public SyncStartedConsumer(SyncViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Disposable disposable) {
        viewModel.progressState.setValue(true);
    }
}
