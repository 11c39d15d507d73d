package observers;

import androidx.lifecycle.Observer;

import com.zalnotec.notepad.supernotesplus.ui.main.archive.ArchiveFragment;

/**
 * On each resume of the main screen, reloads the archive list if it went stale.
 */
public class ToggleObserver implements Observer<Void> {
    public final ArchiveFragment fragment;

    public ToggleObserver(ArchiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Void value) {
        fragment.viewModel.refresh();
    }
}
