/*
 * On any change it shows a success toast and closes the note editor.
 */
package actions;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.zalnotec.notepad.supernotesplus.R;
import com.zalnotec.notepad.supernotesplus.ui.add_note.AddNoteActivity;

/**
 * The note was moved to the trash or deleted: the editor closes.
 */
public class NoteRemovedObserver implements Observer<Void> {
    public final AddNoteActivity activity;

    public NoteRemovedObserver(AddNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Void value) {
        Toast.makeText(activity, activity.getString(R.string.success), Toast.LENGTH_SHORT).show();
        // The toast is shown before finish and stays on screen after the activity closes, since
        // toasts are not tied to the activity window.
        activity.finish();
    }
}
