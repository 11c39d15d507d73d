/*
 * Adds selection to BaseAdapter. selectedPositions and mode are shared by the adapter and its
 * SelectionClickListener: a long press switches mode to SELECTION, and taps then toggle positions,
 * each change rebinding rows through the four-argument bindViewHolder. The selection is held as
 * positions, and getSelectedItems turns them into items in list order.
 */
package adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * BaseAdapter whose rows can be selected. With choiceMode 2 a long press on a row (not a String
 * title) starts the selection, then taps toggle rows; itemListener hears of it. Outside the
 * selection a tap goes to the item listener.
 */
public abstract class SelectableAdapter<T, VH extends BaseViewHolder> extends BaseAdapter<T, VH> {

    public enum Mode {
        IDLE, SELECTION
    }

    public interface SelectionListener {
        void showSelectionCount(int selectedCount, int totalCount);

        void showActionMode();
    }

    public SelectionListener itemListener;
    /**
     * Holds positions, not items, and toggleSelection never adds the same one twice. The positions
     * are not moved when the list changes, so getSelectedItems skips any that now lie past the
     * end.
     */
    public List<Integer> selectedPositions = new ArrayList<>();
    /** 1: single choice (no selection by long press), 2: multiple choice. */
    public int choiceMode = 1;
    public Mode mode = Mode.IDLE;

    public SelectableAdapter(Context context, List<T> items, ItemClickListener<T> listener) {
        super(context, items, listener);
    }

    /**
     * The current mode is passed so that the subclass can draw each row's selected state.
     */
    public abstract void bindViewHolder(VH holder, int position, T item, Mode mode);

    @Override
    public void bindViewHolder(VH holder, int position, T item) {
        bindViewHolder(holder, position, item, mode);
    }

    /** Starts from no selection; called once the itemListener is set. */
    public void setup() {
        selectedPositions.clear();
        mode = Mode.IDLE;
    }

    public void setState(Mode mode) {
        this.mode = mode;
        // Going back to IDLE clears the selection; any other mode keeps it. Every row is rebound
        // in both cases.
        if (mode == Mode.IDLE) {
            selectedPositions.clear();
        }
        notifyDataSetChanged();
    }

    /** The items at the selected positions, in list order. */
    public List<T> getSelectedItems() {
        // The sort runs on a copy, so selectedPositions keeps its own order. For example,
        // selecting 5 and then 2 returns item 2 before item 5.
        List<Integer> positions = new ArrayList<>(selectedPositions);
        Collections.sort(positions);
        List<T> selected = new ArrayList<>();
        for (Integer position : positions) {
            // Positions past the end of the list are dropped rather than throwing.
            if (position < getItemCount()) {
                selected.add(getItem(position));
            }
        }
        return selected;
    }

    public int getSelectableCount() {
        int count = 0;
        for (int i = 0; i < getItemCount(); i++) {
            // String items are not counted as selectable. For example, ["Today", noteA, noteB]
            // gives 2.
            if (!(getItem(i) instanceof String)) count++;
        }
        return count;
    }

    public void toggleSelection(int position) {
        if (selectedPositions.contains(position)) {
            // Integer.valueOf makes this remove the element equal to the position, not the element
            // at that index. With [3, 7], toggling 3 leaves [7], whereas remove(3) would throw.
            selectedPositions.remove(Integer.valueOf(position));
        } else {
            selectedPositions.add(position);
        }
        // Only the toggled row rebinds; the listener then receives the new count out of the
        // selectable total.
        notifyItemChanged(position);
        if (itemListener != null) {
            itemListener.showSelectionCount(selectedPositions.size(), getSelectableCount());
        }
    }

    @Override
    public void setupClickListeners(VH holder) {
        // A single object handles both the tap and the long press on each row.
        SelectionClickListener clickListener = new SelectionClickListener(this, holder);
        holder.itemView.setOnClickListener(clickListener);
        holder.itemView.setOnLongClickListener(clickListener);
    }

    public static class SelectionClickListener implements View.OnClickListener, View.OnLongClickListener {
        public final SelectableAdapter adapter;
        public final BaseViewHolder holder;

        public SelectionClickListener(SelectableAdapter adapter, BaseViewHolder holder) {
            this.adapter = adapter;
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            int position = holder.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            Object item = adapter.getItem(position);
            // While selecting, a tap toggles the row instead of opening it, and a String row does
            // nothing.
            if (adapter.mode == Mode.SELECTION) {
                if (!(item instanceof String)) adapter.toggleSelection(position);
                return;
            }
            if (adapter.listener != null) {
                adapter.listener.onItemClick(adapter, position, item);
            }
        }

        @Override
        public boolean onLongClick(View v) {
            int position = holder.getAdapterPosition();
            // Returning false does not consume the long press: it happens with single choice mode,
            // with no position, and on a String row.
            if (position == RecyclerView.NO_POSITION || adapter.choiceMode != 2) return false;
            if (adapter.getItem(position) instanceof String) return false;
            if (adapter.mode == Mode.SELECTION) {
                adapter.toggleSelection(position);
                return true;
            }
            // The selection restarts with only this row, and every row rebinds to show the
            // selection.
            adapter.mode = Mode.SELECTION;
            adapter.selectedPositions.clear();
            adapter.selectedPositions.add(position);
            adapter.notifyDataSetChanged();
            if (adapter.itemListener != null) {
                adapter.itemListener.showActionMode();
                adapter.itemListener.showSelectionCount(adapter.selectedPositions.size(), adapter.getSelectableCount());
            }
            return true;
        }
    }
}
