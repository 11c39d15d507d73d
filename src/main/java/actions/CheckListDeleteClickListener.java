package actions;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.CheckListUndoStack;

import com.zalnotec.notepad.supernotesplus.ui.add_check_list.CheckListAdapter;

/**
 * The delete button of a checklist row removes that row; the row list before the removal becomes
 * an undo step.
 */
public class CheckListDeleteClickListener implements View.OnClickListener {
    public final CheckListAdapter adapter;
    public final CheckListAdapter.ViewHolder holder;

    public CheckListDeleteClickListener(CheckListAdapter adapter, CheckListAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION || position >= adapter.getItemCount()
                || adapter.getItem(position) == null) {
            return;
        }
        // A new edit clears the redo steps, as in CheckListAddItemClickListener.
        CheckListUndoStack history = adapter.history;
        if (history != null) {
            history.redoStack.clear();
            history.updateButtons();
        }
        adapter.onItemDismiss(position);
    }
}
