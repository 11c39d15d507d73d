/*
 * RxJava Action that sets the search view model's searching flag back to false.
 */
package search;

import com.zalnotec.notepad.supernotesplus.ui.main.search.SearchViewModel;

import io.reactivex.functions.Action;

/** Hides the search's progress when a search ends. */
public class HideLoadingAction implements Action {
    public final SearchViewModel viewModel;

    public HideLoadingAction(SearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        // LiveData.setValue must run on the main thread, so this action belongs after a switch to
        // the main scheduler.
        viewModel.searching.setValue(false);
    }
}
