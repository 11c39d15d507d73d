package help;

import app.help.HelpViewModel;

import io.reactivex.functions.Action;

/**
 * Marks the questions as no longer loading once the load ends, with or without an error.
 */
public final class HelpLoadFinishHandler implements Action {
    public final HelpViewModel viewModel;

    public HelpLoadFinishHandler(HelpViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        viewModel.isLoading.setValue(false);
    }
}
