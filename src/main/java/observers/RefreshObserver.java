package observers;

import androidx.lifecycle.Observer;

import com.zalnotec.notepad.supernotesplus.ui.main.reminder.ReminderFragment;

/**
 * On each resume of the main screen, and when a sync from it ends, reloads the reminder list if it went stale.
 */
public class RefreshObserver implements Observer<Boolean> {
    public final ReminderFragment fragment;

    public RefreshObserver(ReminderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean value) {
        fragment.viewModel.refresh();
    }
}
