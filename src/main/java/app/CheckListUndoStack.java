/*
 * Keeps the undo history of a checklist as a stack of item-list snapshots. saveState pushes a
 * fresh list built from each item's copy(), not the live items, and then calls updateButtons.
 * updateButtons sets the alpha of the screen's back and next buttons from whether the undo and
 * redo stacks are empty.
 */
package app;

import com.zalnotec.notepad.supernotesplus.ui.add_check_list.AddCheckListActivity;

import app.model.Checklist.ChecklistItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class CheckListUndoStack {
    public Stack<List<ChecklistItem>> undoStack = new Stack<>();
    public Stack<List<ChecklistItem>> redoStack = new Stack<>();
    public CheckListCallback listener;

    public CheckListUndoStack(CheckListCallback listener) {
        this.listener = listener;
    }

    /**
     * Null entries stay null, so the copy has the same size and positions as the source.
     */
    public final List<ChecklistItem> copyList(List<ChecklistItem> list) {
        List<ChecklistItem> result = new ArrayList<>();
        for (ChecklistItem item : list) {
            result.add(item != null ? item.copy() : null);
        }
        return result;
    }

    public final void updateButtons() {
        if (listener == null) return;
        boolean canUndo = !undoStack.isEmpty();
        boolean canRedo = !redoStack.isEmpty();
        // The listener must be an AddCheckListActivity.Callback, or this cast throws
        // ClassCastException; a null listener returns above.
        AddCheckListActivity.Callback cb = (AddCheckListActivity.Callback) listener;
        // Full alpha when a step is available, half alpha when not: an empty undo stack dims the
        // back button.
        cb.activity.buttonBackStep.setAlpha(canUndo ? 1.0f : 0.5f);
        cb.activity.buttonNextStep.setAlpha(canRedo ? 1.0f : 0.5f);
    }

    public void saveState(List<ChecklistItem> items) {
        undoStack.push(copyList(items));
        updateButtons();
    }

    public interface CheckListCallback {
    }
}
