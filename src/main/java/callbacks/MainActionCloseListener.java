package callbacks;

import com.zalnotec.notepad.supernotesplus.ui.main.MainActivity;
import com.zalnotec.notepad.supernotesplus.ui.view.ActionModeView;

/**
 * Lets the action mode bar reach the main screen when it is closed.
 */
public class MainActionCloseListener implements ActionModeView.ActionCloseListener {
    public final MainActivity activity;

    public MainActionCloseListener(MainActivity activity) {
        this.activity = activity;
    }
}
