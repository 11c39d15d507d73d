/*
 * Shows a short success toast on the add-note screen when the archive change is reported.
 */
package callbacks;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.zalnotec.notepad.supernotesplus.R;
import com.zalnotec.notepad.supernotesplus.ui.add_note.AddNoteActivity;

/**
 * The note's new archive state was stored.
 */
public class ArchiveSavedObserver implements Observer<Void> {
    public final AddNoteActivity activity;

    public ArchiveSavedObserver(AddNoteActivity activity) {
        this.activity = activity;
    }

    /**
     * The value is always Void, so only the arrival of the event matters.
     */
    @Override
    public void onChanged(Void value) {
        Toast.makeText(activity, activity.getString(R.string.success), Toast.LENGTH_SHORT).show();
    }
}
