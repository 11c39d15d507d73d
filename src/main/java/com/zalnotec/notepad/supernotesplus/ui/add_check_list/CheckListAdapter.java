/*
 * Drives the checklist's RecyclerView. Each row shows one item's checkbox and text, while a null
 * entry in the list shows the add-item row instead. Drag and swipe callbacks reorder or remove
 * entries in the shared item list. A snapshot goes into the undo stack before a removal and after
 * a drag ends. The editable flag switches rows between editing mode and a read-only view in which
 * checked items are struck through and faded. Theme colours are applied on each full bind, and on
 * a partial bind that carries the changeTheme payload.
 */
package com.zalnotec.notepad.supernotesplus.ui.add_check_list;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalnotec.notepad.supernotesplus.R;
import com.zalnotec.notepad.supernotesplus.data.entities.NoteColorPalette;

import app.actions.CheckListAddItemClickListener;
import app.actions.CheckListCheckedChangeListener;
import actions.CheckListDeleteClickListener;
import app.actions.CheckListTouchListener;

import app.CheckListUndoStack;

import app.model.Checklist;

import app.util.AndroidUtils;

import tasks.SelectionRunnable;

import adapter.BaseAdapter;
import adapter.BaseViewHolder;
import adapter.ItemClickListener;

import touch.ItemTouchAdapter;
import touch.ItemTouchViewHolder;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class CheckListAdapter extends BaseAdapter implements ItemTouchAdapter {

    /**
     * Undo snapshots of the item list. When this is null, both saveSnapshot and undo do nothing.
     */
    public CheckListUndoStack history;
    public NoteColorPalette theme;
    public boolean editable = true;
    public boolean dirty = false; // Kiểm tra xem dữ liệu đã bị thay đổi khi kéo thả chưa
    /**
     * When true, the next row attached to the window takes focus and the flag is reset, so only
     * one row gets it.
     */
    public boolean pendingFocus = false;

    public CheckListAdapter(Context context, List<Checklist.ChecklistItem> items, ItemActionListener<Checklist.ChecklistItem> itemListener, CheckListUndoStack history) {
        super(context, items, itemListener);
        this.history = history;
    }

    @Override
    public void onDragFinished(RecyclerView.ViewHolder holder) {
        // One snapshot per finished drag rather than one per swap. Clearing dirty afterwards lets
        // undo pop again.
        saveSnapshot();
        dirty = false;
    }

    @Override
    public void undo() {
        // Drop the last snapshot unless a drag has moved items since it was taken
        if (editable && !dirty && history != null && !history.undoStack.isEmpty()) history.undoStack.pop();
    }


    public final void saveSnapshot() {
        // Read-only mode records nothing, so only viewing a list never grows the undo stack.
        if (!editable) return;
        if (history != null) {
            history.saveState(getItems());
        }
    }

    @Override
    public void onItemDismiss(int position) {
        // Stale positions are ignored. NO_POSITION (-1), or an index at or past the end such as 5
        // in a 5-entry list, returns without touching the list.
        if (position == RecyclerView.NO_POSITION || position >= getItemCount()) return;
        // The snapshot is taken before the removal, so it still holds the removed entry.
        saveSnapshot();
        getItems().remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {

        // check if move to add item, reject move
        if (toPosition == getItemCount() - 1) return;

        // Checked after the add-row guard. With 6 entries, a move to index 5 is rejected above,
        // and -1 or any index of 6 or more on either side is rejected here.
        if (fromPosition == RecyclerView.NO_POSITION || toPosition == RecyclerView.NO_POSITION
                || fromPosition >= getItemCount() || toPosition >= getItemCount()) return;

        // Swapping the two entries and reporting a move lets RecyclerView animate the row instead
        // of rebinding the list.
        Collections.swap(getItems(), fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);

        // Marks the list as reordered since the last snapshot. Undo then leaves the stack alone
        // until onDragFinished saves the new order.
        dirty = true;

    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_check_list;
    }

    @Override
    public BaseViewHolder createViewHolder(View v, int viewType) {
        // The shared listener goes to every holder. The cast relies on the constructor having
        // received an ItemActionListener.
        return new ViewHolder(v, (ItemActionListener) listener);
    }

    @Override
    public void setupClickListeners(BaseViewHolder rawHolder) {
        ViewHolder holder = (ViewHolder) rawHolder;

        // These listeners get the holder rather than an item. ItemTextWatcher, for example, looks
        // up the holder's current position each time the text changes.
        holder.buttonDelete.setOnClickListener(new CheckListDeleteClickListener(this, holder));
        holder.itemView.setOnClickListener(new CheckListAddItemClickListener(this, holder));
        holder.dragView.setOnTouchListener(new CheckListTouchListener(this, holder));
        // addTextChangedListener adds a watcher rather than replacing one, so each call for the
        // same holder adds another watcher.
        holder.editText.addTextChangedListener(new ItemTextWatcher(this, holder));
    }

    @Override
    public void bindViewHolder(BaseViewHolder rawHolder, int index, Object rawItem) {
        ViewHolder holder = (ViewHolder) rawHolder;
        Checklist.ChecklistItem item = (Checklist.ChecklistItem) rawItem;
        // A null item is the add-item row: only groupAddItem shows, and the item group and the
        // divider line are hidden.
        holder.groupAddItem.setVisibility(item == null ? View.VISIBLE : View.GONE);
        holder.groupItem.setVisibility(item == null ? View.GONE : View.VISIBLE);
        holder.groupEdit.setVisibility(editable ? View.VISIBLE : View.GONE);
        holder.line.setVisibility(item == null ? View.GONE : View.VISIBLE);
        if (item != null) {
            // setText also fires the row's ItemTextWatcher, which writes the same text back into
            // the item at this holder's position.
            holder.editText.setText(item.text);
            // The old listener is removed before setChecked, so restoring a recycled row's state
            // does not fire the listener of the previously shown item. A listener bound to this
            // item is attached afterwards.
            holder.chkCross.setOnCheckedChangeListener(null);
            holder.chkCross.setChecked(item.checked);
            holder.chkCross.setOnCheckedChangeListener(new CheckListCheckedChangeListener(this, item, holder));

            holder.editText.setEnabled(editable);

            // Read-only rows show checked items struck through at half opacity. Editable rows are
            // always reset to plain and fully opaque, because a recycled row may still carry the
            // other state.
            if (!editable) {
                AndroidUtils.setStrikeThrough(holder.editText, item.checked);
                holder.itemView.setAlpha(item.checked ? .5f : 1);
            } else {
                AndroidUtils.setStrikeThrough(holder.editText, false);
                holder.itemView.setAlpha(1);
            }
        }

        // The theme is applied to every row, including the add-item row.
        applyTheme(holder);
    }

    public final void applyTheme(ViewHolder holder) {
        // No colours are set until a theme is assigned, so rows keep their layout defaults.
        if (theme == null) return;

        holder.rootView.setBackgroundColor(theme.cardColor);
        holder.editText.setTextColor(theme.iconColor);
        AndroidUtils.tintImages(theme.iconColor, holder.buttonDelete, holder.dragView);
        holder.chkCross.setButtonTintList(ColorStateList.valueOf(theme.accentColor));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        ViewHolder vh = (ViewHolder) holder;

        // An empty payload list falls through to the base adapter's full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(vh, position, payloads);
            return;
        }

        for (Object obj : payloads) {
            // Payloads are matched by their string form, ignoring case, and unknown tags are
            // skipped.
            String tag = obj.toString();
            if (tag.equalsIgnoreCase("changeTheme")) {
                applyTheme(vh);
                continue;
            }

            if (tag.equalsIgnoreCase("payloadChangeSelection")) {
                vh.editText.requestFocus();
                // Move the cursor to the last character
                vh.editText.setSelection(vh.editText.getText().toString().length());

                // A SelectionRunnable for this row is posted to run 200 ms later, after the focus
                // and cursor changes above.
                vh.editText.postDelayed(new SelectionRunnable(this, vh), 200);
            }
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        ViewHolder vh = (ViewHolder) holder;
        super.onViewAttachedToWindow(vh);
        // The flag is consumed by whichever row attaches first after it is set.
        if (pendingFocus) {
            vh.editText.requestFocus();
            pendingFocus = false;
        }
    }

    /**
     * Holds the views of one row. Its fields are filled by
     * CheckListAdapter$ViewHolder_ViewBinding.
     */
    public static class ViewHolder extends BaseViewHolder implements ItemTouchViewHolder {
        public ItemActionListener listener;
        @BindView(R.id.dragView)
        public AppCompatImageView dragView;
        @BindView(R.id.chkCross)
        public CheckBox chkCross;
        @BindView(R.id.editText)
        public AppCompatEditText editText;
        @BindView(R.id.buttonDelete)
        public AppCompatImageView buttonDelete;
        @BindView(R.id.groupItem)
        public View groupItem;
        @BindView(R.id.groupAddItem)
        public View groupAddItem;
        @BindView(R.id.groupEdit)
        public View groupEdit;
        @BindView(R.id.lineV)
        public View line;
        @BindView(R.id.rootView)
        public View rootView;

        public ViewHolder(View itemView, ItemActionListener listener) {
            super(itemView);
            this.listener = listener;
        }

        @Override
        public void onItemSelected() {
        }

        @Override
        public void onItemClear() {
            if (listener != null) {
                Objects.requireNonNull(listener);
            }
        }
    }


    /**
     * Gives no-op defaults for clicks and drag starts, so a subclass only has to implement
     * onItemAction.
     */
    public abstract static class ItemActionListener<T> implements ItemClickListener<T> {
        @Override
        public void onItemClick(BaseAdapter<?, ?> adapter, int index, T item) {
        }

        public abstract void onItemAction(Checklist.ChecklistItem item);

        public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        }
    }

}
