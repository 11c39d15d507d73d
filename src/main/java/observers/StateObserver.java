package observers;

import androidx.lifecycle.Observer;

import com.zalnotec.notepad.supernotesplus.ui.add_check_list.AddCheckListActivity;

/**
 * Told of the checklist's pin flag. The editor draws no pin mark; the settings dialog reads the
 * flag from the note when it opens.
 */
public class StateObserver implements Observer<Boolean> {
    public final AddCheckListActivity activity;

    public StateObserver(AddCheckListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean pinned) {
    }
}
