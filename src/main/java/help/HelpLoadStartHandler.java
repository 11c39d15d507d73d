package help;

import app.help.HelpViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Marks the questions as loading when the load is subscribed.
 */
public final class HelpLoadStartHandler implements Consumer<Disposable> {
    public final HelpViewModel viewModel;

    public HelpLoadStartHandler(HelpViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Disposable disposable) {
        viewModel.isLoading.setValue(true);
    }
}
