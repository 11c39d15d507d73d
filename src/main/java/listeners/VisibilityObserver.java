package listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import adapter.SelectableAdapter;

import com.zalnotec.notepad.supernotesplus.ui.main.trash.TrashFragment;

import java.util.List;
import com.zalnotec.notepad.supernotesplus.ui.main.search.SearchFragment;
import android.widget.Toast;

/**
 * One observer class for several screens of the main screen; the constructor sets kind, and kind
 * picks the branch of onChanged and the type target is cast to.
 */
public class VisibilityObserver implements Observer<Object> {
    // 0: TrashFragment, 1: SearchFragment
    public final int kind;
    public final Object target;

    public VisibilityObserver(TrashFragment target) {
        this.kind = 0;
        this.target = target;
    }

    public VisibilityObserver(SearchFragment target) {
        this.kind = 1;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 1: {
                // Tells the user why a search failed.
                SearchFragment fragment = (SearchFragment) target;
                if (value != null) {
                    Toast.makeText(fragment.getContext(), (String) value, Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default: {
                // Shows the trashed notes. The list leaves any selection; an empty list shows the
                // empty view instead. Until the adapter exists the list is dropped.
                TrashFragment fragment = (TrashFragment) target;
                List list = (List) value;
                if (fragment.adapter == null || list == null) {
                    return;
                }
                fragment.adapter.items = list;
                fragment.adapter.setState(SelectableAdapter.Mode.IDLE);
                fragment.emptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                fragment.recyclerView.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
                break;
            }
        }
    }
}
