/*
 * Listener for the multiple-note reminder dialog. It forwards both of the dialog's outcomes to the
 * search view model, using the items it was built with.
 */
package search;

import com.zalnotec.notepad.supernotesplus.ui.dialog.ReminderMultipleNoteDialog;
import com.zalnotec.notepad.supernotesplus.ui.main.search.SearchFragment;

import java.util.List;

/** Sets or removes the reminder of the selected search results. */
public class ReminderCallback implements ReminderMultipleNoteDialog.OnReminderListener {
    public final SearchFragment fragment;
    public final List items;

    public ReminderCallback(SearchFragment fragment, List items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public void onReminderSet(long time) {
        // The time comes straight from the dialog and is passed on unchanged.
        fragment.viewModel.setReminder(items, time);
    }

    @Override
    public void delete() {
        // Removal goes through the same setReminder call, with 0 as the time.
        fragment.viewModel.setReminder(items, 0);
    }
}
