package callbacks;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.zalnotec.notepad.supernotesplus.R;
import com.zalnotec.notepad.supernotesplus.ui.main.archive.ArchiveFragment;

/**
 * The selected archived notes were unarchived: a short confirmation, then the main screen leaves
 * the action mode.
 */
public class UnarchivedObserver implements Observer<Void> {
    public final ArchiveFragment fragment;

    public UnarchivedObserver(ArchiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Void value) {
        Toast.makeText(fragment.getContext(), fragment.getString(R.string.success), Toast.LENGTH_SHORT).show();
        fragment.mainViewModel.actionModeEvent.setValue(null);
    }
}
