package callbacks;

import android.view.View;

import androidx.lifecycle.Observer;

import adapter.SelectableAdapter;

import com.zalnotec.notepad.supernotesplus.ui.main.archive.ArchiveFragment;

import java.util.List;

/**
 * Shows the archived notes. The list leaves any selection; an empty list shows the empty view
 * instead. Until the adapter exists the list is dropped.
 */
public class ListObserver implements Observer<List<Object>> {
    public final ArchiveFragment fragment;

    public ListObserver(ArchiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<Object> list) {
        if (fragment.adapter == null || list == null) {
            return;
        }
        fragment.adapter.items = list;
        fragment.adapter.setState(SelectableAdapter.Mode.IDLE);
        fragment.emptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        fragment.recyclerView.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
