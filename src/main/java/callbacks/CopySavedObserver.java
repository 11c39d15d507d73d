/*
 * Shows a short success toast on the add-note screen when the note's copy is reported as stored.
 */
package callbacks;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.zalnotec.notepad.supernotesplus.R;
import com.zalnotec.notepad.supernotesplus.ui.add_note.AddNoteActivity;

/**
 * A copy of the note was stored.
 */
public class CopySavedObserver implements Observer<Void> {
    public final AddNoteActivity activity;

    public CopySavedObserver(AddNoteActivity activity) {
        this.activity = activity;
    }

    /**
     * The Void value carries nothing; each emission gives one toast.
     */
    @Override
    public void onChanged(Void value) {
        Toast.makeText(activity, activity.getString(R.string.success), Toast.LENGTH_SHORT).show();
    }
}
