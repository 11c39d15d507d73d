/*
 * Copies each edit of a row's text field into the checklist item at the holder's current adapter
 * position, storing an empty string when the text is null.
 */
package com.zalnotec.notepad.supernotesplus.ui.add_check_list;

import app.model.Checklist;

import text.SimpleTextWatcher;

public class ItemTextWatcher extends SimpleTextWatcher {
    public final CheckListAdapter adapter;
    public final CheckListAdapter.ViewHolder holder;

    public ItemTextWatcher(CheckListAdapter adapter, CheckListAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The position is read on each change rather than captured, so a recycled or moved holder
        // writes to the item it shows now. A null result, as for the add-item row, is skipped.
        Checklist.ChecklistItem item = (Checklist.ChecklistItem) adapter.getItem(holder.getAdapterPosition());
        if (item != null)
            item.text = s != null ? s.toString() : "";
    }

}
