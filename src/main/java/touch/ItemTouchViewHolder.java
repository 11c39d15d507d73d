package touch;

/**
 * A row that is told when a drag or swipe takes it and when it lets it go.
 */
public interface ItemTouchViewHolder {
    void onItemSelected();

    void onItemClear();
}
