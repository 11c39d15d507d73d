/*
 * Observer that returns the search results adapter to its idle selection mode each time it is
 * notified, whatever value arrives.
 */
package search;

import androidx.lifecycle.Observer;

import adapter.SelectableAdapter;

import com.zalnotec.notepad.supernotesplus.ui.main.search.SearchFragment;

/**
 * Leaving the action mode leaves the selection of the search results.
 */
public class SearchObserver implements Observer<Object> {
    public final SearchFragment fragment;
    public final int state;

    public SearchObserver(SearchFragment fragment, int state) {
        this.fragment = fragment;
        this.state = state;
    }

    @Override
    public void onChanged(Object value) {
        // No adapter is set until results have been shown, so the reset is skipped while the
        // adapter is null.
        if (fragment.adapter != null) {
            fragment.adapter.setState(SelectableAdapter.Mode.IDLE);
        }
    }
}
