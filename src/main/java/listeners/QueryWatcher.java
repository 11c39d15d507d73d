package listeners;

import com.zalnotec.notepad.supernotesplus.ui.main.MainActivity;

import text.TextWatcherAdapter;

/**
 * Hands the search field's text to the main screen's search query.
 */
public class QueryWatcher implements TextWatcherAdapter.TextListener {
    public final MainActivity activity;

    public QueryWatcher(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(String text) {
        activity.viewModel.searchQuery.setValue(text);
    }
}
