package observers;

import androidx.lifecycle.Observer;

import com.zalnotec.notepad.supernotesplus.ui.add_check_list.AddCheckListActivity;

/**
 * Told when an error of the last save is cleared; the editor shows nothing for it.
 */
public class ActionObserver implements Observer<Object> {
    public final AddCheckListActivity activity;

    public ActionObserver(AddCheckListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
    }
}
