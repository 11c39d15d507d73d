package touch;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An adapter whose rows ItemMoveCallback drags and swipes.
 */
public interface ItemTouchAdapter {
    void onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);

    void onDragFinished(RecyclerView.ViewHolder holder);

    void undo();
}
