/*
 * Drives the notes list, a mixed list of section-title strings, Note items and Checklist items,
 * each with its own view type, layout and holder. getItemViewType picks the type, getItemLayoutId
 * picks a grid or linear layout from viewMode, createViewHolder builds the matching holder, and
 * bindViewHolder fills it from the item. Drags arrive through the ItemTouchCallback methods:
 * onDragStart records the held card and its start position, onMove swaps entries in the backing
 * list, and onDragEnd compares positions to decide whether the item moved and whether it now lies
 * above the "Other" title. Swipes ask for confirmation before deleting.
 */
package com.zalnotec.notepad.supernotesplus.ui.main.notes;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalnotec.notepad.supernotesplus.R;
import com.zalnotec.notepad.supernotesplus.base.ui.ConfirmDialog;
import com.zalnotec.notepad.supernotesplus.data.entities.NoteColorPalette;

import app.model.Checklist;
import app.model.Note;
import display.ViewMode;
import adapter.BaseAdapter;
import adapter.BaseAdapter.ViewClickListener;
import adapter.BaseViewHolder;
import adapter.ItemClickListener;
import notes.DraggableHolder;
import touch.ItemTouchCallback;
import notes.LongPressDragListener;
import app.util.AndroidUtils;
import app.util.DateTimeUtils;

import java.util.Collections;
import java.util.List;

public class NoteAdapter extends BaseAdapter<Object, BaseViewHolder> implements ItemTouchCallback {
    /**
     * Read by getItemLayoutId; any value other than GRID gives the linear layouts for check lists
     * and notes.
     */
    public ViewMode viewMode;

    public NoteAdapter(Context context, List<Object> items, DefaultItemListener<Object> listener, ViewMode viewMode) {
        super(context, items, listener);
        this.viewMode = viewMode;
    }

    /**
     * Adapter position at drag start, or -1 before any drag. onDragEnd compares the final position
     * against it to tell a real move from a press that ended in place.
     */
    public int selectedPosition = -1;
    /**
     * The holder under the current drag, set by onDragStart and read by onDragEnd. It is not
     * cleared when the drag ends.
     */
    public RecyclerView.ViewHolder selectedHolder;
    /**
     * Listener base whose methods default to doing nothing, so callers override only what they
     * need. The adapter casts its listener to this type before calling onItemRemoved and
     * onItemDropped.
     */
    public abstract static class DefaultItemListener<T> implements ItemClickListener<T> {

        @Override
        public void onItemClick(BaseAdapter<?, ?> adapter, int position, T item) {

        }

        public void onItemSelected(RecyclerView.ViewHolder holder) {
        }

        public void onItemRemoved(Object item) {
        }

        public void onItemDropped(Object item) {
        }
    }

    @Override
    public void onDragStart(RecyclerView.ViewHolder holder) {
        Log.e("OnMove: ", "Runnnnn");
        selectedHolder = holder;
        // A null holder still overwrites selectedHolder but leaves selectedPosition and any
        // animation untouched.
        if (selectedHolder != null) {
            selectedPosition = holder.getAdapterPosition();
            Animation wiggleAnimation = AnimationUtils.loadAnimation(context, R.anim.shake);
            holder.itemView.startAnimation(wiggleAnimation);
        }
    }

