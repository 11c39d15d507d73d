package tasks;

import com.zalnotec.notepad.supernotesplus.ui.add_check_list.CheckListAdapter;

/**
 * Puts the cursor after the last character of a row's text once the row is laid out.
 */
public class SelectionRunnable implements Runnable {
    public final CheckListAdapter adapter;
    public final CheckListAdapter.ViewHolder holder;

    public SelectionRunnable(CheckListAdapter adapter, CheckListAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.editText.setSelection(holder.editText.getText().toString().length());
    }
}
