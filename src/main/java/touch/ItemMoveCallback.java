/*
 * Wires ItemTouchHelper gestures to an ItemTouchAdapter: a drag step goes to onItemMove, a swipe
 * to onItemDismiss, and the end of a drag to onDragFinished. The dragging flag is set in
 * onSelectedChanged and read and cleared in clearView. Drag starts only through an explicit
 * startDrag call, and getMovementFlags decides per row whether anything may move.
 */
package touch;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnotec.notepad.supernotesplus.ui.add_check_list.CheckListAdapter;

/**
 * Rows are dragged up and down from their handle (a drag does not start on a long press) and
 * swiped away sideways. The add row stays in place, and outside edit mode nothing moves.
 */
public class ItemMoveCallback extends ItemTouchHelper.Callback {
    public final ItemTouchAdapter adapter;
    public boolean dragging;

    public ItemMoveCallback(ItemTouchAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int position = viewHolder.getAdapterPosition();
        // Only a CheckListAdapter gets these checks; with any other ItemTouchAdapter every row can
        // be dragged and swiped.
        if (adapter instanceof CheckListAdapter) {
            CheckListAdapter checkListAdapter = (CheckListAdapter) adapter;
            // Zero flags outside edit mode, for a holder not bound to a position, for a stale
            // position past the end, and for a position whose item is null.
            if (!checkListAdapter.editable || position == RecyclerView.NO_POSITION
                    || position >= checkListAdapter.getItemCount() || checkListAdapter.getItem(position) == null) {
                return 0;
            }
        }
        // START and END follow the layout direction, so a swipe either way dismisses the row in
        // right-to-left layouts too.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.START | ItemTouchHelper.END);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        adapter.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        adapter.onItemDismiss(viewHolder.getAdapterPosition());
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            dragging = true;
        }
        // Rows hear onItemSelected for a drag or a swipe alike, but not when the state returns to
        // idle.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof ItemTouchViewHolder) {
            ((ItemTouchViewHolder) viewHolder).onItemSelected();
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    /** A finished drag is reported once, however many rows it passed. */
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof ItemTouchViewHolder) {
            ((ItemTouchViewHolder) viewHolder).onItemClear();
        }
        if (dragging) {
            dragging = false;
            // The holder is passed so the adapter can see which row the drag left and where.
            adapter.onDragFinished(viewHolder);
        }
    }
}