    @Override
    public void onDragEnd() {
        // The catch below is empty, so any exception thrown during the drop ends the method
        // silently and the listener is not called.
        try {
            if (selectedHolder != null) {
                // Stops the shake started in onDragStart before any early return, so the card
                // never keeps shaking after release.
                selectedHolder.itemView.clearAnimation();
                int currentPosition = selectedHolder.getAdapterPosition();
                // Dropped where it started, for example picked up and released at 3: nothing
                // changed, so the listener is not told.
                if (currentPosition == selectedPosition) {
                    return;
                }

                Object item = getItem(currentPosition);
                // Title rows carry no note to update, and without a listener there is nothing to
                // report the drop to.
                if (item instanceof String || listener == null) {
                    return;
                }
                // Flag the item by whether it was dropped above the "Other" title and stamp the change time
                for (int index = 0; index < getItemCount(); index++) {
                    Object obj = getItem(index);
                    // The match ignores case against the localized "Other" string. With that title
                    // at index 4, a drop at 2 gives pinned true and a drop at 6 gives false. If no
                    // such title exists, the item is reported unchanged.
                    if (obj instanceof String && ((String) obj).equalsIgnoreCase(context.getString(R.string.title_other))) {
                        // orderTime and updatedAt get the same timestamp, taken once per drop.
                        long currentTime = System.currentTimeMillis();
                        if (item instanceof Note) {
                            ((Note) item).orderTime = currentTime;
                            ((Note) item).pinned = currentPosition < index;
                            ((Note) item).updatedAt = currentTime;
                        } else if (item instanceof Checklist) {
                            ((Checklist) item).note.orderTime = currentTime;
                            ((Checklist) item).note.pinned = currentPosition < index;
                            ((Checklist) item).note.updatedAt = currentTime;
                        } else {
                            // Any item type other than Note or Checklist is left unchanged here
                            // but is still reported after the loop.
                            break;
                        }

                        break;
                    }
                }
                ((DefaultItemListener) listener).onItemDropped(item);
            }
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onSwiped(final int position) {
        // -1 means the holder has no adapter position; positions past the end are also ignored.
        if (position == -1 || position >= getItemCount()) {
            return;
        }
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder();
        builder.message = context.getString(R.string.message_confirm_delete);
        builder.listener = new ConfirmDialog.Callback() {
                    @Override
                    public void onConfirm() {
                        // Removes by the position captured when the swipe happened, then tells the
                        // RecyclerView and only after that the listener.
                        Object item = getItems().remove(position);
                        notifyItemRemoved(position);
                        if (listener != null) {
                            ((DefaultItemListener) listener).onItemRemoved(item);
                        }
                    }

                    @Override
                    public void onCancel() {
                        notifyItemChanged(position);
                    }
                };
        builder.show(context);
    }

    @Override
    public void onMove(int fromPosition, int toPosition) {
        // The first and last positions are never drop targets
        if (toPosition == getItemCount() - 1 || toPosition == 0) {
            return;
        }
        // Swaps only the two entries given. For example, 2 to 3 exchanges those neighbours, while
        // 2 to 5 would exchange 2 and 5 and leave 3 and 4 where they were.
        Collections.swap(getItems(), fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, int position, Object item) {
        // Null entries bind nothing, so the holder keeps whatever it showed before.
        if (item == null) {
            return;
        }
        // Both holder and item types must agree; a mismatched pair binds nothing.
        if (holder instanceof TitleHolder && item instanceof String) {
            ((TitleHolder) holder).tvTitle.setText((String) item);
        } else if (holder instanceof NoteHolder && item instanceof Note) {
            // A note fills title, content, the creation date as MM/dd/yyyy, and the alarm icon,
            // which is shown only when reminderTime is above zero.
            Note note = (Note) item;
            NoteColorPalette noteColor = note.getColor();
            // Colours are applied only when the note has a palette; otherwise the holder keeps
            // colours from its layout or from an earlier bind.
            if (noteColor != null) {
                ((NoteHolder) holder).cardView.setCardBackgroundColor(noteColor.backgroundColor);
                ((NoteHolder) holder).cardViewSub.setCardBackgroundColor(noteColor.cardColor);

                ((NoteHolder) holder).tvTitle.setTextColor(noteColor.iconColor);
                ((NoteHolder) holder).tvContent.setTextColor(noteColor.iconColor);
                ((NoteHolder) holder).tvCreateTime.setTextColor(noteColor.iconColor);

                AndroidUtils.tintImages(noteColor.accentColor,
                        ((NoteHolder) holder).imageMode,
                        ((NoteHolder) holder).imageHasAlarm);
            }

            ((NoteHolder) holder).tvTitle.setText(note.title);
            ((NoteHolder) holder).tvContent.setText(note.content);
            ((NoteHolder) holder).imageHasAlarm.setVisibility(note.reminderTime > 0 ? View.VISIBLE : View.GONE);
            ((NoteHolder) holder).tvCreateTime.setText(DateTimeUtils.formatDate(DateTimeUtils.calendarFromMillis(note.createdAt), "MM/dd/yyyy"));
            // The title is struck through when the note is marked done.
            AndroidUtils.setStrikeThrough(((NoteHolder) holder).tvTitle, note.done);
        } else if (holder instanceof CheckListHolder && item instanceof Checklist) {
            // A check list shows its note's title, date and alarm like a plain note, but tvContent
            // gets no text here; the items go into the nested list instead.
            Checklist checklist = (Checklist) item;
            NoteColorPalette noteColor = checklist.note.getColor();
            if (noteColor != null) {
                ((CheckListHolder) holder).cardView.setCardBackgroundColor(noteColor.backgroundColor);
                ((CheckListHolder) holder).cardViewSub.setCardBackgroundColor(noteColor.cardColor);

                ((CheckListHolder) holder).tvTitle.setTextColor(noteColor.iconColor);
                ((CheckListHolder) holder).tvContent.setTextColor(noteColor.iconColor);
                ((CheckListHolder) holder).tvCreateTime.setTextColor(noteColor.iconColor);

                AndroidUtils.tintImages(noteColor.accentColor,
                        ((CheckListHolder) holder).imageMode,
                        ((CheckListHolder) holder).imageHasAlarm);
            }

            ((CheckListHolder) holder).tvTitle.setText(checklist.note.title);
            ((CheckListHolder) holder).tvCreateTime.setText(DateTimeUtils.formatDate(DateTimeUtils.calendarFromMillis(checklist.note.createdAt), "MM/dd/yyyy"));
            ((CheckListHolder) holder).imageHasAlarm.setVisibility(checklist.note.reminderTime > 0 ? View.VISIBLE : View.GONE);
            // The title is struck through exactly when isAllChecked returns true.
            AndroidUtils.setStrikeThrough(((CheckListHolder) holder).tvTitle, checklist.isAllChecked());

            if (((CheckListHolder) holder).recyclerViewContent != null) {
                // A new nested adapter is built on every bind and shares the note's palette, which
                // may be null.
                SubCheckListItemAdapter subItemAdapter = new SubCheckListItemAdapter(context, checklist.items, noteColor);
                ((CheckListHolder) holder).recyclerViewContent.setAdapter(subItemAdapter);
            }
        }
    }

    @Override
    public BaseViewHolder createViewHolder(View v, int viewType) {
        // Type codes match getItemViewType: 1 gives a title and 2 gives a check list, and any
        // other value, including the base type used for notes, yields a NoteHolder.
        switch (viewType) {
            case 1:
                return new TitleHolder(v);
            case 2:
                return new CheckListHolder(v);
            default:
                return new NoteHolder(v);
        }
    }


    @Override
    public int getItemViewType(int position) {
        Object item = getItem(position);
        // 1: section title, 2: check list, otherwise the default note type
        if (item instanceof String) {
            return 1;
        } else if (item instanceof Checklist) {
            return 2;
        }
        // Notes and any other item use the base adapter's type, which createViewHolder and
        // getItemLayoutId treat as the note case unless it equals 1 or 2.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        // Titles use one layout in both modes; check lists and notes switch between grid and
        // linear layouts.
        if (viewMode == ViewMode.GRID) {
            switch (viewType) {
                case 1:
                    return R.layout.item_note_title;
                case 2:
                    return R.layout.item_note_check_list;
                default:
                    return R.layout.item_note_note;
            }
        } else {
            switch (viewType) {
                case 1:
                    return R.layout.item_note_title;
                case 2:
                    return R.layout.item_note_check_list_linear;
                default:
                    return R.layout.item_note_note_linear;
            }
        }
    }

    @Override
    public void setupClickListeners(BaseViewHolder holder) {
        // Title rows get no click or long-press listener, so they neither open an item nor start a
        // drag by long press.
        if (holder instanceof TitleHolder) {
            return;
        }
        holder.itemView.setOnClickListener(new ViewClickListener(NoteAdapter.this, holder));
        // Detects cards which are being long pressed
        holder.itemView.setOnLongClickListener(new LongPressDragListener(this, holder));
    }

    public static class TitleHolder extends BaseViewHolder {
        @BindView(R.id.tvTitle)
        public TextView tvTitle;

        public TitleHolder(View v) {
            super(v);
        }
    }

    /**
     * Hands cardViewSub to the touch handling as the swipeable view; onSelected and onClear do
     * nothing.
     */
    public static class NoteHolder extends BaseViewHolder implements DraggableHolder {
        @BindView(R.id.cardView)
        public CardView cardView;

        @BindView(R.id.cardViewSub)
        public CardView cardViewSub;

        @BindView(R.id.tvContent)
        public TextView tvContent;

        @BindView(R.id.tvTitle)
        public TextView tvTitle;

        @BindView(R.id.foreground)
        public View foreground;

        @BindView(R.id.imageMode)
        public ImageView imageMode;

        @BindView(R.id.imageHasAlarm)
        public AppCompatImageView imageHasAlarm;

        @BindView(R.id.tvCreateTime)
        public TextView tvCreateTime;

        public NoteHolder(View v) {
            super(v);
        }

        @Override
        public void onSelected() {

        }

        @Override
        public void onClear() {

        }

        @Override
        public View getSwipeableView() {
            return cardViewSub;
        }
    }

    /**
     * Holds the same fields as NoteHolder plus recyclerViewContent, which its binding allows to be
     * absent.
     */
    public static class CheckListHolder extends BaseViewHolder implements DraggableHolder {
        @BindView(R.id.tvTitle)
        public TextView tvTitle;

        @BindView(R.id.tvContent)
        public TextView tvContent;

        @BindView(R.id.cardViewSub)
        public CardView cardViewSub;

        @BindView(R.id.cardView)
        public CardView cardView;

        @BindView(R.id.tvCreateTime)
        public TextView tvCreateTime;

        @BindView(R.id.foreground)
        public View foreground;

        @BindView(R.id.imageMode)
        public ImageView imageMode;

        @BindView(R.id.imageHasAlarm)
        public AppCompatImageView imageHasAlarm;

        @BindView(R.id.recyclerViewContent)
        public RecyclerView recyclerViewContent;

        public CheckListHolder(View v) {
            super(v);
        }

        @Override
        public void onSelected() {

        }

        @Override
        public void onClear() {

        }

        @Override
        public View getSwipeableView() {
            return cardViewSub;
        }
    }
}
