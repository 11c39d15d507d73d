package listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.zalnotec.notepad.supernotesplus.ui.main.MainActivity;

/**
 * Shows the toolbar's "delete all" button while the trash section is shown.
 */
public class StateObserver implements Observer<Boolean> {
    public final MainActivity activity;

    public StateObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean visible) {
        activity.buttonDeleteAllTrash.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
    }
}
