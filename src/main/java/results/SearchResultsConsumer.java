package results;

import com.zalnotec.notepad.supernotesplus.ui.main.search.SearchViewModel;

import io.reactivex.functions.Consumer;

import java.util.List;

/** Shows the results of a search that followed an action on the selected results. */
public class SearchResultsConsumer implements Consumer<List> {
    public final SearchViewModel viewModel;

    public SearchResultsConsumer(SearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(List list) {
        viewModel.searchResults.setValue(list);
        viewModel.completed.setValue(null);
    }
}
