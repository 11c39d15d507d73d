/*
 * The archive fragment's adapter calls these as selection changes. showActionMode marks the view
 * model as selecting, then gives MainActivity's action bar, in its mode 2, the unarchive and
 * delete actions. Each action reads the adapter's selection when tapped; an empty selection shows
 * an error toast and changes nothing, otherwise the view model does the work.
 */
package archive;

import android.widget.Toast;

import adapter.SelectableAdapter;

import com.zalnotec.notepad.supernotesplus.R;
import com.zalnotec.notepad.supernotesplus.ui.main.MainActivity;
import com.zalnotec.notepad.supernotesplus.ui.main.archive.ArchiveFragment;
import com.zalnotec.notepad.supernotesplus.ui.view.ActionModeView;

import java.util.List;

/**
 * Selection callbacks for the archive list: the action bar of MainActivity shows the count and the
 * unarchive and delete (to trash) actions for the selected notes.
 */
public class ArchiveActionListener implements SelectableAdapter.SelectionListener {
    public final ArchiveFragment fragment;

    public ArchiveActionListener(ArchiveFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The fragment's activity must be a MainActivity, since the count goes to its action mode
     * view.
     */
    @Override
    public void showSelectionCount(int selectedCount, int totalCount) {
        ((MainActivity) fragment.getActivity()).actionModeView.updateCount(selectedCount, totalCount);
    }

    @Override
    public void showActionMode() {
        // The view model learns of the selection before the bar appears.
        fragment.viewModel.selectionMode = true;
        ((MainActivity) fragment.getActivity()).actionModeView.showMode(2, new ActionModeView.ArchiveActions() {
            @Override
            public void unarchive() {
                // The selection is read when the action is tapped, not when the mode opened.
                List<Object> selectedNotes = fragment.adapter.getSelectedItems();
                if (selectedNotes.isEmpty()) {
                    Toast.makeText(fragment.getContext(), fragment.getString(R.string.error_edit_empty), Toast.LENGTH_SHORT).show();
                    return;
                }
                fragment.viewModel.unarchive(selectedNotes);
            }

            @Override
            public void delete() {
                // An empty selection stops here with its own error text, so moveToTrash never gets
                // an empty list.
                List<Object> selectedNotes = fragment.adapter.getSelectedItems();
                if (selectedNotes.isEmpty()) {
                    Toast.makeText(fragment.getContext(), fragment.getString(R.string.error_delete_empty), Toast.LENGTH_SHORT).show();
                    return;
                }
                fragment.viewModel.moveToTrash(selectedNotes);
            }
        });
    }
}
