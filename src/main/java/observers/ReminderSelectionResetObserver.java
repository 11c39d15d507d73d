package observers;

import androidx.lifecycle.Observer;

import adapter.SelectableAdapter;

import com.zalnotec.notepad.supernotesplus.ui.main.reminder.ReminderFragment;

/**
 * When the main screen leaves the action mode, the reminder list leaves its selection.
 */
public class ReminderSelectionResetObserver implements Observer<Void> {
    public final ReminderFragment fragment;

    public ReminderSelectionResetObserver(ReminderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Void value) {
        if (fragment.adapter != null) {
            fragment.adapter.setState(SelectableAdapter.Mode.IDLE);
        }
    }
}
