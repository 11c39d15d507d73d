package notes;

import android.view.View;

/**
 * A row that can be dragged and swiped; the swipe moves getSwipeableView().
 */
public interface DraggableHolder {
    void onSelected();

    void onClear();

    View getSwipeableView();
}
