/*
 * Reacts to a checklist checkbox toggle by saving an undo snapshot and storing the new state on
 * the item. Only when the adapter is not editable does it also refresh the row and report the item
 * to the adapter's listener.
 */
package app.actions;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import app.model.Checklist;

import com.zalnotec.notepad.supernotesplus.ui.add_check_list.CheckListAdapter;

import adapter.ItemClickListener;

public final class CheckListCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  public final CheckListAdapter adapter;
  public final Checklist.ChecklistItem item;
  public final CheckListAdapter.ViewHolder viewHolder;

  public CheckListCheckedChangeListener(CheckListAdapter adapter, Checklist.ChecklistItem item, CheckListAdapter.ViewHolder viewHolder) {
    this.adapter = adapter;
    this.item = item;
    this.viewHolder = viewHolder;
  }

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    CheckListAdapter adapter = this.adapter;
    Checklist.ChecklistItem item = this.item;
    RecyclerView.ViewHolder holder = this.viewHolder;
    // The snapshot is taken before item.checked changes, so undo gets the old state back.
    adapter.saveSnapshot();
    item.checked = isChecked;
    // In edit mode the new state is stored, but the row is not redrawn and the listener is not
    // called.
    if (adapter.editable) {
      return;
    }
    adapter.notifyItemChanged(holder.getAdapterPosition());
    ItemClickListener<Checklist.ChecklistItem> listener = adapter.listener;
    if (listener != null) {
      ((CheckListAdapter.ItemActionListener) listener).onItemAction(item);
    }
  }
}
