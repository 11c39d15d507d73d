/*
 * Shows or hides the archive fragment's loading view as the loading flag changes.
 */
package callbacks;

import android.view.View;

import androidx.lifecycle.Observer;

import com.zalnotec.notepad.supernotesplus.ui.main.archive.ArchiveFragment;

/**
 * Shows the loading view while the archive list loads.
 */
public class LoadingObserver implements Observer<Boolean> {
    public final ArchiveFragment fragment;

    public LoadingObserver(ArchiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean loading) {
        // A null flag counts as not loading and hides the view.
        fragment.loadingView.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE);
    }
}
