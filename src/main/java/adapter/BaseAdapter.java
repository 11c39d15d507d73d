/*
 * A generic RecyclerView adapter over a list. onCreateViewHolder inflates the layout the subclass
 * names, lets it build the holder, then attaches click handling. onBindViewHolder passes the item
 * at the position to the subclass's bindViewHolder. A row tap reaches the ItemClickListener
 * through ViewClickListener, which reads the row's position only at click time.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Adapter over a list: the subclass names the row layout, builds the holder and binds an item.
 * A tap on a row goes to the listener.
 */
public abstract class BaseAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    public Context context;
    /**
     * This may be null; getItemCount then reports 0 rows, so no bind ever calls getItem on it.
     */
    public List<T> items;
    public ItemClickListener<T> listener;

    public BaseAdapter(Context context, List<T> items, ItemClickListener<T> listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public abstract int getItemLayoutId(int viewType);

    public abstract VH createViewHolder(View view, int viewType);

    public abstract void bindViewHolder(VH holder, int position, T item);

    public void setupClickListeners(VH holder) {
        holder.itemView.setOnClickListener(new ViewClickListener(this, holder));
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public List<T> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(viewType), parent, false);
        VH holder = createViewHolder(view, viewType);
        // Listeners are set once for each holder when it is created, not at every bind; a subclass
        // changes tap handling by overriding setupClickListeners.
        setupClickListeners(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        bindViewHolder(holder, position, getItem(position));
    }

    /**
     * Hands a row tap to the adapter's listener, with the row's current position and item.
     */
    public static class ViewClickListener implements View.OnClickListener {
        public final BaseAdapter adapter;
        public final BaseViewHolder holder;

        public ViewClickListener(BaseAdapter adapter, BaseViewHolder holder) {
            this.adapter = adapter;
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            // The position is read when the tap happens, so a row that has moved since it was
            // bound reports its current item; NO_POSITION during a layout change is ignored, as is
            // a tap when there is no listener.
            int position = holder.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION || adapter.listener == null) {
                return;
            }
            adapter.listener.onItemClick(adapter, position, adapter.getItem(position));
        }
    }
}
