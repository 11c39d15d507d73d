package listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.zalnotec.notepad.supernotesplus.ui.add_note.AddNoteActivity;
import com.zalnotec.notepad.supernotesplus.ui.main.MainActivity;

/**
 * Focuses a text field and shows the keyboard for it.
 */
public class ShowKeyboardRunnable implements Runnable {
    public final View view;

    /** The main screen's search field. */
    public ShowKeyboardRunnable(MainActivity activity) {
        this.view = activity.editQuery;
    }

    /** The note editor's content field. */
    public ShowKeyboardRunnable(AddNoteActivity activity) {
        this.view = activity.editContent;
    }

    @Override
    public void run() {
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
