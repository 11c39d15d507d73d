package tasks;

import com.zalnotec.notepad.supernotesplus.ui.add_check_list.AddCheckListActivity;

/**
 * Runs after the checklist editor switched between edit and view mode and redrew its rows: the
 * undo and redo buttons show again whether there is a step to take.
 */
public class CheckListRunnable implements Runnable {
    public final AddCheckListActivity activity;

    public CheckListRunnable(AddCheckListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.checkListUndoStack.updateButtons();
    }
}
