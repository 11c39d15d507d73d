package observers;

import androidx.lifecycle.Observer;

import app.model.Checklist;

import com.zalnotec.notepad.supernotesplus.ui.add_check_list.AddCheckListActivity;

import java.util.List;

/**
 * Shows the published rows: they become the checklist's rows and the adapter's, so edits, undo and
 * save all work on the same list.
 */
public class ItemsObserver implements Observer<List<Checklist.ChecklistItem>> {
    public final AddCheckListActivity activity;

    public ItemsObserver(AddCheckListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<Checklist.ChecklistItem> items) {
        activity.viewModel.checklist.items = items;
        activity.adapter.items = items;
        activity.adapter.notifyDataSetChanged();
        activity.checkListUndoStack.updateButtons();
    }
}
