/*
 * On each change it shows a success toast and makes the restored note editable, hiding the restore
 * button and showing the edit button.
 */
package actions;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.zalnotec.notepad.supernotesplus.R;
import com.zalnotec.notepad.supernotesplus.ui.add_note.AddNoteActivity;

/**
 * The note came back from the trash: it can be edited again.
 */
public class NoteRestoredObserver implements Observer<Void> {
    public final AddNoteActivity activity;

    public NoteRestoredObserver(AddNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Void value) {
        Toast.makeText(activity, activity.getString(R.string.success), Toast.LENGTH_SHORT).show();
        // Hiding one button and showing the other leaves only one of them visible.
        activity.buttonRestore.setVisibility(View.GONE);
        activity.buttonEdit.setVisibility(View.VISIBLE);
    }
}
