package adapter;

/**
 * Told when a row of a BaseAdapter is tapped.
 */
public interface ItemClickListener<T> {
    void onItemClick(BaseAdapter<?, ?> adapter, int position, T item);
}
