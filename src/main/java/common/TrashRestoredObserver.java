package common;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.zalnotec.notepad.supernotesplus.R;
import com.zalnotec.notepad.supernotesplus.ui.main.trash.TrashFragment;

/**
 * The selected notes were restored from the trash: a short confirmation, then the main screen
 * leaves the action mode.
 */
public class TrashRestoredObserver implements Observer<Void> {
    public final TrashFragment fragment;

    public TrashRestoredObserver(TrashFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Void value) {
        Toast.makeText(fragment.getContext(), fragment.getString(R.string.success), Toast.LENGTH_SHORT).show();
        fragment.mainViewModel.actionModeEvent.setValue(null);
    }
}
