package listeners;

import androidx.lifecycle.Observer;

import com.zalnotec.notepad.supernotesplus.ui.main.trash.TrashFragment;
import com.zalnotec.notepad.supernotesplus.ui.main.search.SearchFragment;
import android.view.View;

/**
 * One observer class for several screens of the main screen; the constructor sets kind, and kind
 * picks the branch of onChanged and the type target is cast to.
 */
public class SelectionObserver implements Observer<Object> {
    // 0: TrashFragment, 1: SearchFragment
    public final int kind;
    public final Object target;

    public SelectionObserver(TrashFragment target) {
        this.kind = 0;
        this.target = target;
    }

    public SelectionObserver(SearchFragment target) {
        this.kind = 1;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 1: {
                // True shows the empty view in place of the results.
                SearchFragment fragment = (SearchFragment) target;
                boolean empty = Boolean.TRUE.equals(value);
                fragment.emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
                fragment.recyclerViewSearch.setVisibility(empty ? View.GONE : View.VISIBLE);
                break;
            }
            default: {
                // On each resume of the main screen, reloads the trash list if it went stale.
                TrashFragment fragment = (TrashFragment) target;
                fragment.viewModel.refresh();
                break;
            }
        }
    }
}
