/*
 * RxJava Consumer of a subscription's Disposable that sets the search view model's searching flag
 * to true when a search is subscribed.
 */
package progress;

import com.zalnotec.notepad.supernotesplus.ui.main.search.SearchViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/** Shows the search's progress when a search starts. */
public class ShowLoadingConsumer implements Consumer<Disposable> {
    public final SearchViewModel viewModel;

    public ShowLoadingConsumer(SearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Disposable disposable) {
        // The disposable itself is ignored. HideLoadingAction sets the same flag back to false.
        viewModel.searching.setValue(true);
    }
}
