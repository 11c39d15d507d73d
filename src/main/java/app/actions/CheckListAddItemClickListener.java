/*
 * Handles a click on a checklist row whose item is null. It records an undo point, then inserts a
 * blank item before the list's last entry and flags the adapter to focus it.
 */
package app.actions;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.CheckListUndoStack;
import app.model.Checklist;

import com.zalnotec.notepad.supernotesplus.ui.add_check_list.CheckListAdapter;

import java.util.Objects;

public final class CheckListAddItemClickListener implements View.OnClickListener {
  public final CheckListAdapter adapter;
  public final CheckListAdapter.ViewHolder viewHolder;

  public CheckListAddItemClickListener(CheckListAdapter adapter, CheckListAdapter.ViewHolder viewHolder) {
    this.adapter = adapter;
    this.viewHolder = viewHolder;
  }

  @Override
  public final void onClick(View inst) {
    CheckListAdapter adapter = this.adapter;
    RecyclerView.ViewHolder holder = this.viewHolder;
    Objects.requireNonNull(adapter);
    Checklist.ChecklistItem item = (Checklist.ChecklistItem) adapter.getItem(holder.getAdapterPosition());
    if (item != null) {
      return;
    }
    // Starting a new edit clears redo history, and the snapshot keeps the state from before the
    // insert so undo can restore it.
    CheckListUndoStack cls = adapter.history;
    if (cls != null) {
      cls.redoStack.clear();
      cls.updateButtons();
      adapter.saveSnapshot();
    }
    adapter.pendingFocus = true;
    adapter.getItems().add(adapter.getItemCount() - 1, new Checklist.ChecklistItem());
    // Read after the add, itemCount-2 is the slot just filled: with a count of 4 the item goes in
    // at 3, the count becomes 5, and slot 3 is notified.
    adapter.notifyItemInserted(adapter.getItemCount() - 2);
  }
}
