/*
 * Long-press handler for a card that passes the card's holder to the adapter's listener as the
 * selected item. It does so only when that listener is a NoteAdapter.DefaultItemListener.
 */
package notes;

import android.view.View;

import adapter.BaseAdapter;
import adapter.BaseViewHolder;

import com.zalnotec.notepad.supernotesplus.ui.main.notes.NoteAdapter;

/**
 * A long press on a card starts dragging it, through the adapter's listener.
 */
public class LongPressDragListener implements View.OnLongClickListener {
    public final BaseAdapter adapter;
    public final BaseViewHolder holder;

    public LongPressDragListener(BaseAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        if (adapter.listener instanceof NoteAdapter.DefaultItemListener) {
            ((NoteAdapter.DefaultItemListener) adapter.listener).onItemSelected(holder);
        }
        // Returning true consumes the long press even when no listener took it, so no click
        // follows on release.
        return true;
    }
}
