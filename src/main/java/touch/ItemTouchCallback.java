package touch;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An adapter whose rows can be dragged and swiped.
 */
public interface ItemTouchCallback {
    void onDragStart(RecyclerView.ViewHolder holder);

    void onDragEnd();

    void onSwiped(int position);

    void onMove(int fromPosition, int toPosition);
}
