package listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.zalnotec.notepad.supernotesplus.ui.main.trash.TrashFragment;
import com.zalnotec.notepad.supernotesplus.ui.main.search.SearchFragment;
import adapter.SelectableAdapter;

/**
 * One observer class for several screens of the main screen; the constructor sets kind, and kind
 * picks the branch of onChanged and the type target is cast to.
 */
public class ListObserver implements Observer<Object> {
    // 0: TrashFragment, 1: SearchFragment
    public final int kind;
    public final Object target;

    public ListObserver(TrashFragment target) {
        this.kind = 0;
        this.target = target;
    }

    public ListObserver(SearchFragment target) {
        this.kind = 1;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 1: {
                // False leaves the selection of the search results.
                SearchFragment fragment = (SearchFragment) target;
                if (Boolean.FALSE.equals(value) && fragment.adapter != null) {
                    fragment.adapter.setState(SelectableAdapter.Mode.IDLE);
                }
                break;
            }
            default: {
                // Shows the loading view while the trash list loads.
                TrashFragment fragment = (TrashFragment) target;
                fragment.loadingView.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
                break;
            }
        }
    }
}
