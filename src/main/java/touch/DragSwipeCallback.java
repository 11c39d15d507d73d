/*
 * Turns ItemTouchHelper's drag and swipe callbacks into calls on an ItemTouchCallback adapter.
 * getMovementFlags picks the rows that take part, and onMove and onSwiped pass adapter positions
 * on. onSelectedChanged and clearView open and close each gesture. The dragging flag carries the
 * start of a drag from one to the other, so the adapter hears onDragEnd once per drag. During a
 * swipe only the row's swipeable view slides, so clearView has to put it back.
 */
package touch;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import notes.DraggableHolder;

/**
 * Drag (started by the adapter on a long press) and swipe for the rows of an ItemTouchCallback
 * adapter. Rows that are not DraggableHolders (titles) neither move nor swipe.
 */
public class DragSwipeCallback extends ItemTouchHelper.Callback {
    public final ItemTouchCallback adapter;
    /**
     * Set when a drag is selected and cleared in clearView; a swipe never sets it, so a swipe ends
     * without onDragEnd.
     */
    public boolean dragging;

    public DragSwipeCallback(ItemTouchCallback adapter) {
        this.adapter = adapter;
    }

    /**
     * Returning false means a long press alone starts nothing here; a drag begins only when
     * something calls startDrag on the helper.
     */
    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (!(viewHolder instanceof DraggableHolder)) {
            return 0;
        }
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        int swipeFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        adapter.onMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        // Returning true tells ItemTouchHelper the adapter has moved the row, so the next move is
        // measured from the target's position.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        adapter.onSwiped(viewHolder.getAdapterPosition());
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            dragging = true;
            adapter.onDragStart(viewHolder);
        }
        if (viewHolder instanceof DraggableHolder && actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            ((DraggableHolder) viewHolder).onSelected();
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // onChildDraw moved only the swipeable view, and super resets only the itemView, so this
        // view's translation is zeroed here or a reused row would still show offset.
        if (viewHolder instanceof DraggableHolder) {
            ((DraggableHolder) viewHolder).getSwipeableView().setTranslationX(0);
            ((DraggableHolder) viewHolder).onClear();
        }
        if (dragging) {
            dragging = false;
            adapter.onDragEnd();
        }
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // Only the swipeable view follows the finger: with a dX of -120 it shifts 120 px left
        // while the rest of the row stays put. Returning here skips super, which would move the
        // whole itemView.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && viewHolder instanceof DraggableHolder) {
            View view = ((DraggableHolder) viewHolder).getSwipeableView();
            view.setTranslationX(dX);
            return;
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
