package observers;

import androidx.lifecycle.Observer;

import com.zalnotec.notepad.supernotesplus.ui.main.archive.ArchiveFragment;

/**
 * On each resume of the main screen, and when a sync from it ends, reloads the archive list if it went stale.
 */
public class ArchiveRefreshObserver implements Observer<Boolean> {
    public final ArchiveFragment fragment;

    public ArchiveRefreshObserver(ArchiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean value) {
        fragment.viewModel.refresh();
    }
}
